// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

/** Reads the mouse and turns the player; there is no mouse here. */
public class MouseHandler {
    /** minecraft */
    private final Minecraft f_91503_;

    public MouseHandler(Minecraft minecraft) {
        this.f_91503_ = minecraft;
    }
}
