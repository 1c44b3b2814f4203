// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The in-game overlay. Drawing does nothing. */
public class GuiIngame extends Gui {
    protected final Minecraft field_73839_d;
    protected final GuiNewChat field_73840_e;

    public GuiIngame(Minecraft mc) {
        this.field_73839_d = mc;
        this.field_73840_e = new GuiNewChat(mc);
    }

    public GuiNewChat func_146158_b() {
        return this.field_73840_e;
    }
}
