/*
 * Runs a timed, several-phase player ability on both sides of the game. On activation it picks a
 * target in front of the player and launches the player to a high point. It then flies the player
 * into contact, grabs the target with a GrabEntity, drags it along the look direction while
 * clearing blocks and dealing capped damage, releases it, and drops an OmniManEarthChunkEntity
 * onto it. update runs each living tick and branches on the ability's current tick and on
 * per-player state held in UUID-keyed maps and sets, with a separate client set so both sides can
 * share the phase code. clearState wipes that state on activation and on reset, and damage to the
 * grabbed target before the drop is counted against one running cap per player.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.OmniManEarthChunkEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * IRestictiveAbility and IOffhandAbility are both answered from isActive, and all run state lives
 * in collections keyed by the player's UUID rather than in plain fields, so one instance can
 * follow several players at once.
 */
public class ConquererAbility extends LegendsAssignableAbility implements IRestictiveAbility, IOffhandAbility {
    private final int searchTicks = 5;
    private final int ascentEndTick = 12;
    /**
     * Counted in carry ticks, where the grab tick is carry tick 1: ticks 1 to 92 dash, ticks 93 to
     * 95 hold still (releaseAfterCarryTick minus preReleaseStopTicks), and tick 96 releases the
     * target.
     */
    private final int releaseAfterCarryTick = 96;
    private final int preReleaseStopTicks = 3;
    private final int earthDropAfterCarryTick = 116;
    /**
     * Handed to LegendsAbilities.setAbility on activation; the cap that hurtPrimaryTarget enforces
     * inside this class is preEarthDamageCap instead.
     */
    private final float maxTotalDamage = 110.0F;
    /**
     * Reach in blocks for findDiveTarget on activation and in updateClientPresentation; it is also
     * cast to float as the range field.
     */
    private final double targetingRange = 25.0D;
    private final double contactRange = 2.5D;
    private final double ascentSpeed = 2.2D;
    private final double diveSpeed = 5.4D;
    /**
     * Horizontal speed multiplier for the normalized dash direction on every carry tick, used by
     * handleCarryPhase and by applyClientCarryVelocity alike.
     */
    private final double carrySpeed = 3.85D;
    /**
     * Blocks above the player's head at which the earth chunk spawns; the chunk also receives it
     * as its hover height.
     */
    private final double earthDropHeight = 6.5D;
    /**
     * Length of the effect given in beginEarthRetrieval, and the number of retrieval ticks during
     * which the released target stays pinned; spawnEarthDrop removes the effect early at retrieval
     * tick 12.
     */
    private final int earthRetrieveInvisibilityTicks = 23;
    /**
     * Drag damage of 1.25 comes at most once every 8 carry ticks and only on ticks that produced
     * neither a collision smash nor a collateral smash.
     */
    private final int carryDragDamageInterval = 8;
    private final float carryDragDamage = 1.25F;
    /**
     * Passed to the chunk through setBaseDamage; the chunk's constructor separately receives
     * getDamage(player) plus 16.
     */
    private final float earthDropDamage = 15.0F;
    /**
     * Running cap on damage dealt through hurtPrimaryTarget per player: with 90 already dealt, a
     * 12-point hit lands as 5 and every later call returns false.
     */
    private final float preEarthDamageCap = 95.0F;

    /**
     * Ability ticks up to 4 hold the player still, ticks 5 to 8 fly toward the apex, and tick 9
     * snaps onto it and switches to the loop animation.
     */
    private final int launchStartTick = 4;
    private final int launchApexTick = 9;
    /**
     * The preferred apex lies 4 blocks toward the target horizontally and 15 blocks above the
     * player's feet at the moment it is computed.
     */
    private final double launchHeight = 15.0D;
    private final double launchForwardDistance = 4.0D;
    private final int approachDelayTicks = 9;
    /**
     * From ability tick 42 the approach stops steering; the carry still starts if the player is
     * within 4 blocks, otherwise the server ends the run.
     */
    private final int approachTimeoutTick = 42;
    /**
     * Distance at which the tracked target counts as reached in findApproachContactTarget without
     * needing the swept-box test.
     */
    private final double approachContactRange = 3.25D;
    /**
     * Upper bound in blocks per tick on the approach speed; see the speed formula in
     * handleTargetApproach.
     */
    private final double approachMaxSpeed = 7.0D;
    /**
     * Ticks of the target's clamped velocity added to its center when aiming, so a target moving
     * 1.5 per tick is aimed 3 blocks ahead.
     */
    private final double approachLeadTicks = 2.0D;
    /**
     * Phase ticks after the release are shifted by this amount to give retrieval ticks, so
     * retrieval tick 1 is phase tick 6.
     */
    private final int dropRetrievalDelayTicks = 5;
    /**
     * Retrieval ticks 1 to 4 fly away from the target, ticks 5 to 9 fly back to the hover spot,
     * and tick 10 onward holds still.
     */
    private final int retrieveAwayEndTick = 4;
    private final int retrieveReturnEndTick = 9;
    /**
     * The chunk spawns at retrieval tick 12; the run resets at 12 + 6 + 20 = 38.
     */
    private final int earthThrowTick = 12;
    private final int earthHoverTicks = 6;
    private final int postThrowHoverTicks = 20;
    /**
     * Radius of the sphere of blocks cleared around the carried target's center on each server
     * carry tick while griefing is allowed.
     */
    private final double destructionRadius = 6.0D;

    /**
     * Whole run length in ability ticks; update resets the run once the current tick reaches it,
     * in any phase.
     */
    private final int duration = 170;
    /**
     * Only shown in the description; the amounts actually dealt come from the hit calls below.
     */
    private final int damage = 110;
    /**
     * Handed to setAbility; the description shows it minus 170.
     */
    private final int cooldown = 1370;
    private final float range = (float) targetingRange;

    /**
     * Target entity ids per player; the server writes trackedTargets, the other side
     * clientTrackedTargets, and getTrackedTarget picks between them by the level's f_46443_ flag.
     */
    private final Map<UUID, Integer> trackedTargets = new HashMap<>();
    private final Map<UUID, Integer> clientTrackedTargets = new HashMap<>();
    /**
     * Set once updateClientPresentation sees a GrabEntity owned by the player; from then on that
     * side stops running the approach code even if the grab later disappears.
     */
    private final Set<UUID> clientCarryStarted = new HashSet<>();
    /**
     * Chest position of the target at activation, written only on the server.
     */
    private final Map<UUID, Vec3> lockedDestinations = new HashMap<>();
    /**
     * Apex per player for the opening launch, split by side in the same way as the tracked
     * targets.
     */
    private final Map<UUID, Vec3> launchApexPositions = new HashMap<>();
    private final Map<UUID, Vec3> clientLaunchApexPositions = new HashMap<>();
    /**
     * Last normalized dash direction; it is the fallback when the look vector gives a zero vector,
     * and findCollateralTarget aims its sweep along it.
     */
    private final Map<UUID, Vec3> carryDirections = new HashMap<>();
    /**
     * Ability tick of the grab and of the release; subtracting them from the current tick gives
     * the 1-based carry tick and phase tick.
     */
    private final Map<UUID, Integer> carryStartTicks = new HashMap<>();
    private final Map<UUID, Integer> releaseStartTicks = new HashMap<>();
    /**
     * Carry ticks of the last smash and last drag hit; both default to -99 so the first smash and
     * the first drag hit always pass their spacing checks.
     */
    private final Map<UUID, Integer> lastCollisionTicks = new HashMap<>();
    private final Map<UUID, Integer> lastDragDamageTicks = new HashMap<>();
    /**
     * Consecutive stalled carry ticks, used only when griefing is off; any recovery or unblocked
     * tick removes the entry.
     */
    private final Map<UUID, Integer> stalledCarryTicks = new HashMap<>();
    /**
     * Total damage each player has dealt through hurtPrimaryTarget in the current run, checked
     * against preEarthDamageCap.
     */
    private final Map<UUID, Float> primaryDamageDealt = new HashMap<>();
    /**
     * Last known impact point on the target, refreshed every tick; spawnEarthDrop falls back to it
     * when the target is gone.
     */
    private final Map<UUID, Vec3> finisherPositions = new HashMap<>();
    /**
     * Spot 6 blocks above the released target that the player returns to before the chunk drops.
     */
    private final Map<UUID, Vec3> finisherHoverPositions = new HashMap<>();
    /**
     * Horizontal direction from the target to the player at release, used for the fly-away part of
     * the retrieval.
     */
    private final Map<UUID, Vec3> retrievalDirections = new HashMap<>();
    /**
     * Players whose grab has begun; update uses it to choose between the approach branch and the
     * carry branch.
     */
    private final Set<UUID> carryStarted = new HashSet<>();
    /**
     * Players whose target was released; its add call also stops releaseHeldTarget from running
     * twice in one carry.
     */
    private final Set<UUID> releasedTargets = new HashSet<>();
    /**
     * Keeps spawnEarthDrop to one call per carry, since its tick condition stays true on later
     * ticks.
     */
    private final Set<UUID> earthDropped = new HashSet<>();

    public ConquererAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType abilityType, int defaultCost) {
        super(name, category, abilityCategory, abilityType, defaultCost);
    }

    /**
     * Builds the tooltip lines; the cooldown shown is cooldown minus 170, so 1370 ticks is
     * converted as 1200, and the range line is a literal that doesn't read targetingRange.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - 170)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "25"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Rise up, divebomb a target in view, drag them through structures at super speed, then pin them for a huge falling chunk of Earth."));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        // Returns the float copy of targetingRange, 25, for every entity.
        return this.range;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // The restrictive state is simply whether this ability is active for the entity.
        return this.isActive(entity);
    }

    /**
     * Refuses activation while movement is impaired or when no target is found, then records the
     * target and apex in the collections of whichever side is running and registers the ability
     * with its duration, cost, damage cap, cooldown and range. clearState runs before the new
     * entries are written so nothing from an earlier run carries over.
     */
    public void onActivate(Player player, Map<Integer, Boolean> modifiers) {
        if (EntityHelper.isMovementImpaired(player))
        {
            // The message is only shown on the f_46443_ side, but both sides return here without
            // starting the ability.
            if (player.m_9236_().f_46443_)
            {
                player.m_5661_(Component.m_237113_("Cannot use while immobilized!").m_130940_(ChatFormatting.RED), true);
            }
            return;
        }
        // Each side runs this search on its own, so they can pick different entities;
        // updateClientPresentation later follows the grab's victim to line them up.
        LivingEntity target = this.findDiveTarget(player, this.targetingRange);
        if (target == null) {
            SuperHeroesPlayerHelper.sendAbilityError(player, "Conqueror needs a target in sight.");
            return;
        }

        // Both branches store the target id and apex; only the other side also locks a
        // destination, because lockedDestinations is a server-only map.
        if (player.m_9236_().f_46443_) {
            this.clearState(player);
            this.clientTrackedTargets.put(player.m_20148_(), target.m_19879_());
            this.initializeLaunchApex(player, target);
        } else {
            this.clearState(player);
            this.trackedTargets.put(player.m_20148_(), target.m_19879_());
            this.lockedDestinations.put(player.m_20148_(), this.getTargetChestPos(target));
            this.initializeLaunchApex(player, target);
        }

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.CONQUERER);
        // Registration is what makes isActive true and starts the ability tick counter that every
        // phase reads.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.maxTotalDamage, this.cooldown, this.range);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.1F, 0.7F);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.OMNIMAN_THINK, 1.1F, 0.7F);
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        if (entity instanceof Player player && !player.m_9236_().f_46443_) {
            GrabEntity.releaseOwnedBy(player);
        }
        this.clearState(entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Runs for every living entity's tick but acts only on players for whom this ability is
        // active.
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) {
            return;
        }

        // Flight mode is switched off every active tick, so the ability alone controls the
        // player's movement.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> {
            if (iLegendsPlayer.isInFlightMode()) {
                iLegendsPlayer.setFlightMode(false);
            }
        });

        // f_19789_ is zeroed every active tick, as the phase handlers also do after setting
        // velocity.
        player.f_19789_ = 0.0F;
        int currentTick = this.getCurrentTick(player);
        if (currentTick == this.launchApexTick) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.CONQUERER_LOOP);
        }
        // From here the f_46443_ side only runs the presentation code; target tracking, grabbing,
        // damage and resets happen on the other side.
        if (player.m_9236_().f_46443_) {
            this.updateClientPresentation(player);
            return;
        }
        if (this.isActive(player)) {
            LegendsAbilities.addEffect(player, MobEffects.f_19613_, 5, 5);
        }

        // Refreshing finisherPositions each tick leaves a fallback impact point for spawnEarthDrop
        // if the target is gone by then.
        LivingEntity target = this.getTrackedTarget(player);
        if (target != null) {
            this.finisherPositions.put(player.m_20148_(), this.getTargetChestPos(target));
        }
        // Losing the target before the grab ends the run at once; after the grab,
        // handleCarryAndFinisher handles a null target itself, for example by using the grab's
        // victim.
        if (target == null && !this.carryStarted.contains(player.m_20148_())) {
            this.resetTicks(player, true);
            AnimationHelper.resetFramework(player);
            return;
        }

        // carryStarted is only added in beginCarry, so before contact every tick goes to the
        // approach code.
        if (!this.carryStarted.contains(player.m_20148_())) {
            this.handleTargetApproach(player, target, currentTick);
        } else {
            this.handleCarryAndFinisher(player, target, currentTick);
        }

        // Hard stop once the ability tick reaches duration, whatever phase is running.
        if (currentTick >= this.duration) {
            this.resetTicks(player, true);
        }
    }

    /**
     * Mirrors the movement on the f_46443_ side: it keeps or finds a target, runs the shared
     * approach code until the player owns a GrabEntity, then follows the grab's victim and either
     * holds still while owner movement is locked or applies the same dash velocity as the carry
     * phase.
     */
    private void updateClientPresentation(Player player) {
        LivingEntity target = this.getTrackedTarget(player);
        if (target == null) {
            // When the stored id no longer resolves, the search reruns on every tick until
            // something is found; until then this side does nothing.
            target = this.findDiveTarget(player, this.targetingRange);
            if (target == null) {
                return;
            }
            this.clientTrackedTargets.put(player.m_20148_(), target.m_19879_());
        }

        GrabEntity grab = GrabEntity.getOwnedBy(player);
        if (grab == null) {
            // Once clientCarryStarted is set, a missing grab leaves the player's movement
            // untouched instead of restarting the approach.
            if (!this.clientCarryStarted.contains(player.m_20148_())) {
                this.handleTargetApproach(player, target, this.getCurrentTick(player));
            }
            return;
        }

        LivingEntity victim = grab.getVictim();
        if (victim != null && victim.m_6084_()) {
            target = victim;
            this.clientTrackedTargets.put(player.m_20148_(), victim.m_19879_());
        }
        this.clientCarryStarted.add(player.m_20148_());
        // The lock is set by handlePreReleaseStop; while it reads true the player is held in place
        // with zero velocity.
        if (grab.isOwnerMovementLocked()) {
            this.holdPlayerStationary(player);
            return;
        }
        this.applyClientCarryVelocity(player, target);
    }

    /**
     * Uses the same direction and vertical formula as the first half of handleCarryPhase, but
     * without block breaking, damage, stall recovery or storing the direction.
     */
    private void applyClientCarryVelocity(Player player, LivingEntity target) {
        boolean griefDisabled = LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief);
        Vec3 look = player.m_20154_();
        // Grounded with griefing off, downward pitch is dropped and upward pitch scaled by 0.3;
        // otherwise pitch is clamped to -0.55..0.45, so looking straight down in the air gives
        // -0.55.
        double dashPitch = griefDisabled && player.m_20096_() ? Math.max(0.0D, look.f_82480_ * 0.3D) : Math.max(-0.55D, Math.min(0.45D, look.f_82480_));
        Vec3 dashDir = new Vec3(look.f_82479_, dashPitch, look.f_82481_);
        // Looking straight down while grounded with griefing off makes the pitch 0 and the whole
        // vector zero, so +Z is used instead.
        if (dashDir.m_82556_() <= 0.0001D) {
            dashDir = new Vec3(0.0D, 0.0D, 1.0D);
        }
        dashDir = dashDir.m_82541_();

        Vec3 currentVel = player.m_20184_();
        // With griefing on, vertical speed is 0.2 times the current vertical velocity plus 2.4
        // times the normalized dash y: a dash y of 0.3 from rest gives 0.72, before the clamp to
        // -1.35..1.15.
        double targetVerticalVelocity = griefDisabled
                ? player.m_20096_()
                ? Math.max(0.0D, dashDir.f_82480_ * 0.35D)
                : currentVel.f_82480_ * 0.25D + dashDir.f_82480_ * 1.2D
                : currentVel.f_82480_ * 0.2D + dashDir.f_82480_ * 2.4D;
        targetVerticalVelocity = Math.max(-1.35D, Math.min(1.15D, targetVerticalVelocity));
        PlayerUtil.setVelocity(player, dashDir.f_82479_ * this.carrySpeed, targetVerticalVelocity, dashDir.f_82481_ * this.carrySpeed, true);
        player.f_19864_ = true;
    }

    /**
     * Opening movement shared by both sides and driven by ability tick: hold through tick 4, fly
     * toward the apex on ticks 5 to 8, snap onto it at tick 9, then from tick 10 fly toward a
     * standoff point beside the target until contact or timeout. Only the non-f_46443_ side starts
     * the carry; the other side just stops.
     */
    private void handleTargetApproach(Player player, LivingEntity target, int currentTick) {
        if (currentTick <= this.launchStartTick) {
            this.holdPlayerStationary(player);
            return;
        }

        if (currentTick < this.launchApexTick) {
            this.handleOpeningLaunch(player, target, currentTick);
            return;
        }

        // The teleport at tick 9 puts the player exactly on the apex even if the launch was slowed
        // by collisions.
        if (currentTick == this.launchApexTick) {
            Vec3 apex = this.getOrCreateLaunchApex(player, target);
            this.teleportPlayer(player, apex);
            this.holdPlayerStationary(player);
            return;
        }

        // Contact may hand back a different valid entity than the tracked one, such as one caught
        // in the swept travel box, and that entity becomes the new tracked target.
        LivingEntity contactTarget = this.findApproachContactTarget(player, target);
        if (contactTarget != null) {
            PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
            if (!player.m_9236_().f_46443_) {
                this.trackedTargets.put(player.m_20148_(), contactTarget.m_19879_());
                this.beginCarry(player, contactTarget);
            }
            return;
        }

        // Aim slightly ahead of the target based on its (clamped) velocity.
        Vec3 playerCenter = player.m_20191_().m_82399_();
        Vec3 trackedVelocity = target.m_20184_();
        // Speeds above 1.5 blocks per tick (squared length 2.25) are scaled down to 1.5 before the
        // 2-tick lead, which caps the lead at 3 blocks.
        if (trackedVelocity.m_82556_() > 2.25D) {
            trackedVelocity = trackedVelocity.m_82541_().m_82490_(1.5D);
        }
        Vec3 predictedTargetCenter = target.m_20191_()
                .m_82399_()
                .m_82549_(trackedVelocity.m_82490_(this.approachLeadTicks));
        // The destination sits on the player's side of the predicted target, so the player stops
        // beside it rather than inside it.
        Vec3 awayFromTarget = playerCenter.m_82546_(predictedTargetCenter);
        Vec3 horizontalAway = new Vec3(awayFromTarget.f_82479_, 0.0D, awayFromTarget.f_82481_);
        // When the player is directly above or below the predicted center, the reversed look
        // direction picks the side, and +Z is the last fallback.
        if (horizontalAway.m_82556_() <= 0.000001D) {
            Vec3 look = player.m_20154_();
            horizontalAway = new Vec3(-look.f_82479_, 0.0D, -look.f_82481_);
        }
        if (horizontalAway.m_82556_() <= 0.000001D) {
            horizontalAway = new Vec3(0.0D, 0.0D, 1.0D);
        }
        // Gap between centers is half of each width plus 0.55; for two 0.6-wide entities it is
        // 1.15 blocks.
        double standoffDistance = player.m_20205_() * 0.5D + target.m_20205_() * 0.5D + 0.55D;
        Vec3 approachDestination = predictedTargetCenter.m_82549_(horizontalAway.m_82541_().m_82490_(standoffDistance));
        Vec3 toDestination = approachDestination.m_82546_(playerCenter);
        double distance = toDestination.m_82553_();
        // Within 0.8 blocks of the standoff point, or once the slightly grown boxes of player and
        // target overlap, the approach counts as finished.
        boolean closeEnough = distance <= 0.8D
                || player.m_20191_().m_82400_(0.45D).m_82381_(target.m_20191_().m_82400_(0.25D));
        // Keep flying while not close enough, unless the timeout has passed and the player is
        // already within 4 blocks, in which case the carry starts anyway; past the timeout and
        // farther away, the server ends the run.
        if (!closeEnough && (currentTick < this.approachTimeoutTick || player.m_20270_(target) > 4.0D)) {
            if (currentTick >= this.approachTimeoutTick) {
                if (!player.m_9236_().f_46443_) {
                    this.resetTicks(player, true);
                    AnimationHelper.resetFramework(player);
                }
                return;
            }
            // Speed is 0.85 times the distance, clamped to 2.4..7 but never more than the distance
            // itself: 10 blocks away gives 7, 4 gives 3.4, 2 gives 2, so one tick never carries
            // the player past the standoff point.
            double approachSpeed = Math.min(distance, Math.max(2.4D, Math.min(this.approachMaxSpeed, distance * 0.85D)));
            Vec3 desiredVelocity = toDestination.m_82541_().m_82490_(approachSpeed);
            // The desired velocity goes through resolveCollisionRecoveryVelocity with 0.55 before
            // it is applied.
            Vec3 safeVelocity = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, desiredVelocity, 0.55D);
            PlayerUtil.setVelocity(player, safeVelocity.f_82479_, safeVelocity.f_82480_, safeVelocity.f_82481_, true);
            player.f_19864_ = true;
            return;
        }
        PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
        if (!player.m_9236_().f_46443_) {
            this.beginCarry(player, target);
        }
    }

    /**
     * Computes the launch apex and stores it in the running side's apex map. The horizontal
     * direction to the target falls back to the look direction and then to +Z when it has no
     * length.
     */
    private void initializeLaunchApex(Player player, LivingEntity target) {
        Vec3 toTarget = target.m_20182_().m_82546_(player.m_20182_());
        Vec3 horizontal = new Vec3(toTarget.f_82479_, 0.0D, toTarget.f_82481_);
        if (horizontal.m_82556_() <= 0.0001D) {
            Vec3 look = player.m_20154_();
            horizontal = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        }
        if (horizontal.m_82556_() <= 0.0001D) {
            horizontal = new Vec3(0.0D, 0.0D, 1.0D);
        }

        // Prefer the forward-diagonal apex unless a straight rise gets noticeably higher.
        Vec3 desiredApex = player.m_20182_()
                .m_82549_(horizontal.m_82541_().m_82490_(this.launchForwardDistance))
                .m_82520_(0.0D, this.launchHeight, 0.0D);
        Vec3 launchApex = this.resolveReachableLaunchApex(player, desiredApex);
        Vec3 verticalApex = this.resolveReachableLaunchApex(player, player.m_20182_().m_82520_(0.0D, this.launchHeight, 0.0D));
        // Noticeably means more than 0.5 blocks higher: a diagonal stopped by a ceiling at 6
        // blocks loses to a vertical path that reaches the full 15.
        if (verticalApex.f_82480_ > launchApex.f_82480_ + 0.5D) {
            launchApex = verticalApex;
        }
        this.getLaunchApexPositions(player).put(player.m_20148_(), launchApex);
    }

    /**
     * Sets velocity to the remaining offset divided by the ticks left before tick 9: tick 5 covers
     * a quarter of the gap, tick 6 a third of what is left, tick 7 half, and tick 8 all of it.
     */
    private void handleOpeningLaunch(Player player, LivingEntity target, int currentTick) {
        Vec3 apex = this.getOrCreateLaunchApex(player, target);
        int ticksRemaining = Math.max(1, this.launchApexTick - currentTick);
        Vec3 desiredVelocity = apex.m_82546_(player.m_20182_()).m_82490_(1.0D / ticksRemaining);
        PlayerUtil.setVelocity(player, desiredVelocity.f_82479_, desiredVelocity.f_82480_, desiredVelocity.f_82481_, true);
        player.f_19789_ = 0.0F;
        player.f_19864_ = true;
        player.f_19812_ = true;
    }

    /**
     * Computes the apex on first use when the map has none, for example on the f_46443_ side when
     * the target was only found inside updateClientPresentation.
     */
    private Vec3 getOrCreateLaunchApex(Player player, LivingEntity target) {
        Map<UUID, Vec3> apexMap = this.getLaunchApexPositions(player);
        Vec3 apex = apexMap.get(player.m_20148_());
        if (apex == null) {
            this.initializeLaunchApex(player, target);
            apex = apexMap.getOrDefault(player.m_20148_(), player.m_20182_().m_82520_(0.0D, this.launchHeight, 0.0D));
        }
        return apex;
    }

    private Map<UUID, Vec3> getLaunchApexPositions(Player player) {
        // Same side split by f_46443_ as getTrackedTarget and clearState.
        return player.m_9236_().f_46443_ ? this.clientLaunchApexPositions : this.launchApexPositions;
    }

    /**
     * Returns the tracked target when it is valid and within 3.25 blocks or overlaps the swept
     * travel box; otherwise the first valid entity in that box, in the order the level query
     * returns them.
     */
    private LivingEntity findApproachContactTarget(Player player, LivingEntity preferredTarget) {
        if (preferredTarget != null && this.isValidTarget(player, preferredTarget) && player.m_20270_(preferredTarget) <= this.approachContactRange) {
            return preferredTarget;
        }

        // Sweep the box covering this tick's travel so fast movement doesn't skip past targets.
        Vec3 movement = player.m_20182_().m_82492_(player.f_19854_, player.f_19855_, player.f_19856_);
        // Shifting the current box back by this tick's movement gives the previous box; their
        // union, grown by 0.85 horizontally and 0.6 vertically, covers the straight path between
        // them.
        AABB previousBox = player.m_20191_().m_82383_(movement.m_82490_(-1.0D));
        AABB occupiedTravelBox = player.m_20191_()
                .m_82367_(previousBox)
                .m_82377_(0.85D, 0.6D, 0.85D);
        if (preferredTarget != null && this.isValidTarget(player, preferredTarget)
                && occupiedTravelBox.m_82381_(preferredTarget.m_20191_().m_82400_(0.35D))) {
            return preferredTarget;
        }
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, occupiedTravelBox)) {
            if (this.isValidTarget(player, living)) {
                return living;
            }
        }
        return null;
    }

    private void handleSearchPhase(Player player) {
        LivingEntity target = this.getTrackedTarget(player);
        if (target == null) {
            target = this.findDiveTarget(player, this.targetingRange);
            if (target != null) {
                this.trackedTargets.put(player.m_20148_(), target.m_19879_());
                this.lockedDestinations.put(player.m_20148_(), this.getTargetChestPos(target));
            }
        }

        if (target == null && this.getCurrentTick(player) == this.searchTicks) {
            this.lockedDestinations.put(player.m_20148_(), this.getFallbackDestination(player));
        }

        double verticalVelocity = player.m_20096_() ? 0.65D : 0.28D;
        PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ * 0.18D, verticalVelocity, player.m_20184_().f_82481_ * 0.18D, true);
        player.f_19789_ = 0.0F;
    }

    private void handleAscentPhase(Player player) {
        Vec3 destination = this.lockedDestinations.get(player.m_20148_());
        if (destination == null) {
            destination = this.getFallbackDestination(player);
            this.lockedDestinations.put(player.m_20148_(), destination);
        }

        Vec3 apex = destination.m_82520_(0.0D, 8.0D, 0.0D);
        Vec3 toApex = apex.m_82546_(player.m_20182_());
        if (toApex.m_82556_() <= 0.0001D) {
            PlayerUtil.setVelocity(player, 0.0D, 1.05D, 0.0D, true);
        } else {
            Vec3 velocity = toApex.m_82541_().m_82490_(this.ascentSpeed);
            PlayerUtil.setVelocity(player, velocity.f_82479_, Math.max(0.9D, velocity.f_82480_), velocity.f_82481_, true);
        }
        player.f_19789_ = 0.0F;
    }

    private void handleDivePhase(Player player, LivingEntity target, int currentTick) {
        Vec3 destination = target != null ? this.getTargetChestPos(target) : this.lockedDestinations.get(player.m_20148_());
        if (destination == null) {
            destination = this.getFallbackDestination(player);
        }
        this.lockedDestinations.put(player.m_20148_(), destination);

        LivingEntity contactTarget = this.findContactTarget(player, target, this.contactRange);
        if (contactTarget != null) {
            this.trackedTargets.put(player.m_20148_(), contactTarget.m_19879_());
            this.beginCarry(player, contactTarget);
            return;
        }

        Vec3 toDestination = destination.m_82546_(player.m_20182_());
        if (toDestination.m_82556_() > 0.0001D) {
            double divePower = Math.min(this.diveSpeed, Math.max(0.85D, toDestination.m_82553_() * 0.55D));
            Vec3 direction = toDestination.m_82541_().m_82490_(divePower);
            direction = new Vec3(direction.f_82479_, direction.f_82480_ - 0.12D, direction.f_82481_);
            PlayerUtil.setVelocity(player, direction.f_82479_, direction.f_82480_, direction.f_82481_, true);
            player.f_19789_ = 0.0F;
        }

        boolean nearDestination = player.m_20182_().m_82557_(destination) <= 7.0D
                || currentTick > 16 && player.f_19862_
                || currentTick > 18 && player.m_20096_();
        if (nearDestination) {
            this.spawnGroundImpact(player, destination, true);
            LivingEntity impactTarget = this.findContactTarget(player, target, 4.0D);
            if (impactTarget != null) {
                this.trackedTargets.put(player.m_20148_(), impactTarget.m_19879_());
                this.beginCarry(player, impactTarget);
            } else {
                this.resetTicks(player, true);
            }
        }
    }

    /**
     * Splits the post-grab part of a run by carry tick until the release, then hands every later
     * tick to handleEarthSetupPhase. carryTick is 1 on the grab tick, and a missing
     * carryStartTicks entry also gives 1.
     */
    private void handleCarryAndFinisher(Player player, LivingEntity target, int currentTick) {
        int carryStartTick = this.carryStartTicks.getOrDefault(player.m_20148_(), currentTick);
        int carryTick = currentTick - carryStartTick + 1;
        if (!this.releasedTargets.contains(player.m_20148_())) {
            // A stale tracked id is recovered from the grab's victim while that victim still
            // reports m_6084_ true.
            if (target == null && !player.m_9236_().f_46443_) {
                GrabEntity grab = GrabEntity.getOwnedBy(player);
                if (grab != null && grab.getVictim() != null && grab.getVictim().m_6084_()) {
                    target = grab.getVictim();
                    this.trackedTargets.put(player.m_20148_(), target.m_19879_());
                }
            }
            if (target == null) {
                this.resetTicks(player, true);
                AnimationHelper.resetFramework(player);
                return;
            }
            // ensureCarriedTarget may return the grab's victim instead of the passed entity, or
            // grab it again; when neither works the carry is aborted and the run reset.
            if (!player.m_9236_().f_46443_) {
                target = this.ensureCarriedTarget(player, target);
                if (target == null) {
                    this.abortCarry(player, null);
                    return;
                }
            }

            // With the defaults, carry ticks 1 to 92 dash, 93 to 95 hold, and 96 releases; the
            // release adds the player to releasedTargets so later ticks skip this block.
            if (carryTick < this.releaseAfterCarryTick - this.preReleaseStopTicks) {
                this.handleCarryPhase(player, target, carryTick);
            } else if (carryTick < this.releaseAfterCarryTick) {
                this.handlePreReleaseStop(player, target);
            } else {
                this.releaseHeldTarget(player, target);
            }
            return;
        }
        this.handleEarthSetupPhase(player, target, currentTick);
    }

    /**
     * Starts the carry on the tick contact is made. On the server ensureGrabbedTarget must succeed
     * first, or the carry is aborted. It records the start tick, clears the release flags of any
     * earlier carry, seeds the carry direction toward the target, and lands an opening hit of 12
     * that counts against the damage cap.
     */
    private void beginCarry(Player player, LivingEntity target) {
        if (!player.m_9236_().f_46443_ && !this.ensureGrabbedTarget(player, target)) {
            this.abortCarry(player, target);
            return;
        }
        UUID playerId = player.m_20148_();
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.CONQUERER_GRABBED);
        this.carryStarted.add(playerId);
        this.carryStartTicks.put(playerId, this.getCurrentTick(player));
        this.releaseStartTicks.remove(playerId);
        this.releasedTargets.remove(playerId);
        this.earthDropped.remove(playerId);
        this.finisherPositions.put(playerId, this.getTargetChestPos(target));

        // The direction falls back to the look vector and then to a slightly downward +Z when
        // player and target share a position.
        Vec3 direction = target.m_20182_().m_82546_(player.m_20182_());
        if (direction.m_82556_() <= 0.0001D) {
            direction = player.m_20154_();
        }
        if (direction.m_82556_() <= 0.0001D) {
            direction = new Vec3(0.0D, -0.2D, 1.0D);
        }
        this.carryDirections.put(playerId, direction.m_82541_());

        if (!player.m_9236_().f_46443_) {
            // The effects only follow a landed hit, so once the cap is spent they are skipped,
            // while the sounds still play.
            if (this.hurtPrimaryTarget(player, target, 12.0F, 60, false, true)) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 30, 5);
                LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 30, 1);
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 15, 1);
            }
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.2F, 0.75F);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11892_, 1.0F, 0.8F);
        }
    }

    /**
     * Dash for each held tick: velocity follows the look with clamped pitch, blocks around the
     * target are cleared while griefing is allowed, collisions trigger smashes, and with griefing
     * off the player is steered around walls. Drag damage only comes on ticks that produced no
     * smash.
     */
    private void handleCarryPhase(Player player, LivingEntity target, int carryTick) {
        boolean griefDisabled = LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief);
        // Displacement since the previous tick, read before any velocity is set; the stall checks
        // compare its m_165925_ value against 0.08.
        Vec3 playerMoved = player.m_20182_().m_82492_(player.f_19854_, player.f_19855_, player.f_19856_);
        Vec3 look = player.m_20154_();
        double dashPitch = look.f_82480_;
        boolean groundedNoGrief = griefDisabled && player.m_20096_();
        if (groundedNoGrief) {
            dashPitch = Math.max(0.0D, dashPitch * 0.3D);
        } else {
            dashPitch = Math.max(-0.55D, Math.min(0.45D, dashPitch));
        }
        Vec3 dashDir = new Vec3(look.f_82479_, dashPitch, look.f_82481_);
        // A zero dash vector reuses the stored carry direction, then +Z, so the dash never loses
        // its heading.
        if (dashDir.m_82556_() <= 0.0001D) {
            dashDir = this.carryDirections.getOrDefault(player.m_20148_(), new Vec3(0.0D, 0.0D, 1.0D));
        }
        dashDir = dashDir.m_82541_();
        this.carryDirections.put(player.m_20148_(), dashDir);

        Vec3 currentVel = player.m_20184_();
        double targetVerticalVelocity = griefDisabled
                ? groundedNoGrief
                ? Math.max(0.0D, dashDir.f_82480_ * 0.35D)
                : currentVel.f_82480_ * 0.25D + dashDir.f_82480_ * 1.2D
                : currentVel.f_82480_ * 0.2D + dashDir.f_82480_ * 2.4D;
        targetVerticalVelocity = Math.max(-1.35D, Math.min(1.15D, targetVerticalVelocity));
        Vec3 desiredVelocity = new Vec3(dashDir.f_82479_ * this.carrySpeed, targetVerticalVelocity, dashDir.f_82481_ * this.carrySpeed);
        PlayerUtil.setVelocity(player, desiredVelocity.f_82479_, desiredVelocity.f_82480_, desiredVelocity.f_82481_, true);
        player.f_19789_ = 0.0F;
        player.f_19864_ = true;
        player.f_19812_ = true;
        this.finisherPositions.put(player.m_20148_(), this.getTargetChestPos(target));

        // Taken before blocks are cleared; the block smash lands 0.9 blocks ahead of this point
        // along the dash.
        Vec3 preTargetPos = this.getTargetChestPos(target);
        // With griefing on, every carry tick clears the 6-block sphere around the target, and any
        // cleared block counts as a collision.
        int brokenBlocks = this.detonateCarryPath(player, target, desiredVelocity);
        boolean playerMoveBlocked = playerMoved.m_165925_() < 0.08D;
        boolean collisionImpact = brokenBlocks > 0 || this.hasCarryBlockImpact(player, target, dashDir, desiredVelocity);
        // After breaking blocks the horizontal speed is raised to 4.2 along the dash, replacing
        // 3.85 but keeping the vertical part, and f_19862_ is cleared.
        if (!griefDisabled && brokenBlocks > 0) {
            PlayerUtil.setVelocity(player, dashDir.f_82479_ * 4.2D, desiredVelocity.f_82480_, dashDir.f_82481_ * 4.2D, true);
            player.f_19789_ = 0.0F;
            player.f_19864_ = true;
            player.f_19862_ = false;
            this.stalledCarryTicks.remove(player.m_20148_());
        }
        boolean extraImpact = false;
        // A block smash needs a collision on an even carry tick, and triggerCarrySmash adds its
        // own two-tick spacing on top.
        if (collisionImpact && carryTick % 2 == 0) {
            this.triggerCarrySmash(player, target, preTargetPos.m_82549_(dashDir.m_82490_(0.9D)), true, carryTick);
            extraImpact = true;
        }

        // Without griefing, walls can't be broken, so steer around them instead of stalling.
        if (griefDisabled) {
            // Blocked means f_19862_ is set, or a collision was found while the player barely
            // moved this tick.
            boolean blockedImpact = player.f_19862_ || collisionImpact && playerMoveBlocked;
            if (blockedImpact) {
                Vec3 recoveryVelocity = this.getNoGriefWallRecoveryMotion(player, target, dashDir);
                PlayerUtil.setVelocity(player, recoveryVelocity.f_82479_, recoveryVelocity.f_82480_, recoveryVelocity.f_82481_, true);
                player.f_19789_ = 0.0F;
                player.f_19864_ = true;
                player.f_19812_ = true;
                player.f_19862_ = false;
                this.stalledCarryTicks.remove(player.m_20148_());
            } else {
                // After carry tick 4, an airborne dash that asks for real speed (m_165925_ above
                // 0.45) but moves almost nothing counts as stalled; two stalled ticks in a row
                // trigger a recovery 1.2 times stronger, about 3.79 horizontally before collision
                // resolution.
                boolean stalledCarry = carryTick > 4
                        && !groundedNoGrief
                        && desiredVelocity.m_165925_() > 0.45D
                        && playerMoved.m_165925_() < 0.08D;
                if (stalledCarry) {
                    int stalledTicks = this.stalledCarryTicks.getOrDefault(player.m_20148_(), 0) + 1;
                    this.stalledCarryTicks.put(player.m_20148_(), stalledTicks);
                    if (stalledTicks >= 2) {
                        Vec3 recoveryVelocity = this.getNoGriefWallRecoveryMotion(player, target, dashDir)
                                .m_82490_(1.2D);
                        PlayerUtil.setVelocity(player, recoveryVelocity.f_82479_, recoveryVelocity.f_82480_, recoveryVelocity.f_82481_, true);
                        player.f_19789_ = 0.0F;
                        player.f_19864_ = true;
                        player.f_19812_ = true;
                        player.f_19862_ = false;
                        this.stalledCarryTicks.remove(player.m_20148_());
                    }
                } else {
                    this.stalledCarryTicks.remove(player.m_20148_());
                }
            }
        } else {
            this.stalledCarryTicks.remove(player.m_20148_());
        }

        // A collateral smash is centered 40% up the other entity's m_20206_ value and uses the
        // lighter values, with no extra block-radius boost.
        LivingEntity collateral = this.findCollateralTarget(player, target);
        if (collateral != null) {
            this.triggerCarrySmash(player, target, collateral.m_20182_().m_82520_(0.0D, collateral.m_20206_() * 0.4D, 0.0D), false, carryTick);
            extraImpact = true;
        }

        // Drag damage is the fallback for quiet ticks, so a tick never deals both a smash and a
        // drag hit to the carried target.
        if (!collisionImpact && !extraImpact) {
            this.applyCarryDragDamage(player, target, carryTick);
        }
    }

    /**
     * Used on the three ticks before the release: locks the grab's owner movement, which
     * updateClientPresentation reads to hold the player, and keeps the finisher point on the
     * target's chest.
     */
    private void handlePreReleaseStop(Player player, LivingEntity target) {
        GrabEntity grab = GrabEntity.getOwnedBy(player);
        if (grab != null) {
            grab.setOwnerMovementLocked(true);
        }
        this.holdPlayerStationary(player);
        this.finisherPositions.put(player.m_20148_(), this.getTargetChestPos(target));
    }

    private void holdPlayerStationary(Player player) {
        // Sets the same flags that the other movement code sets after writing velocity.
        PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
        player.f_19789_ = 0.0F;
        player.f_19864_ = true;
        player.f_19812_ = true;
    }

    /**
     * Runs every tick after the release. phaseTick is 1 on the release tick itself, so this method
     * first sees 2, and retrievalTick lags it by 5. With the defaults: retrieval ticks up to 0
     * hold still, 1 to 4 fly away, 5 to 9 fly back, 10 on hold still, the chunk spawns at 12 and
     * the run resets at 38.
     */
    private void handleEarthSetupPhase(Player player, LivingEntity target, int currentTick) {
        UUID playerId = player.m_20148_();
        int releaseStartTick = this.releaseStartTicks.getOrDefault(playerId, currentTick);
        int phaseTick = currentTick - releaseStartTick + 1;
        int retrievalTick = phaseTick - this.dropRetrievalDelayTicks;

        // The target stays pinned for retrieval ticks below 23, which spans the chunk spawn at 12
        // and its 6-tick hover.
        if (target != null && target.m_6084_()) {
            if (retrievalTick < this.earthRetrieveInvisibilityTicks) {
                this.keepReleasedTargetPinned(target);
            }
            this.finisherPositions.put(playerId, target.m_20182_());
        }

        // Phases: wait, fly away, return to the hover spot, then hold still while the earth chunk drops.
        if (retrievalTick <= 0) {
            PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
        } else if (retrievalTick <= this.retrieveAwayEndTick) {
            if (retrievalTick == 1) {
                this.beginEarthRetrieval(player);
            }
            // Flies along the horizontal away direction chosen at release at 4.6 per tick with
            // 0.75 upward; the reversed look direction is used when none was stored.
            Vec3 retrieveDirection = this.retrievalDirections.getOrDefault(playerId, player.m_20154_().m_82490_(-1.0D));
            PlayerUtil.setVelocity(player, retrieveDirection.f_82479_ * 4.6D, 0.75D, retrieveDirection.f_82481_ * 4.6D, true);
        } else if (retrievalTick <= this.retrieveReturnEndTick) {
            Vec3 finisherHover = this.finisherHoverPositions.getOrDefault(playerId, player.m_20182_());
            Vec3 toFinisher = finisherHover.m_82546_(player.m_20182_());
            if (toFinisher.m_82556_() > 0.16D) {
                // Return speed is 0.8 times the distance, clamped to 1.5..5.5, so 3 blocks away
                // gives 2.4; within 0.4 blocks (squared 0.16) the player stops.
                double returnSpeed = Math.min(5.5D, Math.max(1.5D, toFinisher.m_82553_() * 0.8D));
                Vec3 returnVel = toFinisher.m_82541_().m_82490_(returnSpeed);
                PlayerUtil.setVelocity(player, returnVel.f_82479_, returnVel.f_82480_, returnVel.f_82481_, true);
            } else {
                PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
            }
        } else {
            Vec3 finisherHover = this.finisherHoverPositions.getOrDefault(playerId, player.m_20182_());
            // On the first hover tick the player is teleported onto the hover spot if still more
            // than 0.5 blocks away (squared 0.25), since spawnEarthDrop places the chunk relative
            // to the player.
            if (retrievalTick == this.retrieveReturnEndTick + 1 && player.m_20238_(finisherHover) > 0.25D) {
                this.teleportPlayer(player, finisherHover);
            }
            PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
        }

        player.f_19789_ = 0.0F;
        // earthDropped keeps the spawn to once, although this condition stays true on every later
        // tick.
        if (!this.earthDropped.contains(playerId) && retrievalTick >= this.earthThrowTick) {
            this.spawnEarthDrop(player, target);
            this.earthDropped.add(playerId);
        }

        // At retrieval tick 38 the whole run is reset, ending the hover after the throw.
        if (retrievalTick >= this.earthThrowTick + this.earthHoverTicks + this.postThrowHoverTicks) {
            this.resetTicks(player, true);
        }
    }

    /**
     * Marks the start of the fly-away: applies the effect for 23 ticks and puffs particles both at
     * the player and at the hover spot on a ServerLevel; the sound plays on both sides.
     */
    private void beginEarthRetrieval(Player player) {
        UUID playerId = player.m_20148_();
        Vec3 finisherHover = this.finisherHoverPositions.getOrDefault(playerId, player.m_20182_());
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            LegendsAbilities.addEffect(player, MobEffects.f_19609_, this.earthRetrieveInvisibilityTicks, 1);
            serverLevel.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + 0.5D, player.m_20189_(), 12, 0.3D, 0.3D, 0.3D, 0.04D);
            serverLevel.m_8767_(ParticleTypes.f_123796_, finisherHover.f_82479_, finisherHover.f_82480_ + 0.5D, finisherHover.f_82481_, 12, 0.4D, 0.4D, 0.4D, 0.04D);
        }
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.1F, 1.0F);
    }

    /**
     * Returns the entity to treat as carried: the grab's victim if it is still present; otherwise
     * the empty grab is discarded and the fallback is grabbed again, returning the new victim or
     * null.
     */
    private LivingEntity ensureCarriedTarget(Player player, LivingEntity fallback) {
        GrabEntity grab = GrabEntity.getOwnedBy(player);
        if (grab != null) {
            LivingEntity victim = grab.getVictim();
            if (victim != null && victim.m_6084_()) {
                this.trackedTargets.put(player.m_20148_(), victim.m_19879_());
                return victim;
            }
            grab.releaseAndDiscard();
        }

        if (fallback == null || !fallback.m_6084_() || !this.ensureGrabbedTarget(player, fallback)) {
            return null;
        }
        grab = GrabEntity.getOwnedBy(player);
        LivingEntity victim = grab != null ? grab.getVictim() : null;
        if (victim != null && victim.m_6084_()) {
            this.trackedTargets.put(player.m_20148_(), victim.m_19879_());
            return victim;
        }
        return null;
    }

    /**
     * Makes sure the player owns a grab holding target. An existing grab with a present victim is
     * kept and the result says whether that victim is this target; an empty grab is discarded and
     * a new one built.
     */
    private boolean ensureGrabbedTarget(Player player, LivingEntity target) {
        // The f_46443_ side never creates grabs and always reports success.
        if (player.m_9236_().f_46443_) {
            return true;
        }

        GrabEntity existingGrab = GrabEntity.getOwnedBy(player);
        if (existingGrab != null) {
            LivingEntity victim = existingGrab.getVictim();
            if (victim != null && victim.m_6084_()) {
                this.trackedTargets.put(player.m_20148_(), victim.m_19879_());
                // A grab on a different entity counts as failure here, so beginCarry aborts rather
                // than switching victims.
                return victim == target;
            }
            existingGrab.releaseAndDiscard();
        }

        if (!this.canGrab(player, target)) {
            return false;
        }
        // A new grab needs a 1-point hit through hurtPrimaryTarget, so once the 95 cap is used up
        // no new grab can start.
        if (!this.hurtPrimaryTarget(player, target, 1.0F, 40, false, false)) {
            return false;
        }
        target.m_8127_();
        // The grab lives for the ticks left in the run: at ability tick 20 that is 170 - 20 + 1 =
        // 151, and never less than 1.
        int remainingGrabTicks = Math.max(1, this.duration - this.getCurrentTick(player) + 1);
        GrabEntity grab = new GrabEntity(player.m_9236_(), player, remainingGrabTicks, 0.68D, 0.0F);
        grab.setMaxLife(remainingGrabTicks);
        grab.setDamage(0.0F);
        grab.setVictim(target);
        boolean griefDisabled = LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief);
        grab.setHoldOffset(0.62D, 0.76D, 0.82D, 2.35D, 0.0D);
        grab.setHoldSideOffset(-0.42D);
        grab.setMovementSync(0.68D, 0.74D, true);
        // The grief rule is passed as the first flag of both the direction and spacing modes, so
        // the hold differs when block breaking is off.
        grab.setDirectionMode(griefDisabled, false);
        grab.setSpacingMode(griefDisabled, false);
        grab.setVictimFacesOwner(false);
        grab.setDirectHoldPosition(true);
        grab.setRenderMode(GrabEntity.RenderMode.CONQUERER);
        grab.setReleaseConfig(0.0D, 0.1D, 0.0D, 0.0D, -1.1D);
        grab.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        // If the level refuses the grab, false aborts the carry; the 1-point hit above has already
        // been added to the total.
        if (!player.m_9236_().m_7967_(grab)) {
            return false;
        }
        this.trackedTargets.put(player.m_20148_(), target.m_19879_());
        return true;
    }

    /**
     * Runs once per carry, since releasedTargets.add returns false on repeats. It records the
     * release tick, discards the grab, slows and stuns the victim with a downward push, and stores
     * the away direction and hover spot used by handleEarthSetupPhase.
     */
    private void releaseHeldTarget(Player player, LivingEntity target) {
        UUID playerId = player.m_20148_();
        if (!this.releasedTargets.add(playerId)) {
            return;
        }

        this.releaseStartTicks.put(playerId, this.getCurrentTick(player));
        this.stalledCarryTicks.remove(playerId);
        LivingEntity releaseTarget = target;
        if (!player.m_9236_().f_46443_) {
            GrabEntity grab = GrabEntity.getOwnedBy(player);
            if (grab != null) {
                LivingEntity grabbed = grab.getVictim();
                if (grabbed != null) {
                    releaseTarget = grabbed;
                }
                grab.releaseAndDiscard();
            }
        }

        if (releaseTarget != null && releaseTarget.m_6084_()) {
            this.finisherPositions.put(playerId, releaseTarget.m_20182_());
            releaseTarget.m_8127_();
            // Vertical velocity becomes the smaller of -1 and the current value, so a faster fall
            // is kept: -0.3 becomes -1, -2 stays -2.
            releaseTarget.m_20334_(0.0D, Math.min(-1.0D, releaseTarget.m_20184_().f_82480_), 0.0D);
            releaseTarget.f_19789_ = 0.0F;
            releaseTarget.f_19864_ = true;
            LegendsAbilities.addEffect(releaseTarget, MobEffects.f_19597_, 50, 10);
            LegendsAbilities.addEffect(releaseTarget, LegendsAbilities.STAGGERED.get(), 50, 1);
            LegendsAbilities.addEffect(releaseTarget, LegendsAbilities.GROUNDED.get(), 50, 1);
            SuperHeroesPlayerHelper.stunTarget(releaseTarget, 40);
        }

        // With no living target the player's own position stands in, which makes the away vector
        // zero and hands the choice to the reversed look direction.
        Vec3 targetPos = releaseTarget != null && releaseTarget.m_6084_() ? releaseTarget.m_20182_() : player.m_20182_();
        Vec3 away = player.m_20182_().m_82546_(targetPos);
        away = new Vec3(away.f_82479_, 0.0D, away.f_82481_);
        if (away.m_82556_() <= 0.0001D) {
            Vec3 look = player.m_20154_();
            away = new Vec3(-look.f_82479_, 0.0D, -look.f_82481_);
        }
        if (away.m_82556_() <= 0.0001D) {
            away = new Vec3(0.0D, 0.0D, -1.0D);
        }
        away = away.m_82541_();
        this.retrievalDirections.put(playerId, away);

        // The hover spot is 6 blocks above the target's feet; resolveLevelHoverPosition returns
        // the player's current position when that box is blocked.
        Vec3 hoverPos = targetPos.m_82520_(0.0D, 6.0D, 0.0D);
        hoverPos = this.resolveLevelHoverPosition(player, hoverPos, hoverPos.f_82480_);
        this.finisherHoverPositions.put(playerId, hoverPos);
        PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
    }

    /**
     * Ends a run early: discards any grab, gives the released entity a downward push of at least
     * 0.55 and shorter effects than a normal release, then resets the ability.
     */
    private void abortCarry(Player player, LivingEntity target) {
        LivingEntity releaseTarget = target;
        if (!player.m_9236_().f_46443_) {
            GrabEntity grab = GrabEntity.getOwnedBy(player);
            if (grab != null) {
                LivingEntity grabbed = grab.getVictim();
                if (grabbed != null) {
                    releaseTarget = grabbed;
                }
                grab.releaseAndDiscard();
            }
        }

        if (releaseTarget != null && releaseTarget.m_6084_()) {
            releaseTarget.m_8127_();
            releaseTarget.m_20334_(0.0D, Math.min(-0.55D, releaseTarget.m_20184_().f_82480_), 0.0D);
            releaseTarget.f_19864_ = true;
            releaseTarget.f_19789_ = 0.0F;
            if (!releaseTarget.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(releaseTarget, MobEffects.f_19597_, 25, 6);
                LegendsAbilities.addEffect(releaseTarget, LegendsAbilities.STAGGERED.get(), 15, 1);
                LegendsAbilities.addEffect(releaseTarget, LegendsAbilities.GROUNDED.get(), 25, 1);
            }
        }
        this.resetTicks(player, true);
    }

    /**
     * On the ground velocity is zeroed; in the air it is pushed down at least 1.15 per tick, and
     * 10-tick effects are reapplied on every call while the pin lasts.
     */
    private void keepReleasedTargetPinned(LivingEntity target) {
        if (target.m_20096_()) {
            target.m_20334_(0.0D, 0.0D, 0.0D);
        } else {
            target.m_20334_(0.0D, Math.min(target.m_20184_().f_82480_, -1.15D), 0.0D);
        }
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        if (!target.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 10, 10);
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 10, 1);
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 10, 1);
        }
    }

    /**
     * Spawns the chunk 6.5 blocks above the player's head, hovering for 6 ticks and aimed at the
     * target's feet plus 0.2, or at the last finisher point if the target is gone. The effect from
     * beginEarthRetrieval is removed here, before its 23 ticks run out.
     */
    private void spawnEarthDrop(Player player, LivingEntity target) {
        Vec3 impactPos = target != null && target.m_6084_()
                ? target.m_20182_().m_82520_(0.0D, 0.2D, 0.0D)
                : this.finisherPositions.getOrDefault(player.m_20148_(), player.m_20182_());
        if (!player.m_9236_().f_46443_) {
            float damage = this.earthDropDamage;
            Vec3 spawnPos = player.m_20182_().m_82520_(0.0D, player.m_20206_() + this.earthDropHeight, 0.0D);
            OmniManEarthChunkEntity earth = new OmniManEarthChunkEntity(player.m_9236_(), player, this.getDamage(player) + 16.0F);
            player.m_21195_(MobEffects.f_19609_);
            earth.setThrowMode(true);
            earth.setHoverState(this.earthHoverTicks, this.earthDropHeight);
            earth.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
            earth.setBaseDamage(damage);
            earth.setImpactPos(impactPos);
            earth.m_20334_(0.0D, 0.0D, 0.0D);
            player.m_9236_().m_7967_(earth);
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + player.m_20206_() + this.earthDropHeight - 0.8D, player.m_20189_(), 24, 1.35D, 0.5D, 1.35D, 0.03D);
                serverLevel.m_8767_(ParticleTypes.f_123813_, player.m_20185_(), player.m_20186_() + 1.1D, player.m_20189_(), 3, 0.35D, 0.15D, 0.35D, 0.0D);
            }
        }
    }

    /**
     * A smash hits the carried target for 3.5 on a block collision or 2.75 on collateral, counted
     * against the cap, clears a cube of radius 2 or 1 around the impact, and hits other valid
     * entities within 3.6 horizontally and 2.4 vertically for 4 or 2.5.
     */
    private void triggerCarrySmash(Player player, LivingEntity carriedTarget, Vec3 impactPos, boolean blockLevelImpact, int carryTick) {
        UUID playerId = player.m_20148_();
        int lastCollisionTick = this.lastCollisionTicks.getOrDefault(playerId, -99);
        // Calls less than 2 carry ticks after the last one are ignored; the spacing is recorded on
        // both sides, but the effects only run off the f_46443_ side.
        if (carryTick - lastCollisionTick < 2) {
            return;
        }
        this.lastCollisionTicks.put(playerId, carryTick);

        if (!player.m_9236_().f_46443_) {
            if (this.hurtCarryImpactTarget(player, carriedTarget, blockLevelImpact ? 3.5F : 2.75F, 70)) {
                LegendsAbilities.addEffect(carriedTarget, MobEffects.f_19597_, 30, 6);
                LegendsAbilities.addEffect(carriedTarget, LegendsAbilities.STAGGERED.get(), 15, 1);
            }
            this.shredBlocks(impactPos, player, blockLevelImpact ? 2 : 1, blockLevelImpact ? 2 : 1);
            this.spawnCarryBurst(player, impactPos, blockLevelImpact);

            for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, new AABB(
                    impactPos.f_82479_ - 3.6D, impactPos.f_82480_ - 2.4D, impactPos.f_82481_ - 3.6D,
                    impactPos.f_82479_ + 3.6D, impactPos.f_82480_ + 2.4D, impactPos.f_82481_ + 3.6D))) {
                if (living == player || living == carriedTarget || !this.isValidTarget(player, living)) {
                    continue;
                }
                // f_19802_ is zeroed before each bystander hit, as hurtPrimaryTarget does for its
                // own target; these hits don't count toward the cap.
                living.f_19802_ = 0;
                living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 40, false, true), blockLevelImpact ? 4.0F : 2.5F);
            }

            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11892_, 1.0F, 0.8F);
        }
    }

    /**
     * Drag hits need 8 carry ticks of spacing: with one at carry tick 3 the next can come at 11.
     * The tick is only recorded off the f_46443_ side.
     */
    private void applyCarryDragDamage(Player player, LivingEntity carriedTarget, int carryTick) {
        UUID playerId = player.m_20148_();
        int lastDamageTick = this.lastDragDamageTicks.getOrDefault(playerId, -99);
        if (carryTick - lastDamageTick < this.carryDragDamageInterval) {
            return;
        }

        if (!player.m_9236_().f_46443_) {
            this.lastDragDamageTicks.put(playerId, carryTick);
            if (this.hurtCarryCollisionTarget(player, carriedTarget, this.carryDragDamage, 35)) {
                LegendsAbilities.addEffect(carriedTarget, MobEffects.f_19597_, 12, 2);
            }
        }
    }

    /**
     * Returns the number of blocks cleared around the carried target's box center, or 0 on the
     * f_46443_ side or with griefing off; handleCarryPhase treats any positive count as a
     * collision.
     */
    private int detonateCarryPath(Player player, LivingEntity target, Vec3 carryVelocity) {
        if (player.m_9236_().f_46443_ || LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            return 0;
        }
        Vec3 detonationCenter = target.m_20191_().m_82399_();
        int destroyed = this.shredBlocksInRadius(detonationCenter, player, this.destructionRadius);
        if (destroyed > 0) {
            this.spawnCarryBurst(player, detonationCenter, true);
        }
        return destroyed;
    }

    /**
     * Scans the cube around the center's block and replaces with air each block whose center lies
     * within the sphere. With radius 6 the cube is 13 blocks a side, 2197 positions, of which only
     * those inside the radius are touched.
     */
    private int shredBlocksInRadius(Vec3 center, Player player, double radius) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return 0;
        }
        int searchRadius = (int) Math.ceil(radius);
        double radiusSqr = radius * radius;
        BlockPos origin = BlockPos.m_274446_(center);
        int destroyed = 0;
        for (BlockPos pos : BlockPos.m_121940_(origin.m_7918_(-searchRadius, -searchRadius, -searchRadius), origin.m_7918_(searchRadius, searchRadius, searchRadius))) {
            if (pos.m_252807_().m_82557_(center) > radiusSqr) {
                continue;
            }
            BlockState state = serverLevel.m_8055_(pos);
            // Air and blocks with a negative m_60800_ value are left alone; only replacements the
            // level reports as done are counted.
            if (state.m_60795_() || state.m_60800_(serverLevel, pos) < 0.0F) {
                continue;
            }
            if (serverLevel.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3)) {
                destroyed++;
            }
        }
        return destroyed;
    }

    /**
     * Reports a block impact when either entity has f_19862_ set, or when a short ray along the
     * dash from 55% of the player's height or from the target's chest hits a colliding block.
     */
    private boolean hasCarryBlockImpact(Player player, LivingEntity target, Vec3 direction, Vec3 carryVelocity) {
        if (player.f_19862_ || target.f_19862_) {
            return true;
        }
        Vec3 trace = direction.m_82556_() > 0.0001D ? direction : carryVelocity;
        if (trace.m_82556_() <= 0.0001D) {
            trace = player.m_20154_();
        }
        if (trace.m_82556_() <= 0.0001D) {
            return false;
        }
        trace = trace.m_82541_();
        Vec3 playerEye = player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.55D, 0.0D);
        Vec3 targetChest = this.getTargetChestPos(target);
        // Ray length is the carry velocity's m_165924_ value plus 0.5, clamped to 0.9..2.2, so any
        // value above 1.7 gives the full 2.2.
        double traceDistance = Math.max(0.9D, Math.min(2.2D, carryVelocity.m_165924_() + 0.5D));
        return this.hitsBlock(player, playerEye, trace, traceDistance)
                || this.hitsBlock(player, targetChest, trace, traceDistance);
    }

    /**
     * Casts from origin along direction for distance against block collision shapes, ignoring
     * fluids; only a BLOCK result counts as a hit.
     */
    private boolean hitsBlock(Player player, Vec3 origin, Vec3 direction, double distance) {
        BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(
                origin,
                origin.m_82549_(direction.m_82490_(distance)),
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player));
        return hit.m_6662_() == HitResult.Type.BLOCK;
    }

    /**
     * Moves at 3.157 along the first free horizontal direction with a 0.12 lift, then lets
     * resolveCollisionRecoveryVelocity adjust it with 0.35.
     */
    private Vec3 getNoGriefWallRecoveryMotion(Player player, LivingEntity target, Vec3 currentDirection) {
        Vec3 retreat = this.getNoGriefCarryDirection(player, target, currentDirection);
        double retreatSpeed = 3.157D;
        Vec3 recoveryVelocity = new Vec3(retreat.f_82479_ * retreatSpeed, 0.12D, retreat.f_82481_ * retreatSpeed);
        return SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, recoveryVelocity, 0.35D);
    }

    // Tries forward, diagonals, sideways and finally backwards until both player and target can move.
    private Vec3 getNoGriefCarryDirection(Player player, LivingEntity target, Vec3 currentDirection) {
        Vec3 horizontal = new Vec3(currentDirection.f_82479_, 0.0D, currentDirection.f_82481_);
        if (horizontal.m_82556_() <= 0.0001D) {
            horizontal = new Vec3(player.m_20154_().f_82479_, 0.0D, player.m_20154_().f_82481_);
        }
        if (horizontal.m_82556_() <= 0.0001D) {
            horizontal = new Vec3(0.0D, 0.0D, 1.0D);
        }
        horizontal = horizontal.m_82541_();

        // side is the horizontal direction turned a quarter turn, and the diagonals add 0.9 of it,
        // about 42 degrees off forward.
        Vec3 side = new Vec3(-horizontal.f_82481_, 0.0D, horizontal.f_82479_);
        Vec3[] candidates = new Vec3[]{
                horizontal,
                horizontal.m_82549_(side.m_82490_(0.9D)).m_82541_(),
                horizontal.m_82549_(side.m_82490_(-0.9D)).m_82541_(),
                side,
                side.m_82490_(-1.0D),
                horizontal.m_82490_(-1.0D)
        };
        // Each candidate is tested as a 0.9-block shift with 0.05 lift for both boxes; the first
        // that fits returns its direction with the dash pitch clamped to -0.2..0.25, and if none
        // fit, straight back is returned with no pitch.
        for (Vec3 candidate : candidates) {
            Vec3 nudge = candidate.m_82490_(0.9D).m_82520_(0.0D, 0.05D, 0.0D);
            if (this.canCarryNudge(player, target, nudge)) {
                double preservedPitch = Math.max(-0.2D, Math.min(0.25D, currentDirection.f_82480_));
                return new Vec3(candidate.f_82479_, preservedPitch, candidate.f_82481_).m_82541_();
            }
        }
        return horizontal.m_82490_(-1.0D);
    }

    private boolean canCarryNudge(Player player, LivingEntity target, Vec3 nudge) {
        // Both the player's and the target's boxes must fit after the shift, so a direction is
        // only chosen when both of them can move into it.
        return player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(nudge))
                && player.m_9236_().m_45756_(target, target.m_20191_().m_82383_(nudge));
    }

    private void spawnGroundImpact(Player player, Vec3 position, boolean heavy) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        BlockPos groundPos = BlockPos.m_274446_(position).m_7495_();
        BlockState state = serverLevel.m_8055_(groundPos);
        double y = position.f_82480_;
        if (!state.m_60795_()) {
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), position.f_82479_, y, position.f_82481_, heavy ? 36 : 18, 0.95D, 0.14D, 0.95D, 0.06D);
        }
        serverLevel.m_8767_(ParticleTypes.f_123813_, position.f_82479_, y + 0.2D, position.f_82481_, heavy ? 6 : 3, 0.55D, 0.08D, 0.55D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123796_, position.f_82479_, y + 0.1D, position.f_82481_, heavy ? 24 : 10, 0.7D, 0.06D, 0.7D, 0.03D);

        LivingEntity preferredTarget = this.getTrackedTarget(player);
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, new AABB(
                position.f_82479_ - 5.5D, y - 1.5D, position.f_82481_ - 5.5D,
                position.f_82479_ + 5.5D, y + 3.0D, position.f_82481_ + 5.5D))) {
            if (living == player || !this.isValidTarget(player, living) || !player.m_142582_(living)) {
                continue;
            }
            float damage = heavy ? 24.0F : 18.0F;
            boolean dealt = living == preferredTarget
                    ? this.hurtPrimaryTarget(player, living, damage, 50, false, true)
                    : living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 50, false, true), damage);
            if (dealt) {
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20, heavy ? 4 : 2);
            }
        }
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, heavy ? 1.2F : 0.9F, 1.0F);
    }

    private Vec3 getSteeringDirection(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 previous = this.carryDirections.getOrDefault(player.m_20148_(), new Vec3(0.0D, 0.0D, 1.0D));
        Vec3 desired = new Vec3(look.f_82479_, Math.max(-0.26D, Math.min(0.18D, look.f_82480_ * 0.65D)), look.f_82481_);
        if (desired.m_82556_() <= 0.0001D) {
            desired = previous;
        }
        if (desired.m_82556_() <= 0.0001D) {
            desired = new Vec3(0.0D, 0.0D, 1.0D);
        }

        Vec3 blended = previous.m_82490_(0.45D).m_82549_(desired.m_82541_().m_82490_(0.55D));
        if (blended.m_82556_() <= 0.0001D) {
            blended = desired;
        }
        return blended.m_82541_();
    }

    // Pushes the desired position upward out of blocks, up to 8 steps; falls back to the current position.
    private Vec3 resolvePlayerNoClipUp(Player player, Vec3 desiredFeetPos) {
        AABB desiredBox = player.m_20191_().m_82383_(desiredFeetPos.m_82546_(player.m_20182_()));
        if (player.m_9236_().m_45756_(player, desiredBox)) {
            return desiredFeetPos;
        }

        double corrected = 0.0D;
        AABB testBox = desiredBox;
        for (int i = 0; i < 8 && !player.m_9236_().m_45756_(player, testBox); i++) {
            double move = Shapes.m_193135_(Direction.Axis.Y, testBox, player.m_9236_().m_186434_(player, testBox), 1.0D);
            if (move <= 0.000001D) {
                break;
            }
            corrected += move;
            testBox = testBox.m_82386_(0.0D, move, 0.0D);
        }

        AABB correctedBox = desiredBox.m_82386_(0.0D, corrected, 0.0D);
        if (!player.m_9236_().m_45756_(player, correctedBox)) {
            return player.m_20182_();
        }
        return desiredFeetPos.m_82520_(0.0D, corrected, 0.0D);
    }

    // Walks the path in 0.2-block steps and returns the last position free of collisions.
    private Vec3 resolveReachableLaunchApex(Player player, Vec3 desiredFeetPos) {
        Vec3 start = player.m_20182_();
        Vec3 delta = desiredFeetPos.m_82546_(start);
        if (delta.m_82556_() <= 0.000001D) {
            return start;
        }

        // About 0.2 blocks per step: the diagonal apex, roughly 15.5 blocks away, takes 78 steps,
        // and the straight 15-block rise takes 75.
        int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() / 0.2D));
        Vec3 lastSafe = start;
        for (int i = 1; i <= steps; i++) {
            Vec3 candidate = start.m_82549_(delta.m_82490_((double) i / steps));
            // The box is shrunk by 0.0001 so merely touching a surface doesn't count as a
            // collision, and the first blocked step ends the walk.
            AABB startBox = player.m_20191_().m_82383_(candidate.m_82546_(start)).m_82406_(0.0001D);
            if (player.m_9236_().m_45756_(player, startBox)) {
                lastSafe = candidate;
            } else {
                break;
            }
        }
        return lastSafe;
    }

    /**
     * Keeps the desired x and z at baseY when the player's box fits there; otherwise returns the
     * player's current position, not a nearby free spot.
     */
    private Vec3 resolveLevelHoverPosition(Player player, Vec3 desiredHoverPos, double baseY) {
        Vec3 desiredFeetPos = new Vec3(desiredHoverPos.f_82479_, baseY, desiredHoverPos.f_82481_);
        AABB desiredBox = player.m_20191_().m_82383_(desiredFeetPos.m_82546_(player.m_20182_()));
        if (player.m_9236_().m_45756_(player, desiredBox)) {
            return desiredFeetPos;
        }
        return player.m_20182_();
    }

    // Damage to the primary target is capped in total before the earth drop.
    private boolean hurtPrimaryTarget(Player player, LivingEntity target, float amount, int impactTime, boolean ignoreArmor, boolean bypassShield) {
        // Clamps the request to what is left of preEarthDamageCap: with 90 dealt, a 12-point call
        // deals 5, and after that every call returns false without touching the target.
        float remaining = this.getRemainingPrimaryDamage(player);
        if (remaining <= 0.0F) {
            return false;
        }
        float damage = Math.min(amount, remaining);
        if (damage <= 0.0F) {
            return false;
        }

        target.f_19802_ = 0;
        // f_19802_ is zeroed before the hit and, if it lands, capped at 4 afterwards; only hits
        // the target accepts are added to the total.
        boolean dealt = target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, impactTime, ignoreArmor, bypassShield), damage);
        if (dealt) {
            UUID playerId = player.m_20148_();
            this.primaryDamageDealt.put(playerId, this.primaryDamageDealt.getOrDefault(playerId, 0.0F) + damage);
            target.f_19802_ = Math.min(target.f_19802_, 4);
        }
        return dealt;
    }

    private boolean hurtCarryCollisionTarget(Player player, LivingEntity target, float amount, int impactTime) {
        // Both wrappers pass the same flags, so drag and smash hits differ only in amount and
        // impact time and draw on the same cap.
        return this.hurtPrimaryTarget(player, target, amount, impactTime, false, true);
    }

    private boolean hurtCarryImpactTarget(Player player, LivingEntity target, float amount, int impactTime) {
        return this.hurtPrimaryTarget(player, target, amount, impactTime, false, true);
    }

    private float getRemainingPrimaryDamage(Player player) {
        // Never negative, so a total above the cap reads as 0 remaining.
        return Math.max(0.0F, this.preEarthDamageCap - this.primaryDamageDealt.getOrDefault(player.m_20148_(), 0.0F));
    }

    /**
     * Particles only; the block particles use the state at the impact block and are skipped when
     * it is air.
     */
    private void spawnCarryBurst(Player player, Vec3 position, boolean heavy) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        BlockState state = serverLevel.m_8055_(BlockPos.m_274446_(position));
        if (!state.m_60795_()) {
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), position.f_82479_, position.f_82480_, position.f_82481_, heavy ? 30 : 18, 0.8D, 0.35D, 0.8D, 0.06D);
        }
        serverLevel.m_8767_(ParticleTypes.f_123813_, position.f_82479_, position.f_82480_ + 0.1D, position.f_82481_, heavy ? 5 : 3, 0.45D, 0.15D, 0.45D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123796_, position.f_82479_, position.f_82480_ + 0.05D, position.f_82481_, heavy ? 20 : 10, 0.65D, 0.18D, 0.65D, 0.03D);
    }

    /**
     * Clears the cube from center minus radius to center plus radius when griefing is allowed;
     * radius 2 covers 5x5x5 = 125 positions, radius 1 covers 27.
     */
    private int shredBlocks(Vec3 position, Player player, int horizontalRadius, int verticalRadius) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel) || LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            return 0;
        }

        BlockPos center = BlockPos.m_274446_(position);
        return this.shredBlocksBetween(player, serverLevel, center.m_7918_(-horizontalRadius, -verticalRadius, -horizontalRadius), center.m_7918_(horizontalRadius, verticalRadius, horizontalRadius));
    }

    private int shredBlocksInAabb(Player player, AABB area) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel) || LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            return 0;
        }

        BlockPos min = BlockPos.m_274561_(area.f_82288_, area.f_82289_, area.f_82290_);
        BlockPos max = BlockPos.m_274561_(area.f_82291_, area.f_82292_, area.f_82293_);
        return this.shredBlocksBetween(player, serverLevel, min, max);
    }

    /**
     * Shared loop: skips air and blocks with a negative m_60800_ value, sets the rest to air with
     * flag 3, and counts only successful replacements.
     */
    private int shredBlocksBetween(Player player, ServerLevel serverLevel, BlockPos min, BlockPos max) {
        int destroyed = 0;
        for (BlockPos pos : BlockPos.m_121940_(min, max)) {
            BlockState state = serverLevel.m_8055_(pos);
            if (state.m_60795_() || state.m_60800_(serverLevel, pos) < 0.0F) {
                continue;
            }
            if (serverLevel.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3)) {
                destroyed++;
            }
        }
        return destroyed;
    }

    private void teleportPlayer(Player player, Vec3 feetPos) {
        // A ServerPlayer off the f_46443_ side is moved through its f_8906_ field with its
        // rotation kept; any other case sets the position directly.
        if (!player.m_9236_().f_46443_ && player instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(feetPos.f_82479_, feetPos.f_82480_, feetPos.f_82481_, serverPlayer.m_146908_(), serverPlayer.m_146909_());
        } else {
            player.m_7678_(feetPos.f_82479_, feetPos.f_82480_, feetPos.f_82481_, player.m_146908_(), player.m_146909_());
        }
    }

    // Direct look hit first, then a swept ray, then the visible target closest to the crosshair.
    private LivingEntity findDiveTarget(Player player, double range) {
        HitResult look = EntityHelper.getPosLookingAt(player, range);
        if (look instanceof EntityHitResult entityHitResult && entityHitResult.m_82443_() instanceof LivingEntity direct
                && this.isValidTarget(player, direct) && player.m_142582_(direct)) {
            return direct;
        }

        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 lookVec = player.m_20252_(1.0F).m_82541_();
        Vec3 end = eyePos.m_82549_(lookVec.m_82490_(range));
        // The player's box stretched along the whole look ray and grown by 2.8, so the swept test
        // can catch entities slightly off the line.
        AABB searchBox = player.m_20191_().m_82369_(lookVec.m_82490_(range)).m_82400_(2.8D);
        EntityHitResult targetHit = ProjectileUtil.m_37287_(player, eyePos, end, searchBox,
                entity -> entity instanceof LivingEntity living && this.isValidTarget(player, living) && player.m_142582_(living),
                range * range);
        if (targetHit != null && targetHit.m_82443_() instanceof LivingEntity hitLiving) {
            return hitLiving;
        }

        LivingEntity bestTarget = null;
        // The cone requires a dot of at least 0.48, roughly 61 degrees off the look direction;
        // distances below are squared and compared with range squared, 625.
        double bestDot = 0.48D;
        double bestDistance = Double.MAX_VALUE;
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82377_(range, 6.0D, range))) {
            if (!this.isValidTarget(player, living) || !player.m_142582_(living) || !SuperHeroesEntityHelper.hasClearPath(player, living)) {
                continue;
            }
            Vec3 toTarget = living.m_20299_(1.0F).m_82546_(eyePos);
            double distance = toTarget.m_82556_();
            if (distance <= 0.0001D || distance > range * range) {
                continue;
            }
            double dot = lookVec.m_82526_(toTarget.m_82541_());
            // A candidate wins with a better dot, or with a dot within 0.03 of the best and a
            // shorter distance: after one at dot 0.90 and distance 100, one at 0.88 and 25
            // replaces it while bestDot stays 0.90.
            if (dot >= 0.48D && (dot > bestDot || (dot >= bestDot - 0.03D && distance < bestDistance))) {
                bestDot = Math.max(bestDot, dot);
                bestDistance = distance;
                bestTarget = living;
            }
        }
        return bestTarget;
    }

    private Vec3 getFallbackDestination(Player player) {
        HitResult look = EntityHelper.getPosLookingAt(player, this.targetingRange);
        if (look != null && look.m_6662_() != HitResult.Type.MISS) {
            return look.m_82450_();
        }
        Vec3 eye = player.m_146892_();
        Vec3 direction = player.m_20154_().m_82541_();
        return eye.m_82549_(direction.m_82490_(this.targetingRange));
    }

    private LivingEntity findContactTarget(Player player, LivingEntity preferredTarget, double range) {
        if (preferredTarget != null && this.isValidTarget(player, preferredTarget) && player.m_20270_(preferredTarget) <= range) {
            return preferredTarget;
        }
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
            if (!player.m_142582_(living)) {
                continue;
            }
            if (this.isValidTarget(player, living)) {
                return living;
            }
        }
        return null;
    }

    /**
     * Looks for another valid entity in the union of two swept boxes: the player's pushed 2 blocks
     * ahead and grown 1.35, and the target's pushed 2.4 ahead and grown 1.7 horizontally and 1
     * vertically. The first match in query order is returned.
     */
    private LivingEntity findCollateralTarget(Player player, LivingEntity carriedTarget) {
        Vec3 direction = this.carryDirections.getOrDefault(player.m_20148_(), player.m_20154_());
        if (direction.m_82556_() <= 0.0001D) {
            direction = new Vec3(0.0D, 0.0D, 1.0D);
        }
        direction = direction.m_82541_();
        AABB collisionBox = player.m_20191_()
                .m_82369_(direction.m_82490_(2.0D))
                .m_82400_(1.35D)
                .m_82367_(carriedTarget.m_20191_().m_82369_(direction.m_82490_(2.4D)).m_82377_(1.7D, 1.0D, 1.7D));
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, collisionBox)) {
            if (living == player || living == carriedTarget || !this.isValidTarget(player, living)) {
                continue;
            }
            return living;
        }
        return null;
    }

    /**
     * Resolves the stored id through the running side's map; an id that no longer gives a
     * LivingEntity with m_6084_ true is removed, so later calls return null at once.
     */
    private LivingEntity getTrackedTarget(Player player) {
        Map<UUID, Integer> targetMap = player.m_9236_().f_46443_ ? this.clientTrackedTargets : this.trackedTargets;
        Integer targetId = targetMap.get(player.m_20148_());
        if (targetId == null) {
            return null;
        }
        if (player.m_9236_().m_6815_(targetId) instanceof LivingEntity living && living.m_6084_()) {
            return living;
        }
        targetMap.remove(player.m_20148_());
        return null;
    }

    private Vec3 getTargetChestPos(LivingEntity target) {
        // The offset is 55% of the entity's m_20206_ value, capped at 1.15: 1.8 gives 0.99 and 3.0
        // gives 1.15.
        return target.m_20182_().m_82520_(0.0D, Math.min(target.m_20206_() * 0.55D, 1.15D), 0.0D);
    }

    /**
     * Stricter than isValidTarget: also refuses every armor stand, entities whose m_20202_ is a
     * GrabEntity or whose m_20160_ is true, anything GrabEntity.canStartGrab refuses, entities
     * wider than 2 or taller than 3.5, and anything farther than 4 blocks.
     */
    private boolean canGrab(Player owner, LivingEntity target) {
        if (!target.m_6084_()) {
            return false;
        }
        if (target instanceof ArmorStand) {
            return false;
        }
        if (target.m_20202_() instanceof GrabEntity) {
            return false;
        }
        if (target.m_20160_()) {
            return false;
        }
        if (!GrabEntity.canStartGrab(owner, target)) {
            return false;
        }
        if (target.m_20205_() > 2.0F || target.m_20206_() > 3.5F) {
            return false;
        }
        if (target instanceof Player targetPlayer && (targetPlayer.m_7500_() || targetPlayer.m_5833_())) {
            return false;
        }
        return owner.m_20270_(target) <= 4.0D;
    }

    /**
     * Refuses entities with m_6084_ false, ones SuperHeroesEntityHelper reports as friendly, armor
     * stands whose m_31677_ is true, tamable animals tamed and owned by this player, and players
     * for which m_7500_ or m_5833_ is true; other armor stands pass.
     */
    private boolean isValidTarget(Player owner, LivingEntity target) {
        if (!target.m_6084_()) {
            return false;
        }
        if (SuperHeroesEntityHelper.isFriendlyToPlayer(owner, target)) {
            return false;
        }
        if (target instanceof ArmorStand armorStand) {
            if (armorStand.m_31677_()) {
                return false;
            }
        }
        if (target instanceof TamableAnimal tamableAnimal) {
            if (tamableAnimal.m_21824_() && tamableAnimal.m_269323_() == owner) {
                return false;
            }
        }
        return !(target instanceof Player player) || !player.m_7500_() && !player.m_5833_();
    }

    /**
     * Clears only the running side's collections, the three client ones when f_46443_ is set and
     * otherwise all sixteen server ones; with calls on activation and on reset, no entry outlives
     * a run on that side.
     */
    private void clearState(LivingEntity entity) {
        UUID id = entity.m_20148_();
        if (entity.m_9236_().f_46443_) {
            this.clientTrackedTargets.remove(id);
            this.clientCarryStarted.remove(id);
            this.clientLaunchApexPositions.remove(id);
            return;
        }
        this.trackedTargets.remove(id);
        this.lockedDestinations.remove(id);
        this.launchApexPositions.remove(id);
        this.carryDirections.remove(id);
        this.carryStartTicks.remove(id);
        this.releaseStartTicks.remove(id);
        this.lastCollisionTicks.remove(id);
        this.lastDragDamageTicks.remove(id);
        this.stalledCarryTicks.remove(id);
        this.primaryDamageDealt.remove(id);
        this.finisherPositions.remove(id);
        this.finisherHoverPositions.remove(id);
        this.retrievalDirections.remove(id);
        this.carryStarted.remove(id);
        this.releasedTargets.remove(id);
        this.earthDropped.remove(id);
    }

    public boolean isOffhandActive(LivingEntity livingEntity) {
        // The offhand state follows isActive, and the swing progress below is fixed at 0.
        return this.isActive(livingEntity);
    }

    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTicks) {
        return 0.0F;
    }
}
