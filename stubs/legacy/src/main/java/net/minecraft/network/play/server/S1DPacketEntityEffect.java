// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.potion.PotionEffect;

public class S1DPacketEntityEffect extends Packet {
    private final int entityId;
    private final PotionEffect effect;

    public S1DPacketEntityEffect(int entityId, PotionEffect effect) {
        this.entityId = entityId;
        this.effect = effect;
    }

    public int func_149426_d() {
        return this.entityId;
    }

    public PotionEffect func_149425_c() {
        return this.effect;
    }
}
