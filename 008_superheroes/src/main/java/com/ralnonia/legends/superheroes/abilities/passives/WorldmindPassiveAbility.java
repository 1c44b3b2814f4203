/*
 * Drives a server-side combat and flight passive that runs from the living-tick, hurt and attack
 * hooks. Hits dealt and taken add directives, which fade after combat and grant speed, jump, mana
 * and stamina. Sustained sprint flight fills a momentum gauge; at full gauge, with the transit
 * input held and no cooldown, a Stargate entity spawns and a transit begins. The player is then
 * swept forward by collision-checked steps each tick until blocked, released or timed out. Static
 * UUID-keyed maps share transit state, client input expiry and alert cooldowns across all
 * instances, and periodic look-target and ally-health reports are shown as action-bar messages.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.NovaStargateEntity;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncWorldmindTransitInput;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class WorldmindPassiveAbility extends LegendsPassiveAbility {
    /**
     * Upper clamp used by addDirective; the benefit formulas in applyDirectiveBenefits are tuned
     * so speed and jump reach their caps below this value.
     */
    private static final int MAX_DIRECTIVES = 5;
    /**
     * At +1 per qualifying tick the gauge fills from zero in exactly 240 ticks; at −6 per idle
     * tick a full gauge empties in 40 ticks.
     */
    private static final int MAX_MOMENTUM = 240; // 12 seconds
    private static final int STARGATE_COOLDOWN_TICKS = 240; // 12 seconds
    private static final int STARGATE_TRANSIT_MAX_TICKS = 100; // 5 seconds
    private static final double STARGATE_ENTRY_DISTANCE = 2.0D;
    private static final double STARGATE_EXIT_DISTANCE = 1.8D;
    /**
     * Blocks per tick during transit; each tick's travel is split into STARGATE_COLLISION_STEP
     * pieces, so up to 20 collision checks run per tick.
     */
    private static final double STARGATE_TRANSIT_SPEED = 20.0D;
    private static final double STARGATE_COLLISION_STEP = 1.0D;
    /**
     * The client resends a held input every 5 ticks while the server keeps it alive for 30, so up
     * to five heartbeats can be lost before the server treats the input as released.
     */
    private static final int TRANSIT_INPUT_HEARTBEAT_TICKS = 5;
    private static final int TRANSIT_INPUT_GRACE_TICKS = 30;
    /**
     * Server-side record of players mid-transit; entries are removed by endStargateTransit or by
     * the cancel branch in tickStargateTransit.
     */
    private static final Map<UUID, StargateTransit> ACTIVE_STARGATE_TRANSITS = new HashMap<>();
    /**
     * Game-time tick after which a client-reported held input is considered released; refreshed by
     * setTransitInput.
     */
    private static final Map<UUID, Long> TRANSIT_INPUT_EXPIRY = new HashMap<>();
    private static final Map<UUID, Integer> LOW_ALLY_ALERT_COOLDOWNS = new HashMap<>();
    /**
     * Last held state sent from this client, so a packet goes out only on a change or on the
     * heartbeat.
     */
    private static boolean clientTransitInputHeld;

    private static final double WORLD_SCAN_RANGE = 36.0D;
    private static final double LOW_ALLY_HEALTH_PERCENT = 0.28D;
    private static final int LOW_ALLY_ALERT_INTERVAL = 220;

    public WorldmindPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Combat success builds Worldmind Directives, improving movement control and recovery. Sprint flight builds transit momentum; crouch while sprint flying at full momentum to form a Stargate tunnel that launches Nova forward and pulls enemies in."));
        return list;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // On the client side only the input sync runs; the rest of this method is server-only,
        // which is why later client-side checks in helpers never trigger from here.
        super.update(event);

        if (!(event.getEntity() instanceof Player player))
            return;

        if (player.m_9236_().f_46443_) {
            if (player instanceof LocalPlayer localPlayer)
                syncClientTransitInput(localPlayer);
            return;
        }

        // Runs before the ability check so a transit already in progress still advances and ends
        // properly if the ability is lost mid-flight.
        tickStargateTransit(player);

        if (!EntityHelper.hasAbility(player, this))
            return;

        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            tickTimers(player, cap);
            applyDirectiveBenefits(player, cap);
            tickFlightMomentum(player, cap);
            tickTacticalAwareness(player);

            // Target readout runs once per second rather than every tick.
            if (player.f_19797_ % 20 == 0)
                scanTarget(player, cap);
        });
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);

        // Attacker and victim are checked independently, so a player with the ability who hurts
        // themselves gains from both branches. For example, an 18-damage self-hit adds 2 + 1 = 3
        // directives before clamping.
        if (event.getSource().m_7639_() instanceof Player attacker && EntityHelper.hasAbility(attacker, this)) {
            addDirective(attacker, event.getAmount() >= 18.0F ? 2 : 1);
        }

        if (event.getEntity() instanceof Player player && EntityHelper.hasAbility(player, this)) {
            addDirective(player, 1);
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);

        Player player = event.getEntity();
        if (EntityHelper.hasAbility(player, this)) {
            addDirective(player, 1);
        }
    }

    /**
     * Combat ticks are refreshed to 120 by addDirective, so directives start decaying 6 seconds
     * after the last hit. After that, one directive is lost every 40 ticks; a full stack of 5
     * drains in 200 ticks.
     */
    private void tickTimers(Player player, ISuperHeroesPlayer cap) {
        int cd = cap.getWorldmindStargateCooldown();
        if (cd > 0)
            cap.setWorldmindStargateCooldown(cd - 1);

        int combat = cap.getWorldmindCombatTicks();
        if (combat > 0) {
            cap.setWorldmindCombatTicks(combat - 1);
        } else if (cap.getWorldmindDirectives() > 0 && player.f_19797_ % 40 == 0) {
            cap.decreaseWorldmindDirectives(1);
        }
    }

    private void applyDirectiveBenefits(Player player, ISuperHeroesPlayer cap) {
        int directives = cap.getWorldmindDirectives();
        if (directives <= 0)
            return;

        // Worked example: 4 directives give speed amplifier min(2, 1 + 4/3) = 2 and jump min(3, 4)
        // = 3; mana and stamina each gain 1 + 4/2 = 3 once per second.
        LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), Math.min(2, 1 + directives / 3));
        LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), Math.min(3, directives));

        if (!player.m_9236_().f_46443_ && player.f_19797_ % 20 == 0) {
            AttributeHelper.addMana(player, 1 + directives / 2);
            AttributeHelper.addStamina(player, 1 + directives / 2);
        }
    }

    private void tickFlightMomentum(Player player, ISuperHeroesPlayer cap) {
        // While a transit is active the gauge is pinned at zero, so a new Stargate cannot be
        // formed in the middle of one.
        if (!player.m_9236_().f_46443_
                && ACTIVE_STARGATE_TRANSITS.containsKey(player.m_20148_())) {
            cap.setWorldmindFlightMomentum(0);
            return;
        }

        int momentum = cap.getWorldmindFlightMomentum();
        boolean sprintFlying = isWorldmindFlight(player) && player.m_20142_();
        // The squared speed must exceed 0.015, so hovering in place does not build momentum even
        // while sprint flying.
        boolean moving = player.m_20184_().m_82556_() > 0.015D;
        boolean unimpaired = !EntityHelper.isMovementImpaired(player) && !EntityHelper.isMobilityImpaired(player);

        if (sprintFlying && moving && unimpaired) {
            momentum = Math.min(MAX_MOMENTUM, momentum + 1);
        } else {
            momentum = Math.max(0, momentum - 6);
        }

        cap.setWorldmindFlightMomentum(momentum);

        // Forming needs a full gauge, sprint flight, the held input and no cooldown. If only the
        // input is missing, a hint is shown once per second instead.
        if (momentum >= MAX_MOMENTUM
                && sprintFlying
                && isTransitInputHeld(player)
                && cap.getWorldmindStargateCooldown() <= 0) {
            formStargate(player, cap);
        } else if (momentum >= MAX_MOMENTUM && sprintFlying && !isTransitInputHeld(player)
                && player.f_19797_ % 20 == 0) {
            player.m_5661_(Component.m_237113_(ChatFormatting.GOLD + "Worldmind: crouch while sprint flying to form Stargate"), true);
        }
    }

    private boolean isWorldmindFlight(Player player) {
        // The one-element array lets the capability lambda write a result the enclosing method can
        // return; with no capability present this falls back to false.
        if (EntityHelper.isFlying(player) || player.m_150110_().f_35935_)
            return true;

        boolean[] flightMode = { false };
        player.getCapability(LegendsPlayerProvider.CAPABILITY)
                .ifPresent(cap -> flightMode[0] = cap.isInFlightMode());

        return flightMode[0];
    }

    /**
     * Momentum and cooldown are reset before the side check, so a second call in the same tick
     * cannot form another gate.
     */
    private void formStargate(Player player, ISuperHeroesPlayer cap) {
        cap.setWorldmindFlightMomentum(0);
        cap.setWorldmindStargateCooldown(STARGATE_COOLDOWN_TICKS);

        if (player.m_9236_().f_46443_)
            return;

        Vec3 direction = getTransitDirection(player);
        Vec3 spawnPos = resolveStargateSpawnPosition(player, direction, STARGATE_ENTRY_DISTANCE);
        NovaStargateEntity stargate = new NovaStargateEntity(player.m_9236_(), player, spawnPos, direction);
        player.m_9236_().m_7967_(stargate);
        // The transit must be registered before the velocity is applied: the next tick's
        // tickStargateTransit finds it and takes over movement.
        ACTIVE_STARGATE_TRANSITS.put(player.m_20148_(), startTransitPhase(player, direction));

        player.m_20256_(direction.m_82490_(STARGATE_TRANSIT_SPEED));
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
        player.m_5661_(Component.m_237113_(ChatFormatting.GOLD + "Worldmind Stargate transit engaged"), true);
    }

    private Vec3 getTransitDirection(Player player) {
        // Downward pitch is clamped before normalizing to limit dives. For example, look (0.6,
        // −0.8, 0) becomes (0.6, −0.35, 0), which normalizes to about (0.864, −0.504, 0). A
        // zero-length vector falls back to +Z.
        Vec3 look = player.m_20154_();
        if (look.f_82480_ < -0.35D)
            look = new Vec3(look.f_82479_, -0.35D, look.f_82481_);
        return look.m_82556_() <= 0.000001D ? new Vec3(0.0D, 0.0D, 1.0D) : look.m_82541_();
    }

    /**
     * Captures flight mode, invisibility and no-gravity before overriding them, so
     * restoreTransitPhase can put each back exactly as it was.
     */
    private StargateTransit startTransitPhase(Player player, Vec3 direction) {
        boolean[] wasInFlightMode = { false };
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            wasInFlightMode[0] = cap.isInFlightMode();
            if (wasInFlightMode[0])
                cap.setFlightMode(false);
        });

        StargateTransit transit = new StargateTransit(direction, wasInFlightMode[0],
                player.m_20145_(), player.m_20068_());
        player.m_6842_(true);
        player.m_20242_(true);
        return transit;
    }

    private void tickStargateTransit(Player player) {
        StargateTransit transit = ACTIVE_STARGATE_TRANSITS.get(player.m_20148_());
        if (transit == null)
            return;

        // Death or impairment cancels the transit outright, stopping motion and restoring state,
        // with no exit gate spawned.
        if (!player.m_6084_() || EntityHelper.isMovementImpaired(player)
                || EntityHelper.isMobilityImpaired(player)) {
            ACTIVE_STARGATE_TRANSITS.remove(player.m_20148_());
            player.m_20256_(Vec3.f_82478_);
            restoreTransitPhase(player, transit);
            return;
        }

        Vec3 startMid = getPlayerMid(player);
        Vec3 currentMid = startMid;
        boolean blocked = false;
        double remaining = STARGATE_TRANSIT_SPEED;

        // Moves along the direction in steps of at most 1 block, validating each against block and
        // entity-box collision. The first step that makes no progress marks the transit blocked
        // and stops the loop, so the player never tunnels through a wall.
        while (remaining > 0.0001D) {
            double step = Math.min(STARGATE_COLLISION_STEP, remaining);
            Vec3 nextMid = currentMid.m_82549_(transit.direction.m_82490_(step));
            Vec3 safeMid = resolveSafeTransitMid(player, currentMid, nextMid);
            double moved = currentMid.m_82554_(safeMid);

            if (moved <= 0.0001D) {
                blocked = true;
                break;
            }

            currentMid = safeMid;
            transit.distanceTraveled += moved;
            remaining -= moved;
        }

        // The player is repositioned only if the loop made some progress, facing one block further
        // along the travel direction.
        if (currentMid.m_82557_(startMid) > 0.000001D)
            movePlayerToMid(player, currentMid, currentMid.m_82549_(transit.direction));

        spawnTransitParticles(player, startMid, currentMid);
        transit.ticks++;
        // Invisibility and no-gravity are reasserted every tick in case something else changed
        // them during the transit.
        player.m_6842_(true);
        player.m_20242_(true);
        // Velocity is zeroed when blocked, so the end-of-transit code sees no leftover momentum.
        player.m_20256_(transit.direction.m_82490_(blocked ? 0.0D : STARGATE_TRANSIT_SPEED));
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;

        // The transit ends on the first of three conditions: the path is blocked, the input is
        // released (including input expiry), or 100 ticks (5 seconds) have passed.
        if (blocked || !isTransitInputHeld(player) || transit.ticks >= STARGATE_TRANSIT_MAX_TICKS)
            endStargateTransit(player, transit, blocked);
    }

    @OnlyIn(Dist.CLIENT)
    private void syncClientTransitInput(LocalPlayer player) {
        // Reads the key binding the description calls crouch; only changes and periodic heartbeats
        // while held are sent, which keeps traffic low.
        boolean held = Minecraft.m_91087_().f_91066_.f_92090_.m_90857_();
        if (held != clientTransitInputHeld
                || (held && player.f_19797_ % TRANSIT_INPUT_HEARTBEAT_TICKS == 0)) {
            clientTransitInputHeld = held;
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncWorldmindTransitInput(held));
        }
    }

    /**
     * Real crouching counts directly. Otherwise the client-reported input counts until its expiry
     * tick, and a stale entry is deleted when first found expired.
     */
    private boolean isTransitInputHeld(Player player) {
        if (player.m_6144_())
            return true;

        long expiry = TRANSIT_INPUT_EXPIRY.getOrDefault(player.m_20148_(), 0L);
        if (expiry < player.m_9236_().m_46467_()) {
            TRANSIT_INPUT_EXPIRY.remove(player.m_20148_());
            return false;
        }

        return true;
    }

    /**
     * Called with the client's reported state. A held report refreshes expiry to now + 30 ticks
     * only if the player has the Worldmind ability; any other report clears it at once.
     */
    public static void setTransitInput(ServerPlayer player, boolean held) {
        if (held && EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.WORLDMIND.get())) {
            TRANSIT_INPUT_EXPIRY.put(player.m_20148_(),
                    player.m_9236_().m_46467_() + TRANSIT_INPUT_GRACE_TICKS);
        } else {
            TRANSIT_INPUT_EXPIRY.remove(player.m_20148_());
        }
    }

    /**
     * Returns either the full desired point or the unchanged start, never a partial point. The
     * caller reads zero movement as blocked.
     */
    private Vec3 resolveSafeTransitMid(Player player, Vec3 startMid, Vec3 desiredMid) {
        Vec3 movement = desiredMid.m_82546_(startMid);
        if (movement.m_82556_() <= 0.00000001D)
            return startMid;

        BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(startMid, desiredMid,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        if (hit.m_6662_() != HitResult.Type.MISS)
            return startMid;

        if (!hasNoPlayerCollisionAtMid(player, desiredMid))
            return startMid;

        return desiredMid;
    }

    /**
     * Shifts the player's current bounding box so its feet sit at midPos minus half the height,
     * then asks the level whether that box is free of collisions.
     */
    private boolean hasNoPlayerCollisionAtMid(Player player, Vec3 midPos) {
        Vec3 feetPos = midPos.m_82520_(0.0D, -player.m_20206_() * 0.5D, 0.0D);
        AABB movedBox = player.m_20191_().m_82386_(
                feetPos.f_82479_ - player.m_20185_(),
                feetPos.f_82480_ - player.m_20186_(),
                feetPos.f_82481_ - player.m_20189_());
        return player.m_9236_().m_45756_(player, movedBox);
    }

    /**
     * Yaw follows the travel direction as atan2(z, x) in degrees minus 90; facing +Z gives
     * atan2(1, 0) = 90, so yaw is 0. On purely vertical travel the current yaw and pitch are kept.
     * Server players are moved through their connection so the client follows the teleport.
     */
    private void movePlayerToMid(Player player, Vec3 midPos, Vec3 facePos) {
        Vec3 feetPos = midPos.m_82520_(0.0D, -player.m_20206_() * 0.5D, 0.0D);
        Vec3 faceDelta = facePos.m_82546_(midPos);
        double horizontal = Math.sqrt(faceDelta.f_82479_ * faceDelta.f_82479_
                + faceDelta.f_82481_ * faceDelta.f_82481_);
        float yaw = horizontal <= 0.000001D ? player.m_146908_()
                : (float) (Math.atan2(faceDelta.f_82481_, faceDelta.f_82479_) * 180.0D / Math.PI) - 90.0F;
        float pitch = horizontal <= 0.000001D ? player.m_146909_()
                : (float) -(Math.atan2(faceDelta.f_82480_, horizontal) * 180.0D / Math.PI);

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
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
    }

    private void spawnTransitParticles(Player player, Vec3 startMid, Vec3 endMid) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel))
            return;

        double distance = startMid.m_82554_(endMid);
        // Particle count scales with distance covered. A full 20-block tick gives 40 main
        // particles, max(2, 8) = 8 secondary ones, and a trail of min(16, max(2, ceil(20 / 2.5)))
        // = 8 points.
        int count = Math.max(4, (int) Math.ceil(distance * 2.0D));
        serverLevel.m_8767_(ParticleTypes.f_123760_, endMid.f_82479_, endMid.f_82480_,
                endMid.f_82481_, count, 0.35D, 0.35D, 0.35D, 0.18D);
        serverLevel.m_8767_(ParticleTypes.f_123810_, endMid.f_82479_, endMid.f_82480_,
                endMid.f_82481_, Math.max(2, count / 5), 0.2D, 0.2D, 0.2D, 0.08D);

        // A tick with no movement still gets the burst at the player but no trail, which also
        // avoids normalizing a zero vector.
        if (distance <= 0.0001D)
            return;

        Vec3 direction = endMid.m_82546_(startMid).m_82541_();
        int trailSteps = Math.min(16, Math.max(2, (int) Math.ceil(distance / 2.5D)));
        for (int i = 1; i <= trailSteps; i++) {
            Vec3 point = startMid.m_82549_(direction.m_82490_(distance * i / trailSteps));
            serverLevel.m_8767_(ParticleTypes.f_123789_, point.f_82479_, point.f_82480_,
                    point.f_82481_, 3, 0.18D, 0.18D, 0.18D, 0.03D);
        }
    }

    /**
     * Removing the map entry first stops the next tick from advancing the transit again. The exit
     * gate is placed ahead using the same wall-clipping rule as the entry gate, and an unblocked
     * exit keeps a 1.5-block-per-tick push.
     */
    private void endStargateTransit(Player player, StargateTransit transit, boolean blocked) {
        ACTIVE_STARGATE_TRANSITS.remove(player.m_20148_());

        Vec3 exitPos = resolveStargateSpawnPosition(player, transit.direction, STARGATE_EXIT_DISTANCE);
        NovaStargateEntity exit = new NovaStargateEntity(player.m_9236_(), player, exitPos,
                transit.direction);
        player.m_9236_().m_7967_(exit);

        player.m_20256_(blocked ? Vec3.f_82478_ : transit.direction.m_82490_(1.5D));
        restoreTransitPhase(player, transit);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
    }

    private void restoreTransitPhase(Player player, StargateTransit transit) {
        player.m_6842_(transit.wasInvisible);
        player.m_20242_(transit.wasNoGravity);
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            // Flight mode is restored only if it was on before the transit and the player is still
            // alive.
            if (transit.wasInFlightMode && player.m_6084_())
                cap.setFlightMode(true);
        });
    }

    private Vec3 getPlayerMid(Player player) {
        return player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D);
    }

    /**
     * Casts from the eyes toward the target distance. On a block hit, the gate is pulled back 0.85
     * blocks along the direction from the hit point, so it spawns in front of the surface rather
     * than inside it.
     */
    private Vec3 resolveStargateSpawnPosition(Player player, Vec3 direction, double distance) {
        Vec3 start = player.m_20299_(1.0F);
        Vec3 desired = start.m_82549_(direction.m_82490_(distance));
        BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(start, desired,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

        if (hit.m_6662_() != HitResult.Type.MISS)
            return hit.m_82450_().m_82546_(direction.m_82490_(0.85D));
        return desired;
    }

    private void scanTarget(Player player, ISuperHeroesPlayer cap) {
        LivingEntity target = findLookTarget(player, WORLD_SCAN_RANGE);
        if (target == null)
            return;

        double knockbackResistance = getSafeAttributeValue(target, Attributes.f_22278_);
        double distance = player.m_20270_(target);
        // Worked example: knockback resistance 0, distance 10 and 2 directives give 100 − 15 + 8 =
        // 93%. The result is clamped to 5–100 and rounded to an integer.
        int susceptibility = Mth.m_14045_((int) Math.round((1.0D - knockbackResistance) * 100.0D
                - distance * 1.5D + cap.getWorldmindDirectives() * 4.0D), 5, 100);
        int hp = Mth.m_14167_(target.m_21223_());
        int maxHp = Mth.m_14167_(target.m_21233_());
        // The max health is floored at 1 to avoid dividing by zero. For example, 7.5 of 20 health
        // rounds to 38%.
        int percent = Mth.m_14045_((int) Math.round(target.m_21223_() * 100.0D / Math.max(1.0F, target.m_21233_())), 0, 100);
        String name = target.m_5446_().getString();

        player.m_5661_(Component.m_237113_(ChatFormatting.GOLD + "Worldmind: " + ChatFormatting.YELLOW
                + name + ChatFormatting.GRAY + " | HP " + hp + "/" + maxHp + " (" + percent
                + "%) | Grav Pull " + susceptibility + "%"), true);
    }

    private void tickTacticalAwareness(Player player) {
        // Runs once every 40 ticks at an offset of 7, so it falls on different ticks from the
        // other periodic work. The cooldown is cut by 40 per run.
        if (player.f_19797_ % 40 != 7)
            return;

        decrementCooldown(LOW_ALLY_ALERT_COOLDOWNS, player.m_20148_(), 40);
        if (LOW_ALLY_ALERT_COOLDOWNS.getOrDefault(player.m_20148_(), 0) <= 0) {
            // The cooldown is set only when an alert is actually sent. Starting from 220 it drops
            // to 180, 140, 100, 60, 20 and 0, so the next alert can come 240 ticks later.
            if (alertLowAlly(player))
                LOW_ALLY_ALERT_COOLDOWNS.put(player.m_20148_(), LOW_ALLY_ALERT_INTERVAL);
        }
    }

    private void decrementCooldown(Map<UUID, Integer> cooldowns, UUID playerId, int amount) {
        int cooldown = cooldowns.getOrDefault(playerId, 0);
        if (cooldown > 0)
            cooldowns.put(playerId, Math.max(0, cooldown - amount));
    }

    private boolean alertLowAlly(Player player) {
        // Among qualifying players within range, the one with the lowest health fraction is
        // reported; ties resolve by stream order.
        Player ally = player.m_9236_()
                .m_6443_(Player.class, player.m_20191_().m_82400_(WORLD_SCAN_RANGE),
                        candidate -> isLowHealthAlly(player, candidate))
                .stream()
                .min(Comparator.comparingDouble(candidate -> candidate.m_21223_()
                        / Math.max(1.0F, candidate.m_21233_())))
                .orElse(null);

        if (ally == null)
            return false;

        int hp = Mth.m_14167_(ally.m_21223_());
        int maxHp = Mth.m_14167_(ally.m_21233_());
        player.m_5661_(Component.m_237113_(ChatFormatting.GOLD + "Worldmind: " + ChatFormatting.AQUA
                + ally.m_5446_().getString() + ChatFormatting.GRAY + " vitals critical, HP "
                + hp + "/" + maxHp), true);
        return true;
    }

    private boolean isLowHealthAlly(Player player, Player other) {
        // Skips the scanning player, dead players and players failing two further state checks,
        // then requires the ally relation. A player counts as low at or below 28% of max health,
        // with max floored at 1.
        if (other == player || !other.m_6084_() || other.m_7500_() || other.m_5833_())
            return false;
        if (!player.m_7307_(other))
            return false;

        double healthPercent = other.m_21223_() / Math.max(1.0F, other.m_21233_());
        return healthPercent <= LOW_ALLY_HEALTH_PERCENT;
    }

    /**
     * Entities lacking the attribute read as 0. For knockback resistance, that treats them as
     * fully susceptible in scanTarget.
     */
    private double getSafeAttributeValue(LivingEntity entity, Attribute attribute) {
        AttributeInstance instance = entity.m_21051_(attribute);
        return instance == null ? 0.0D : instance.m_22135_();
    }

    private LivingEntity findLookTarget(Player player, double range) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        LivingEntity best = null;
        // Only candidates passing the ray intersection check with a 0.35 margin can be selected,
        // and their score is fixed at 1. In effect this picks the nearest directly aimed valid
        // entity within range.
        double bestDot = 0.975D;
        double bestDistance = Double.MAX_VALUE;

        for (LivingEntity living : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_()
                .m_82400_(range), candidate -> isValidScanTarget(player, candidate))) {
            boolean directlyAimed = SuperHeroesPlayerHelper.rayIntersectsTarget(player, living, range, 0.35D);
            Vec3 to = living.m_20191_().m_82399_().m_82546_(eye);
            double distance = to.m_82553_();
            if (distance <= 0.000001D || distance > range)
                continue;
            double dot = directlyAimed ? 1.0D : to.m_82541_().m_82526_(look);
            if (dot >= bestDot && directlyAimed && distance < bestDistance) {
                bestDot = dot;
                bestDistance = distance;
                best = living;
            }
        }

        return best;
    }

    private boolean isValidScanTarget(Player player, LivingEntity living) {
        if (!SuperHeroesPlayerHelper.isValidTarget(player, living))
            return false;

        // Armor stands are excluded only when their flag check returns true; every other valid
        // target passes.
        return !(living instanceof ArmorStand armorStand) || !armorStand.m_31677_();
    }

    /**
     * Only the server side changes the count. The result is clamped to 0–5, so a negative amount
     * cannot underflow, and each call refreshes the 120-tick combat window that delays decay.
     */
    public static void addDirective(Player player, int amount) {
        if (player.m_9236_().f_46443_)
            return;

        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setWorldmindDirectives(Mth.m_14045_(cap.getWorldmindDirectives() + amount, 0,
                    MAX_DIRECTIVES));
            cap.setWorldmindCombatTicks(120);
        });
    }

    public static int getDirectives(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                .map(ISuperHeroesPlayer::getWorldmindDirectives)
                .orElse(0);
    }

    /**
     * Converts the gauge to a rounded 0–100 percentage, so 120 of 240 momentum gives 50. Players
     * without the capability read as 0.
     */
    public static int getMomentumPercent(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                .map(cap -> Mth.m_14045_((int) Math.round(cap.getWorldmindFlightMomentum()
                        * 100.0D / MAX_MOMENTUM), 0, 100))
                .orElse(0);
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    /**
     * Per-player transit snapshot. The direction is fixed at creation, and the three saved flags
     * feed restoreTransitPhase; ticks counts toward the 100-tick limit.
     */
    private static class StargateTransit {
        private final Vec3 direction;
        private final boolean wasInFlightMode;
        private final boolean wasInvisible;
        private final boolean wasNoGravity;
        private int ticks;
        private double distanceTraveled;

        private StargateTransit(Vec3 direction, boolean wasInFlightMode, boolean wasInvisible,
                boolean wasNoGravity) {
            // The direction is normalized again here, falling back to +Z when near zero, so
            // callers may pass any non-unit vector.
            this.direction = direction.m_82556_() <= 0.000001D ? new Vec3(0.0D, 0.0D, 1.0D)
                    : direction.m_82541_();
            this.wasInFlightMode = wasInFlightMode;
            this.wasInvisible = wasInvisible;
            this.wasNoGravity = wasNoGravity;
        }
    }
}
