/*
 * Implements a dodge ability. Activation plays a roll or one of three evade animations and
 * registers the ability through LegendsAbilities.setAbility with a duration and cooldown that
 * depend on the variant. While the ability is active, each living tick pushes the entity along its
 * look vector. update compares getMaxTicks against 40 and 35, which equal the durations the
 * EVADE_TWO and EVADE_THREE branches pass, and uses that to choose a movement profile.
 * getDescription builds its tooltip from the same two fields.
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
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RollAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * Base length in ticks; the evade variants add 5, 20 or 25 to it.
     */
    private int duration = 15;
    /**
     * Evaluated once at construction, so cooldown is 45 and would not follow a later change to
     * duration.
     */
    private int cooldown = duration + 30;

    public RollAbility(String pName, MobEffectCategory category, AbilityCategory type, AbilityType execution, int cost) {
        super(pName, category, type, execution, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // The stored cooldown includes the active time, so the tooltip shows only the remainder:
        // 45 - 15 = 30 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Dodge incoming attacks."));
        return list;
    }

    @Override
    public String getAnimationTag(Player entity) {
        // Returns the ROLL tag even when onActivate played an EVADE animation.
        return LegendsAnimations.ROLL.getName();
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        return true;
    }
    @Override
    public void onActivate(Player entity, Map<Integer, Boolean> keys) {
        // While gliding, nothing plays and setAbility is never called.
        if (!PlayerHelper.isGliding(entity)) {
            //Check Acrobatics
            if (EntityHelper.hasAbility(entity, LegendsAbilities.ACROBATICS.get())) {
                // The Acrobatics level m_19564_ decides how many animation variants are possible.
                int acrobaticslvl = EntityHelper.getAbilityInstance(entity, LegendsAbilities.ACROBATICS.get()).m_19564_();
                // At level 6 or higher, i can select any of three evades. A value of i other than
                // 1, 2 or 3, or a false m_20096_, falls through to ROLL with cooldown 40.
                if (acrobaticslvl >= 6) {
                    int i = entity.m_9236_().f_46441_.m_188503_(4);
                    if (i == 1 && entity.m_20096_()) {
                        AnimationHelper.playAnimation(entity, LegendsAnimations.EVADE_ONE);
                        LegendsAbilities.setAbility(entity, this, duration + 5, getDefaultCost(), getDamage(entity), cooldown + 5, (float) getRange(entity));
                    } else if (i == 2 && entity.m_20096_()) {
                        AnimationHelper.playAnimation(entity, LegendsAnimations.EVADE_TWO);
                        // Duration 40 and cooldown 70; update recognises this variant by max ticks
                        // == 40.
                        LegendsAbilities.setAbility(entity, this, duration + 25, getDefaultCost(), getDamage(entity), cooldown + 25, (float) getRange(entity));
                    } else if (i == 3 && entity.m_20096_()) {
                        AnimationHelper.playAnimation(entity, LegendsAnimations.EVADE_THREE);
                        // Duration 35 and cooldown 65; update recognises this variant by max ticks
                        // == 35.
                        LegendsAbilities.setAbility(entity, this, duration + 20, getDefaultCost(), getDamage(entity), cooldown + 20, (float) getRange(entity));
                    } else {
                        AnimationHelper.playAnimation(entity, LegendsAnimations.ROLL);
                        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), getDamage(entity), cooldown - 5, (float) getRange(entity));
                    }
                } else {
                    int i = entity.m_9236_().f_46441_.m_188503_(2);
                    if (i == 1 && entity.m_20096_()) {
                        AnimationHelper.playAnimation(entity, LegendsAnimations.EVADE_ONE);
                        // Duration 20 does not match 40 or 35, so update treats EVADE_ONE with the
                        // generic push.
                        LegendsAbilities.setAbility(entity, this, duration + 5, getDefaultCost(), getDamage(entity), cooldown + 5, (float) getRange(entity));
                    } else {
                        AnimationHelper.playAnimation(entity, LegendsAnimations.ROLL);
                        // Below level 6 the fallback keeps the full cooldown of 45, while at level
                        // 6+ it is 40.
                        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), getDamage(entity), cooldown, (float) getRange(entity));
                    }
                }
            } else {
                AnimationHelper.playAnimation(entity, LegendsAnimations.ROLL);
                LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), getDamage(entity), cooldown, (float) getRange(entity));
            }
        }
    }

    public int getDuration() {
        return duration;
    }

    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity player = event.getEntity();

        // The boost is computed every tick but applied only while getCurrentTick is below
        // getMaxTicks and isMovementImpaired is false.
        if (isActive(event.getEntity())) {
            //SPEED scales the dash boost so a more agile player rolls
            //slightly farther/faster. Cap to 0–11 and map to 0–1.0.
            int speedAmp = 0;
            if (EntityHelper.hasAbility(player, LegendsAbilities.SPEED.get())) {
                speedAmp = Math.max(0, Math.min(11,
                        EntityHelper.getAbilityInstance(player, LegendsAbilities.SPEED.get()).m_19564_()));
            }
            Vec3 vec = event.getEntity().m_20154_();
            double t = speedAmp / 11.0;
            // The curve is a quadratic ease-out, so early Speed levels add most of the gain.
            // Example: speedAmp 5 gives t ≈ 0.4545, and 1 - (0.5455)² ≈ 0.7025, so rollScale ≈
            // 1.1405.
            double rollScale = 1.0 + (0.2 * (1.0 - Math.pow(1.0 - t, 2))); // 1.0..1.2
            // The base is 0.3 only when both m_20142_ and m_20096_ are false, otherwise 0.2. With
            // rollScale 1.1405 these become 0.342 and 0.228.
            double boost = (!player.m_20142_() && !player.m_20096_() ? 0.3 : 0.2) * rollScale;

            event.getEntity().m_6210_();
            // This is the EVADE_TWO profile: a horizontal push on every tick. The vertical
            // component is left as it is, except in the hop window below.
            if (!EntityHelper.isMovementImpaired(event.getEntity()) && getCurrentTick(event.getEntity()) < getMaxTicks(event.getEntity()) && getMaxTicks(event.getEntity()) == 40) {
                PlayerUtil.setVelocity((LivingEntity) event.getEntity(), event.getEntity().m_20184_().f_82479_ + (vec.f_82479_ * boost), event.getEntity().m_20184_().f_82480_, event.getEntity().m_20184_().f_82481_ + (vec.f_82481_ * boost), true);
                // On ticks 11–19 the velocity is read again after the first call, and boost is
                // added once more along with 0.1 upward.
                if (getCurrentTick(event.getEntity()) > 10 && getCurrentTick(event.getEntity()) < 20) {
                    PlayerUtil.setVelocity((LivingEntity) event.getEntity(), event.getEntity().m_20184_().f_82479_ + (vec.f_82479_ * boost), event.getEntity().m_20184_().f_82480_ + .1, event.getEntity().m_20184_().f_82481_ + (vec.f_82481_ * boost), true);
                }
            } else if (!EntityHelper.isMovementImpaired(event.getEntity()) && getCurrentTick(event.getEntity()) < getMaxTicks(event.getEntity()) && getMaxTicks(event.getEntity()) == 35) {
                PlayerUtil.setVelocity((LivingEntity) event.getEntity(), event.getEntity().m_20184_().f_82479_ + (vec.f_82479_ * boost), event.getEntity().m_20184_().f_82480_, event.getEntity().m_20184_().f_82481_ + (vec.f_82481_ * boost), true);
                // The EVADE_THREE hop window is shorter and earlier, covering ticks 6–11.
                if (getCurrentTick(event.getEntity()) > 5 && getCurrentTick(event.getEntity()) < 12) {
                    PlayerUtil.setVelocity((LivingEntity) event.getEntity(), event.getEntity().m_20184_().f_82479_ + (vec.f_82479_ * boost), event.getEntity().m_20184_().f_82480_ + .1, event.getEntity().m_20184_().f_82481_ + (vec.f_82481_ * boost), true);
                }
            } else if (!EntityHelper.isMovementImpaired(event.getEntity()) && getCurrentTick(event.getEntity()) < getMaxTicks(event.getEntity())) {
                PlayerUtil.setVelocity((LivingEntity) event.getEntity(), event.getEntity().m_20184_().f_82479_ + (vec.f_82479_ * boost), event.getEntity().m_20184_().f_82480_, event.getEntity().m_20184_().f_82481_ + (vec.f_82481_ * boost), true);
            }
        }
    }
}
