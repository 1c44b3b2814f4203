// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class S0BPacketAnimation extends Packet {
    private final int entityId;
    private final int type;

    public S0BPacketAnimation(Entity entity, int type) {
        this.entityId = entity.func_145782_y();
        this.type = type;
    }

    public int func_148978_c() {
        return this.entityId;
    }

    public int func_148977_d() {
        return this.type;
    }
}
