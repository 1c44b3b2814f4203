/*
 * Implements a block stance that plays the BLOCK animation and records a timed ability on
 * activation. On each living tick while it is active, the entity's horizontal velocity is cut
 * sharply. getDescription builds tooltip lines from the same duration and cooldown fields, so
 * editing those fields changes both behaviour and text.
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

    /**
     * Length of the block passed to setAbility; also shown as Duration in the tooltip.
     */
    private int duration = 40;
    /**
     * Evaluates to 60. The tooltip shows cooldown minus duration, so this value counts from
     * activation and leaves 20 after the block ends.
     */
    private int cooldown = duration + 20;

    public BlockAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int defualtCost) {
        super(name, effectType, categoryType, type, defualtCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // Shows the effect's display name in gray, followed by category, type, cost, timings and a
        // blank spacer line.
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Subtracts duration because the cooldown field includes it: 60 - 40 = 20 is converted and
        // shown.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Reduce incoming directional physical damage by 100%. When successfully blocking an attack, you gain Unstoppable for 2 seconds."));
        return list;
    }

    /**
     * Ignores the player and always returns the BLOCK animation's name.
     */
    public String getAnimationTag(Player player) {
        return LegendsAnimations.BLOCK.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysDown) {
        AnimationHelper.playAnimation(player, LegendsAnimations.BLOCK);
        // Damage and range come from the inherited getters; the range is narrowed to float for
        // setAbility.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
    }

    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        // The parent's tick handling runs first, for every entity, whether or not this ability is
        // active.
        super.update(event);
        if (!this.isActive(event.getEntity())) {
            return;
        }

        // Slow horizontal movement while blocking
        float limit = 18;
        // Only x and z are divided, each tick, so gravity and jumping are unaffected. For example,
        // an x speed of 0.9 becomes 0.05, then about 0.003 on the next tick if nothing else
        // changes it.
        event.getEntity().m_6001_(
                (event.getEntity().m_20184_().f_82479_ / limit), event.getEntity().m_20184_().f_82480_,
                (event.getEntity().m_20184_().f_82481_ / limit));
    }

}
