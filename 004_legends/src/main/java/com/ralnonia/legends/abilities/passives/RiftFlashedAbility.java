/*
 * Passive effect with no icon that syncs itself only to newly tracking players, and reports
 * m_6584_ as true for every duration and amplifier.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RiftFlashedAbility extends LegendsPassiveAbility {
    public RiftFlashedAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity livingEntity) {
        super.startTracking(event, livingEntity);
        if (EntityHelper.hasAbility(livingEntity, this)) {
            sendEffectToTracker(event, livingEntity);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }
}
