/*
 * Gives the player the WIDOW_BATON item in both hands and makes sure the TACTICAL_PISTOLS item is
 * in the inventory. onActivate first records the use with LegendsAbilities and plays a sound, and
 * it does both on every call. It changes items only when player.m_9236_().f_46443_ is false.
 * getDescription and onActivate read the same cooldown field, so the tooltip and the applied
 * cooldown stay equal.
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
import net.minecraftforge.registries.RegistryObject;

public class EquipBatonsAndPistolsAbility extends LegendsAssignableAbility {
	/**
	 * These hold registry handles only. get() is called inside onActivate, so the Item objects are
	 * looked up when the ability fires, not when the class loads.
	 */
	private static final RegistryObject<Item> BATON_RO = SuperHeroesItems.WIDOW_BATON;
	private static final RegistryObject<Item> GUNS_RO = SuperHeroesItems.TACTICAL_PISTOLS;
	/**
	 * The value is 40. It is shown in the tooltip through getTimeConverstion and passed to
	 * setAbility as the cooldown.
	 */
	private int cooldown = 40;

	public EquipBatonsAndPistolsAbility(String registryName, MobEffectCategory effectCategory,
										AbilityCategory category, AbilityType type) {
		// Passes a fixed 0 in the last slot, where EquipKhonshuWeaponsAbility passes its
		// caller-supplied cost.
		super(registryName, effectCategory, category, type, 0);
	}

	@Override
	public List<Component> getDescription() {
		List<Component> specs = new ArrayList<>();
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
		specs.add(Component.m_237113_(" "));
		specs.add(Component.m_237113_(ChatFormatting.GRAY+"Summon Black Widow's Batons and Tactical Pistols."));
		return specs;
	}

	@Override
	public void onActivate(Player player , final Map<Integer, Boolean> extra) {
		// This runs before the guard below, so the use is recorded with 10 in the duration slot
		// and 40 as the cooldown whatever the flag holds.
		LegendsAbilities.setAbility(player, this, 10, this.getDefaultCost(), 0.0f, cooldown, 0.0f);
		LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11677_, 1.0f, 1.0f);
		if (!player.m_9236_().f_46443_) {
			// Both hands get the same baton item, each with false as the last argument. The
			// pistols are never placed in a hand; they are only ensured present in the inventory.
			WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, BATON_RO.get(), false);
			WeaponEquipHelper.equipOrCreate(player, InteractionHand.OFF_HAND, BATON_RO.get(), false);
			WeaponEquipHelper.ensureInInventory(player, GUNS_RO.get());
		}
	}
}
