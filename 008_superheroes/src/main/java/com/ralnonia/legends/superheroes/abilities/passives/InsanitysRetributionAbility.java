/*
 * Turns psychic damage against a holder of this ability back on its source. The victim keeps only
 * a quarter of the hit. Where f_46443_ is false, the resolved living attacker gets SEIZURE and a
 * psychic counter-hit sized from the unreduced amount.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class InsanitysRetributionAbility extends LegendsPassiveAbility {
    public InsanitysRetributionAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"When an enemy attempts to invade your mind or use mental attacks, they are damaged by the chaotic and fortified state of your psyche, influenced by Khonshu and multiple personalities."));
        return list;
    }


    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);

        LivingEntity victim = event.getEntity();
        // Any living entity holding this ability is covered, not only players.
        if (!victim.m_21023_(this)) return;

        if (!LegendsDamageSource.isPsychic(event.getSource())) return;

        // The original is kept because the reflection is computed from it, not from the reduced
        // value; a 12-point hit leaves the victim taking 3.
        float original = event.getAmount();
        event.setAmount(original * 0.25f);

        if (victim.m_9236_().f_46443_) return;

        Entity src = event.getSource().m_7639_();
        // Falls back from m_7639_ to m_7640_ when the first is not living, so either entity of the
        // source can be the one struck back.
        if (!(src instanceof LivingEntity)) src = event.getSource().m_7640_();
        if (!(src instanceof LivingEntity attacker)) return;
        // Skips self-inflicted psychic damage and attackers for which m_6084_ is false.
        if (attacker == victim || !attacker.m_6084_()) return;

        // Never below 1.0: a 12-point hit reflects 1.8, while a 4-point hit gives 0.6 and is
        // raised to 1.0.
        float reflect = Math.max(1.0f, original * 0.15f);
        if (!victim.m_9236_().f_46443_) {
            // The attacker also receives SEIZURE (40, amplifier 1) whenever a reflection goes ahead.
            LegendsAbilities.addEffect(attacker, SuperHeroesAbilities.SEIZURE.get(), 40, 1);
        }
        attacker.m_6469_(LegendsDamageSource.psychic(victim.m_9236_(), attacker, victim, 40, false, true), reflect);
    }
}
