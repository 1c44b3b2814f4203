// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

/** What the client's player does in the world, handed to the server. */
public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** handleInventoryButtonClick: the open menu of that id is told its button was clicked (both sides share this process) */
    public void m_105208_(int containerId, int buttonId) {
        Player player = this.minecraft.f_91074_;
        if (player != null && player.f_36096_ != null && player.f_36096_.f_38840_ == containerId) {
            player.f_36096_.m_6366_(player, buttonId);
        }
    }
}
