package com.ralnonia.legends.superheroes.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Harmful effect of a bola: the target's legs are bound, so it cannot move sideways while snared.
 */
public class BolaSnareEffectAbility extends TooltipPassiveAbility {

    public BolaSnareEffectAbility(String name, MobEffectCategory category) {
        super(name, category, "Your legs are bound by a bola, holding you in place.");
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        Vec3 motion = entity.m_20184_();
        entity.m_20334_(0.0D, Math.min(motion.f_82480_, 0.0D), 0.0D);
    }
}
