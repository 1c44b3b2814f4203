/*
 * Pairs the generator's one fuel slot with the player's inventory and moves stacks between them on
 * shift-click. Only items that TileEntityGenerator.isFuel accepts can enter the fuel slot, whether
 * placed by hand or shift-clicked.
 */
package com.ralnonia.legends.client.gui.generator;

import com.ralnonia.legends.blocks.tileentities.TileEntityGenerator;
import com.ralnonia.legends.containers.ContainerBasic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The generator's fuel slot (container slot 0) above the player's inventory (slots 1 to 36).
 */
public class ContainerGenerator extends ContainerBasic {

    private TileEntityGenerator tileentity;

    public ContainerGenerator(InventoryPlayer inventoryPlayer, TileEntityGenerator tile) {
        this.tileentity = tile;
        // The slot's own check keeps non-fuel out when an item is placed by hand; shift-clicks are
        // checked separately below.
        func_75146_a(new Slot(tile, 0, 80, 35) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return TileEntityGenerator.isFuel(stack);
            }
        });
        addPlayerInventory(inventoryPlayer, 8, 84);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // The screen stays usable only while the tile's check for this player passes.
        return this.tileentity.func_70300_a(player);
    }

    /**
     * Shift-click: fuel goes from the player to the fuel slot, and from the fuel slot back to the
     * player.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = func_75139_a(index);
        if (slot == null || !slot.func_75216_d()) {
            return null;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack copy = stack.func_77946_l();
        // From the fuel slot, the stack merges into slots 1 to 36 (the end index 37 is exclusive),
        // filling from the last slot first because of the reverse flag.
        if (index == 0) {
            if (!func_75135_a(stack, 1, 37, true)) {
                return null;
            }
        } else if (!TileEntityGenerator.isFuel(stack) || !func_75135_a(stack, 0, 1, false)) {
            return null;
        }
        // A stack emptied by the merge clears its slot; otherwise the slot is marked changed. The
        // copy taken before the move is returned, while null means nothing moved.
        if (stack.field_77994_a == 0) {
            slot.func_75215_d(null);
        } else {
            slot.func_75218_e();
        }
        return copy;
    }
}
