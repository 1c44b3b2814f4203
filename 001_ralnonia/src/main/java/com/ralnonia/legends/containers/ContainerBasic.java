package com.ralnonia.legends.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

/**
 * Base of the mod's containers: adds the player's inventory slots where the screen draws them.
 */
public abstract class ContainerBasic extends Container {

    /** Any player may use the container unless a subclass says otherwise. */
    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    /**
     * The three rows of the main inventory (slots 9 to 35) with their top-left slot at x, y, 18
     * pixels apart, and the hotbar (slots 0 to 8) 58 pixels below the first row.
     */
    protected void addPlayerInventory(InventoryPlayer inventoryPlayer, int x, int y) {
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                func_75146_a(new Slot(inventoryPlayer, column + row * 9 + 9, x + column * 18, y + row * 18));
            }
        }
        for (int column = 0; column < 9; ++column) {
            func_75146_a(new Slot(inventoryPlayer, column, x + column * 18, y + 58));
        }
    }
}
