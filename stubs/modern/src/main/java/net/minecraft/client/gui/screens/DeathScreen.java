// Stand-in for the game's class: the screen the stand-in's client shows its dead player.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/** The screen a dead player sees until its Respawn button is pressed; Escape does not close it. */
public class DeathScreen extends Screen {
    public DeathScreen() {
        super(Component.m_237115_("deathScreen.title"));
    }

    /** The Respawn button: the client's player asks to respawn. */
    public void respawn() {
        this.f_96541_.f_91074_.respawn();
    }

    /** keyPressed: the keys go to the screen as to any, but Escape leaves it open */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return keyCode != 256 && super.m_7933_(keyCode, scanCode, modifiers);
    }
}
