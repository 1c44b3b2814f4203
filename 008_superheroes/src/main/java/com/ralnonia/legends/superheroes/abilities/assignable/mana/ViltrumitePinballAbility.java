/*
 * Runs a timed, server-driven combo in which a caster picks one living target, launches it,
 * intercepts it twice in mid-air and then drives it down for a final ground impact with area
 * damage. Activation plays the animation and registers the ability. Each later living tick calls
 * update, which reads the current tick and hands it to runPinballSequence, which selects one step
 * of the sequence. Per-caster state lives in four collections keyed by the caster's UUID: the
 * tracked target id, an anchor position, a path direction and a once-only splat flag. clearState
 * empties them on every activation and reset. Every target and caster placement passes through
 * step-wise collision checks before it is applied.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Only one instance of this ability holds state for every caster, so each per-caster value is
 * stored in a map or set keyed by the caster's UUID rather than in a plain field.
 */
public class ViltrumitePinballAbility extends LegendsAssignableAbility {

    /**
     * Ticks of the sequence: 0–3 rush, 4 launch, 15 first punch, 29 charged punch, 43–48 driving
     * down and 49 the splat. Later ticks up to duration do nothing.
     */
    private final int launchTick = 4;
    private final int firstPunchTick = 15;
    private final int secondPunchTick = 29;
    private final int slamStartTick = 43;
    private final int splatTick = 49;

    /**
     * Each rush tick is two ticks before the hit it leads into (13→15, 27→29, 41→43), which leaves
     * one hold tick between the reposition and the blow.
     */
    private final int firstRushTick = 13;
    private final int secondRushTick = 27;
    private final int slamRushTick = 41;

    /**
     * Distances along the stored path direction from the anchor at which each phase places the
     * target. secondForward is negative, so the charged punch happens behind the anchor, after the
     * first punch has knocked the target back.
     */
    private final double launchForward = 2.7D;
    private final double firstForward = 9.8D;
    private final double secondForward = -1.8D;
    private final double slamForward = 20.5D;

    /**
     * These four values are handed to LegendsAbilities.setAbility on activation. The duration of
     * 60 ticks is also the tick at which update ends the ability.
     */
    private final int duration = 60;
    private final int damage = 30;
    private final int cooldown = 360;
    private final float range = 35.0F;

    /**
     * Each entry holds the integer id of the caster's target, as returned by m_19879_, and not a
     * live reference. getTrackedTarget looks it up again on every tick.
     */
    private final Map<UUID, Integer> trackedTargets = new HashMap<>();
    /**
     * The target's position when it was acquired. pathMid uses it as the fixed origin of every
     * waypoint, so the target's later motion does not shift the route.
     */
    private final Map<UUID, Vec3> anchors = new HashMap<>();
    /**
     * The caster's flat look direction, fixed when the target is acquired, so turning during the
     * combo does not bend the path.
     */
    private final Map<UUID, Vec3> pathDirections = new HashMap<>();
    /**
     * Holds the caster's UUID once groundSplat has run, so the splat fires at most once for each
     * activation.
     */
    private final Set<UUID> splatted = new HashSet<>();

    public ViltrumitePinballAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Builds the tooltip from the ability's own fields. The shown cooldown is cooldown − 60, so
     * 360 − 60 = 300 ticks are passed to BookOfLegends.getTimeConverstion.
     */
    public List<Component> getDescription() {
        List<Component> tooltip = new ArrayList<>();
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - 60)));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        tooltip.add(Component.m_237113_(" "));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Launch a target and chase them through a mid-air barrage before slamming them into the ground. Targets marked by Up and Away are prioritized."));
        return tooltip;
    }

    /**
     * If EntityHelper.isMovementImpaired reports the caster, activation stops before any state is
     * cleared or any cost is registered. Only a ServerPlayer receives the red message.
     */
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if (EntityHelper.isMovementImpaired(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        // Stale entries from an earlier activation would otherwise carry over the old target,
        // anchor or splat flag into the new run.
        clearState(player);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.VILTRUMITE_PINBALL);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.2F, 0.65F);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    /**
     * Every way the ability ends goes through here, whether it is the no-target timeout or
     * reaching duration, and the per-caster maps are wiped after the parent's reset.
     */
    @Override
    public void resetTicks(LivingEntity target, boolean loseTime) {
        super.resetTicks(target, loseTime);
        clearState(target);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The parent's update runs first on every living tick, before the ability checks whether
        // this entity is an active caster.
        super.update(event);

        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) {
            return;
        }

        // Returns whenever the level's f_46443_ flag is set, so targets are acquired and state is
        // changed only while it is clear.
        if (player.m_9236_().f_46443_) {
            return;
        }

        int tick = this.getCurrentTick(player);
        // Returns null, and drops the stale id, once the stored entity is gone or fails its check.
        // A target lost mid-combo is therefore only replaced if this happens within the first
        // ticks.
        LivingEntity target = this.getTrackedTarget(player);

        // A target can only be picked up during the opening rush
        if (target == null && tick <= 3) {
            target = this.acquireTarget(player);
        }

        // Ticks 4 and 5 with no target simply return, and the ability is cancelled from tick 6 on.
        // Because acquisition stops after tick 3, a miss ends the ability a few ticks later.
        if (target == null) {
            if (tick > 5) {
                this.resetTicks(player, true);
            }
            return;
        }

        this.runPinballSequence(player, target, tick);

        // The reset runs after the sequence step, so tick 60 still executes, although it falls
        // past splatTick and does nothing.
        if (tick >= this.duration) {
            this.resetTicks(player, true);
        }
    }

    /**
     * A target carrying the Up and Away tag inside range wins, and its tag is consumed so it
     * cannot be picked again. Only when there is none does a look-based search run, using
     * SuperHeroesPlayerHelper.findLookTarget with the numbers shown.
     */
    private LivingEntity acquireTarget(Player player) {
        LivingEntity target = SuperHeroesCombatHelper.findMarkedTarget(player,
                SuperHeroesCombatHelper.omniManUpAndAwayTarget,
                this.range);

        if (target != null) {
            SuperHeroesCombatHelper.clearTargetTag(player, target,
                    SuperHeroesCombatHelper.omniManUpAndAwayTarget);
        } else {
            target = SuperHeroesPlayerHelper.findLookTarget(player, this.range, 1.4D, 0.68D, false);
        }

        // On success the target id, anchor and direction are all recorded together. pathMid and
        // pathDirection fall back to live values only if these entries are absent.
        if (target != null) {
            UUID playerId = player.m_20148_();
            this.trackedTargets.put(playerId, target.m_19879_());
            this.anchors.put(playerId, target.m_20182_());
            this.pathDirections.put(playerId, SuperHeroesPlayerHelper.flatLook(player));
            // The stun of 60 ticks matches the ability's duration, so it covers the whole combo
            // from tick 0.
            SuperHeroesPlayerHelper.stunTarget(target, 60);
        }

        return target;
    }

    /**
     * Checks the tick against the schedule in ascending order, and the first matching branch runs
     * and returns. For example, tick 14 fails ==13 and hits <15, so it holds; tick 28 holds and
     * also spawns charge particles.
     */
    private void runPinballSequence(Player player, LivingEntity target, int tick) {
        if (tick < this.launchTick) {
            this.rushToUppercut(player, target);
            return;
        }

        if (tick == this.launchTick) {
            this.launchTarget(player, target);
            return;
        }

        if (tick < this.firstRushTick) {
            this.holdPositionDuringKnockback(player, target);
            return;
        }

        if (tick == this.firstRushTick) {
            this.rushToFirstIntercept(player, target);
            return;
        }

        if (tick < this.firstPunchTick) {
            this.holdPositionDuringKnockback(player, target);
            return;
        }

        if (tick == this.firstPunchTick) {
            this.firstAirPunch(player, target);
            return;
        }

        if (tick < this.secondRushTick) {
            this.holdPositionDuringKnockback(player, target);
            return;
        }

        if (tick == this.secondRushTick) {
            this.rushToChargedPunch(player, target);
            return;
        }

        if (tick < this.secondPunchTick) {
            this.holdPositionDuringKnockback(player, target);
            this.spawnChargeParticles(player);
            return;
        }

        if (tick == this.secondPunchTick) {
            this.chargedPunch(player, target);
            return;
        }

        if (tick < this.slamRushTick) {
            this.holdPositionDuringKnockback(player, target);
            return;
        }

        if (tick == this.slamRushTick) {
            this.rushAboveForSlam(player, target);
            return;
        }

        if (tick < this.slamStartTick) {
            this.holdPositionDuringKnockback(player, target);
            return;
        }

        if (tick < this.splatTick) {
            this.driveTargetDown(player, target, tick);
            return;
        }

        // Set.add returns false when the caster is already present, so a repeated tick 49 cannot
        // splat twice.
        if (tick == this.splatTick && this.splatted.add(player.m_20148_())) {
            this.groundSplat(player, target);
        }
    }

    /**
     * Called on ticks 0–3. It keeps the caster 0.95 along the path direction from the target's
     * middle, offset 0.25 vertically, and keeps re-stunning the target for 8 ticks.
     */
    private void rushToUppercut(Player player, LivingEntity target) {
        Vec3 direction = this.pathDirection(player);
        Vec3 targetMid = this.getTargetMid(target);
        Vec3 playerMid = targetMid.m_82546_(direction.m_82490_(0.95D)).m_82520_(0.0D, -0.25D, 0.0D);
        this.movePlayerToMid(player, playerMid, targetMid);
        SuperHeroesPlayerHelper.stunTarget(target, 8);
        this.spawnRushParticles(player, 8);
    }

    /**
     * The target is placed at the launch waypoint 2.7 forward and 3.45 up from the anchor. It is
     * then given a forward and upward motion, 7 damage and a 16-tick stun, and the caster is put
     * beside it facing the launch point.
     */
    private void launchTarget(Player player, LivingEntity target) {
        Vec3 direction = this.pathDirection(player);
        Vec3 launchMid = this.pathMid(player, target, this.launchForward, 3.45D);
        // moveTargetToMidWithMotion sets its own motion, and the next line overrides it with the
        // launch motion.
        this.moveTargetToMidWithMotion(target, launchMid, player);
        target.m_20256_(direction.m_82490_(1.05D).m_82520_(0.0D, 1.15D, 0.0D));
        target.f_19864_ = true;
        target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, false), 7.0F);
        SuperHeroesPlayerHelper.stunTarget(target, 16);
        this.movePlayerToMid(player, launchMid.m_82546_(direction.m_82490_(0.7D)).m_82520_(0.0D, -0.75D, 0.0D), launchMid);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.25F, 0.82F);
        this.spawnAirParticles(target, 18);
    }

    /**
     * Called on every tick between events. The caster's motion is zeroed and its f_19789_ reset
     * each tick, and the target's staggered effect is refreshed for 4 ticks, so the effect lapses
     * soon after the holds stop.
     */
    private void holdPositionDuringKnockback(Player player, LivingEntity target) {
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 4, 1);
    }

    /**
     * Tick 13 only moves the caster to the first intercept point (9.8 forward, 7.45 up). The
     * target is moved two ticks later, at a height 0.2 lower.
     */
    private void rushToFirstIntercept(Player player, LivingEntity target) {
        Vec3 direction = this.pathDirection(player);
        Vec3 targetMid = this.pathMid(player, target, this.firstForward, 7.45D);
        Vec3 playerMid = targetMid.m_82549_(direction.m_82490_(1.35D)).m_82520_(0.0D, 1.45D, 0.0D);
        this.movePlayerToMid(player, playerMid, targetMid);
        this.spawnRushParticles(player, 16);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.25F, 0.95F);
    }

    /**
     * The first mid-air hit deals 8 damage. The motion given to the target points opposite to the
     * path direction (scale −1.55), which sends it back toward the charged-punch waypoint at −1.8.
     */
    private void firstAirPunch(Player player, LivingEntity target) {
        Vec3 direction = this.pathDirection(player);
        Vec3 targetMid = this.pathMid(player, target, this.firstForward, 7.25D);
        this.moveTargetToMidWithMotion(target, targetMid, player);
        this.movePlayerToMid(player, targetMid.m_82549_(direction.m_82490_(1.45D)).m_82520_(0.0D, 0.45D, 0.0D), targetMid);

        target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 45, false, false), 8.0F);
        target.m_20256_(direction.m_82490_(-1.55D).m_82520_(0.0D, 0.12D, 0.0D));
        target.f_19864_ = true;
        SuperHeroesPlayerHelper.stunTarget(target, 20);

        LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.2F, 1.05F);
        this.spawnAirParticles(target, 14);
    }

    /**
     * The caster is put 1.95 along the path direction from the charged-punch waypoint (−1.8
     * forward, 5.85 up), the same point chargedPunch then moves the target to.
     */
    private void rushToChargedPunch(Player player, LivingEntity target) {
        Vec3 direction = this.pathDirection(player);
        Vec3 targetMid = this.pathMid(player, target, this.secondForward, 5.85D);
        Vec3 playerMid = targetMid.m_82546_(direction.m_82490_(1.95D)).m_82520_(0.0D, -0.05D, 0.0D);
        this.movePlayerToMid(player, playerMid, targetMid);
        this.spawnRushParticles(player, 16);
        this.spawnChargeParticles(player);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.25F, 1.0F);
    }

    /**
     * The charged punch deals 10 damage and gives the target motion along the path direction at
     * scale 2.05. That carries it forward toward the slam waypoint 20.5 along the path.
     */
    private void chargedPunch(Player player, LivingEntity target) {
        Vec3 direction = this.pathDirection(player);
        Vec3 targetMid = this.pathMid(player, target, this.secondForward, 5.85D);
        this.moveTargetToMidWithMotion(target, targetMid, player);
        this.movePlayerToMid(player, targetMid.m_82546_(direction.m_82490_(2.1D)).m_82520_(0.0D, -0.15D, 0.0D), targetMid);

        target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 50, false, false), 10.0F);
        target.m_20256_(direction.m_82490_(2.05D).m_82520_(0.0D, -0.03D, 0.0D));
        target.f_19864_ = true;
        SuperHeroesPlayerHelper.stunTarget(target, 24);

        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.3F, 0.72F);
        this.spawnAirParticles(target, 18);
    }

    /**
     * Only the caster moves here, to the hold point above the slam waypoint. The target stays
     * where the charged punch sent it until driveTargetDown starts.
     */
    private void rushAboveForSlam(Player player, LivingEntity target) {
        Vec3 targetMid = this.pathMid(player, target, this.slamForward, 5.25D);
        this.movePlayerToMid(player, this.getSlamHoldMid(player, target), targetMid);
        this.spawnRushParticles(player, 18);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.3F, 1.05F);
    }

    /**
     * Runs for ticks 43–48. The start point is recomputed every tick from the target's current
     * middle toward the slam waypoint, so each tick eases from wherever the target actually is.
     */
    private void driveTargetDown(Player player, LivingEntity target, int tick) {
        Vec3 direction = this.pathDirection(player);
        Vec3 start = this.resolveSafeTargetMid(target, this.getTargetMid(target),
                this.pathMid(player, target, this.slamForward, 5.25D));
        Vec3 groundFeet = SuperHeroesPlayerHelper.findGroundFeetBelow(target, start);
        Vec3 groundMid = groundFeet.m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D);
        // Example: tick 46 gives (46−43)/(49−43) = 0.5, which squared is 0.25 of the way to the
        // ground. The last call, at tick 48, reaches 5/6, which squared is about 0.69, so
        // groundSplat does the final placement.
        double progress = this.progress(tick, this.slamStartTick, this.splatTick);
        // Quadratic easing so the descent accelerates towards the ground
        Vec3 targetMid = this.lerp(start, groundMid, progress * progress);

        this.moveTargetToMidWithMotion(target, targetMid, player);
        // The motion set here overrides the one from moveTargetToMidWithMotion with a steep
        // downward push.
        target.m_20256_(direction.m_82490_(0.20D).m_82520_(0.0D, -1.55D, 0.0D));
        target.f_19864_ = true;
        SuperHeroesPlayerHelper.stunTarget(target, 12);

        // The extra 5 damage is applied only on the first tick of the descent, not on every tick
        // from 43 to 48.
        if (tick == this.slamStartTick) {
            target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 55, false, false), 5.0F);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.2F, 0.6F);
        }

        // The caster stays at the fixed hold point above the slam waypoint while facing the
        // target's new middle.
        this.movePlayerToMid(player, this.getSlamHoldMid(player, target), targetMid);
        this.spawnDownwardParticles(target, 8);
    }

    /**
     * The target is snapped to the ground found below its collision-safe air position, 0.05 above
     * the ground point, and its motion is cleared. The final hit is then 15 damage plus the bonus.
     */
    private void groundSplat(Player player, LivingEntity target) {
        Vec3 finalAirMid = this.resolveSafeTargetMid(target, this.getTargetMid(target),
                this.pathMid(player, target, this.slamForward, 5.25D));
        Vec3 groundFeet = SuperHeroesPlayerHelper.findGroundFeetBelow(target, finalAirMid);
        SuperHeroesPlayerHelper.moveTargetToFeet(target, groundFeet.m_82520_(0.0D, 0.05D, 0.0D), player.m_146908_());
        target.m_20256_(Vec3.f_82478_);

        // The bonus is computed, and bystanders are hit, before the main damage lands on the
        // target.
        float bonus = this.applyImpactBonus(player, target, groundFeet);
        target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 70, false, false), 15.0F + bonus);
        SuperHeroesPlayerHelper.stunTarget(target, 45);

        SuperHeroesPlayerHelper.spawnImpactEffects(player, groundFeet, true);
        this.spawnBlockImpactParticles(player, groundFeet);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.45F, 0.58F);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 0.65F, 0.7F);

        Vec3 groundMid = groundFeet.m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D);
        this.movePlayerToMid(player, this.getSlamHoldMid(player, target), groundMid);
    }

    /**
     * Fixed caster position for the slam: the slam waypoint shifted 0.25 along the path direction
     * and raised 2.45, so the caster stays at the same spot through ticks 41–49.
     */
    private Vec3 getSlamHoldMid(Player player, LivingEntity target) {
        Vec3 direction = this.pathDirection(player);
        return this.pathMid(player, target, this.slamForward, 5.25D)
                .m_82546_(direction.m_82490_(0.25D))
                .m_82520_(0.0D, 2.45D, 0.0D);
    }

    // Extra damage for slamming onto solid ground and for hitting bystanders near the impact
    private float applyImpactBonus(Player player, LivingEntity target, Vec3 groundFeet) {
        // The bonus is 6 for a solid block under the impact, plus 6 if at least one bystander is
        // hit, no matter how many. The total is 0 to 12, so the splat deals 15 to 27.
        float bonus = this.hasSolidImpactBlock(player, groundFeet) ? 6.0F : 0.0F;
        boolean hitEntity = false;
        // The box is 2.7 wide on each horizontal axis and runs from 0.35 below to 1.7 above the
        // ground point.
        AABB impactBox = new AABB(
                groundFeet.f_82479_ - 1.35D, groundFeet.f_82480_ - 0.35D, groundFeet.f_82481_ - 1.35D,
                groundFeet.f_82479_ + 1.35D, groundFeet.f_82480_ + 1.7D, groundFeet.f_82481_ + 1.35D);

        for (LivingEntity nearby : player.m_9236_().m_45976_(LivingEntity.class, impactBox)) {
            // The caster and the main target are skipped, as is anything that
            // SuperHeroesPlayerHelper.isValidTarget rejects.
            if (nearby == player || nearby == target || !SuperHeroesPlayerHelper.isValidTarget(player, nearby)) {
                continue;
            }

            nearby.m_6469_(LegendsDamageSource.bludgeoning(nearby.m_9236_(), nearby, player, 45, false, false), 8.0F);
            Vec3 away = nearby.m_20182_().m_82546_(groundFeet);
            // A bystander standing exactly on the impact point has no usable away vector, so the
            // caster's path direction pushes it instead.
            if (away.m_82556_() <= 0.000001D) {
                away = this.pathDirection(player);
            }

            away = away.m_82541_();
            nearby.m_20256_(away.m_82490_(0.85D).m_82520_(0.0D, 0.35D, 0.0D));
            nearby.f_19864_ = true;
            SuperHeroesPlayerHelper.stunTarget(nearby, 20);
            hitEntity = true;
        }

        return hitEntity ? bonus + 6.0F : bonus;
    }

    /**
     * Returns false outside a ServerLevel. Otherwise it inspects the block one position under the
     * rounded ground point.
     */
    private boolean hasSolidImpactBlock(Player player, Vec3 groundFeet) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return false;
        }

        BlockPos pos = BlockPos.m_274446_(groundFeet).m_7495_();
        return !serverLevel.m_8055_(pos).m_60812_(serverLevel, pos).m_83281_();
    }

    /**
     * Every waypoint is the anchor offset by direction × forwardDistance and then by height.
     * Before a target is acquired it falls back to the target's current position.
     */
    private Vec3 pathMid(Player player, LivingEntity target, double forwardDistance, double height) {
        Vec3 anchor = this.anchors.getOrDefault(player.m_20148_(), target.m_20182_());
        return anchor.m_82549_(this.pathDirection(player).m_82490_(forwardDistance)).m_82520_(0.0D, height, 0.0D);
    }

    /**
     * Falls back to the caster's live flat look when no direction was stored.
     */
    private Vec3 pathDirection(Player player) {
        return this.pathDirections.getOrDefault(player.m_20148_(), SuperHeroesPlayerHelper.flatLook(player));
    }

    /**
     * Middle of the entity: its position raised by half its height, m_20206_. The movement helpers
     * work with these middles and convert them back to feet positions.
     */
    private Vec3 getTargetMid(LivingEntity target) {
        return target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D);
    }

    /**
     * The requested middle is first cut short by resolveSafeTargetMid. The motion set is 0.35 of
     * the distance actually moved, not the full distance.
     */
    private void moveTargetToMidWithMotion(LivingEntity target, Vec3 midPos, Player player) {
        Vec3 oldMid = this.getTargetMid(target);
        midPos = this.resolveSafeTargetMid(target, oldMid, midPos);
        Vec3 motion = midPos.m_82546_(oldMid);
        SuperHeroesPlayerHelper.moveTargetToMid(target, midPos, player.m_146908_());
        target.m_20256_(motion.m_82490_(0.35D));
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
    }

    /**
     * The caster is moved to a collision-safe middle and turned to face facePos. Its own motion is
     * then zeroed, so only the placement carries it along the path.
     */
    private void movePlayerToMid(Player player, Vec3 midPos, Vec3 facePos) {
        Vec3 oldMid = player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D);
        midPos = this.resolveSafePlayerMid(player, oldMid, midPos);
        Vec3 feetPos = midPos.m_82520_(0.0D, -player.m_20206_() * 0.5D, 0.0D);
        Vec3 faceDelta = facePos.m_82546_(midPos);
        double horizontal = Math.sqrt(faceDelta.f_82479_ * faceDelta.f_82479_ + faceDelta.f_82481_ * faceDelta.f_82481_);
        // Yaw is atan2(dz, dx) in degrees minus 90: a face offset of (0, 0, 1) gives 90 − 90 = 0,
        // and (1, 0, 0) gives −90. When the horizontal distance is about zero, the current yaw and
        // pitch are kept.
        float yaw = horizontal <= 0.000001D
                ? player.m_146908_()
                : (float) (Math.atan2(faceDelta.f_82481_, faceDelta.f_82479_) * 180.0D / Math.PI) - 90.0F;
        // Pitch is −atan2(dy, horizontal), so a target 1 up and 1 away gives −45.
        float pitch = horizontal <= 0.000001D
                ? player.m_146909_()
                : (float) -(Math.atan2(faceDelta.f_82480_, horizontal) * 180.0D / Math.PI);

        // A ServerPlayer is moved through the call on its f_8906_ field. Any other Player is moved
        // with m_7678_, and the rotation fields are then set the same way for both.
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(feetPos.f_82479_, feetPos.f_82480_, feetPos.f_82481_, yaw, pitch);
        } else {
            player.m_7678_(feetPos.f_82479_, feetPos.f_82480_, feetPos.f_82481_, yaw, pitch);
        }

        player.m_146922_(yaw);
        player.m_146926_(pitch);
        player.m_5616_(yaw);
        player.f_20883_ = yaw;
        player.f_19859_ = yaw;

        Vec3 movement = midPos.m_82546_(oldMid);
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;

        // A trail is drawn only when the movement vector's m_82556_ value exceeds 1, so very small
        // adjustments leave none.
        if (movement.m_82556_() > 1.0D) {
            this.spawnSpeedTrail(player, oldMid, midPos);
        }
    }

    // Walks towards the desired position in small steps and stops before the first colliding step
    private Vec3 resolveSafePlayerMid(Player player, Vec3 startMid, Vec3 desiredMid) {
        // When the start and the destination coincide, it returns the destination if that point is
        // free of collisions, and otherwise the start.
        Vec3 movement = desiredMid.m_82546_(startMid);
        double distance = movement.m_82553_();
        if (distance <= 0.0001D) {
            return this.hasNoPlayerCollisionAtMid(player, desiredMid) ? desiredMid : startMid;
        }

        Vec3 clippedDestination = desiredMid;
        BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(startMid, desiredMid, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));

        // A block hit on the straight line cuts the destination to 0.85 short of the hit point
        // along the movement direction.
        if (hit.m_6662_() != HitResult.Type.MISS) {
            clippedDestination = hit.m_82450_().m_82546_(movement.m_82541_().m_82490_(0.85D));
        }

        // Example: a 5-block move needs ceil(5 / 0.55) = 10 checks of 0.5 each. A zero distance
        // still gets one check.
        int steps = Math.max(1, (int) Math.ceil(startMid.m_82554_(clippedDestination) / 0.55D));
        Vec3 safeMid = startMid;

        // Stops at the first colliding sample and returns the last free one. If even the first
        // step collides, the caster stays at the start.
        for (int i = 1; i <= steps; i++) {
            double progress = (double) i / steps;
            Vec3 candidate = startMid.m_82549_(clippedDestination.m_82546_(startMid).m_82490_(progress));
            if (!this.hasNoPlayerCollisionAtMid(player, candidate)) {
                break;
            }

            safeMid = candidate;
        }

        return safeMid;
    }

    /**
     * Shifts the caster's current bounding box so its feet sit under midPos, then asks the level
     * whether that box is free.
     */
    private boolean hasNoPlayerCollisionAtMid(Player player, Vec3 midPos) {
        Vec3 feetPos = midPos.m_82520_(0.0D, -player.m_20206_() * 0.5D, 0.0D);
        AABB movedBox = player.m_20191_().m_82386_(feetPos.f_82479_ - player.m_20185_(), feetPos.f_82480_ - player.m_20186_(), feetPos.f_82481_ - player.m_20189_());
        return player.m_9236_().m_45756_(player, movedBox);
    }

    /**
     * Works like the caster version, but with finer 0.45 steps: a 5-block move takes ceil(5 /
     * 0.45) = 12 samples.
     */
    private Vec3 resolveSafeTargetMid(LivingEntity target, Vec3 startMid, Vec3 desiredMid) {
        Vec3 movement = desiredMid.m_82546_(startMid);
        double distance = movement.m_82553_();
        if (distance <= 0.0001D) {
            return this.hasNoTargetCollisionAtMid(target, desiredMid) ? desiredMid : startMid;
        }

        Vec3 clippedDestination = desiredMid;
        BlockHitResult hit = target.m_9236_().m_45547_(new ClipContext(startMid, desiredMid, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, target));

        if (hit.m_6662_() != HitResult.Type.MISS) {
            clippedDestination = hit.m_82450_().m_82546_(movement.m_82541_().m_82490_(0.85D));
        }

        int steps = Math.max(1, (int) Math.ceil(startMid.m_82554_(clippedDestination) / 0.45D));
        Vec3 safeMid = startMid;

        for (int i = 1; i <= steps; i++) {
            double progress = (double) i / steps;
            Vec3 candidate = startMid.m_82549_(clippedDestination.m_82546_(startMid).m_82490_(progress));
            if (!this.hasNoTargetCollisionAtMid(target, candidate)) {
                break;
            }

            safeMid = candidate;
        }

        return safeMid;
    }

    /**
     * Shifts the target's current box so its feet sit under midPos, then asks the level whether
     * that box is free.
     */
    private boolean hasNoTargetCollisionAtMid(LivingEntity target, Vec3 midPos) {
        Vec3 feetPos = midPos.m_82520_(0.0D, -target.m_20206_() * 0.5D, 0.0D);
        AABB movedBox = target.m_20191_().m_82386_(feetPos.f_82479_ - target.m_20185_(), feetPos.f_82480_ - target.m_20186_(), feetPos.f_82481_ - target.m_20189_());
        return target.m_9236_().m_45756_(target, movedBox);
    }

    /**
     * Fraction of the way from startTick to endTick, clamped to 0–1. A span of zero or less counts
     * as complete.
     */
    private double progress(int tick, int startTick, int endTick) {
        if (endTick <= startTick) {
            return 1.0D;
        }

        return Math.max(0.0D, Math.min(1.0D, (double) (tick - startTick) / (double) (endTick - startTick)));
    }

    private double smooth(double progress) {
        return progress * progress * (3.0D - 2.0D * progress);
    }

    /**
     * At progress 0 it returns start and at 1 it returns end. driveTargetDown passes a squared
     * progress.
     */
    private Vec3 lerp(Vec3 start, Vec3 end, double progress) {
        return start.m_82549_(end.m_82546_(start).m_82490_(progress));
    }

    /**
     * Spawned at 0.55 of the target's height, and only on a ServerLevel.
     */
    private void spawnAirParticles(LivingEntity target, int count) {
        if (!(target.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        serverLevel.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55D,
                target.m_20189_(), count, 0.28D, 0.28D, 0.28D, 0.13D);
    }

    /**
     * Two bursts are spawned at the caster's middle. The second uses half the count, but never
     * fewer than 2.
     */
    private void spawnRushParticles(Player player, int count) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        serverLevel.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5D,
                player.m_20189_(), count, 0.16D, 0.16D, 0.16D, 0.12D);
        serverLevel.m_8767_(ParticleTypes.f_123797_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.58D,
                player.m_20189_(), Math.max(2, count / 2), 0.12D, 0.12D, 0.12D, 0.18D);
    }

    /**
     * Places evenly spaced points from fromMid to toMid, excluding the start. Example: a 10-block
     * move gives ceil(10 × 0.45) = 5 points, clamped to between 2 and 8.
     */
    private void spawnSpeedTrail(Player player, Vec3 fromMid, Vec3 toMid) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        Vec3 delta = toMid.m_82546_(fromMid);
        int steps = Math.max(2, Math.min(8, (int) Math.ceil(delta.m_82553_() * 0.45D)));
        for (int i = 1; i <= steps; i++) {
            Vec3 point = fromMid.m_82549_(delta.m_82490_((double) i / steps));
            serverLevel.m_8767_(ParticleTypes.f_123796_, point.f_82479_, point.f_82480_, point.f_82481_,
                    2, 0.08D, 0.08D, 0.08D, 0.05D);
        }
    }

    /**
     * Spawned on each hold tick before the charged punch and on the rush into it, at 0.65 of the
     * caster's height.
     */
    private void spawnChargeParticles(Player player) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        serverLevel.m_8767_(ParticleTypes.f_123797_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.65D,
                player.m_20189_(), 7, 0.2D, 0.18D, 0.2D, 0.08D);
        serverLevel.m_8767_(ParticleTypes.f_175830_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.65D,
                player.m_20189_(), 4, 0.18D, 0.18D, 0.18D, 0.05D);
    }

    private void spawnDownwardParticles(LivingEntity target, int count) {
        if (!(target.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        serverLevel.m_8767_(ParticleTypes.f_123796_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.65D,
                target.m_20189_(), count, 0.18D, 0.18D, 0.18D, 0.12D);
    }

    /**
     * Uses the state of the block under the impact point to pick the particle. It skips when
     * m_60795_ reports that state, so nothing is spawned for it.
     */
    private void spawnBlockImpactParticles(Player player, Vec3 groundFeet) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        BlockPos pos = BlockPos.m_274446_(groundFeet).m_7495_();
        BlockState state = serverLevel.m_8055_(pos);
        if (state.m_60795_()) {
            return;
        }

        serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state),
                groundFeet.f_82479_, groundFeet.f_82480_ + 0.12D, groundFeet.f_82481_, 34, 0.85D, 0.20D, 0.85D, 0.12D);
    }

    /**
     * Resolves the stored id in the caster's own level. The stored anchor and direction are left
     * in place here, and clearState removes them on reset.
     */
    private LivingEntity getTrackedTarget(Player player) {
        Integer targetId = this.trackedTargets.get(player.m_20148_());
        if (targetId == null) {
            return null;
        }

        if (player.m_9236_().m_6815_(targetId) instanceof LivingEntity target && target.m_6084_()) {
            return target;
        }

        this.trackedTargets.remove(player.m_20148_());
        return null;
    }

    /**
     * Removes all four per-entity entries. Calling it when there are none has no effect.
     */
    private void clearState(LivingEntity entity) {
        UUID id = entity.m_20148_();
        this.trackedTargets.remove(id);
        this.anchors.remove(id);
        this.pathDirections.remove(id);
        this.splatted.remove(id);
    }
}
