/*
 * A tool aimed at two specific blocks. The same pair is held in a shared static set that is handed
 * to ItemTool, and it is checked again by identity in the harvest test. Mining speed is left to
 * ItemTool, a fixed one-line tooltip is added, and the client registers the ice pick icon.
 */
package com.ralnonia.legends.items.tools;

import com.google.common.collect.Sets;
import com.ralnonia.legends.management.LegendsChatFormat;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;

public class ItemIcePick extends ItemTool {

    private static final Set blockList = Sets.newHashSet(new Block[]{ Blocks.field_150432_aD, Blocks.field_150403_cj});

    public ItemIcePick(Item.ToolMaterial mat) {
        super(0.0F, mat, blockList);
        this.func_77637_a(CreativeTabs.field_78040_i);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
        tooltip.add(LegendsChatFormat.blue + "Collects ice quickly");
    }

    @Override
    public boolean func_150897_b(Block block) {
        // The harvest test repeats the two blocks in blockList rather than reading the set, so a
        // block added to one must also be added to the other.
        return (block == Blocks.field_150432_aD || block == Blocks.field_150403_cj);
    }

    @Override
    public float func_150893_a(ItemStack stack, Block block) {
        return super.func_150893_a(stack, block);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        this.field_77791_bV = reg.func_94245_a("legends:tools/ice_pick");
    }
    
}
