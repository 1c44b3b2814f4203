/*
 * A shield built on ItemShield that adds a flat attack modifier. A right-click starts item use for
 * 72000 whenever PlayerHelper.canPerformAbility(player, -1) allows it. Finishing use in
 * func_77654_b hands back the same stack. Per-update work is left to ItemShield, and the icon
 * field is set to null when icons are registered.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.items.weapons.ItemShield;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemCapOriginalShield extends ItemShield implements ICanUseRole {

    /**
     * Damage bonus fixed at construction; only func_111205_h reads it.
     */
    protected final float weaponDamage;
    public ItemCapOriginalShield(Item.ToolMaterial mat, float damage) {
        super(mat);
        this.weaponDamage = damage;
        this.func_77625_d(1);
        this.func_77656_e(-1);
        this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
    	// Sets the icon field to null instead of registering an icon.
    	this.field_77791_bV = null;
    }
    @Override
    public Multimap func_111205_h() {
        Multimap multimap = HashMultimap.create();
        // One modifier with operation 0, so weaponDamage is added as is; the map is new on each
        // call.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.weaponDamage, 0));
        return multimap;
    }
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // No on-hit effect; the hit is simply accepted.
        return true;
    }
	@Override
	public boolean func_77662_d(){
		return true;
	}
    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.none;
    }
	@Override
	public int func_77626_a(ItemStack stack){
		// The use length that func_77659_a passes to func_71008_a.
		return 72000;
	}
	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 0;
	}
	
    @Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
    	// Use begins only if canPerformAbility passes for -1; otherwise the click returns the
    	// stack unchanged.
    	if(PlayerHelper.canPerformAbility(player, -1)){
    		player.func_71008_a(stack, this.func_77626_a(stack));
		}
		return stack;
	}
    
    
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected){
		// Forwards to ItemShield with no extra per-update work.
		super.func_77663_a(stack, world, entity, slot, isSelected);
		
	}
    
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		
		// Returns the same stack, so completing use consumes nothing.
		return stack;
	}
	
}
