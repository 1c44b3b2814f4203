/*
 * Lays out the accelerator's input and result slots above the player's inventory. It also decides
 * where a shift-click sends a stack. Slots 0 and 1 are the accelerator's, and every slot after
 * them comes from addPlayerInventory. The screen stays open only while the tile accepts the
 * player.
 */
package com.ralnonia.legends.client.gui.starkaccelerator;

import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityStarkAccelerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The accelerator's input slot and its result slot above the player's inventory.
 */
public class ContainerStarkAccelerator extends ContainerBasic {

    private final TileEntityStarkAccelerator tile;

    public ContainerStarkAccelerator(InventoryPlayer inventoryPlayer, TileEntityStarkAccelerator tile) {
        this.tile = tile;
        this.func_75146_a(new Slot(tile, 0, 56, 35));
        // Unlike the input slot, the result slot is given the player as well as the tile.
        this.func_75146_a(new SlotStarkAccelerator(inventoryPlayer.field_70458_d, tile, 1, 116, 35));
        this.addPlayerInventory(inventoryPlayer, 8, 84);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.tile.func_70300_a(player);
    }

    /**
     * Shift-click: the accelerator's slots move into the player's inventory, the player's items into
     * the input slot.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) {
            return null;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack copy = stack.func_77946_l();
        // A stack from slot 0 or 1 merges into slots 2 to 37, filled from the end. Any other stack
        // goes to slot 0 only, because the range 0 to 1 leaves out the result slot.
        if (index < 2) {
            if (!this.func_75135_a(stack, 2, 38, true)) {
                return null;
            }
        } else if (!this.func_75135_a(stack, 0, 1, false)) {
            return null;
        }
        if (stack.field_77994_a == 0) {
            slot.func_75215_d(null);
        } else {
            slot.func_75218_e();
        }
        // If no item moved, null is returned so the caller stops repeating the shift-click.
        if (stack.field_77994_a == copy.field_77994_a) {
            return null;
        }
        // The slot's take hook runs only after some items actually left it.
        slot.func_82870_a(player, stack);
        return copy;
    }
}
