package com.ralnonia.legends.abilities;

import com.google.common.collect.Lists;
import com.ralnonia.legends.management.properties.LegendsEntityProperties;
import com.ralnonia.legends.management.properties.StatusEffect;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.RemoveEffectPacket;
import com.ralnonia.legends.packets.UpdateEffectPacket;
import com.ralnonia.legends.packets.UpdateEffectsListPacket;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Helpers over the activeEffects list that LegendsEntityProperties keeps for each entity.
 * addEffect keeps at most one StatusEffect per id, so lookups and removal stop at the first match.
 */
public class AbilityHelper {

	public static boolean isAbilityActive(EntityLivingBase entity, Ability effect) {
		return getEffect(entity, effect.id) != null;
	}
	
	/**
	 * Stores this list reference itself, so later edits through either reference show up in both.
	 */
	public static void setActiveEffectsWithoutNotify(EntityLivingBase entity, List<StatusEffect> activeList) {
		LegendsEntityProperties.getData(entity).activeEffects = activeList;
	}
	
	public static void setActiveEffectWithoutNotify(EntityLivingBase entity, List<StatusEffect> activeList, Ability ability, int duration, int amp) {
		addEffect(entity, ability.id, duration, amp);
	}
	
	public static void removeActiveEffectWithoutNotify(EntityLivingBase entity, List<StatusEffect> activeList, Ability ability) {
		removeEffect(entity, ability);
	}
	
	/**
	 * Sends the full effects list to the other side and stores it locally.
	 */
	public static void setActiveEffects(EntityLivingBase entity, List<StatusEffect> list) {
		// The field_72995_K flag of field_70170_p sets the direction. True sends to the server and
		// false broadcasts to every client. The packet is sent before the list is stored locally.
		if (entity.field_70170_p.field_72995_K)
			PacketsHandler.NETWORK.sendToServer(new UpdateEffectsListPacket(entity, list));
		else
			PacketsHandler.NETWORK.sendToAll(new UpdateEffectsListPacket(entity, list));
		setActiveEffectsWithoutNotify(entity, list);
	}

	/**
	 * Sends an effect update to the other side and applies it locally.
	 */
	public static void setActiveEffect(EntityLivingBase entity, List<StatusEffect> activeList, Ability ability, int duration, int amp) {
		if (entity.field_70170_p.field_72995_K)
			PacketsHandler.NETWORK.sendToServer(new UpdateEffectPacket(entity, activeList, ability, duration, amp));
		else
			PacketsHandler.NETWORK.sendToAll(new UpdateEffectPacket(entity, activeList, ability, duration, amp));
		setActiveEffectWithoutNotify(entity, activeList, ability, duration, amp);
	}

	/**
	 * Sends an effect removal to the other side and removes it locally.
	 */
	public static void removeActiveEffect(EntityLivingBase entity, List<StatusEffect> activeList, Ability ability) {		
		if (entity.field_70170_p.field_72995_K)
			PacketsHandler.NETWORK.sendToServer(new RemoveEffectPacket(entity, activeList, ability));
		else
			PacketsHandler.NETWORK.sendToAll(new RemoveEffectPacket(entity, activeList, ability));
		removeActiveEffectWithoutNotify(entity, activeList, ability);
	}
	
	/**
	 * Only sends. The local list is left as it is.
	 */
	public static void updateClientEffects(EntityLivingBase entity, List<StatusEffect> activeList) {
		if (entity.field_70170_p.field_72995_K) {
			PacketsHandler.NETWORK.sendToServer(new UpdateEffectsListPacket(entity, activeList));
		} else
			PacketsHandler.NETWORK.sendToAll(new UpdateEffectsListPacket(entity, activeList));
	}
	
	/**
	 * Adds an effect to the active effects list, or updates an existing one
	 * @param id The legends effect id
	 */
	public static void addEffect(EntityLivingBase entity, int id, int duration, int amplifier) {
		// An existing entry with the same id is overwritten, not stacked, and keeps its
		// casterUUID. Applying id 5 with duration 10 and then with duration 20 leaves one entry
		// with duration 20.
		List<StatusEffect> list = LegendsEntityProperties.getData(entity).activeEffects;
		for (StatusEffect effect : list) {
			if (effect.id == id) {
				effect.duration = duration;
				effect.amplifier = amplifier;
				return;
			}
		}
		list.add(new StatusEffect(id, duration, amplifier));
	}

	
	/**
	 * Adds an effect with the caster uuid to the active effects list, or updates an existing one
	 * @param caster The entity casting the spell.
	 * @param id The legends effect id
	 */
	public static void addEffect(EntityLivingBase entity, EntityLivingBase caster, int id, int duration, int amplifier) {
		// Updating an existing entry also replaces its casterUUID, so the last caster owns the
		// effect.
		List<StatusEffect> list = LegendsEntityProperties.getData(entity).activeEffects;
		for (StatusEffect effect : list) {
			if (effect.id == id) {
				effect.duration = duration;
				effect.amplifier = amplifier;
				effect.casterUUID = caster.func_110124_au();
				return;
			}
		}
		list.add(new StatusEffect(id, duration, amplifier, caster));
	}
	
	/**
	 * Removes a specific effect from the active effects list of the entity.
	 */
	public static void removeEffect(EntityLivingBase entity, Ability effect) {
		List<StatusEffect> list = LegendsEntityProperties.getData(entity).activeEffects;
		for (int i = 0; i<list.size();i++) {
			StatusEffect status = list.get(i);
			if (status.id == effect.id) {
				// The break matters because after remove(i) the next element shifts to index i and
				// would be skipped. Only the first match is removed, and addEffect never adds a
				// second entry for an id.
				list.remove(i);
				break;
			}
		}
	}

	public static void clearEffects(EntityLivingBase entity) {
		List<StatusEffect> list = LegendsEntityProperties.getData(entity).activeEffects;
		// The list is cleared in place, and then that same empty list is sent so the other side
		// drops its effects too.
		list.clear();
		setActiveEffects(entity, list);
	}

	/**
	 * @return a legends effect by ID from the active effects list, if it exists, otherwise null.
	 */
	public static StatusEffect getEffect(EntityLivingBase entity, int id) {
		for (StatusEffect effect : LegendsEntityProperties.getData(entity).activeEffects)
			if (effect.id == id)
				return effect;
		return null;
	}
	
	/**
	 * @return a list of entities that have the given ability active and it was cast by the given caster.
	 */
	public static List<EntityLivingBase> getAllTargets(EntityLivingBase caster, int effectId) {
		List<EntityLivingBase> targets = Lists.newArrayList();
		// Scans every entity in field_72996_f of the caster's field_70170_p. Entries with no
		// casterUUID, such as those from the caster-less addEffect, never match. The result is an
		// empty list when nothing matches.
		for (Entity loadedEntity : caster.field_70170_p.field_72996_f) {
			if (loadedEntity instanceof EntityLivingBase) {
				EntityLivingBase entity = (EntityLivingBase) loadedEntity;
				
				StatusEffect effect = getEffect(entity, effectId);
				if (effect != null && effect.casterUUID != null && effect.casterUUID.equals(caster.func_110124_au()))
					targets.add(entity);
			}
		}
		return targets;
	}
	
	/**
	 * Updates the current effects of a living entity, synchronizing client with server and vice versa. 
	 */
	public static void syncEffects(EntityLivingBase entity) {
		setActiveEffects(entity, LegendsEntityProperties.getData(entity).activeEffects);
	}
	
	/**
	 * Adds an effect, updates it if it exists, and synchronizes the effects afterwards between client and server.
	 */
	public static void addEffectAndSync(EntityLivingBase entity, Ability ability, int duration, int amp) {
		setActiveEffect(entity, LegendsEntityProperties.getData(entity).activeEffects, ability, duration, amp);
	}

	/**
	 * Removes an effect, and synchronizes the effects afterwards between client and server.
	 */
	public static void removeEffectAndSync(EntityLivingBase entity, Ability ability) {
		removeActiveEffect(entity, LegendsEntityProperties.getData(entity).activeEffects, ability);
	}
	
	
	
}
