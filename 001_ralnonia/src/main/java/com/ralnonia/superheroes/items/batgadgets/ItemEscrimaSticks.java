/*
 * A melee weapon that counters. func_77659_a opens a Stat.counter effect and starts
 * Stat.counteringCooldown, and func_77644_a staggers whatever a player hits while Stat.counter is
 * still active. Damage comes from the constructor through func_111205_h. The remaining methods
 * answer IDualWieldItem and ISingleDualWield with fixed values or the player's own swing progress.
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
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemEscrimaSticks extends ItemSword implements IDualWieldItem, ISingleDualWield, ICanUseRole{

	protected final float weaponDamage;

	public ItemEscrimaSticks(Item.ToolMaterial mat, float damage){
		super(mat);
		this.weaponDamage = damage;
		this.func_77625_d(1);
		this.func_77656_e(-1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
	}

    @SideOnly(Side.CLIENT)
    @Override
	public void func_94581_a(IIconRegister reg) {
	}

    /**
     * Creates a new HashMultimap each call holding only one modifier, amount weaponDamage and
     * operation 0, under the name of SharedMonsterAttributes.field_111264_e.
     */
    @Override
	public Multimap func_111205_h()
    {
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
        		new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.weaponDamage, 0));
        return multimap;
    }

	/**
	 * Allows items to add custom lines of information to the mouseover description
	 */
    @SuppressWarnings("rawtypes")
    @Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag) {
    	list.add(LegendsChatFormat.red+"Can counter attacks");
    	list.add(LegendsChatFormat.red+"* Right-click + attack");
    }

    /**
     * Staggers the hit entity when the attacking player is countering.
     */
    @Override
    public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase attacker){
    	// Only a player attacker can counter. Any other attacker, or a player without Stat.counter
    	// active, lands the hit with no extra effect. The method returns true in every case.
    	if (attacker instanceof EntityPlayer){
    		if (StatHelper.isAbilityActive(attacker, Stat.counter)){
    			PowersHandler.staggeredSync(entity, 5);
    		}
    	}

    	return true;
    }

	/**
	 * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
	 */
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player){
		// Unlike the batarangs, this has no field_72995_K, game-rule or character check. A press
		// while Stat.counteringCooldown is active does nothing.
		if (PlayerHelper.canPerformAbility(player, -1)){
			if (!StatHelper.isAbilityActive(player, Stat.counteringCooldown)){
				// counter is set through addEffectAndSync with 10, while the cooldown uses plain
				// addEffect with 200. Both are set together on one press, and func_77644_a
				// staggers only while counter is active.
				StatHelper.addEffectAndSync(player, Stat.counter, 10, 1);
				StatHelper.addEffect(player, Stat.counteringCooldown, 200, 1);
			}
		}

		return itemstack;
	}

    /**
     * Returns true if this item should be rotated by 180 degrees around the Y axis when being held in an entities
     * hands.
     */
    @Override
    public boolean func_77662_d(){
        return true;
    }

    public int getEntityLifespan(ItemStack itemStack, World world){
        return 0;
    }

    @Override
    public float getSwingProgress(EntityPlayer player, float partialTickTime){
        // Passes partialTickTime straight to player.func_70678_g and adds nothing of its own.
        return player.func_70678_g(partialTickTime);
    }

    @Override
    public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack){
        return false;
    }

    @Override
    public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean right){
        return false;
    }
}
