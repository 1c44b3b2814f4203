/*
 * Each tick, clears the effect MobEffects.f_19604_ from an entity that holds this ability when
 * that effect's m_19564_() value is strictly lower than the ability's. The tooltip is assembled
 * the same way as in the other passives.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MentalDefenseAbility extends LegendsPassiveAbility {
    public MentalDefenseAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
    }

    @Override
    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+ getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"How resistant you are to cognitive and psychic attacks. Removes nausea if defense is higher than its amplifier."));
        return list;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        if(EntityHelper.hasAbility(event.getEntity(), this)) {
            if (event.getEntity().m_21023_(MobEffects.f_19604_)) {
                // The comparison is strict. An effect value of 0 against an ability value of 1 is
                // removed, but equal values, such as 1 against 1, leave the effect in place.
                if (event.getEntity().m_21124_(MobEffects.f_19604_).m_19564_() < EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_()) {
                    event.getEntity().m_21195_(MobEffects.f_19604_);
                }
            }
        }
    }
}
