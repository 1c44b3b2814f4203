/*
 * A marker passive whose code only sends itself to new trackers of entities that have it and asks
 * for its icon to be drawn.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class DazedAbility extends LegendsPassiveAbility {

    public DazedAbility(String name, MobEffectCategory type) {
        super(name, type);
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity trackingEntity) {
        super.startTracking(event, trackingEntity);
        // The effect is sent only for entities that hold this ability.
        if (EntityHelper.hasAbility(trackingEntity, this)) {
            this.sendEffectToTracker(event, trackingEntity);
        }
    }

    @Override
    public boolean shouldRenderIcon() {
        return true;
    }
}
