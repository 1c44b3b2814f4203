/*
 * Weakens entities that carry this passive. Each tick, update calls m_6858_(false) on them and
 * sometimes calls m_26573_() on a mob's m_21573_() when it is close to its m_5448_() target. A
 * hurt listener, registered in the constructor, scales down damage whose source entity has this
 * ability, by an amount that depends on its level.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class CrippleAbility extends LegendsPassiveAbility {

    public CrippleAbility(String name, MobEffectCategory type) {
        super(name, type);
        // Each instance registers its own listener, which sees every hurt event and filters out
        // the ones it does not apply to.
        MinecraftForge.EVENT_BUS.addListener(this::onOutgoingHurt);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (!EntityHelper.hasAbility(entity, this)) return;

        entity.m_6858_(false);

        if (entity instanceof Mob mob) {
            // Fires only when the target is set, m_20280_ to it is at most 16, the tick count is a
            // multiple of 10, and a random float is below 0.2.
            if (mob.m_5448_() != null && entity.m_20280_(mob.m_5448_()) <= 16 && entity.f_19797_ % 10 == 0 &&
                    entity.m_217043_().m_188501_() < 0.2f) {
                mob.m_21573_().m_26573_();
            }
        }
    }

    private void onOutgoingHurt(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof LivingEntity le) || !EntityHelper.hasAbility(le, this)) return;
        MobEffectInstance effect = le.m_21124_(this);
        // Level is the amplifier plus one, and 1 when no instance is found.
        int level = effect != null ? Math.max(1, effect.m_19564_() + 1) : 1;
        // Level 1 gives 0.8 and level 2 gives 0.6, so 10 damage becomes 6. Level 3 would give 0.4
        // but is floored to 0.55.
        float multiplier = Math.max(0.55f, 1.0f - 0.2f * level);
        event.setAmount(event.getAmount() * multiplier);
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity trackingEntity) {
        super.startTracking(event, trackingEntity);
        if (EntityHelper.hasAbility(trackingEntity, this)) {
            this.sendEffectToTracker(event, trackingEntity);
        }
    }

    @Override
    public boolean shouldRenderIcon() {
        return true;
    }
}
