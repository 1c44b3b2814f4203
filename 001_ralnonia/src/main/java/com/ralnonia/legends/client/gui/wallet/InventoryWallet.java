package com.ralnonia.legends.client.gui.wallet;

import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.superheroes.client.gui.batbelt.InventoryBatBelt;

import net.minecraft.item.ItemStack;

/**
 * The wallet's nine slots, stored in the NBT of the wallet stack passed in like a belt's; they hold
 * money only (galactic credits).
 */
public class InventoryWallet extends InventoryBatBelt {

    public InventoryWallet(ItemStack stack) {
        super(stack);
    }

    @Override
    public String func_145825_b() {
        return "Wallet";
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack itemstack) {
        // Money only: galactic credits of either value.
        return itemstack.func_77973_b() == RegisterItemsStarWars.galacticCredit || itemstack.func_77973_b() == RegisterItemsStarWars.galacticCredit1000;
    }
}
