/*
 * Blaster item in the weapons tab implementing ICanUseRole; it registers no icon and its overrides
 * return fixed values.
 */
package com.ralnonia.starwars.items.weapons;

import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Item for guns
 */
public class ItemBlaster extends Item implements ICanUseRole {

    public ItemBlaster() {
        this.func_77625_d(1);
        this.func_77637_a(StarWarsCreativeTabs.weaponsTab);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        return;
    }
    @Override
    public boolean func_77662_d() {
        return true;
    }
    @Override
    public EnumAction func_77661_b(ItemStack iStack)
    {
        // EnumAction.none rather than null, unlike the beskar staff.
        return EnumAction.none;
    }
    @Override
    public int func_77626_a(ItemStack stack){
        // Fixed 100000 for every stack; the stack is not inspected.
        return 100000;
    }
    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // A dropped blaster's item entity is given a lifespan of 0 ticks.
        return 0;
    }
}
