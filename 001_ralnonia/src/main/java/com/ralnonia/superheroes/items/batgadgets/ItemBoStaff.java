/*
 * Melee staff whose right-click opens a short counter window. The click gives the player a counter
 * effect and a longer cooldown, and a hit landed while counter is active staggers the target.
 * Damage comes only from the attack modifier built from weaponDamage, and each stack holds one
 * staff and takes no wear.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemBoStaff extends ItemSword implements ICanUseRole {

    protected final float weaponDamage;

    public ItemBoStaff(Item.ToolMaterial mat, float damage) {
        super(mat);
        this.weaponDamage = damage;
        this.func_77625_d(1);
        // A max damage below zero makes the stack never damageable.
        this.func_77656_e(-1);
        this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
    	this.field_77791_bV = reg.func_94245_a("sum:blank");
    }

    public Multimap func_111205_h() {
        Multimap multimap = HashMultimap.create();
        // The map is built fresh without the sword's own entry, so weaponDamage replaces the
        // material's damage instead of adding to it; operation 0 adds the amount as a flat bonus.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.weaponDamage, 0));
        return multimap;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.block;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
        tooltip.add(LegendsChatFormat.red + "Can counter attacks");
        tooltip.add(LegendsChatFormat.red + "* Right-click + attack");
    }
    
    
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
    	// Only players can counter, and only while the counter effect from a right-click lasts; a
    	// hit after it ends is a plain hit.
    	if(attacker instanceof EntityPlayer && StatHelper.isAbilityActive(attacker, Stat.counter)){
    		PowersHandler.staggeredSync(target, 5);    		
    	}
		return true;
    }
    
    
  	@Override
  	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
  	{
      	// Both guards must pass: the player may use abilities, and the cooldown from the last
      	// counter has run out. A cooldown of 200 against a counter of 10 means most of each cycle
      	// is spent waiting.
      	if(PlayerHelper.canPerformAbility(player, -1)
      			&& !StatHelper.isAbilityActive(player, Stat.counteringCooldown)){
      		StatHelper.addEffectAndSync(player, Stat.counter, 10, 1);
      		// Only the counter effect is synced; the cooldown is added without sync.
      		StatHelper.addEffect(player, Stat.counteringCooldown, 200, 1);
      	}
  		return stack;
  	}


	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		// A lifespan of 0 makes a dropped staff's item entity expire at once.
		return 0;
	}

}
