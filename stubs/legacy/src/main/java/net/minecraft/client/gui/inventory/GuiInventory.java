// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.Container;

public class GuiInventory extends GuiContainer {
    public GuiInventory(Container container) {
        super(container);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
