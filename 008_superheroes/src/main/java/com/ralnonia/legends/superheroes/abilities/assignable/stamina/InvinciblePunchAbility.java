/*
 * Implements a dash punch. Activation picks an on-screen target, suspends flight and starts a
 * 15-tick run. The per-tick update then steers and drives the caster: ticks up to 1 are a windup
 * that damps velocity, ticks 2 to 10 dash toward the target or along the look while testing for
 * contact, and later ticks only keep aiming. The first contact resolved on the server damages,
 * launches, stuns and staggers the target, marks it on the caster's capability and ends the run
 * through resetTicks. Per-caster state lives in UUID-keyed collections split by side, and
 * clearState empties it and restores flight at every start and reset.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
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
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class InvinciblePunchAbility extends LegendsAssignableAbility implements IDontProne {

    private final int windupEndTick = 1;
    private final int dashEndTick = 10;
    private final int markDuration = 60;
    private final int duration = 15;
    private final int damage = 25;
    /**
     * 15 + 60 + 140 = 215 ticks including the run; the description shows 215 - 15 = 200.
     */
    private final int cooldown = duration + markDuration + 140;
    private final float range = 25.0f;

    /**
     * Effect id sent with the target through sendEntityEffect when a punch lands.
     */
    private final ResourceLocation impactFx;
    /**
     * One ability instance serves every player, so all run state is keyed by the caster's UUID.
     * The approach target is stored as a numeric entity id and looked up again each tick. The
     * client side keeps its own collections so that a client tick never touches the server's state.
     */
    private final Map<UUID, Integer> approachTargets;
    /**
     * Holds the caster's UUID from the first punch attempt until clearState. Its presence both
     * blocks a second punch and switches update to the slowdown branch.
     */
    private final Set<UUID> punchHits;
    /**
     * These two flight sets are filled and read by SuperHeroesPlayerHelper's suspend and restore
     * calls; this class only passes them through.
     */
    private final Set<UUID> restoreFlightModes;
    private final Set<UUID> restoreVanillaFlight;
    private final Map<UUID, Integer> clientApproachTargets = new HashMap<UUID, Integer>();
    private final Set<UUID> clientPunchHits = new HashSet<UUID>();
    private final Set<UUID> clientRestoreFlightModes = new HashSet<UUID>();
    private final Set<UUID> clientRestoreVanillaFlight = new HashSet<UUID>();

    public InvinciblePunchAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
        this.impactFx = ResourceLocation.fromNamespaceAndPath("legends", "impact");
        this.approachTargets = new HashMap<UUID, Integer>();
        this.punchHits = new HashSet<UUID>();
        this.restoreFlightModes = new HashSet<UUID>();
        this.restoreVanillaFlight = new HashSet<UUID>();
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Dash into one decisive punch that sends the target flying and marks them for 3 seconds, staggering them for 1 second. Flying Knee Kick strongly tracks your marked target as a follow-up."));
        return list;
    }

    /**
     * Refuses to start while movement is impaired. Only ServerPlayers get the message, and the
     * method returns before setAbility, so no run starts.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keysActive) {
        if (EntityHelper.isMovementImpaired(player)) {
            if (player instanceof ServerPlayer) {
                ServerPlayer serverPlayer = (ServerPlayer)player;
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }
        // Clearing first drops any leftover target and hit flag for this caster and restores
        // flight, before flight is suspended again for the new run.
        this.clearState(player);
        SuperHeroesPlayerHelper.suspendFlightForAbility(player, this.flightModes(player), this.vanillaFlight(player));

        // The search takes 25.0 and 0.35. With no target found nothing is stored, and the dash
        // follows the look direction instead.
        LivingEntity target = SuperHeroesPlayerHelper.findScreenTarget(player, 25.0, 0.35, false);
        if (target != null) {
            this.targets(player).put(player.m_20148_(), target.m_19879_());
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.INVINCIBLE_PUNCH);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 0.72f);
        // Damage and range are passed as the literal 25.0f, matching the values of the damage and
        // range fields.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 25.0f, cooldown, 25.0f);
    }

    /**
     * Every reset, including the one hitPunch triggers, also clears this caster's run state and
     * restores flight.
     */
    @Override
    public void resetTicks(LivingEntity ent, boolean runCooldown) {
        super.resetTicks(ent, runCooldown);
        this.clearState(ent);
    }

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
        int tick = this.getCurrentTick(player);
        // f_19789_ is zeroed on every active tick, including the ticks after a hit.
        player.f_19789_ = 0.0f;
        // After a punch attempt the caster is only slowed. Each tick multiplies velocity by 0.35,
        // so a speed of 1.0 falls to about 0.12 after two ticks.
        if (this.hits(player).contains(player.m_20148_())) {
            Vec3 slowed = player.m_20184_().m_82490_(0.35);
            PlayerUtil.setVelocity(player, slowed.f_82479_, slowed.f_82480_, slowed.f_82481_, true);
            return;
        }
        LivingEntity approachTarget = this.getApproachTarget(player);
        Vec3 direction = this.directionToTarget(player, approachTarget);
        // Turning is limited to 18 degrees per tick during the windup and 55 afterwards. Aiming
        // continues after the dash window until the run ends.
        this.aimPlayer(player, direction, tick <= 1 ? 18.0f : 55.0f);
        // The windup keeps only a fifth of the current velocity, holding the caster nearly still.
        if (tick <= 1) {
            Vec3 held = player.m_20184_().m_82490_(0.2);
            PlayerUtil.setVelocity(player, held.f_82479_, held.f_82480_, held.f_82481_, true);
            return;
        }
        // Dash window covers ticks 2 to 10; ticks 11 to 15 get aiming only.
        if (tick <= 10) {
            double distance = approachTarget == null ? 25.0 : player.m_20270_(approachTarget);
            // With a target, distance times 0.82 is passed to Mth.m_14008_ with 3.35 and 6.15; a
            // target 5 blocks away gives 4.1. Without a target the speed is a flat 3.25.
            double speed = approachTarget == null ? 3.25 : Mth.m_14008_(distance * 0.82, 3.35, 6.15);
            // The helper gets the full-speed vector and 0.65 and returns the velocity actually
            // applied, which also sizes the contact search.
            Vec3 desired = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, direction.m_82490_(speed), 0.65);
            PlayerUtil.setVelocity(player, desired.f_82479_, desired.f_82480_, desired.f_82481_, true);
            this.spawnDashParticles(player);
            LivingEntity contact = this.findPunchTarget(player, desired, approachTarget);
            // Movement and particles run on both sides, but a punch is resolved only where
            // f_46443_ is false, the side that uses the server collections.
            if (contact != null && !player.m_9236_().f_46443_) {
                this.hitPunch(player, contact, direction);
            }
        }
    }

    private void hitPunch(Player player, LivingEntity target, Vec3 direction) {
        // Adding the UUID first makes the punch one-shot. A later contact returns here, and a
        // rejected damage call still leaves the flag set, so later ticks only slow the caster.
        if (!this.hits(player).add(player.m_20148_())) {
            return;
        }
        // f_19802_ is zeroed right before the bludgeoning call.
        target.f_19802_ = 0;
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 45, false, true), this.getDamage(player))) {
            return;
        }
        // The launch is horizontal only. A near-vertical direction has almost no x or z, so
        // flatLook supplies the heading before it is normalised.
        Vec3 launch = new Vec3(direction.f_82479_, 0.0, direction.f_82481_);
        if (launch.m_82556_() <= 1.0E-6) {
            launch = SuperHeroesPlayerHelper.flatLook(player);
        }
        launch = launch.m_82541_();
        // The target gets 2.35 along the heading and a vertical speed of at least 0.38. For
        // example, falling at -0.5 gives max(0.38, -0.32) = 0.38.
        target.m_20334_(launch.f_82479_ * 2.35, Math.max(0.38, target.m_20184_().f_82480_ + 0.18), launch.f_82481_ * 2.35);
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
        // The 40-tick stun and STAGGERED for 20 ticks at amplifier 10 are applied only when
        // f_46443_ is false.
        if (!target.m_9236_().f_46443_) {
            SuperHeroesPlayerHelper.stunTarget(target, 40);
            LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.STAGGERED.get(), 20, 10);
        }
        // The mark is stored on the caster's capability under the target's UUID for 60 ticks; a
        // caster without the capability records no mark.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(given -> {
            ISuperHeroesPlayer cap = (ISuperHeroesPlayer)given;
            cap.setInvincibleMark(target.m_20148_(), 60);
        });
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 1.3f, 0.72f);
        SuperHeroesPlayerHelper.sendEntityEffect(target, this.impactFx, 0);
        this.spawnHitParticles(target);
        // The caster keeps 0.35 of the launch heading and at most a small downward speed.
        // resetTicks with true then ends the run and, through the override, clears this caster's
        // state.
        PlayerUtil.setVelocity(player, launch.f_82479_ * 0.35, Math.max(-0.05, player.m_20184_().f_82480_ * 0.2), launch.f_82481_ * 0.35, true);
        this.resetTicks(player, true);
    }

    /**
     * The approach target wins whenever it is in contact. Otherwise the nearest valid contact
     * inside the velocity-swept box grown by 1.45 is chosen, and ties keep the first one found.
     */
    private LivingEntity findPunchTarget(Player player, Vec3 velocity, LivingEntity approachTarget) {
        if (approachTarget != null && this.isContact(player, approachTarget, velocity)) {
            return approachTarget;
        }
        AABB path = player.m_20191_().m_82369_(velocity).m_82400_(1.45);
        LivingEntity closest = null;
        double closestDistance = Double.MAX_VALUE;
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, path)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, living) || !this.isContact(player, living, velocity)) continue;
            double distance = player.m_20280_(living);
            if (!(distance < closestDistance)) continue;
            closestDistance = distance;
            closest = living;
        }
        return closest;
    }

    /**
     * Contact means the swept caster box grown by 1.35 meets the target box grown by 0.55, or
     * m_20270_ is at most 3.2. Either way, isValidTarget must also pass.
     */
    private boolean isContact(Player player, LivingEntity target, Vec3 velocity) {
        return SuperHeroesPlayerHelper.isValidTarget(player, target) && (player.m_20191_().m_82369_(velocity).m_82400_(1.35).m_82381_(target.m_20191_().m_82400_(0.55)) || player.m_20270_(target) <= 3.2);
    }

    /**
     * The stored id is resolved again each tick. It is kept only while m_6084_ holds and m_20270_
     * is at most 33, which leaves a margin over the 25 used to pick it. Once an id fails, its
     * entry is removed, and the rest of the run steers along the look.
     */
    private LivingEntity getApproachTarget(Player player) {
        Integer targetId = this.targets(player).get(player.m_20148_());
        if (targetId != null && player.m_9236_().m_6815_(targetId.intValue()) instanceof LivingEntity) {
            LivingEntity living = (LivingEntity)player.m_9236_().m_6815_(targetId.intValue());
            if (living.m_6084_() && player.m_20270_(living) <= 33.0) {
                return living;
            }
        }
        this.targets(player).remove(player.m_20148_());
        return null;
    }

    /**
     * Aims at the target's box centre plus 0.35 of its velocity, which leads a moving target.
     * Falls back to the look vector when that offset is almost zero.
     */
    private Vec3 directionToTarget(Player player, LivingEntity target) {
        Vec3 direction = target == null ? player.m_20154_() : target.m_20191_().m_82399_().m_82549_(target.m_20184_().m_82490_(0.35)).m_82546_(player.m_20191_().m_82399_());
        return direction.m_82556_() > 1.0E-6 ? direction.m_82541_() : player.m_20154_().m_82541_();
    }

    /**
     * Turns the direction into yaw and pitch in degrees and moves each toward it by at most
     * maxStep after Mth.m_14177_. For (0, 0, 1), atan2 gives 90, so yaw becomes 0; for (1, 0, 0)
     * it becomes -90. Pitch is kept within 85 degrees either way, and the same yaw goes to both
     * yaw setters and f_20883_.
     */
    private void aimPlayer(Player player, Vec3 direction, float maxStep) {
        if (direction.m_82556_() <= 1.0E-6) {
            return;
        }
        direction = direction.m_82541_();
        double horizontal = Math.sqrt(direction.f_82479_ * direction.f_82479_ + direction.f_82481_ * direction.f_82481_);
        float desiredYaw = (float)(Math.atan2(direction.f_82481_, direction.f_82479_) * 180.0 / 3.141592653589793) - 90.0f;
        float desiredPitch = (float)(-(Math.atan2(direction.f_82480_, horizontal) * 180.0 / 3.141592653589793));
        float yaw = player.m_146908_() + Mth.m_14036_(Mth.m_14177_(desiredYaw - player.m_146908_()), -maxStep, maxStep);
        float pitch = player.m_146909_() + Mth.m_14036_(Mth.m_14177_(desiredPitch - player.m_146909_()), -maxStep, maxStep);
        player.m_146922_(yaw);
        player.m_146926_(Mth.m_14036_(pitch, -85.0f, 85.0f));
        player.m_5616_(yaw);
        player.f_20883_ = yaw;
    }

    /**
     * Particles spawn only on a ServerLevel, at the caster's mid-height, once per dash tick.
     */
    private void spawnDashParticles(Player player) {
        if (player.m_9236_() instanceof ServerLevel) {
            ServerLevel level = (ServerLevel)player.m_9236_();
            level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + (double)player.m_20206_() * 0.5, player.m_20189_(), 6, 0.12, 0.12, 0.12, 0.06);
        }
    }

    /**
     * Two bursts at 0.55 of the target's height, spawned only on a ServerLevel.
     */
    private void spawnHitParticles(LivingEntity target) {
        if (target.m_9236_() instanceof ServerLevel) {
            ServerLevel level = (ServerLevel)target.m_9236_();
            level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + (double)target.m_20206_() * 0.55, target.m_20189_(), 24, 0.28, 0.28, 0.28, 0.14);
            level.m_8767_(ParticleTypes.f_123759_, target.m_20185_(), target.m_20186_() + (double)target.m_20206_() * 0.55, target.m_20189_(), 8, 0.2, 0.2, 0.2, 0.06);
        }
    }

    /**
     * Only the target and hit entries are removed here. The flight sets go to the restore helper,
     * and non-players skip the flight restore.
     */
    private void clearState(LivingEntity entity) {
        UUID id = entity.m_20148_();
        this.targets(entity).remove(id);
        this.hits(entity).remove(id);
        if (entity instanceof Player) {
            SuperHeroesPlayerHelper.restoreFlightAfterAbility((Player)entity, this.flightModes(entity), this.vanillaFlight(entity));
        }
    }

    /**
     * Each accessor picks the client or server collection by the f_46443_ flag of the entity's
     * level, so the same UUID can hold separate state on each side.
     */
    private Map<UUID, Integer> targets(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientApproachTargets : this.approachTargets;
    }

    private Set<UUID> hits(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientPunchHits : this.punchHits;
    }

    private Set<UUID> flightModes(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientRestoreFlightModes : this.restoreFlightModes;
    }

    private Set<UUID> vanillaFlight(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientRestoreVanillaFlight : this.restoreVanillaFlight;
    }
}
