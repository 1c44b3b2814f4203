/*
 * A shield item driven by a tool material. The constructor derives durability, a stack limit of
 * one and a damage bonus from the material, and the bonus is later reported as an attribute
 * modifier. Right-clicking starts the block use action for up to 72000 ticks. A hit costs one
 * durability point, and breaking a block with non-zero hardness costs two. Mining speed and
 * harvesting favor one specific block.
 */
package com.ralnonia.legends.items.weapons;

import com.google.common.collect.Multimap;
import com.ralnonia.legends.management.interfaces.IShield;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

/**
 * A sword-like item modified to act as a shield: using it blocks instead of attacking.
 */

public class ItemShield extends Item implements IShield
{
    /**
     * Damage bonus, fixed at construction as 4.0F plus the material's value; read only by the
     * attribute modifier in func_111205_h, so a material value of 2.0F gives 6.0F.
     */
    private float field_150934_a;
    /** The material this shield is made from. */
    private final Item.ToolMaterial field_150933_b;

    public ItemShield(Item.ToolMaterial material)
    {
        field_150933_b = material;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.field_150934_a = 4.0F + material.func_78000_c();
    }

    /**
     * Returns the material's raw value, without the 4.0F that the stored bonus adds.
     */
    public float func_150931_i()
    {
        return this.field_150933_b.func_78000_c();
    }

    @Override
    public float func_150893_a(ItemStack itemstack, Block block)
    {
    	// The one block that func_150897_b reports as harvestable mines at 15.0F. Any other block
    	// gets 1.5F when its material is one of the five listed, otherwise 1.0F.
    	if (block == Blocks.field_150321_G)
    	{
    		return 15.0F;
    	}
    	else
    	{
    		Material material = block.func_149688_o();
    		return material != Material.field_151585_k && material != Material.field_151582_l && material != Material.field_151589_v && material != Material.field_151584_j && material != Material.field_151572_C ? 1.0F : 1.5F;
    	}
    }
    
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        // Each hit costs one durability point, charged through the attacker.
        stack.func_77972_a(1, attacker);
        return true;
    }

    @Override
    public boolean func_150894_a(ItemStack itemstack, World world, Block block, int x, int y, int z, EntityLivingBase entity)
    {
        // Blocks with zero hardness break without wear; any other block costs two points.
        if ((double)block.func_149712_f(world, x, y, z) != 0.0D)
        {
            itemstack.func_77972_a(2, entity);
        }

        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
    	return EnumAction.block;
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
        // Starts the use action with the 72000-tick duration from func_77626_a, so the block pose
        // lasts until the player releases the button or that time runs out.
        player.func_71008_a(itemstack, this.func_77626_a(itemstack));
        return itemstack;
    }

    /**
     * Called when the player stops using the item; does nothing.
     */
    public void func_77615_a(ItemStack itemstack, World world, EntityPlayer player, int oops)
    {
    }
    
    @Override
    public boolean func_150897_b(Block block)
    {
        return block == Blocks.field_150321_G;
    }

    /**
     * Return the enchantability factor of the item, most of the time is based on material.
     */
    @Override
    public int func_77619_b()
    {
        return this.field_150933_b.func_77995_e();
    }

    /**
     * Return the name for this tool's material.
     */
    public String getToolMaterialName()
    {
        return this.field_150933_b.toString();
    }

    /**
     * Return whether this item is repairable in an anvil.
     */
    @Override
    public boolean func_82789_a(ItemStack stack, ItemStack armor)
    {
        ItemStack mat = this.field_150933_b.getRepairItemStack();
    	// The match is non-strict, so a repair stack with wildcard damage accepts the offered
    	// stack at any damage. With no repair stack, or no match, the superclass decides.
    	if (mat != null && OreDictionary.itemMatches(mat, armor, false)) return true;
        return super.func_82789_a(stack, armor);
    }

    /**
     * Gets a map of item attribute modifiers, used to increase hit damage.
     */
    @Override
    public Multimap func_111205_h()
    {
        Multimap multimap = super.func_111205_h();
        // Operation 0 adds field_150934_a as a flat amount, e.g. 6.0F for a material value of
        // 2.0F.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.field_150934_a, 0));
        return multimap;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
    	// Three fixed lines, each starting with the §9 formatting code; the stack and player are
    	// not read.
    	tooltip.add("§9Right-Click to block");
    	tooltip.add("§9-Reduces damage");
    	tooltip.add("§9-Deflects projectiles");
    }
    
}
