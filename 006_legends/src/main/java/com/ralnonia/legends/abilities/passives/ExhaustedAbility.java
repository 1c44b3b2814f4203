package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Exhausted, as the Book of Legends describes it: drains stamina while the player moves or flies,
 * keeps Slowness and Weakness on, raises damage taken by 15%, and a hit staggers the victim.
 */
public class ExhaustedAbility extends LegendsPassiveAbility {
    /** Stamina lost each second spent moving or flying. */
    private static final int STAMINA_DRAIN = 1;
    /** Slowness and Weakness are renewed at this length while the effect lasts. */
    private static final int DEBUFF_TICKS = 40;
    private static final int STAGGER_TICKS = 20;
    private static final float DAMAGE_TAKEN_MULTIPLIER = 1.15F;

    public ExhaustedAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public boolean shouldRenderIcon() {
        return true;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_ || !EntityHelper.hasAbility(entity, this)) {
            return;
        }
        // Renewed before they run out, so both last exactly as long as Exhausted does.
        if (!entity.m_21023_(MobEffects.f_19597_) || entity.m_21124_(MobEffects.f_19597_).m_19557_() < DEBUFF_TICKS / 2) {
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, DEBUFF_TICKS, 0);
        }
        if (!entity.m_21023_(MobEffects.f_19613_) || entity.m_21124_(MobEffects.f_19613_).m_19557_() < DEBUFF_TICKS / 2) {
            LegendsAbilities.addEffect(entity, MobEffects.f_19613_, DEBUFF_TICKS, 0);
        }
        // Once a second, moving (any horizontal motion) or flying costs stamina, never below zero.
        if (entity instanceof Player player && player.f_19797_ % 20 == 0
                && (player.m_20184_().m_165925_() > 1.0E-4D || EntityHelper.isFlying(player))
                && AttributeHelper.getStamina(player) > 0) {
            AttributeHelper.consumeStaminaAndSync(player, Math.min(STAMINA_DRAIN, AttributeHelper.getStamina(player)));
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        LivingEntity entity = event.getEntity();
        if (!EntityHelper.hasAbility(entity, this)) {
            return;
        }
        event.setAmount(event.getAmount() * DAMAGE_TAKEN_MULTIPLIER);
        if (!entity.m_9236_().f_46443_ && !entity.m_21023_(LegendsAbilities.STAGGERED.get())) {
            LegendsAbilities.addEffect(entity, LegendsAbilities.STAGGERED.get(), STAGGER_TICKS, 0);
        }
    }
}
