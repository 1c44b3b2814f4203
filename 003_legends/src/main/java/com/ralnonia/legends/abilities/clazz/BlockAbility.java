/*
 * Defines a blocking ability. Activating it plays the block animation and registers the ability
 * through LegendsAbilities with its duration, cost and cooldown. Then, on each living tick while
 * the entity counts as active, it cuts horizontal velocity so the blocker is almost rooted.
 * getDescription only formats the same fields for the book display.
 */
package com.ralnonia.legends.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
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
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlockAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    private int duration = 40;
    /**
     * This depends on duration being initialised first. Fields initialise in declaration order, so
     * this is 40 + 20 = 60 ticks, and moving it above duration would make it 20. The total
     * includes the active time.
     */
    private int cooldown = duration + 20;

    public BlockAbility(String descriptionId, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(descriptionId, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();

        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the wait after the effect ends, so 60 - 40 = 20 ticks are passed to the time
        // formatter.
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Reduce incoming directional physical damage by 100%."));

        return components;
    }

    @Override
    public String getAnimationTag(Player player) {
        return LegendsAnimations.BLOCK.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        AnimationHelper.playAnimation(player, LegendsAnimations.BLOCK);
        // Cost, damage and range come from the parent's getters. The full cooldown of 60 is
        // passed, not the 20 shown in the description.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
    }

    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        // The parent's per-tick handling runs before the active check.
        super.update(event);
        if (this.isActive(event.getEntity())) {
            // Slows horizontal movement while blocking
            float division = 18f;
            // This is applied on every active tick, so it compounds: a horizontal speed of 0.36
            // becomes 0.02 after one tick and about 0.001 after two. The middle component is
            // passed through unchanged, so vertical motion is left as it was.
            event.getEntity().m_6001_(event.getEntity().m_20184_().f_82479_ / division, event.getEntity().m_20184_().f_82480_, event.getEntity().m_20184_().f_82481_ / division);
        }
    }
}
