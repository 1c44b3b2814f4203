/*
 * Runs a charged punch-dash: while active, the player is held still up to tick chargeTicks, a
 * target or aim point is picked on that tick, ticks up to dashEndTick move the player, and any
 * later tick ends the ability. update drives these phases. dash steers toward a fixed destination
 * and rushAtTarget toward a locked living target. Both end in hitPunch on contact, or in
 * finishDash when the player stalls, arrives or leaves the range sphere. Per-player state sits in
 * maps keyed by stateKey so client and server entries stay apart, and clearState wipes it on
 * activation and on every reset. When ability griefing is allowed, blocks ahead go to a
 * tunnel-breaking helper and the first solid position found drives the debris effects.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.SonicShockwaveProjectile;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.missions.VultureBoss;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Takes one shared instance for all players, so every piece of per-use state lives in the keyed
 * maps and sets below, never in plain fields.
 */
public class LocomotiveChargeAbility extends LegendsAssignableAbility implements IDontProne {

    /**
     * With 15 and 42, the dash phase covers ticks 16 to 42, which is 27 ticks, and this fits
     * inside the 45-tick duration passed to setAbility.
     */
    private final int chargeTicks = 15;
    private final int dashEndTick = 42;

    /**
     * dashSpeed caps the per-tick velocity toward a fixed destination, and maximumTargetRushStep
     * caps the per-tick displacement toward a locked target.
     */
    private final double dashSpeed = 7.5;
    private final double maximumTargetRushStep = 16;
    /**
     * targetScanRadius and targetMinDot only go to findLookTarget when a target is picked in
     * beginDash.
     */
    private final double targetScanRadius = 3.25;
    private final double targetMinDot = 0.35;
    /**
     * Grows the swept box in findPunchTarget, so contact registers slightly before the boxes
     * touch.
     */
    private final double contactRadius = 1.25;

    /**
     * Tunnel height is the player's height times wallTunnelHeightScale, and the radius is fixed;
     * both go straight to destroyBlocksInTunnel.
     */
    private final double wallTunnelRadius = 1.35;
    private final double wallTunnelHeightScale = 0.75;
    private final double wallBreachSpeedMultiplier = 1.35;
    private final double wallDestructionLookahead = 12;
    private final int wallEffectInterval = 3;
    /**
     * Six consecutive ticks of near-zero movement end the dash (see updateStallState).
     */
    private final int maximumStalledTicks = 6;
    /**
     * Blocks with hardness above this value, or below zero, never count as a wall impact in
     * findWallImpact, and the same limit goes to the tunnel helper.
     */
    private final float wallMaxHardness = 50f;
    private final ResourceLocation impactParticle = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");

    private final int duration = 45;
    private final int damage = 14;
    /**
     * This 245-tick cooldown applies unless the POWERHOUSE perk swaps in 183 during onActivate.
     */
    private final int cooldown = 200 + 45;
    private final float range = 50f;

    /**
     * Stores the target's numeric entity id rather than the entity. It is re-resolved every tick,
     * so a removed or dead target drops the lock.
     */
    private final Map<UUID, Integer> targetIds = new ConcurrentHashMap<>();
    private final Map<UUID, Vec3> destinations = new ConcurrentHashMap<>();

    /**
     * dashOrigins anchors the range sphere, while previousPositions and stalledTicks feed stall
     * detection. wallEffectTicks throttles breach effects, and punchHits allows one landed hit per
     * use.
     */
    private final Map<UUID, Vec3> dashOrigins = new ConcurrentHashMap<>();
    private final Map<UUID, Vec3> previousPositions = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> stalledTicks = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> wallEffectTicks = new ConcurrentHashMap<>();
    private final Set<UUID> punchHits = ConcurrentHashMap.newKeySet();
    /**
     * Holds flight state for the suspend and restore helpers, with one pair of sets per logical
     * side (see flightModes).
     */
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();
    private final Set<UUID> clientRestoreFlightModes = new HashSet<>();
    private final Set<UUID> clientRestoreVanillaFlight = new HashSet<>();

    public LocomotiveChargeAbility(String abilityName, MobEffectCategory abilityImpact, AbilityCategory category, AbilityType type, int cost) {
        super(abilityName, abilityImpact, category, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Charge Time: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(chargeTicks)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(200)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));

        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_((ChatFormatting.GRAY) + "Charge a Kryptonian punch for 0.75 seconds, then rocket toward an enemy in your line of sight or the location you are aiming at. The punch launches enemies along your angle of attack and smashes through walls when ability griefing is enabled."));

        return components;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Clearing first discards leftovers from an earlier use and restores any flight still
        // suspended, before this use may suspend it again.
        clearState(player);
        // An impaired player gets a message on the client only, and the method returns before
        // flight is suspended or setAbility runs, so the ability never starts.
        if (EntityHelper.isMovementImpaired(player)) {
            if (player.m_9236_().f_46443_)
                player.m_5661_(Component.m_237113_("Cannot use while immobilized!").m_130940_(ChatFormatting.RED), true);
            return;
        }
        SuperHeroesPlayerHelper.suspendFlightForAbility(player, this.flightModes(player), this.vanillaFlight(player));
        int effectiveDamage = damage;
        int effectiveCooldown = cooldown;
        // With the perk, damage rises from 14 to 19 and the cooldown drops from 245 to 183.
        if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.POWERHOUSE.get())) {
            effectiveDamage += 5;
            effectiveCooldown = 183;
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.INVINCIBLE_PUNCH);
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), effectiveDamage, effectiveCooldown, range);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // While active, incoming damage is halved unless its source carries the bypass tag; 10
        // damage becomes 5.
        if (this.isActive(event.getEntity()))
            if (!event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION))
                event.setAmount(event.getAmount() * 0.5f);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        // Every reset also wipes the per-key state and restores flight, so a hit, finish or
        // external reset all end the same way.
        clearState(entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !isActive(player))
            return;
        // With chargeTicks 15 and dashEndTick 42: tick 10 zeroes velocity, tick 15 zeroes it and
        // calls beginDash, tick 30 calls dash, and tick 43 calls finishDash.
        int tick = getCurrentTick(player);
        // Zeroed on every active tick, so this field cannot build up during the charge or the
        // dash.
        player.f_19789_ = 0f;
        if (tick <= chargeTicks) {
            PlayerUtil.setVelocity(player, 0, 0, 0, true);
            if (tick == chargeTicks)
                beginDash(player);
        } else if (tick <= dashEndTick)
            dash(player);
        else
            finishDash(player);
    }

    private void beginDash(Player player) {
        UUID playerId = stateKey(player);
        // A found target locks the dash onto that entity, with its current center stored as a
        // destination. Otherwise the destination is getRange(player) blocks along the look
        // direction; with range 50 and a look of (0,0,1), that is 50 blocks toward +Z.
        LivingEntity target = SuperHeroesPlayerHelper.findLookTarget(player, getRange(player), targetScanRadius, targetMinDot, false);
        Vec3 look = safeDirection(player.m_20154_(), new Vec3(0, 0, 1));
        if (target != null) {
            targetIds.put(playerId, target.m_19879_());
            destinations.put(playerId, target.m_20191_().m_82399_());
        } else {
            destinations.put(playerId, player.m_20191_().m_82399_().m_82549_(look.m_82490_(getRange(player))));
        }
        // The origin is taken once, here, so the range sphere in getRemainingStepInsideRange does
        // not move during the dash.
        Vec3 dashOrigin = player.m_20191_().m_82399_();
        dashOrigins.put(playerId, dashOrigin);
        // Seeding the position and a zero stall count here lets the first dash tick measure real
        // movement.
        previousPositions.put(playerId, player.m_20182_());
        stalledTicks.put(playerId, 0);
        AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.SONICPUNCH_LEFT : LegendsAnimations.SONICPUNCH_RIGHT);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.25f, 0.72f);
    }

    private void dash(Player player) {
        UUID playerId = stateKey(player);
        // Covers a dash tick reached without a destination stored for this key, so the maps are
        // filled before they are read.
        if (!destinations.containsKey(playerId))
            beginDash(player);
        // Called before any early return, so every dash tick updates the stall count and the
        // movement used for contact.
        Vec3 completedMovement = updateStallState(player);
        Vec3 dashOrigin = dashOrigins.get(playerId);
        if (dashOrigin == null || stalledTicks.getOrDefault(playerId, 0) >= maximumStalledTicks) {
            finishDash(player);
            return;
        }
        // A live locked target takes priority; once the lock drops, the dash continues toward the
        // center recorded in beginDash.
        LivingEntity lockedTarget = getLockedTarget(player);
        if (lockedTarget != null) {
            rushAtTarget(player, lockedTarget, dashOrigin);
            return;
        }
        Vec3 destination = destinations.get(playerId);
        if (destination == null) {
            finishDash(player);
            return;
        }
        Vec3 from = player.m_20191_().m_82399_();
        Vec3 fallback = safeDirection(player.m_20154_(), new Vec3(0, 0, 1));
        Vec3 direction = safeDirection(destination.m_82546_(from), fallback);
        faceDashDirection(player, direction);
        // Searches the region swept during the previous tick, so a target passed through at speed
        // is still hit.
        LivingEntity contact = findPunchTarget(player, completedMovement, null);
        if (contact != null) {
            PlayerUtil.setVelocity(player, 0, 0, 0, true);
            // Damage is applied on the server only; the client just stops the player.
            if (!player.m_9236_().f_46443_)
                hitPunch(player, contact, safeDirection(completedMovement, direction));
            return;
        }
        double distanceToDestination = from.m_82554_(destination);
        if (distanceToDestination <= 0.75) {
            finishDash(player);
            return;
        }
        // Speed is the smallest of dashSpeed, the distance left and the room left in the sphere.
        // With 4 blocks to go, 7.5 becomes 4; with only 2 blocks of range left, it becomes 2.
        double speed = dashSpeed;
        speed = Math.min(speed, distanceToDestination);
        speed = Math.min(speed, getRemainingStepInsideRange(from, direction, dashOrigin, getRange(player)));
        // A step of 0.05 or less means the range sphere or the destination is effectively reached.
        if (speed <= 0.05) {
            finishDash(player);
            return;
        }
        Vec3 velocity = direction.m_82490_(speed);
        if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            // At speed 7.5 with plenty of room, boostedSpeed is 10.125 and the lookahead is
            // min(11.625, 12) = 11.625.
            double boostedSpeed = Math.min(speed * wallBreachSpeedMultiplier, distanceToDestination);
            boostedSpeed = Math.min(boostedSpeed, getRemainingStepInsideRange(from, direction, dashOrigin, getRange(player)));
            double destructionLookahead = Math.min(boostedSpeed + 1.5, wallDestructionLookahead);
            BlockPos wallImpact = findWallImpact(player, direction, destructionLookahead);
            // The wall state is read before destroyBlocksInTunnel runs, so the debris particles
            // use the block as it was before breaking.
            BlockState wallState = wallImpact == null ? null : player.m_9236_().m_8055_(wallImpact);
            int destroyedBlocks = SuperHeroesPlayerHelper.destroyBlocksInTunnel(player, direction, destructionLookahead, wallTunnelRadius, player.m_20206_() * wallTunnelHeightScale, wallMaxHardness);
            // The faster speed is used only when at least one block was actually destroyed this
            // tick.
            if (destroyedBlocks > 0) {
                speed = boostedSpeed;
                velocity = direction.m_82490_(speed);
                spawnWallBreachEffects(player, wallImpact, wallState, destroyedBlocks);
            }
        }
        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        spawnDashParticles(player, direction);
    }

    /**
     * Moves the player directly each tick instead of setting velocity, then checks contact both
     * before and after the move.
     */
    private void rushAtTarget(Player player, LivingEntity target, Vec3 dashOrigin) {
        Vec3 from = player.m_20191_().m_82399_();
        Vec3 targetCenter = target.m_20191_().m_82399_();
        Vec3 fallback = safeDirection(player.m_20154_(), new Vec3(0, 0, 1));
        Vec3 direction = safeDirection(targetCenter.m_82546_(from), fallback);
        faceDashDirection(player, direction);
        // A zero movement limits the first check to targets already overlapping the current box.
        LivingEntity contact = findPunchTarget(player, Vec3.f_82478_, target);
        if (contact != null) {
            PlayerUtil.setVelocity(player, 0, 0, 0, true);
            if (!player.m_9236_().f_46443_)
                hitPunch(player, contact, direction);
            return;
        }
        double distanceToTarget = from.m_82554_(targetCenter);
        double stopDistance = getContactDistance(player, target, direction);
        // At 10 blocks away with a stop distance of 0.8, the step is 9.2; at 30 blocks away it is
        // capped at 16, then capped again by the range sphere.
        double step = Math.min(maximumTargetRushStep, Math.max(0, distanceToTarget - stopDistance));
        step = Math.min(step, getRemainingStepInsideRange(from, direction, dashOrigin, getRange(player)));
        if (step <= 0.05) {
            finishDash(player);
            return;
        }
        if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            double destructionLookahead = Math.min(step + 1.5, wallDestructionLookahead);
            BlockPos wallImpact = findWallImpact(player, direction, destructionLookahead);
            BlockState wallState = wallImpact == null ? null : player.m_9236_().m_8055_(wallImpact);
            int destroyedBlocks = SuperHeroesPlayerHelper.destroyBlocksInTunnel(player, direction, destructionLookahead, wallTunnelRadius, player.m_20206_() * wallTunnelHeightScale, wallMaxHardness);
            if (destroyedBlocks > 0)
                spawnWallBreachEffects(player, wallImpact, wallState, destroyedBlocks);
        }
        Vec3 startFeet = player.m_20182_();
        Vec3 requestedFeet = startFeet.m_82549_(direction.m_82490_(step));
        // The requested end point goes through the collision helper first; completedMovement then
        // records how far the player actually moved.
        Vec3 safeFeet = SuperHeroesPlayerHelper.resolveCollisionSafeFeet(player, requestedFeet);
        player.m_6478_(MoverType.SELF, safeFeet.m_82546_(startFeet));
        Vec3 completedMovement = player.m_20182_().m_82546_(startFeet);
        PlayerUtil.setVelocity(player, 0, 0, 0, true);
        player.f_19864_ = true;
        spawnDashParticles(player, direction);
        // The second check uses the actual displacement, so a target reached during this move is
        // hit on the same tick.
        contact = findPunchTarget(player, completedMovement, target);
        if (contact != null && !player.m_9236_().f_46443_)
            hitPunch(player, contact, safeDirection(completedMovement, direction));
    }

    /**
     * Adds each box's half-extents, weighted by the absolute direction components, plus 0.2. For
     * direction (1,0,0) and two boxes 0.6 wide, this gives 0.3 + 0.3 + 0.2 = 0.8.
     */
    private double getContactDistance(Player player, LivingEntity target, Vec3 direction) {
        AABB playerBox = player.m_20191_();
        AABB targetBox = target.m_20191_();
        double playerRadius = Math.abs(direction.f_82479_) * playerBox.m_82362_() * 0.5 + Math.abs(direction.f_82480_) * playerBox.m_82376_() * 0.5 + Math.abs(direction.f_82481_) * playerBox.m_82385_() * 0.5;
        double targetRadius = Math.abs(direction.f_82479_) * targetBox.m_82362_() * 0.5 + Math.abs(direction.f_82480_) * targetBox.m_82376_() * 0.5 + Math.abs(direction.f_82481_) * targetBox.m_82385_() * 0.5;
        return playerRadius + targetRadius + 0.2;
    }

    /**
     * Returns the displacement since the previous call, or a zero vector on the first call after
     * seeding was cleared.
     */
    private Vec3 updateStallState(Player player) {
        UUID playerId = stateKey(player);
        Vec3 current = player.m_20182_();
        Vec3 previous = previousPositions.put(playerId, current);
        if (previous == null)
            return Vec3.f_82478_;
        double moved = previous.m_82554_(current);
        // Moving less than 0.08 counts as stalled, and any larger move resets the count. Six such
        // ticks in a row reach maximumStalledTicks.
        if (moved < 0.08)
            stalledTicks.merge(playerId, 1, Integer::sum);
        else
            stalledTicks.put(playerId, 0);
        return current.m_82546_(previous);
    }

    // Distance that can still be travelled along direction before leaving the sphere of maximumRange around origin.
    private double getRemainingStepInsideRange(Vec3 from, Vec3 direction, Vec3 origin, double maximumRange) {
        // Solves the ray and sphere intersection. With origin (0,0,0), from (30,0,0), direction
        // (1,0,0) and range 50, projection is 30 and the discriminant is 900 − (900 − 2500) =
        // 2500, giving −30 + 50 = 20.
        Vec3 offset = from.m_82546_(origin);
        double projection = offset.m_82526_(direction);
        double discriminant = projection * projection - (offset.m_82556_() - maximumRange * maximumRange);
        // A discriminant of zero or less means the ray misses or only grazes the sphere, so no
        // step is allowed; the direction is assumed to be unit length.
        if (discriminant <= 0.0)
            return 0.0;
        return Math.max(0.0, -projection + Math.sqrt(discriminant));
    }

    private LivingEntity getLockedTarget(Player player) {
        // The lock is dropped when the id no longer resolves to a LivingEntity, when that entity
        // fails the liveness check, or when it is friendly.
        Integer targetId = targetIds.get(stateKey(player));
        if (targetId != null && player.m_9236_().m_6815_(targetId) instanceof LivingEntity target && target.m_6084_() && !SuperHeroesPlayerHelper.isFriendlyEntity(player, target))
            return target;
        targetIds.remove(stateKey(player));
        return null;
    }

    private LivingEntity findPunchTarget(Player player, Vec3 completedMovement, LivingEntity lockedTarget) {
        // The box spans the current position plus the reversed completed movement, grown by
        // contactRadius.
        AABB path = player.m_20191_().m_82369_(completedMovement.m_82490_(-1)).m_82400_(contactRadius);
        // The locked target wins whenever its slightly grown box meets the path, even if another
        // entity is nearer.
        if (lockedTarget != null && path.m_82381_(lockedTarget.m_20191_().m_82400_(0.5)))
            return lockedTarget;
        LivingEntity nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        // Otherwise, the valid entity with the smallest distance value in the path is chosen; null
        // means nothing valid was found.
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, path)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, living))
                continue;
            double distance = player.m_20280_(living);
            if (distance < nearestDistance) {
                nearest = living;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    private BlockPos findWallImpact(Player player, Vec3 direction, double length) {
        Vec3 origin = player.m_20182_().m_82520_(0, player.m_20206_() * 0.5, 0);
        // Samples from mid-height outward in 0.35 steps starting at 0.75. With length 10.5, that
        // is 28 samples from 0.75 to 10.2; the first position passing the checks is returned.
        for (double distance = 0.75; distance <= length; distance += 0.35) {
            BlockPos pos = BlockPos.m_274446_(origin.m_82549_(direction.m_82490_(distance)));
            var state = player.m_9236_().m_8055_(pos);
            var hardness = state.m_60800_(player.m_9236_(), pos);
            if (state.m_60795_() || !state.m_60819_().m_76178_() || hardness < 0f || hardness > wallMaxHardness)
                continue;
            return pos;
        }
        return null;
    }

    private void spawnWallBreachEffects(Player player, BlockPos impactPos, BlockState impactState, int destroyedBlocks) {
        // Runs on the server only, and needs the impact recorded before breaking.
        if (!(player.m_9236_() instanceof ServerLevel level) || impactPos == null || impactState == null)
            return;
        UUID playerId = player.m_20148_();
        int tick = getCurrentTick(player);
        // The default of minus the interval lets the first breach show at once. After a breach at
        // tick 20, ticks 21 and 22 are skipped and tick 23 shows again.
        int previousTick = wallEffectTicks.getOrDefault(playerId, -wallEffectInterval);
        if (tick - previousTick < wallEffectInterval)
            return;
        wallEffectTicks.put(playerId, tick);
        Vec3 center = Vec3.m_82512_(impactPos);
        // The debris count starts at 32 plus two per destroyed block before the 36 and 100 bounds
        // are applied.
        int debrisCount = Mth.m_14045_(32 + destroyedBlocks * 2, 36, 100);
        level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, impactState), center.f_82479_, center.f_82480_, center.f_82481_, debrisCount, 1.25, 1.15, 1.25, 0.32);
        level.m_8767_(ParticleTypes.f_123759_, center.f_82479_, center.f_82480_, center.f_82481_, 24, 1.0, 0.9, 1.0, 0.18);
        level.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_, center.f_82481_, 18, 0.8, 0.75, 0.8, 0.15);
        level.m_8767_(ParticleTypes.f_123813_, center.f_82479_, center.f_82480_, center.f_82481_, 3, 0.6, 0.55, 0.6, 0.02);
        level.m_5594_(null, impactPos, SoundEvents.f_11913_, SoundSource.PLAYERS, 1.35f, 0.72f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.15f, 0.68f);
        ScreenShakeUtil.triggerShake(player, 14, 22f, 10f);
    }

    private void hitPunch(Player player, LivingEntity target, Vec3 attackDirection) {
        // The set's add returns false once a hit has landed for this player, so repeated contact
        // in one use deals damage only once.
        if (!punchHits.add(player.m_20148_()))
            return;
        target.f_19802_ = 0;
        float totalDamage = (float) EntityHelper.getMeleeDamage(player) + this.getDamage(player);
        // When the hurt call reports no damage, the guard is released so a later tick can try
        // again, and no knockback or effects follow.
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, duration, false, true), totalDamage)) {
            punchHits.remove(player.m_20148_());
            return;
        }
        Vec3 launchDirection = safeDirection(attackDirection, player.m_20154_());
        Vec3 launch = launchDirection.m_82490_(3.0);
        // A nearly flat attack still lifts the target: direction (1,0,0) gives a launch of (3,
        // 0.3, 0).
        if (Math.abs(launchDirection.f_82480_) < 0.08)
            launch = new Vec3(launch.f_82479_, 0.3, launch.f_82481_);
        PlayerUtil.setVelocity(target, launch.f_82479_, launch.f_82480_, launch.f_82481_, true);
        target.f_19864_ = true;
        target.f_19789_ = 0f;
        // VultureBoss also receives the same launch through its own impulse method, alongside the
        // velocity set above.
        if (target instanceof VultureBoss vultureBoss)
            vultureBoss.applyForcedImpulse(launch, 5);
        // Both effects are added on the server only.
        if (!target.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 30, 2);
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 20, 5);
        }
        ScreenShakeUtil.triggerShake(player, 18, 18f, 8f);
        SuperHeroesPlayerHelper.sendEntityEffect(target, impactParticle, 0);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.25f, 0.8f);
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 1.3f, 0.72f);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 center = target.m_20191_().m_82399_();
            serverLevel.m_8767_(ParticleTypes.f_123797_, center.f_82479_, center.f_82480_, center.f_82481_, 28, 0.35, 0.35, 0.35, 0.16);
            serverLevel.m_8767_(ParticleTypes.f_123759_, center.f_82479_, center.f_82480_, center.f_82481_, 10, 0.25, 0.25, 0.25, 0.08);
            serverLevel.m_7967_(new SonicShockwaveProjectile(serverLevel, player, center.f_82479_, center.f_82480_, center.f_82481_, launchDirection.f_82479_, launchDirection.f_82480_, launchDirection.f_82481_));
        }
        PlayerUtil.setVelocity(player, 0, 0, 0, true);
        // A landed hit ends the ability at once, and resetTicks clears all per-key state,
        // including the hit guard.
        resetTicks(player, true);
    }

    private void finishDash(Player player) {
        // Velocity is zeroed before the reset, so the player does not keep sliding at dash speed
        // after the ability ends.
        PlayerUtil.setVelocity(player, 0, 0, 0, true);
        resetTicks(player, true);
    }

    private void spawnDashParticles(Player player, Vec3 direction) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel))
            return;
        // Particles spawn half a block behind the box center, opposite the travel direction.
        Vec3 center = player.m_20191_().m_82399_().m_82546_(direction.m_82490_(0.5));
        serverLevel.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_, center.f_82481_, 8, 0.16, 0.16, 0.16, 0.08);
    }

    private Vec3 safeDirection(Vec3 direction, Vec3 fallback) {
        // Vectors with a squared length of 1.0E-6 or less count as zero. The order is the
        // normalized direction, then the normalized fallback, then +Z.
        if (direction == null || direction.m_82556_() <= 1.0E-6) {
            if (fallback == null || fallback.m_82556_() <= 1.0E-6)
                return new Vec3(0, 0, 1);
            return fallback.m_82541_();
        }
        return direction.m_82541_();
    }

    private void faceDashDirection(Player player, Vec3 direction) {
        // Direction (0,0,1) gives atan2(1,0) = 90°, minus 90, for a yaw of 0; direction (1,0,0)
        // gives 0 − 90 = −90.
        float yaw = (float) (Math.atan2(direction.f_82481_, direction.f_82479_) * 180.0 / Math.PI) - 90f;
        player.m_5616_(yaw);
        player.f_20883_ = yaw;
    }

    // Client-side entries use a distinct key, so both sides of one game keep separate state
    private static UUID stateKey(LivingEntity entity) {
        UUID id = entity.m_20148_();
        // Complementing both halves can never return the same UUID, so a client key never equals
        // its server key.
        return entity.m_9236_().f_46443_ ? new UUID(~id.getMostSignificantBits(), ~id.getLeastSignificantBits()) : id;
    }

    private void clearState(LivingEntity entity) {
        // Every per-key map and set is cleared together, so a later use starts fresh, with a null
        // origin, no lock and no hit recorded.
        UUID id = stateKey(entity);
        targetIds.remove(id);
        destinations.remove(id);
        dashOrigins.remove(id);
        previousPositions.remove(id);
        stalledTicks.remove(id);
        wallEffectTicks.remove(id);
        punchHits.remove(id);
        if (entity instanceof Player player)
            SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, flightModes(player), vanillaFlight(player));
    }

    // Each side restores only the flight it suspended itself.
    private Set<UUID> flightModes(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreFlightModes : restoreFlightModes;
    }

    /**
     * Uses the same side selection as flightModes, but for the vanilla flight sets.
     */
    private Set<UUID> vanillaFlight(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreVanillaFlight : restoreVanillaFlight;
    }
}
