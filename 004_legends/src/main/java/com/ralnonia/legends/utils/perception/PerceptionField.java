/*
 * Slows entities near players whose heightened perception ability is active. On the server, living
 * entities, items, falling blocks and experience orbs are sampled every fourth tick, and the
 * listed projectile types on every tickProjectile call. rate() takes the strongest slowdown from
 * the hostile sources within the radius. The result is rounded to 0.02 steps and stored under RATE
 * in persistent data, velocity is rescaled by the change, and a packet carries the new rate to
 * tracking clients. Clients read the stored rate to advance animation time more slowly.
 */
package com.ralnonia.legends.utils.perception;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.SpeedAbility;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsHurtingProjectile;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketPerceptionMotion;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.ToDoubleFunction;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Server-side area slowdown applied around players with an active heightened perception ability.
 * Entities near such a player, other than friendly ones, have their motion rate reduced.
 */
@Mod.EventBusSubscriber(modid = "legendsmod")
public final class PerceptionField {
    /**
     * Persistent-data key holding the current motion rate; when the key is absent the entity moves
     * at full rate 1.0.
     */
    public static final String RATE = "legends:perception_motion_rate";
    /**
     * Fixed identifier used for every slowdown attribute modifier, so applyAttributeRate can find,
     * replace or remove the one it added earlier.
     */
    private static final UUID SLOW = UUID.fromString("8a24b78d-5918-475b-870a-5b5c72f4f970");
    /**
     * Extra charge sources, each clamped to 0..1 by PerceptionRules.charge, of which charge()
     * keeps the largest; the copy-on-write list lets providers register while another thread
     * iterates.
     */
    private static final List<ToDoubleFunction<Player>> CHARGE = new CopyOnWriteArrayList<>();
    /**
     * Per-level cache of active source players, rebuilt at most once per level tick; weak keys let
     * unloaded levels be dropped.
     */
    private static final Map<Level, Sources> SOURCES = new WeakHashMap<>();

    /**
     * Snapshot of active players' UUIDs, valid only for the tick it was built on.
     */
    private record Sources(long tick, List<UUID> players) {}

    private PerceptionField() {
    }

    public static void registerChargeProvider(ToDoubleFunction<Player> provider) {
        CHARGE.add(provider);
    }

    /**
     * Combines the highest provider charge with the ability level: an instance whose m_19564_() is
     * 1 gives level 2, and with meter 0.4 strength is min(0.75, 0.375) + 0.25 * 0.4 = 0.475.
     * Without an instance, level 1 leaves only 0.25 * meter.
     */
    public static double charge(Player player) {
        // Starts at 0, so with no providers only the ability level contributes.
        double meter = 0;
        for (ToDoubleFunction<Player> provider : CHARGE)
            meter = Math.max(meter, PerceptionRules.charge(provider.applyAsDouble(player)));

        MobEffectInstance instance = EntityHelper.getAbilityInstance(player, ability(player));
        return PerceptionRules.strength(instance == null ? 1 : instance.m_19564_() + 1, meter);
    }

    /**
     * Returns the classic variant whenever the newer ability is not active, even if neither
     * ability is active.
     */
    public static LegendsAssignableAbility ability(Player player) {
        return EntityHelper.checkAbilityActive(player, LegendsAbilities.HEIGHTENED_PERCEPTION.get())
                ? LegendsAbilities.HEIGHTENED_PERCEPTION.get()
                : LegendsAbilities.HEIGHTENED_PERCEPTION_CLASSIC.get();
    }

    /**
     * Used both to find sources and, in rate(), to exempt targets or projectile owners that are
     * sources themselves.
     */
    public static boolean active(LivingEntity living) {
        return living.m_6084_() && !living.m_5833_()
                && (EntityHelper.checkAbilityActive(living, LegendsAbilities.HEIGHTENED_PERCEPTION.get())
                || EntityHelper.checkAbilityActive(living, LegendsAbilities.HEIGHTENED_PERCEPTION_CLASSIC.get()));
    }

    /**
     * Returns whether the perception slowdown should control this player's movement. Riding,
     * swimming, gliding, flying and impaired or restricted movement are excluded.
     */
    public static boolean controlsMovement(Player player) {
        return active(player)
                && !player.m_20159_()
                && !player.m_20072_()
                && !player.m_21255_()
                && !player.m_150110_().f_35935_
                && !EntityHelper.isFlying(player)
                && !EntityHelper.isMovementImpaired(player)
                && !EntityHelper.isMovementRestricted(player);
    }

    /**
     * Limits how far the server player may rotate per tick while slowed. The angle at the start
     * of the tick is stored in the player's persistent data.
     */
    public static float limitTurn(ServerPlayer player, float desired, boolean yaw) {
        // Rates of 0.995 and up skip the limit, so unaffected players turn freely.
        double rate = motionRate(player);
        if (rate >= 0.995)
            return desired;

        CompoundTag data = player.getPersistentData();
        String key = yaw ? "legends.perception.yaw" : "legends.perception.pitch";
        long tick = player.m_9236_().m_46467_();
        // The origin angle is recorded only on the first call in a tick, so several rotation
        // updates in one tick all clamp against the same starting angle instead of compounding.
        if (!data.m_128441_(key + "_tick") || data.m_128454_(key + "_tick") != tick) {
            data.m_128356_(key + "_tick", tick);
            data.m_128350_(key, yaw ? player.m_146908_() : player.m_146909_());
        }
        float origin = data.m_128457_(key);
        // The limit shrinks with the square of the rate: at rate 0.5 it is 45 * 0.25 = 11.25
        // degrees per tick, and it never falls below 0.5.
        float limit = (float)Math.max(0.5, 45.0 * rate * rate);
        return origin + Mth.m_14036_(Mth.m_14177_(desired - origin), -limit, limit);
    }

    public static int speed(LivingEntity living) {
        return SpeedAbility.availableLevel(living);
    }

    /**
     * A tamed animal with an owner is judged by its owner, recursively; any other non-player that
     * is not allied either way is never friendly.
     */
    public static boolean friendly(Player source, Entity target) {
        if (target == source || source.m_7307_(target) || target.m_7307_(source))
            return true;
        if (target instanceof TamableAnimal tame && tame.m_269323_() != null)
            return friendly(source, tame.m_269323_());
        return target instanceof Player player && (player.m_7500_()
                || player.m_5833_()
                || !source.m_7099_(player)
                || source.m_20194_() != null && !source.m_20194_().m_129799_());
    }

    /**
     * Returns the lowest rate from all active, non-friendly sources within RADIUS, or 1.0 if none
     * apply. A projectile is judged through its owner: if the owner is itself an active perception
     * user the projectile keeps full rate, and friendliness is checked for both the projectile and
     * the owner.
     */
    private static double rate(Entity target, boolean projectile) {
        Entity opponent = target instanceof Projectile shot ? shot.m_19749_() : target;
        if (opponent instanceof LivingEntity living && active(living))
            return 1.0;

        double result = 1;
        Level level = target.m_9236_();
        Sources sources = SOURCES.get(level);
        // The list is rebuilt only when the cached tick differs, so the player scan runs once per
        // level tick however many entities are sampled.
        if (sources == null || sources.tick() != level.m_46467_()) {
            sources = new Sources(level.m_46467_(), level.m_6907_().stream()
                    .filter(PerceptionField::active)
                    .map(Player::m_20148_)
                    .toList());
            SOURCES.put(level, sources);
        }

        for (UUID id : sources.players()) {
            Player source = level.m_46003_(id);
            // The player may have left the level since the snapshot was taken.
            if (source == null)
                continue;
            double distanceSquared = source.m_20280_(target);
            if (distanceSquared >= PerceptionRules.RADIUS * PerceptionRules.RADIUS)
                continue;
            // active() is checked again because the snapshot may have been built earlier in this
            // tick.
            if (!active(source) || friendly(source, target) || opponent != null && friendly(source, opponent))
                continue;

            double amount;
            if (projectile) {
                amount = PerceptionRules.projectileRate(charge(source));
            } else if (target instanceof LivingEntity targetLiving) {
                // Targets with the UNSTOPPABLE effect and armor stands are skipped for this
                // source.
                if (targetLiving.m_21023_(LegendsAbilities.UNSTOPPABLE.get()) || targetLiving instanceof ArmorStand)
                    continue;
                MobEffectInstance fortitude = targetLiving.m_21124_(LegendsAbilities.FORTITUDE.get());
                // Entities tagged as bosses, or whose m_6072_() is false, take 65% of the
                // slowdown; each fortitude level cuts it by a further 8%, down to 35%. A
                // non-player at charge 0.5 gets slow 0.84, so rate 0.16.
                amount = PerceptionRules.livingRate(
                        charge(source),
                        targetLiving instanceof Player,
                        targetLiving.m_6095_().m_204039_(Tags.EntityTypes.BOSSES) || !targetLiving.m_6072_(),
                        fortitude == null ? 0 : fortitude.m_19564_() + 1
                );
            } else {
                // Items, falling blocks and orbs use the projectile rate.
                amount = PerceptionRules.projectileRate(charge(source));
            }
            if (opponent instanceof LivingEntity opponentLiving)
                amount = PerceptionRules.speedResistance(amount, speed(source), speed(opponentLiving));
            // edgeRate fades the effect over the last 3 blocks of the radius: at distance 23.5
            // strength is 0.5, so rate 0.2 becomes 0.6; taking the minimum keeps the strongest
            // source.
            result = Math.min(result, PerceptionRules.edgeRate(amount, Math.sqrt(distanceSquared)));
        }
        return result;
    }

    /**
     * Clamped to 0.1..1 like velocityRatio, so rescaling never divides by less than 0.1.
     */
    public static double motionRate(Entity entity) {
        return entity.getPersistentData().m_128441_(RATE)
                ? Math.max(0.1, Math.min(1.0, entity.getPersistentData().m_128459_(RATE)))
                : 1.0;
    }

    /**
     * Acceleration scales with the square of the rate, e.g. 0.25 at rate 0.5.
     */
    public static double accelerationRate(Entity entity) {
        double rate = motionRate(entity);
        return rate * rate;
    }

    /**
     * Caps the velocity's length while keeping its direction: at Speed level 0 and rate 0.5 the
     * cap is 0.26 * 0.5 * 2.16 = 0.2808, and slower motion is returned unchanged.
     */
    public static Vec3 limitPlayerMotion(Player player, Vec3 motion) {
        double rate = motionRate(player);
        if (rate >= 1.0)
            return motion;
        double scale = PerceptionRules.playerMotionScale(motion.m_82553_(), SpeedAbility.availableLevel(player), rate);
        return scale < 1.0 ? motion.m_82490_(scale) : motion;
    }

    /** Clears any stored slowdown when a projectile is launched. */
    public static void resetLaunch(Projectile projectile) {
        // Without a stored rate there is nothing to clear or sync.
        if (!projectile.getPersistentData().m_128441_(RATE))
            return;
        projectile.getPersistentData().m_128473_(RATE);
        // The packet is sent only when the level's f_46443_ flag is false, the same check that
        // gates server work elsewhere.
        if (!projectile.m_9236_().f_46443_)
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntity(new ClientPacketPerceptionMotion(projectile), projectile);
    }

    public static void tickProjectile(Projectile projectile) {
        // Only on the server and only for the listed arrow, throwable and hurting projectile
        // types; other projectiles keep any stored rate.
        if (projectile.m_9236_().f_46443_
                || !(projectile instanceof AbstractArrow
                || projectile instanceof AbstractLegendsArrow
                || projectile instanceof ThrowableProjectile
                || projectile instanceof AbstractHurtingProjectile
                || projectile instanceof AbstractLegendsHurtingProjectile)) {
            return;
        }

        double previous = motionRate(projectile);
        // Unlike living and falling entities, projectiles recompute their rate on every call.
        double next = rate(projectile, true);
        // Round to steps of 0.02 so tiny changes don't cause data and network updates.
        next = Math.round(next * 50.0) / 50.0;
        if (Math.abs(next - previous) < 0.001)
            return;

        // Velocity is multiplied by next / previous, so a projectile leaving the field regains its
        // speed: slowing from 1.0 to 0.2 scales by 0.2, and returning scales by 5.
        projectile.m_20256_(projectile.m_20184_().m_82490_(PerceptionRules.velocityRatio(previous, next)));
        // Full rate removes the key instead of storing 1.0, so the entity falls back to
        // motionRate's default.
        if (next == 1.0)
            projectile.getPersistentData().m_128473_(RATE);
        else
            projectile.getPersistentData().m_128347_(RATE, next);
        projectile.f_19864_ = true;
        LegendsNetworkManager.sendToAllPlayerTrackingThisEntity(new ClientPacketPerceptionMotion(projectile), projectile);
    }

    @SubscribeEvent
    public static void track(PlayerEvent.StartTracking event) {
        // A player who starts tracking an already slowed entity gets its rate at once, because
        // updates are otherwise sent only when the rate changes.
        if (event.getEntity() instanceof ServerPlayer player && motionRate(event.getTarget()) < 1.0)
            LegendsNetworkManager.sendToPlayer(new ClientPacketPerceptionMotion(event.getTarget()), player);
    }

    public static void tickFallingEntity(Entity entity) {
        if (entity.m_9236_().f_46443_
                || !(entity instanceof ItemEntity || entity instanceof FallingBlockEntity || entity instanceof ExperienceOrb)) {
            return;
        }
        // Sample every fourth tick, staggered by entity id.
        if ((entity.m_9236_().m_46467_() + entity.m_19879_()) % 4 == 0)
            applyMotionRate(entity, rate(entity, false));
    }

    /**
     * Shared by living and falling entities: rounds, ignores changes under 0.001, rescales
     * velocity, stores or clears RATE, then syncs the rate to clients.
     */
    private static void applyMotionRate(Entity entity, double next) {
        next = Math.round(next * 50.0) / 50.0;
        double previous = motionRate(entity);
        if (Math.abs(previous - next) < 0.001)
            return;
        entity.m_20256_(entity.m_20184_().m_82490_(PerceptionRules.velocityRatio(previous, next)));
        if (next >= 1)
            entity.getPersistentData().m_128473_(RATE);
        else
            entity.getPersistentData().m_128347_(RATE, next);
        if (entity instanceof LivingEntity living) {
            // Server players are not given the f_19864_ flag, but the WithSelf packet still
            // reaches them as well as everyone tracking them.
            if (!(living instanceof ServerPlayer))
                living.f_19864_ = true;
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketPerceptionMotion(living), living);
        } else {
            entity.f_19864_ = true;
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntity(new ClientPacketPerceptionMotion(entity), entity);
        }
    }

    @SubscribeEvent
    public static void livingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity living = event.getEntity();
        // On the client each tick at rate r adds r - 1 to the offset, so f_19797_ plus the offset
        // advances by r per tick; at rate 0.5 the offset drops by 0.5 each tick. animationTime
        // depends on this.
        if (living.m_9236_().f_46443_) {
            double rate = motionRate(living);
            if (rate < 1.0) {
                CompoundTag data = living.getPersistentData();
                data.m_128350_("legends.perception.animation_offset",
                        data.m_128457_("legends.perception.animation_offset") + (float)rate - 1.0F);
            }
            return;
        }
        // Server work runs every fourth tick, staggered by entity id as in tickFallingEntity.
        if ((living.m_9236_().m_46467_() + living.m_19879_()) % 4 != 0)
            return;

        // Entities failing the m_6084_ / m_5833_ check are released to full rate.
        double next = living.m_6084_() && !living.m_5833_() ? rate(living, false) : 1.0;
        // Round to steps of 0.02 so the attribute modifiers don't flicker.
        next = Math.round(next * 50.0) / 50.0;
        // Skips the common case of an unslowed entity with no stored rate.
        if (next == 1.0 && motionRate(living) == 1.0)
            return;

        AttributeInstance movement = living.m_21051_(Attributes.f_22279_);
        double movementRate = next;
        // For players the speed is divided by the factor of the previous SLOW modifier, so the new
        // rate is computed from the unslowed speed instead of compounding on the old slowdown.
        if (living instanceof Player player && movement != null) {
            AttributeModifier previous = movement.m_22111_(SLOW);
            movementRate = PerceptionRules.playerMovementRate(
                    movement.m_22135_(),
                    previous == null ? 1.0 : 1.0 + previous.m_22218_(),
                    SpeedAbility.availableLevel(player),
                    next
            );
        }
        // Movement takes the player-specific rate, the second attribute the plain rate, and
        // gravity the squared rate, matching accelerationRate.
        applyAttributeRate(movement, movementRate);
        applyAttributeRate(living.m_21051_(Attributes.f_22283_), next);
        applyAttributeRate(living.m_21051_(ForgeMod.ENTITY_GRAVITY.get()), next * next);
        applyMotionRate(living, next);
        // Runs after applyMotionRate so the momentum cap uses the new stored rate; it applies on
        // every sampled tick, even when the rate did not change.
        if (living instanceof Player player)
            player.m_20256_(limitPlayerMotion(player, player.m_20184_()));
    }

    /**
     * MULTIPLY_TOTAL with amount rate - 1 multiplies the final value by the rate, e.g. -0.4 for
     * rate 0.6. An unchanged amount is left alone, and at rate 1 the old modifier is removed and
     * none is added.
     */
    private static void applyAttributeRate(AttributeInstance attribute, double rate) {
        if (attribute == null)
            return;
        AttributeModifier existing = attribute.m_22111_(SLOW);
        double amount = rate - 1.0;
        if (existing != null && Math.abs(existing.m_22218_() - amount) < 0.000001)
            return;
        if (existing != null)
            attribute.m_22120_(SLOW);

        if (rate < 1.0)
            attribute.m_22118_(new AttributeModifier(SLOW, "perception_field", amount, AttributeModifier.Operation.MULTIPLY_TOTAL));
    }

    /** Animation time that advances at the entity's current motion rate. */
    public static float animationTime(LivingEntity living, float partialTick) {
        // partialTick is scaled by the rate, so time between ticks advances at the same slowed
        // speed as whole ticks.
        return living.f_19797_
                + living.getPersistentData().m_128457_("legends.perception.animation_offset")
                + partialTick * (float)motionRate(living);
    }
}
