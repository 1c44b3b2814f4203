/*
 * Implements a mana ability that, when activated, picks one web-zip mode for the player and then
 * drives that mode tick by tick on the server. onActivate resolves an aim (a tether line, an
 * entity, a block, or a fallback search), and setDesiredCurrentState turns it into a WebZipState.
 * The states are GET_OVER_HERE for launch-pursuit or web-stacked targets, STRIKE for an aimed
 * entity, SLAM for terrain far below, and MOVEMENT otherwise; a ceiling perch can end activation
 * before any of these. update runs a web ride if one is in progress and otherwise dispatches on
 * that state. Runtime state lives in per-player maps, the player's persistent data and
 * SuperHeroesPlayerHelper, and clearRuntimeState wipes it at activation and on every reset.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.google.common.collect.MapMaker;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.entities.projectiles.WebZipLine;
import com.ralnonia.legends.superheroes.mixin.server.ServerMovementAccessor;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSlingshotLaunch;
import com.ralnonia.legends.superheroes.network.client.ClientPacketWebZipRoute;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatAnimations;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;
import com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch;
import com.ralnonia.legends.superheroes.utils.movement.WebZipMotion;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.joml.Vector3d;

/**
 * Per-player state is kept in maps keyed by UUID, or by the Player object for point landings, so
 * one instance can track several players at once. Ride, slam, contact and landing data are all
 * cleared through clearRuntimeState rather than one by one.
 */
public class WebZipAbility extends LegendsAssignableAbility implements IDontProne {

    /**
     * Web Slam tuning. findWebSlamTerrain needs m_146909_ of at least 12 and a top face 6 or more
     * blocks below the feet within a 128-block trace, and the AoE reaches 9 blocks. tickWebSlam
     * hovers for 6 windup ticks and then dives for at most 18, so a slam times out at tick 24.
     */
    private float webSlamMinPitch = 12.0f;
    private double webSlamMinDrop = 6.0;
    private double webSlamTraceRange = 128.0;
    private double webSlamRadius = 9.0;
    private int webSlamWindupTicks = 6;
    private int webSlamMaxDiveTicks = 18;
    /**
     * Attack range in blocks. It limits aimed and fallback entity targets and the search boxes for
     * web-stack and launch-pursuit targets, and it is the range passed to setAbility for every
     * non-movement mode.
     */
    private int range = 50;
    /**
     * Reach for block zips and tether aim. validMovementTarget compares against its square
     * (10000), and onActivate passes it as the range for MOVEMENT.
     */
    public static final int MOVEMENT_RANGE = 100;
    /**
     * duration and cooldown apply to strike, pursuit and slam modes. MOVEMENT instead gets 120
     * ticks and MOVEMENT_COOLDOWN (40) ticks of cooldown.
     */
    private int duration = 45;
    private int damage = 15;
    private int cooldown = 60;
    private static final int MOVEMENT_COOLDOWN = 40;
    /**
     * Last distance to the GET_OVER_HERE target, and how many ticks in a row it failed to shrink.
     * Together they decide when the pull switches to a forced catch-up.
     */
    private final Map<UUID, Double> lastGetOverHereDistanceByPlayer = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> stalledGetOverHereTicksByPlayer = new ConcurrentHashMap<>();
    /**
     * Countdown of ticks during which released ride input still counts as a web ride request; see
     * updateWebRideInputBuffer.
     */
    private final Map<UUID, Integer> webRideInputBufferByPlayer = new ConcurrentHashMap<>();
    /**
     * Player mid-point from the previous contact check, used as the start of the swept segment in
     * hasStrikeContact.
     */
    private final Map<UUID, Vec3> previousStrikePositionByPlayer = new ConcurrentHashMap<>();
    /**
     * Web Slam state captured by startWebSlam: the impact point, the flat facing at cast time, and
     * the entity ids of the two temporary tether lines. An absent id, or -1, means there is no
     * line.
     */
    private final Map<UUID, Vec3> webSlamImpactByPlayer = new ConcurrentHashMap<>();
    private final Map<UUID, Vec3> webSlamForwardByPlayer = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> webSlamLeftLineByPlayer = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> webSlamRightLineByPlayer = new ConcurrentHashMap<>();
    /** Per-player buffered jump input for movement zips, tracked on the server. */
    private final Map<UUID, WebZipMotion.LaunchInput> movementLaunchInputByPlayer = new ConcurrentHashMap<>();
    /**
     * Landings in progress after a point zip. Guava's weakKeys compares keys by identity and lets
     * an entry go once the Player object is no longer strongly referenced.
     */
    private final Map<Player, PointLanding> pointLandings = new MapMaker().weakKeys().makeMap();

    /**
     * Mutable record of one point landing. target moves down onto the found surface when the
     * player is planted, and momentum is the incoming velocity used to size the spring-off.
     * started plus confirmationWaitTicks is the start passed to WebZipMotion.landingExpired, so
     * ticks spent waiting for a pending position stretch the window.
     */
    private static final class PointLanding {
        Vec3 target;
        final Vec3 momentum;
        final long started;
        final int settleTicks;
        int confirmationWaitTicks;
        boolean launch;
        /**
         * Stays -1 until the player is planted on a supporting surface, then holds the game time
         * of planting.
         */
        long plantedAt = -1L;

        PointLanding(Vec3 target, Vec3 momentum, long started, boolean launch, int settleTicks) {
            this.target = target;
            this.momentum = momentum;
            this.started = started;
            this.launch = launch;
            this.settleTicks = settleTicks;
        }
    }

    public WebZipAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Point-zip cost is 60% of the default cost, rounded, and never below 1. A default of 10 gives
     * 6, a default of 1 gives round(0.6) = 1, and a default of 0 is raised to 1.
     */
    private int movementCost() {
        return Math.max(1, (int) Math.round((double) this.getDefaultCost() * 0.6));
    }

    /**
     * Predicts which mode onActivate would choose, so the displayed and charged cost match it.
     * Launch-pursuit and web-stack targets win first in setDesiredCurrentState, so they charge the
     * full cost. A block aim that will not become a slam, or an aim on a tether line, charges the
     * movement cost. Anything else, including a null aim, falls through to the default cost.
     */
    @Override
    public int getActivationCost(Player player) {
        if (this.findBestLaunchPursuitTarget(player) != null ||
                this.findBestWebStackTarget(player) != null) {
            return super.getActivationCost(player);
        }
        HitResult aim = this.resolveZipAim(player);
        // A block aim counts as movement unless m_6047_ is set and slam terrain is found, which
        // mirrors the slam check in setDesiredCurrentState.
        boolean movement = (aim instanceof BlockHitResult
                && (!player.m_6047_() || this.findWebSlamTerrain(player) == null))
                || (aim instanceof EntityHitResult tetherHit && tetherHit.m_82443_() instanceof TetherLine);
        return super.getActivationCost(player, movement ? this.movementCost() : this.getDefaultCost());
    }

    /**
     * Builds the tooltip lines. Duration and both cooldowns go through
     * BookOfLegends.getTimeConverstion, and the point-zip line shows the reduced movementCost
     * rather than the default cost.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Point Zip: " + ChatFormatting.BLUE + this.movementCost() + " mana, " + BookOfLegends.getTimeConverstion(MOVEMENT_COOLDOWN) + " cooldown"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Movement Range: " + ChatFormatting.BLUE + MOVEMENT_RANGE));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Attack Range: " + ChatFormatting.BLUE + this.range));

        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out a web line to directionally zip to."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Zip: Aim at a block to zip directly to it. Hold Jump during approach or press it on arrival to spring off immediately. Walls rebound you outward in an upward arc. Hold Sprint and look along a wall to run sideways; press Jump to leap away."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Hang: crouch and Web Zip at an overhead ceiling. Scroll or Up/Down arrows change your hanging height; release crouch, then crouch again to drop."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Strike: Aim your cursor at an entity to strike it. If there's a web stack on them, you will zip to them if they are in your view."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Ride: crouch during a Web Strike impact, then hold crouch and look to steer the enemy. Ram nearby enemies; release crouch to dismount with a slam and a follow-up opening."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Slam: crouch, then look down or slightly forward at terrain below you. Twin webs yank you into a wide launching impact."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Combo Pursuit: after Spider Launch, Spider Uppercut, or Rising-Web, aim near the combo target to zip up the attached strand, strike them, and keep both of you airborne."));

        return list;
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> lastTickMap, Map<Integer, Boolean> keyMap) {
        // On the server, while a MOVEMENT zip runs, every key event refreshes the buffered launch
        // input with key 21's state and the current game time. This happens even when the
        // ability's own key is not pressed.
        if (!player.m_9236_().f_46443_ && SuperHeroesPlayerHelper.getWebZipState(player) == ISuperHeroesPlayer.WebZipState.MOVEMENT) {
            this.movementLaunchInputByPlayer
                    .computeIfAbsent(player.m_20148_(), ignored -> new WebZipMotion.LaunchInput())
                    .update(Boolean.TRUE.equals(keyMap.get(21)), player.m_9236_().m_46467_());
        }
        // Only events in which this ability's own key is down reach the base handler.
        if (!Boolean.TRUE.equals(keyMap.get(this.getKey(player)))) {
            return;
        }
        super.onKeyInput(player, lastTickMap, keyMap);
    }

    /**
     * Removing the entry makes the buffered input single-use. A second call in the same landing
     * returns false, and so does a call for a player with no entry.
     */
    public boolean consumeMovementLaunchInput(Player player) {
        WebZipMotion.LaunchInput input = this.movementLaunchInputByPlayer.remove(player.m_20148_());
        return input != null && input.consume(player.m_9236_().m_46467_());
    }

    /**
     * Starts the settle phase after a point zip, on the server only. It forces the MOVEMENT state
     * and plays PERCH_LAND. tickPointLanding then runs the landing from update until it launches,
     * holds and ends, or aborts.
     */
    public void beginPointLanding(Player player, Vec3 target, Vec3 momentum, boolean launch) {
        if (player.m_9236_().f_46443_) {
            return;
        }
        SuperHeroesPlayerHelper.setWebFling(player, 0);
        // Settle time comes from WebZipMotion.landingSettleTicks, fed f_8943_ for server players
        // and 0 for anything else.
        int settleTicks = WebZipMotion.landingSettleTicks(player instanceof ServerPlayer serverPlayer ? serverPlayer.f_8943_ : 0);
        this.pointLandings.put(player, new PointLanding(target, momentum, player.m_9236_().m_46467_(), launch, settleTicks));
        SuperHeroesPlayerHelper.setWebZipState(player, ISuperHeroesPlayer.WebZipState.MOVEMENT);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.PERCH_LAND);
        // Keeps the ability active for at least settleTicks + 48 ticks past the current tick, so
        // the normal duration does not cut the landing short. A longer existing limit is kept.
        this.setMaxTicks(player, Math.max(this.getMaxTicks(player), this.getCurrentTick(player) + settleTicks + 48), true);
        setTraversalVelocity(player, new Vec3(0.0, -0.18, 0.0));
    }

    /**
     * Returns false only when the player has no landing; every other path returns true, which
     * makes the MOVEMENT case skip its usual end check. Each tick does one of four things: abort,
     * wait for a pending position, plant and then hold or launch, or steer the player toward the
     * target.
     */
    private boolean tickPointLanding(Player player) {
        PointLanding landing = this.pointLandings.get(player);
        if (landing == null) {
            return false;
        }
        long now = player.m_9236_().m_46467_();
        // Launch intent is sticky: once a buffered key 21 press is consumed, it stays set for the
        // rest of the landing.
        landing.launch |= this.consumeMovementLaunchInput(player);
        Vec3 delta = landing.target.m_82546_(player.m_20182_());
        // Aborts on m_6047_, m_20072_, a player that fails m_6084_, an active web swing, or an
        // expired settle window. It also aborts on drift: more than 2.5 blocks horizontally
        // (squared 6.25) before planting or 1 block after, or more than 1.2 blocks vertically.
        // Aborting resets the ability and the animation framework.
        if (player.m_6047_() || player.m_20072_() || !player.m_6084_()
                || SuperHeroesPlayerHelper.isWebSwinging(player)
                || WebZipMotion.landingExpired(now, landing.started + landing.confirmationWaitTicks,
                landing.plantedAt, landing.settleTicks)
                || delta.m_165925_() > (landing.plantedAt < 0 ? 6.25 : 1.0)
                || Math.abs(delta.f_82480_) > 1.2) {
            this.resetTicks(player, false);
            AnimationHelper.resetFramework(player);
            return true;
        }
        // While the connection's accessor still reports a pending position, the player is held
        // still. Each waiting tick increments confirmationWaitTicks, which also pushes back the
        // expiry start; the 41st waiting tick gives up and resets.
        if (player instanceof ServerPlayer serverPlayer
                && ((ServerMovementAccessor) (Object) serverPlayer.f_8906_).superheroes$pendingPosition() != null) {
            if (++landing.confirmationWaitTicks > 40) {
                this.resetTicks(player, false);
                AnimationHelper.resetFramework(player);
            } else {
                player.m_20256_(Vec3.f_82478_);
            }
            return true;
        }
        // Planting needs a landing surface under the player that WebZipMotion.supportsPointLaunch
        // accepts for the current and target positions. Its last argument says whether the player
        // is already planted.
        Double surface = WebZipLine.landingSurfaceY(player);
        if (surface != null && WebZipMotion.supportsPointLaunch(
                new Vector3d(player.m_20185_(), player.m_20186_(), player.m_20189_()),
                new Vector3d(landing.target.f_82479_, landing.target.f_82480_, landing.target.f_82481_),
                surface, landing.plantedAt >= 0)) {
            // On the first supported tick the target is snapped to 0.2 above the surface and
            // velocity is cleared. Later ticks measure drift against this snapped target.
            if (landing.plantedAt < 0) {
                landing.plantedAt = now;
                landing.target = new Vec3(landing.target.f_82479_, surface + 0.2, landing.target.f_82481_);
                delta = landing.target.m_82546_(player.m_20182_());
                setTraversalVelocity(player, Vec3.f_82478_);
            }
            // With no launch request, the player stays planted for 14 ticks from plantedAt, and
            // then the ability resets with playSounds false.
            if (!landing.launch) {
                if (now - landing.plantedAt < 14) {
                    return true;
                }
                this.resetTicks(player, false);
                return true;
            }
            // Only the flat part of the look sets the launch direction. When the look is almost
            // straight up or down, that part is near zero (squared length below 1e-6), so the
            // direction is rebuilt from m_146908_ alone.
            Vec3 look = player.m_20154_();
            Vec3 horizontal = new Vec3(look.f_82479_, 0, look.f_82481_);
            if (horizontal.m_82556_() < 1e-6) {
                horizontal = Vec3.m_82498_(0.0f, player.m_146908_());
            }
            // Launch speed scales with the length of the incoming momentum and the look's vertical
            // part. Lift is added separately from the momentum's and the look's vertical parts;
            // both values come from WebZipMotion.
            Vec3 velocity = horizontal.m_82541_().m_82490_(WebZipMotion.launchSpeed(landing.momentum.m_82553_(), look.f_82480_))
                    .m_82520_(0, WebZipMotion.launchLift(landing.momentum.f_82480_, look.f_82480_), 0);
            this.resetTicks(player, false);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.PERCH_ZIP_LAUNCH);
            player.m_6853_(false);
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.f_8906_.m_9953_();
            }
            player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(data -> data.beginTraversalLaunch(70));
            setTraversalVelocity(player, velocity);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WEB_SNAP, 0.45f, 1.15f);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.9f, 1.1f);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.55f, 1.25f);
            return true;
        }
        // Otherwise the player is steered toward the target with a quarter of the flat offset,
        // capped at 0.35 per tick, plus a -0.18 drop. An offset of (1, 0, 0) gives 0.25, while (2,
        // 0, 0) gives 0.5, which the cap cuts to 0.35.
        Vec3 correction = new Vec3(delta.f_82479_, 0, delta.f_82481_).m_82490_(0.25);
        if (correction.m_82556_() > 0.35 * 0.35) {
            correction = correction.m_82541_().m_82490_(0.35);
        }
        setTraversalVelocity(player, correction.m_82520_(0.0, -0.18, 0.0));
        player.f_19789_ = 0.0f;
        return true;
    }

    /**
     * Applies the velocity on the server and sends the same launch to that
     * player's client.
     */
    public static void setTraversalVelocity(Player player, Vec3 velocity) {
        SpiderCombatHelper.stopTargetApproach(player);
        player.m_20256_(velocity);
        player.f_19864_ = false;
        // Only server players get the packet; on the client the call just stops any target
        // approach and sets the local velocity.
        if (player instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToPlayer(
                    new ClientPacketSlingshotLaunch(velocity),
                    serverPlayer);
        }
    }

    /**
     * Resolves the aim once, with a cache shared by the WebZipLine spawned below, then picks the
     * mode. A ceiling perch, or a MOVEMENT aim that resolves to nothing, returns before setAbility
     * runs. Nothing happens while the ability is already active.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keyMap) {
        if (this.isActive(player)) return;
        this.clearRuntimeState(player);
        this.clearLockedZipTarget(player);
        this.setGetOverHereHit(player, false);
        // Keyed by identity. resolveZipAim only returns BlockHitResult instances it has already
        // passed through movementTarget with this cache, so the lookup at spawn time reuses that
        // landing instead of resolving it again.
        Map<BlockHitResult, WebZipLine.MovementTarget> targetCache = new java.util.IdentityHashMap<>();
        HitResult aim = this.resolveZipAim(player, targetCache);
        // Ceiling perch needs m_6144_, a look tilted up (y above 0.35) and an aim on a block's
        // DOWN face. If WebCeilingPerch.attach then succeeds, it replaces the zip entirely and the
        // ability is reset.
        if (player.m_6144_() && player.m_20154_().f_82480_ > 0.35
                && aim instanceof BlockHitResult ceiling
                && ceiling.m_6662_() == HitResult.Type.BLOCK
                && ceiling.m_82434_() == Direction.DOWN
                && WebCeilingPerch.attach(player, ceiling)) {
            this.resetTicks(player, false);
            return;
        }
        this.setDesiredCurrentState(player, aim);
        SuperHeroesPlayerHelper.setWebFling(player, 0);

        ISuperHeroesPlayer.WebZipState zipState = SuperHeroesPlayerHelper.getWebZipState(player);
        // setDesiredCurrentState falls back to MOVEMENT when nothing else matches, so a null aim
        // ends up here. The state is cleared and no line is fired.
        if (zipState == ISuperHeroesPlayer.WebZipState.MOVEMENT && aim == null) {
            SuperHeroesPlayerHelper.setWebZipState(player, ISuperHeroesPlayer.WebZipState.NONE);
            return;
        }

        GlidingAbility.end(player);
        SuperHeroesPlayerHelper.resetWebGliding(player);
        // For a server-side MOVEMENT zip, any crawler tether and ceiling perch are released. A
        // fresh launch input is seeded with key 21's current state, so a key already held at
        // activation counts toward the spring-off.
        if (!player.m_9236_().f_46443_ && zipState == ISuperHeroesPlayer.WebZipState.MOVEMENT) {
            TetherLine.detachCrawler(player);
            WebCeilingPerch.releaseIfPresent(player);
            WebZipMotion.LaunchInput launchInput = new WebZipMotion.LaunchInput();
            launchInput.update(Boolean.TRUE.equals(keyMap.get(21)), player.m_9236_().m_46467_());
            this.movementLaunchInputByPlayer.put(player.m_20148_(), launchInput);
        }
        // Every mode except SLAM calls m_6135_ when m_20096_ is true; otherwise f_19789_ is
        // zeroed. SLAM cannot begin with m_20096_ true, because findWebSlamTerrain rejects that
        // case.
        if (zipState != ISuperHeroesPlayer.WebZipState.SLAM && player.m_20096_()) {
            player.m_6135_();
        } else {
            player.f_19789_ = 0.0f;
        }
        // MOVEMENT registers 120 ticks, movementCost, MOVEMENT_COOLDOWN and MOVEMENT_RANGE. Every
        // other mode uses duration, the default cost, cooldown and range. Damage is the same for
        // all modes.
        LegendsAbilities.setAbility(player, this,
                zipState == ISuperHeroesPlayer.WebZipState.MOVEMENT ? 120 : this.duration,
                zipState == ISuperHeroesPlayer.WebZipState.MOVEMENT ? this.movementCost() : this.getDefaultCost(),
                this.damage,
                zipState == ISuperHeroesPlayer.WebZipState.MOVEMENT ? MOVEMENT_COOLDOWN : this.cooldown,
                zipState == ISuperHeroesPlayer.WebZipState.MOVEMENT ? (float) MOVEMENT_RANGE : this.range);

        // The line spawns only on the server and never for SLAM, which uses its own two temporary
        // tether lines. It is shot along the player's rotation at speed 6.0 with no spread,
        // carries the planned aim, and is tracked on the player so later cleanup can find it.
        if (!player.m_9236_().f_46443_ && zipState != ISuperHeroesPlayer.WebZipState.SLAM) {
            WebZipLine entity = new WebZipLine(player, player.m_9236_());
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 6.0f, 0f);
            entity.setPlannedAim(aim);
            if (zipState == ISuperHeroesPlayer.WebZipState.MOVEMENT && aim instanceof BlockHitResult block) {
                // Reuse the landing target already resolved while aiming.
                entity.setPlannedMovementTarget(movementTarget(player, block, targetCache));
            }
            SuperHeroesPlayerHelper.trackWebZip(player, entity);
            player.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1f, 1f);
        }
        AnimationHelper.setSpeedVisualOverride(player, this.duration);
    }

    /**
     * Resets everything one activation can leave behind. Order matters in two places. Slam lines
     * are removed while their ids are still in the maps. The ride target's pitch is restored
     * before the ride target is cleared, because restoreWebRideTargetPitch looks that target up.
     */
    private void clearRuntimeState(Player player) {
        SpiderCombatHelper.stopTargetApproach(player);
        player.getPersistentData().m_128473_("ZipStrikeSideX");
        player.getPersistentData().m_128473_("ZipStrikeSideZ");
        if (player instanceof ServerPlayer serverPlayer) {
            // Server players get a ClientPacketWebZipRoute with id -1, null points and 0.0 as the
            // empty route.
            SuperHeroesNetworkManager.sendToPlayer(
                    new ClientPacketWebZipRoute(-1, null, null, 0.0),
                    serverPlayer);
        }
        this.pointLandings.remove(player);
        this.cleanupWebSlamLines(player);
        this.restoreWebRideTargetPitch(player);
        this.lastGetOverHereDistanceByPlayer.remove(player.m_20148_());
        this.stalledGetOverHereTicksByPlayer.remove(player.m_20148_());
        this.webRideInputBufferByPlayer.remove(player.m_20148_());
        this.previousStrikePositionByPlayer.remove(player.m_20148_());
        this.webSlamImpactByPlayer.remove(player.m_20148_());
        this.webSlamForwardByPlayer.remove(player.m_20148_());
        // Launch input is only ever recorded on the server, so it is only removed there.
        if (!player.m_9236_().f_46443_) this.movementLaunchInputByPlayer.remove(player.m_20148_());
        SuperHeroesPlayerHelper.setWosLaunchPursuitActive(player, false);
        SuperHeroesPlayerHelper.clearWosWebRideTarget(player);
        SuperHeroesPlayerHelper.setWosWebRideTick(player, 0);
    }

    /**
     * Only a ride target that is not a Player is levelled, matching steerWebRideTarget, which
     * tilts pitch only for non-players. Nothing happens on the client or when no ride target is
     * stored.
     */
    private void restoreWebRideTargetPitch(Player player) {
        UUID webRideTargetId = SuperHeroesPlayerHelper.getWosWebRideTarget(player);
        if (webRideTargetId == null || !(player.m_9236_() instanceof ServerLevel serverLevel)) return;
        // Level the ridden target's pitch back out after the ride.
        if (serverLevel.m_8791_(webRideTargetId) instanceof LivingEntity rideTarget
                && !(rideTarget instanceof Player)) {
            rideTarget.m_146926_(0.0f);
            rideTarget.f_19860_ = 0.0f;
        }
    }

    /**
     * Defaults to positive infinity. On the first GET_OVER_HERE tick, distanceIncreasing is
     * therefore false and the stall count starts at 0.
     */
    private double getLastGetOverHereDistance(Player player) {
        return this.lastGetOverHereDistanceByPlayer.getOrDefault(player.m_20148_(), Double.POSITIVE_INFINITY);
    }

    private void setLastGetOverHereDistance(Player player, double distance) {
        this.lastGetOverHereDistanceByPlayer.put(player.m_20148_(), distance);
    }

    private int getStalledGetOverHereTicks(Player player) {
        return this.stalledGetOverHereTicksByPlayer.getOrDefault(player.m_20148_(), 0);
    }

    /**
     * A count of zero or less removes the entry instead of storing it, so the map only holds
     * players who are currently stalled.
     */
    private void setStalledGetOverHereTicks(Player player, int ticks) {
        if (ticks <= 0) {
            this.stalledGetOverHereTicksByPlayer.remove(player.m_20148_());
        } else {
            this.stalledGetOverHereTicksByPlayer.put(player.m_20148_(), ticks);
        }
    }

    /**
     * Gives the point a zip would head for, or null. The order follows setDesiredCurrentState: a
     * launch-pursuit target, then a web-stack target, then the direct aim. It uses
     * resolveDirectZipAim rather than the fallback searches in resolveZipAim, and returns null
     * while m_6047_ is set.
     */
    @Nullable
    public Vec3 previewMovementDestination(Player player) {
        if (player.m_6047_()) return null;
        LivingEntity pursuit = this.findBestLaunchPursuitTarget(player);
        if (pursuit == null) pursuit = this.findBestWebStackTarget(player);
        // For entity targets the destination is the marker point on the side facing the player,
        // not the entity's centre.
        if (pursuit != null) return markerPoint(player, pursuit);
        HitResult aim = this.resolveDirectZipAim(player);
        if (aim instanceof EntityHitResult entityHit
                && entityHit.m_82443_() instanceof TetherLine) {
            return entityHit.m_82450_();
        }
        if (aim instanceof EntityHitResult entityHit
                && entityHit.m_82443_() instanceof LivingEntity targetEntity) {
            return markerPoint(player, targetEntity);
        }
        // A block aim gives its resolved landing destination only when validMovementTarget accepts
        // it.
        if (aim instanceof BlockHitResult block) {
            WebZipLine.MovementTarget target = WebZipLine.resolveMovementTarget(player, block);
            return this.validMovementTarget(player, target) ? target.destination() : null;
        }
        return null;
    }

    /** Direct aim shared by the movement preview and activation. */
    @Nullable
    private HitResult resolveDirectZipAim(Player player) {
        // Priority is a tether line within MOVEMENT_RANGE first. Next is a living entity within
        // range that isValidTarget accepts and m_142582_ confirms. Last is the first collider
        // block along the look within MOVEMENT_RANGE, ignoring fluids. Any other entity hit falls
        // through to the block trace, and no hit at all returns null.
        Vec3 eye = player.m_146892_();
        EntityHitResult tederedWire = TetherLine.aimPoint(player, MOVEMENT_RANGE);
        if (tederedWire != null) return tederedWire;
        HitResult hit = EntityHelper.getPosLookingAt(player, this.range);
        if (hit instanceof EntityHitResult entityHit
                && entityHit.m_82443_() instanceof LivingEntity target
                && SuperHeroesPlayerHelper.isValidTarget(player, target)
                && player.m_142582_(target)) {
            return hit;
        }
        Vec3 look = player.m_20154_();
        BlockHitResult block = player.m_9236_().m_45547_(new ClipContext(
                eye, eye.m_82549_(look.m_82490_(MOVEMENT_RANGE)),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        if (block.m_6662_() == HitResult.Type.BLOCK) return block;
        return null;
    }

    /**
     * Takes the centre of the target's bounding box and moves it toward the player's eye by 0.8 of
     * the target's width. A target 0.6 wide gets a point 0.48 closer to the player.
     */
    private static Vec3 markerPoint(Player player, LivingEntity target) {
        Vec3 center = target.m_20191_().m_82399_();
        return center.m_82549_(player.m_146892_().m_82546_(center).m_82541_()
                .m_82490_(target.m_20205_() * 0.8));
    }

    /**
     * A destination is usable when it is more than 1.5 blocks from the feet (squared 2.25), within
     * MOVEMENT_RANGE of the eye, and allowed by WebZipLine.canReachMovementTarget.
     */
    private boolean validMovementTarget(Player player, WebZipLine.MovementTarget target) {
        return target.destination().m_82557_(player.m_20182_()) > 1.5 * 1.5
                && target.destination().m_82557_(player.m_146892_()) <= MOVEMENT_RANGE * MOVEMENT_RANGE
                && WebZipLine.canReachMovementTarget(player, target);
    }

    @Nullable
    private HitResult resolveZipAim(Player player) {
        return this.resolveZipAim(player, new IdentityHashMap<>());
    }

    /**
     * Resolves each hit instance's landing at most once per cache.
     */
    private static WebZipLine.MovementTarget movementTarget(
            Player player,
            BlockHitResult hit,
            Map<BlockHitResult, WebZipLine.MovementTarget> cache) {
        return cache.computeIfAbsent(hit, target -> WebZipLine.resolveMovementTarget(player, target));
    }

    /**
     * Full aim search used by activation and cost. The stages run in order: a direct entity hit; a
     * valid direct block; under m_6047_, the direct block as it is; an entity near the crosshair;
     * a valid ledge near the direct block; the best top-face target from 24 probe rays; and ledges
     * near the four probes closest to the look. The first stage with a result wins.
     */
    @Nullable
    private HitResult resolveZipAim(
            Player player,
            Map<BlockHitResult, WebZipLine.MovementTarget> targetCache) {
        Vec3 eye = player.m_146892_();
        HitResult hit = this.resolveDirectZipAim(player);
        if (hit instanceof EntityHitResult) return hit;
        BlockHitResult block = hit instanceof BlockHitResult located ? located : null;
        if (block != null && this.validMovementTarget(player, movementTarget(player, block, targetCache))) {
            return block;
        }

        // While m_6047_ is set, the fallbacks are skipped and the direct block is returned
        // unchanged, even if it is invalid or null. getActivationCost and setDesiredCurrentState
        // then apply their own slam check.
        if (player.m_6047_()) return block;

        LivingEntity fallbackEntity = null;
        double bestEntityScore = Double.MAX_VALUE;
        // Entity fallback accepts only Mob or Player instances that are valid, alive, within
        // range, visible, and within about 10 degrees of the look (dot 0.985). The lowest score
        // wins, and angle weighs far more than distance. Dot 0.99 at 20 blocks scores 1.0 + 0.3 =
        // 1.3, while dot 0.995 at 40 blocks scores 0.5 + 0.6 = 1.1 and wins.
        for (LivingEntity candidate : player.m_9236_().m_45976_(
                LivingEntity.class,
                player.m_20191_().m_82400_(this.range))) {
            if ((!(candidate instanceof Mob) && !(candidate instanceof Player))
                    || !SuperHeroesPlayerHelper.isValidTarget(player, candidate)
                    || !candidate.m_6084_()) continue;
            Vec3 to = candidate.m_20191_().m_82399_().m_82546_(eye);
            double alignment = to.m_82541_().m_82526_(player.m_20154_());
            if (to.m_82553_() > this.range || alignment < 0.985 || !player.m_142582_(candidate)) continue;
            double score = (1.0 - alignment) * 100.0 + to.m_82553_() * 0.015;
            if (score < bestEntityScore) {
                bestEntityScore = score;
                fallbackEntity = candidate;
            }
        }
        if (fallbackEntity != null) {
            return new EntityHitResult(fallbackEntity, fallbackEntity.m_20191_().m_82399_());
        }

        // Fall back to a nearby ledge, then to a cone of probes around the
        // view direction, preferring top surfaces closest to the crosshair.
        if (block != null) {
            BlockHitResult board = WebZipLine.findNearbyEdge(player, block.m_82450_());
            if (board != null
                    && this.validMovementTarget(player, movementTarget(player, board, targetCache))) {
                return board;
            }
        }
        // The probe search uses three rings at 6, 12 and 18 degrees from the look, with eight
        // spokes each, for 24 rays traced to MOVEMENT_RANGE. yawRight and pitchUp span the plane
        // across the look, and each spoke's cos and sin place its ray around the view direction.
        BlockHitResult closestTop = null;
        double bestTopScore = Double.MAX_VALUE;
        Vec3 look = player.m_20154_();
        Vec3 yawRight = Vec3.m_82498_(0.0f, player.m_146908_() + 90.0f);
        Vec3 pitchUp = yawRight.m_82537_(look).m_82541_();
        List<BlockHitResult> visibleBlocks = new ArrayList<>();
        Set<Map.Entry<BlockPos, Direction>> sampledSurfaces = new HashSet<>();
        for (int ring = 1; ring <= 3; ring++) {
            for (int spoke = 0; spoke < 8; spoke++) {
                double pitch = Math.toRadians(ring * 6);
                // The middle ring is rotated half a spoke so its probes fall between the others.
                double yaw = spoke * Math.PI / 4.0 + (ring == 2 ? Math.PI / 8.0 : 0.0);
                Vec3 direction = look.m_82490_(Math.cos(pitch))
                        .m_82549_(yawRight.m_82490_(Math.sin(pitch) * Math.cos(yaw)))
                        .m_82549_(pitchUp.m_82490_(Math.sin(pitch) * Math.sin(yaw)));
                BlockHitResult candidate = player.m_9236_().m_45547_(new ClipContext(
                        eye, eye.m_82549_(direction.m_82490_(MOVEMENT_RANGE)),
                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
                // Misses are dropped, and sampledSurfaces keeps one probe per block and face, so
                // two rays hitting the same face are scored once. Every distinct hit goes into
                // visibleBlocks for the ledge pass, even when it is not a usable top.
                if (candidate.m_6662_() != HitResult.Type.BLOCK
                        || !sampledSurfaces.add(Map.entry(
                        candidate.m_82425_(), candidate.m_82434_()))) continue;
                visibleBlocks.add(candidate);
                WebZipLine.MovementTarget movementTarget = movementTarget(player, candidate, targetCache);
                if (!movementTarget.top() || !this.validMovementTarget(player, movementTarget)) continue;
                double score = nearMissPointScore(eye, look, movementTarget.destination());
                if (score < bestTopScore) {
                    closestTop = candidate;
                    bestTopScore = score;
                }
            }
        }
        if (closestTop != null) return closestTop;

        // Last resort: hits are sorted by angular offset from the look (1 minus the dot product,
        // smallest first). Ledges near the first four are then scored the same way, and closestTop
        // may still come back null.
        visibleBlocks.sort(Comparator.comparingDouble(candidate -> 1.0 - candidate.m_82450_()
                .m_82546_(eye).m_82541_().m_82526_(look)));
        for (int i = 0; i < Math.min(4, visibleBlocks.size()); i++) {
            BlockHitResult board = WebZipLine.findNearbyEdge(player, visibleBlocks.get(i).m_82450_());
            if (board == null) continue;
            WebZipLine.MovementTarget movementTarget = movementTarget(player, board, targetCache);
            if (!movementTarget.top() || !this.validMovementTarget(player, movementTarget)) continue;
            double score = nearMissPointScore(eye, look, movementTarget.destination());
            if (score < bestTopScore) {
                closestTop = board;
                bestTopScore = score;
            }
        }
        return closestTop;
    }

    /**
     * Lower scores are better. Positive infinity rejects a destination under 0.001 or over
     * MOVEMENT_RANGE from the eye, or more than 22 degrees off the look (cosine about 0.927). The
     * formula matches the entity fallback: dot 0.98 at 30 blocks scores 2.0 + 0.45 = 2.45.
     */
    private double nearMissPointScore(Vec3 eye, Vec3 look, Vec3 destination) {
        Vec3 delta = destination.m_82546_(eye);
        double distance = delta.m_82553_();
        if (distance < 1.0e-3 || distance > MOVEMENT_RANGE) return Double.POSITIVE_INFINITY;
        double alignment = delta.m_82490_(1.0 / distance).m_82526_(look);
        if (alignment < Math.cos(Math.toRadians(22.0))) return Double.POSITIVE_INFINITY;
        return (1.0 - alignment) * 100.0 + distance * 0.015;
    }

    /**
     * Chooses the mode in a fixed priority. First a launch-pursuit target, which also sets the
     * pursuit flag; then a web-stack target. Next an aimed living target that is alive, valid and
     * under 50 blocks away; then slam terrain while m_6047_ is set and the aim is not an entity;
     * otherwise MOVEMENT with a main-hand swing. Both target-finder branches lock the target and
     * use GET_OVER_HERE, and only a directly aimed entity uses STRIKE.
     */
    private void setDesiredCurrentState(Player caster, HitResult targetHit) {
        LivingEntity pursuitTarget = this.findBestLaunchPursuitTarget(caster);
        if (pursuitTarget != null) {
            this.setLockedZipTarget(caster, pursuitTarget);
            SuperHeroesPlayerHelper.setWosLaunchPursuitActive(caster, true);
            AnimationHelper.playAnimation(caster, SuperHeroesAnimations.WEB_STRIKE_START);
            SuperHeroesPlayerHelper.setWebZipState(caster, ISuperHeroesPlayer.WebZipState.GET_OVER_HERE);
            return;
        }
        LivingEntity bestTarget = this.findBestWebStackTarget(caster);

        if (bestTarget != null) {
            this.setLockedZipTarget(caster, bestTarget);
            AnimationHelper.playAnimation(caster, SuperHeroesAnimations.WEB_STRIKE_START);
            SuperHeroesPlayerHelper.setWebZipState(caster, ISuperHeroesPlayer.WebZipState.GET_OVER_HERE);
            return;
        }

        if (targetHit instanceof EntityHitResult eHit
                && eHit.m_82443_() instanceof LivingEntity target
                && target.m_6084_()
                && SuperHeroesPlayerHelper.isValidTarget(caster, target)
                && eHit.m_82443_().m_20270_(caster) < 50.0f) {
            this.setLockedZipTarget(caster, target);
            AnimationHelper.playAnimation(caster, SuperHeroesAnimations.WEB_STRIKE_START);
            SuperHeroesPlayerHelper.setWebZipState(caster, ISuperHeroesPlayer.WebZipState.STRIKE);
            return;
        }

        BlockHitResult terrainHit = caster.m_6047_() && !(targetHit instanceof EntityHitResult)
                ? findWebSlamTerrain(caster) : null;
        if (terrainHit != null) {
            AnimationHelper.playAnimation(caster, SuperHeroesAnimations.WEB_SLAM);
            SuperHeroesPlayerHelper.setWebZipState(caster, ISuperHeroesPlayer.WebZipState.SLAM);
            // The slam itself starts only on a ServerLevel; on the client only the animation and
            // the state are set.
            if (caster.m_9236_() instanceof ServerLevel serverLevel)
                this.startWebSlam(caster, terrainHit, serverLevel);
            return;
        }

        caster.m_6674_(InteractionHand.MAIN_HAND);
        SuperHeroesPlayerHelper.setWebZipState(caster, ISuperHeroesPlayer.WebZipState.MOVEMENT);
    }

    /**
     * True when the target's web shot data reports more than zero shots. A target without the
     * capability counts as not stacked.
     */
    private boolean isEntityWithWebStack(LivingEntity target) {
        return target.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA)
                .map(data -> data.getWebShots() > 0)
                .orElse(false);
    }

    /**
     * Per-tick driver for an active player. On the server the ride input buffer is updated first,
     * so wantsWebRide sees this tick's input. An active web ride takes over the whole tick;
     * otherwise the WebZipState decides, and most branches act only on the server.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (this.isActive(entity) && entity instanceof Player player) {
            ISuperHeroesPlayer.WebZipState state = SuperHeroesPlayerHelper.getWebZipState(player);
            if (!player.m_9236_().f_46443_) this.updateWebRideInputBuffer(player);
            // tickWebRide also returns true on the client whenever a ride target is stored, so the
            // client skips the state switch during a ride.
            if (this.tickWebRide(player)) return;
            switch (state) {
                case SLAM -> {
                    if (player instanceof ServerPlayer sp
                            && player.m_9236_() instanceof ServerLevel serverLevel)
                        this.tickWebSlam(sp, serverLevel);
                }
                case STRIKE -> {
                    if (player.m_9236_().f_46443_) break;
                    // STRIKE has no pull in this branch: each tick only checks for contact. The
                    // strike ends when the locked target is gone or no longer valid.
                    LivingEntity lockedTarget = this.getLockedTarget(player);
                    if (lockedTarget == null || !SuperHeroesPlayerHelper.isValidTarget(player, lockedTarget)) {
                        this.resetTicks(player, true);
                        break;
                    }
                    // Contact means a 3.35-block radius or a swept pass; until contact, the
                    // looping strike animation is replayed.
                    if (!this.hasStrikeContact(player, lockedTarget, 3.35)) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_STRIKE_LOOP);
                        break;
                    }
                    // If canStartWebRide passes at contact, a web ride replaces the hit.
                    if (this.canStartWebRide(player, lockedTarget)) {
                        this.startWebRide(player, lockedTarget);
                        break;
                    }
                    // On contact the player stops and the target takes getDamage + 5 as
                    // bludgeoning damage. Only a successful hit marks the recent zip hit and adds
                    // f_19597_ and f_19613_, and the ability resets either way.
                    PlayerUtil.setVelocity(player, 0, 0, 0, true);
                    LegendsSounds.playSoundAtEntity(lockedTarget, LegendsSounds.KICK, 1f, 1f);
                    if (lockedTarget.m_6469_(LegendsDamageSource.bludgeoning(
                            lockedTarget.m_9236_(), lockedTarget, player, 38, false, false),
                            this.getDamage(player) + 5f)) {
                        SpiderCombatHelper.markRecentWebZipHit(player, lockedTarget);
                        LegendsAbilities.addEffect(lockedTarget, MobEffects.f_19597_, 20, 10);
                        LegendsAbilities.addEffect(lockedTarget, MobEffects.f_19613_, 40, 10);
                    }
                    AnimationHelper.playAnimation(player, player.m_9236_().f_46441_.m_188499_()
                            ? SuperHeroesAnimations.WEB_STRIKE_HIT : SuperHeroesAnimations.WEB_STRIKE_HIT_2);
                    this.resetTicks(player, true);
                }
                case GET_OVER_HERE -> {
                    // Runs only on a ServerLevel. The locked target is looked up by UUID, and the
                    // pull ends if it is missing or dead. Outside a launch pursuit, the pull also
                    // ends once the target no longer carries web stacks.
                    if (!(player.m_9236_() instanceof ServerLevel serverLevel)) break;
                    LivingEntity target = null;
                    UUID targetId = this.getLockedZipTarget(player);
                    if (targetId != null) {
                        Entity e = serverLevel.m_8791_(targetId);
                        if (e instanceof LivingEntity le && le.m_6084_()) target = le;
                    }
                    boolean launchPursuit = isLaunchPursuit(player);
                    if (target == null || (!launchPursuit && !this.isEntityWithWebStack(target))) {
                        this.resetTicks(player, true);
                        break;
                    }

                    // Hold the locked target in place while the player is pulled in.
                    Vec3 trackedTargetVelocity = target.m_20184_();
                    if (!target.m_9236_().f_46443_) {
                        if (target instanceof Mob mob) {
                            mob.m_21573_().m_26573_();
                            mob.m_6710_(null);
                        }
                        SpiderCombatHelper.disruptFlightForWebControl(target);
                        // A pursuit target keeps 62% of its velocity plus 0.10 upward, so it stays
                        // in the air; any other target is stopped. Pursuit holds also use shorter
                        // f_19597_ and STAGGERED durations (6 ticks against 12).
                        if (launchPursuit) {
                            target.m_20256_(target.m_20184_()
                                    .m_82490_(0.62).m_82520_(0.0, 0.10, 0.0));
                        } else target.m_20256_(Vec3.f_82478_);
                        target.f_19864_ = true;
                        target.f_19789_ = 0.0f;
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_,
                                launchPursuit ? 6 : 12, launchPursuit ? 3 : 10);
                        LegendsAbilities.addEffect(target, MobEffects.f_19613_, 12, 3);
                        LegendsAbilities.addEffect(target, MobEffects.f_19591_,
                                launchPursuit ? 14 : 2, 1);
                        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(),
                                launchPursuit ? 6 : 12, 1);
                    }
                    // Mid-points sit at 58% of the target's height in a pursuit and 45% otherwise.
                    // The distance is floored at 0.0001.
                    Vec3 targetMid = target.m_20182_().m_82520_(0, target.m_20206_()
                            * (launchPursuit ? 0.58 : 0.45), 0);
                    Vec3 playerMid = player.m_20182_().m_82520_(0, player.m_20206_() * 0.45, 0);
                    Vec3 toAnchor = targetMid.m_82546_(playerMid);
                    double dist = toAnchor.m_82553_();
                    if (dist < 1.0e-4) dist = 1.0e-4;
                    // Contact radius is 2.05 for a webbed pursuit target, 1.72 for other pursuit
                    // targets, and 3.35 for web-stack pulls.
                    double arriveDist = launchPursuit
                            ? (SpiderCombatHelper.isWebbed(target) ? 2.05 : 1.72) : 3.35;

                    if (this.hasStrikeContact(player, target, arriveDist)) {
                        if (this.canStartWebRide(player, target)) {
                            this.startWebRide(player, target);
                            break;
                        }
                        LegendsSounds.playSoundAtEntity(target, LegendsSounds.KICK, 1f, 1f);
                        boolean impactApplied = launchPursuit
                                ? this.applyLaunchPursuitImpact(player, target)
                                : this.applyGetOverHereImpact(player, target);
                        // A failed impact ends the pull with the player stopped, unless the
                        // get-over-here hit flag is already set.
                        if (!impactApplied && !this.getGetOverHereHit(player)) {
                            PlayerUtil.setVelocity(player, 0, 0, 0, true);
                            this.resetTicks(player, true);
                            break;
                        }

                        this.setGetOverHereHit(player, true);
                        SpiderCombatHelper.markRecentWebZipHit(player, target);
                        // Pursuit impact places the player 1.45 in front of the target and sends
                        // it up 0.74 with 0.16 forward. The target keeps 10% of its velocity and
                        // gets 0.18 forward and 0.62 up (0.42 if heavy). A web-stack impact stops
                        // both entities instead.
                        if (launchPursuit) {
                            SpiderCombatHelper.anchorPlayerInFrontOfTarget(player, target, 1.45, -0.04);
                            Vec3 impactLook = SpiderCombatHelper.horizontalLook(player);
                            SpiderCombatHelper.setEntityVelocity(player, impactLook.m_82490_(0.16).m_82520_(0.0, 0.74, 0.0));
                            SpiderCombatHelper.setEntityVelocity(target,
                                    target.m_20184_().m_82490_(0.10).m_82549_(impactLook.m_82490_(0.18))
                                            .m_82520_(0.0, SpiderCombatHelper.isHeavy(target) ? 0.42 : 0.62, 0.0));
                        } else {
                            PlayerUtil.setVelocity(player, 0, 0, 0, true);
                            PlayerUtil.setVelocity(target, 0, 0, 0, true);
                        }
                        if (!target.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 10);
                            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 10);
                            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 20, 1);
                            // A pursuit hit also adds f_19591_ to both entities and renews the
                            // launch and air-combo tags for 55 or 65 ticks.
                            if (launchPursuit) {
                                LegendsAbilities.addEffect(player, MobEffects.f_19591_, 42, 1);
                                LegendsAbilities.addEffect(target, MobEffects.f_19591_, 46, 1);
                                SpiderCombatHelper.markTarget(player, target, "WOS_LAUNCH_PURSUIT_TARGET", 55);
                                SpiderCombatHelper.markTarget(player, target, "WOS_SPIDER_LAUNCHED", 55);
                                SpiderCombatHelper.markPlayer(player, "WOS_AIR_COMBO_ACTIVE", 65);
                                SpiderCombatHelper.markTarget(player, target, "WOS_AIR_COMBO_ACTIVE", 65);
                            }
                        }
                        AnimationHelper.playAnimation(player, player.m_9236_().f_46441_.m_188499_()
                                ? SuperHeroesAnimations.WEB_STRIKE_HIT : SuperHeroesAnimations.WEB_STRIKE_HIT_2);
                        this.resetTicks(player, true);
                        break;
                    }

                    // Keep the looping attack animation alive while flying
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_STRIKE_LOOP);

                    // distanceIncreasing needs a finite previous distance and a rise of more than
                    // 0.75. The stall count grows on each tick the gap shrinks by 0.15 or less and
                    // drops to 0 otherwise. From 10.0, a new gap of 9.9 counts as stalled (9.9 >=
                    // 9.85), but 9.8 resets the count.
                    double lastDistance = this.getLastGetOverHereDistance(player);
                    boolean distanceIncreasing = Double.isFinite(lastDistance) && dist > lastDistance + 0.75;
                    int stalledTicks = dist >= lastDistance - 0.15 ? this.getStalledGetOverHereTicks(player) + 1 : 0;
                    this.setLastGetOverHereDistance(player, dist);
                    this.setStalledGetOverHereTicks(player, stalledTicks);

                    // Catch-up is forced after 5 stalled ticks in a pursuit, and after 4 stalled
                    // ticks or any increase otherwise. Locked pulls stand off 1.1 blocks at 45% of
                    // the target's height.
                    if (player instanceof ServerPlayer sp) {
                        if (launchPursuit) {
                            pullPlayerToLaunchPursuitTarget(sp, target, trackedTargetVelocity,
                                    stalledTicks >= 5);
                        } else {
                            pullPlayerToLockedTarget(sp, target, trackedTargetVelocity,
                                    1.1, target.m_20206_() * 0.45,
                                    distanceIncreasing || stalledTicks >= 4);
                        }
                    }
                }
                case MOVEMENT -> {
                    // On the server a point landing takes over the MOVEMENT tick and skips the end
                    // check below. allMatch is true on an empty stack, so a player with no tracked
                    // lines also ends after tick 5.
                    if (!player.m_9236_().f_46443_ && this.tickPointLanding(player)) break;
                    if (!player.m_9236_().f_46443_) {
                        // End the zip once its time is spent or every line has been removed.
                        if (this.getCurrentTick(player) >= 120
                                || (this.getCurrentTick(player) > 5
                                && SuperHeroesPlayerHelper.getWebZips(player).stream()
                                .allMatch(zip -> zip.m_213877_()))) this.resetTicks(player, true);
                    }
                }
            }
        }
    }

    /**
     * Returns the top face hit along the look within webSlamTraceRange, but only when m_20096_ is
     * false and m_146909_ is at least webSlamMinPitch. The hit must also lie webSlamMinDrop or
     * more below the feet; anything else returns null, including side faces. With feet at y 80, a
     * top at y 72 gives a drop of 8 and passes, while a top at y 76 gives 4 and fails.
     */
    @Nullable
    private BlockHitResult findWebSlamTerrain(Player player) {
        if (player.m_20096_() || player.m_146909_() < webSlamMinPitch) return null;
        Vec3 start = player.m_20299_(1.0f);
        Vec3 end = start.m_82549_(player.m_20154_().m_82541_().m_82490_(webSlamTraceRange));
        BlockHitResult hit = player.m_9236_().m_45547_(
                new ClipContext(start, end, ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE, player));
        if (hit.m_6662_() != HitResult.Type.BLOCK || hit.m_82434_() != Direction.UP) return null;
        double verticalDrop = player.m_20186_() - hit.m_82450_().f_82480_;
        return verticalDrop >= webSlamMinDrop ? hit : null;
    }

    /**
     * Records the impact point and flat facing, then spawns two preview tether lines from points
     * beside the eye to anchors on either side of the impact. The player's velocity drops to 18%
     * with a 0.05 lift. tickWebSlam reads the stored values each tick.
     */
    private void startWebSlam(Player player, BlockHitResult terrainHit, ServerLevel level) {
        Vec3 impact = terrainHit.m_82450_();
        Vec3 forward = SpiderCombatHelper.horizontalLook(player);
        // right is forward turned a quarter turn in the flat plane, so forward (0, 0, 1) gives
        // (-1, 0, 0). Hands sit 0.42 to either side of the eye and 0.28 below it, and anchors sit
        // 1.05 to either side of the impact and 0.04 above it.
        Vec3 right = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_).m_82541_();
        Vec3 eye = player.m_20299_(1.0f);
        Vec3 leftHand = eye.m_82546_(right.m_82490_(0.42)).m_82520_(0.0, -0.28, 0.0);
        Vec3 rightHand = eye.m_82549_(right.m_82490_(0.42)).m_82520_(0.0, -0.28, 0.0);
        Vec3 leftAnchor = impact.m_82546_(right.m_82490_(1.05)).m_82520_(0.0, 0.04, 0.0);
        Vec3 rightAnchor = impact.m_82549_(right.m_82490_(1.05)).m_82520_(0.0, 0.04, 0.0);
        UUID id = player.m_20148_();
        this.webSlamImpactByPlayer.put(id, impact);
        this.webSlamForwardByPlayer.put(id, forward);
        this.webSlamLeftLineByPlayer.put(id, spawnTemporaryWebSlamLine(player, leftHand, leftAnchor));
        this.webSlamRightLineByPlayer.put(id, spawnTemporaryWebSlamLine(player, rightHand, rightAnchor));
        SpiderCombatHelper.setEntityVelocity(player, player.m_20184_().m_82490_(0.18).m_82520_(0.0, 0.05, 0.0));
        spawnWebSlamAnchorParticles(level, impact);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1f, 0.82f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.8f, 0.95f);
    }

    /**
     * A slam with no stored impact resets at once. Each tick the two lines are re-pinned to the
     * moving hands, and f_19789_ is zeroed throughout.
     */
    private void tickWebSlam(ServerPlayer player, ServerLevel level) {
        UUID id = player.m_20148_();
        Vec3 impact = this.webSlamImpactByPlayer.get(id);
        if (impact == null) {
            this.resetTicks(player, true);
            return;
        }
        Vec3 forward = this.webSlamForwardByPlayer.getOrDefault(id, SpiderCombatHelper.horizontalLook(player));
        this.updateWebSlamLines(player, level, impact, forward);
        int tick = this.getCurrentTick(player);
        player.f_19789_ = 0.0f;
        // During windup (ticks 0 to 5) horizontal velocity keeps 28% each tick and vertical keeps
        // 22%, plus 0.09 when falling, so the player nearly hangs in place. Falling at -1.0
        // becomes -0.13.
        if (tick < this.webSlamWindupTicks) {
            Vec3 current = player.m_20184_();
            double vertical = current.f_82480_ < 0.0 ? current.f_82480_ * 0.22 + 0.09 : current.f_82480_ * 0.22;
            SpiderCombatHelper.setEntityVelocity(player, new Vec3(
                    current.f_82479_ * 0.28, vertical, current.f_82481_ * 0.28));
            LegendsAbilities.addEffect(player, MobEffects.f_19591_, 3, 1);
            if (tick % 2 == 0) spawnWebSlamAnchorParticles(level, impact);
            return;
        }

        if (tick == this.webSlamWindupTicks) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SLAM_LOOP);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 0.78f);
        }
        Vec3 playerMid = SpiderCombatHelper.entityMid(player);
        Vec3 toImpact = impact.m_82546_(playerMid);
        double distance = toImpact.m_82553_();
        if (distance > 1.0e-6) {
            // Dive speed is 4.65 plus 0.045 per block of distance, clamped to 5.0–8.25: 20 blocks
            // gives 5.55, and 100 blocks gives 9.15, clamped to 8.25. A 0.72 push along the cast
            // facing is added, vertical is held to at most -2.2, and the total is capped at 9.0.
            double speed = Mth.m_14008_(4.65 + distance * 0.045, 5.0, 8.25);
            Vec3 velocity = toImpact.m_82541_().m_82490_(speed).m_82549_(forward.m_82490_(0.72));
            velocity = new Vec3(velocity.f_82479_, Math.min(velocity.f_82480_, -2.2), velocity.f_82481_);
            if (velocity.m_82556_() > 9.0 * 9.0) velocity = velocity.m_82541_().m_82490_(9.0);
            SpiderCombatHelper.setEntityVelocity(player, velocity);
        }
        if (tick % 2 == 0) spawnWebSlamDiveParticles(level, player);
        // The slam finishes on m_20096_, on f_19862_, within 1.55 of the impact, or at tick windup
        // + max dive (24). A timeout while m_20096_ is still false centres the AoE on the player
        // instead of on the stored impact.
        boolean timedOut = tick >= this.webSlamWindupTicks + this.webSlamMaxDiveTicks;
        if (player.m_20096_() || player.f_19862_ || distance <= 1.55 || timedOut)
            this.finishWebSlam(player, level, timedOut && !player.m_20096_()
                    ? player.m_20182_() : impact);
    }

    /**
     * Lines are removed and velocity zeroed before damage is dealt. resetTicks runs last, after
     * the AoE, particles, air-combo mark and sounds.
     */
    private void finishWebSlam(ServerPlayer player, ServerLevel level, Vec3 center) {
        this.cleanupWebSlamLines(player);
        SpiderCombatHelper.setEntityVelocity(player, Vec3.f_82478_);
        this.dealWebSlamAoe(player, level, center);
        this.spawnWebSlamImpactParticles(level, center);
        SpiderCombatHelper.markPlayer(player, "WOS_AIR_COMBO_ACTIVE", 70);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1f, 0.88f);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IMPACT_WEB, 1.1f, 0.82f);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SLAM_END);
        this.resetTicks(player, true);
    }

    /**
     * Candidates come from a box reaching 9 each way horizontally and 4 vertically around the
     * centre. Each is kept only if its mid-point is within 9 of the centre, so the hit area is a
     * sphere cut off 4 blocks above and below.
     */
    private void dealWebSlamAoe(Player player, ServerLevel level, Vec3 center) {
        AABB area = new AABB(center, center).m_82377_(this.webSlamRadius, 4.0, this.webSlamRadius);
        for (LivingEntity target : level.m_45976_(LivingEntity.class, area)) {
            // Skips the player, ArmorStands for which m_31677_ is true, and targets that
            // isValidTarget rejects.
            if (target == player || target instanceof ArmorStand s && s.m_31677_()
                    || !SuperHeroesPlayerHelper.isValidTarget(player, target)) continue;
            Vec3 targetMid = SpiderCombatHelper.entityMid(target);
            if (targetMid.m_82554_(center) > this.webSlamRadius) continue;
            // f_19802_ is zeroed before each damage call, as in the other impacts in this class.
            target.f_19802_ = 0;
            if (target.m_6469_(SuperHeroesDamageSource.web(
                    target.m_9236_(), target, player, 36, false, true), this.getDamage(player))) {
                // Control is stronger (3 instead of 2) when the target is already webbed by the
                // time it is checked after the hit.
                boolean wasWebbed = SpiderCombatHelper.isWebbed(target);
                SpiderCombatHelper.applyWebControl(target, 42, wasWebbed ? 3 : 2);
                LegendsAbilities.addEffect(target, MobEffects.f_19591_, 28, 1);
                SpiderCombatHelper.markRecentWebZipHit(player, target);
                SpiderCombatHelper.markTarget(player, target, "WOS_SPIDER_LAUNCHED_LIGHT", 58);
                SpiderCombatHelper.markTarget(player, target, "WOS_LAUNCH_PURSUIT_TARGET", 58);
                SpiderCombatHelper.markTarget(player, target, "WOS_AIR_COMBO_ACTIVE", 58);
                // Knockback is 0.42 horizontally away from the centre, plus 1.36 up (0.92 if
                // heavy). A target directly above or below the centre gets only the vertical part.
                Vec3 away = targetMid.m_82546_(center);
                Vec3 horizontal = new Vec3(away.f_82479_, 0.0, away.f_82481_);
                if (horizontal.m_82556_() > 1.0e-6) horizontal = horizontal.m_82541_().m_82490_(0.42);
                SpiderCombatHelper.setEntityVelocity(target, horizontal.m_82520_(
                        0.0, SpiderCombatHelper.isHeavy(target) ? 0.92 : 1.36, 0.0));
                SpiderCombatHelper.spawnWebImpactBurst(level, target);
            }
        }
    }

    /**
     * Returns the spawned line's entity id, or -1 when not on a ServerLevel. Both endpoints are
     * set without attached entities, and the line is placed at their midpoint.
     */
    private int spawnTemporaryWebSlamLine(Player player, Vec3 start, Vec3 end) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return -1;
        TetherLine line = new TetherLine(SuperHeroesEntities.TETHER_LINE.get(), serverLevel);
        line.setOwnerEntity(player);
        line.setEndpointA(null, start);
        line.setEndpointB(null, end);
        line.setPreview(true);
        Vec3 mid = start.m_82549_(end).m_82490_(0.5);
        line.m_6034_(mid.f_82479_, mid.f_82480_, mid.f_82481_);
        serverLevel.m_7967_(line);
        return line.m_19879_();
    }

    /**
     * Recomputes hand and anchor points exactly as startWebSlam does, but from the current eye, so
     * the lines follow the player while the anchors stay fixed on the impact.
     */
    private void updateWebSlamLines(Player player, ServerLevel level, Vec3 impact, Vec3 forward) {
        Vec3 right = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_).m_82541_();
        Vec3 eye = player.m_20299_(1.0f);
        Vec3 leftHand = eye.m_82546_(right.m_82490_(0.42)).m_82520_(0.0, -0.28, 0.0);
        Vec3 rightHand = eye.m_82549_(right.m_82490_(0.42)).m_82520_(0.0, -0.28, 0.0);
        Vec3 leftAnchor = impact.m_82546_(right.m_82490_(1.05)).m_82520_(0.0, 0.04, 0.0);
        Vec3 rightAnchor = impact.m_82549_(right.m_82490_(1.05)).m_82520_(0.0, 0.04, 0.0);
        this.updateWebSlamLine(level, this.webSlamLeftLineByPlayer.getOrDefault(player.m_20148_(), -1), leftHand, leftAnchor);
        this.updateWebSlamLine(level, this.webSlamRightLineByPlayer.getOrDefault(player.m_20148_(), -1), rightHand, rightAnchor);
    }

    /**
     * Ignores ids below 0 and ids that no longer resolve to a TetherLine.
     */
    private void updateWebSlamLine(ServerLevel level, int id, Vec3 start, Vec3 end) {
        if (id >= 0 && level.m_6815_(id) instanceof TetherLine line) {
            line.setEndpointA(null, start);
            line.setEndpointB(null, end);
        }
    }

    /**
     * Ids default to -1 when absent. The entries are removed afterwards, so a later cleanup does
     * not act on the same ids again.
     */
    private void cleanupWebSlamLines(Player player) {
        UUID id = player.m_20148_();
        SpiderCombatHelper.removeTemporaryWebComboLine(player, this.webSlamLeftLineByPlayer.getOrDefault(id, -1));
        SpiderCombatHelper.removeTemporaryWebComboLine(player, this.webSlamRightLineByPlayer.getOrDefault(id, -1));
        this.webSlamLeftLineByPlayer.remove(id);
        this.webSlamRightLineByPlayer.remove(id);
    }

    /**
     * Web-block particles, plus a second particle type just above the impact, mark the anchor.
     * Used at slam start and on every other windup tick.
     */
    private void spawnWebSlamAnchorParticles(ServerLevel level, Vec3 impact) {
        BlockParticleOption web = new BlockParticleOption(
                ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        level.m_8767_(web, impact.f_82479_, impact.f_82480_ + 0.08, impact.f_82481_, 20,
                0.62, 0.14, 0.62, 0.02);
        level.m_8767_(ParticleTypes.f_123790_, impact.f_82479_, impact.f_82480_ + 0.18,
                impact.f_82481_, 14, 0.52, 0.18, 0.52, 0.028);
    }

    private void spawnWebSlamDiveParticles(ServerLevel level, Player player) {
        Vec3 mid = SpiderCombatHelper.entityMid(player);
        level.m_8767_(ParticleTypes.f_123790_, mid.f_82479_, mid.f_82480_, mid.f_82481_,
                10, 0.24, 0.30, 0.24, 0.024);
        level.m_8767_(ParticleTypes.f_123796_, mid.f_82479_, mid.f_82480_ - 0.2, mid.f_82481_,
                5, 0.20, 0.18, 0.20, 0.012);
    }

    /**
     * Adds a 170-count burst at the centre and a ring of 56 points on the circle of radius
     * webSlamRadius. The points are 360/56 degrees apart, about 6.4, tracing the AoE edge.
     */
    private void spawnWebSlamImpactParticles(ServerLevel level, Vec3 center) {
        SpiderCombatHelper.spawnWebBurstAt(level, center.m_82520_(0.0, 0.18, 0.0),
                this.webSlamRadius, 170);
        BlockParticleOption web = new BlockParticleOption(
                ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        for (int i = 0; i < 56; i++) {
            double angle = Math.PI * 2.0 * i / 56.0;
            double x = center.f_82479_ + Math.cos(angle) * this.webSlamRadius;
            double z = center.f_82481_ + Math.sin(angle) * this.webSlamRadius;
            level.m_8767_(web, x, center.f_82480_ + 0.12, z,
                    2, 0.08, 0.04, 0.08, 0.012);
            level.m_8767_(ParticleTypes.f_123796_, x, center.f_82480_ + 0.10, z,
                    1, 0.08, 0.02, 0.08, 0.008);
        }
    }

    /**
     * Clears f_19802_, then deals getDamage through LegendsDamageSource.bludgeoning with 40 as its
     * fourth argument. Returns whether m_6469_ accepted the hit.
     */
    private boolean applyGetOverHereImpact(Player player, LivingEntity target) {
        if (target.f_19802_ > 0) {
            target.f_19802_ = 0;
        }
        return target.m_6469_(
                LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, false),
                this.getDamage(player));
    }

    /**
     * Same pattern as applyGetOverHereImpact, but particles and sounds play only on a successful
     * hit on a ServerLevel. The pursuit tag is cleared and the air-combo tags renewed for 55 ticks
     * even when the hit fails.
     */
    private boolean applyLaunchPursuitImpact(Player player, LivingEntity target) {
        if (target.f_19802_ > 0) target.f_19802_ = 0;
        boolean hit = target.m_6469_(
                LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 38, false, false),
                this.getDamage(player));
        if (hit && target.m_9236_() instanceof ServerLevel serverLevel) {
            SpiderCombatHelper.spawnWebImpactBurst(serverLevel, target);
            SpiderCombatHelper.spawnWebAttachParticles(serverLevel, target);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 0.9f, 1.08f);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 0.85f, 1.12f);
        }
        SpiderCombatHelper.clearTargetTag(player, target, "WOS_LAUNCH_PURSUIT_TARGET");
        SpiderCombatHelper.markPlayer(player, "WOS_AIR_COMBO_ACTIVE", 55);
        SpiderCombatHelper.markTarget(player, target, "WOS_AIR_COMBO_ACTIVE", 55);
        return hit;
    }

    /**
     * Contact test shared by strike and get-over-here. The current mid-point is stored first,
     * before the visibility check can return, so the next tick's swept segment always starts from
     * where the player was this tick.
     */
    private boolean hasStrikeContact(Player player, LivingEntity target, double arriveDist) {
        Vec3 currentMid = SpiderCombatHelper.entityMid(player);
        Vec3 previousMid = this.previousStrikePositionByPlayer.put(player.m_20148_(), currentMid);

        if (!player.m_142582_(target)) {
            return false;
        }
        // Direct proximity compares mid-points against arriveDist, using squared distances.
        if (currentMid.m_82557_(SpiderCombatHelper.entityMid(target)) <= arriveDist * arriveDist) {
            return true;
        }

        // Also count a pass through the target's inflated bounding box
        // along the path travelled since the previous tick.
        AABB contactBox = target.m_20191_().m_82377_(
                player.m_20205_() * 0.5 + 0.75,
                player.m_20206_() * 0.5 + 0.25,
                player.m_20205_() * 0.5 + 0.75);
        // The swept test needs a stored previous point and a step of at most 10 blocks (squared
        // 100). The box grows by half the player's width plus 0.75 sideways and half its height
        // plus 0.25 vertically. A player moving 4 blocks per tick who passes through the target
        // between two ticks still counts as contact.
        return previousMid != null
                && previousMid.m_82557_(currentMid) <= 100.0
                && contactBox.m_82371_(previousMid, currentMid).isPresent();
    }

    /**
     * A ride starts only on the server, for a living and valid target, when wantsWebRide reports
     * input and the mid-points are at most 5.75 apart. That is wider than any direct contact
     * radius used above.
     */
    private boolean canStartWebRide(Player player, LivingEntity target) {
        return target != null
                && !player.m_9236_().f_46443_
                && target.m_6084_()
                && SuperHeroesPlayerHelper.isValidTarget(player, target)
                && this.wantsWebRide(player)
                && SpiderCombatHelper.entityMid(player).m_82554_(SpiderCombatHelper.entityMid(target)) <= 5.75;
    }

    /**
     * Clears buffered input and sweep history, discards every zip line, stops both entities, and
     * stores the ride target with tick 0. Active time is extended to at least 68 ticks past now
     * and cooldown to at least 85.
     */
    private void startWebRide(Player player, LivingEntity target) {
        this.webRideInputBufferByPlayer.remove(player.m_20148_());
        this.previousStrikePositionByPlayer.remove(player.m_20148_());
        this.discardAllOwnedZipLines(player);
        SpiderCombatHelper.disruptFlightForWebControl(player);
        SpiderCombatHelper.setEntityVelocity(player, Vec3.f_82478_);
        SpiderCombatHelper.setEntityVelocity(target, Vec3.f_82478_);
        SuperHeroesPlayerHelper.setWosWebRideTarget(player, target.m_20148_());
        SuperHeroesPlayerHelper.setWosWebRideTick(player, 0);
        this.setMaxTicks(player, Math.max(this.getMaxTicks(player), this.getCurrentTick(player) + 68), true);
        this.setCooldown(player, Math.max(this.getCooldown(player), 85), true);
        SpiderCombatHelper.markPlayer(player, "WOS_WEB_RIDDEN", 40);
        SpiderCombatHelper.markTarget(player, target, "WOS_WEB_RIDDEN", 40);
        SpiderCombatHelper.markPlayer(player, "WOS_RECENT_WEB_RIDE", 55);
        SpiderCombatHelper.markTarget(player, target, "WOS_RECENT_WEB_RIDE", 55);
        SpiderCombatHelper.markTarget(player, target, "WOS_LAUNCH_PURSUIT_TARGET", 45);
        LegendsAbilities.addEffect(player, MobEffects.f_19591_, 34, 1);
        LegendsAbilities.addEffect(target, MobEffects.f_19591_, 20, 1);
        SpiderCombatAnimations.playRide(player);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1.1f);
        // Running the first ride tick here means rideTick 1, with its absolute placement, happens
        // on the contact tick itself.
        this.tickWebRide(player);
    }

    /**
     * While m_6047_ or m_6144_ is set, the buffer is refilled to 8. The first server tick without
     * either flag stores 7, and the entry is removed on the eighth such tick, so the request lives
     * on for 7 ticks.
     */
    private void updateWebRideInputBuffer(Player player) {
        UUID playerId = player.m_20148_();
        if (player.m_6047_() || player.m_6144_()) {
            // Keep the ride request buffered for a few ticks after crouch.
            this.webRideInputBufferByPlayer.put(playerId, 8);
            return;
        }
        int buffered = this.webRideInputBufferByPlayer.getOrDefault(playerId, 0) - 1;
        if (buffered <= 0) {
            this.webRideInputBufferByPlayer.remove(playerId);
        } else {
            this.webRideInputBufferByPlayer.put(playerId, buffered);
        }
    }

    private boolean wantsWebRide(Player player) {
        return player.m_6047_()
                || player.m_6144_()
                || this.webRideInputBufferByPlayer.getOrDefault(player.m_20148_(), 0) > 0;
    }

    /**
     * Returns false when no ride target is stored, so update falls through to the state switch.
     * Otherwise it returns true, including on the client, where it does nothing else. A missing or
     * dead target, or a dead player, resets the ability.
     */
    private boolean tickWebRide(Player player) {
        UUID targetId = SuperHeroesPlayerHelper.getWosWebRideTarget(player);
        if (targetId == null) {
            return false;
        }
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return true;
        }
        Entity entity = serverLevel.m_8791_(targetId);
        if (!(entity instanceof LivingEntity target) || !target.m_6084_() || !player.m_6084_()) {
            this.resetTicks(player, true);
            return true;
        }

        // The ride lasts at most 36 ticks on a heavy target and 60 otherwise. A Mob target gets
        // m_21573_().m_26573_() and m_6710_(null) every tick.
        int rideTick = SuperHeroesPlayerHelper.getWosWebRideTick(player) + 1;
        SuperHeroesPlayerHelper.setWosWebRideTick(player, rideTick);
        int maxRideTicks = SpiderCombatHelper.isHeavy(target) ? 36 : 60;
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }

        Vec3 look = SpiderCombatHelper.horizontalLook(player);
        this.steerWebRideTarget(player, target, look, rideTick);
        Vec3 rideFeet = SpiderCombatHelper.webRideFeet(player, target);
        // Obstructed means the feet position from webRideFeet would clip, or the player is more
        // than 10 blocks from the target (squared 100). An obstructed tick leaves the player where
        // it is and ends the ride below.
        boolean obstructed = !isPositionNonClipping(serverLevel, player, rideFeet.f_82479_, rideFeet.f_82480_, rideFeet.f_82481_)
                || player.m_20280_(target) > 100.0;
        if (!obstructed && player instanceof ServerPlayer serverPlayer) {
            // The first ride tick places the player through the connection's m_9774_ with the
            // current rotation. Later ticks use m_146884_ followed by m_9953_. Velocity is zeroed
            // so only the placement moves the player.
            if (rideTick == 1) {
                serverPlayer.f_8906_.m_9774_(rideFeet.f_82479_, rideFeet.f_82480_, rideFeet.f_82481_,
                        player.m_146908_(), player.m_146909_());
            } else {
                serverPlayer.m_146884_(rideFeet);
                serverPlayer.f_8906_.m_9953_();
            }
            player.m_20256_(Vec3.f_82478_);
        }

        // Every 12th tick the ridden target rams. Each valid entity in its box grown by 1.15 that
        // it can see takes 6 damage, and each one hit is knocked away and staggered.
        if (rideTick % 12 == 0) {
            for (LivingEntity nearby : serverLevel.m_45976_(LivingEntity.class,
                    target.m_20191_().m_82400_(1.15))) {
                if (nearby == target || !SuperHeroesPlayerHelper.isValidTarget(player, nearby)
                        || !target.m_142582_(nearby)) continue;
                if (nearby.m_6469_(LegendsDamageSource.bludgeoning(serverLevel, target, player, 16, false, true), 6f)) {
                    SpiderCombatHelper.knockAway(nearby, player, 0.85, 0.24);
                    LegendsAbilities.addEffect(nearby, LegendsAbilities.STAGGERED.get(), 18, 1);
                }
            }
        }
        SpiderCombatHelper.applyWebControl(target, 5, 1);
        LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), 5, 1);
        player.f_19789_ = 0.0f;
        target.f_19789_ = 0.0f;
        // On ticks 8, 24, 40 and 56 the player kicks for 3 damage and adds one web stack. The tick
        // after each kick replays the ride animation.
        if (rideTick % 16 == 8) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_KICK_AIR_TWO);
            target.f_19802_ = 0;
            target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 18, false, false), 3f);
            SpiderCombatHelper.addWebStacks(player, target, 1);
            SpiderCombatHelper.spawnWebImpactBurst(serverLevel, target);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.KICK, 0.55f, 1.18f);
        } else if (rideTick % 16 == 9) {
            SpiderCombatAnimations.playRide(player);
        }

        // The hold ends at the tick limit, when obstructed, from tick 10 once ride input including
        // the buffer is gone, or after tick 10 if the target reports f_19862_. Ending deals 5
        // damage, two stacks and control effects. It then throws the player back 0.24 and up 0.46,
        // and drives the target forward 0.38 and down 0.55.
        boolean stopHold = rideTick >= maxRideTicks
                || obstructed
                || (rideTick >= 10 && !this.wantsWebRide(player))
                || (rideTick > 10 && target.f_19862_);
        if (stopHold) {
            target.f_19802_ = 0;
            target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 30, false, false), 5f);
            SpiderCombatHelper.addWebStacks(player, target, 2);
            SpiderCombatHelper.applyWebControl(target, 34, 2);
            LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), SpiderCombatHelper.isHeavy(target) ? 8 : 24, 1);
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 28, 3);
            SpiderCombatHelper.markPlayer(player, "WOS_RECENT_WEB_RIDE", 70);
            SpiderCombatHelper.markTarget(player, target, "WOS_RECENT_WEB_RIDE", 70);
            SpiderCombatHelper.markTarget(player, target, "WOS_LAUNCH_PURSUIT_TARGET", 48);
            SpiderCombatHelper.setEntityVelocity(player, look.m_82490_(-0.24).m_82520_(0.0, 0.46, 0.0));
            SpiderCombatHelper.setEntityVelocity(target, look.m_82490_(0.38).m_82520_(0.0, -0.55, 0.0));
            SpiderCombatHelper.spawnGroundWebPinParticles(serverLevel, target);
            SpiderCombatHelper.spawnWebImpactBurst(serverLevel, target);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 1f, 0.92f);
            this.resetTicks(player, true);
        }
        return true;
    }

    /**
     * Drives the target along the player's flat look at 1.05 (0.62 if heavy), keeping 18% of its
     * own velocity and taking 82% of the desired one, and turns it toward the look.
     */
    private void steerWebRideTarget(Player player, LivingEntity target, Vec3 look, int rideTick) {
        boolean heavy = SpiderCombatHelper.isHeavy(target);
        Vec3 current = target.m_20184_();
        double speed = heavy ? 0.62 : 1.05;
        // m_146909_ maps to lift: -30 gives 0.33, clamped to 0.24, and 45 gives -0.5, clamped to
        // -0.22. f_19862_ forces at least 0.36 and m_20096_ at least 0.12, and a small sine adds
        // ±0.025.
        double pitchLift = Mth.m_14008_(-player.m_146909_() / 90.0, -0.22, 0.24);
        double obstacleLift = target.f_19862_ ? 0.36 : target.m_20096_() ? 0.12 : 0.0;
        double vertical = Math.max(obstacleLift, pitchLift + Math.sin(rideTick * 0.42) * 0.025);
        Vec3 desired = look.m_82490_(speed).m_82520_(0.0, vertical, 0.0);
        SpiderCombatHelper.setEntityVelocity(target, current.m_82490_(0.18).m_82549_(desired.m_82490_(0.82)));
        // atan2 of z over x in degrees, minus 90, gives the yaw facing the look: (0, 0, 1) gives
        // 90 - 90 = 0. Mth.m_14189_ with 0.55 blends the current yaw toward it, and all four yaw
        // fields get the blended value.
        float desiredYaw = (float) (Math.atan2(look.f_82481_, look.f_82479_) * (180.0F / (float) Math.PI)) - 90.0F;
        float yaw = Mth.m_14189_(0.55f, target.m_146908_(), desiredYaw);
        target.m_146922_(yaw);
        target.m_5616_(yaw);
        target.f_20883_ = yaw;
        target.f_19859_ = yaw;
        // Only non-players get pitch: 45% of the player's m_146909_ plus a ±6 sine carve, clamped
        // to ±28 and blended in with factor 0.38.
        if (!(target instanceof Player)) {
            float carve = (float) Math.sin(rideTick * 0.34) * 6.0f;
            float desiredPitch = Mth.m_14036_(player.m_146909_() * 0.45f + carve, -28.0f, 28.0f);
            target.m_146926_(Mth.m_14189_(0.38f, target.m_146909_(), desiredPitch));
        }
    }

    /**
     * Returns null on the client, when no target is locked, or when the locked entity is missing,
     * not living, or dead.
     */
    @Nullable
    public LivingEntity getLockedTarget(Player player) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            UUID id = this.getLockedZipTarget(player);
            if (id == null) return null;
            Entity e = serverLevel.m_8791_(id);
            return e instanceof LivingEntity le && le.m_6084_() ? le : null;
        }
        return null;
    }

    /**
     * Velocity-based pull toward a stand-off point in front of a predicted target position, used
     * for web-stack holds. It snaps into place when close. Otherwise it builds a capped velocity,
     * and it tries a short teleport when catch-up is forced or f_19862_ is set.
     */
    private void pullPlayerToLockedTarget(ServerPlayer player, LivingEntity target, Vec3 trackedTargetVelocity,
                                          double standOff, double yOffset, boolean forceCatchUp) {
        SpiderCombatHelper.disruptFlightForWebControl(player);
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }

        Vec3 playerMid = player.m_20182_().m_82520_(0, player.m_20206_() * 0.45, 0);
        Vec3 targetMid = target.m_20182_().m_82520_(0, yOffset, 0);
        // targetVelocity is the velocity captured before the target was stopped. Its damped copy
        // keeps 35% horizontally and 15% vertically for prediction and carry.
        Vec3 targetVelocity = trackedTargetVelocity;
        Vec3 dampedTargetVelocity = new Vec3(targetVelocity.f_82479_ * 0.35,
                targetVelocity.f_82480_ * 0.15,
                targetVelocity.f_82481_ * 0.35);

        Vec3 toTarget = targetMid.m_82546_(playerMid);
        double rawDistance = Math.max(toTarget.m_82553_(), 1.0e-4);
        // The prediction looks ahead distance/12 ticks, clamped to 0.35–1.6: 6 blocks gives 0.5,
        // and 30 blocks gives 2.5, clamped to 1.6.
        double leadTicks = Mth.m_14008_(rawDistance / 12.0, 0.35, 1.6);
        Vec3 predictedTargetMid = targetMid.m_82549_(dampedTargetVelocity.m_82490_(leadTicks));
        Vec3 toDesiredAnchor = predictedTargetMid.m_82546_(playerMid);
        if (toDesiredAnchor.m_82556_() < 1.0e-6) {
            toDesiredAnchor = toTarget;
        }
        // If both the predicted and raw offsets are near zero, the player is simply stopped.
        if (toDesiredAnchor.m_82556_() < 1.0e-6) {
            PlayerUtil.setVelocity(player, 0, 0, 0, true);
            player.f_19789_ = 0.0f;
            player.f_19864_ = true;
            return;
        }

        // desiredMid lies standOff short of the predicted target, along the approach line.
        Vec3 desiredMid = predictedTargetMid.m_82546_(toDesiredAnchor.m_82541_().m_82490_(standOff));
        Vec3 toDesiredMid = desiredMid.m_82546_(playerMid);
        double desiredGap = toDesiredMid.m_82553_();

        // Close enough: settle at the strike point if there is room.
        if (desiredGap <= 0.60 || rawDistance <= standOff + 0.65) {
            // Close enough means a gap of 0.6 or less, or a raw distance of standOff + 0.65 or
            // less (1.75 for the 1.1 stand-off used here). If the safe teleport fails, velocity is
            // left as it was, but the method still returns.
            if (teleportPlayerToMidSafe(player, desiredMid)) {
                PlayerUtil.setVelocity(player, 0, 0, 0, true);
            }
            player.f_19789_ = 0.0f;
            player.f_19864_ = true;
            return;
        }

        Vec3 dir = toDesiredMid.m_82541_();
        Vec3 horizontalDir = new Vec3(dir.f_82479_, 0.0, dir.f_82481_);
        double targetHorizontalSpeed = Math.sqrt(targetVelocity.f_82479_ * targetVelocity.f_82479_
                + targetVelocity.f_82481_ * targetVelocity.f_82481_);
        // Horizontal speed is 1.65 + 0.38 per block of gap + 0.45 of the target's flat speed,
        // clamped to 1.8–4.25. A 5-block gap to a still target gives 3.55.
        double forwardSpeed = Mth.m_14008_(1.65 + desiredGap * 0.38 + targetHorizontalSpeed * 0.45, 1.8, 4.25);
        Vec3 desiredVelocity;
        if (horizontalDir.m_82556_() > 1.0e-4) {
            Vec3 forward = horizontalDir.m_82541_().m_82490_(forwardSpeed);
            desiredVelocity = new Vec3(forward.f_82479_, 0.0, forward.f_82481_);
        } else {
            desiredVelocity = new Vec3(0.0, 0.0, 0.0);
        }

        // Match the target's altitude.
        double verticalError = desiredMid.f_82480_ - playerMid.f_82480_;
        // Vertical speed combines 0.95 of the height error, 0.85 of the direction's y and 0.2 of
        // the target's vertical speed, clamped to ±2.75. Once the error passes 1.25, it is at
        // least 1.35 in the error's direction.
        double verticalVelocity = Mth.m_14008_(verticalError * 0.95 + dir.f_82480_ * 0.85 + targetVelocity.f_82480_ * 0.2, -2.75, 2.75);
        if (verticalError > 1.25) {
            verticalVelocity = Math.max(verticalVelocity, 1.35);
        } else if (verticalError < -1.25) {
            verticalVelocity = Math.min(verticalVelocity, -1.35);
        }

        // The carry adds 60% of the damped target velocity. The blend then keeps 10% of the
        // player's current horizontal velocity and takes verticalVelocity as the vertical part.
        Vec3 targetCarry = dampedTargetVelocity.m_82490_(0.60);
        desiredVelocity = new Vec3(desiredVelocity.f_82479_ + targetCarry.f_82479_, verticalVelocity,
                desiredVelocity.f_82481_ + targetCarry.f_82481_);
        Vec3 currentVelocity = player.m_20184_();
        Vec3 blendedVelocity = desiredVelocity.m_82490_(0.90)
                .m_82549_(new Vec3(currentVelocity.f_82479_, 0.0, currentVelocity.f_82481_).m_82490_(0.10));

        blendedVelocity = new Vec3(blendedVelocity.f_82479_, verticalVelocity, blendedVelocity.f_82481_);
        // Horizontal motion is projected onto the flat approach direction and held to 1.2–4.35
        // along it, which removes sideways drift.
        if (horizontalDir.m_82556_() > 1.0e-4) {
            Vec3 flatDir = horizontalDir.m_82541_();
            Vec3 flatVelocity = new Vec3(blendedVelocity.f_82479_, 0.0, blendedVelocity.f_82481_);
            double forward = flatVelocity.m_82526_(flatDir);
            forward = Mth.m_14008_(forward, 1.2, 4.35);
            flatVelocity = flatDir.m_82490_(forward);
            blendedVelocity = new Vec3(flatVelocity.f_82479_, blendedVelocity.f_82480_, flatVelocity.f_82481_);
        }

        double maxSpeed = 4.5;
        // The overall cap, min(4.5, max(0.25, gap - 0.35)), keeps each step below the remaining
        // gap. Vertical takes its share first and horizontal gets the rest. With a gap of 2 the
        // cap is 1.65, and a vertical of 1.35 leaves sqrt(1.65² - 1.35²) ≈ 0.95 for horizontal.
        double movementCap = Math.min(maxSpeed, Math.max(0.25, desiredGap - 0.35));
        double cappedVertical = Mth.m_14008_(blendedVelocity.f_82480_, -movementCap, movementCap);
        Vec3 flatVelocity = new Vec3(blendedVelocity.f_82479_, 0.0, blendedVelocity.f_82481_);
        double flatCap = Math.sqrt(Math.max(0.0, movementCap * movementCap - cappedVertical * cappedVertical));
        if (flatVelocity.m_82556_() > flatCap * flatCap && flatVelocity.m_82556_() > 1.0e-6) {
            flatVelocity = flatVelocity.m_82541_().m_82490_(flatCap);
        }
        blendedVelocity = new Vec3(flatVelocity.f_82479_, cappedVertical, flatVelocity.f_82481_);

        // Forced catch-up or f_19862_ tries a safe teleport up to 2.4 blocks along the approach.
        // If no clear spot is found, the capped velocity is applied instead.
        if (forceCatchUp || player.f_19862_) {
            Vec3 recoveryMid = playerMid.m_82549_(dir.m_82490_(Math.min(desiredGap, 2.4)));
            if (teleportPlayerToMidSafe(player, recoveryMid)) {
                PlayerUtil.setVelocity(player, 0, 0, 0, true);
                player.f_19789_ = 0.0f;
                player.f_19864_ = true;
                return;
            }
        }

        PlayerUtil.setVelocity(player, blendedVelocity.f_82479_, blendedVelocity.f_82480_, blendedVelocity.f_82481_, true);
        player.f_19789_ = 0.0f;
        player.f_19864_ = true;
    }

    /**
     * Pulls the player toward a launched combo target, aiming at a stand-off
     * point ahead of the target's predicted motion.
     */
    private void pullPlayerToLaunchPursuitTarget(ServerPlayer player, LivingEntity target,
                                                 Vec3 trackedTargetVelocity, boolean forceCatchUp) {
        SpiderCombatHelper.disruptFlightForWebControl(player);
        if (target instanceof Mob mob) { mob.m_21573_().m_26573_(); mob.m_6710_(null); }

        Vec3 playerMid = player.m_20182_().m_82520_(0, player.m_20206_() * 0.45, 0);
        Vec3 targetMid = target.m_20182_().m_82520_(0, target.m_20206_() * 0.62, 0);
        Vec3 dampedTargetVelocity = new Vec3(trackedTargetVelocity.f_82479_ * 0.45,
                trackedTargetVelocity.f_82480_ * 0.25, trackedTargetVelocity.f_82481_ * 0.45);
        boolean webbed = SpiderCombatHelper.isWebbed(target);

        // Prediction uses 45% of the target's horizontal and 25% of its vertical velocity, over
        // 0.75 ticks for webbed targets and 0.55 otherwise. The stand-off is 0.72 for webbed
        // targets and 0.92 otherwise. A near-zero distance or gap returns without touching
        // velocity.
        Vec3 predictedTargetMid = targetMid.m_82549_(dampedTargetVelocity.m_82490_(webbed ? 0.75 : 0.55));
        Vec3 toTarget = predictedTargetMid.m_82546_(playerMid);
        double targetDistance = toTarget.m_82553_();
        if (targetDistance <= 1.0e-4) return;
        Vec3 direct = toTarget.m_82541_();
        double standOff = webbed ? 0.72 : 0.92;
        Vec3 desiredMid = predictedTargetMid.m_82546_(direct.m_82490_(standOff));
        Vec3 toDesiredMid = desiredMid.m_82546_(playerMid);
        double desiredGap = toDesiredMid.m_82553_();
        if (desiredGap <= 1.0e-4) return;
        Vec3 dir = toDesiredMid.m_82541_();
        // Speed is 3.90 + 0.78 per block of gap, clamped between 4.90 and 8.20 (webbed) or 7.60. A
        // 3-block gap gives 6.24. Forced catch-up adds 1.15, limited to 8.70.
        double speed = Mth.m_14008_(3.90 + desiredGap * 0.78, 4.90, webbed ? 8.20 : 7.60);
        if (forceCatchUp) speed = Math.min(8.70, speed + 1.15);
        double verticalError = desiredMid.f_82480_ - playerMid.f_82480_;
        // Vertical speed uses 0.82 of the height error, 1.15 of the direction's y and 0.25 of the
        // target's raw vertical speed. It is clamped to -1.35–2.75, so the player can rise faster
        // than it sinks.
        double verticalVelocity = Mth.m_14008_(verticalError * 0.82
                + dir.f_82480_ * 1.15 + trackedTargetVelocity.f_82480_ * 0.25, -1.35, 2.75);
        if (desiredMid.f_82480_ > playerMid.f_82480_ + 1.35) {
            // Keep climbing while the target is well above the player.
            verticalVelocity = Math.max(verticalVelocity, forceCatchUp ? 1.75 : 1.25);
        }
        // Adds 42% of the damped target velocity; catch-up adds a further 0.65 along the approach.
        // The result is scaled down to 8.10, or to 8.90 when catching up.
        Vec3 desiredVelocity = dir.m_82490_(speed)
                .m_82549_(dampedTargetVelocity.m_82490_(0.42));
        desiredVelocity = new Vec3(desiredVelocity.f_82479_, verticalVelocity, desiredVelocity.f_82481_);
        if (forceCatchUp) desiredVelocity = desiredVelocity.m_82549_(dir.m_82490_(0.65));
        double maxSpeed = forceCatchUp ? 8.90 : 8.10;
        if (desiredVelocity.m_82556_() > maxSpeed * maxSpeed)
            desiredVelocity = desiredVelocity.m_82541_().m_82490_(maxSpeed);
        PlayerUtil.setVelocity(player, desiredVelocity.f_82479_, desiredVelocity.f_82480_, desiredVelocity.f_82481_, true);
        player.f_19789_ = 0.0f;
        player.f_19864_ = true;
    }

    /** Moves the player to a stand-off point beside the target and holds the target in place. */
    public static void yankPlayerToTargetAndHold(ServerPlayer player, LivingEntity target,
                                                 double standOff, double yOffset,
                                                 double maxStepPerTick, double lockDistance) {
        // The side is fixed on first use in persistent data and reused until clearRuntimeState
        // removes the ZipStrikeSide keys, so the player keeps to one side of the target across
        // calls.
        SpiderCombatHelper.disruptFlightForWebControl(player);
        if (target instanceof Mob mob) { mob.m_21573_().m_26573_(); mob.m_6710_(null); }
        CompoundTag data = player.getPersistentData();
        if (!data.m_128441_("ZipStrikeSideX")) {
            // Remember which side of the target the player started on.
            Vec3 side = player.m_20182_().m_82546_(target.m_20182_())
                    .m_82542_(1, 0, 1).m_82541_();
            // When the player is directly above or below the target, the flat side vector is near
            // zero (squared length under 0.01), so the side opposite the player's look is used
            // instead.
            if (side.m_82556_() < 0.01) {
                side = player.m_20154_().m_82542_(-1, 0, -1).m_82541_();
            }
            data.m_128347_("ZipStrikeSideX", side.f_82479_);
            data.m_128347_("ZipStrikeSideZ", side.f_82481_);
        }
        Vec3 side = new Vec3(data.m_128459_("ZipStrikeSideX"), 0,
                data.m_128459_("ZipStrikeSideZ"));
        // Separation is at least half the two widths plus 0.10: two 0.6-wide entities need 0.7, so
        // a standOff of 1.1 would win. The feet are set so that the player's 45% height point sits
        // yOffset above the target's feet.
        double separation = Math.max(standOff,
                (player.m_20205_() + target.m_20205_()) * 0.5 + 0.10);
        Vec3 feet = target.m_20182_().m_82549_(side.m_82490_(separation))
                .m_82520_(0, yOffset - player.m_20206_() * 0.45, 0);
        SpiderCombatHelper.approachTarget(player, target, feet,
                maxStepPerTick);
        SpiderCombatHelper.disruptFlightForWebControl(target);
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
    }

    /**
     * Scans living entities within range that carry web stacks, leaving out the caster and
     * ArmorStands with m_31677_. It keeps those whose eye lies inside the look cone (dot 0.55,
     * about 57 degrees), and the highest dot*100 - distance wins. Dot 0.9 at 10 blocks scores 80
     * and beats dot 0.6 at 2 blocks, which scores 58.
     */
    @Nullable
    private LivingEntity findBestWebStackTarget(Player caster) {
        Vec3 eye = caster.m_146892_();
        Vec3 look = caster.m_20154_().m_82541_();
        double bestScore = -1.0e9;
        LivingEntity best = null;

        for (LivingEntity living : caster.m_9236_().m_6443_(LivingEntity.class,
                caster.m_20191_().m_82400_(this.range),
                e -> e != caster && this.isEntityWithWebStack(e) && !(e instanceof ArmorStand s && s.m_31677_()))) {
            Vec3 to = living.m_146892_().m_82546_(eye);
            double dist = to.m_82553_();
            if (dist > this.range) continue;
            Vec3 dir = to.m_82541_();
            double dot = look.m_82526_(dir);
            if (dot < 0.55) continue; // not in view
            double score = (dot * 100.0) - dist;
            if (score > bestScore) {
                bestScore = score;
                best = living;
            }
        }
        return best;
    }

    /**
     * Picks the best air-combo target: valid, accepted by isAirComboTarget, within range, visible,
     * and with a look dot of at least 0.10, or -0.15 for webbed targets. m_20096_ adds -20 when
     * true and +10 when false. Dot 0.8 at 12 blocks with m_20096_ false scores 76 - 12 + 10 = 74,
     * beating dot 1.0 at 5 blocks with m_20096_ true at 95 - 5 - 20 = 70.
     */
    @Nullable
    private LivingEntity findBestLaunchPursuitTarget(Player caster) {
        Vec3 eye = caster.m_146892_();
        Vec3 look = caster.m_20154_().m_82541_();
        double bestScore = -1.0e9;
        LivingEntity best = null;

        for (LivingEntity living : caster.m_9236_().m_6443_(LivingEntity.class,
                caster.m_20191_().m_82400_(this.range),
                e -> e != caster && !(e instanceof ArmorStand s && s.m_31677_()))) {
            // Only valid targets that are part of an active air combo.
            if (!SuperHeroesPlayerHelper.isValidTarget(caster, living)
                    || !SpiderCombatHelper.isAirComboTarget(caster, living)) continue;
            Vec3 to = living.m_146892_().m_82546_(eye);
            double dist = to.m_82553_();
            if (dist > this.range || dist <= 1.0e-4) continue;
            double dot = look.m_82526_(to.m_82541_());
            double minDot = SpiderCombatHelper.isWebbed(living) ? -0.15 : 0.10;
            if (dot < minDot) continue;
            if (!caster.m_142582_(living)) continue;
            double score = (dot * 95.0) - dist + (living.m_20096_() ? -20.0 : 10.0);
            if (score > bestScore) {
                bestScore = score;
                best = living;
            }
        }
        return best;
    }

    /**
     * Reads the flag that setDesiredCurrentState sets and clearRuntimeState clears.
     */
    private static boolean isLaunchPursuit(Player player) {
        return SuperHeroesPlayerHelper.isWosLaunchPursuitActive(player);
    }

    /**
     * Converts a mid-point to a feet height (mid minus 45% of the player's height), finds a nearby
     * clear height, and teleports there through the connection with the current rotation. When no
     * clear height exists it does nothing and returns false.
     */
    private static boolean teleportPlayerToMidSafe(ServerPlayer player, Vec3 midPos) {
        double desiredFeetY = midPos.f_82480_ - player.m_20206_() * 0.45;
        Double foundY = findNearestNonClippingFeetY(player.m_284548_(), player, midPos.f_82479_, desiredFeetY, midPos.f_82481_);
        if (foundY == null) {
            return false;
        }
        player.f_8906_.m_9774_(midPos.f_82479_, foundY, midPos.f_82481_, player.m_146908_(), player.m_146909_());
        player.f_19789_ = 0.0f;
        player.f_19864_ = true;
        return true;
    }

    /**
     * Tries the desired height and up to 2 blocks above it in 0.25 steps (9 tries), then up to 1.5
     * blocks below (6 tries). It returns the first clear height, or null. A 0.25 step is exact in
     * binary, so the loop counters reach their bounds exactly.
     */
    private static Double findNearestNonClippingFeetY(ServerLevel level, net.minecraft.world.entity.LivingEntity entity, double x, double desiredFeetY, double z) {
        // Prefer slightly upward adjustments to get out of blocks.
        for (double dy = 0.0; dy <= 2.0; dy += 0.25) {
            double y = desiredFeetY + dy;
            if (isPositionNonClipping(level, entity, x, y, z)) {
                return y;
            }
        }

        // If upward adjustment doesn't work, allow a slight drop as a fallback.
        for (double dy = 0.25; dy <= 1.5; dy += 0.25) {
            double y = desiredFeetY - dy;
            if (isPositionNonClipping(level, entity, x, y, z)) {
                return y;
            }
        }

        return null;
    }

    /**
     * Shifts the entity's current box by the offset to the candidate position and returns the
     * level's m_45756_ result for that box.
     */
    private static boolean isPositionNonClipping(ServerLevel level, net.minecraft.world.entity.LivingEntity entity, double x, double y, double z) {
        AABB moved = entity.m_20191_().m_82386_(x - entity.m_20185_(), y - entity.m_20186_(), z - entity.m_20189_());
        return level.m_45756_(entity, moved);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.getEntity() instanceof Player player) {
            // While the ability is active, damage of type f_268671_ to the player is cancelled.
            if (this.isActive(player) && event.getSource().m_276093_(DamageTypes.f_268671_)) event.setCanceled(true);
        }
    }

    /**
     * Does the same cleanup as resetTicks but without the base reset. A non-player entity only has
     * its zip state cleared.
     */
    @Override
    public void onResetAbility(LivingEntity entity) {
        SuperHeroesPlayerHelper.setWebZipState(entity, ISuperHeroesPlayer.WebZipState.NONE);
        if (entity instanceof Player player) {
            this.clearRuntimeState(player);
            this.clearLockedZipTarget(player);
            this.setGetOverHereHit(player, false);
            this.discardAllOwnedZipLines(player);
        }
    }

    /**
     * Every mode ends through here. The base reset runs first; then the zip state becomes NONE,
     * and runtime state, the locked target, the hit flag and the zip lines are cleared.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        SuperHeroesPlayerHelper.setWebZipState(entity, ISuperHeroesPlayer.WebZipState.NONE);
        if (entity instanceof Player player) {
            this.clearRuntimeState(player);
            this.clearLockedZipTarget(player);
            this.setGetOverHereHit(player, false);
            this.discardAllOwnedZipLines(player);
        }
    }

    // Zip lock state is kept on the player through SuperHeroesPlayerHelper.
    @Nullable
    private static UUID getLockedZipTarget(Player player) {
        return SuperHeroesPlayerHelper.getWebZipLockedTarget(player);
    }

    private static void setLockedZipTarget(Player player, LivingEntity target) {
        SuperHeroesPlayerHelper.setWebZipLockedTarget(player, target.m_20148_());
    }

    private static void clearLockedZipTarget(Player player) {
        SuperHeroesPlayerHelper.clearWebZipLockedTarget(player);
    }

    private static boolean getGetOverHereHit(Player player) {
        return SuperHeroesPlayerHelper.getWebZipGetOverHereHit(player);
    }

    private static void setGetOverHereHit(Player player, boolean value) {
        SuperHeroesPlayerHelper.setWebZipGetOverHereHit(player, value);
    }

    /**
     * The loop only ends once the stack is empty, which depends on removeWebZipLine taking the
     * peeked line off this same stack.
     */
    private void discardAllOwnedZipLines(Player player) {
        Stack<WebZipLine> stack = SuperHeroesPlayerHelper.getWebZips(player);
        while (!stack.empty()) {
            WebZipLine zip = stack.peek();
            zip.m_146870_();
            SuperHeroesPlayerHelper.removeWebZipLine(player, zip);
        }

        // Extra cleanup for any owned lines not currently tracked by the stack.
        player.m_9236_().m_6443_(WebZipLine.class, player.m_20191_().m_82400_(128.0), zipLine -> {
            return zipLine.m_19749_() == player || zipLine.shootingEntity == player || zipLine.shootingEntityID == player.m_19879_();
        }).forEach(Entity::m_146870_);

        SuperHeroesPlayerHelper.clearWebZipCache(player, false);
    }

}
