package com.ralnonia.legends.client.gui.blastfurnace;

import com.ralnonia.legends.blocks.tileentities.TileEntityBlastFurnace;
import com.ralnonia.legends.containers.ContainerBasic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The blast furnace's three slots (input, fuel, result) above the player's inventory, laid out as in a
 * furnace screen.
 */
public class ContainerBlastFurnace extends ContainerBasic {

    private final TileEntityBlastFurnace tile;

    public ContainerBlastFurnace(InventoryPlayer inventoryPlayer, TileEntityBlastFurnace tile) {
        this.tile = tile;
        this.func_75146_a(new Slot(tile, 0, 56, 17));
        this.func_75146_a(new Slot(tile, 1, 56, 53));
        this.func_75146_a(new Slot(tile, 2, 116, 35) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }
        });
        this.addPlayerInventory(inventoryPlayer, 8, 84);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.tile.func_70300_a(player);
    }

    /**
     * Shift-click: the blast furnace's slots move into the player's inventory; the player's items move into
     * the fuel slot when they burn, else into the input slot.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) {
            return null;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack copy = stack.func_77946_l();
        if (index < 3) {
            if (!this.func_75135_a(stack, 3, 39, true)) {
                return null;
            }
        } else if (this.tile.func_94041_b(1, stack)) {
            if (!this.func_75135_a(stack, 1, 2, false)) {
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
        return copy;
    }
}
