/*
 * Drives a timed, multi-phase combo in which the player rushes forward, grabs the nearest valid
 * enemy, flings it backward, chases and punches it twice, races ahead of its predicted path,
 * catches it and slams it into the ground. Activation stores a backward horizontal attack
 * direction and suspends flight; each living tick then asks getCurrentTick where the combo stands
 * and dispatches one phase handler. The server side owns targeting, damage and the target's
 * scripted flight, kept in UUID-keyed maps. The client side replays only the player's own movement
 * from its separate client maps. clearState empties the current side's maps and restores flight
 * whenever the ability starts or resets.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.missions.VultureBoss;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSuperspeedAfterimage;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.entity.living.LivingEvent;

public class KryptonianChargeAbility extends LegendsAssignableAbility implements IRestictiveAbility, IDontProne {

    /**
     * Phase boundaries, in ticks counted by getCurrentTick: up to 12 grab, 13 fling, 27-30 first
     * chase, 31 first punch, 43-46 second chase, 47 final punch, 64-68 interception race, 69-72
     * waiting, then the catch from 73 with an abort at 86, a 10-tick neck hold and a slam capped
     * at 18 ticks.
     */
    private final int grabEndTick = 12;
    private final int flingTick = 13;
    private final int firstChaseStartTick = 27;
    private final int firstPunchTick = 31;
    private final int secondChaseStartTick = 43;
    private final int secondPunchTick = 47;
    private final int interceptionStartTick = 64;
    private final int waitingStartTick = 69;
    private final int catchStartTick = 73;
    private final int catchTimeoutTick = 86;
    private final int neckHoldTicks = 10;
    private final int slamMaximumTicks = 18;

    /**
     * Number of flight ticks simulated after the final punch at 47 to place the interception
     * point; it roughly covers the stretch from the punch to the catch window.
     */
    private final int interceptionPredictionTicks = 26;

    /**
     * Passed to setAbility as the active duration together with damage, cooldown and range; damage
     * 35 is the sum of the stage damages 5 + 10 + 10 + 10.
     */
    private final int duration = 120;
    private final int damage = 35;
    private final int cooldown = 420;
    private final float range = 2.5f;
    private final float slamRange = 4.0f;

    /**
     * Speeds are per-tick movement caps in blocks, consumed by movePlayerToward, pullTargetToward
     * and moveControlledPlayer.
     */
    private final double grabRushSpeed = 2.25;
    private final double chaseSpeed = 12;
    private final double interceptionSpeed = 12;
    private final double slamPlayerSpeed = 4.5;
    private final double slamTargetSpeed = 6.5;
    private final double slamPlayerHeight = 1.35;
    private final double slamTargetDrop = 0.55;
    private final double slamCraterRadius = 3.0;
    private final int slamCraterDepth = 2;
    private final float slamBlockHardness = 50.0f;

    /**
     * Server-side combo state, keyed by the user's UUID so one ability instance can track several
     * players at once; clearState removes each entry on start and reset.
     */
    private final Map<UUID, Integer> targetIds = new HashMap<>();
    private final Map<UUID, Vec3> attackDirections = new HashMap<>();
    private final Map<UUID, Vec3> targetFlightVelocities = new HashMap<>();
    private final Map<UUID, Vec3> interceptionDestinations = new HashMap<>();
    private final Map<UUID, Vec3> slamDestinations = new HashMap<>();
    private final Map<UUID, Integer> catchTicks = new HashMap<>();
    private final Map<UUID, Integer> slamStartTicks = new HashMap<>();
    private final Set<UUID> caughtTargets = new HashSet<>();
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();
    /**
     * Client-side mirror of the movement state, filled only by updateClientMovement and never by
     * the server handlers.
     */
    private final Map<UUID, Integer> clientTargetIds = new ConcurrentHashMap<>();
    private final Map<UUID, Vec3> clientAttackDirections = new ConcurrentHashMap<>();
    private final Map<UUID, Vec3> clientInterceptionDestinations = new ConcurrentHashMap<>();
    private final Map<UUID, Vec3> clientSlamDestinations = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> clientCatchTicks = new ConcurrentHashMap<>();
    /**
     * Sets handed to the flight suspend and restore helpers; flightModes and vanillaFlight pick
     * the pair for the current side.
     */
    private final Set<UUID> clientRestoreFlightModes = new HashSet<>();
    private final Set<UUID> clientRestoreVanillaFlight = new HashSet<>();

    public KryptonianChargeAbility(String name, MobEffectCategory effectType, AbilityCategory abilityType, AbilityType type, int cost) {
        super(name, effectType, abilityType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        // The cooldown line formats a fixed value and does not read the cooldown field.
        description.add(Component.m_237113_("" + ChatFormatting.GRAY + m_19482_().getString()));
        description.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        description.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        description.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        description.add(Component.m_237113_("" + ChatFormatting.GRAY + "Total Damage: " + ChatFormatting.BLUE + damage));
        description.add(Component.m_237113_("" + ChatFormatting.GRAY + "Grab Range: " + ChatFormatting.BLUE + range));
        description.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(300)));

        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_("" + ChatFormatting.GRAY + "Surge forward and grab a nearby enemy, fling them upward behind you, and pursue them through two paced aerial punches. Overtake their trajectory, wait for them with your arms crossed, catch them by the neck, and drive them diagonally into the ground."));
        return description;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity living) {
        // The ability counts as restrictive exactly while it is active on the entity.
        return isActive(living);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // An impaired player gets a red italic chat message, but only when it is a ServerPlayer;
        // either way nothing else happens, so no state, animation or cooldown is set.
        if (EntityHelper.isMovementImpaired(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        // Clearing first restores flight left over from any earlier run before the new suspension,
        // so the restore cannot undo it.
        clearState(player);
        UUID uuid = player.m_20148_();
        // Only the horizontal part of the look is kept; a player looking straight up or down has a
        // near-zero vector and falls back to +Z.
        Vec3 direction = safeDirection(player.m_20154_().m_82542_(1.0, 0.0, 1.0), new Vec3(0.0, 0.0, 1.0));
        // The stored direction is negated, so getAttackDirection points behind the player; the
        // rush moves forward along its negation while the fling and punches send the target
        // backward.
        if (!player.m_9236_().f_46443_)
            attackDirections.put(uuid, direction.m_82490_(-1.0));
        SuperHeroesPlayerHelper.suspendFlightForAbility(player, flightModes(player), vanillaFlight(player));

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SUPER_UPPERCUT_GRAB);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 0.85f);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void resetTicks(LivingEntity living, boolean credit) {
        super.resetTicks(living, credit);
        clearState(living);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // super.update runs for every entity first; the combo logic runs only for players on whom
        // the ability is active.
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) {
            return;
        }

        // The client returns after its own movement replay, so the impairment abort, damage and
        // target control below run on the server only.
        if (player.m_9236_().f_46443_) {
            updateClientMovement(player);
            return;
        }

        if (EntityHelper.isMovementImpaired(player)) {
            abort(player);
            return;
        }

        // The f_19789_ field of the player, and of the target further down, is reset every
        // controlled tick, as the helpers below also do.
        int tick = getCurrentTick(player);
        player.f_19789_ = 0.0f;

        if (tick <= grabEndTick) {
            tickGrabApproach(player);
            return;
        }

        // From tick 13 on a missing, dead or friendly target aborts the combo; this is also how a
        // rush that grabbed nobody by tick 12 ends.
        LivingEntity target = getTarget(player);
        if (target == null) {
            abort(player);
            return;
        }

        target.f_19789_ = 0.0f;

        if (tick == flingTick) {
            flingTarget(player, target);
            return;
        }

        if (tick < firstChaseStartTick) {
            hoverPlayer(player);
            advanceTargetFlight(player, target);
            return;
        }

        // Ticks 27-30 chase; the warning punch animation starts at 29, two ticks before the hit at
        // 31.
        if (tick < firstPunchTick) {
            advanceTargetFlight(player, target);
            chaseTarget(player, target, tick == firstPunchTick - 2);
            return;
        }

        if (tick == firstPunchTick) {
            punchTarget(player, target, false);
            return;
        }

        if (tick < secondChaseStartTick) {
            hoverPlayer(player);
            advanceTargetFlight(player, target);
            return;
        }

        if (tick < secondPunchTick) {
            advanceTargetFlight(player, target);
            chaseTarget(player, target, tick == secondPunchTick - 2);
            return;
        }

        if (tick == secondPunchTick) {
            punchTarget(player, target, true);
            return;
        }

        // Ticks 48-63 hold the player still while the target keeps flying on the velocity set by
        // the final punch.
        if (tick < interceptionStartTick) {
            hoverPlayer(player);
            advanceTargetFlight(player, target);
            return;
        }

        // advanceTargetFlight keeps running through the race and the waiting, so the target
        // follows the same decayed path that predictInterception simulated.
        if (tick < waitingStartTick) {
            advanceTargetFlight(player, target);
            raceToInterception(player);
            return;
        }

        if (tick < catchStartTick) {
            advanceTargetFlight(player, target);
            waitAtInterception(player, tick == waitingStartTick);
            return;
        }

        // Until the catch succeeds, tickNeckCatch runs each tick and aborts at tick 86.
        if (!caughtTargets.contains(player.m_20148_())) {
            tickNeckCatch(player, target, tick);
            return;
        }

        // With a catch at tick 75, ticks 76-84 hold the target and the slam begins at 85; the
        // default of tick only applies if catchTicks lacks an entry.
        int catchTick = catchTicks.getOrDefault(player.m_20148_(), tick);
        if (tick < catchTick + neckHoldTicks) {
            holdTargetByNeck(player, target);
            return;
        }

        tickGroundSlam(player, target, tick);
    }

    private void updateClientMovement(Player player) {
        // The client receives no server state here; it derives the attack direction from its own
        // look on its first active tick and later predicts the target's flight from the target's
        // current velocity.
        UUID uuid = player.m_20148_();
        int tick = getCurrentTick(player);
        Vec3 direction = clientAttackDirections.computeIfAbsent(uuid, ignored -> {
            Vec3 look = safeDirection(player.m_20154_().m_82542_(1.0, 0.0, 1.0), new Vec3(0.0, 0.0, 1.0));
            return look.m_82490_(-1.0);
        });

        LivingEntity target = getClientTarget(player);
        // During the rush the client looks for its own target with the same acquireTarget search
        // and stops moving as soon as one is found, which matches the server's hover after the
        // grab.
        if (tick <= grabEndTick) {
            Vec3 approachDirection = direction.m_82490_(-1.0);
            if (target == null) {
                Vec3 movement = approachDirection.m_82490_(grabRushSpeed);
                target = acquireTarget(player, movement);
                moveControlledPlayer(player, movement);
                if (target != null) {
                    clientTargetIds.put(uuid, target.m_19879_());
                    hoverPlayer(player);
                }
            } else {
                hoverPlayer(player);
            }
            return;
        }

        if (target == null) {
            hoverPlayer(player);
            return;
        }

        if (tick < firstChaseStartTick) {
            hoverPlayer(player);
        } else if (tick < firstPunchTick) {
            clientChaseTarget(player, target, direction);
        } else if (tick < secondChaseStartTick) {
            hoverPlayer(player);
        } else if (tick < secondPunchTick) {
            clientChaseTarget(player, target, direction);
        } else if (tick == secondPunchTick) {
            Vec3 flightVelocity = direction.m_82490_(3.0).m_82520_(0.0, 0.7, 0.0);
            clientInterceptionDestinations.put(uuid, predictInterception(target, flightVelocity, interceptionPredictionTicks));
            hoverPlayer(player);
        } else if (tick < interceptionStartTick) {
            hoverPlayer(player);
        } else if (tick < waitingStartTick) {
            Vec3 destination = clientInterceptionDestinations.get(uuid);
            if (destination != null) {
                movePlayerToward(player, destination, interceptionSpeed, 0.35);
            } else {
                hoverPlayer(player);
            }
        } else if (tick < catchStartTick) {
            faceHorizontal(player, direction.m_82490_(-1.0));
            Vec3 destination = clientInterceptionDestinations.getOrDefault(uuid, player.m_20182_());
            if (player.m_20182_().m_82554_(destination) > 0.6) {
                movePlayerToward(player, destination, grabRushSpeed, 0.25);
            } else {
                hoverPlayer(player);
            }
        } else {
            Integer catchTick = clientCatchTicks.get(uuid);
            if (catchTick == null) {
                faceHorizontal(player, direction.m_82490_(-1.0));
                hoverPlayer(player);
                if (target.m_20191_().m_82399_().m_82554_(getClientNeckPosition(player, direction)) <= 2.8) {
                    clientCatchTicks.put(uuid, tick);
                }
            } else if (tick < catchTick + neckHoldTicks) {
                hoverPlayer(player);
            } else {
                faceHorizontal(player, direction);
                // The client slam destination is computed once and cached, as the server does in
                // tickGroundSlam.
                Vec3 destination = clientSlamDestinations.computeIfAbsent(uuid, ignored -> findGroundDestination(player, direction));
                Vec3 slamMovement = destination.m_82546_(direction.m_82490_(0.8)).m_82520_(0.0, slamPlayerHeight, 0.0);
                movePlayerToward(player, slamMovement, slamPlayerSpeed, 0.0);
            }
        }
    }

    /**
     * The intercept point is 1.35 ticks of the target's current velocity ahead of it, then 1.15
     * blocks back along the attack direction, so the player ends up behind the target facing its
     * flight; movement stops within 0.8 blocks.
     */
    private void clientChaseTarget(Player player, LivingEntity target, Vec3 direction) {
        faceHorizontal(player, direction);
        Vec3 intercept = target.m_20182_().m_82549_(target.m_20184_().m_82490_(1.35)).m_82546_(direction.m_82490_(1.15));
        movePlayerToward(player, intercept, chaseSpeed, 0.8);
    }

    private LivingEntity getClientTarget(Player player) {
        Integer targetId = clientTargetIds.get(player.m_20148_());
        // Unlike getTarget on the server, no friendliness check is applied; a stale or dead id is
        // dropped so the next call returns null straight away.
        if (targetId != null && player.m_9236_().m_6815_(targetId) instanceof LivingEntity living && living.m_6084_()) {
            return living;
        }

        clientTargetIds.remove(player.m_20148_());
        return null;
    }

    private Vec3 getClientNeckPosition(Player player, Vec3 direction) {
        // Same offset as the server's getNeckPosition: 0.85 blocks in front of the player, since
        // the attack direction points backward, and 1.35 blocks up.
        return player.m_20182_().m_82549_(direction.m_82490_(-0.85)).m_82520_(0.0, 1.35, 0.0);
    }

    /**
     * Moves the player forward each tick until a target is found; once a target is stored the
     * player only hovers and the target is pulled toward the grab point.
     */
    private void tickGrabApproach(Player player) {
        UUID uuid = player.m_20148_();
        LivingEntity target = getTarget(player);
        // Negating the stored backward direction yields the forward rush direction; with no stored
        // direction the raw look is used and negated.
        Vec3 travelDirection = attackDirections.getOrDefault(uuid, player.m_20154_()).m_82490_(-1.0);
        Vec3 movement = safeDirection(travelDirection, player.m_20154_()).m_82490_(grabRushSpeed);

        if (target == null) {
            target = acquireTarget(player, movement);
            Vec3 start = player.m_20182_();
            // Vertical movement is clamped to zero or above so the rush never drives the player
            // downward.
            moveControlledPlayer(player, new Vec3(movement.f_82479_, Math.max(0.0, movement.f_82480_), movement.f_82481_));

            // Afterimages are sent on even tick counts only, halving the packet rate; the trail
            // spans the intended movement, which a collision may have cut short.
            if (player.f_19797_ % 2 == 0) {
                sendAfterimageTrail(player, start, start.m_82549_(movement));
            }

            if (target == null) {
                return;
            }

            targetIds.put(uuid, target.m_19879_());
            // The stagger lasts 130 ticks, 10 longer than the ability, with amplifier 5.
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), duration + 10, 5);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 1.0f, 0.85f);
        }

        hoverPlayer(player);
        pullTargetToward(target, getGrabPosition(player), 2.4);
    }

    /**
     * Searches the player's box swept along this tick's movement and then inflated by getRange; a
     * candidate must pass both filters, and the one nearest the player wins, with the first found
     * kept on ties.
     */
    private LivingEntity acquireTarget(Player player, Vec3 movement) {
        LivingEntity best = null;
        double bestDistance = Double.MAX_VALUE;
        AABB area = player.m_20191_().m_82369_(movement).m_82400_(getRange(player));
        for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, entity) || !player.m_142582_(entity)) {
                continue;
            }

            double distance = player.m_20280_(entity);
            if (distance < bestDistance) {
                best = entity;
                bestDistance = distance;
            }
        }
        return best;
    }

    private Vec3 getGrabPosition(Player player) {
        // With no stored direction the fallback (0, 0, -1) becomes +Z after negation, so the grab
        // point sits 1.15 blocks along +Z and 0.85 up.
        Vec3 approachDirection = attackDirections.getOrDefault(player.m_20148_(), new Vec3(0.0, 0.0, -1.0)).m_82490_(-1.0);
        return player.m_20182_().m_82549_(approachDirection.m_82490_(1.15)).m_82520_(0.0, 0.85, 0.0);
    }

    /**
     * At tick 13 the target takes the 5-point stage hit and is launched backward at 2.4
     * horizontally and 1.55 upward; advanceTargetFlight then carries that velocity forward.
     */
    private void flingTarget(Player player, LivingEntity target) {
        Vec3 direction = getAttackDirection(player);
        Vec3 flight = direction.m_82490_(2.4).m_82520_(0.0, 1.55, 0.0);
        dealStageDamage(player, target, 5.0f);
        setTargetFlight(player, target, flight);
        hoverPlayer(player);

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SUPER_UPPERCUT);
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 1.15f, 0.75f);
        spawnHitEffects(target, 20);
    }

    /**
     * Server chase: the target's tracked flight velocity is used when present, otherwise its
     * current velocity, with the same 1.35 lead and 1.15 offset as the client.
     */
    private void chaseTarget(Player player, LivingEntity target, boolean warningPose) {
        Vec3 direction = getAttackDirection(player);
        faceHorizontal(player, direction);

        Vec3 interceptTarget = target.m_20182_()
                .m_82549_(targetFlightVelocities.getOrDefault(player.m_20148_(), target.m_20184_()).m_82490_(1.35))
                .m_82546_(direction.m_82490_(1.15));
        movePlayerToward(player, interceptTarget, chaseSpeed, 0.8);

        if (warningPose) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.INVINCIBLE_PUNCH);
        }
    }

    private void punchTarget(Player player, LivingEntity target, boolean finalPunch) {
        Vec3 direction = getAttackDirection(player);
        // The final punch flies flatter and farther than the first (3.0 and 0.7 against 2.65 and
        // 0.9), which sets up the long flight the interception prediction follows.
        double horizontalSpeed = finalPunch ? 3.0 : 2.65;
        double verticalSpeed = finalPunch ? 0.7 : 0.9;
        Vec3 flight = direction.m_82490_(horizontalSpeed).m_82520_(0.0, verticalSpeed, 0.0);
        dealStageDamage(player, target, 10.0f);
        setTargetFlight(player, target, flight);
        hoverPlayer(player);

        LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 1.35f, finalPunch ? 0.68f : 0.78f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.9f, 0.9f);
        spawnHitEffects(target, finalPunch ? 34 : 26);

        if (finalPunch) {
            // The interception point is recorded only after the final punch, from the exact launch
            // velocity just applied.
            interceptionDestinations.put(player.m_20148_(), predictInterception(target, flight, interceptionPredictionTicks));
        }
    }

    /**
     * Steps the position forward by the velocity, then decays it, once per tick. For a launch of
     * (3, 0.7, 0) the first step adds 3 and 0.7, and the second adds 2.85 and about 0.608.
     */
    private Vec3 predictInterception(LivingEntity target, Vec3 initialFlight, int ticks) {
        Vec3 position = target.m_20182_();
        Vec3 flight = initialFlight;

        for (int i = 0; i < ticks; i++) {
            position = position.m_82549_(flight);
            flight = decayFlightVelocity(flight);
        }

        return position;
    }

    private void raceToInterception(Player player) {
        Vec3 interception = interceptionDestinations.get(player.m_20148_());
        // With no prediction stored, the player simply does nothing this tick.
        if (interception == null) {
            return;
        }

        movePlayerToward(player, interception, interceptionSpeed, 0.35);
    }

    /**
     * Closes the last gap slowly at up to 2.25 blocks per tick and hovers once within 0.6 blocks;
     * the facing, stance animation and sound run only on the first waiting tick, 69.
     */
    private void waitAtInterception(Player player, boolean startedWaiting) {
        Vec3 interception = interceptionDestinations.getOrDefault(player.m_20148_(), player.m_20182_());
        if (player.m_20182_().m_82554_(interception) > 0.6) {
            movePlayerToward(player, interception, grabRushSpeed, 0.25);
        } else {
            hoverPlayer(player);
        }

        if (startedWaiting) {
            faceHorizontal(player, getAttackDirection(player).m_82490_(-1.0));
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.VILTRUMITE_STANCE);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.7f, 1.45f);
        }
    }

    /**
     * The player faces back toward the oncoming target; a catch happens once the target's box
     * centre is within 2.6 blocks of the neck point, and the target's velocity is then zeroed.
     */
    private void tickNeckCatch(Player player, LivingEntity target, int tick) {
        hoverPlayer(player);
        faceHorizontal(player, getAttackDirection(player).m_82490_(-1.0));

        Vec3 neckPosition = getNeckPosition(player);
        double distance = target.m_20191_().m_82399_().m_82554_(neckPosition);
        if (distance <= 2.6) {
            caughtTargets.add(player.m_20148_());
            catchTicks.put(player.m_20148_(), tick);
            setControlledTargetVelocity(target, Vec3.f_82478_);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.LAST_STOP_GRAB);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 1.1f, 0.72f);
            return;
        }

        // The pull toward the neck point is capped at 1.2 blocks per tick for ticks 73-76 and 2.8
        // afterwards; from tick 86 on an uncaught target aborts the combo.
        pullTargetToward(target, neckPosition, tick < catchStartTick + 4 ? 1.2 : 2.8);
        if (tick >= catchTimeoutTick) {
            abort(player);
        }
    }

    private Vec3 getNeckPosition(Player player) {
        Vec3 direction = getAttackDirection(player);
        return player.m_20182_().m_82549_(direction.m_82490_(-0.85)).m_82520_(0.0, 1.35, 0.0);
    }

    private void holdTargetByNeck(Player player, LivingEntity target) {
        hoverPlayer(player);
        pullTargetToward(target, getNeckPosition(player), 2.4);
    }

    /**
     * computeIfAbsent makes the facing, dive animation, sound and ground search run once, on the
     * first slam tick, and records that tick as the slam start.
     */
    private void tickGroundSlam(Player player, LivingEntity target, int tick) {
        UUID uuid = player.m_20148_();
        int startTick = slamStartTicks.computeIfAbsent(uuid, ignored -> {
            faceHorizontal(player, getAttackDirection(player));
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.POWER_DIVE);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.25f, 0.7f);
            Vec3 groundDestination = findGroundDestination(player, getAttackDirection(player));
            slamDestinations.put(uuid, groundDestination);
            return tick;
        });

        // The fallback, 5 blocks ahead and 8 down, only applies if no destination was stored.
        Vec3 destination = slamDestinations.getOrDefault(uuid, player.m_20182_().m_82549_(getAttackDirection(player).m_82490_(5.0)).m_82520_(0.0, -8.0, 0.0));
        // The player aims 0.8 blocks short of the impact and 1.35 above it, while the target is
        // pulled to 1.1 blocks in front of the player and 0.55 below.
        Vec3 playerDestination = destination.m_82546_(getAttackDirection(player).m_82490_(0.8)).m_82520_(0.0, slamPlayerHeight, 0.0);
        movePlayerToward(player, playerDestination, slamPlayerSpeed, 0.0);

        Vec3 targetDestination = player.m_20182_().m_82549_(getAttackDirection(player).m_82490_(1.1)).m_82520_(0.0, -slamTargetDrop, 0.0);
        pullTargetToward(target, targetDestination, slamTargetSpeed);

        // The slam ends on the first of these: the target is grounded, the f_19863_ flag is set
        // while its vertical velocity is not rising, its y is within 0.2 of the ground point, or
        // 18 ticks have passed since the slam began.
        boolean grounded = target.m_20096_()
                || (target.f_19863_ && target.m_20184_().f_82480_ <= 0.0)
                || target.m_20186_() <= destination.f_82480_ + 0.2
                || tick - startTick >= slamMaximumTicks;

        if (grounded) {
            finishSlam(player, target, destination);
        }
    }

    /**
     * Scans the block column 5.5 blocks along the direction, from two blocks above the player
     * (capped below the height limit) downward, and returns the top of the first non-empty
     * collision shape. A full block at y 63 gives y 64 and a bottom half-height shape gives 63.5;
     * with nothing found the point drops 10 below the look target.
     */
    private Vec3 findGroundDestination(Player player, Vec3 direction) {
        Vec3 lookTarget = player.m_20182_().m_82549_(direction.m_82490_(5.5));
        Level level = player.m_9236_();
        int x = (int) Math.floor(lookTarget.f_82479_);
        int z = (int) Math.floor(lookTarget.f_82481_);
        int startY = Math.min(level.m_151558_() - 1, (int) Math.floor(player.m_20186_() + 2.0));

        for (int y = startY; y >= level.m_141937_(); y--) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = level.m_8055_(pos);
            VoxelShape shape = state.m_60812_(level, pos);
            if (!shape.m_83281_()) {
                return new Vec3(lookTarget.f_82479_, y + shape.m_83297_(Direction.Axis.Y), lookTarget.f_82481_);
            }
        }

        return lookTarget.m_82520_(0.0, -10.0, 0.0);
    }

    private void finishSlam(Player player, LivingEntity primaryTarget, Vec3 destination) {
        hoverPlayer(player);
        setControlledTargetVelocity(primaryTarget, Vec3.f_82478_);

        Vec3 impact = destination;
        // The slam is the last 10-point stage; everyone else inside the 4 by 2 by 4 box around the
        // impact takes the same amount.
        float slamDamage = getStageDamage(player, 10.0f);
        // The f_19802_ field is zeroed right before each damage call here and in dealStageDamage.
        primaryTarget.f_19802_ = 0;
        primaryTarget.m_6469_(LegendsDamageSource.bludgeoning(primaryTarget.m_9236_(), primaryTarget, player, 60, false, true), slamDamage);
        LegendsAbilities.addEffect(primaryTarget, MobEffects.f_19597_, 50, 3);
        LegendsAbilities.addEffect(primaryTarget, LegendsAbilities.STAGGERED.get(), 40, 5);

        AABB area = new AABB(impact, impact).m_82377_(slamRange, 2.0, slamRange);
        for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (entity == primaryTarget || !SuperHeroesPlayerHelper.isValidTarget(player, entity)) {
                continue;
            }

            entity.f_19802_ = 0;
            entity.m_6469_(LegendsDamageSource.bludgeoning(entity.m_9236_(), entity, player, 60, false, true), slamDamage);
            // Knockback points horizontally away from the impact; an entity exactly above it falls
            // back to the attack direction. The push is 1.1 times the unit vector with a fixed
            // 0.55 upward.
            Vec3 knockback = safeDirection(entity.m_20182_().m_82546_(impact).m_82542_(1.0, 0.0, 1.0), getAttackDirection(player));
            PlayerUtil.setVelocity(entity, knockback.f_82479_ * 1.1, 0.55, knockback.f_82481_ * 1.1, true);
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 2);
        }

        spawnSlamEffects(player, impact);
        destroySlamGround(player, impact);
        // resetTicks ends the ability and, through the override above, clears state and restores
        // flight.
        resetTicks(player, true);
    }

    /**
     * Runs only on a server level and only while the disableAbilityGrief rule is off.
     */
    private void destroySlamGround(Player player, Vec3 impact) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel) || LegendsGameRules.isEnabled(serverLevel, LegendsGameRules.disableAbilityGrief)) {
            return;
        }

        // The crater spans the two layers under the impact within 3 blocks horizontally; the
        // allowed radius is max(1.25, 3 - 0.8 * depth), so 3.0 on the surface layer and 2.2 one
        // layer down, measured from block centres.
        int surfaceY = (int) Math.floor(impact.f_82480_) - 1;
        int radius = (int) Math.ceil(slamCraterRadius);
        BlockPos minimum = new BlockPos((int) Math.floor(impact.f_82479_) - radius, surfaceY - slamCraterDepth + 1, (int) Math.floor(impact.f_82481_) - radius);
        BlockPos maximum = new BlockPos((int) Math.floor(impact.f_82479_) + radius, surfaceY, (int) Math.floor(impact.f_82481_) + radius);

        for (BlockPos pos : BlockPos.m_121940_(minimum, maximum)) {
            int depthBelowSurface = surfaceY - pos.m_123342_();
            double allowedRadius = Math.max(1.25, slamCraterRadius - depthBelowSurface * 0.8);
            double dx = pos.m_123341_() + 0.5 - impact.f_82479_;
            double dz = pos.m_123343_() + 0.5 - impact.f_82481_;

            if (dx * dx + dz * dz > allowedRadius * allowedRadius) {
                continue;
            }

            BlockState state = serverLevel.m_8055_(pos);
            float hardness = state.m_60800_(serverLevel, pos);
            // Blocks that fail the two state checks, have negative hardness or are harder than 50
            // are left in place; the rest are destroyed without drops.
            if (state.m_60795_() || !state.m_60819_().m_76178_() || hardness < 0.0f || hardness > slamBlockHardness) {
                continue;
            }

            serverLevel.m_46953_(pos, false, player);
        }
    }

    private void dealStageDamage(Player player, LivingEntity target, float vanillaDamage) {
        target.f_19802_ = 0;
        target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 50, false, true), getStageDamage(player, vanillaDamage));
    }

    private float getStageDamage(Player player, float vanillaDamage) {
        // Scales each stage by the player's current damage over the base 35. With getDamage at 70,
        // the 5-point fling deals 10 and each 10-point stage deals 20.
        return getDamage(player) * (vanillaDamage / damage);
    }

    private void setTargetFlight(Player player, LivingEntity target, Vec3 velocity) {
        targetFlightVelocities.put(player.m_20148_(), velocity);
        setControlledTargetVelocity(target, velocity);
    }

    /**
     * Applies the tracked velocity this tick and stores its decayed form for the next, so the
     * target follows a scripted arc rather than its own physics.
     */
    private void advanceTargetFlight(Player player, LivingEntity target) {
        UUID uuid = player.m_20148_();
        Vec3 flight = targetFlightVelocities.getOrDefault(uuid, target.m_20184_());
        setControlledTargetVelocity(target, flight);
        targetFlightVelocities.put(uuid, decayFlightVelocity(flight));
    }

    private Vec3 decayFlightVelocity(Vec3 flight) {
        // Horizontal speed keeps 95% per tick; vertical speed loses 0.08 and then keeps 98%, so
        // the arc slows and bends downward.
        return new Vec3(flight.f_82479_ * 0.95, (flight.f_82480_ - 0.08) * 0.98, flight.f_82481_ * 0.95);
    }

    /**
     * Speed is 0.8 of the remaining distance, capped at maxSpeed, so the target eases in. Below a
     * squared gap of 0.01, about 0.1 blocks, its velocity is zeroed instead.
     */
    private void pullTargetToward(LivingEntity target, Vec3 destinationCenter, double maxSpeed) {
        Vec3 currentCenter = target.m_20191_().m_82399_();
        Vec3 toDestination = destinationCenter.m_82546_(currentCenter);
        if (toDestination.m_82556_() < 0.01) {
            setControlledTargetVelocity(target, Vec3.f_82478_);
            return;
        }

        double speed = Math.min(maxSpeed, toDestination.m_82553_() * 0.8);
        setControlledTargetVelocity(target, toDestination.m_82541_().m_82490_(speed));
    }

    /**
     * Mobs first get a call on their m_21573_ object; velocity is then set and the f_19864_ flag
     * raised. VultureBoss also receives the velocity through its own forced-impulse method.
     */
    private void setControlledTargetVelocity(LivingEntity target, Vec3 velocity) {
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
        }

        PlayerUtil.setVelocity(target, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;

        if (target instanceof VultureBoss vultureBoss) {
            vultureBoss.applyForcedImpulse(velocity, 2);
        }
    }

    /**
     * Speed is 0.78 of the distance, at least 0.45 and at most maxSpeed; e.g. 10 blocks away with
     * a 12 cap gives 7.8. Within stopDistance, or closer than 0.01, the player hovers instead.
     */
    private void movePlayerToward(Player player, Vec3 destination, double maxSpeed, double stopDistance) {
        Vec3 toDestination = destination.m_82546_(player.m_20182_());
        double distance = toDestination.m_82553_();
        if (distance <= stopDistance || distance < 0.01) {
            hoverPlayer(player);
            return;
        }

        double speed = Math.min(maxSpeed, Math.max(0.45, distance * 0.78));
        Vec3 movement = toDestination.m_82490_(speed / distance);
        Vec3 start = player.m_20182_();

        moveControlledPlayer(player, movement);
        // Afterimages and particles appear only above 1 block per tick and on even tick counts;
        // the particles spawn only on a server level.
        if (speed > 1.0 && player.f_19797_ % 2 == 0) {
            sendAfterimageTrail(player, start, start.m_82549_(movement));

            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + 0.8, player.m_20189_(), 5, 0.15, 0.2, 0.15, 0.06);
            }
        }
    }

    private void hoverPlayer(Player player) {
        PlayerUtil.setVelocity(player, 0.0, 0.0, 0.0, true);
        player.f_19789_ = 0.0f;
    }

    /**
     * The velocity is set, the player is moved by the vector with MoverType.SELF so collisions
     * apply, and the vector is written back as motion.
     */
    private void moveControlledPlayer(Player player, Vec3 movement) {
        PlayerUtil.setVelocity(player, movement.f_82479_, movement.f_82480_, movement.f_82481_, true);
        player.m_6478_(MoverType.SELF, movement);
        player.m_20256_(movement);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;
    }

    /**
     * Only a ServerPlayer sends; the packet reaches every player tracking this one, the player
     * included.
     */
    private void sendAfterimageTrail(Player player, Vec3 start, Vec3 end) {
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                new ClientPacketSuperspeedAfterimage(player.m_19879_(), start, end),
                serverPlayer
        );
    }

    private void spawnHitEffects(LivingEntity target, int particles) {
        if (!(target.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        Vec3 center = target.m_20191_().m_82399_();
        serverLevel.m_8767_(ParticleTypes.f_123797_, center.f_82479_, center.f_82480_, center.f_82481_, particles, 0.35, 0.35, 0.35, 0.16);
        serverLevel.m_8767_(ParticleTypes.f_123759_, center.f_82479_, center.f_82480_, center.f_82481_, 8, 0.25, 0.25, 0.25, 0.06);
    }

    private void spawnSlamEffects(Player player, Vec3 impact) {
        ScreenShakeUtil.triggerShake(player, 30, 26.0f, 11.0f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.5f, 0.68f);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 1.8f, 0.72f);

        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        BlockState groundState = serverLevel.m_8055_(BlockPos.m_274446_(impact).m_7495_());
        serverLevel.m_8767_(ParticleTypes.f_123812_, impact.f_82479_, impact.f_82480_, impact.f_82481_, 2, 0.25, 0.25, 0.25, 0.0);
        serverLevel.m_8767_(ParticleTypes.f_123755_, impact.f_82479_, impact.f_82480_ + 0.15, impact.f_82481_, 28, 1.35, 0.35, 1.35, 0.08);
        if (!groundState.m_60795_()) {
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, groundState), impact.f_82479_, impact.f_82480_ + 0.1, impact.f_82481_, 55, 1.7, 0.45, 1.7, 0.2);
        }
    }

    /**
     * Returns the stored target only while it exists in the player's level, is alive and is not
     * friendly to the player.
     */
    private LivingEntity getTarget(Player player) {
        Integer targetId = targetIds.get(player.m_20148_());
        if (targetId != null && player.m_9236_().m_6815_(targetId) instanceof LivingEntity living && living.m_6084_() && !SuperHeroesPlayerHelper.isFriendlyEntity(player, living)) {
            return living;
        }
        return null;
    }

    private Vec3 getAttackDirection(Player player) {
        return safeDirection(attackDirections.get(player.m_20148_()), player.m_20154_().m_82542_(1.0, 0.0, 1.0));
    }

    /**
     * A vector whose squared length is 1e-6 or less counts as missing; the primary wins if usable,
     * then the fallback, otherwise +Z. The result is always unit length.
     */
    private Vec3 safeDirection(Vec3 primary, Vec3 fallback) {
        if (primary != null && primary.m_82556_() > 1.0E-6) {
            return primary.m_82541_();
        }

        if (fallback != null && fallback.m_82556_() > 1.0E-6) {
            return fallback.m_82541_();
        }

        return new Vec3(0.0, 0.0, 1.0);
    }

    private void faceHorizontal(Player player, Vec3 direction) {
        Vec3 horizontal = safeDirection(direction.m_82542_(1.0, 0.0, 1.0), player.m_20154_().m_82542_(1.0, 0.0, 1.0));
        // Converts the direction into a yaw angle: (0, 0, 1) gives atan2(1, 0) = 90 degrees minus
        // 90, so yaw 0, and (1, 0, 0) gives -90. Three rotation values receive the same yaw.
        float yaw = (float)(Math.atan2(horizontal.f_82481_, horizontal.f_82479_) * 180.0 / Math.PI) - 90.0f;
        player.m_146922_(yaw);
        player.m_5616_(yaw);
        player.f_20883_ = yaw;
    }

    /**
     * Aborts pass credit true to resetTicks, the same as a completed slam.
     */
    private void abort(Player player) {
        hoverPlayer(player);
        resetTicks(player, true);
    }

    private void clearState(LivingEntity living) {
        UUID uuid = living.m_20148_();
        // Each side clears only its own records, so a client reset never drops the server's.
        if (!living.m_9236_().f_46443_) {
            targetIds.remove(uuid);
            attackDirections.remove(uuid);
            targetFlightVelocities.remove(uuid);
            interceptionDestinations.remove(uuid);
            slamDestinations.remove(uuid);
            catchTicks.remove(uuid);
            slamStartTicks.remove(uuid);
            caughtTargets.remove(uuid);
        } else {
            clientTargetIds.remove(uuid);
            clientAttackDirections.remove(uuid);
            clientInterceptionDestinations.remove(uuid);
            clientSlamDestinations.remove(uuid);
            clientCatchTicks.remove(uuid);
        }

        if (living instanceof Player player) {
            // Players get flight back from the side's own sets on every clear, including the clear
            // at activation.
            SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, flightModes(player), vanillaFlight(player));
        }
    }

    private Set<UUID> flightModes(LivingEntity living) {
        // The side flag chooses between the client and server sets, so each side restores only
        // what it suspended.
        return living.m_9236_().f_46443_ ? clientRestoreFlightModes : restoreFlightModes;
    }

    private Set<UUID> vanillaFlight(LivingEntity living) {
        return living.m_9236_().f_46443_ ? clientRestoreVanillaFlight : restoreVanillaFlight;
    }
}
