// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.WorldSettings;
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

    private WorldSettings.GameType currentGameType = WorldSettings.GameType.SURVIVAL;

    /** Whether the player is a spectator that cannot touch the world (adventure mode). */
    public boolean func_78747_a() {
        return this.currentGameType == WorldSettings.GameType.ADVENTURE;
    }

    /** Whether the game shows the survival bars (health, hunger). */
    public boolean func_78755_b() {
        return this.currentGameType == WorldSettings.GameType.SURVIVAL || this.currentGameType == WorldSettings.GameType.ADVENTURE;
    }

    /** Creative players reach further. */
    public boolean func_78749_i() {
        return this.currentGameType == WorldSettings.GameType.CREATIVE;
    }
}
