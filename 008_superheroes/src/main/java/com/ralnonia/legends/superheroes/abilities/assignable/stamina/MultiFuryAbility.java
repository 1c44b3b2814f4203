/*
 * Runs a timed web-combo ability on the server as a fixed tick schedule. onActivate clears any
 * previous run's state, picks a target and starts the ability. After that, update reads the
 * current tick and sends each tick into one of three phases: five blitz hits from rotating
 * directions, a close-range flurry, and a single final strike. All state between ticks is kept in
 * the player's persistent data: the target id, a fixed base direction that all approach angles are
 * measured from, a hit counter, and per-target damage totals that cap each target at 40.
 * resetTicks removes that state when the run ends or when no target can be found.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MultiFuryAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    private static final String TAG_TARGET_ID = "WOSMultiFuryTargetId";
    private static final String TAG_HIT_COUNT = "WOSMultiFuryHitCount";
    private static final String TAG_DAMAGE_TARGETS = "WOSMultiFuryDamageTargets";
    private static final String TAG_DAMAGE_PREFIX = "WOSMultiFuryDamage_";
    private static final String TAG_BASE_X = "WOSMultiFuryBaseX";
    private static final String TAG_BASE_Z = "WOSMultiFuryBaseZ";

    /**
     * Tick of each blitz strike, 12 ticks apart; each entry is paired by index with an angle in
     * BLITZ_ANGLES, in degrees, applied to the stored base direction.
     */
    private static final int[] BLITZ_HIT_TICKS = new int[]{10, 22, 34, 46, 58};
    private static final double[] BLITZ_ANGLES = new double[]{0, 150, -135, 70, -70};
    private static final int FLURRY_START_TICK = 68;
    private static final int FLURRY_END_TICK = 92;
    private static final int FINAL_SETUP_TICK = 98;
    private static final int FINAL_HIT_TICK = 102;
    /**
     * Within each blitz cycle, the 7 ticks before a hit are visible. The last 2 of those, plus the
     * hit tick, are the committed lunge; for the hit at tick 22, ticks 15 to 19 reveal and 20 to
     * 22 commit.
     */
    private static final int BLITZ_REVEAL_TICKS = 7;
    private static final int BLITZ_COMMIT_TICKS = 2;
    /**
     * Blitz 5 x 3, flurry 7 x 2.5 and final 10 add up to 42.5 on one target, so when every hit
     * lands the cap trims the final strike to 7.5.
     */
    private static final float MAX_DAMAGE_PER_TARGET = 40.0F;
    private static final float BLITZ_DAMAGE = 3.0F;
    private static final float FLURRY_DAMAGE = 2.5F;
    private static final float FINAL_DAMAGE = 10.0F;
    private static final double COMBO_TARGET_RANGE_BONUS = 5.0D;

    private final int duration = 110;
    private final int damage = 40;
    private final int cooldown = 225;
    private final float range = 20.0F;

    public MultiFuryAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public String getAbbreviatedName() {
        return "Multi-Fury";
    }

    @Override
    public List<Component> getDescription() {
        // Builds the tooltip lines from fixed text plus the cost, duration and range values.
        List<Component> tips = new ArrayList<>();
        tips.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        tips.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        tips.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        tips.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        tips.add(Component.m_237113_(ChatFormatting.GRAY + "Damage Cap: " + ChatFormatting.BLUE + "40 total per target"));
        tips.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        tips.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(115)));
        tips.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        tips.add(Component.m_237113_(" "));
        tips.add(Component.m_237113_(ChatFormatting.GRAY + "Five Web Strike-style blitz hits lead into a close-range flurry, then a final re-entry strike."));
        tips.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Prioritizes Spider Launch, Web Zip, Web Yank, Rising-Web, Web Ride, and Web Blizzard targets."));
        return tips;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.WEB_STRIKE_START.getName() + " " + SuperHeroesAnimations.WEB_STRIKE_HIT.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Clears whatever a previous run left behind before choosing a new target, so old damage
        // totals never count against the new run's cap.
        player.getPersistentData().m_128473_(TAG_TARGET_ID);
        player.getPersistentData().m_128405_(TAG_HIT_COUNT, 0);
        clearDamageTracking(player);

        // May find nothing; update keeps searching every tick and only gives up after tick 10.
        LivingEntity target = findPriorityTarget(player, null);
        if (target != null) {
            storeTarget(player, target);
        }

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_STRIKE_START);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 40.0F, cooldown, 20.0F);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 0.75F, 1.18F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only a player with this ability active is handled, and only on the server side, because
        // the movement, damage and particles below all need a ServerLevel.
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) return;
        if (player.m_9236_().f_46443_ || !(player.m_9236_() instanceof ServerLevel level)) return;

        int tick = getCurrentTick(player);
        // A stored target that has died, moved past 35 blocks or become invalid reads as null, so
        // a replacement is searched for and stored, which also resets the base direction.
        LivingEntity target = getStoredTarget(player, level);
        if (target == null) {
            target = findPriorityTarget(player, null);
            if (target != null) {
                storeTarget(player, target);
            }
        }
        if (target == null) {
            // Ticks 0 to 10 are a grace window to acquire a target; after that, having no target
            // ends the whole ability.
            if (tick > 10) {
                resetTicks(player, true);
            }
            return;
        }

        // Ticks 59 to 67 still go to the blitz phase; the index resolves to the last hit, whose
        // reveal and commit windows are already past, so the player stays hidden at the safe
        // distance until the flurry begins.
        if (tick < FLURRY_START_TICK) {
            runBlitzPhase(player, target, level, tick);
        } else if (tick <= FLURRY_END_TICK) {
            if (tick == FLURRY_START_TICK) {
                spawnVanishParticles(level, player);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 0.72F, 1.42F);
            }
            holdCloseForFlurry(player, target, tick);
            // Fires on ticks 68, 72, ..., 92, which gives seven flurry hits.
            if ((tick - FLURRY_START_TICK) % 4 == 0) {
                snapToStrikePosition(player, target, getBaseDirection(player, target), 0.38D);
                performMultiFuryHit(player, target, level, FLURRY_DAMAGE, false, false);
            }
        } else if (tick <= FINAL_HIT_TICK) {
            runFinalPhase(player, target, level, tick);
        }

        if (tick >= duration - 2) {
            resetTicks(player, true);
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        // Also removes the target, hit count, base direction and per-target damage tags, so a
        // later activation starts with an empty cap and a newly derived direction.
        super.resetTicks(entity, playSounds);
        entity.getPersistentData().m_128473_(TAG_TARGET_ID);
        entity.getPersistentData().m_128473_(TAG_HIT_COUNT);
        entity.getPersistentData().m_128473_(TAG_BASE_X);
        entity.getPersistentData().m_128473_(TAG_BASE_Z);
        clearDamageTracking(entity);
    }

    private void runBlitzPhase(Player player, LivingEntity target, ServerLevel level, int tick) {
        int index = getBlitzIndexForTick(tick);
        int hitTick = BLITZ_HIT_TICKS[index];
        // The cycle starts one tick after the previous hit; for index 0 it starts at tick 0.
        int cycleStart = index == 0 ? 0 : BLITZ_HIT_TICKS[index - 1] + 1;
        boolean reveal = tick >= hitTick - BLITZ_REVEAL_TICKS && tick < hitTick - BLITZ_COMMIT_TICKS;
        boolean commit = tick >= hitTick - BLITZ_COMMIT_TICKS && tick <= hitTick;

        // Vanish particles mark both the start of the hidden stretch and the moment the player
        // reappears.
        if (tick == cycleStart || tick == hitTick - BLITZ_REVEAL_TICKS) {
            spawnVanishParticles(level, player);
        }

        if (commit) {
            if (tick == hitTick - BLITZ_COMMIT_TICKS) {
                SpiderCombatHelper.spawnWebAttachParticles(level, target);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 0.5F, 1.45F);
            }
            pullToBlitzStrikePosition(player, target, index);
        } else if (reveal) {
            pullToBlitzRevealPosition(player, target, index);
        } else {
            vanishPlayer(player, level, 2);
            pullToBlitzSafePosition(player, target, index);
        }

        if (tick == hitTick) {
            snapToStrikePosition(player, target, getBlitzDirection(player, target, index), 0.30D);
            performMultiFuryHit(player, target, level, BLITZ_DAMAGE, false, true);
            burstAwayFromTarget(player, target, level, index);
            // Only with the recent web-blizzard tag does the combo hop to a different target after
            // each blitz hit; the current one is excluded from the search.
            LivingEntity next = shouldBounce(player) ? findPriorityTarget(player, target) : null;
            if (next != null) {
                storeTarget(player, next);
            }
        }
    }

    private void pullToBlitzStrikePosition(Player player, LivingEntity target, int index) {
        // Uses the strongest pull of the three blitz positions, so the player closes to a small
        // standoff right at the target by the hit tick.
        stopTarget(target);
        Vec3 direction = getBlitzDirection(player, target, index);
        Vec3 desired = getStrikeMid(player, target, direction, target.m_20096_() ? 0.12D : 0.18D);
        SpiderCombatHelper.moveEntityToward(player, desired, 9.20D, 1.0D);
        SpiderCombatHelper.suspend(player, target.m_20096_() ? 0.05D : 0.18D);
        suspendComboTarget(player, target, BLITZ_COMMIT_TICKS + 3);
    }

    private void pullToBlitzRevealPosition(Player player, LivingEntity target, int index) {
        // Holds the player partway out along the lane, closer than the safe position, while
        // visible.
        stopTarget(target);
        Vec3 direction = getBlitzDirection(player, target, index);
        Vec3 desired = getLaneMid(player, target, direction, 5.8D, 5.2D);
        SpiderCombatHelper.moveEntityToward(player, desired, 4.25D, 0.82D);
        SpiderCombatHelper.suspend(player, target.m_20096_() ? 0.04D : 0.16D);
        suspendComboTarget(player, target, BLITZ_COMMIT_TICKS + 3);
    }

    private void pullToBlitzSafePosition(Player player, LivingEntity target, int index) {
        // Parks the player at the farthest lane distance; the grounded distance is larger than the
        // airborne one.
        stopTarget(target);
        Vec3 direction = getBlitzDirection(player, target, index);
        Vec3 desired = getLaneMid(player, target, direction, 9.25D, 8.00D);
        SpiderCombatHelper.moveEntityToward(player, desired, 6.20D, 0.90D);
        SpiderCombatHelper.suspend(player, target.m_20096_() ? 0.04D : 0.16D);
        suspendComboTarget(player, target, BLITZ_COMMIT_TICKS + 3);
    }

    private void burstAwayFromTarget(Player player, LivingEntity target, ServerLevel level, int index) {
        Vec3 direction = getBlitzDirection(player, target, index);
        // Aims the burst at a point slightly past the safe position, so the next cycle begins with
        // the player already moving outward.
        Vec3 safe = getLaneMid(player, target, direction, 9.50D, 8.25D);
        Vec3 away = safe.m_82546_(player.m_20182_());
        // Skips the velocity when the player already sits on that point, because a zero-length
        // vector cannot be normalized.
        if (away.m_82556_() > 1.0E-6D) {
            SpiderCombatHelper.setEntityVelocity(player, away.m_82541_().m_82490_(5.40D).m_82520_(0.0D, 0.16D, 0.0D));
        }
        spawnVanishParticles(level, player);
        // Lasts 6 ticks, which is one less than the reveal window.
        vanishPlayer(player, level, BLITZ_REVEAL_TICKS - 1);
    }

    private void holdCloseForFlurry(Player player, LivingEntity target, int tick) {
        stopTarget(target);
        // Flips the base direction, which points from target toward player, so it points from the
        // player toward the target.
        Vec3 look = getBaseDirection(player, target).m_82490_(-1.0D);
        // The side alternates every four ticks, one flip per flurry hit: tick 68 gives 17, which
        // is odd, so -0.45; tick 72 gives 18, so +0.45.
        double side = (tick / 4) % 2 == 0 ? 0.45D : -0.45D;
        // Turns the horizontal look vector a quarter turn to get a sideways offset.
        Vec3 strafe = new Vec3(-look.f_82481_, 0.0D, look.f_82479_).m_82490_(side);
        // Aims for one block short of the target's middle on the player's side, shifted sideways,
        // and a little higher when the target is grounded.
        Vec3 desired = SpiderCombatHelper.entityMid(target).m_82546_(look.m_82490_(1.0D)).m_82549_(strafe).m_82520_(0.0D, target.m_20096_() ? 0.25D : 0.0D, 0.0D);
        SpiderCombatHelper.moveEntityToward(player, desired, 1.85D, 0.74D);
        SpiderCombatHelper.suspend(player, target.m_20096_() ? 0.02D : 0.14D);
        suspendComboTarget(player, target, 6);
    }

    private void runFinalPhase(Player player, LivingEntity target, ServerLevel level, int tick) {
        if (tick == FINAL_SETUP_TICK) {
            spawnFinalRepositionParticles(level, player, target);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 0.9F, 1.48F);
        }

        // Ticks up to 99 keep the player hidden at the final safe spot; from 100 to 102 the player
        // pulls in to strike.
        if (tick < FINAL_HIT_TICK - 2) {
            vanishPlayer(player, level, 2);
            pullToFinalSafePosition(player, target);
        } else {
            pullToFinalStrikePosition(player, target);
        }

        if (tick == FINAL_HIT_TICK) {
            snapToStrikePosition(player, target, getFinalDirection(player, target), 0.32D);
            performMultiFuryHit(player, target, level, FINAL_DAMAGE, true, true);
        }
    }

    private void pullToFinalSafePosition(Player player, LivingEntity target) {
        stopTarget(target);
        Vec3 direction = getFinalDirection(player, target);
        Vec3 desired = getLaneMid(player, target, direction, 6.25D, 4.15D);
        SpiderCombatHelper.moveEntityToward(player, desired, 4.25D, 0.88D);
        SpiderCombatHelper.suspend(player, target.m_20096_() ? 0.06D : 0.18D);
        suspendComboTarget(player, target, 7);
    }

    private void pullToFinalStrikePosition(Player player, LivingEntity target) {
        stopTarget(target);
        Vec3 direction = getFinalDirection(player, target);
        Vec3 desired = getStrikeMid(player, target, direction, target.m_20096_() ? 0.10D : 0.16D);
        SpiderCombatHelper.moveEntityToward(player, desired, 9.40D, 1.0D);
        SpiderCombatHelper.suspend(player, target.m_20096_() ? 0.05D : 0.18D);
        suspendComboTarget(player, target, 7);
    }

    /**
     * Grounded targets measure from their position plus half the player's height, while airborne
     * ones measure from the entity middle plus a fixed lift; callers pass a separate distance for
     * each case.
     */
    private Vec3 getLaneMid(Player player, LivingEntity target, Vec3 direction, double groundedDistance, double airDistance) {
        if (target.m_20096_()) {
            return target.m_20182_().m_82549_(direction.m_82490_(groundedDistance)).m_82520_(0.0D, player.m_20206_() * 0.5D + 0.04D, 0.0D);
        }
        return SpiderCombatHelper.entityMid(target).m_82549_(direction.m_82490_(airDistance)).m_82520_(0.0D, 0.34D, 0.0D);
    }

    /**
     * Same split as getLaneMid, but with a small standoff so the result lies right against the
     * target.
     */
    private Vec3 getStrikeMid(Player player, LivingEntity target, Vec3 direction, double standOff) {
        if (target.m_20096_()) {
            return target.m_20182_().m_82549_(direction.m_82490_(standOff)).m_82520_(0.0D, player.m_20206_() * 0.5D + 0.02D, 0.0D);
        }
        return SpiderCombatHelper.entityMid(target).m_82549_(direction.m_82490_(standOff)).m_82520_(0.0D, 0.02D, 0.0D);
    }

    /**
     * Teleports the player to the strike point and faces it at the target. Yaw is the horizontal
     * offset's angle converted to degrees, minus 90, and it falls back to the current yaw when the
     * offset is nearly vertical. Velocity is then zeroed so the hit lands from rest.
     */
    private void snapToStrikePosition(Player player, LivingEntity target, Vec3 direction, double standOff) {
        Vec3 desired = getStrikeMid(player, target, direction, standOff);
        Vec3 faceDelta = SpiderCombatHelper.entityMid(target).m_82546_(desired);
        double horizontal = Math.sqrt(faceDelta.f_82479_ * faceDelta.f_82479_ + faceDelta.f_82481_ * faceDelta.f_82481_);
        float yaw = horizontal <= 1.0E-6D ? player.m_146908_() : (float) (Mth.m_14136_(faceDelta.f_82481_, faceDelta.f_82479_) * 180.0D / Math.PI) - 90.0F;
        SuperHeroesPlayerHelper.moveTargetToMid(player, desired, yaw);
        SpiderCombatHelper.setEntityVelocity(player, Vec3.f_82478_);
    }

    private void vanishPlayer(Player player, ServerLevel level, int ticks) {
        // Uses at least 1 tick, so callers can pass small or zero counts.
        LegendsAbilities.addEffect(player, MobEffects.f_19609_, Math.max(1, ticks), 0);
        player.f_19789_ = 0.0F;
    }

    private void performMultiFuryHit(Player player, LivingEntity target, ServerLevel level, float requestedDamage, boolean finalHit, boolean webStrikeVisuals) {
        // When the cap is already used up, nothing is hit; a final strike still applies its
        // follow-up marks, so later abilities can chain from it.
        float hitDamage = getCappedDamage(player, target, requestedDamage);
        if (hitDamage <= 0.0F) {
            if (finalHit) {
                markFinalFollowUp(player, target);
            }
            return;
        }

        target.f_19802_ = 0;
        // Totals, hit count, stacks and effects are updated only when the damage call accepts the
        // hit, so hits that are refused never use up the cap.
        if (target.m_6469_(SuperHeroesDamageSource.web(target.m_9236_(), target, player, finalHit ? 28 : 18, false, true), hitDamage)) {
            recordDamage(player, target, hitDamage);
            int hitCount = player.getPersistentData().m_128451_(TAG_HIT_COUNT) + 1;
            player.getPersistentData().m_128405_(TAG_HIT_COUNT, hitCount);
            SpiderCombatHelper.addWebStacks(player, target, 1);
            SpiderCombatHelper.applyWebControl(target, finalHit ? 34 : 16, finalHit ? 3 : 1);
            SpiderCombatHelper.markRecentWebZipHit(player, target);
            SpiderCombatHelper.markPlayer(player, "WOS_AIR_COMBO_ACTIVE", 45);
            SpiderCombatHelper.markTarget(player, target, "WOS_AIR_COMBO_ACTIVE", 45);
            if (finalHit) {
                markFinalFollowUp(player, target);
                SpiderCombatHelper.launchTarget(target, player, target.m_20096_() ? 0.72D : 0.36D, 0.08D);
            } else if (!target.m_20096_()) {
                SpiderCombatHelper.suspend(target, 0.14D);
            }
            SpiderCombatHelper.spawnWebImpactBurst(level, target);
            if (finalHit) {
                spawnFinalImpactParticles(level, target);
            }
            AnimationHelper.playAnimation(player, player.m_9236_().f_46441_.m_188499_() ? SuperHeroesAnimations.WEB_STRIKE_HIT : SuperHeroesAnimations.WEB_STRIKE_HIT_2);
            // Pitch climbs with each hit: the fifth hit plays at 1.18 + 5 x 0.035 = 1.355.
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, finalHit ? 1.0F : 0.55F, finalHit ? 0.9F : 1.18F + hitCount * 0.035F);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), webStrikeVisuals ? 0.60F : 0.28F, webStrikeVisuals ? 1.16F : 1.36F);
        }
    }

    private void storeTarget(Player player, LivingEntity target) {
        player.getPersistentData().m_128405_(TAG_TARGET_ID, target.m_19879_());
        // Stores the horizontal direction from target to player, normalized, as the reference for
        // all lane angles, so blitz directions stay fixed even as the player moves around.
        Vec3 base = player.m_20182_().m_82546_(target.m_20182_());
        base = new Vec3(base.f_82479_, 0.0D, base.f_82481_);
        // If player and target overlap horizontally, it falls back to the reverse of the player's
        // horizontal look.
        if (base.m_82556_() <= 1.0E-6D) {
            base = SpiderCombatHelper.horizontalLook(player).m_82490_(-1.0D);
        }
        base = base.m_82541_();
        player.getPersistentData().m_128347_(TAG_BASE_X, base.f_82479_);
        player.getPersistentData().m_128347_(TAG_BASE_Z, base.f_82481_);
    }

    private int getBlitzIndexForTick(int tick) {
        // Returns the first hit at or after the tick: tick 20 gives index 1 (hit 22), and any tick
        // past 58 gives the last index.
        for (int i = 0; i < BLITZ_HIT_TICKS.length; i++) {
            if (tick <= BLITZ_HIT_TICKS[i]) {
                return i;
            }
        }
        return BLITZ_HIT_TICKS.length - 1;
    }

    private Vec3 getBlitzDirection(Player player, LivingEntity target, int index) {
        Vec3 base = getBaseDirection(player, target);
        // Example: a base of (1, 0, 0) rotated 150 degrees becomes about (-0.866, 0, 0.5); the
        // modulo keeps the index inside the angle table.
        return rotateY(base, BLITZ_ANGLES[index % BLITZ_ANGLES.length]).m_82541_();
    }

    private Vec3 getFinalDirection(Player player, LivingEntity target) {
        Vec3 direction = getBaseDirection(player, target);
        // The final strike comes from 215 degrees off the base, a different angle from every blitz
        // lane.
        return rotateY(direction, 215.0D).m_82541_();
    }

    private Vec3 getBaseDirection(Player player, LivingEntity target) {
        double x = player.getPersistentData().m_128459_(TAG_BASE_X);
        double z = player.getPersistentData().m_128459_(TAG_BASE_Z);
        Vec3 base = new Vec3(x, 0.0D, z);
        // Uses the stored direction when there is one; after resetTicks removes the tags it reads
        // as zero, and the direction is worked out again from current positions.
        if (base.m_82556_() > 1.0E-6D) {
            return base.m_82541_();
        }

        base = player.m_20182_().m_82546_(target.m_20182_());
        base = new Vec3(base.f_82479_, 0.0D, base.f_82481_);
        if (base.m_82556_() <= 1.0E-6D) {
            base = SpiderCombatHelper.horizontalLook(player).m_82490_(-1.0D);
        }
        return base.m_82541_();
    }

    private Vec3 rotateY(Vec3 vector, double degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        // A standard rotation in the horizontal plane; the vertical part is dropped.
        return new Vec3(vector.f_82479_ * cos - vector.f_82481_ * sin, 0.0D, vector.f_82479_ * sin + vector.f_82481_ * cos);
    }

    private void stopTarget(LivingEntity target) {
        // Only Mob instances are affected; other living entities, including players, are left as
        // they are.
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }
    }

    private void spawnVanishParticles(ServerLevel level, Player player) {
        level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + 0.75D, player.m_20189_(), 12, 0.18D, 0.25D, 0.18D, 0.035D);
        level.m_8767_(ParticleTypes.f_123790_, player.m_20185_(), player.m_20186_() + 0.75D, player.m_20189_(), 18, 0.24D, 0.32D, 0.24D, 0.045D);
    }

    private void suspendComboTarget(Player player, LivingEntity target, int duration) {
        // Grounded targets are only held in place when they are marked as air-combo targets.
        if (!target.m_20096_() || SpiderCombatHelper.isAirComboTarget(player, target)) {
            SpiderCombatHelper.suspend(target, 0.10D);
            LegendsAbilities.addEffect(target, MobEffects.f_19591_, duration, 1);
        }
    }

    private void markFinalFollowUp(Player player, LivingEntity target) {
        SpiderCombatHelper.markTarget(player, target, "WOS_LAUNCH_PURSUIT_TARGET", 55);
        SpiderCombatHelper.markTarget(player, target, "WOS_RECENT_WEB_ZIP_HIT", 55);
        SpiderCombatHelper.markPlayer(player, "WOS_AIR_COMBO_ACTIVE", 55);
        SpiderCombatHelper.markTarget(player, target, "WOS_AIR_COMBO_ACTIVE", 55);
        LegendsAbilities.addEffect(target, MobEffects.f_19591_, 16, 1);
    }

    /**
     * Limits a hit to what is left under the cap: with 35 dealt and 10 requested it returns 5, and
     * at 40 or more dealt it returns 0.
     */
    private float getCappedDamage(Player player, LivingEntity target, float requestedDamage) {
        float dealt = player.getPersistentData().m_128457_(TAG_DAMAGE_PREFIX + target.m_19879_());
        return Math.min(requestedDamage, Math.max(0.0F, MAX_DAMAGE_PER_TARGET - dealt));
    }

    private void recordDamage(Player player, LivingEntity target, float dealt) {
        String key = TAG_DAMAGE_PREFIX + target.m_19879_();
        // Adds to the running total under a key built from the target's entity id.
        player.getPersistentData().m_128350_(key, player.getPersistentData().m_128457_(key) + dealt);
        trackDamageTarget(player, target.m_19879_());
    }

    /**
     * Records each damaged id once, so clearDamageTracking knows which per-target keys to remove;
     * ids already present are left alone.
     */
    private void trackDamageTarget(Player player, int id) {
        int[] ids = player.getPersistentData().m_128465_(TAG_DAMAGE_TARGETS);
        for (int storedId : ids) {
            if (storedId == id) return;
        }
        int[] updated = new int[ids.length + 1];
        System.arraycopy(ids, 0, updated, 0, ids.length);
        updated[ids.length] = id;
        player.getPersistentData().m_128385_(TAG_DAMAGE_TARGETS, updated);
    }

    private void clearDamageTracking(LivingEntity entity) {
        // Removes each per-target total listed in the id array, then the array itself.
        int[] ids = entity.getPersistentData().m_128465_(TAG_DAMAGE_TARGETS);
        for (int id : ids) {
            entity.getPersistentData().m_128473_(TAG_DAMAGE_PREFIX + id);
        }
        entity.getPersistentData().m_128473_(TAG_DAMAGE_TARGETS);
    }

    private void spawnFinalRepositionParticles(ServerLevel level, Player player, LivingEntity target) {
        level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + 0.8D, player.m_20189_(), 10, 0.2D, 0.25D, 0.2D, 0.02D);
        SpiderCombatHelper.spawnWebAttachParticles(level, target);
    }

    private void spawnFinalImpactParticles(ServerLevel level, LivingEntity target) {
        level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55D, target.m_20189_(), 18, 0.35D, 0.35D, 0.35D, 0.16D);
        level.m_8767_(ParticleTypes.f_123796_, target.m_20185_(), target.m_20186_() + 0.25D, target.m_20189_(), 8, 0.3D, 0.1D, 0.3D, 0.04D);
    }

    private boolean shouldBounce(Player player) {
        return SpiderCombatHelper.hasPlayerTag(player, "WOS_RECENT_WEB_BLIZZARD");
    }

    private LivingEntity getStoredTarget(Player player, ServerLevel level) {
        int id = player.getPersistentData().m_128451_(TAG_TARGET_ID);
        // Ids at or below zero mean no stored target.
        if (id <= 0) return null;
        if (level.m_6815_(id) instanceof LivingEntity target && isValidStoredTarget(player, target)) {
            return target;
        }
        return null;
    }

    private LivingEntity findPriorityTarget(Player player, LivingEntity exclude) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        LivingEntity best = null;
        double bestScore = -1_000_000_000.0D;

        // The search box reaches 25 blocks so that combo targets, which get the range bonus, can
        // be found; the player, the excluded entity and armor stands that match the checked flag
        // are filtered out.
        for (LivingEntity living : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(25.0D),
                e -> e != player && e != exclude && !(e instanceof ArmorStand stand && stand.m_31677_()))) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, living)) continue;
            Vec3 to = living.m_146892_().m_82546_(eye);
            // The floor keeps the distance above zero for an entity at the eye position.
            double distance = Math.max(0.001D, to.m_82553_());
            boolean comboTarget = isComboTarget(player, living);
            double allowedRange = comboTarget ? range + COMBO_TARGET_RANGE_BONUS : range;
            if (distance > allowedRange) continue;

            double dot = look.m_82526_(to.m_82541_());
            // Normal targets must lie roughly in front of the player, with a dot of at least
            // -0.05; combo targets may sit further to the side, down to -0.35.
            if (dot < (comboTarget ? -0.35D : -0.05D)) continue;

            // Aim and closeness give the base score, and tags add bonuses on top: a target
            // straight ahead at 10 blocks scores 28 - 10 = 18, and the same target marked as an
            // air-combo target scores 128, well above any untagged one.
            double score = dot * 28.0D - distance;
            if (SpiderCombatHelper.isAirComboTarget(player, living)) score += 110.0D;
            if (SpiderCombatHelper.hasTargetTag(player, living, "WOS_RISING_WEBBED")) score += 82.0D;
            if (SpiderCombatHelper.hasTargetTag(player, living, "WOS_RECENT_WEB_YANK")) score += 70.0D;
            if (SpiderCombatHelper.hasTargetTag(player, living, "WOS_RECENT_WEB_ZIP_HIT")) score += 60.0D;
            if (SpiderCombatHelper.hasTargetTag(player, living, "WOS_RECENT_WEB_RIDE")) score += 58.0D;
            // The webbed bonus rises from 28 to 75 while the web-blizzard bounce tag is on the
            // player.
            if (SpiderCombatHelper.isWebbed(living)) score += shouldBounce(player) ? 75.0D : 28.0D;
            if (!living.m_20096_()) score += 24.0D;

            if (score > bestScore) {
                bestScore = score;
                best = living;
            }
        }
        return best;
    }

    private boolean isComboTarget(Player player, LivingEntity target) {
        // Any one of these marks counts; a combo target gets 5 extra blocks of range and a wider
        // angle in findPriorityTarget.
        return SpiderCombatHelper.isAirComboTarget(player, target)
                || SpiderCombatHelper.hasTargetTag(player, target, "WOS_RISING_WEBBED")
                || SpiderCombatHelper.hasTargetTag(player, target, "WOS_RECENT_WEB_YANK")
                || SpiderCombatHelper.hasTargetTag(player, target, "WOS_RECENT_WEB_ZIP_HIT")
                || SpiderCombatHelper.hasTargetTag(player, target, "WOS_RECENT_WEB_RIDE")
                || SpiderCombatHelper.isWebbed(target);
    }

    private boolean isValidStoredTarget(Player player, LivingEntity target) {
        if (!target.m_6084_() || SuperHeroesPlayerHelper.isFriendlyEntity(player, target)) return false;
        if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) return false;
        if (target instanceof Player targetPlayer && (targetPlayer.m_7500_() || targetPlayer.m_5833_())) return false;
        // The 35-block limit is looser than the search range, so a target already locked on can be
        // chased further than a new one can be picked.
        return player.m_20270_(target) <= 35.0D;
    }
}
