/*
 * Slows living entities and projectiles near players whose HEIGHTENED_PERCEPTION ability is
 * active, on the server only. Each tick, livingTick turns rate() into a MULTIPLY_TOTAL modifier on
 * the f_22279_ attribute, and tickProjectile rescales a projectile's velocity and keeps its rate
 * in persistent data under RATE. Every change to a projectile's rate is sent to tracking players,
 * and track sends the rate to players who start tracking an already slowed projectile. rate()
 * shares a per-level cache of active players, rebuilt once per tick value. External code adds
 * charge providers through registerChargeProvider.
 */
package com.ralnonia.legends.utils.perception;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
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

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod")
public final class PerceptionField {
    /**
     * Persistent-data key for a projectile's current motion rate; when it is absent, motionRate
     * reports 1, which means full speed.
     */
    public static final String RATE = "legends:perception_motion_rate";
    /**
     * Fixed modifier id, so that livingTick can find, replace or remove its own modifier on later
     * ticks.
     */
    private static final UUID SLOW = UUID.fromString("8a24b78d-5918-475b-870a-5b5c72f4f970");
    /**
     * Copy-on-write, so charge() iterates over a snapshot even if a provider is registered during
     * the loop.
     */
    private static final List<ToDoubleFunction<Player>> CHARGE = new CopyOnWriteArrayList<>();
    // Players with the ability active in a level, refreshed once per game tick
    private record Sources(long tick, List<UUID> players) {}
    /**
     * Weak keys, so the cache does not hold a level in memory after the level is no longer
     * referenced elsewhere.
     */
    private static final Map<Level, Sources> SOURCES = new WeakHashMap<>();

    private PerceptionField() {
    }

    public static void registerChargeProvider(ToDoubleFunction<Player> provider) {
        CHARGE.add(provider);
    }

    /**
     * Uses the highest clamped provider value, or 0 when there are no providers. A missing ability
     * instance counts as level 1. Example: m_19564_() returns 1, so the level is 2, and with a
     * meter of 0.6, strength gives 0.375 + 0.15 = 0.525.
     */
    public static double charge(Player player) {
        double meter = 0;
        for (ToDoubleFunction<Player> provider : CHARGE) {
            meter = Math.max(meter, PerceptionRules.charge(provider.applyAsDouble(player)));
        }
        var ability = EntityHelper.getAbilityInstance(player, (MobEffect) LegendsAbilities.HEIGHTENED_PERCEPTION.get());
        return PerceptionRules.strength(ability == null ? 1 : ability.m_19564_() + 1, meter);
    }

    public static boolean active(LivingEntity living) {
        return living.m_6084_() && !living.m_5833_() && EntityHelper.checkAbilityActive(living, (LegendsAssignableAbility) LegendsAbilities.HEIGHTENED_PERCEPTION.get());
    }

    public static int speed(LivingEntity living) {
        var effect = EntityHelper.getAbilityInstance(living, (MobEffect) LegendsAbilities.SPEED.get());
        return effect == null ? 0 : effect.m_19564_() + 1;
    }

    /**
     * A tamed animal with an owner is judged by that owner. Other players count as friendly
     * through the m_7500_ or m_5833_ checks, a failed m_7099_ check, or a server whose m_129799_()
     * is false.
     */
    public static boolean friendly(Player source, Entity target) {
        if (target == source || source.m_7307_(target) || target.m_7307_(source)) return true;
        if (target instanceof TamableAnimal tame && tame.m_269323_() != null) return friendly(source, tame.m_269323_());
        return target instanceof Player player
                && (player.m_7500_() || player.m_5833_() || !source.m_7099_(player)
                || source.m_20194_() != null && !source.m_20194_().m_129799_());
    }

    /**
     * Returns a multiplier in (0, 1], where 1 means no slowdown. For a projectile, the opponent is
     * its m_19749_() entity, and an opponent whose own field is active is never slowed. With
     * several sources, the lowest rate wins.
     */
    private static double rate(Entity target, boolean projectile) {
        var opponent = target instanceof Projectile shot ? shot.m_19749_() : target;
        if (opponent instanceof LivingEntity living && active(living)) return 1;
        double result = 1;
        var level = target.m_9236_();
        var sources = SOURCES.get(level);
        // Rebuilds the list only when the level's m_46467_() value differs from the cached one, so
        // the player scan runs once per tick value rather than once for each entity.
        if (sources == null || sources.tick() != level.m_46467_()) {
            sources = new Sources(level.m_46467_(), level.m_6907_().stream().filter(PerceptionField::active).map(Entity::m_20148_).toList());
            SOURCES.put(level, sources);
        }
        for (UUID id : sources.players()) {
            var source = level.m_46003_(id);
            // Each cached id is looked up again and checked for activity again. Sources that are
            // friendly to the target or to its opponent are skipped.
            if (source == null || !active(source) || friendly(source, target) || opponent != null && friendly(source, opponent)) continue;
            final double distance = source.m_20270_(target);
            // A source has no effect at 16 blocks or more, or when its m_142582_ check on the
            // target fails.
            if (distance >= 16 || !source.m_142582_(target)) continue;
            double amount;
            if (projectile) {
                amount = PerceptionRules.projectileRate(charge(source));
            } else {
                // The non-projectile path is reached only from livingTick, which passes a
                // LivingEntity.
                var living = (LivingEntity) target;
                if (living.m_21023_((MobEffect) LegendsAbilities.UNSTOPPABLE.get()) || living instanceof ArmorStand) continue;
                var heavy = living.m_21124_((MobEffect) LegendsAbilities.FORTITUDE.get());
                // The target is treated as a boss when it is in the BOSSES tag or when m_6072_()
                // is false. The fortitude level is the amplifier plus one, or 0 when the target
                // has no fortitude.
                amount = PerceptionRules.livingRate(charge(source), living instanceof Player,
                        living.m_6095_().m_204039_(Tags.EntityTypes.BOSSES) || !living.m_6072_(),
                        heavy == null ? 0 : heavy.m_19564_() + 1);
            }
            // A faster opponent cancels the slowdown, and equal non-zero speeds halve it.
            if (opponent instanceof LivingEntity living) amount = PerceptionRules.speedResistance(amount, speed(source), speed(living));
            // Example: a projectile source with charge 0.5 gives an amount of 0.25; at a distance
            // of 14 the edge strength is 0.5, so the result is 1 - 0.75 * 0.5 = 0.625.
            result = Math.min(result, PerceptionRules.edgeRate(amount, distance));
        }
        return result;
    }

    public static double motionRate(Entity entity) {
        // The stored rate is clamped to [0.1, 1], and a projectile with no stored rate reports 1.
        return entity.getPersistentData().m_128441_(RATE) ? Math.max(0.1, Math.min(1, entity.getPersistentData().m_128459_(RATE))) : 1;
    }

    public static double accelerationRate(Entity entity) {
        // The rate is squared, so a rate of 0.5 gives an acceleration rate of 0.25.
        double rate = motionRate(entity);
        return rate * rate;
    }

    public static void resetLaunch(Projectile projectile) {
        // Does nothing when no rate is stored. Otherwise it clears the rate and, when the level's
        // f_46443_ is false, notifies tracking players.
        if (!projectile.getPersistentData().m_128441_(RATE)) return;
        projectile.getPersistentData().m_128473_(RATE);
        if (!projectile.m_9236_().f_46443_) LegendsNetworkManager.sendToAllPlayerTrackingThisEntity(new ClientPacketPerceptionMotion(projectile), projectile);
    }

    public static void tickProjectile(Projectile projectile) {
        // Runs only when the level's f_46443_ is false and only for the five listed projectile
        // families.
        if (projectile.m_9236_().f_46443_ || !(projectile instanceof AbstractArrow
                || projectile instanceof AbstractLegendsArrow
                || projectile instanceof ThrowableProjectile
                || projectile instanceof AbstractHurtingProjectile
                || projectile instanceof AbstractLegendsHurtingProjectile)) return;
        double previous = motionRate(projectile);
        double next = rate(projectile, true);
        // The rate is rounded to steps of 1/50 so that small distance changes do not cause a
        // resync every tick; for example, 0.6234 becomes 0.62.
        next = Math.round(next * 50) / 50D;
        if (Math.abs(next - previous) < 0.001) return;
        // The velocity is scaled by next/previous, so it always stays the stored rate times the
        // unslowed velocity. Going from 0.5 to 0.25 halves it, and going from 0.25 back to 1
        // multiplies it by 4.
        projectile.m_20256_(projectile.m_20184_().m_82490_(PerceptionRules.velocityRatio(previous, next)));
        // A rate of 1 removes the key, so motionRate falls back to its default.
        if (next == 1) projectile.getPersistentData().m_128473_(RATE);
        else projectile.getPersistentData().m_128347_(RATE, next);
        projectile.f_19864_ = true;
        LegendsNetworkManager.sendToAllPlayerTrackingThisEntity(new ClientPacketPerceptionMotion(projectile), projectile);
    }

    @SubscribeEvent
    public static void track(PlayerEvent.StartTracking event) {
        // Sends the rate only when the projectile is currently slowed.
        if (event.getEntity() instanceof ServerPlayer player
                && event.getTarget() instanceof Projectile shot
                && motionRate(shot) < 1) LegendsNetworkManager.sendToPlayer(new ClientPacketPerceptionMotion(shot), player);
    }

    @SubscribeEvent
    public static void livingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity living = event.getEntity();
        if (living.m_9236_().f_46443_) return;
        AttributeInstance attribute = living.m_21051_(Attributes.f_22279_);
        if (attribute == null) return;
        // The amount is rate minus 1, so a rate of 0.6 gives -0.4, and the MULTIPLY_TOTAL modifier
        // scales the total by 0.6. When the m_6084_ and m_5833_ checks fail, the amount is 0,
        // which drops the modifier.
        double amount = living.m_6084_() && !living.m_5833_() ? rate(living, false) - 1 : 0;
        AttributeModifier existing = attribute.m_22111_(SLOW);
        // The tolerance avoids replacing the modifier every tick when the change is tiny.
        if (existing != null && Math.abs(existing.m_22218_() - amount) < 0.005) return;
        if (existing != null) attribute.m_22120_(SLOW);
        // A modifier is added only for a meaningful slowdown, so amounts close to zero simply
        // leave it removed.
        if (amount < -0.005) attribute.m_22118_(new AttributeModifier(SLOW, "perception_field", amount, AttributeModifier.Operation.MULTIPLY_TOTAL));
    }
}
