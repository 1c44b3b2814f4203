/*
 * Scarab Shield ability. onActivate plays the block animation and registers the ability with
 * LegendsAbilities. While the ability is active, update cuts the entity's horizontal-style first
 * and third velocity components every tick, and getRestrictiveState reports the restriction for as
 * long as isActive holds.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ScarabShieldAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility  {

    private int duration = 40;
    /**
     * Fixed at 40 + 40 = 80 when built; getDescription shows 80 - 40 = 40.
     */
    private int cooldown = duration + 40;

    public ScarabShieldAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Block incoming physical and projectile attacks from the front."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        AnimationHelper.playAnimation(player, LegendsAnimations.BLOCK);
        // The class has no damage or range fields, so it passes back whatever getDamage(player)
        // and getRange(player) return, casting the range to float.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), getDamage(player), cooldown, (float) getRange(player));
    }

    @Override
    public String getAnimationTag(Player player) {
        return LegendsAnimations.BLOCK.getName();
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SoundEvents.f_12346_;
    }

    @SubscribeEvent
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (isActive(event.getEntity())) {
            // Each active tick divides the first and third components by 5 and keeps the middle
            // one unchanged. Over three ticks a value of 1.0 goes 0.2, 0.04, 0.008. The call is
            // m_6001_, not m_20334_.
            float friction = 5.0F;
            event.getEntity().m_6001_(
                    event.getEntity().m_20184_().f_82479_/friction,
                    event.getEntity().m_20184_().f_82480_,
                    event.getEntity().m_20184_().f_82481_/friction);
        }
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The restriction lasts exactly as long as isActive is true.
        return isActive(livingEntity);
    }
}
