/*
 * Each tick, for entities holding this ability, passes m_6062_() to m_20301_. For players whose
 * level is 2 or more, it also calls m_150378_(0.0F) on m_36324_(). The tooltip names two tiers,
 * Respiratory and Nutritional.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SelfSustenanceAbility extends LegendsPassiveAbility {
    public SelfSustenanceAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
    }

    @Override
    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+ getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Your ability to maintain yourself infinitely without the typical requirements of life."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Type 1: Respiratory"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Type 2: Nutritional"));
        return list;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        if(EntityHelper.hasAbility(event.getEntity(), this)) {
            // Runs at every level and for every living entity, player or not, as soon as the
            // ability is present.
            event.getEntity().m_20301_(event.getEntity().m_6062_());
            if(event.getEntity() instanceof Player player){
                // Level is the m_19564_() value plus one, so this needs a value of at least 1. A
                // value of 0 gets only the first step.
                if(EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 1 >= 2){
                    player.m_36324_().m_150378_(0.0F);
                }
            }
        }
    }
}
