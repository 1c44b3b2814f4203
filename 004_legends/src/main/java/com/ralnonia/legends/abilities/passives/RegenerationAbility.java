/*
 * Heals an entity that holds this effect in timed pulses, on the server only. Each tick it skips
 * entities at or above max health, and those with ANTI_HEAL, frozen or frostbitten, or using a
 * restrictive ability. It picks an interval from saturation, flight and sprint, then posts a
 * RegenerationPulseEvent so listeners can change the amount and interval. It heals when the tick
 * count divides evenly by the interval.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.events.RegenerationPulseEvent;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RegenerationAbility extends LegendsPassiveAbility {
    public RegenerationAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "How quickly you heal. Health is restored based on regenerative capability every 2.5 seconds while fully saturated, and 5 seconds when not. Being frozen, having Anti-Heal, or using a movement-restricting ability pauses regeneration. Regeneration is slightly slower while sprinting, halved in Flight, and quartered while sprinting in Flight."));
        return list;
    }

    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        // Skips the client side and entities whose health is already at or above maximum.
        if (!entity.m_9236_().f_46443_ && !(entity.m_21223_() >= entity.m_21233_())) {
            MobEffectInstance regeneration = entity.m_21124_(this);
            if (regeneration != null && !EntityHelper.hasAbility(entity, LegendsAbilities.ANTI_HEAL.get())
                    && !EntityHelper.isCompletelyFrozen(entity) && !EntityHelper.hasFrostbite(entity)
                    && !isUsingRestrictiveAbility(entity)) {
                // Non-players always count as saturated. Players count as saturated when m_38721_
                // is false.
                boolean fullySaturated = !(entity instanceof Player player) || !player.m_36324_().m_38721_();
                // Example: saturated gives 50 ticks. Flying multiplies by 2, or by 4 while
                // sprinting, giving 200. Sprinting on the ground uses integer math: 50 * 5 / 4 =
                // 62, and unsaturated gives 125.
                int healInterval = fullySaturated ? 50 : 100;
                if (EntityHelper.isFlying(entity)) {
                    healInterval *= entity.m_20142_() ? 4 : 2;
                } else if (entity.m_20142_()) {
                    healInterval = healInterval * 5 / 4;
                }

                // The default heal amount is amplifier + 1, so amplifier 0 heals 1 per pulse.
                RegenerationPulseEvent pulse = new RegenerationPulseEvent(entity, regeneration.m_19564_() + 1, healInterval);
                MinecraftForge.EVENT_BUS.post(pulse);
                // Uses the interval as changed by listeners. Healing happens on ticks where
                // f_19797_ is a multiple of it, not a set time after the last heal.
                if (entity.f_19797_ % pulse.getInterval() == 0) {
                    entity.m_5634_(pulse.getAmount());
                }

            }
        } else {
            return;
        }
    }

    /**
     * True when any active ability implements IRestictiveAbility and reports a restrictive state
     * for this entity.
     */
    private static boolean isUsingRestrictiveAbility(LivingEntity entity) {
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(entity)) {
            if (ability instanceof IRestictiveAbility restrictiveAbility && restrictiveAbility.getRestrictiveState(entity)) {
                return true;
            }
        }

        return false;
    }
}
