/*
 * Reduces physical damage taken by holders of this passive and supplies a per-level value from its
 * multiplier. onHurt runs after the base handler, lets damage tagged to bypass reduction through
 * unchanged, then lowers physical hits by two percent per level. It counts the level as the
 * ability instance's m_19564_() value plus one. getDescription only builds display text; its
 * figures are literal strings and read neither multiplier nor the reduction formula.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.LegendsTextFormat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class FortitudeAbility extends LegendsPassiveAbility {
    /**
     * Factor applied per level in m_7048_; it is set once, in the constructor.
     */
    protected final double multiplier;

    public FortitudeAbility(String descriptionId, MobEffectCategory category, double multiplier) {
        super(descriptionId, category);
        this.multiplier = multiplier;
    }

    /**
     * Grows linearly with amplifier plus one: a multiplier of 0.1 at amplifier 2 yields 0.1 * 3 =
     * 0.3, and amplifier 0 still yields the full multiplier.
     */
    public double m_7048_(int pAmplifier, AttributeModifier pModifier) {
        return multiplier * (pAmplifier + 1);
    }

    public List<Component> getDescription() {
        // Lines are added in a fixed order: the gray name from m_19482_(), the category, a
        // single-space spacer line, then three lines of descriptive text.
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "How resistant you are to physical attacks. Reduces physical damage by " + LegendsTextFormat.blue +"2% x amplifier" + LegendsTextFormat.gray +" and grants " + LegendsTextFormat.blue + "10% x amplifier" + LegendsTextFormat.gray + " knockback resistance."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "If incoming damage exceeds " + LegendsTextFormat.blue + "175" + LegendsTextFormat.gray + " within " + LegendsTextFormat.blue + "4 seconds" + LegendsTextFormat.gray + ", damage is capped at " + LegendsTextFormat.blue + "1" + LegendsTextFormat.gray + " for the next " + LegendsTextFormat.blue + "4 seconds" + LegendsTextFormat.gray + "."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "If " + LegendsTextFormat.blue + "Slowness" + LegendsTextFormat.gray + " or " + LegendsTextFormat.blue + "Staggered" + LegendsTextFormat.gray + " lasts longer than " + LegendsTextFormat.blue + "6 seconds" + LegendsTextFormat.gray + ", gain " + LegendsTextFormat.blue + "Unstoppable" + LegendsTextFormat.gray + " for " + LegendsTextFormat.blue + "5 seconds" + LegendsTextFormat.gray + "."));
        return list;
    }

    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (EntityHelper.hasAbility(event.getEntity(), this)) {
            // Sources carrying the BYPASSES_DAMAGE_REDUCTION tag keep their full amount; returning
            // here also skips the physical check below.
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION))
                return;
            // Example: m_19564_() of 4 gives (4 + 1) * 0.02 = 0.1, so a 20 point physical hit
            // becomes 20 - 2 = 18. Non-physical damage is left as it is.
            if (LegendsDamageSource.isPhysical(event.getSource()))
                event.setAmount((float) (event.getAmount() - event.getAmount() * ((EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 1) * 0.02)));
        }
    }
}
