package com.ralnonia.starwars.items.weapons;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The Mandalorian's blaster: held up with right-click and fired while held up.
 */
public class ItemMandoBlaster extends ItemBlaster {

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        entityplayer.func_71008_a(itemstack, func_77626_a(itemstack));
        return itemstack;
    }
}
