/*
 * Runs a server-side system that lets strong flying or fast players grab, carry, rescue and throw
 * living entities. Grab input enters through grabOrRescue, which releases an existing carry,
 * queues a rescue dash toward a distant falling target, or calls begin to mount a nearby target on
 * the owner. The per-player tick handler keeps each carry alive, builds up struggle and releases
 * it when a rule fails. The server-tick handler moves thrown entities through block sweeps. State
 * lives in static UUID-keyed maps plus persistent-data keys that state and sync send to clients,
 * while the event handlers block held entities' actions and clean up on logout, death, dimension
 * change and server shutdown.
 */
package com.ralnonia.legends.movement;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.abilities.passives.SpeedAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.events.AbilityEvent;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketPowerMotion;
import com.ralnonia.legends.network.client.ClientPacketPowerState;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PackGameplayHooks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * Every static method marked with SubscribeEvent below is registered on the event bus under this
 * mod id, so none of them needs an instance.
 */
@Mod.EventBusSubscriber(modid = "legendsmod")
public final class PowerCarry {
    /**
     * Holds the entity id of the carried target; any value above zero means carrying, and release
     * and the visual reset write -1.
     */
    public static final String TARGET = "legends.power_carry.target";
    /**
     * FRIEND, RUNNER and CHARGE are flags mirrored to clients through state(); RUNNER also changes
     * seat and travelBox.
     */
    public static final String FRIEND = "legends.power_carry.friend";
    public static final String RUNNER = "legends.power_carry.runner";
    public static final String CHARGE = "legends.hyper.charge";
    /**
     * COOLDOWN stores the game time when the next grab is allowed, and IMMUNITY stores the game
     * time until which a released target cannot be picked again.
     */
    private static final String COOLDOWN = "legends.power_carry.cooldown";
    private static final String IMMUNITY = "legends.power_carry.escape";
    /**
     * 300 ticks, shown to the player as 15 seconds by the division by 20 in grabOrRescue.
     */
    private static final int GRAB_COOLDOWN_TICKS = 300;
    private static final int ESCAPE_IMMUNITY_TICKS = 60;
    /**
     * A carry of a non-friend ends when its age reaches this many player ticks.
     */
    private static final int MAX_HOLD_TICKS = 200;
    private static final int STRUGGLE_INTERVAL_TICKS = 4;
    /**
     * Over MAX_HOLD_TICKS this adds only 20 points, so passive struggle alone never reaches 100
     * before the hold timer ends the carry.
     */
    private static final float PASSIVE_STRUGGLE_PER_TICK = 0.1f;
    /**
     * Mob targets get a struggle gain on every carry age that is a multiple of this value.
     */
    private static final int MOB_STRUGGLE_INTERVAL = 10;

    /**
     * Keyed by owner UUID; these maps exist only in memory and are emptied when the server stops.
     */
    private static final Map<UUID, Carry> CARRIES = new HashMap<>();
    /**
     * Pending rescue dashes, keyed by owner UUID.
     */
    private static final Map<UUID, Rescue> RESCUES = new HashMap<>();
    /**
     * Keyed by the thrown target's UUID, not by the thrower's.
     */
    private static final Map<UUID, ThrownEntity> THROWS = new HashMap<>();
    /**
     * Holds both owner and passenger UUIDs while teleportTogether runs, so the tick and clean
     * handlers leave the pair alone.
     */
    private static final Set<UUID> TRANSFERRING = new HashSet<>();

    /**
     * Stores the target's tick counter value until which it counts as thrown; the deadline is
     * compared against the target's own f_19797_, not against game time.
     */
    public static final String THROWN = "legends.power_carry.thrown_until";
    private PowerCarry() { }

    /**
     * Returns 0 when the entity has no instance of the effect; otherwise returns the instance
     * value plus one, so the first tier reads as 1.
     */
    public static int level(LivingEntity entity, MobEffect effect) {
        MobEffectInstance instance = EntityHelper.getAbilityInstance(entity, effect);
        return instance == null ? 0 : instance.m_19564_() + 1;
    }

    /**
     * Strength is clamped to 0..20, so every formula below that scales with strength is bounded.
     */
    public static int strength(LivingEntity entity) {
        return Mth.m_14045_(level(entity, LegendsAbilities.STRENGTH.get()), 0, 20);
    }

    /**
     * Flight alone is not enough; strength must be at least 8.
     */
    public static boolean flyer(LivingEntity entity) {
        return LegendsAbilities.hasFlightAbility(entity) && strength(entity) >= 8;
    }

    public static boolean runner(LivingEntity entity) {
        return SpeedAbility.availableLevel(entity) >= 8;
    }

    /**
     * Running carries are used only by runners that the pack hook allows and only while not
     * flying; tick re-evaluates this every tick and updates RUNNER.
     */
    private static boolean runningCarry(Player owner) {
        return runner(owner) && PackGameplayHooks.usesSpeedsterCarry(owner) && !EntityHelper.isFlying(owner);
    }

    /**
     * Requires flyer or runner, a living owner that is not riding or thrown, no mobility
     * impairment or movement restriction, and neither of the two other carry and web-rescue keys
     * set on the player.
     */
    public static boolean eligible(Player player) {
        return player.m_6084_() && !player.m_5833_() && !player.m_20159_() && !thrown(player)
                && player.m_21205_().m_41619_() && (flyer(player) || runner(player))
                && !EntityHelper.isMobilityImpaired(player)
                && !EntityHelper.isMovementRestricted(player)
                && !player.getPersistentData().m_128441_("legends_superheroes.carry_passenger")
                && !player.getPersistentData().m_128471_("legends_superheroes.web_rescue");
    }

    /**
     * Only a positive id counts, so -1 written by release means not carrying.
     */
    public static boolean carrying(Entity entity) {
        return entity.getPersistentData().m_128451_(TARGET) > 0;
    }

    /**
     * Riding a player is not enough: the player's TARGET must match this entity's id, so only the
     * tracked carry target counts as held.
     */
    public static boolean held(Entity entity) {
        return entity.m_20202_() instanceof Player owner
                && owner.getPersistentData().m_128451_(TARGET) == entity.m_19879_();
    }

    /**
     * Because the deadline is in f_19797_ units, a target whose counter advances past the stored
     * value stops counting as thrown even if endThrow has not run yet.
     */
    public static boolean thrown(Entity entity) {
        return entity.getPersistentData().m_128451_(THROWN) > entity.f_19797_;
    }

    /**
     * Because && binds tighter than ||, the flyer-or-runner test applies only to the grab input
     * flag; every other condition blocks controls by itself.
     */
    public static boolean controlsBusy(Player player) {
        return carrying(player) || held(player) || thrown(player) || HyperMovement.busy(player)
                || player.getPersistentData().m_128451_("legends.power_input.until") > player.f_19797_
                || player.getPersistentData().m_128471_("legends.power_input.grab")
                && (flyer(player) || runner(player));
    }

    /**
     * Running carries sweep only the owner's box; flying carries also sweep every held passenger
     * at its seat.
     */
    public static AABB travelBox(Player owner) {
        AABB box = owner.m_20191_();
        if (owner.getPersistentData().m_128471_(RUNNER)) return box;
        // Include each held passenger at its seat position so obstacles are swept for both bodies.
        for (Entity passenger : owner.m_20197_()) {
            if (!held(passenger)) continue;
            AABB passengerBox = passenger.m_20191_()
                    .m_82383_(seat(owner, passenger).m_82546_(passenger.m_20182_()));
            box = box.m_82367_(passengerBox);
        }
        return box;
    }

    /**
     * Checks run in order and the first match decides: tamed animals are friendly only to their
     * owner, and players are friendly when owner.m_7099_(other) is false.
     */
    public static boolean friendly(Player owner, LivingEntity target) {
        if (owner.m_7307_(target)) return true;
        // A tamed animal returns here even if it is an Animal owned by someone else, so it is
        // never treated as friendly through the Animal rule below.
        if (target instanceof TamableAnimal tame) return tame.m_21830_(owner);
        if (target instanceof Player other) return !owner.m_7099_(other);
        // Other entities are friendly only when they are Animal or AbstractVillager and do not
        // implement Enemy.
        return !(target instanceof Enemy)
                && (target instanceof Animal || target instanceof AbstractVillager);
    }

    /**
     * Rejects the owner itself, mounted or ridden entities, other carriers, anything wider than
     * 2.5 or taller than 4.0, armor stands and withers.
     */
    public static boolean canTarget(Player owner, LivingEntity target) {
        return target != owner && target.m_6084_() && !target.m_5833_() && !target.m_20147_()
                && !target.m_20159_() && !target.m_20160_() && !carrying(target)
                && target.m_20205_() <= 2.5 && target.m_20206_() <= 4.0f
                && !(target instanceof ArmorStand) && !(target instanceof WitherBoss)
                && !target.getPersistentData().m_128441_("legends_superheroes.carry_owner")
                && (owner.m_9236_().f_46443_ || target.m_9236_().m_46467_()
                >= target.getPersistentData().m_128454_(IMMUNITY));
    }

    /**
     * Counts as falling only when airborne and not in either fluid, not gravity-free and not
     * flying, with downward speed below -0.12 or f_19789_ above 2.0.
     */
    public static boolean falling(LivingEntity target) {
        return !target.m_20096_() && !target.m_20072_() && !target.m_20077_()
                && !target.m_20068_() && !EntityHelper.isFlying(target)
                && (target.m_20184_().f_82480_ < -0.12 || target.f_19789_ > 2.0f);
    }

    /**
     * Casts a 28-block ray along the look direction and picks the nearest hit that the owner can
     * see; each candidate's box is inflated by 0.55 so near misses still count.
     */
    public static LivingEntity aimedTarget(Player owner) {
        Vec3 start = owner.m_146892_();
        Vec3 end = start.m_82549_(owner.m_20154_().m_82490_(28.0));
        LivingEntity best = null;
        // Starts above the 28-block ray length, so any hit on the ray can become the first choice.
        double nearest = 29.0;
        for (LivingEntity target : owner.m_9236_().m_45976_(LivingEntity.class,
                owner.m_20191_().m_82369_(owner.m_20154_().m_82490_(28.0)).m_82400_(1.1))) {
            if (!canTarget(owner, target)) continue;
            Optional<Vec3> hit = target.m_20191_().m_82400_(0.55).m_82371_(start, end);
            if (hit.isEmpty()) continue;
            double distance = start.m_82554_(hit.get());
            // Distant targets are only eligible while falling (rescue).
            if (distance > 3.5 && !falling(target)) continue;
            // The smallest distance wins regardless of falling state, so a standing target 2
            // blocks away beats a falling one 10 blocks away.
            if (distance < nearest && owner.m_142582_(target)) {
                best = target;
                nearest = distance;
            }
        }
        return best;
    }

    public static void grabOrRescue(ServerPlayer owner) {
        // The cooldown reset for the initiated ability runs first, so the cooldown check below
        // passes for those players.
        resetInitiatedCooldown(owner);
        // A second grab press while carrying acts as a release.
        if (carrying(owner)) {
            release(owner);
            return;
        }
        if (!eligible(owner) || HyperMovement.busy(owner) || RESCUES.containsKey(owner.m_20148_())) return;
        long now = owner.m_9236_().m_46467_();
        if (now < owner.getPersistentData().m_128454_(COOLDOWN)) {
            // Remaining ticks are rounded up to whole seconds; for example, 210 ticks left gives
            // 10.5, which is shown as 11s.
            owner.m_5661_(Component.m_237113_("Grab ready in "
                    + (int) Math.ceil((owner.getPersistentData().m_128454_(COOLDOWN) - now) / 20.0) + "s"), true);
            return;
        }
        LivingEntity target = aimedTarget(owner);
        if (target == null) return;
        // Beyond 4 blocks, only a falling target is accepted, and it becomes a rescue that expires
        // 25 game ticks later.
        if (owner.m_20270_(target) > 4.0f) {
            if (!falling(target)) return;
            RESCUES.put(owner.m_20148_(), new Rescue(target, now + 25));
            if (flyer(owner)) {
                owner.getCapability(LegendsPlayerProvider.CAPABILITY)
                        .ifPresent(cap -> ((ILegendsPlayer) cap).setFlightMode(true));
            }
            return;
        }
        // A friendly player who is standing still must crouch to consent; a falling friend is
        // grabbed without asking.
        if (friendly(owner, target) && target instanceof Player other && !falling(target) && !other.m_6144_()) {
            owner.m_5661_(Component.m_237113_("This player must crouch to accept a carry."), true);
            other.m_5661_(Component.m_237113_(owner.m_7755_().getString()
                    + " wants to carry you. Crouch to accept."), true);
            return;
        }
        begin(owner, target);
    }

    /**
     * Re-checks every grab condition because tickRescue calls this directly, skipping
     * grabOrRescue.
     */
    public static boolean begin(ServerPlayer owner, LivingEntity target) {
        resetInitiatedCooldown(owner);
        if (!eligible(owner) || !canTarget(owner, target) || owner.m_20160_()
                || owner.m_9236_() != target.m_9236_() || owner.m_20270_(target) > 4.0f
                || owner.m_9236_().m_46467_() < owner.getPersistentData().m_128454_(COOLDOWN)) return false;
        boolean friend = friendly(owner, target);
        // Hostile player targets also need the server flag m_129799_ and owner.m_7099_ to allow
        // harming that player.
        if (!friend && target instanceof ServerPlayer other
                && (!owner.f_8924_.m_129799_() || !owner.m_7099_(other))) return false;
        Carry carry = new Carry(target, friend, runningCarry(owner), owner.m_20182_());
        // A target already crouching at grab time must release crouch once before crouching can
        // dismount it in tick.
        carry.dismountReady = !target.m_6144_();
        CARRIES.put(owner.m_20148_(), carry);
        // The visual state is written before mounting and rolled back together with the map entry
        // if the mount call fails.
        setVisualState(owner, target.m_19879_(), friend, carry.running, 0);
        if (!target.m_7998_(owner, true)) {
            CARRIES.remove(owner.m_20148_());
            setVisualState(owner, -1, false, false, 0);
            return false;
        }
        // Clears the accumulated fall value so the grab does not carry over fall damage.
        target.f_19789_ = 0.0f;
        sync(owner);
        if (target instanceof ServerPlayer victim) {
            victim.m_5661_(Component.m_237113_(friend
                    ? "Crouch to get off." : "Tap Attack or Jump to struggle free!"), true);
        }
        return true;
    }

    /**
     * Places the passenger beside the owner's hand: 0.65 ahead and 0.34 to the side, at the
     * owner's m_20192_ minus 0.18 minus gripHeight.
     */
    public static Vec3 seat(Player owner, Entity passenger) {
        Vec3 forward = Vec3.m_82498_(0.0f, owner.m_146908_());
        // +1 for a right main arm, -1 for left, which flips the side offset.
        double hand = owner.m_5737_() == HumanoidArm.RIGHT ? 1.0 : -1.0;
        // (-z, 0, x) is the forward vector turned a quarter turn in the horizontal plane.
        Vec3 side = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_).m_82490_(hand);
        if (owner.getPersistentData().m_128471_(RUNNER)) {
            // Running carries never place the seat below the owner's feet level, because the lift
            // is floored at 0.
            return owner.m_20182_().m_82549_(forward.m_82490_(0.65)).m_82549_(side.m_82490_(0.34))
                    .m_82520_(0.0, Math.max(0.0,
                            owner.m_20192_() - 0.18 - gripHeight(passenger)), 0.0);
        }
        // When the owner is flying and m_20142_ is true, the seat follows the full look vector at
        // 1.15 instead of the flat forward vector.
        Vec3 reach = EntityHelper.isFlying(owner) && owner.m_20142_()
                ? owner.m_20154_().m_82490_(1.15) : forward.m_82490_(0.65);
        // Off the ground the seat may sink to 0.9 below the owner; for example, with both m_20192_
        // values at 1.62 and passenger m_20206_ at 1.8, grip is 1.44 and the lift is
        // 1.62-0.18-1.44 = 0.
        return owner.m_20182_().m_82549_(reach).m_82549_(side.m_82490_(0.34))
                .m_82520_(0.0, Math.max(owner.m_20096_() ? 0.0 : -0.9,
                        owner.m_20192_() - 0.18 - gripHeight(passenger)), 0.0);
    }

    public static double gripHeight(Entity passenger) {
        // Takes the larger of half the body height and m_20192_ minus 0.18.
        return Math.max(passenger.m_20206_() * 0.5, passenger.m_20192_() - 0.18);
    }

    public static void faceCarrier(Player owner, LivingEntity passenger) {
        // Friends face the same way as the carrier, others face the carrier.
        float yaw = owner.m_146908_() + (owner.getPersistentData().m_128471_(FRIEND) ? 0.0f : 180.0f);
        // Both the current and previous rotation fields are set to the same yaw, so clients see no
        // turning in between.
        passenger.m_146922_(yaw);
        passenger.f_19859_ = yaw;
        passenger.f_20884_ = yaw;
        passenger.f_20883_ = yaw;
        passenger.f_20886_ = yaw;
        passenger.f_20885_ = yaw;
        // Pitch and its previous value are zeroed, so the passenger looks level.
        passenger.m_146926_(0.0f);
        passenger.f_19860_ = 0.0f;
    }

    /**
     * These four keys are the values that state() reads, so a change becomes visible to clients
     * only after sync.
     */
    public static void setVisualState(Entity owner, int target, boolean friend, boolean running, int charge) {
        owner.getPersistentData().m_128405_(TARGET, target);
        owner.getPersistentData().m_128379_(FRIEND, friend);
        owner.getPersistentData().m_128379_(RUNNER, running);
        owner.getPersistentData().m_128405_(CHARGE, charge);
    }

    public static ClientPacketPowerState state(Player owner) {
        CompoundTag data = owner.getPersistentData();
        // Remaining thrown time is sent as a tick count clamped at 0, together with the hyper
        // flight fields.
        return new ClientPacketPowerState(owner.m_19879_(), data.m_128451_(TARGET), data.m_128471_(FRIEND),
                data.m_128471_(RUNNER), data.m_128451_(CHARGE),
                Math.max(0, data.m_128451_(THROWN) - owner.f_19797_), data.m_128471_("legends.flight.hyper"),
                data.m_128451_("legends.flight.hyper_ticks"), data.m_128459_("legends.flight.hyper_speed"));
    }

    public static void sync(ServerPlayer owner) {
        // Sends the state to trackers and the owner first; the passenger list packet is sent only
        // when f_8906_ is present.
        LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(state(owner), owner);
        if (owner.f_8906_ != null) {
            PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> owner)
                    .send(new ClientboundSetPassengersPacket(owner));
        }
    }

    public static void release(ServerPlayer owner) {
        // Removing the map entry first makes a repeated release return early, and it means tick no
        // longer sees the carry.
        Carry carry = CARRIES.remove(owner.m_20148_());
        if (carry == null) return;
        // TARGET is cleared before the dismount call, so held() is already false and the mount
        // handler lets the dismount through.
        owner.getPersistentData().m_128405_(TARGET, -1);
        owner.getPersistentData().m_128356_(COOLDOWN, owner.m_9236_().m_46467_() + GRAB_COOLDOWN_TICKS);
        resetInitiatedCooldown(owner);
        LivingEntity target = carry.target;
        // Starts the 60-tick escape immunity in the target's own level time, which canTarget
        // checks.
        target.getPersistentData().m_128356_(IMMUNITY, target.m_9236_().m_46467_() + ESCAPE_IMMUNITY_TICKS);
        target.m_8127_();
        // If the released target is stuck inside blocks, move it to the carrier when that spot is clear.
        if (target.m_9236_() == owner.m_9236_()
                && target.m_9236_().m_186434_(target, target.m_20191_()).iterator().hasNext()) {
            Vec3 safe = owner.m_20182_();
            if (!target.m_9236_().m_186434_(target, target.m_20191_()
                    .m_82383_(safe.m_82546_(target.m_20182_()))).iterator().hasNext()) {
                target.m_6021_(safe.f_82479_, safe.f_82480_, safe.f_82481_);
            }
        }
        target.f_19789_ = 0.0f;
        // Zeroes motion so the dropped target does not keep any velocity it had while held.
        target.m_20256_(Vec3.f_82478_);
        sync(owner);
    }

    public static void resetGrabCooldown(LivingEntity entity) {
        entity.getPersistentData().m_128473_(COOLDOWN);
    }

    /**
     * Only entities with the initiated ability skip the grab cooldown.
     */
    private static void resetInitiatedCooldown(LivingEntity entity) {
        if (EntityHelper.hasAbility(entity, LegendsAbilities.INITIATED.get())) resetGrabCooldown(entity);
    }

    public static float throwDamage(LivingEntity owner) {
        // Adds a bonus that rises linearly from 10 at strength 8 to 20 at strength 20; strength 14
        // gives (6/12) = 0.5 and a bonus of 15, and strength below 8 gives 10.
        float damage = (float) EntityHelper.getMeleeDamage(owner)
                + Mth.m_14179_(Mth.m_14036_((strength(owner) - 8) / 12.0f, 0.0f, 1.0f), 10.0f, 20.0f);
        return owner instanceof Player player ? PackGameplayHooks.traversalDamage(player, damage) : damage;
    }

    public static void throwPassenger(ServerPlayer owner) {
        Carry carry = CARRIES.get(owner.m_20148_());
        if (carry == null) return;
        // Friends are set down rather than thrown.
        if (carry.friend) {
            release(owner);
            return;
        }
        LivingEntity target = carry.target;
        // Speed along the look is 2.5 + 0.2 per strength point, plus half the owner's motion and a
        // 0.12 lift; strength 10 gives 4.5 along the look.
        Vec3 velocity = owner.m_20154_().m_82490_(2.5 + strength(owner) * 0.2)
                .m_82549_(owner.m_20184_().m_82490_(0.5)).m_82520_(0.0, 0.12, 0.0);
        float damage = throwDamage(owner);
        // Release runs before the damage so the target is no longer held and heldAttack does not
        // cancel the hit.
        release(owner);
        target.m_6469_(LegendsDamageSource.bludgeoning(owner.m_9236_(), target, owner, 30, false, false), damage);
        setVelocity(target, velocity);
        THROWS.put(target.m_20148_(), new ThrownEntity(target, owner, velocity, damage));
        // The 80-tick thrown window outlasts the 70-age throw limit in throwsTick; endThrow clears
        // it early when the flight stops.
        target.getPersistentData().m_128405_(THROWN, target.f_19797_ + 80);
        if (target instanceof ServerPlayer player) sync(player);
        owner.m_21011_(InteractionHand.MAIN_HAND, true);
        PowerImpact.burst(owner, target.m_146892_(), 0.65f);
    }

    public static float struggleGain(int attackerStrength, int victimStrength) {
        // 6 points per press, plus 0.25 for each strength point the victim has over the attacker,
        // clamped to 3..11; attacker 16 against victim 4 gives 3, and equal strength needs 17
        // presses to reach 100.
        return Mth.m_14036_(6.0f + (victimStrength - attackerStrength) * 0.25f, 3.0f, 11.0f);
    }

    private static boolean canMobStruggle(LivingEntity entity) {
        // Non-mobs and mobs with m_21525_ true never struggle on their own.
        if (!(entity instanceof Mob mob) || mob.m_21525_()) return false;
        return strength(mob) > 0 || mob instanceof Enemy || mob instanceof RangedAttackMob
                || mob.m_21051_(Attributes.f_22281_) != null
                && mob.m_21133_(Attributes.f_22281_) > 0.0;
    }

    private static int mobStruggleStrength(LivingEntity mob) {
        // Missing attack attribute counts as 2 damage.
        double attackDamage = mob.m_21051_(Attributes.f_22281_) == null
                ? 2.0 : mob.m_21133_(Attributes.f_22281_);
        // Adds one point per 20 max health above 20, up to 6; resistance in 0..1 adds up to 4.
        double healthBonus = Mth.m_14036_((mob.m_21233_() - 20.0f) / 20.0f, 0.0f, 6.0f);
        double resistanceBonus = mob.m_21051_(Attributes.f_22278_) == null ? 0.0
                : Mth.m_14008_(mob.m_21133_(Attributes.f_22278_), 0.0, 1.0) * 4.0;
        // Attack 3 with max health 40 and no resistance gives ceil(3+1+0) = 4, clamped to 1..20,
        // and the ability strength wins if it is higher.
        int combatStrength = Mth.m_14045_((int) Math.ceil(attackDamage + healthBonus + resistanceBonus), 1, 20);
        return Math.max(strength(mob), combatStrength);
    }

    public static void struggle(ServerPlayer target) {
        if (!held(target) || !(target.m_20202_() instanceof ServerPlayer owner)) return;
        Carry carry = CARRIES.get(owner.m_20148_());
        if (carry == null) return;
        long now = target.m_9236_().m_46467_();
        // Friends never struggle; they dismount by crouching instead.
        if (carry.friend) return;
        // Presses closer than 4 game ticks apart are ignored, which limits how fast mashing can
        // raise the meter.
        if (now - carry.lastStruggle < STRUGGLE_INTERVAL_TICKS) return;
        carry.lastStruggle = now;
        carry.struggle += struggleGain(strength(owner), strength(target));
        target.m_5661_(Component.m_237113_("Break free: "
                + Math.min(100, (int) carry.struggle) + "%"), true);
        if (carry.struggle >= 100.0f) release(owner);
    }

    public static void setVelocity(LivingEntity target, Vec3 velocity) {
        // The motion is also stored so it can be read back for 3 ticks after setting it.
        rememberMotion(target, velocity);
        target.m_20256_(velocity);
        // Sets f_19864_ so the change is sent out, and the owning player also gets the vanilla
        // motion packet directly through f_8906_.
        target.f_19864_ = true;
        if (target instanceof ServerPlayer player && player.f_8906_ != null) {
            player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(target));
        }
        LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                new ClientPacketPowerMotion(target.m_19879_(), velocity), target);
    }

    public static void rememberMotion(Entity target, Vec3 velocity) {
        CompoundTag data = target.getPersistentData();
        data.m_128347_("legends.power_motion.x", velocity.f_82479_);
        data.m_128347_("legends.power_motion.y", velocity.f_82480_);
        data.m_128347_("legends.power_motion.z", velocity.f_82481_);
        // The stored motion is valid until the entity's tick counter is 3 ticks ahead.
        data.m_128405_("legends.power_motion.until", target.f_19797_ + 3);
    }

    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event) {
        // Runs once per player tick, at the end phase and only for server players.
        if (event.phase != TickEvent.Phase.END
                || !(event.player instanceof ServerPlayer owner)) return;
        // Hyper flight is cancelled as soon as it can no longer be charged.
        if (owner.getPersistentData().m_128471_("legends.flight.hyper")
                && !FlightAbility.canChargeHyperFlight(owner)) FlightAbility.cancelHyperFlight(owner);
        // Rescues run before the carry step, so a rescue that reaches begin this tick is also
        // processed below in the same tick.
        tickRescue(owner);
        Carry carry = CARRIES.get(owner.m_20148_());
        // Carries whose owner is mid-teleport are not checked, since the target is deliberately
        // unmounted during the move.
        if (carry == null || TRANSFERRING.contains(owner.m_20148_())) return;
        LivingEntity target = carry.target;
        // Any lost condition releases: an ineligible owner, a dead target, a target not riding the
        // owner or in another level, or a non-empty main hand check.
        if (!eligible(owner) || !target.m_6084_() || target.m_20202_() != owner
                || target.m_9236_() != owner.m_9236_() || !owner.m_21205_().m_41619_()) {
            release(owner);
            return;
        }
        carry.age++;
        if (carry.friend && target instanceof Player other) {
            // A friend has to let go of crouch once before crouching again dismounts.
            if (!other.m_6144_()) carry.dismountReady = true;
            // The age above 10 gives a short grace period so the crouch used to accept a carry
            // does not drop the friend at once.
            if (carry.dismountReady && other.m_6144_() && carry.age > 10) {
                release(owner);
                return;
            }
        }
        if (!carry.friend) {
            // A mob gaining 6 every 10 ticks plus 0.1 per tick reaches 98 at age 140 and 105 at
            // age 150, so it breaks free then.
            if (carry.age % MOB_STRUGGLE_INTERVAL == 0 && canMobStruggle(target)) {
                carry.struggle += struggleGain(strength(owner), mobStruggleStrength(target));
            }
            carry.struggle += PASSIVE_STRUGGLE_PER_TICK;
            // Any non-friend is released once age reaches 200 or the struggle meter reaches 100.
            if (carry.age >= MAX_HOLD_TICKS || carry.struggle >= 100.0f) {
                release(owner);
                return;
            }
        }
        // Switching between running and flying updates RUNNER and syncs, because seat and
        // travelBox depend on it.
        boolean running = runningCarry(owner);
        if (running != carry.running) {
            carry.running = running;
            owner.getPersistentData().m_128379_(RUNNER, running);
            sync(owner);
        }
        Vec3 travel = owner.m_20182_().m_82546_(carry.previous);
        boolean pushingForward = owner.getPersistentData().m_128471_("legends.power_input.forward");
        // A flying carry that is sprinting or pushing forward pre-sweeps the path ahead so blocks
        // are handled before the move; the returned motion is not used here.
        if (flyer(owner) && EntityHelper.isFlying(owner) && (owner.m_20142_() || pushingForward)) {
            double speed = Math.max(travel.m_82553_(), owner.m_20184_().m_82553_());
            // Forward input forces a speed of at least 2, so the probe is at least 4 blocks long,
            // from 2*1.5+1.
            if (pushingForward) speed = Math.max(2.0, speed);
            if (speed > 0.2) {
                // The probe length is capped at 12 blocks.
                Vec3 ahead = owner.m_20154_().m_82490_(Math.min(12.0, speed * 1.5 + 1.0));
                prepareCarryMovement(owner, ahead);
            }
        }
        carry.previous = owner.m_20182_();
        owner.m_7332_(target);
        faceCarrier(owner, target);
        target.f_19789_ = 0.0f;
        // Passenger motion and fall value are zeroed each tick so it only moves with its seat.
        target.m_20256_(Vec3.f_82478_);
        // Syncs every 20 ticks, and also every other owner tick while f_19797_ is below syncUntil,
        // a window that teleportTogether sets after a move.
        if (carry.age % 20 == 0 || owner.f_19797_ < carry.syncUntil && owner.f_19797_ % 2 == 0) {
            sync(owner);
        }
    }

    private static void tickRescue(ServerPlayer owner) {
        Rescue rescue = RESCUES.get(owner.m_20148_());
        if (rescue == null) return;
        LivingEntity target = rescue.target;
        // Drops the rescue if anything changes: eligibility, targetability, level, deadline, the
        // target having stopped falling, or lost sight.
        if (!eligible(owner) || !canTarget(owner, target) || target.m_9236_() != owner.m_9236_()
                || owner.m_9236_().m_46467_() > rescue.deadline || !falling(target)
                || !owner.m_142582_(target)) {
            RESCUES.remove(owner.m_20148_());
            return;
        }
        // Within 3 blocks the rescue turns into a normal carry; begin accepts up to 4.
        if (owner.m_20270_(target) < 3.0f) {
            RESCUES.remove(owner.m_20148_());
            begin(owner, target);
            return;
        }
        // Dash toward where the falling target will be shortly.
        Vec3 delta = target.m_20182_().m_82549_(target.m_20184_().m_82490_(2.0)).m_82546_(owner.m_20182_());
        // Each dash step moves at most 3.5 blocks.
        Vec3 motion = delta.m_82541_().m_82490_(Math.min(3.5, delta.m_82553_()));
        Vec3 allowed = HyperMovement.sweep(owner, motion, false);
        // If the sweep allows almost no movement, with squared length below 0.01, the rescue is
        // abandoned rather than retried.
        if (allowed.m_82556_() < 0.01) {
            RESCUES.remove(owner.m_20148_());
            return;
        }
        HyperMovement.move(owner, allowed);
        owner.f_19789_ = 0.0f;
    }

    /**
     * Holds only while carrying in flight off the ground, with momentum built up in the last 2
     * game ticks and forward input present.
     */
    public static boolean continuingFlight(Player player) {
        if (!carrying(player) || !EntityHelper.isFlying(player)
                || EntityHelper.isGrounded(player
        ) || EntityHelper.isMovementImpaired(player)
                || HyperMovement.busy(player)
        ) return false;
        CompoundTag data = player.getPersistentData();
        return data.m_128459_("legends.carry_momentum") > 0.0
                && player.m_9236_().m_46467_() - data.m_128454_("legends.carry_momentum_tick") <= 2
                && (player.m_9236_().f_46443_
                ? player.f_20902_ > 0.0f
                : data.m_128471_("legends.power_input.forward"));
    }

    public static double acceleratedFlightSpeed(Player player, double base) {
        CompoundTag data = player.getPersistentData();
        // Carrying on the ground or while impaired clears the momentum and returns the base speed
        // unchanged.
        if (!carrying(player) || EntityHelper.isGrounded(player
        ) || EntityHelper.isMovementImpaired(player
        )) {
            data.m_128473_("legends.carry_momentum");
            return base;
        }
        long now = player.m_9236_().m_46467_();
        double momentum = data.m_128459_("legends.carry_momentum");
        // A gap of more than 2 game ticks since the last update restarts momentum from 0.
        if (now - data.m_128454_("legends.carry_momentum_tick") > 2) momentum = 0.0;
        // Momentum grows by 0.0125 once per game tick, so repeat calls in the same tick add
        // nothing, and it reaches 1.0 after 80 ticks.
        if (data.m_128454_("legends.carry_momentum_tick") != now) momentum = Math.min(1.0, momentum + 0.0125);
        data.m_128356_("legends.carry_momentum_tick", now);
        data.m_128347_("legends.carry_momentum", momentum);
        // Full momentum adds 4 + 0.25 per strength point; strength 12 on a base of 1 gives 8, and
        // the result is capped at 12.
        double speed = Math.min(12.0, base + momentum * (4.0 + strength(player) * 0.25));
        if (player instanceof ServerPlayer serverPlayer) {
            // On the server the resulting look-direction motion is passed to
            // HyperMovement.authorizeMotion before it is returned.
            HyperMovement.authorizeMotion(serverPlayer, player.m_20154_().m_82490_(speed));
        }
        return speed;
    }

    public static Vec3 prepareCarryMovement(ServerPlayer owner, Vec3 motion) {
        // Returns the motion unchanged for hyper flight, no carry, near-zero motion, running
        // carries, or not flying; when on the ground it also returns unchanged unless flight is
        // continuing.
        if (FlightAbility.hyperFlying(owner)) return motion;
        Carry carry = CARRIES.get(owner.m_20148_());
        if (carry == null || motion.m_82556_() < 1.0e-6) return motion;
        if (carry.running || !EntityHelper.isFlying(owner) || owner.m_20096_() && !continuingFlight(owner)) {
            return motion;
        }
        boolean smash = flyer(owner) && !EntityHelper.isGrounded(owner)
                && !EntityHelper.isMovementImpaired(owner)
                && (owner.m_20142_() || owner.getPersistentData().m_128471_("legends.power_input.forward"));
        long now = owner.m_9236_().m_46467_();
        // The block budget refills once per game tick to 128 + 16 per strength point, so strength
        // 10 allows 288 for that tick.
        if (carry.budgetTick != now) {
            carry.budgetTick = now;
            // A one-element array lets PowerImpact.sweep lower the shared budget, and calls later
            // in the same tick see what is left.
            carry.blockBudget[0] = 128 + strength(owner) * 16;
        }
        int before = carry.blockBudget[0];
        AABB box = travelBox(owner).m_82377_(0.05, 0.0, 0.05);
        AABB body = owner.m_20191_();
        // A thin probe reaching 0.65 below the owner's feet, shrunk by 0.01 at the sides, detects
        // floor beneath.
        AABB floor = new AABB(body.f_82288_ + 0.01, body.f_82289_ - 0.65, body.f_82290_ + 0.01,
                body.f_82291_ - 0.01, body.f_82289_ + 0.005, body.f_82293_ - 0.01);
        // When skimming along the ground, keep the sweep from digging into the floor.
        boolean skimmingFloor = motion.f_82480_ >= -Math.max(0.08, motion.m_165924_() * 0.2);
        if (skimmingFloor && owner.m_9236_().m_186434_(owner, floor).iterator().hasNext()) {
            // Raises the sweep box bottom to the owner's feet and flattens downward motion, so the
            // floor is not dug into.
            box = new AABB(box.f_82288_, Math.max(box.f_82289_, owner.m_20186_()), box.f_82290_,
                    box.f_82291_, box.f_82292_, box.f_82293_);
            if (motion.f_82480_ < 0.0) motion = new Vec3(motion.f_82479_, 0.0, motion.f_82481_);
        }
        Vec3 allowed = PowerImpact.sweep(owner, box, motion, smash, strength(owner),
                carry.blockBudget, motion.m_82490_(0.12));
        // A budget change means blocks were hit; impact effects repeat at most every 10 carry
        // ticks.
        if (before != carry.blockBudget[0] && carry.age - carry.lastImpact >= 10) {
            carry.lastImpact = carry.age;
            if (!carry.friend) hurtCarriedTarget(owner, carry,
                    PackGameplayHooks.traversalDamage(owner,
                            (float) Math.min(12.0, 2.0 + motion.m_82553_() + strength(owner) * 0.2)));
            PowerImpact.burst(owner, seat(owner, carry.target), 0.9f);
        }
        return allowed;
    }

    // Marks the source so heldAttack lets this one hit through to the held target.
    private static void hurtCarriedTarget(ServerPlayer owner, Carry carry, float damage) {
        DamageSource source = LegendsDamageSource.bludgeoning(
                owner.m_9236_(), carry.target, owner, 20, false, false);
        // The previous source is restored in finally, so nested calls and thrown exceptions leave
        // the marker as it was.
        DamageSource previous = carry.impactDamageSource;
        carry.impactDamageSource = source;
        try { carry.target.m_6469_(source, damage); } finally { carry.impactDamageSource = previous; }
    }

    @SubscribeEvent
    public static void throwsTick(TickEvent.ServerTickEvent event) {
        // Advances every throw once per server tick, at the start phase.
        if (event.phase != TickEvent.Phase.START) return;
        // Iterates over a copy because endThrow removes entries during the loop.
        for (ThrownEntity throwState : new ArrayList<>(THROWS.values())) {
            LivingEntity target = throwState.target;
            // A throw ends when the target is gone, the thrower is dead or in another level, the
            // age passes 70, the target is riding, or the speed falls below 0.4, which is squared
            // 0.16.
            if (target.m_213877_() || !throwState.owner.m_6084_()
                    || throwState.owner.m_9236_() != target.m_9236_()
                    || ++throwState.age > 70 || target.m_20159_()
                    || throwState.velocity.m_82556_() < 0.16) {
                endThrow(target);
                continue;
            }
            Vec3 start = target.m_20182_();
            Vec3 velocity = throwState.velocity;
            // Each tick may break at most 128 blocks out of the throw's total; strength 10 starts
            // with 12 + 100 = 112.
            int[] budget = {Math.min(128, throwState.blocksRemaining)};
            int before = budget[0];
            Vec3 allowed = PowerImpact.sweep(throwState.owner, target.m_20191_().m_82400_(0.08),
                    velocity, true, throwState.strength, budget, velocity.m_82490_(0.12));
            int broken = before - budget[0];
            throwState.blocksRemaining -= broken;
            // The target counts as stopped when the swept motion differs from the requested one by
            // more than 0.1.
            boolean stopped = allowed.m_82557_(velocity) > 0.01;
            boolean impact = broken > 0 || stopped;
            // Impact damage and bursts are spaced at least 5 ages apart.
            if (impact && throwState.age - throwState.lastImpact >= 5) {
                throwState.lastImpact = throwState.age;
                if (target.m_6084_()) {
                    int invulnerability = target.f_19802_;
                    // The invulnerability timer is zeroed so the impact lands, then set to the
                    // larger of the old value and the one the hit left.
                    target.f_19802_ = 0;
                    target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, throwState.owner, 30, false, false),
                            (float) Math.min(30.0, 3.0 + throwState.strength * 0.5
                                    + velocity.m_82553_() * 2.0));
                    target.f_19802_ = Math.max(invulnerability, target.f_19802_);
                }
                PowerImpact.burst(throwState.owner, start.m_82549_(allowed),
                        Math.min(1.8f, 0.6f + broken * 0.025f));
            }
            Vec3 end = start.m_82549_(allowed);
            // Entities along the swept path, widened by 0.35, are checked as possible collision
            // victims.
            AABB path = target.m_20191_().m_82369_(allowed).m_82400_(0.35);
            for (LivingEntity other : target.m_9236_().m_45976_(LivingEntity.class, path)) {
                if (other == target || other == throwState.owner || friendly(throwState.owner, other)
                        || !other.m_6084_() || throwState.hit.contains(other.m_20148_())) continue;
                // An entity is hit only if the start point is inside its box, inflated by half the
                // target width, or the move segment crosses that box.
                if (!other.m_20191_().m_82400_(target.m_20205_() * 0.5).m_82390_(start)
                        && other.m_20191_().m_82400_(target.m_20205_() * 0.5).m_82371_(start, end).isEmpty()) continue;
                // Player victims follow the same server flag and m_7099_ rule as grabbing.
                if (other instanceof Player player && (!throwState.owner.f_8924_.m_129799_()
                        || !throwState.owner.m_7099_(player))) continue;
                // The hit set makes each entity take damage at most once per throw.
                throwState.hit.add(other.m_20148_());
                other.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), other, throwState.owner, 30, false, false),
                        throwState.damage * 0.5f);
                // Victims take half the throw damage and are knocked along at 45 percent of the
                // throw velocity.
                setVelocity(other, velocity.m_82490_(0.45));
            }
            setVelocity(target, allowed);
            if (stopped) {
                endThrow(target);
            } else {
                // Breaking blocks slows the throw, less so for strong throwers; 10 blocks at
                // strength 10 gives 1 - 0.08/2 = 0.96, and drag never drops below 0.65.
                double drag = Math.max(0.65, 1.0 - broken * 0.008 / (1.0 + throwState.strength * 0.1));
                // Each tick also keeps 97.8 percent of the speed and adds 0.045 of downward pull.
                throwState.velocity = velocity.m_82490_(0.978 * drag).m_82520_(0.0, -0.045, 0.0);
            }
        }
    }

    private static void endThrow(LivingEntity target) {
        THROWS.remove(target.m_20148_());
        // Clearing THROWN and syncing lets a thrown player use controls again right away.
        target.getPersistentData().m_128473_(THROWN);
        if (target instanceof ServerPlayer player) sync(player);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void abilityInput(AbilityEvent.KeyInput event) {
        Player player = event.getEntity();
        // Held, thrown or hyper-busy players lose every ability key; carriers lose only the
        // combatant ability, because && binds tighter than ||.
        if (held(player) || thrown(player) || HyperMovement.busy(player) || carrying(player)
                && event.getAbility() == LegendsAbilities.COMBATANT.get()
        ) event.setCanceled(true);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void attack(AttackEntityEvent event) {
        // An attack by a carrier or a held entity never lands; the carrier's attack throws
        // instead, and the held entity's attack counts as a struggle press.
        if (!carrying(event.getEntity()) && !held(event.getEntity())) return;
        event.setCanceled(true);
        if (event.getEntity() instanceof ServerPlayer player) {
            if (held(player)) {
                struggle(player);
            } else {
                throwPassenger(player);
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void interact(PlayerInteractEvent event) {
        // Held players cannot interact with anything that can be cancelled.
        if (held(event.getEntity()) && event.isCancelable()) event.setCanceled(true);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void heldAttack(LivingAttackEvent event) {
        // A held entity cannot damage anything.
        if (event.getSource().m_7639_() != null && held(event.getSource().m_7639_())) event.setCanceled(true);
        if (held(event.getEntity())) {
            Carry carry = CARRIES.get(event.getEntity().m_20202_().m_20148_());
            // A held entity can only be hurt by its carrier's current impact source; all other
            // damage is cancelled while it is held.
            if (carry == null || carry.target != event.getEntity()
                    || event.getSource() != carry.impactDamageSource) event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void mount(EntityMountEvent event) {
        // Keeps a living held entity on a living carrier; release clears TARGET first, so its own
        // dismount is not blocked.
        if (event.isDismounting() && held(event.getEntityMounting())
                && event.getEntityMounting().m_6084_() && event.getEntityBeingMounted().m_6084_()) event.setCanceled(true);
    }

    @SubscribeEvent
    public static void tracking(PlayerEvent.StartTracking event) {
        // A player who starts tracking another player receives that player's carry state right
        // away.
        if (event.getEntity() instanceof ServerPlayer viewer
                && event.getTarget() instanceof ServerPlayer owner) {
            LegendsNetworkManager.sendToPlayer(state(owner), viewer);
        }
    }

    private static void clean(ServerPlayer player) {
        // Skipped during teleportTogether, whose level change would otherwise trigger clean
        // through the dimension event.
        if (TRANSFERRING.contains(player.m_20148_())) return;
        // A held player's carrier is released first, then the player's own carry, rescue, throw
        // and hyper movement state are cleared.
        if (held(player) && player.m_20202_() instanceof ServerPlayer owner) release(owner);
        release(player); RESCUES.remove(player.m_20148_()); endThrow(player); HyperMovement.cancel(player);
        HyperMovement.clearHistory(player); FlightAbility.cancelHyperFlight(player);
    }

    @SubscribeEvent public static void logout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer p) clean(p);
    }

    @SubscribeEvent public static void dimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer p) clean(p);
    }

    @SubscribeEvent public static void death(LivingDeathEvent event) {
        // Non-player deaths only end a carry in which that entity is held.
        if (event.getEntity() instanceof ServerPlayer p) clean(p);
        else if (held(event.getEntity()) && event.getEntity().m_20202_() instanceof ServerPlayer owner) release(owner);
    }

    @SubscribeEvent public static void login(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer p) {
            // Input flags and the thrown deadline are cleared at login, and a reset visual state
            // is synced.
            p.getPersistentData().m_128473_(THROWN);
            p.getPersistentData().m_128473_("legends.power_input.grab");
            p.getPersistentData().m_128473_("legends.power_input.forward");
            p.getPersistentData().m_128473_("legends.power_input.sprint");
            p.getPersistentData().m_128473_("legends.power_input.until");
            FlightAbility.cancelHyperFlight(p); setVisualState(p, -1, false, false, 0); sync(p);
        }
    }

    @SubscribeEvent public static void stopped(ServerStoppedEvent event) {
        // Runs after shutdown, so the maps are simply emptied without releasing anything.
        CARRIES.clear(); RESCUES.clear(); THROWS.clear(); TRANSFERRING.clear(); HyperMovement.clear();
    }

    @SubscribeEvent public static void stopping(ServerStoppingEvent event) {
        // Before shutdown, each carry whose target still rides a server player is released so the
        // target is dismounted.
        for (Carry carry : new ArrayList<>(CARRIES.values())) {
            if (carry.target.m_20202_() instanceof ServerPlayer owner) release(owner);
        }
        for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
            HyperMovement.cancel(player); FlightAbility.cancelHyperFlight(player);
        }
    }

    public static boolean canUsePortal(ServerPlayer owner) {
        Carry carry = CARRIES.get(owner.m_20148_());
        // True when m_6072_ holds, or when the owner is not riding and its only passenger is the
        // living carry target, because && binds tighter than ||.
        return owner.m_6072_() || !owner.m_20159_() && carry != null
                && carry.target.m_6084_() && carry.target.m_20202_() == owner
                && owner.m_20197_().size() == 1;
    }

    public static void teleportTogether(ServerPlayer owner, ServerLevel destination,
            double x, double y, double z, float yaw, float pitch) {
        // Hyper movement and motion are cleared before the move so none carries over to the
        // destination.
        HyperMovement.cancel(owner); FlightAbility.cancelHyperFlight(owner); HyperMovement.clearHistory(owner);
        setVelocity(owner, Vec3.f_82478_);
        Carry carry = CARRIES.get(owner.m_20148_());
        // Without a carry, only the owner is teleported.
        if (carry == null) { owner.m_8999_(destination, x, y, z, yaw, pitch); return; }
        LivingEntity passenger = carry.target;
        // Both UUIDs are marked so tick and clean ignore the pair while it is apart.
        TRANSFERRING.add(owner.m_20148_());
        TRANSFERRING.add(passenger.m_20148_());
        try {
            // Dismount, move both separately, then remount at the destination.
            owner.getPersistentData().m_128405_(TARGET, -1);
            passenger.m_8127_();
            owner.m_8999_(destination, x, y, z, yaw, pitch);
            // If the owner did not arrive, the finally block releases the carry because the
            // passenger is no longer riding.
            if (owner.m_9236_() != destination) return;
            if (passenger instanceof ServerPlayer player) {
                player.m_8999_(destination, x, y, z, yaw, pitch);
            } else if (passenger.m_9236_() != destination) {
                Entity moved = passenger.changeDimension(destination, new ITeleporter() {
                    @Override public PortalInfo getPortalInfo(Entity entity, ServerLevel target,
                            Function<ServerLevel, PortalInfo> defaultInfo) {
                        return new PortalInfo(new Vec3(x, y, z), Vec3.f_82478_, yaw, pitch);
                    }
                    @Override public Entity placeEntity(Entity entity, ServerLevel current, ServerLevel target,
                            float rotation, Function<Boolean, Entity> reposition) {
                        Entity result = reposition.apply(false);
                        if (result != null) result.m_7678_(x, y, z, yaw, pitch);
                        return result;
                    }
                });
                if (!(moved instanceof LivingEntity living)) return;
                // The moved entity can be a new object, so both the local reference and
                // carry.target are replaced.
                passenger = living; carry.target = living;
            } else {
                passenger.m_7678_(x, y, z, yaw, pitch);
            }
            carry.previous = owner.m_20182_();
            // Gives 10 ticks of every-other-tick syncing so clients catch up with the new
            // positions.
            carry.syncUntil = owner.f_19797_ + 10;
            setVisualState(owner, passenger.m_19879_(), carry.friend, carry.running, 0);
            // If remounting fails the carry is released; otherwise the passenger is repositioned
            // at once.
            if (!passenger.m_7998_(owner, true)) release(owner);
            else owner.m_7332_(passenger);
            sync(owner);
        } finally {
            TRANSFERRING.remove(owner.m_20148_());
            TRANSFERRING.remove(passenger.m_20148_());
            // Covers every early return: any carry left without its passenger riding the owner is
            // released.
            if (passenger.m_20202_() != owner) release(owner);
        }
    }

    /**
     * Per-carry mutable state, owned by the CARRIES entry of the carrying player.
     */
    private static final class Carry {
        LivingEntity target;
        final boolean friend;
        boolean running;
        boolean dismountReady;
        Vec3 previous;
        int age;
        /**
         * Owner tick value until which tick syncs every other tick.
         */
        int syncUntil;
        /**
         * -10 lets the first block impact at age 0 pass the 10-tick spacing.
         */
        int lastImpact = -10;
        /**
         * -1 forces the budget to refill on the first call to prepareCarryMovement.
         */
        long budgetTick = -1;
        final int[] blockBudget = new int[1];
        /**
         * -100 lets the first struggle press pass the 4-tick spacing.
         */
        long lastStruggle = -100;
        float struggle;
        /**
         * Set only while hurtCarriedTarget applies damage; heldAttack lets only this exact source
         * through.
         */
        DamageSource impactDamageSource;

        Carry(LivingEntity target, boolean friend, boolean running, Vec3 previous) {
            this.target = target;
            this.friend = friend;
            this.running = running;
            this.previous = previous;
        }
    }

    /**
     * The target a rescue dashes toward and the game time after which the rescue is dropped.
     */
    private record Rescue(LivingEntity target, long deadline) { }

    /**
     * Per-throw state, advanced only by throwsTick.
     */
    private static final class ThrownEntity {
        final LivingEntity target;
        final ServerPlayer owner;
        final float damage;
        final Set<UUID> hit = new HashSet<>();
        final int strength;
        Vec3 velocity;
        int age;
        /**
         * -5 lets the first impact pass the 5-tick spacing.
         */
        int lastImpact = -5;
        int blocksRemaining;

        ThrownEntity(LivingEntity target, ServerPlayer owner, Vec3 velocity, float damage) {
            this.target = target;
            this.owner = owner;
            this.velocity = velocity;
            this.damage = damage;
            this.strength = PowerCarry.strength(owner);
            // The total block allowance grows with the square of strength: strength 10 gives 112
            // and strength 20 gives 412.
            this.blocksRemaining = 12 + strength * strength;
        }
    }
}
