/*
 * On the side where the level's f_46443_ is false, it gives entities with this ability the
 * f_19611_ effect while their light level is low. It strips that effect again shortly after the
 * light rises. It also builds the description lines shown for the ability.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.entity.living.LivingEvent;

public class EnhancedVisionAbility extends LegendsPassiveAbility {

    public EnhancedVisionAbility(String name, MobEffectCategory typeID) {
        super(name, typeID);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "How well you can see in dark environments."));
        return list;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (EntityHelper.hasAbility(event.getEntity(), this) && !event.getEntity().m_9236_().f_46443_) {
            int lightLevel = event.getEntity().m_9236_().m_45524_(event.getEntity().m_20183_(), event.getEntity().m_9236_().m_7445_());

            // The light value is an int, so the 12.5 threshold means 0 to 12 trigger the effect
            // and 13 or more do not.
            boolean shouldApplyNightVision = lightLevel < 12.5f;
            if (shouldApplyNightVision) {
                LegendsAbilities.addEffect(event.getEntity(), MobEffects.f_19611_, 220, 1);
            }
            // Runs each tick after the add. With 220 passed to addEffect, the effect is removed
            // once m_19557_ reports 200 or less, so it lingers briefly after leaving the dark.
            // This check also catches the same effect from any other source. requireNonNull throws
            // if m_21124_ returns null.
            if(event.getEntity().m_21023_(MobEffects.f_19611_) && Objects.requireNonNull(event.getEntity().m_21124_(MobEffects.f_19611_)).m_19557_() <= 200) {
                event.getEntity().m_21195_(MobEffects.f_19611_);
            }
        }
    }
}
