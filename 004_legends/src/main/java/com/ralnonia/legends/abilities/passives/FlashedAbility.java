/*
 * A passive with no icon that sends itself to new trackers and returns true from m_6584_ for any
 * input.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class FlashedAbility extends LegendsPassiveAbility {

    public FlashedAbility(String name, MobEffectCategory type) {
        super(name, type);
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity trackingEntity) {
        super.startTracking(event, trackingEntity);
        // The effect is sent only when the tracked entity holds this ability.
        if (EntityHelper.hasAbility(trackingEntity, this)) {
            this.sendEffectToTracker(event, trackingEntity);
        }
    }

    /**
     * Ignores both arguments and returns true for every duration and amplifier.
     */
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }
}
