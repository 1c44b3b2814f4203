/*
 * Defines a mana ability that, once active on a player, damages and debuffs living entities picked
 * out in front of them during a short window of its active ticks. onActivate passes the ability's
 * duration, cost, damage, cooldown and range to LegendsAbilities.setAbility, then plays an
 * animation and a start sound. update runs on each living tick, and for an active player it
 * gathers entities from a box built from the player's box and viewVector scaled by range. It
 * filters them, and for each hit that the damage call accepts it applies four timed effects and
 * sends a vibration particle toward the target. The same field values also fill the description
 * tooltip.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.VibrationParticleOption;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gameevent.BlockPositionSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class TelepathicSeizureAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    public TelepathicSeizureAbility(String name, MobEffectCategory type, AbilityCategory category, AbilityType executionType, int points) {
        super(name, type, category, executionType, points);
        // Field initializers run before this body, so duration is already 20 here and cooldown
        // becomes 20 + 300 = 320 ticks.
        this.cooldown = duration + (20 * 15);
    }

    /**
     * Total ticks including the active duration; it is assigned only in the constructor.
     */
    private int cooldown;
    /**
     * Active time in ticks, used both for setAbility and for the tooltip.
     */
    private int duration = 20;
    private int damage = 5;
    private float range = 20;

    @Override
    public String getAbbreviatedName() {
        return "TP Seizure";
    }

    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        // The restrictive state simply mirrors whether the ability is currently active on that
        // entity.
        return this.isActive(player);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> lore = new ArrayList<>();
        lore.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        lore.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        lore.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        lore.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        lore.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        lore.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // The stored cooldown includes the duration, so the duration is subtracted back out here:
        // 320 - 20 = 300 ticks are shown.
        lore.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        lore.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));

        lore.add(Component.m_237113_(" "));
        lore.add(Component.m_237113_(ChatFormatting.GRAY +
                "Use your telepathy to reach into the opponent's mind, causing them to experience a seizure mid-battle, shaking their screen, while also slowing the opponent."));
        return lore;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity performer) {
        return LegendsSounds.SUPER_HEARING_END;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> pressedKeys) {
        // The field values are handed over here, while update reads damage through
        // getDamage(player) and timing through getCurrentTick(player) rather than reading the
        // fields directly.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.TELEPATHY_AQUAMAN);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEIGHTENED_PERCEPTION_START, 0.4f, 1);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                // The float range is widened to a double once and reused for the distance, the
                // search box and the targeting conditions.
                double range = this.range;
                this.setDistance(player, range, false);

                Vec3 viewVector = player.m_20252_(1.0F);

                // Both bounds are strict, so only ticks 6 through 14 search for targets, which is
                // nine ticks, and each of them can hit again.
                if (this.getCurrentTick(player) > 5 && this.getCurrentTick(player) < 15) {
                    AABB axisalignedbb = player.m_20191_().m_82369_(viewVector.m_82542_(range, range, range));
                    List<LivingEntity> list_of_entities = player.m_9236_().m_45976_(LivingEntity.class, axisalignedbb);
                    for (LivingEntity present : list_of_entities) {
                        if (player.m_142582_(present)) {
                            LivingEntity entity = present;

                            // Skips the performer itself and any entity for which m_7307_ returns
                            // true.
                            if (entity != player && !player.m_7307_(entity)) {
                                // Armor stands for which m_31677_ returns true are skipped before
                                // any targeting or damage.
                                if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_()) {
                                    continue;
                                }

                                // The targeting check is also limited to range, on top of the box
                                // search and the earlier per-entity check.
                                if (player.m_21040_(entity, TargetingConditions.f_26872_.m_148354_().m_26883_(range))) {
                                    // Effects and the particle depend on this call returning true,
                                    // so a hit that is rejected leaves the target untouched.
                                    if (entity.m_6469_(LegendsDamageSource.psychic(entity.m_9236_(), entity, player, 0, false, false), this.getDamage(player))) {

                                        // Each level of mental defense shortens the seizure by 10 ticks
                                        int mindReflection = 0;
                                        if (entity.m_21023_(LegendsAbilities.MENTAL_DEFENSE.get())) {
                                            mindReflection = entity.m_21124_(LegendsAbilities.MENTAL_DEFENSE.get()).m_19564_() + 1;
                                        }

                                        // With no mental defense the effects last 50 ticks; an
                                        // amplifier of 0 gives 1 level and 40 ticks, and an
                                        // amplifier of 2 gives 3 levels and 20 ticks.
                                        int time = 50 - (mindReflection * 10);

                                        // Effects are added only when the level's f_46443_ flag is
                                        // false, while the particle below is requested in either
                                        // case.
                                        if (!entity.m_9236_().f_46443_) {
                                            LegendsAbilities.addEffect(entity, SuperHeroesAbilities.SEIZURE.get(), time, 1);
                                            // This is the only effect given a level argument of 2;
                                            // the other three all use 1, and all four share the
                                            // same time.
                                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, time, 2);
                                            LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), time, 1);
                                            LegendsAbilities.addEffect(entity, MobEffects.f_19613_, time, 1);
                                        }

                                        // The coordinates are floored, so a coordinate of -0.5
                                        // lands in block -1. The source is
                                        // raised 0.8 above the player's y.
                                        BlockPos posSource = new BlockPos((int) Math.floor(player.m_20185_()), (int) Math.floor(player.m_20186_() + 0.8), (int) Math.floor(player.m_20189_()));
                                        // Unlike the source, the destination is taken at the
                                        // target's own y with no offset.
                                        BlockPos posDestination = new BlockPos((int) Math.floor(entity.m_20185_()), (int) Math.floor(entity.m_20186_()), (int) Math.floor(entity.m_20189_()));
                                        // No vibration is spawned when both positions fall in
                                        // the same block.
                                        if (!posSource.equals(posDestination)) {
                                            // The vibration is aimed at the target's block and is
                                            // given 20 ticks to arrive.
                                            VibrationParticleOption vibration = new VibrationParticleOption(new BlockPositionSource(posDestination), 20);
                                            // The particle starts at the center of the source
                                            // block, offset by 0.5 on each axis, with zero
                                            // velocity.
                                            entity.m_9236_().m_7106_(vibration, posSource.m_123341_() + 0.5d, posSource.m_123342_() + 0.5d,
                                                    posSource.m_123343_() + 0.5d, 0.0d, 0.0d, 0.0d);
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
}
