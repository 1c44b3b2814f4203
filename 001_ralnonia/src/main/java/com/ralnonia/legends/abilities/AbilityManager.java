/*
 * Keeps static registries of abilities, with one list for all of them and one per kind (class,
 * status, timed, toggleable, immunity), and looks them up by name. Each typed register method
 * first adds the ability to the overall list through registerAbility, then to its kind's list. For
 * every kind except class abilities, it can also subscribe the object to the event buses. The
 * lists are static, so they are shared by every manager instance and keep registration order.
 */
package com.ralnonia.legends.abilities;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.immunity.Immunity;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.List;

import net.minecraftforge.common.MinecraftForge;

public class AbilityManager {

	/**
	 * Holds the abilities from every typed register call, so getAbilityFromName finds any kind.
	 */
	private static List<Ability> allAbilities = Lists.newArrayList();
	private static List<StatusAbility> allStatusAbilities = Lists
			.newArrayList();
	private static List<TimedAbility> allTimedAbilities = Lists.newArrayList();
	private static List<ToggleableAbility> allToggleableAbilities = Lists
			.newArrayList();
	private static List<ClassAbility> allClassAbilities = Lists.newArrayList();
	private static List<Immunity> allImmunity = Lists.newArrayList();

	private boolean initialized;

	public AbilityManager() {

	}

	/**
	 * Being private, it is reached only through the typed register methods, each of which also
	 * files the ability under its kind.
	 */
	private void registerAbility(Ability ability) {
		Preconditions.checkState(!this.initialized,
				"Attempted to register " + ability.getName() + " after startup!");
		Preconditions.checkNotNull(ability, "ability");

		allAbilities.add(ability);
	}

	/**
	 * Class abilities are never subscribed to the event buses here; registerEventHandler can be
	 * called directly for that.
	 */
	public void registerClassAbility(ClassAbility ability) {
		registerAbility(ability);
		allClassAbilities.add(ability);
	}

	public void registerStatusAbility(StatusAbility ability, boolean hasHandler) {
		registerAbility(ability);
		allStatusAbilities.add(ability);

		// With hasHandler set, the same object receives events from both buses.
		if (hasHandler) {
			AbilityManager.registerEventHandler(ability);
		}
	}

	public void registerTimedAbility(TimedAbility ability, boolean hasHandler) {
		registerAbility(ability);
		allTimedAbilities.add(ability);

		if (hasHandler) {
			AbilityManager.registerEventHandler(ability);
		}
	}

	public void registerToggleableAbility(ToggleableAbility ability,
			boolean hasHandler) {
		registerAbility(ability);
		allToggleableAbilities.add(ability);

		if (hasHandler) {
			AbilityManager.registerEventHandler(ability);
		}
	}

	public void registerImmunity(Immunity immunity, boolean hasHandler) {
		registerAbility(immunity);
		allImmunity.add(immunity);

		if (hasHandler) {
			AbilityManager.registerEventHandler(immunity);
		}
	}

	/**
	 * Subscribes the object to both the Forge event bus and the FML bus, so its handlers are
	 * called for events posted on either one.
	 */
	public static void registerEventHandler(Object obj) {
		MinecraftForge.EVENT_BUS.register(obj);
		FMLCommonHandler.instance().bus().register(obj);
	}

	/**
	 * Linear, case-sensitive search where the first ability registered under a name wins and null
	 * means none matches. The kind-specific lookups below work the same way on their own lists.
	 */
	public static Ability getAbilityFromName(String tag) {
		for (Ability ability : allAbilities) {
			if (ability.getName().equals(tag)) {
				return ability;
			}
		}

		return null;
	}

	public static StatusAbility getStatusFromName(String tag) {
		for (StatusAbility status : allStatusAbilities) {
			if (status.getName().equals(tag)) {
				return status;
			}
		}

		return null;
	}

	public static TimedAbility getTimedAbilityFromName(String tag) {
		for (TimedAbility timed : allTimedAbilities) {
			if (timed.getName().equals(tag)) {
				return timed;
			}
		}

		return null;
	}

	public static ToggleableAbility getToggleableAbilityFromName(String tag) {
		for (ToggleableAbility toggleable : allToggleableAbilities) {
			if (toggleable.getName().equals(tag)) {
				return toggleable;
			}
		}

		return null;
	}

	public static ClassAbility getRoleFromName(String tag) {
		for (ClassAbility role : allClassAbilities) {
			if (role.getName().equals(tag)) {
				return role;
			}
		}

		return null;
	}

	public static Immunity getImmunityFromName(String tag) {
		for (Immunity immunity : allImmunity) {
			if (immunity.getName().equals(tag)) {
				return immunity;
			}
		}

		return null;
	}
}
