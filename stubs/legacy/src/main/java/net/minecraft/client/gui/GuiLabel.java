// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiLabel extends Gui {
    public void func_146159_a(Minecraft mc, int mouseX, int mouseY) {
    }
}
