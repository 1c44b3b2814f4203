/*
 * Defines a stamina-category assignable ability that plays a kick animation and registers itself
 * with LegendsAbilities, passing its duration, cost, damage, cooldown and range. On each living
 * tick of an active player, update looks for living entities around that player during the first
 * ten ticks, damages them, and applies two 40-tick effects to each one whose damage call returns
 * true. getDescription builds its tooltip from the same fields that onActivate hands to
 * setAbility, so changing a field changes both the behaviour and the text shown.
 */
package com.ralnonia.legends.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SweepKickAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * These are per-instance defaults handed to setAbility, and update reads the per-player values
     * back through getDamage(player) and getRange(player).
     */
    private int duration = 18;
    private int damage = 10;
    /**
     * The cooldown includes the duration, so it is 18 + 240 = 258 ticks.
     */
    private int cooldown = duration + 240;
    private float range = 6F;
    public SweepKickAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, effectCategory, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // The first tooltip line is whatever m_19482_() returns, as a plain string.
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // The duration is subtracted back out of the cooldown, so the tooltip shows 258 - 18 = 240
        // ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        // The two seconds named here correspond to the 40 that update passes for both effects.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Trip your opponent, knocking them prone for 2 seconds."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return LegendsAnimations.SWEEP_KICK.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Nothing is registered when m_20096_() is false, so a failed activation records no cost
        // or cooldown here.
        if (player.m_20096_()) {
            AnimationHelper.playAnimation(player, LegendsAnimations.SWEEP_KICK);
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        }
        else {
            // The warning is only sent through ServerPlayer instances, so a call on any other
            // Player gives no feedback.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must be on ground to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs before the kick logic on every tick, including ticks where this
        // ability is inactive.
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // Both conditions are checked again on every tick, so a tick where m_20096_() is false
            // skips the hit check for that tick.
            if (isActive(player) && player.m_20096_()) {
                player.m_6210_();
                // The kick only hits during the first ticks of the ability
                if (getCurrentTick(player) <= 10) {
                    // The search box is rebuilt each tick from the player's current box and
                    // getRange(player), so one entity can be hit on several of the early ticks if
                    // the damage call keeps accepting.
                    for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                        if (!(entity == player) && !player.m_7307_(entity)) {
                            // This passes anything that is not an armor stand, and armor stands
                            // only when m_31677_() is false.
                            if ((entity instanceof ArmorStand armorStand && !armorStand.m_31677_()) || !(entity instanceof ArmorStand)) {
                                // The sound, the effects and the target's animation happen only
                                // when m_6469_ returns true.
                                if (entity.m_6469_(LegendsDamageSource.bludgeoning(entity.m_9236_(), entity, player, 40, false, true), getDamage(player))) {
                                    LegendsSounds.playSoundAtEntity(entity, LegendsSounds.KICK, 1F, 1F);
                                    // Effects are added only when f_46443_ is false on the
                                    // target's level, while the sound and the target's animation
                                    // are not gated by this check.
                                    if (!entity.m_9236_().f_46443_) {
                                        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                                        LegendsAbilities.addEffect(entity, LegendsAbilities.PRONE.get(), 40, 1);
                                    }
                                    // Hit players get m_6135_ and the PRONE animation only when
                                    // their own m_20096_() is true.
                                    if (entity instanceof Player player1 && player1.m_20096_()) {
                                        player1.m_6135_();
                                        AnimationHelper.playAnimation(player1, LegendsAnimations.PRONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
