/*
 * Turns damage and block placement events into packets for players with a companion system,
 * meaning both ENERGY_SYSTEM and ADVANCED_HUD, or BEETLE_SCARAB_PASSIVE. onLivingDamage checks
 * both sides of a hit and calls send once for each side that qualifies, so a fight between two
 * such players sends one packet to each.
 */
package com.ralnonia.legends.superheroes.events;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketCompanionCombatIntel;
import com.ralnonia.legends.superheroes.network.client.ClientPacketCompanionCue;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Comparator;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Sends combat and block placement cues to players with a companion system. For combat, the
 * active ability with the highest damage of the damaging side is reported as the source.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public final class CompanionCombatEvents {
	private CompanionCombatEvents() {}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onLivingDamage(LivingDamageEvent event) {
		// Zero or negative damage is ignored, as is any event whose level has the f_46443_ flag
		// set; at LOWEST priority the amount read is the one left after other listeners.
		if (event.getEntity().m_9236_().f_46443_ || event.getAmount() <= 0.0F) return;
		final Entity cause = event.getSource().m_7639_();
		// Causes that aren't living, and self-inflicted damage, produce no cue.
		if (!(cause instanceof LivingEntity opponent) || opponent == event.getEntity()) return;

		if (event.getEntity() instanceof ServerPlayer wearer && hasCompanionSystem(wearer)) {
			send(wearer, opponent, event.getAmount(), true);
		}
		if (opponent instanceof ServerPlayer attacker && hasCompanionSystem(attacker)) {
			send(attacker, event.getEntity(), event.getAmount(), false);
		}
	}

	private static boolean hasCompanionSystem(ServerPlayer player) {
		final boolean jarvis = EntityHelper.hasAbility(player, SuperHeroesAbilities.ENERGY_SYSTEM.get())
				&& EntityHelper.hasAbility(player, SuperHeroesAbilities.ADVANCED_HUD.get());
		// For example, ENERGY_SYSTEM without ADVANCED_HUD gives false unless BEETLE_SCARAB_PASSIVE
		// is present.
		return jarvis || EntityHelper.hasAbility(player, SuperHeroesAbilities.BEETLE_SCARAB_PASSIVE.get());
	}

	@SubscribeEvent
	public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer player) || !hasCompanionSystem(player)) return;
		// The payload is "placed_block|" followed by the string form of the registry lookup for
		// the placed block.
		final String id = BuiltInRegistries.f_256975_
				.m_7981_(event.getPlacedBlock().m_60734_()).toString();
		SuperHeroesNetworkManager.sendToPlayer(
				new ClientPacketCompanionCue("context", "placed_block|" + id), player);
	}

	private static void send(ServerPlayer player, LivingEntity opponent, float damage, boolean incoming) {
		// The damaging side: the opponent for incoming hits, the receiving player for outgoing
		// ones.
		final var source = (incoming ? opponent : player);
		// Keeps the source's abilities that are active with positive damage and picks the highest;
		// damages 4 and 7 report the 7 one. With none, id and name are sent as empty strings.
		LegendsAssignableAbility ability = LegendsAbilities.getActiveAssignableAbilities(source)
				.values().stream()
				.filter(candidate -> candidate.isActive(source) && candidate.getDamage(source) > 0.0F)
				.max(Comparator.comparingDouble(candidate -> candidate.getDamage(source)))
				.orElse(null);
		SuperHeroesNetworkManager.sendToPlayer(new ClientPacketCompanionCombatIntel(opponent.m_20148_(),
				opponent.m_7755_().getString(), damage, player.m_20270_(opponent),
				incoming, opponent instanceof Player,
				ability == null ? "" : ability.getAbilityID(),
				ability == null ? "" : ability.m_19482_().getString()), player);
	}
}
