/*
 * A sword-based baton that can counter attacks. Right-clicking opens a short counter window and
 * starts a longer cooldown through StatHelper, and any hit landed while the counter stat is active
 * staggers the target. Damage comes from a flat modifier built from the value passed to the
 * constructor.
 */
package com.ralnonia.superheroes.items.weapons;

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

public class ItemPoliceBaton extends ItemSword implements ICanUseRole{

	protected final float weaponDamage;
	
	public ItemPoliceBaton(Item.ToolMaterial mat, float damage){
		super(mat);
		weaponDamage = damage;
		this.func_77625_d(1);
		this.func_77656_e(-1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
    public void func_94581_a(IIconRegister reg){}
	@Override
	public Multimap func_111205_h(){
		Multimap multimap = HashMultimap.create();
		// This is one additive entry (operation 0) carrying weaponDamage.
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", weaponDamage, 0));
		return multimap;
	}
    @SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag){
		list.add(LegendsChatFormat.red + "Can counter attacks");
		list.add(LegendsChatFormat.red + "* Right-click + attack");
    }

	@Override
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase attacker){
        // A non-player attacker never triggers the stagger.
        if(attacker instanceof EntityPlayer){
        	if(StatHelper.isAbilityActive(attacker, Stat.counter)){
        		// The struck entity is staggered with value 5, but only inside the counter window
        		// opened by a right-click.
        		PowersHandler.staggeredSync(entity, 5);
        	}
        }
	    return true;
	}

	@Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player){
		// The cooldown blocks re-arming. The counter lasts 10 and counteringCooldown lasts 200, so
		// a new window can open only once the cooldown expires, twenty times the window's own
		// length after the last click.
		if(PlayerHelper.canPerformAbility(player, -1) && !StatHelper.isAbilityActive(player, Stat.counteringCooldown)){
			// Only the counter stat is synced here; the cooldown uses plain addEffect.
			StatHelper.addEffectAndSync(player, Stat.counter, 10, 1);
			StatHelper.addEffect(player, Stat.counteringCooldown, 200, 1);
		}
		return itemstack;
    }
	@Override
	public boolean func_77662_d(){
		return true;
	}

    @Override
    public EnumAction func_77661_b(ItemStack itemstack){
        return null;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world){
        return 0;
    }

    public float getSwingProgress(EntityPlayer player, float partialTick) {
    	// The swing follows the player's own func_70678_g value, unlike Mjolnir, which pins it at
    	// 0.
    	return player.func_70678_g(partialTick);
	}

	public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemStack){
		return false;
	}
	public boolean onSwingEnd(EntityPlayer player, ItemStack itemStack, boolean mainHand){
		return false;
	}
}
