/*
 * Sets the fall distance to zero for any entity holding this ability, whatever its level. It also
 * supplies a short tooltip.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class NoFallDamageAbility extends LegendsPassiveAbility {

    public NoFallDamageAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
    }

    @Override
    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+ getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"You take no fall damage."));
        return list;
    }

    @Override
    public void onFall(LivingFallEvent event){
        super.onFall(event);
        if(EntityHelper.hasAbility(event.getEntity(), this)){
            // Zero is set directly with no level scaling, unlike JumpBoost, which divides the
            // distance by its level.
            event.setDistance(0);
        }
    }
}
