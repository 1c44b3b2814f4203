// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The in-game overlay. Drawing does nothing. */
public class GuiIngame extends Gui {
    protected final GuiNewChat chat;

    public GuiIngame(Minecraft mc) {
        this.chat = new GuiNewChat(mc);
    }

    public GuiNewChat func_146158_b() {
        return this.chat;
    }
}
