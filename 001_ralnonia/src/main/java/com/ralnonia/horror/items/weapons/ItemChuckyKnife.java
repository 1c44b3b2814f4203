/*
 * Defines a throwable knife built on ItemSword. Melee hits may cause bleeding with no activation
 * needed. A right-click works only when the wielder's character is Chucky, every listed
 * LegendsProperties counter is zero or below, field_70154_o is null, and no cooldown, stagger or
 * freeze is active. It then starts a 200-long cooldown, calls PowersHandler.chuckyKnifeThrow and
 * takes one knife off the stack.
 */
package com.ralnonia.horror.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.horror.characters.Chucky;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.properties.LegendsProperties;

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

public class ItemChuckyKnife extends ItemSword implements ICanUseRole {

	protected final float weaponDamage;

	public ItemChuckyKnife(Item.ToolMaterial material, float weaponDamage) {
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
     * Holds only the weaponDamage entry, replacing the sword's own modifiers.
     */
    public Multimap func_111205_h() {
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", weaponDamage, 0));
		return multimap;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
		tooltip.add(LegendsChatFormat.blue + "Right-click to throw");
		// Fixed text, kept in step with the < 5 threshold in func_77644_a by hand.
		tooltip.add(LegendsChatFormat.red + "* " + "4" + "% chance to cause bleeding");
    }

	@Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
		// The roll lies in [1, 101). "< 5" holds for about 4 hits in 100 on every hit, with no
		// activation needed.
		double bleedingChance = 1.0 + Math.random() * 100;
		if (bleedingChance < 5) {
			LegendsEffects.addBleeding(target, 50, 1);
		}
		return true;
	}

	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		// If any one check fails, the click does nothing and returns the stack as it is.
		if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Chucky &&
				LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.FURY.get(player) <= 0 &&
				LegendsProperties.CHOKE.get(player) <= 0 && LegendsProperties.BITE.get(player) <= 0 &&
				LegendsProperties.BLOCK.get(player) <= 0 && LegendsProperties.MOUNT.get(player) <= 0 && player.field_70154_o == null
				&& !StatHelper.isAbilityActive(player, Stat.abilityCooldown) && !StatHelper.isAbilityActive(player, Stat.staggered)
				&& !StatHelper.isAbilityActive(player, Stat.frozen)) {
			// Set before the throw, so a repeated click fails the cooldown check above until the
			// effect runs out.
			StatHelper.addEffect(player, Stat.abilityCooldown, 200, 0);
			PowersHandler.chuckyKnifeThrow(player, world);
			// Skipped when the player's field_71075_bZ.field_75098_d flag is set, so such players
			// keep the knife; otherwise throwing a single knife leaves the stack at size 0.
			if (!player.field_71075_bZ.field_75098_d) {
				stack.field_77994_a --;
			}
		}
		return stack;
    }

	public boolean func_77662_d() {
		return true;
	}

	/**
	 * Dropped knives get a lifespan of 0.
	 */
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.none;
	}

}
