// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;

public class PlayerControllerMP {
    private final Minecraft field_78776_a;
    private final NetHandlerPlayClient field_78774_b;

    public PlayerControllerMP(Minecraft mc, NetHandlerPlayClient netHandler) {
        this.field_78776_a = mc;
        this.field_78774_b = netHandler;
    }

    /** How far the player reaches to hit blocks and entities. */
    public float func_78757_d() {
        return 4.5F;
    }
}
