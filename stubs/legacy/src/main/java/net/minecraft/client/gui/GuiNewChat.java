// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The chat lines shown on screen. */
public class GuiNewChat extends Gui {
    private final Minecraft mc;

    public GuiNewChat(Minecraft mc) {
        this.mc = mc;
    }

    /** Whether the chat screen is open. */
    public boolean func_146241_e() {
        return this.mc.field_71462_r instanceof GuiChat;
    }
}
