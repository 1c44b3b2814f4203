/*
 * Implements an elbow strike that first registers the ability and plays the elbow animation, then
 * drives the strike by tick in execute. Both activation paths use duration 20 and range 5. While
 * DEADEYE_FOCUS is active they use damage 20 and cooldown 30 instead of 15 and 60. At tick 5
 * execute lunges the entity forward. On ticks 6 to 14 it hits visible, unobstructed, non-allied
 * targets in a box swept along the look direction, then staggers, slows and grounds each target
 * that accepts the damage. execute takes any LivingEntity, so players and other entities share
 * this logic.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ElbowStrikeAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 15;
    /**
     * 20 + 40 = 60 goes to setAbility, and the tooltip shows 60 - 20 = 40.
     */
    private int cooldown = duration + 40;
    private float range = 5;
    public ElbowStrikeAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(name, mobEffectCategory, categoryType, abilityType, defaultCost);

    }

    @Override
    public boolean onActivateEntity(LivingEntity player) {
        // Under DEADEYE_FOCUS, damage becomes 15 + 5 = 20 and cooldown becomes 60 / 2 = 30 by
        // integer division. onActivate repeats this branch, so a change here must be made in both
        // places.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get()))
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 5, cooldown / 2, range);
        else
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.ELBOW_STRIKE);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The tooltip always shows the base damage and cooldown, not the DEADEYE_FOCUS values.
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Bend backwards then strike with your elbow at a precise point, paralyzing them for 2 seconds."));
        return components;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get()))
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 5, cooldown / 2, range);
        else
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.ELBOW_STRIKE);
    }

    public SoundEvent getCastSound(LivingEntity player) {
        return LegendsSounds.SWING;
    }
    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        double distance = getRange(entity);
        // The current range is passed on every tick, before the tick-specific steps below run.
        setDistance(entity,distance , false);
        Vec3 viewVector = entity.m_20252_(1.0F);
        // The lunge fires on one tick only. It still depends on EntityHelper.isMovementImpaired,
        // so an impaired entity attacks without moving.
        if(getCurrentTick(entity) == 5){
            if(!EntityHelper.isMovementImpaired(entity)){
                Vec3 vec3d = entity.m_20154_();
                double boost;
                // The boost is 0.6 only when both m_20142_ and m_20096_ are false, and 0.5
                // otherwise. For example, an entity facing +z at rest ends with velocity (0, 0.15,
                // 0.5) in the 0.5 case.
                if(!entity.m_20142_()
                        && !entity.m_20096_()) boost = 0.6f;
                else boost = 0.5;
                entity.m_20334_(entity.m_20184_().f_82479_ + (vec3d.f_82479_ * boost), entity.m_20184_().f_82480_ + 0.15f, entity.m_20184_().f_82481_ + (vec3d.f_82481_ * boost));
            }
        }
        // Both bounds are exclusive, so the strike window is ticks 6 to 14, nine ticks in which
        // the same target can be hit repeatedly.
        if (!entity.m_9236_().f_46443_ && getCurrentTick(entity) > 5 && getCurrentTick(entity) < 15) {
            // The box is extended by the look vector scaled by the 5-block range, like the
            // roundhouse kick's sweep.
            AABB boundingBox = entity.m_20191_().m_82369_(viewVector.m_82542_(distance, distance, distance));
            List<LivingEntity> targets = entity.m_9236_().m_45976_(LivingEntity.class, boundingBox);
            for (LivingEntity possibleTarget : targets) {
                    if (!entity.m_142582_(possibleTarget)) {
                        continue;
                    }
                    if (possibleTarget == entity || entity.m_7307_(possibleTarget) || (possibleTarget instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        continue;
                    }
                    Vec3 start = entity.m_146892_();
                    Vec3 end = possibleTarget.m_146892_();
                    BlockHitResult hit = entity.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
                    // A block hit that is not the target's own block position means a wall is in
                    // the way, so the target is skipped.
                    if (hit.m_6662_() != HitResult.Type.MISS && !hit.m_82425_().equals(possibleTarget.m_20183_())) {
                        continue;
                    }
                // Targets that reject the damage are skipped before any sound or effect is
                // applied.
                if (!possibleTarget.m_6469_(entity.m_9236_().m_269111_().m_269333_(entity), getDamage(entity))) {
                    continue;
                }
                LegendsSounds.playSoundAtEntity(possibleTarget, LegendsSounds.HIT, 1, 1);
                if(!possibleTarget.m_9236_().f_46443_) {
                    // Staggered lasts 20 with amplifier 1. f_19597_ and Grounded each last 40 with
                    // amplifier 10.
                    LegendsAbilities.addEffect(possibleTarget, LegendsAbilities.STAGGERED.get(), 20, 1);
                    LegendsAbilities.addEffect(possibleTarget, MobEffects.f_19597_, 40, 10);
                    LegendsAbilities.addEffect(possibleTarget, LegendsAbilities.GROUNDED.get(), 40, 10);
                }
                }
            }
        }
    }
