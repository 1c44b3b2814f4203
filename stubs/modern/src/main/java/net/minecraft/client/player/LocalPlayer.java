// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

/** The player this client controls. */
public class LocalPlayer extends AbstractClientPlayer implements dev.kosmx.playerAnim.impl.IAnimatedPlayer {
    public LocalPlayer(EntityType<? extends Player> type, ClientLevel level) {
        super(type, level);
    }

    /** isLocalPlayer */
    @Override
    public boolean m_7578_() {
        return true;
    }

    /** isControlledByLocalInstance: this client moves its own player */
    @Override
    public boolean m_6109_() {
        return true;
    }
}
