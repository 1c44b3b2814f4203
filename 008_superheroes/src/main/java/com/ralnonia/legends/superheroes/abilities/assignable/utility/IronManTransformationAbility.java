/*
 * Switches the equipped IronMan suit pieces between two states. When the ability is not active,
 * each matching armor stack goes to IronManArmorDispatcher.detransform; when it is active, each
 * goes to transform, with movement and assistant sounds for each piece. In both cases setAbility
 * is then called with a Short.MAX_VALUE duration, and the transformation animation plays.
 * getRestrictiveState restricts only early in the active period.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class IronManTransformationAbility extends LegendsAssignableAbility implements IVoidMoves, IRestictiveAbility {
    /**
     * Passed to setAbility and shown unreduced in getDescription, unlike abilities that subtract
     * their duration.
     */
    private int cooldown = 100;

    public IronManTransformationAbility(String name, MobEffectCategory effecttype, AbilityCategory category, AbilityType type) {
        super(name, effecttype, category, type, 0);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.IRONMAN_POWERDOWN;
    }

    public SoundEvent getEndSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.IRONMAN_RECHARGE;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // isActive is read before setAbility is called below, so the branch depends on the state
        // from before this activation.
        if (!this.isActive(player)) {
            // Each stack from m_6168_ is tested on its own: it must be non-null, a
            // LegendsArmorItem, and its suit an IronMan. Sounds play once per matching piece, so
            // four pieces play each sound four times.
            player.m_6168_().forEach((stack) -> {
                if (stack != null) {
                    Item item = stack.m_41720_();
                    if (item instanceof LegendsArmorItem armorItem) {
                        if (armorItem.getSuit() instanceof IronMan) {
                            IronManArmorDispatcher.detransform(player, stack);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IRONMAN_MOVE, 1.0F, 1.0F);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_OFFLINE, 0.2F, 1.0F);
                        }
                    }
                }
            });
        } else {
            // Same filter as the branch above, but calling transform and playing the online voice
            // line.
            player.m_6168_().forEach((stack) -> {
                if (stack != null) {
                    Item item = stack.m_41720_();
                    if (item instanceof LegendsArmorItem armorItem) {
                        if (armorItem.getSuit() instanceof IronMan) {
                            IronManArmorDispatcher.transform(player, stack);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IRONMAN_MOVE, 1.0F, 1.0F);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_ONLINE, 0.2F, 1.0F);
                        }
                    }
                }
            });
        }
        // Short.MAX_VALUE is 32767 ticks, passed in both branches with the default cost and this
        // cooldown.
        LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, this.getDefaultCost(), 0.0F, this.cooldown, 0.0F);
        // The animation plays in both branches, even when no piece matched.
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.IRONMAN_TRANSFORMATION);
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Restricts only while active and up to tick 26: on tick 27 it returns false even though
        // the ability is still active.
        return this.isActive(livingEntity) && getCurrentTick(livingEntity) <= 26;
    }
}
