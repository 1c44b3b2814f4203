/*
 * Base for abilities that run for a fixed duration and then wait out a cooldown. The subclass
 * fixes both numbers and a one-line effect text in its constructor. getDescription turns them into
 * tooltip rows, and onActivate hands the same duration and cooldown to
 * LegendsAbilities.setAbility. Subclasses that extend onActivate call super first and can reuse
 * duration for their own effects.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

/**
 * Timed ability: activated, it stays on for its duration, then cools down. Its description gives
 * both and one line telling what it does.
 */
public abstract class TimedUtilityAbility extends LegendsAssignableAbility {
    /**
     * Protected so that subclasses can reuse it. KingpinAbility uses it as the length of the
     * effect it gives henchmen, so that effect matches the ability's own run time.
     */
    protected final int duration;
    private final int cooldown;
    private final String effect;

    protected TimedUtilityAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int duration,
            int cooldown, String effect) {
        // The cost passed to the parent is always 0, so the Cost row and the cost given to
        // setAbility come from getDefaultCost.
        super(name, category, type, executionType, 0);
        this.duration = duration;
        this.cooldown = cooldown;
        this.effect = effect;
    }

    /**
     * Builds eight rows in a fixed order: name, category, type, cost, duration, cooldown, a
     * one-space spacer and the effect text. Both times are formatted by
     * BookOfLegends.getTimeConverstion.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.effect));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Arguments go in the order duration, default cost, 0.0F, cooldown and 0.0F. The map
        // argument is not read.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), 0.0F, this.cooldown, 0.0F);
    }
}
