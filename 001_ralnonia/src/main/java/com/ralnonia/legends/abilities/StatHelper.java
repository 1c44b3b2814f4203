/*
 * Reads and edits the per-entity list of active StatusEffects kept in LegendsEntityProperties.
 * Effects are matched by Stat reference. Adding refreshes a matching entry rather than stacking a
 * second one. Only removeEffectAndSync broadcasts the list, and the caster-aware overload lets
 * getAllTargets find entities affected by a given caster.
 */
package com.ralnonia.legends.abilities;

import com.google.common.collect.Lists;
import com.ralnonia.legends.management.properties.LegendsEntityProperties;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.UpdateEffectsListPacket;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;

public class StatHelper {

    public static boolean isAbilityActive(EntityLivingBase ent, Stat ability) {
        return getEffect(ent, ability) != null;
    }

    /**
     * Overwrites the first entry for the Stat in place, then returns. Only a missing Stat gets a
     * new entry, so these two adders keep one entry per Stat.
     */
    public static void addEffect(EntityLivingBase entity, Stat id, int duration, int amp) {
        List<StatusEffect> list = LegendsEntityProperties.getData(entity).activeEffects;

        for (StatusEffect e : list) {
            if (e.effect == id) {
                e.duration = duration;
                e.amplifier = amp;
                // Clears any earlier caster, so a refresh through this overload drops that target
                // from getAllTargets.
                e.casterUUID = null;
                return;
            }
        }

        list.add(new StatusEffect(id, duration, amp));
    }

    public static void addEffectAndSync(EntityLivingBase entity, Stat ability, int duration, int level) {
        StatusEffect.add(entity, ability, duration, level);
    }

    /**
     * Same refresh rule, but it records the caster's id. Because of that, getAllTargets can find
     * this entity for that caster.
     */
    public static void addEffect(EntityLivingBase player, EntityLivingBase caster, Stat id, int duration, int amp) {
        List<StatusEffect> list = LegendsEntityProperties.getData(player).activeEffects;

        for (StatusEffect e : list) {
            if (e.effect == id) {
                e.duration = duration;
                e.amplifier = amp;
                e.casterUUID = caster.func_110124_au();
                return;
            }
        }

        list.add(new StatusEffect(id, duration, amp, caster));
    }

    /**
     * Removes only the first matching entry and sends nothing; other clients keep the old list
     * until a later sync.
     */
    public static void removeEffect(EntityLivingBase ent, Stat effect) {
        List<StatusEffect> list = LegendsEntityProperties.getData(ent).activeEffects;
        for (int i = 0; i < list.size(); ++i) {
            StatusEffect e = list.get(i);
            if (e.effect == effect) {
                list.remove(i);
                return;
            }
        }
    }

    /**
     * Sends the entity's whole list even when nothing matched, so it can also be used to resync.
     */
    public static void removeEffectAndSync(EntityLivingBase ent, Stat ability) {
        List<StatusEffect> list = LegendsEntityProperties.getData(ent).activeEffects;
        for (int i = 0; i < list.size(); ++i) {
            StatusEffect e = list.get(i);
            if (e.effect == ability ) {
                list.remove(i);
                break;
            }
        }
        // The packet goes to every client only when this world flag is false; otherwise the change
        // stays local.
        if (!ent.field_70170_p.field_72995_K) {
            PacketsHandler.NETWORK.sendToAll(new UpdateEffectsListPacket(ent, list));
        }
    }

    /**
     * Empties the list without sending anything.
     */
    public static void clearEffects(EntityLivingBase ent) {
        List<StatusEffect> list = LegendsEntityProperties.getData(ent).activeEffects;
        list.clear();
    }

    public static StatusEffect getEffect(EntityLivingBase ent, Stat id) {
        return StatusEffect.get(ent, id);
    }

    /**
     * Scans every object in the world's entity collection field. It keeps the living entities
     * whose entry for this Stat names this caster. Entries added without a caster have a null
     * casterUUID and are always left out.
     */
    public static List<EntityLivingBase> getAllTargets(EntityLivingBase caster, Stat ability) {
        List<EntityLivingBase> targets = Lists.newArrayList();
        for (Object value : caster.field_70170_p.field_72996_f) {
            if (value instanceof EntityLivingBase) {
                EntityLivingBase entity = (EntityLivingBase) value;
                StatusEffect effect = getEffect(entity, ability);
                if (effect!=null) {
                    if (effect.casterUUID!=null && effect.casterUUID.equals(caster.func_110124_au())) {
                        targets.add(entity);
                    }
                }
            }
        }

        return targets;
    }
}
