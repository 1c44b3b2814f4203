package com.ralnonia.starwars.items.weapons;

import com.ralnonia.legends.management.interfaces.ISniper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The Amban sniper rifle: held up with right-click, which shows the scope and doubles the shot's
 * range, and fired while held up.
 */
public class ItemAmbanSniperRifle extends ItemBlaster implements ISniper {

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        entityplayer.func_71008_a(itemstack, func_77626_a(itemstack));
        return itemstack;
    }
}
