/*
 * Defines a sword-based chainsaw whose running state is the boolean "active" in the stack's NBT.
 * Every running-only effect checks isActive: bleeding on hit, swing sounds and a periodic smoke
 * trail. Right-click asks PowersHandler.igniteChainsaw to switch it on or off. That happens only
 * for a player whose character is Leatherface and who has no cooldown, stagger or freeze active,
 * and each attempt that passes starts a 10-long cooldown first.
 */
package com.ralnonia.horror.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.horror.characters.Leatherface;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.interfaces.INoItemSlow;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemChainsaw extends ItemSword implements INoItemSlow, ICanUseRole {

	/**
	 * Amount that the modifier built in func_111205_h adds, with operation 0, to
	 * SharedMonsterAttributes.field_111264_e; registration passes 1.0F.
	 */
	protected final float weaponDamage;
	
	public ItemChainsaw(Item.ToolMaterial material, float weaponDamage) {
		super(material);
		this.weaponDamage = weaponDamage;
		this.func_77625_d(1);
		this.func_77656_e(-1);
		this.func_77637_a(HorrorCreativeTabs.weaponsTab);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
	}
	
    /**
     * Replaces ItemSword's version instead of extending it, so weaponDamage is the only modifier
     * reported.
     */
    public Multimap func_111205_h() {
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", weaponDamage, 0));
		return multimap;
	}
	
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
		tooltip.add(LegendsChatFormat.blue + "Right-click to turn on");
		// The 10 is fixed text and has to be kept in step with the threshold in func_77644_a by
		// hand.
		tooltip.add(LegendsChatFormat.red + "* " + "10" + "% chance to cause bleeding");
    }
	
	/**
	 * Gives a non-null stack an empty tag compound if it has none; existing tags stay untouched
	 * and null is ignored.
	 */
	public static void refreshNBT(ItemStack itemstack) {
		if (itemstack != null) {
			if (!itemstack.func_77942_o()) {
				itemstack.func_77982_d(new NBTTagCompound());
			}
		}
	}
	
	/**
	 * Reading marks the stack: a bare stack gets an empty compound before the lookup, and a
	 * missing "active" key reads as false, so new chainsaws start off.
	 */
	public static boolean isActive(ItemStack itemstack) {
		if (itemstack == null) {
			return false;
		} else {
			refreshNBT(itemstack);
			return itemstack.func_77978_p().func_74767_n("active");
		}
	}
	
	/**
	 * Same pattern as isActive for the "harvestingMode" key; nothing in this class writes that
	 * key.
	 */
	public static boolean isInCutMode(ItemStack itemstack) {
		if (itemstack == null) {
			return false;
		} else {
			refreshNBT(itemstack);
			return itemstack.func_77978_p().func_74767_n("harvestingMode");
		}
	}
	
	@Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
		// The roll lies in [1, 101). "< 11" holds only for rolls in [1, 11), about 10 hits in 100,
		// and only while the chainsaw is running.
		double bleedingChance = 1.0 + Math.random() * 100;
		if (bleedingChance < 11 && isActive(stack)) {
			LegendsEffects.addBleeding(target, 40, 1);
		}
		return true;
	}
	
	public boolean func_77662_d() {
		return true;
	}
	
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 0;
	}
	
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.none;
	}

	@Override
	public boolean onEntitySwing(EntityLivingBase entity, ItemStack itemstack)
    {
		if (entity != null && isActive(itemstack)) {
			// (int)(1.0 + random * 2.0) yields 1 or 2, so it picks horror:chainsawswing1 or
			// horror:chainsawswing2. For example, a roll of 0.7 gives 2.4, which truncates to 2.
			entity.func_85030_a("horror:chainsawswing" + (int) (1.0 + (Math.random() * 2.0)), 0.25F, 1.0F);
		}
		return super.onEntitySwing(entity, itemstack);
    }

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity,
			int i, boolean held) {
		// Fires when the entity's field_70173_aa counter is a multiple of 100. The held flag is
		// not checked, so a running chainsaw anywhere in the inventory still leaves smoke, offset
		// +0.1 on x, 1 down and -0.1 on z.
		if (entity.field_70173_aa % 100 == 0 && isActive(stack)) {
			LegendsHelper.doSmokeTrail(world, entity.field_70165_t + 0.1F, entity.field_70163_u - 1, entity.field_70161_v - 0.1F);
		}
	}

	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		// All four checks must pass. The cooldown added below blocks a second toggle until
		// Stat.abilityCooldown wears off, and the stack is returned unchanged either way.
		if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Leatherface && 
				!StatHelper.isAbilityActive(player, Stat.abilityCooldown) && !StatHelper.isAbilityActive(player, Stat.staggered)
				&& !StatHelper.isAbilityActive(player, Stat.frozen)) {
			StatHelper.addEffect(player, Stat.abilityCooldown, 10, 0);
			// Toggles based on the currently equipped stack, not stack.
			PowersHandler.igniteChainsaw(player, !isActive(player.func_71045_bC()));
		}
		return stack;
    }
}
