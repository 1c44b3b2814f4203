package com.ralnonia.legends.client.gui.stand;

import com.ralnonia.legends.blocks.tileentities.TileEntityArmorStand;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * Container slots 0-3 are the stand's armour slots, helmet to boots (tile slot i shows as the
 * stand's armour piece of type i), slot 4 is the stand's fifth slot, 5-31 the main player slots
 * and 32-40 the hotbar.
 */
public class ContainerArmorStand extends Container {
    private TileEntityArmorStand tile;

    private static final int INV_START = 5, HOTBAR_END = INV_START + 35;

    public ContainerArmorStand(InventoryPlayer inventoryPlayer, TileEntityArmorStand tileentity) {
        this.tile = tileentity;

        for (int i = 0; i < 4; ++i) {
            final int armorType = i;
            this.func_75146_a(new Slot(tileentity, i, 8, 8 + i * 18) {
                // Only armour of this slot's type fits: a helmet in slot 0, boots in slot 3.
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    return stack != null && stack.func_77973_b() instanceof ItemArmor && ((ItemArmor) stack.func_77973_b()).field_77881_a == armorType;
                }

                @Override
                public int func_75219_a() {
                    return 1;
                }
            });
        }
        this.func_75146_a(new Slot(tileentity, 4, 80, 62));

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (int i = 0; i < 9; ++i) {
            this.func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.tile.func_70300_a(player);
    }

    /**
     * A shift-click moves a stand stack into the player's inventory, and a player stack onto the
     * stand slot that takes it. Returns null when nothing moved.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack itemstack = null;
        Slot slot = (Slot) this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            if (index < INV_START ? !this.func_75135_a(itemstack1, INV_START, HOTBAR_END + 1, true) : !this.mergeIntoStand(itemstack1)) {
                return null;
            }
            if (itemstack1.field_77994_a == 0) {
                slot.func_75215_d((ItemStack) null);
            } else {
                slot.func_75218_e();
            }
        }
        return itemstack;
    }

    private boolean mergeIntoStand(ItemStack stack) {
        boolean moved = false;
        for (int i = 0; i < INV_START && stack.field_77994_a > 0; ++i) {
            Slot target = (Slot) this.field_75151_b.get(i);
            if (!target.func_75214_a(stack)) {
                continue;
            }
            ItemStack held = target.func_75211_c();
            int limit = Math.min(target.func_75219_a(), stack.func_77976_d());
            if (held == null) {
                target.func_75215_d(stack.func_77979_a(Math.min(limit, stack.field_77994_a)));
                moved = true;
            } else if (held.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77960_j() == held.func_77960_j()) && ItemStack.func_77970_a(stack, held) && held.field_77994_a < limit) {
                int n = Math.min(limit - held.field_77994_a, stack.field_77994_a);
                held.field_77994_a += n;
                stack.field_77994_a -= n;
                target.func_75218_e();
                moved = true;
            }
        }
        return moved;
    }
}
