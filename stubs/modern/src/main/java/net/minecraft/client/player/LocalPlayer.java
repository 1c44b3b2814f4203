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

    /** displayClientMessage: in the chat box, or above the hotbar; both reach the same output here */
    @Override
    public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) {
        net.minecraft.client.Minecraft.m_91087_().f_91065_.m_93076_().m_93785_(message);
    }

    /** sendSystemMessage: shown in the chat box */
    @Override
    public void m_213846_(net.minecraft.network.chat.Component message) {
        m_5661_(message, false);
    }

    /** input: the movement keys held this tick */
    public Input f_108618_ = new Input();

    /** connection: the client's end of the connection */
    public net.minecraft.client.multiplayer.ClientPacketListener f_108617_ =
            net.minecraft.client.Minecraft.m_91087_() == null ? null : net.minecraft.client.Minecraft.m_91087_().m_91403_();
}
