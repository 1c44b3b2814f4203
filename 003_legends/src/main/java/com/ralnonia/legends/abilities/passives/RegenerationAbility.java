/*
 * Heals an entity holding this ability on a fixed tick schedule. The amount is the ability's
 * m_19564_() value plus one, and the interval is 100 ticks, or 200 while flying. Healing is
 * blocked by ANTI_HEAL, complete freezing or frostbite, and only happens while health is below its
 * maximum.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RegenerationAbility extends LegendsPassiveAbility {
    public RegenerationAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
    }

    @Override
    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+ getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"How quickly you heal. Health is restored based on regenerative capability every 5 seconds. Being frozen nullifies its effects."));
        return list;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        if(EntityHelper.hasAbility(event.getEntity(), this)) {
            // Any one of the three blocking conditions stops healing for that tick completely, not
            // partially.
            if(! EntityHelper.hasAbility(event.getEntity(), LegendsAbilities.ANTI_HEAL.get()) && !EntityHelper.isCompletelyFrozen(event.getEntity()) && !EntityHelper.hasFrostbite(event.getEntity())){
                // Healing is half as frequent while flying
                if(EntityHelper.isFlying(event.getEntity())){
                    // At the standard 20 ticks per second, 200 ticks is 10 seconds, twice the
                    // normal 5-second interval.
                    if(event.getEntity().m_21223_() < event.getEntity().m_21233_() && event.getEntity().f_19797_ %200 == 0){
                        // A value of 0 restores 1 per heal and a value of 2 restores 3. The full
                        // amount is passed to m_5634_ even when health is just below the maximum.
                        event.getEntity().m_5634_(EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 1);
                    }
                } else {
                    // Health is compared before healing, so an entity already at full health is
                    // skipped on that tick.
                    if(event.getEntity().m_21223_() < event.getEntity().m_21233_() && event.getEntity().f_19797_%100 == 0){
                        event.getEntity().m_5634_(EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 1);
                    }
                }
            }
        }
    }
}
