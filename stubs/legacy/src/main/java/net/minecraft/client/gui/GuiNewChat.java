// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The chat lines shown on screen. */
public class GuiNewChat extends Gui {
    private final Minecraft field_146247_f;

    public GuiNewChat(Minecraft mc) {
        this.field_146247_f = mc;
    }

    /** Whether the chat screen is open. */
    public boolean func_146241_e() {
        return this.field_146247_f.field_71462_r instanceof GuiChat;
    }
}
