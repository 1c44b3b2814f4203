/*
 * Tracks whether a player wears web shooters, and which variant, through flags on the
 * SuperHeroesPlayerProvider capability, and keeps four web abilities in step with them. equip sets
 * the flags, syncs, grants the abilities and plays a sound; unequip clears the main flag and
 * removes the abilities. The handlers replay this state on respawn, login and dimension change,
 * and re-grant the abilities every player tick. They also hand the gadget to
 * ExtraEquipmentManager.toggle whenever the player is a character, since canEquip is then false.
 * Each flag query gives false when the capability is absent.
 */
package com.ralnonia.legends.superheroes.equipment;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.data.ability.IAbilityCapability;
import com.ralnonia.legends.equipment.ExtraEquipmentManager;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.List;

import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public final class WebShootersEquipment {
	private WebShootersEquipment() {}

	public static boolean isEquipped(Player player) {
		return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isWearingWebShooters).orElse(false);
	}
	public static boolean canEquip(Player player) {
		// Web shooters can't be worn while the player is a character.
		return !ArmorHelper.isPlayerACharacter(player);
	}
	public static boolean isTasmEquipped(Player player) {
		return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isWearingTasmWebShooters).orElse(false);
	}
	/**
	 * Picks the id given to ExtraEquipmentManager.toggle. The first check wins over the TASM
	 * check, so if both variant flags were set the first variant's id is returned; with neither
	 * set the plain WEB_SHOOTERS id comes back.
	 */
	private static net.minecraft.resources.ResourceLocation equipmentId(Player player) {
		if (isFortniteEquipped(player)) {
			return SuperHeroesExtraEquipment.WEB_SHOOTERS_FORTNITE;
		}
		return isTasmEquipped(player) ? SuperHeroesExtraEquipment.WEB_SHOOTERS_TASM : SuperHeroesExtraEquipment.WEB_SHOOTERS;
	}
	public static boolean isFortniteEquipped(Player player) {
		return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isWearingFortniteWebShooters).orElse(false);
	}

	/**
	 * True only for the four web abilities, and only while worn by a player who isn't a character;
	 * any other ability gives false.
	 */
	public static boolean provides(Player player, LegendsAssignableAbility ability) {
		return isEquipped(player) && canEquip(player) && (ability == SuperHeroesAbilities.WEB_SHOOTERS.get()
				|| ability == SuperHeroesAbilities.WEB_SHOOTERS_ALT.get()
				|| ability == SuperHeroesAbilities.WEB_SHOT.get()
				|| ability == SuperHeroesAbilities.WEB_ZIP_ABILITY.get());
	}

	/** Equip the default web shooters. */
	public static void equip(Player player) {
		equip(player, SuperHeroesExtraEquipment.WEB_SHOOTERS);
	}
	/**
	 * Equip the state for {@code variant} and grant its abilities. Only the flag of the given
	 * variant is set; the other variant flags are cleared.
	 */
	public static void equip(Player player, net.minecraft.resources.ResourceLocation variant) {
		// With no capability, nothing is set, granted or played.
		player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
			final ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
			// Already worn: return without touching the variant flags, so changing variant needs
			// an unequip first; wearing the default and calling equip with WEB_SHOOTERS_TASM
			// leaves the TASM flag false.
			if (cap.isWearingWebShooters()) return;
			cap.setWebShootersState(true);
			cap.setTasmWebShootersState(SuperHeroesExtraEquipment.WEB_SHOOTERS_TASM.equals(variant));
			cap.setFortniteWebShootersState(SuperHeroesExtraEquipment.WEB_SHOOTERS_FORTNITE.equals(variant));
			cap.syncToAll();
			grantAbilities(player);
			LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WEBSHOOTERS_EQUIP,1f,1f);
		});
	}

	public static void unequip(Player player) {
		player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
			final ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
			// A second unequip does nothing. Only the main flag is cleared; the variant flags keep
			// their values until the next equip overwrites them.
			if (!cap.isWearingWebShooters()) return;
			cap.setWebShootersState(false);
			cap.syncToAll();
			// The same four abilities that grantAbilities adds are each removed and then given
			// swapTo with null.
			for (LegendsAssignableAbility ability : List.of(SuperHeroesAbilities.WEB_SHOOTERS.get(),
					SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), SuperHeroesAbilities.WEB_SHOT.get(),
					SuperHeroesAbilities.WEB_ZIP_ABILITY.get())) {
				LegendsAbilities.removeAbility(player, ability);
				ability.swapTo(player,null);
			}
			if(ArmorHelper.isPlayerACharacter(player)){
				ArmorHelper.onEquip(player);
			}
		});
	}

	// Grant the wrist gadget abilities now that the item is worn.
	private static void grantAbilities(Player player) {
		// WEB_SHOOTERS and WEB_SHOOTERS_ALT go in as one swappable pair with 1, WEB_SHOT with 2,
		// WEB_ZIP_ABILITY with 3; tick repeats these calls while the gadget is worn.
		LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(),
				SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), 1);
		LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_SHOT.get(), 2);
		LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_ZIP_ABILITY.get(), 3);
	}

	/**
	 * Shared by respawn, login and changedDimension; does nothing unless the wearing flag is set.
	 */
	private static void restoreLoadout(ServerPlayer player) {
		if (!isEquipped(player)) return;
		if (!canEquip(player)) {
			// Characters can't wear web shooters; take them off.
			ExtraEquipmentManager.toggle(player, equipmentId(player));
			return;
		}
		player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(ISuperHeroesPlayer::syncToAll);
		grantAbilities(player);
		// For each of the four abilities that m_21124_ returns an instance for, a
		// ClientboundUpdateMobEffectPacket with m_19879_ and that instance is sent through
		// f_8906_; the others are skipped.
		for (LegendsAssignableAbility ability : List.of(SuperHeroesAbilities.WEB_SHOOTERS.get(),
				SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), SuperHeroesAbilities.WEB_SHOT.get(),
				SuperHeroesAbilities.WEB_ZIP_ABILITY.get())) {
			MobEffectInstance effect = player.m_21124_(ability);
			if (effect != null) {
				player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(player.m_19879_(), effect));
			}
		}
		player.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(IAbilityCapability::syncToAll);
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void respawn(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) restoreLoadout(player);
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void login(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) restoreLoadout(player);
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void changedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) restoreLoadout(player);
	}

	// The wrist gadgets never coexist with a character form.
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void tick(TickEvent.PlayerTickEvent event) {
		final Player player = event.player;
		// Only the END phase counts, and nothing happens when the level's f_46443_ flag is true,
		// when m_6084_ is false, or when the gadget isn't worn.
		if (event.phase != TickEvent.Phase.END || player.m_9236_().f_46443_ || !player.m_6084_() || !isEquipped(player)) return;
		if (!canEquip(player)) {
			ExtraEquipmentManager.toggle(player, equipmentId(player));
		} else {
			// Re-grant the abilities every tick so they stay present while equipped.
			grantAbilities(player);
		}
	}

	/**
	 * HIGHEST priority puts this before other listeners, and it takes the gadget off as soon as an
	 * equipment change leaves a wearer as a character, without waiting for the next tick.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void armorChanged(LivingEquipmentChangeEvent event) {
		if (event.getEntity() instanceof Player player && !player.m_9236_().f_46443_
				&& isEquipped(player) && !canEquip(player)) {
			ExtraEquipmentManager.toggle(player, equipmentId(player));
		}
	}
}
