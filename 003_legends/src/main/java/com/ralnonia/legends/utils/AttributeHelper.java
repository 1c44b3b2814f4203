/*
 * Wraps the PLAYER_ATTRIBUTES capability so callers can read and change a player's health, mana
 * and stamina without handling whether it is present. Each change comes in a plain form that only
 * touches the capability and an AndSync form that also calls syncAttributes, which on the server
 * sends the whole attribute set to that player's client. Readers fall back to fixed defaults when
 * the capability is absent, and the sided readers choose between the capability and
 * ClientAttributesData. Suit-adjusted maximums come from ArmorHelper.getCharacter.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.data.attributes.PlayerAttributeProvider;
import com.ralnonia.legends.data.attributes.PlayerAttributes;
import com.ralnonia.legends.data.attributes.client.ClientAttributesData;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncAttributes;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class AttributeHelper {
	/**
	 * Like every plain mutator here, this does nothing when the capability is absent and sends no
	 * packet.
	 */
	public static void addHealth(Player player, float value) {
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(capability -> capability.addHealth(value));
	}

	/**
	 * Syncs every time, even when addHealth changed nothing, for example with a zero value or a
	 * missing capability.
	 */
	public static void addHealthAndSync(Player player, float value) {
		addHealth(player, value);
		syncAttributes(player);
	}

	public static void setMaxStamina(Player player, int value) {
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(capability -> capability.setMaxStamina(value));
	}

	public static void setMaxStaminaAndSync(Player player, int value) {
		// The stored maximum is compared first, so an unchanged value sends no packet; with no
		// capability the getter reports 100, so a request of 100 is skipped.
		if(getMaxStamina(player) != value) {
			setMaxStamina(player, value);
			syncAttributes(player);
		}
	}

	public static int getMana(Player player) {
		// The AtomicInteger serves as a mutable holder the lambda can write to; 100 is returned
		// when the capability is absent.
		AtomicInteger mana = new AtomicInteger(100);
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent((capability) -> {mana.set(capability.getMana());});
		return mana.get();
	}

	public static int getMaxMana(Player player) {
		AtomicInteger mana = new AtomicInteger(100);
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent((capability) -> {mana.set(capability.getMaxMana());});
		return mana.get();
	}

	/**
	 * Asks the worn suit for its maximum mana, falling back to 100 when there is no character or
	 * no suit; getCharacter runs twice, repeating the armor checks.
	 */
	public static int getAdjustedMaxMana(Player player) {
		if(ArmorHelper.getCharacter(player) != null) {
			LegendsSuit suit = ArmorHelper.getCharacter(player).getSuit();
			if (suit != null) {
				return suit.getMaxMana(player);
			}
		}
		return 100;
	}

	public static void addMana(Player player, int value) {
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(capability -> capability.addMana(value));
	}

	public static void addManaAndSync(Player player, int value) {
		addMana(player, value);
		syncAttributes(player);
	}

	public static void setMana(Player player, int value) {
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(capability -> capability.setMana(value));
	}

	public static void setManaAndSync(Player player, int value) {
		// Both the write and the sync are skipped when mana already equals the value.
		if(getMana(player) != value) {
			setMana(player, value);
			syncAttributes(player);
		}
	}

	public static void setMaxMana(Player player, int value) {
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(capability -> capability.setMaxMana(value));
	}

	public static void setMaxManaAndSync(Player player, int value) {
		if(getMaxMana(player) != value) {
			setMaxMana(player, value);
			syncAttributes(player);
		}
	}

	public static int getStamina(Player player) {
		AtomicInteger stamina = new AtomicInteger(100);
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent((capability) -> {stamina.set(capability.getStamina());});
		return stamina.get();
	}

	/**
	 * Uses the same holder pattern and 100 fallback as getMaxMana.
	 */
	public static int getMaxStamina(Player player) {
		AtomicInteger mana = new AtomicInteger(100);
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent((capability) -> {mana.set(capability.getMaxStamina());});
		return mana.get();
	}

	/**
	 * Mirrors getAdjustedMaxMana for stamina, with the same 100 fallback.
	 */
	public static int getAdjustedMaxStamina(Player player) {
		if(ArmorHelper.getCharacter(player) != null) {
			LegendsSuit suit = ArmorHelper.getCharacter(player).getSuit();
			if (suit != null) {
				return suit.getMaxStamina(player);
			}
		}
		return 100;
	}

	public static void addStamina(Player player, int value) {
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(capability -> capability.addStamina(value));
	}

	public static void addStaminaAndSync(Player player, int value) {
		addStamina(player, value);
		syncAttributes(player);
	}

	public static void setStamina(Player player, int value) {
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(capability -> capability.setStamina(value));
	}

	public static void setStaminaAndSync(Player player, int value) {
		if(getStamina(player) != value) {
			setStamina(player, value);
			syncAttributes(player);
		}
	}

	/**
	 * A plain drain; callers that want the client to see it must sync themselves.
	 */
	public static void drainHealth(Player player, float value) {
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(capability -> capability.drainHealth(value));
	}

	public static void drainHealthAndSync(Player player, float value) {
		drainHealth(player, value);
		syncAttributes(player);
	}

	public static void consumeMana(Player player, int value) {
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(capability -> capability.consumeMana(value));
	}

	public static void consumeManaAndSync(Player player, int value) {
		consumeMana(player, value);
		syncAttributes(player);
	}

	public static void consumeStamina(Player player, int value) {
		player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(capability -> capability.consumeStamina(value));
	}

	public static void consumeStaminaAndSync(Player player, int value) {
		consumeStamina(player, value);
		syncAttributes(player);
	}

	/**
	 * Players that are not ServerPlayer instances are ignored. Each field reads the capability
	 * separately, falling back to 20 health, -1 for mana and stamina, and 100 for both maximums
	 * when it is absent.
	 */
	public static void syncAttributes(Player player) {
		if (player instanceof ServerPlayer) {
			ServerPlayer serverPlayer = (ServerPlayer) player;
			float health = serverPlayer.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).map(PlayerAttributes::getHealth).orElse(20F);
			int mana = serverPlayer.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).map(PlayerAttributes::getMana).orElse(-1);
			int stamina = serverPlayer.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).map(PlayerAttributes::getStamina).orElse(-1);
			int max_mana = serverPlayer.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).map(PlayerAttributes::getMaxMana).orElse(100);
			int max_stamina = serverPlayer.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).map(PlayerAttributes::getMaxStamina).orElse(100);

			// All five values travel in one packet, so any single change refreshes the client's
			// full copy.
			LegendsNetworkManager.sendToPlayer(new ClientPacketSyncAttributes(health, mana, stamina, max_mana, max_stamina), serverPlayer);
		}
	}

	/**
	 * True when LegendsAbilities reports an active ability in the MANA category;
	 * isConsumingStamina does the same for STAMINA.
	 */
	public static boolean isConsumingMana(Player player) {
		return LegendsAbilities.hasActiveAbilityType(player, AbilityCategory.MANA);
	}

	public static boolean isConsumingStamina(Player player) {
		return LegendsAbilities.hasActiveAbilityType(player, AbilityCategory.STAMINA);
	}

	/**
	 * When f_19853_.f_46443_ is true the value comes from ClientAttributesData, otherwise from the
	 * capability, which gives 100 if absent.
	 */
	public static int getSidedMana(Player player) {
		return player.f_19853_.f_46443_ ? ClientAttributesData.getPlayerMana() : AttributeHelper.getMana(player);
	}

	public static int getSidedStamina(Player player) {
		return player.f_19853_.f_46443_ ? ClientAttributesData.getPlayerStamina() : AttributeHelper.getStamina(player);
	}
}
