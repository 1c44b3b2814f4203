/*
 * Runs a one-hit charged strike. set arms it by switching VIBRATING_HAND on and storing the
 * special flag for that player. onAttack spends the charge on the next hit against a living target
 * that is not INonLiving. onReset clears the charge during updates when the player may no longer
 * hold it. Damage reads the per-player map, while the shared isSpecial field only selects the
 * description text.
 */
package com.ralnonia.legends.abilities.toggleable;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class AbilityChestburster extends ToggleableAbility {

	/**
	 * Shared by the whole instance and written by every set call. Only getDescription reads it, so
	 * the text follows whichever player armed the ability last.
	 */
	boolean isSpecial = false;
	/**
	 * Keys are weak, so an entry can go once the player object is no longer referenced elsewhere.
	 * A player who was never armed maps to null.
	 */
	private final Map<EntityPlayer, Boolean> specialByPlayer = Collections.synchronizedMap(new WeakHashMap<EntityPlayer, Boolean>());

	public AbilityChestburster(String name, String displayName) {
		super(name, displayName);
	}

	public AbilityChestburster(String name, String displayName, boolean state) {
		super(name, displayName, state);
	}

	@Override
	public String getDescription() {
		return isSpecial ? "Phase your hand through your target, nearly killing them. Deals 95 damage, grounding the target for 10 seconds while staggering them for an additional 5 seconds. Upon activation, you have 10 seconds to tag your target."
				: "Phase your hand through your target, causing immense pain. Deals 10 damage, grounding the target for 10 seconds while staggering them for an additional 5 seconds. Upon activation, you have 10 seconds to tag your target.";
	}

	/**
	 * The animation starts only when the hand was not already vibrating. Re-arming an armed player
	 * updates the special flag but does not restart the animation.
	 */
	public void set(EntityPlayer player, boolean state, boolean isSpecial) {
		super.set(player, state);
		this.isSpecial = isSpecial;
		specialByPlayer.put(player, isSpecial);
		if (!LegendsProperties.VIBRATING_HAND.get(player)) {
			LegendsProperties.VIBRATING_HAND.set(player, true);
			PlayerHelper.setAnimationTicks(player, 0f, 12f, 0.8f);
		}
	}

	@SubscribeEvent
	public void onAttack(AttackEntityEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			if (LegendsProperties.VIBRATING_HAND.get(player) && event.target instanceof EntityLivingBase && !(event.target instanceof INonLiving)) {
				EntityLivingBase target = (EntityLivingBase) event.target;
				// Boolean.TRUE.equals turns a missing or null entry into false, giving the normal
				// 10 damage.
				boolean isSpecial = Boolean.TRUE.equals(specialByPlayer.get(player));
				if (target instanceof EntityPlayer) {
					EntityPlayer playerTarget = (EntityPlayer) target;
					// Targets in the same guild, allied, or in another world take no damage and no
					// stagger, and give no organ. The charge is still spent below.
					if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget) && LegendsHelper.isInSameWorld(player, playerTarget)) {
						// The raw amount is 95 when special and 10 otherwise. It goes through
						// getProperDamage before DamageHelper.attack applies it.
						DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeChestbursterDamage(playerTarget, player, 10), DamageHelper.getProperDamage(playerTarget, player, isSpecial ? 95f : 10f, true, false));
						TimedAbility.stagger.start(playerTarget, 5);
						// nextInt(10) gives 0 to 9 and values 0 to 5 pass, a six-in-ten chance.
						// The roll is checked after the hit, together with func_110143_aJ() under
						// 5, canHarvestOrgan and field_72995_K being false.
						if (playerTarget.func_110143_aJ() < 5f && player.field_70170_p.field_73012_v.nextInt(10) <= 5 && LegendsHelper.canHarvestOrgan(playerTarget) && !player.field_70170_p.field_72995_K) {
							player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.organ, 1, 0));
						}
					}
				} else {
					// Non-player targets skip the guild and world checks and are never staggered.
					DamageHelper.attack(target, player, LegendsDamageSource.causeChestbursterDamage(target, player, 10), DamageHelper.getProperDamage(target, player, isSpecial ? 95f : 10f, true, false));
					if (target.func_110143_aJ() < 5f && player.field_70170_p.field_73012_v.nextInt(10) <= 5 && LegendsHelper.canHarvestOrgan(target) && !player.field_70170_p.field_72995_K) {
						player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.organ, 1, 0));
					}
				}
				// Reached after either branch, so one arming covers one qualifying hit even when
				// the guild check blocked the damage.
				LegendsProperties.VIBRATING_HAND.set(player, false);
			}
		}
	}

	@SubscribeEvent
	public void onReset(LivingEvent.LivingUpdateEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			// Drops the charge on any update where field_82175_bq is true.
			if (LegendsProperties.VIBRATING_HAND.get(player) && player.field_82175_bq) {
				LegendsProperties.VIBRATING_HAND.set(player, false);
			}
			// Also drops it when the player wears neither listed suit and has either no active
			// legacy or an active legacy without chestburster learned.
			if (!SuitCheckerHelper.isWearingReverseFlash(player) && !SuitCheckerHelper.isWearingBlackFlash(player) && (!LegacyHelper.isActive(player) || (LegacyHelper.isActive(player) && !LegacyHelper.hasLearnedPower(player, LegacyRegistry.chestburster))) && LegendsProperties.VIBRATING_HAND.get(player)) {
				LegendsProperties.VIBRATING_HAND.set(player, false);
			}
		}
	}

}
