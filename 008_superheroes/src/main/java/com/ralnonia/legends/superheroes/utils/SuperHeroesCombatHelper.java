/*
 * Gathers combat helpers shared by hero abilities. Timed target tags are stored through the
 * owner's player capability and keyed by the target's UUID. Hestia's gift is tracked both as a
 * server-side player-to-target UUID map and as a mob effect on the target, which the client can
 * also see. The class also finds targets, moves a player in front of a target and turns them to
 * face it, applies bleeding, and spawns lasso tether entities. isValidTarget is the common filter
 * for the target searches.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.LassoTetherLine;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public final class SuperHeroesCombatHelper {
    /**
     * Tag keys passed as the tag argument of markTarget, hasTargetTag and clearTargetTag.
     */
    public static String goblinRecentKickTag = "GOBLIN_RECENT_KICK";
    public static String omniManUpAndAwayTarget = "OMNI_MAN_UP_AND_AWAY_TARGET";
    public static String omniManBootstainTarget = "OMNI_MAN_BOOTSTAIN_TARGET";
    public static String recklessnessTargetTag = "SUPERGIRL_RECKLESSNESS_TARGET";
    public static int recklessnessMarkTicks = 100;

    /**
     * One stored target per player UUID. A new mark replaces the old one, and the entry is removed
     * on the server when the target fails validation.
     */
    private static final Map<UUID, UUID> hestiaTargets = new ConcurrentHashMap<>();

    private SuperHeroesCombatHelper() {
    }

    /**
     * Does nothing when the owner has no capability or the target is null.
     */
    public static void markTarget(Player owner, LivingEntity target, String tag, int ticks) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(owner);
        if (cap == null || target == null) {
            return;
        }
        cap.setCombatTargetTag(target.m_20148_(), tag, ticks);
    }

    public static boolean hasTargetTag(Player owner, LivingEntity target, String tag) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(owner);
        return cap != null && target != null && cap.hasCombatTargetTag(target.m_20148_(), tag);
    }

    public static void clearTargetTag(Player owner, LivingEntity target, String tag) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(owner);
        if (cap != null && target != null) {
            cap.clearCombatTargetTag(target.m_20148_(), tag);
        }
    }

    /**
     * The search box is only a coarse filter; isValidTarget applies the real distance limit.
     * Returns the nearest tagged target, keeping the first found on ties, or null if none
     * qualifies.
     */
    public static LivingEntity findMarkedTarget(Player owner, String tag, double range) {
        LivingEntity closest = null;
        double closestDistance = Double.MAX_VALUE;
        for (LivingEntity living : owner.m_9236_().m_45976_(LivingEntity.class, owner.m_20191_().m_82400_(range))) {
            if (!isValidTarget(owner, living, range) || !hasTargetTag(owner, living, tag)) {
                continue;
            }
            double distance = owner.m_20280_(living);
            if (distance < closestDistance) {
                closest = living;
                closestDistance = distance;
            }
        }
        return closest;
    }

    public static void markRecklessnessTarget(Player owner, LivingEntity target) {
        markTarget(owner, target, recklessnessTargetTag, recklessnessMarkTicks);
    }

    public static LivingEntity findRecklessnessTarget(Player owner, double range) {
        return findMarkedTarget(owner, recklessnessTargetTag, range);
    }

    /**
     * Falls back to a close target within at most 4 blocks, with the dot threshold lowered by 0.2
     * but never below 0.35. Example: range 10 and minDot 0.8 give 4 and 0.6, while minDot 0.5
     * gives 0.35.
     */
    public static LivingEntity findBestTargetInFront(Player player, double range, double minDot) {
        LivingEntity target = SuperHeroesPlayerHelper.findLookTarget(player, range, 1.35, minDot, false);
        return target != null ? target : SuperHeroesPlayerHelper.findCloseTarget(player, Math.min(range, 4.0), Math.max(0.35, minDot - 0.2));
    }

    /**
     * Server only, since the map entry must live where the server reads it back.
     */
    public static void markHestiasGift(Player player, LivingEntity target) {
        if (player.m_9236_().f_46443_) {
            return;
        }
        hestiaTargets.put(player.m_20148_(), target.m_20148_());
        LegendsAbilities.addEffect(target, SuperHeroesAbilities.HESTIAS_GIFT_MARK.get(), 160, 0);
    }

    public static LivingEntity getHestiasGiftTarget(Player player, double range) {
        UUID id = hestiaTargets.get(player.m_20148_());
        LivingEntity target = null;
        if (id != null) {
            // The server resolves the UUID directly. Otherwise, or if that entity is not living,
            // nearby entities in range are scanned for the same UUID.
            if (player.m_9236_() instanceof ServerLevel level && level.m_8791_(id) instanceof LivingEntity living) {
                target = living;
            } else {
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                    if (living.m_20148_().equals(id)) {
                        target = living;
                        break;
                    }
                }
            }
        }
        if (target == null && player.m_9236_().f_46443_) {
            // The client keeps no stored mark, so pick the marked entity best aligned with the look direction.
            double bestScore = Double.NEGATIVE_INFINITY;
            var look = player.m_20154_().m_82541_();
            for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                if (!isValidTarget(player, living, range)) {
                    continue;
                }
                if (living.m_21023_(SuperHeroesAbilities.HESTIAS_GIFT_MARK.get())) {
                    var toTarget = living.m_20191_().m_82399_().m_82546_(player.m_146892_());
                    if (toTarget.m_82556_() < 1.0E-5) {
                        continue;
                    }
                    // Alignment outweighs distance. Dead ahead at 10 blocks scores 4 - 0.2 = 3.8,
                    // which beats a dot of 0.9 at 2 blocks (3.6 - 0.04 = 3.56).
                    double score = toTarget.m_82541_().m_82526_(look) * 4.0 - toTarget.m_82553_() * 0.02;
                    if (score > bestScore) {
                        bestScore = score;
                        target = living;
                    }
                }
            }
        }
        if (target == null) {
            return null;
        }
        // A target found any way must still be valid and still carry the mark. On the server a
        // failing target also clears the stored entry.
        if (!isValidTarget(player, target, range) || !target.m_21023_(SuperHeroesAbilities.HESTIAS_GIFT_MARK.get())) {
            if (!player.m_9236_().f_46443_) {
                hestiaTargets.remove(player.m_20148_());
            }
            return null;
        }
        return target;
    }

    /**
     * The destination is spacing blocks out along the target's horizontal look direction. If the
     * target looks straight up or down, it uses the horizontal direction from player to target
     * instead, and +Z as a last resort. Returns true when within 0.55 of the destination, or when
     * the slightly inflated boxes of both entities overlap.
     */
    public static boolean moveInFront(Player player, LivingEntity target, double maximumSpeed) {
        Vec3 targetLook = target.m_20154_();
        Vec3 flat = new Vec3(targetLook.f_82479_, 0.0, targetLook.f_82481_);
        if (flat.m_82556_() < 1.0E-5) {
            flat = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0, 0.0, 1.0);
        }
        if (flat.m_82556_() < 1.0E-5) {
            flat = new Vec3(0.0, 0.0, 1.0);
        }
        // Two 0.6-wide entities give 0.3 + 0.3 + 0.35 = 0.95.
        double spacing = player.m_20205_() * 0.5 + target.m_20205_() * 0.5 + 0.35;
        Vec3 destination = target.m_20182_().m_82549_(flat.m_82541_().m_82490_(spacing));
        Vec3 delta = destination.m_82546_(player.m_20182_());
        if (delta.m_82553_() <= 0.55) {
            PlayerUtil.setVelocity(player, 0.0, 0.0, 0.0, true);
            faceTarget(player, target);
            return true;
        }
        // Speed is three quarters of the distance but at least 1.35, then capped by maximumSpeed.
        // Example: distance 4 gives 3.0, and a cap of 2 gives 2. A cap below 1.35 wins over the
        // floor.
        Vec3 velocity = delta.m_82541_().m_82490_(Math.min(maximumSpeed, Math.max(1.35, delta.m_82553_() * 0.75)));
        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        faceTarget(player, target);
        return player.m_20191_().m_82400_(0.45).m_82381_(target.m_20191_().m_82400_(0.25));
    }

    /**
     * Aims from the player's eye to the centre of the target's box, with yaw turned from atan2
     * degrees by -90. Pitch is negated so that a target above gives a negative pitch. The same yaw
     * is written to the body, the head and the body rotation field so they all agree.
     */
    public static void faceTarget(Player player, LivingEntity target) {
        Vec3 d = target.m_20191_().m_82399_().m_82546_(player.m_146892_());
        double horizontal = Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_);
        float yaw = (float) (Mth.m_14136_(d.f_82481_, d.f_82479_) * 180.0 / Math.PI) - 90.0F;
        float pitch = (float) -(Mth.m_14136_(d.f_82480_, horizontal) * 180.0 / Math.PI);
        player.m_146922_(yaw);
        player.m_5616_(yaw);
        player.f_20883_ = yaw;
        player.m_146926_(pitch);
    }

    public static boolean isAthenaEmpowered(Player player) {
        return SuperHeroesAbilities.ATHENAS_POWER.get().isActive(player);
    }

    /**
     * Does nothing to targets without blood. The Athena state is passed as the extra flag of
     * setBleeding.
     */
    public static void applyBleeding(Player player, LivingEntity target, int ticks) {
        if (EntityHelper.hasBlood(target)) {
            EntityHelper.setBleeding(target, ticks, isAthenaEmpowered(player));
        }
    }

    /**
     * Binding uses a looped line lasting 200 ticks; whip tethers are not looped and take a
     * caller-given lifetime.
     */
    public static int spawnLassoBindTether(Player player, LivingEntity target) {
        return spawnLassoTether(player, target, 200, true);
    }

    public static int spawnLassoWhipTether(Player player, LivingEntity target, int lifetime) {
        return spawnLassoTether(player, target, lifetime, false);
    }

    /**
     * Like every spawn helper here, it returns the new line's entity id, or -1 when the player is
     * not in a server level.
     */
    public static int spawnLassoSpinTether(Player player, int lifetime) {
        if (player.m_9236_() instanceof ServerLevel level) {
            LassoTetherLine line = new LassoTetherLine(SuperHeroesEntities.LASSO_TETHER_LINE.get(), level);
            line.configureSpin(player, lifetime);
            level.m_7967_(line);
            return line.m_19879_();
        }
        return -1;
    }

    public static int spawnLassoOverheadSpinTether(Player player, int lifetime) {
        if (player.m_9236_() instanceof ServerLevel level) {
            LassoTetherLine line = new LassoTetherLine(SuperHeroesEntities.LASSO_TETHER_LINE.get(), level);
            line.configureOverheadSpin(player, lifetime);
            level.m_7967_(line);
            return line.m_19879_();
        }
        return -1;
    }

    public static int spawnLassoWhipMiss(Player player, Vec3 endpoint, int lifetime) {
        if (player.m_9236_() instanceof ServerLevel level) {
            LassoTetherLine line = new LassoTetherLine(SuperHeroesEntities.LASSO_TETHER_LINE.get(), level);
            line.configurePoint(player, endpoint, lifetime);
            level.m_7967_(line);
            return line.m_19879_();
        }
        return -1;
    }

    private static int spawnLassoTether(Player player, LivingEntity target, int lifetime, boolean looped) {
        if (player.m_9236_() instanceof ServerLevel level) {
            LassoTetherLine line = new LassoTetherLine(SuperHeroesEntities.LASSO_TETHER_LINE.get(), level);
            line.configure(player, target, lifetime, looped);
            level.m_7967_(line);
            return line.m_19879_();
        }
        return -1;
    }

    /**
     * Rejects null, the player itself, dead entities, allies, anything farther than range by true
     * distance, and armor stands whose m_31677_ check holds.
     */
    public static boolean isValidTarget(Player player, LivingEntity target, double range) {
        return target != null
                && target != player
                && target.m_6084_()
                && !player.m_7307_(target)
                && player.m_20270_(target) <= range
                && !(target instanceof ArmorStand stand && stand.m_31677_());
    }
}
