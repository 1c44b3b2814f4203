/*
 * Implements a charged leap for a player who passes isHulkedOut and is not attached by the
 * wall-scaling passive. onActivate registers a 100-tick active phase with a 5-tick cooldown. While
 * the ability is active, onHurt scales incoming damage down by the number of ticks charged, update
 * sends a progress readout, and onJump turns the charge into a velocity and adds Unstoppable.
 * onJump ends the charge by calling resetTicks, which applies the full 100-tick cooldown only when
 * its conditions hold.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.HulkWallScalingPassive;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;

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
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class HulkLeapAbility extends LegendsAssignableAbility {

    private final int duration = 100;
    /**
     * Set in the constructor to 100, the same as the duration, and shown in full in the tooltip.
     */
    private final int cooldown;
    public HulkLeapAbility(String name, MobEffectCategory effectType, AbilityCategory category, AbilityType type, int cost) {
        super(name, effectType, category, type, cost);
        cooldown = 100;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> d = new ArrayList<>();
        d.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        d.add(Component.m_237113_(ChatFormatting.GRAY+ "Category: " + ChatFormatting.BLUE +this.getCategoryType().toString()));
        d.add(Component.m_237113_(ChatFormatting.GRAY+ "Type: " + ChatFormatting.BLUE +this.getType().toString()));
        d.add(Component.m_237113_(ChatFormatting.GRAY+ "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        d.add(Component.m_237113_(ChatFormatting.GRAY+ "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        d.add(Component.m_237113_(ChatFormatting.GRAY+ "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        d.add(Component.m_237113_(" "));
        d.add(Component.m_237113_(ChatFormatting.GRAY + "Charge up a devastating Hulk leap. The longer this ability stays active, the stronger your launch becomes when it ends. While charging up you gain damage reduction that scales from 15% to 35% and when you leap gain Unstoppable for 2 seconds."));
        return d;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // Damage sources tagged BYPASSES_DAMAGE_REDUCTION keep their full amount.
        if (isActive(event.getEntity()) && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            // Divides by a literal 100, not by duration, and clamps the result to 0..1; for
            // example, at tick 50 the progress is 0.5 and the reduction is 0.15 + 0.1 = 0.25, so
            // 20 damage becomes 15.
            float chargeProgress = Math.min(1.0F, Math.max(0.0F, getCurrentTick(event.getEntity()) / (float) 100));
            float damageReduction = 0.15F + (chargeProgress * 0.2F);

            event.setAmount(event.getAmount() * (1.0F - damageReduction));
        }
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // Leaves without setting any ability state, so a failed cast starts no timer.
        if(!SuperHeroesPlayerHelper.isHulkedOut(player) || HulkWallScalingPassive.attached(player))
            return;
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.THRUSTERS);
        // Passes damage 0, cooldown 5 and range 0; the 100-tick cooldown is set later, in
        // resetTicks.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), 0, 5, 0);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if(player instanceof Player p && isActive(player)){
            // Integer division truncates: at tick 50 this shows 50% and a DR of 15 + 10 = 25%,
            // which matches onHurt except for the rounding.
            int leapBoost = (getCurrentTick(player) * 100) / duration;
            int damageReduction = 15 + (getCurrentTick(player) * 20) / duration;
            p.m_5661_(Component.m_237113_(ChatFormatting.GREEN + "Leap Multiplier: " + ChatFormatting.YELLOW +  leapBoost + "%" + ChatFormatting.GRAY + " | DR: " + ChatFormatting.YELLOW +  damageReduction + "%"),true);
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean completedFully) {
        // Sets both the maximum and the current cooldown to 100 only when every condition holds;
        // otherwise only the parent reset runs.
        if (entity instanceof Player player && !EntityHelper.isMovementImpaired(player) && player.m_20096_() && player.m_6084_()) {
            setMaxCooldown(entity,cooldown,true);
            setCooldown(entity,cooldown,true);
        }
        // Runs in both branches, after any cooldown change above.
        super.resetTicks(entity,completedFully);
    }

    @Override
    public void onJump(LivingEvent.LivingJumpEvent event) {
        super.onJump(event);
        LivingEntity entity = event.getEntity();
        if(!isActive(entity) || entity == null ) return;
        // Any of these four checks cancels the launch, and the ability stays active and keeps
        // charging.
        if (EntityHelper.isMovementImpaired(entity) || EntityHelper.isMovementRestricted(entity) || EntityHelper.isGrounded(entity) || EntityHelper.isFlying(entity)) {
            return;
        }
        // Gives 60 ticks of Unstoppable at amplifier 1 when f_46443_ is false.
        if(entity instanceof Player player && !player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player,LegendsAbilities.UNSTOPPABLE.get(),60,1);
        }
        entity.m_5496_(LegendsSounds.SWING, 0.8f, 1f);
        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.WOOSH,1,0.9f);
        SoundEvent stomp = SoundEvents.f_11892_;
        LegendsSounds.playSoundAtEntity(entity, stomp, 0.5f,1);
        ScreenShakeUtil.triggerShake(10,4);

        // Both multipliers grow with the charge ticks; at tick 30 the distance factor is 1.25 + 5
        // = 6.25 and the height factor is 0.45 + 3 = 3.45.
        double LeapDistMultiplier = 1.25 + (double)getCurrentTick(entity) / 6;
        double LeapHeightDistMultiplier = 0.45 + (double)getCurrentTick(entity) / 10;

        // Replaces the velocity: x and z are those of m_20154_ times the distance factor, and y is
        // half its y plus the height factor.
        entity.m_20334_(entity.m_20154_().f_82479_ * LeapDistMultiplier, entity.m_20154_().f_82480_ * 0.5f + LeapHeightDistMultiplier, entity.m_20154_().f_82481_ * LeapDistMultiplier);
        // Ends the charge with completedFully false, so the cooldown rule in resetTicks decides
        // whether the 100-tick cooldown applies.
        resetTicks(entity,false);
    }
}
