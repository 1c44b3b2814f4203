/*
 * Negates fall damage for entities with this ability by setting the fall distance in the event to
 * zero. The event itself is not cancelled, and later listeners see a distance of 0.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class FallDamageImmunityAbility extends LegendsPassiveAbility {

    public FallDamageImmunityAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public void onFall(LivingFallEvent event) {
        super.onFall(event);
        if(EntityHelper.hasAbility(event.getEntity(), this)) {
            event.setDistance(0);
        }
    }

}
