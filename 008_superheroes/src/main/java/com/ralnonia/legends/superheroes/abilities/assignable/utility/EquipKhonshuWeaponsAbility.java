/*
 * Puts a truncheon in the player's main hand, taking the item from MKTruncheonModeAbility's
 * available mode, and makes sure an ANKH item is in the inventory. onActivate does nothing when
 * player.m_9236_().f_46443_ is true. Otherwise it equips the truncheon, adds the ankh, then
 * records the use with LegendsAbilities and plays a sound. The DURATION and COOLDOWN constants
 * feed both setAbility and the tooltip, so the two cannot drift apart.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class EquipKhonshuWeaponsAbility extends LegendsAssignableAbility {
	/**
	 * Passed to setAbility in the duration slot.
	 */
	private static final int DURATION = 10;
	/**
	 * Used both for the tooltip's Cooldown line and as the cooldown value setAbility receives.
	 */
	private static final int COOLDOWN = 20;

	public EquipKhonshuWeaponsAbility(String registryName, MobEffectCategory effectCategory,
									  AbilityCategory category, AbilityType type, int cost) {
		// The cost comes from the caller and is read back through getDefaultCost for the tooltip
		// and for setAbility.
		super(registryName, effectCategory, category, type, cost);
	}

	@Override
	public List<Component> getDescription() {
		List<Component> specs = new ArrayList<>();
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + ChatFormatting.BLUE + this.getType()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(COOLDOWN)));
		specs.add(Component.m_237113_(" "));
		specs.add(Component.m_237113_(ChatFormatting.GRAY+"Equip an existing truncheon, or summon one if none is available, and add Khonshu's Ankh to your inventory."));
		return specs;
	}

	@Override
	public void onActivate(final Player player , final Map<Integer, Boolean> extra) {
		if (player.m_9236_().f_46443_) {
			// Returning here also skips the cooldown record and the sound.
			// EquipBatonsAndPistolsAbility differs here: it records the use before its guard.
			return;
		}
		// A null mode falls back to SuperHeroesItems.TRUNCHEON; any other mode supplies its own
		// item through getItem. For example, a player with no available mode gets the plain
		// truncheon in the main hand.
		MKTruncheonModeAbility.TruncheonMode currentMode = MKTruncheonModeAbility.getAvailableMode(player);
		WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, currentMode == null ? SuperHeroesItems.TRUNCHEON.get() : currentMode.getItem());
		ensureHasAnkh(player);
		// Called only after both item steps have run, so the cooldown is recorded once the player
		// is equipped.
		LegendsAbilities.setAbility(player, this, DURATION, this.getDefaultCost(), 0.0f, COOLDOWN, 0.0f);
		LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11677_, 1.0f, 1.0f);
	}

	/**
	 * Resolves the ANKH registry entry through get() on each call and leaves the presence check to
	 * WeaponEquipHelper.ensureInInventory.
	 */
	private static void ensureHasAnkh(Player player) {
		WeaponEquipHelper.ensureInInventory(player, SuperHeroesItems.ANKH.get());
	}
}
