/*
 * Runs a web-yank combat ability as a per-player state machine that advances once per living tick
 * on the server, with its progress kept in a WebYankState. onActivate resets that state and enters
 * STARTUP. update spawns a preview tether at tick 4 and searches in front of the player during
 * ticks 4 to 12; a hit in startYank switches to PULLING or AIR_SLAM. Later phases move the target
 * by overwriting its velocity each tick, optionally through a windup and a spin around the player
 * before a downward throw, and finishWheelSlam applies the slam damage and effects. Endings such
 * as a miss, a lost target or a finished slam go through completeAbility, whose resetTicks
 * override clears the state and removes the web lines.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.OrganicWebbingPassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.WebYankState;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatAnimations;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WebYankAbility extends LegendsAssignableAbility {
    /**
     * Active window in ticks passed to setAbility; the description shows it through
     * BookOfLegends.getTimeConverstion.
     */
    private int duration = 72;
    /**
     * Cooldown after a yank that connects or a lost target. It is also added to duration for the
     * setAbility cooldown argument (72 + 65 = 137).
     */
    private int recoveryCooldown = 65;
    /**
     * Shorter cooldown used when no target is hit by tick 13, the pull fails to close in 28 phase
     * ticks, or the air slam check fails.
     */
    private int missCooldown = 30;
    private int damage = 5;
    private float range = 40f;
    /**
     * Damage of the final slam, applied only by dealWheelSlamDamage; the description lists damage
     * instead.
     */
    private float slamDamage = 20f;
    private int wheelWindupTicks = 4;
    private int wheelSpinTicks = 34;
    /**
     * Full turns of the spin arc; 2.75 turns over 34 ticks ends the arc at the top of the circle
     * (see getWheelArcPoint).
     */
    private double wheelRotations = 2.75;
    private double wheelRadius = 3.75;

    public WebYankAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int cost) {
        super(name, type, categoryType, abilityType, cost);
    }

    /**
     * The cooldown line shows recoveryCooldown, not missCooldown, even though a whiff uses the
     * shorter value.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();
        desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.recoveryCooldown)));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        desc.add(Component.m_237113_(" "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Pull an enemy directly into melee range and briefly stagger them for a follow-up. Enemies above you are caught with both hands and slammed down. Crouch or look down during a normal pull for Web Wheel Slam."));
        return desc;
    }

    public String getAnimationTag() {
        return SuperHeroesAnimations.WEB_YANK.getName();
    }

    /**
     * Clears leftover state and lines first, so target or line ids from an earlier use cannot leak
     * into the new STARTUP phase.
     */
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressMap) {
        WebYankAbility.clearState(player);
        this.setPhase(player, WebYankState.Phase.STARTUP);
        AnimationHelper.playAnimation((LivingEntity)player, SuperHeroesAnimations.WEB_YANK);
        LegendsAbilities.setAbility((LivingEntity)player, this, this.duration, this.getDefaultCost(), this.damage, this.duration + this.recoveryCooldown, this.range);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.web(player);
    }

    /**
     * Server-side work needs an active ability and a live ServerPlayer in a ServerLevel; the
     * checks before that return without touching state.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player)) {
            return;
        }
        Player player = (Player)event.getEntity();
        if (!this.isActive(player)) {
            return;
        }
        // Range is read and passed to setDistance before the side check, so this step also runs on
        // the client.
        double maxRange = this.getRange(player);
        this.setDistance(player, maxRange, false);
        if (player.m_9236_().f_46443_ || !(player instanceof ServerPlayer) || !(player.m_9236_() instanceof ServerLevel)) {
            return;
        }
        ServerPlayer sp = (ServerPlayer)player;
        ServerLevel level = (ServerLevel)player.m_9236_();
        int tick = this.getCurrentTick(player);
        WebYankState state = WebYankAbility.getState(player);
        WebYankState.Phase phase = state.getPhase();
        // When m_6084_ is false the state is cleared directly, with no cooldown applied.
        if (!player.m_6084_()) {
            WebYankAbility.clearState(player);
            return;
        }
        // The lineId -1 guard keeps the preview line from being spawned twice; a hit on this same
        // tick replaces it at once in startYank.
        if (phase == WebYankState.Phase.STARTUP && tick == 4 && state.getLineId() == -1) {
            int lineId = this.spawnYankCastLine(player, level, maxRange);
            state.setLineId(lineId);
        }
        int targetId;
        LivingEntity target;
        // Search window for a target; a recent web zip hit widens range and aim tolerance
        if (phase == WebYankState.Phase.STARTUP && tick > 3 && tick < 13 && state.getTargetId() == -1) {
            boolean airCombo = SpiderCombatHelper.hasPlayerTag(player, "WOS_RECENT_WEB_ZIP_HIT");
            double rangeBoost = airCombo ? 4.0 : 0.0;
            double dotReq = airCombo ? 0.84 : 0.88;
            // With the zip tag and the default range, the search reaches 44 instead of 40.
            target = this.findBestTargetInFront(player, maxRange + rangeBoost, dotReq);
            if (target != null) {
                this.startYank(player, target, level);
            }
        }
        // The phase is re-read because startYank may have moved it this tick, so the switch below
        // runs the new phase's handler on the same tick. A STARTUP still without a target at tick
        // 13 counts as a miss.
        if ((phase = state.getPhase()) == WebYankState.Phase.STARTUP && tick >= 13 && state.getTargetId() == -1) {
            this.completeAbility(player, this.missCooldown);
            return;
        }
        if ((targetId = state.getTargetId()) == -1) {
            return;
        }
        // The stored id is resolved each tick; if it no longer gives a LivingEntity, the ability
        // ends with the recovery cooldown.
        Entity ent = sp.m_284548_().m_6815_(targetId);
        if (!(ent instanceof LivingEntity)) {
            this.completeAbility(player, this.recoveryCooldown);
            return;
        }
        target = (LivingEntity)ent;
        // Any failed check on the held target (m_6084_, isValidTarget, or the m_20280_ value above
        // 2500.0) ends with the recovery cooldown rather than the miss one.
        if (!target.m_6084_() || !SuperHeroesPlayerHelper.isValidTarget(player, target) || player.m_20280_((Entity)target) > 2500.0) {
            this.completeAbility(player, this.recoveryCooldown);
            return;
        }
        switch (phase) {
            case PULLING: {
                this.tickPulling(sp, target, level);
                break;
            }
            case HELD: {
                this.tickHeld(sp, target, level);
                break;
            }
            case WHEEL_WINDUP: {
                this.tickWheelWindup(sp, target, level);
                break;
            }
            case WHEEL_SPIN: {
                this.tickWheelSpin(sp, target, level);
                break;
            }
            case AIR_SLAM: {
                this.tickAirSlam(sp, target, level);
                break;
            }
            case GROUND_SLAM: {
                this.tickGroundSlam(sp, target, level);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * When m_6469_ returns false nothing is stored, so the target id stays -1 and the search in
     * update retries next tick while the window is open.
     */
    private void startYank(Player player, LivingEntity target, ServerLevel level) {
        target.f_19802_ = 0;
        boolean damaged = target.m_6469_(SuperHeroesDamageSource.web(target.m_9236_(), (Entity)target, player, 40, true, false), this.getDamage(player));
        if (!damaged) {
            return;
        }
        WebYankState state = WebYankAbility.getState(player);
        state.setTargetId(target.m_19879_());
        state.setHit(true);
        // The preview line is swapped for two hand lines, sides 1 and -1, whose ids are kept for
        // cleanupLine.
        WebYankAbility.cleanupLine(player);
        state.setLineId(SpiderCombatHelper.spawnHandWebLine(player, target, 1));
        state.setSecondLineId(SpiderCombatHelper.spawnHandWebLine(player, target, -1));
        // Recording the request now lets canStartWheelSlam accept it later even if the player no
        // longer meets the condition.
        state.setWantsWheelSlam(this.shouldRequestWheelSlam(player));
        // Example: with the player's m_20186_ at 64, a target at 67 with m_20096_ false gives 67 >
        // 66.5, so AIR_SLAM; at 66 it would be PULLING.
        boolean slamAir = target.m_20186_() > player.m_20186_() + 2.5 && !target.m_20096_();
        this.setPhase(player, slamAir ? WebYankState.Phase.AIR_SLAM : WebYankState.Phase.PULLING);
        if (slamAir) {
            SpiderCombatAnimations.playAirYank(player);
        }
        SpiderCombatHelper.markPlayer(player, "WOS_RECENT_WEB_YANK", 55);
        SpiderCombatHelper.markTarget(player, target, "WOS_RECENT_WEB_YANK", 55);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 25, 10);
        LegendsAbilities.addEffect(target, MobEffects.f_19613_, 20, 10);
        LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.STAGGERED.get(), 20, 1);
        // The suspend happens only for targets marked earlier as air combo targets, for example by
        // a completed hold in tickHeld.
        if (SpiderCombatHelper.isAirComboTarget(player, target)) {
            SpiderCombatHelper.suspend(target, 0.12);
        }
        SpiderCombatHelper.spawnWebAttachParticles(level, target);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web((LivingEntity)player), 1.0f, 1.0f);
        LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.web((LivingEntity)player), 0.75f, 0.88f);
    }

    /**
     * Blend 1.0 replaces the target's own velocity each tick. Webbed targets are pulled faster
     * (5.8 against 5.2) but must come closer (1.15 against 1.35) to count as arrived.
     */
    private void tickPulling(ServerPlayer player, LivingEntity target, ServerLevel level) {
        int ticks = this.getPhaseTicks(player);
        double near = SpiderCombatHelper.isWebbed(target) ? 1.15 : 1.35;
        Vec3 hold = this.getFrontHoldPoint(player, target);
        double d = this.moveTargetTowardMid(target, hold, SpiderCombatHelper.isWebbed(target) ? 5.8 : 5.2, 1.0);
        SpiderCombatHelper.applyWebControl(target, 6, 1);
        LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.STAGGERED.get(), 6, 1);
        if (ticks % 2 == 0) {
            SpiderCombatHelper.spawnWebPullTrailParticles(level, target);
        }
        // The timeout also needs d > near, so a target that arrives on tick 28 still goes on to
        // HELD or the windup.
        if (ticks >= 28 && d > near) {
            this.completeAbility(player, this.missCooldown);
            return;
        }
        if (d <= near) {
            if (this.canStartWheelSlam(player, target)) {
                this.captureWheelDirection(player);
                this.setPhase(player, WebYankState.Phase.WHEEL_WINDUP);
                AnimationHelper.playAnimation((LivingEntity)player, SuperHeroesAnimations.SPIDER_KICK_AIR);
            } else {
                this.setPhase(player, WebYankState.Phase.HELD);
            }
        }
    }

    /**
     * Keeps the target at the hold point for a short window in which a wheel slam can still start.
     * After 6 phase ticks without one, the target is stopped, webbed and marked as an air combo
     * target for 45 ticks, and the ability ends.
     */
    private void tickHeld(ServerPlayer player, LivingEntity target, ServerLevel level) {
        int ticks = this.getPhaseTicks(player);
        this.moveTargetTowardMid(target, this.getFrontHoldPoint(player, target), 2.4, 1.0);
        SpiderCombatHelper.applyWebControl(target, 5, SpiderCombatHelper.isWebbed(target) ? 1 : 0);
        LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.STAGGERED.get(), 5, 1);
        if (ticks % 4 == 0) {
            SpiderCombatHelper.spawnWebPullTrailParticles(level, target);
        }
        // The wheel check comes before the timeout, so a request on tick 6 still starts the
        // windup.
        if (this.canStartWheelSlam(player, target)) {
            this.captureWheelDirection(player);
            this.setPhase(player, WebYankState.Phase.WHEEL_WINDUP);
            AnimationHelper.playAnimation((LivingEntity)player, SuperHeroesAnimations.SPIDER_KICK_AIR);
        } else if (ticks >= 6) {
            SpiderCombatHelper.setEntityVelocity(target, Vec3.f_82478_);
            SpiderCombatHelper.addWebStacks(player, target, 1);
            SpiderCombatHelper.applyWebControl(target, 32, 1);
            LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.STAGGERED.get(), 24, 1);
            SpiderCombatHelper.markAirComboTarget(player, target, 45);
            WebYankAbility.cleanupLine(player);
            this.completeAbility(player, this.recoveryCooldown);
        }
    }

    /**
     * Moves the target toward the arc start (progress 0 puts it wheelRadius along the stored
     * forward from the player's mid) while lifting the player. The lift is 0.72 when m_20096_ is
     * true, otherwise at least 0.34, and horizontal speed is cut to 32%.
     */
    private void tickWheelWindup(ServerPlayer player, LivingEntity target, ServerLevel level) {
        int ticks = this.getPhaseTicks(player);
        Vec3 frame = this.getWheelArcPoint(player, target, 0.0);
        boolean heavy = SpiderCombatHelper.isHeavy(target);
        this.moveTargetTowardMid(target, frame, heavy ? 3.4 : 4.8, 1.0);
        Vec3 pv = player.m_20184_();
        double lift = player.m_20096_() ? 0.72 : Math.max(pv.f_82480_ * 0.55, 0.34);
        SpiderCombatHelper.setEntityVelocity(player, new Vec3(pv.f_82479_ * 0.32, lift, pv.f_82481_ * 0.32));
        SpiderCombatHelper.applyWebControl(target, 5, 1);
        SpiderCombatHelper.spawnWebPullTrailParticles(level, target);
        if (ticks == 1) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 0.92f);
        }
        // With wheelWindupTicks at 4, the spin starts once 4 ticks have passed since the windup
        // began.
        if (ticks >= this.wheelWindupTicks) {
            this.setPhase(player, WebYankState.Phase.WHEEL_SPIN);
        }
    }

    private void tickWheelSpin(ServerPlayer player, LivingEntity target, ServerLevel level) {
        int ticks = this.getPhaseTicks(player);
        // Example: 17 ticks into the spin gives progress 0.5; the value is clamped so the arc
        // point stays at the end once ticks reach 34.
        double progress = Mth.m_14008_((double)ticks / (double)this.wheelSpinTicks, 0.0, 1.0);
        Vec3 desired = this.getWheelArcPoint(player, target, progress);
        boolean heavy = SpiderCombatHelper.isHeavy(target);
        this.moveTargetTowardMid(target, desired, heavy ? 4.2 : 5.75, 1.0);
        Vec3 lookDir = this.getWheelSlamForward(player);
        Vec3 pv = player.m_20184_();
        // The player's fall is damped to at least 0.025 upward so they stay near the center while
        // the target circles.
        double playerVy = player.m_20096_() ? 0.08 : Math.max(pv.f_82480_ * 0.25, 0.025);
        SpiderCombatHelper.setEntityVelocity(player, new Vec3(pv.f_82479_ * 0.35, playerVy, pv.f_82481_ * 0.35));
        SpiderCombatHelper.applyWebControl(target, 5, 1);
        SpiderCombatHelper.spawnWebPullTrailParticles(level, target);
        if (ticks > 0 && ticks % 4 == 0) {
            // Pitch rises with progress, from 0.88 to 1.16 at the end of the spin.
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.85f, (float)(0.88 + progress * 0.28));
        }
        if (ticks >= this.wheelSpinTicks) {
            // Release: keep part of the carried momentum and throw the target down in front of the player
            Vec3 carry = target.m_20184_();
            Vec3 horiz = new Vec3(carry.f_82479_, 0.0, carry.f_82481_);
            horiz = horiz.m_82490_(0.72);
            // Example: carried vertical speed 0.5 gives 0.39 - 0.75 = -0.36, and the min with
            // -3.45 makes the throw -3.45 (-2.45 for heavy targets).
            double down = Math.min(carry.f_82480_ * 0.78 - 0.75, heavy ? -2.45 : -3.45);
            Vec3 slam = horiz.m_82549_(lookDir.m_82490_(1.45)).m_82520_(0.0, down, 0.0);
            SpiderCombatHelper.setEntityVelocity(target, slam);
            // Because setPhase records the current tick, GROUND_SLAM starts its own count from 0.
            this.setPhase(player, WebYankState.Phase.GROUND_SLAM);
        }
    }

    /**
     * Drives a target caught above the player down to a point 2 blocks ahead on the player's
     * horizontal look, until it lands or 32 phase ticks pass.
     */
    private void tickAirSlam(ServerPlayer player, LivingEntity target, ServerLevel level) {
        int ticks = this.getPhaseTicks(player);
        // Failing the m_142582_ check, or an m_20280_ value above 2304.0, ends as a miss.
        if (!player.m_142582_((Entity)target) || player.m_20280_((Entity)target) > 2304.0) {
            this.completeAbility(player, this.missCooldown);
            return;
        }
        // Requiring 2 phase ticks means an m_20096_ result on the first tick of the phase does not
        // count as a landing.
        if (target.m_20096_() && ticks >= 2) {
            this.finishWheelSlam(player, target, level);
            return;
        }
        if (ticks >= 32) {
            this.completeAbility(player, this.recoveryCooldown);
            return;
        }
        Vec3 targetPos = player.m_20182_().m_82549_(SpiderCombatHelper.horizontalLook(player).m_82490_(2.0));
        Vec3 horizontal = new Vec3(targetPos.f_82479_ - target.m_20185_(), 0.0, targetPos.f_82481_ - target.m_20189_());
        // Example: a target 3 blocks from the point gets horizontal speed 1.05; the cap of 1.65 is
        // reached at about 4.7 blocks.
        double hv = Math.min(1.65, horizontal.m_82553_() * 0.35);
        SpiderCombatHelper.applyWebControl(target, 8, 1);
        LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.STAGGERED.get(), 8, 1);
        SpiderCombatHelper.setEntityVelocity(target, horizontal.m_82541_().m_82490_(hv).m_82520_(0.0, SpiderCombatHelper.isHeavy(target) ? -2.0 : -3.2, 0.0));
        if (ticks % 2 == 0) {
            SpiderCombatHelper.spawnWebPullTrailParticles(level, target);
        }
    }

    /**
     * Keeps forcing the thrown target downward each tick, keeping 82% of its horizontal speed plus
     * a 0.42 push along the slam direction.
     */
    private void tickGroundSlam(ServerPlayer player, LivingEntity target, ServerLevel level) {
        int ticks = this.getPhaseTicks(player);
        Vec3 lookDir = this.getWheelSlamForward(player);
        Vec3 vel = target.m_20184_();
        Vec3 horizontal = new Vec3(vel.f_82479_, 0.0, vel.f_82481_).m_82490_(0.82).m_82549_(lookDir.m_82490_(0.42));
        // Example: current vertical -1.0 gives -1.38, which the min turns into -3.45, so the push
        // never drops below that on light targets.
        double down = Math.min(vel.f_82480_ - 0.38, SpiderCombatHelper.isHeavy(target) ? -2.45 : -3.45);
        SpiderCombatHelper.setEntityVelocity(target, horizontal.m_82520_(0.0, down, 0.0));
        // The 2-tick guard gives the throw time to leave the ground before a landing counts; after
        // 24 ticks without one, the ability ends without slam damage.
        if (target.m_20096_() && ticks >= 2) {
            this.finishWheelSlam(player, target, level);
        } else if (ticks >= 24) {
            this.completeAbility(player, this.recoveryCooldown);
        }
    }

    /**
     * Reached from AIR_SLAM and GROUND_SLAM. Velocity is zeroed before
     * correctClippedPositionNearImpact so the corrected position is not moved again.
     */
    private void finishWheelSlam(ServerPlayer player, LivingEntity target, ServerLevel level) {
        WebYankAbility.cleanupLine(player);
        SpiderCombatHelper.setEntityVelocity(target, Vec3.f_82478_);
        SpiderCombatHelper.correctClippedPositionNearImpact(target, target.m_20182_());
        this.dealWheelSlamDamage(player, target);
        LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.PRONE.get(), 34, 2);
        LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.STAGGERED.get(), 42, 2);
        LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.GROUNDED.get(), 42, 8);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 42, 8);
        SpiderCombatHelper.applyWebControl(target, 38, 2);
        // The recent-yank tags here last 70 ticks, longer than the 55 set by startYank, and a
        // separate slammed tag lasts 65.
        SpiderCombatHelper.markPlayer(player, "WOS_RECENT_WEB_YANK", 70);
        SpiderCombatHelper.markTarget(player, target, "WOS_RECENT_WEB_YANK", 70);
        SpiderCombatHelper.markPlayer(player, "WOS_WEB_YANK_SLAMMED", 65);
        SpiderCombatHelper.markTarget(player, target, "WOS_WEB_YANK_SLAMMED", 65);
        SpiderCombatHelper.spawnGroundWebPinParticles(level, target);
        SpiderCombatHelper.spawnWebImpactBurst(level, target);
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.SHOCKWAVE, 1.0f, 0.82f);
        LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.IMPACT_WEB, 0.9f, 0.95f);
        this.completeAbility(player, this.recoveryCooldown);
    }

    /**
     * Returns the fixed 1.45 whatever the player.
     */
    private double getYankYOffset(Player player) {
        return 1.45;
    }

    /**
     * Returns the valid LivingEntity with the lowest score inside the box around the player, or
     * null when none passes the distance and aim tests.
     */
    private LivingEntity findBestTargetInFront(Player player, double maxDist, double minDot) {
        Vec3 eye = player.m_20299_(1.0f);
        Vec3 look = player.m_20252_(1.0f).m_82541_();
        AABB search = player.m_20191_().m_82400_(maxDist);
        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;
        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, search)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, candidate)) continue;
            Vec3 pos = candidate.m_20299_(1.0f);
            Vec3 to = pos.m_82546_(eye);
            double dist = to.m_82553_();
            // Very close candidates are skipped so the direction is never normalized from a
            // near-zero vector.
            if (dist > maxDist || dist < 0.001) continue;
            Vec3 vel = candidate.m_20184_();
            double speed = vel.m_82553_();
            // Velocity is capped at length 3 so a very fast candidate cannot swing the predicted
            // directions too far.
            if (speed > 3.0) {
                vel = vel.m_82490_(3.0 / speed);
            }
            // Aim check also accepts where a moving target is heading or just came from
            double dot = to.m_82541_().m_82526_(look);
            double predictedDot = to.m_82549_(vel.m_82490_(2.0)).m_82541_().m_82526_(look);
            double lookAheadDot = to.m_82546_(vel.m_82490_(1.5)).m_82541_().m_82526_(look);
            double effectiveDot = Math.max(dot, Math.max(predictedDot, lookAheadDot));
            // Moving targets loosen the aim test by up to 0.07; speed 2 gives 0.04, so 0.88
            // becomes 0.84.
            double speedDotAssist = Math.min(0.07, speed * 0.02);
            if (effectiveDot < minDot - speedDotAssist) continue;
            // Angle error outweighs distance: dot 0.95 at 20 of 40 scores 1.6 + 0.5 = 2.1, losing
            // to dot 0.99 at 38, which scores 0.32 + 0.95 = 1.27.
            double score = (1.0 - effectiveDot) * 32.0 + dist / maxDist;
            if (!(score < bestScore)) continue;
            bestScore = score;
            best = candidate;
        }
        return best;
    }

    /**
     * Distance is half the summed m_20205_ values plus 0.65, with 1.85 as the minimum; two 0.6
     * values give 1.25, so 1.85 is used.
     */
    private Vec3 getFrontHoldPoint(Player player, LivingEntity target) {
        double distance = Math.max(1.85, (player.m_20205_() + target.m_20205_()) * 0.5 + 0.65);
        return player.m_20182_().m_82520_(0.0, Math.max(player.m_20206_(), target.m_20206_()) * 0.5, 0.0).m_82549_(SpiderCombatHelper.horizontalLook(player).m_82490_(distance));
    }

    /**
     * Casts a ray from the player's eye along the look direction for the full range and shortens
     * it at the first colliding block; fluids are ignored.
     */
    private int spawnYankCastLine(Player player, ServerLevel level, double range) {
        Vec3 start = player.m_20299_(1.0f);
        Vec3 end = start.m_82549_(player.m_20252_(1.0f).m_82541_().m_82490_(range));
        BlockHitResult blockHit = level.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, (Entity)player));
        if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            end = blockHit.m_82450_();
        }
        TetherLine line = new TetherLine((EntityType<? extends TetherLine>)SuperHeroesEntities.TETHER_LINE.get(), level);
        line.setOwnerEntity((Entity)player);
        line.setEndpointA((Entity)player, start);
        // Endpoint B has no entity, so that end of the preview stays at a fixed point.
        line.setEndpointB(null, end);
        line.setPreview(true);
        Vec3 mid = start.m_82549_(end).m_82490_(0.5);
        line.m_6034_(mid.f_82479_, mid.f_82480_, mid.f_82481_);
        level.m_7967_((Entity)line);
        // The returned entity id is stored as lineId so cleanupLine can remove the line later.
        return line.m_19879_();
    }

    /**
     * Sets the target's velocity toward desiredMid and returns the distance measured before
     * moving, which callers compare with their arrival thresholds.
     */
    private double moveTargetTowardMid(LivingEntity target, Vec3 desiredMid, double speed, double blend) {
        if (target instanceof Mob) {
            Mob mob = (Mob)target;
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }
        Vec3 current = SpiderCombatHelper.entityMid(target);
        Vec3 toTarget = desiredMid.m_82546_(current);
        double d = toTarget.m_82553_();
        // When the target is already at the point, its velocity is zeroed and 0 is returned,
        // avoiding a normalize of a zero vector.
        if (d <= 1.0E-6) {
            SpiderCombatHelper.setEntityVelocity(target, Vec3.f_82478_);
            return 0.0;
        }
        double s = SpiderCombatHelper.isHeavy(target) ? speed * 0.68 : speed;
        // Speed is limited to the remaining distance so the target does not overshoot: with d 10
        // and speed 5.2 it moves 5.2 (3.536 if heavy), with d 0.8 only 0.8.
        Vec3 desiredVel = toTarget.m_82541_().m_82490_(Math.min(d, s));
        // Blend 1.0, as every caller passes, discards the old velocity completely; 0 would keep it
        // unchanged.
        Vec3 vel = target.m_20184_().m_82490_(1.0 - blend).m_82549_(desiredVel.m_82490_(blend));
        SpiderCombatHelper.setEntityVelocity(target, vel);
        return d;
    }

    /**
     * True when m_6047_ is true, or when m_146909_ exceeds 42 with m_20096_ true, or 28 otherwise.
     */
    private boolean shouldRequestWheelSlam(Player player) {
        return player.m_6047_() || player.m_146909_() > (player.m_20096_() ? 42.0f : 28.0f);
    }

    /**
     * The request can come either at yank time (stored) or now, but the m_20270_ value must be
     * within 6.2.
     */
    private boolean canStartWheelSlam(Player player, LivingEntity target) {
        return player.m_20270_((Entity)target) <= 6.2f && (WebYankAbility.getState(player).wantsWheelSlam() || this.shouldRequestWheelSlam(player));
    }

    /**
     * Gives the target's point on a circle around the player's mid, in the vertical plane that
     * holds the stored forward direction.
     */
    private Vec3 getWheelArcPoint(Player player, LivingEntity target, double progress) {
        Vec3 forward = this.getWheelForward(player);
        Vec3 right = forward.m_82537_(new Vec3(0.0, 1.0, 0.0));
        // Looking straight up or down makes the cross product vanish, so the right axis comes from
        // the horizontal look instead.
        if (right.m_82556_() <= 1.0E-6) {
            Vec3 horizontal = SpiderCombatHelper.horizontalLook(player);
            right = horizontal.m_82537_(new Vec3(0.0, 1.0, 0.0));
        }
        right = right.m_82541_();
        // For a level forward direction this up axis is world up; for example, forward (0,0,1)
        // gives right (-1,0,0) and up (0,1,0).
        Vec3 up = right.m_82537_(forward).m_82541_();
        // Heavy targets use max(3.25, 3.75 - 0.4) = 3.35.
        double radius = SpiderCombatHelper.isHeavy(target) ? Math.max(3.25, this.wheelRadius - 0.4) : this.wheelRadius;
        // The negative angle sets the direction of rotation. At progress 1 the angle is -5.5π,
        // which matches 0.5π, so the arc ends at the top of the circle.
        double angle = -(progress * Math.PI * 2.0 * this.wheelRotations);
        Vec3 center = SpiderCombatHelper.entityMid(player);
        return center.m_82549_(forward.m_82490_(Math.cos(angle) * radius)).m_82549_(up.m_82490_(Math.sin(angle) * radius));
    }

    /**
     * Storing the look when the windup starts fixes the wheel plane, so turning the camera
     * mid-spin does not tilt the arc.
     */
    private void captureWheelDirection(Player player) {
        Vec3 forward = player.m_20252_(1.0f).m_82541_();
        WebYankAbility.getState(player).setWheelForward(forward);
    }

    /**
     * A zero-length stored vector, as when nothing was captured, falls back to the current look.
     */
    private Vec3 getWheelForward(Player player) {
        Vec3 stored = WebYankAbility.getState(player).getWheelForward();
        return stored.m_82556_() > 1.0E-4 ? stored.m_82541_() : player.m_20252_(1.0f).m_82541_();
    }

    /**
     * Flattens the wheel forward for the throw; if it was vertical, the horizontal look is used.
     */
    private Vec3 getWheelSlamForward(Player player) {
        Vec3 forward = this.getWheelForward(player);
        Vec3 level = new Vec3(forward.f_82479_, 0.0, forward.f_82481_);
        return level.m_82556_() > 1.0E-4 ? level.m_82541_() : SpiderCombatHelper.horizontalLook(player);
    }

    /**
     * As in startYank, f_19802_ is zeroed just before the m_6469_ call.
     */
    private void dealWheelSlamDamage(Player player, LivingEntity target) {
        target.f_19802_ = 0;
        target.m_6469_(SuperHeroesDamageSource.web(target.m_9236_(), (Entity)target, player, 36, false, true), this.slamDamage);
    }

    private static WebYankState getState(Player player) {
        return SuperHeroesPlayerHelper.getWebYankState(player);
    }

    /**
     * Records the current ability tick as the phase start, so getPhaseTicks returns 0 on the tick
     * of a change.
     */
    private void setPhase(Player player, WebYankState.Phase phase) {
        WebYankAbility.getState(player).setPhase(phase, this.getCurrentTick(player));
    }

    private int getPhaseTicks(Player player) {
        return this.getCurrentTick(player) - WebYankAbility.getState(player).getPhaseStartTick();
    }

    /**
     * Removes both tracked lines, then resets their ids so a later cleanup does not act on stale
     * ids.
     */
    private static void cleanupLine(Player player) {
        WebYankState state = WebYankAbility.getState(player);
        SpiderCombatHelper.removeTemporaryWebComboLine(player, state.getLineId());
        SpiderCombatHelper.removeTemporaryWebComboLine(player, state.getSecondLineId());
        state.setSecondLineId(-1);
        state.clearLine();
    }

    private static void clearState(Player player) {
        WebYankAbility.cleanupLine(player);
        SuperHeroesPlayerHelper.clearWebYankState(player);
    }

    /**
     * OrganicWebbingPassiveAbility may lower the cooldown first. resetTicks then ends the active
     * run and clears the state, and the max and current cooldown are set to the same value so the
     * cooldown starts full.
     */
    private void completeAbility(Player player, int cooldown) {
        cooldown = OrganicWebbingPassiveAbility.reduceManaValue(player, this, cooldown);
        this.resetTicks((LivingEntity)player, true);
        this.setMaxCooldown((LivingEntity)player, cooldown, true);
        this.setCooldown((LivingEntity)player, cooldown, true);
    }

    /**
     * Server-side players also get their yank state and lines cleared here, so completeAbility and
     * any other reset leave no tether behind.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean playSound) {
        super.resetTicks(entity, playSound);
        if (!entity.m_9236_().f_46443_ && entity instanceof Player) {
            Player player = (Player)entity;
            WebYankAbility.clearState(player);
        }
    }
}
