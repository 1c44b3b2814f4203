package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Harmful effect of being webbed to a ceiling: the target hangs in place, unable to move or fall.
 */
public class CeilingWebbedAbility extends LegendsPassiveAbility {

    public CeilingWebbedAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "You are webbed to the ceiling and cannot move."));
        return list;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        entity.m_20256_(Vec3.f_82478_);
        entity.f_19789_ = 0.0F;
    }
}
