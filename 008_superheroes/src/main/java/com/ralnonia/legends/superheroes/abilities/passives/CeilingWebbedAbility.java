package com.ralnonia.legends.superheroes.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Harmful effect of being webbed to a ceiling: the target hangs in place, unable to move or fall.
 */
public class CeilingWebbedAbility extends TooltipPassiveAbility {

    public CeilingWebbedAbility(String name, MobEffectCategory category) {
        super(name, category, "You are webbed to the ceiling and cannot move.");
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        entity.m_20256_(Vec3.f_82478_);
        entity.f_19789_ = 0.0F;
    }
}
