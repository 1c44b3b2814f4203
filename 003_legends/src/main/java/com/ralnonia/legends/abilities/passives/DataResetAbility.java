/*
 * Passive ability that overrides the per-tick update only to call the base class, so each tick it
 * behaves exactly like the base passive.
 */
package com.ralnonia.legends.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.event.entity.living.LivingEvent;

public class DataResetAbility extends LegendsPassiveAbility {

    public DataResetAbility(String id, MobEffectCategory category) {
        super(id, category);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
    }
}
