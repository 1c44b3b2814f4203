/*
 * Lets a player charge a salvo of homing micro-missiles while holding the key and fire it on
 * release. While the key is held, update runs each server tick. It picks targets within range and
 * a forward cone through findScreenTargets, and plays a rising lock tone for each newly assigned
 * target. On release, onHoldRelease turns the held ticks into a missile count, splits it across
 * targets with getTargetAllocations and stores an interleaved queue in activeVolleys.
 * executeRelease then drains that queue a few missiles per tick, and all per-player state lives in
 * UUID-keyed maps that onResetAbility clears.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.entities.projectiles.MicroMissileEntity;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HomingMicroMissilesAbility extends LegendsAssignableAbility {
    /**
     * Missile caps: held ticks beyond these are ignored, and the overdrive value applies while
     * ARMOR_OVERDRIVE is active (see getMissileLimit).
     */
    private int baseMissileLimit = 50;
    private int overdriveMissileLimit = 100;
    private int damage = 4;
    private int cooldown = 240;
    /**
     * At most this many queue entries are consumed per executeRelease call; getReleaseDuration
     * divides by it, so 50 missiles give a release of 10 + 2 = 12 ticks.
     */
    private int missilesPerTick = 5;
    private double range = 40;
    /**
     * Minimum dot product between the look vector and the direction to a target's box center; 0.7
     * admits targets within roughly 45.6 degrees of the crosshair.
     */
    private double minimumScreenDot = 0.7D;
    /**
     * Ticks a scan result is reused: a scan at tick 100 is reused at tick 101 and redone at tick
     * 102.
     */
    private int targetScanInterval = 2;
    /**
     * Pending launch queue per player, written by onHoldRelease and drained by executeRelease.
     */
    private Map<UUID, VolleyState> activeVolleys = new HashMap<>();
    /**
     * Targets that already played a lock tone during the current hold, so each is announced once;
     * cleared when the hold ends.
     */
    private Map<UUID, Set<UUID>> confirmedTargetLocks = new HashMap<>();
    /**
     * Separate caches per side, chosen by the level flag in findScreenTargets, so client and
     * server scans never share entries.
     */
    private Map<UUID, TargetScanCache> clientTargetCache = new HashMap<>();
    private Map<UUID, TargetScanCache> serverTargetCache = new HashMap<>();

    public HomingMicroMissilesAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType) {
        super(name, type, categoryType, abilityType, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + (this.m_19482_()).getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE +getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage + " per missile"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Missiles: " + ChatFormatting.BLUE + this.baseMissileLimit + ChatFormatting.GRAY + " / " + ChatFormatting.RED + this.overdriveMissileLimit + " Overdrive"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Hold to assign shoulder-mounted micro-missiles across visible hostile targets, then release to fire. The payload is divided as evenly as possible. Armor Overdrive doubles maximum capacity."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.MICRO_MISSILE_RING_LOAD;
    }

    @Override
    public void onActivate(Player entity, Map<Integer, Boolean> keys) {
        // Passes the current missile limit in the slot where HulkTransformationAbility passes its
        // duration, together with damage, cooldown and range.
        LegendsAbilities.setAbility(entity, this, getMissileLimit(entity), this.getDefaultCost(), this.damage, this.cooldown, (float) this.range);
    }

    @Override
    public void onHoldRelease(LivingEntity entity, int keyHoldDuration) {
        // Volley planning runs only on the server; a client-flagged level returns here.
        if (!(entity instanceof Player player) || player.m_9236_().f_46443_) {
            return;
        }

        // Clamps the held ticks to 1..limit: 0 ticks still gives one missile, and 80 ticks without
        // overdrive gives 50.
        int missileCount = Math.min(Math.max(1, keyHoldDuration), getMissileLimit(player));
        List<TargetAllocation> allocations = getTargetAllocations(player, missileCount);
        // Lock tones are cleared before the empty check, so a release with no targets also ends
        // them.
        confirmedTargetLocks.remove(player.m_20148_());
        // With no target in view nothing is queued, the cooldown is set to 0 and any old volley is
        // dropped.
        if (allocations.isEmpty()) {
            setCooldown(player, 0, false);
            activeVolleys.remove(player.m_20148_());
            return;
        }

        ArrayDeque<UUID> launchOrder = createRoundRobinLaunchOrder(allocations);
        // The LinkedHashSet keeps each target once, in first-launch order, which is allocation
        // order with the best-aimed first; resolveVolleyTarget walks it for fallbacks.
        Set<UUID> targetIds = new LinkedHashSet<>(launchOrder);
        activeVolleys.put(player.m_20148_(), new VolleyState(launchOrder, new ArrayList<>(targetIds)));
        this.playArmorAnimation(player);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING, 1f, 1f);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_) {
            return;
        }

        UUID playerId = player.m_20148_();
        // Ending the hold clears the lock set, so the next hold starts with fresh tones.
        if (!this.isHolding(player)) {
            confirmedTargetLocks.remove(playerId);
            return;
        }

        Set<UUID> confirmed = confirmedTargetLocks.computeIfAbsent(playerId, ignored -> new LinkedHashSet<>());
        // Recomputes the release allocation from the ticks held so far, so locks grow with the
        // charge: after 3 ticks only the 3 best-aimed targets are locked.
        List<TargetAllocation> allocations = getTargetAllocations(player, getChargedMissileCount(player));
        for (TargetAllocation allocation : allocations) {
            // add returns false for a target that was already announced, so each target's tone
            // plays once per hold.
            if (!confirmed.add(allocation.target().m_20148_())) continue;

            // Pitch rises with the lock count and caps at 1.85: the 1st lock gives 1.255, the 8th
            // 1.78, and the 9th and later 1.85.
            float pitch = Math.min(1.85f, 1.18f + confirmed.size() * 0.075f);
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_6330_(SoundEvents.f_12216_.m_203334_(), SoundSource.PLAYERS, 0.42f, pitch);
            }
        }
    }

    @Override
    public void executeRelease(LivingEntity entity) {
        if (!(entity instanceof Player player) || player.m_9236_().f_46443_) {
            return;
        }

        VolleyState volley = activeVolleys.get(player.m_20148_());
        if (volley == null || volley.launchOrder.isEmpty()) {
            return;
        }

        int launchedThisTick = 0;
        // Each dequeued entry uses one of the per-tick slots. If no target at all remains, the
        // entry is dropped without a missile.
        while (launchedThisTick < this.missilesPerTick && !volley.launchOrder.isEmpty()) {
            UUID targetId = volley.launchOrder.removeFirst();
            LivingEntity target = this.resolveVolleyTarget(player, targetId, volley.targetIds);
            if (target != null) {
                // launchedMissiles advances only for missiles actually spawned, so the left/right
                // alternation in launchMissile stays even.
                this.launchMissile(player, target, volley.launchedMissiles++);
            }
            launchedThisTick++;
        }

        // The launch sound plays on the first release tick and on every 4th tick, not on every
        // tick.
        if (launchedThisTick > 0 && (this.getCurrentTick(player) == 1 || this.getCurrentTick(player) % 4 == 0)) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MISSILE, 0.82f, 1.12f);
        }
    }

    @Override
    public int getReleaseDuration(LivingEntity entity, int keyHoldDuration) {
        // On the server, a release with no stored volley lasts 0 ticks. The client never has
        // entries in activeVolleys, so it always computes the duration.
        if (!entity.m_9236_().f_46443_ && !this.activeVolleys.containsKey(entity.m_20148_()))
            return 0;

        int missileCount = Math.min(Math.max(1, keyHoldDuration), entity instanceof Player player ? getMissileLimit(player) : baseMissileLimit);
        int volleySize = Math.max(1, this.missilesPerTick);
        // Ceiling division plus 2 ticks: 23 missiles at 5 per tick gives (23 + 4) / 5 = 5, so the
        // release lasts 7 ticks.
        return (missileCount + volleySize - 1) / volleySize + 2;
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        // Drops the player's entry from all four maps, so no stale volley, lock set or scan
        // carries into the next use.
        this.activeVolleys.remove(entity.m_20148_());
        this.confirmedTargetLocks.remove(entity.m_20148_());
        this.clientTargetCache.remove(entity.m_20148_());
        this.serverTargetCache.remove(entity.m_20148_());
    }

    public int getChargedMissileCount(Player player) {
        if (!this.isHolding(player)) return 0;
        // One missile per tick held, at least 1 and capped by the limit; 0 when not holding.
        return Math.min(Math.max(1, this.getCurrentTick(player)), getMissileLimit(player));
    }

    public int getMissileLimit(Player player) {
        return this.hasArmorOverdrive(player) ? this.overdriveMissileLimit : this.baseMissileLimit;
    }

    public List<TargetAllocation> getTargetAllocations(Player player, int missileCount) {
        if (missileCount <= 0) return List.of();

        List<LivingEntity> targets = this.findScreenTargets(player);
        if (targets.isEmpty()) return List.of();

        // Targets arrive sorted by aim, so when there are fewer missiles than targets only the
        // best-aimed ones get one missile each.
        int allocatedTargetCount = Math.min(targets.size(), missileCount);
        int missilesPerTarget = missileCount / allocatedTargetCount;
        int remainder = missileCount % allocatedTargetCount;
        List<TargetAllocation> allocations = new ArrayList<>(allocatedTargetCount);
        for (int index = 0; index < allocatedTargetCount; index++) {
            // The remainder goes one each to the first targets: 10 missiles on 3 targets gives 4,
            // 3, 3.
            int assigned = missilesPerTarget + (index < remainder ? 1 : 0);
            allocations.add(new TargetAllocation(targets.get(index), assigned));
        }
        return allocations;
    }

    private List<LivingEntity> findScreenTargets(Player player) {
        Map<UUID, TargetScanCache> targetCache = player.m_9236_().f_46443_ ? this.clientTargetCache : this.serverTargetCache;
        TargetScanCache cached = targetCache.get(player.m_20148_());
        if (cached != null) {
            int elapsedTicks = player.f_19797_ - cached.tick();
            // A negative elapsed value, from a tick counter lower than the cached one, forces a
            // fresh scan.
            if (elapsedTicks >= 0 && elapsedTicks < this.targetScanInterval) {
                // The cached list is an unmodifiable copy, while a fresh scan returns the mutable
                // list; callers here only read it.
                return cached.targets();
            }
        }

        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F).m_82541_();
        // The query box is a cube grown by range; isScreenTarget trims it to a sphere and a cone.
        List<LivingEntity> targets = new ArrayList<>(player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.range), target -> this.isScreenTarget(player, target, eye, look)));
        // Best-aimed first, with squared distance breaking ties in favor of the nearer target.
        targets.sort(Comparator.comparingDouble((LivingEntity target) -> this.angularError(eye, look, target)).thenComparingDouble(player::m_20280_));
        targetCache.put(player.m_20148_(), new TargetScanCache(player.f_19797_, List.copyOf(targets)));
        return targets;
    }

    private boolean isScreenTarget(Player player, LivingEntity target, Vec3 eye, Vec3 look) {
        // Rejects armor stands, entities for which m_20145_ is true or isValidTarget fails, and
        // anything whose squared distance exceeds range squared (40 * 40 = 1600).
        if (target instanceof ArmorStand || target.m_20145_() || !SuperHeroesPlayerHelper.isValidTarget(player, target) || player.m_20280_(target) > this.range * this.range) {
            return false;
        }

        Vec3 towardTarget = target.m_20191_().m_82399_().m_82546_(eye);
        // A box center at the eye position gives no direction and is rejected; otherwise the
        // normalized direction must meet the dot threshold.
        return towardTarget.m_82556_() > 0.000001D && look.m_82526_(towardTarget.m_82541_()) >= this.minimumScreenDot;
    }

    private double angularError(Vec3 eye, Vec3 look, LivingEntity target) {
        Vec3 towardTarget = target.m_20191_().m_82399_().m_82546_(eye);
        if (towardTarget.m_82556_() <= 0.000001D) return 0.0D;
        // Error is 0 at dead center and grows off the crosshair; at the 0.7 threshold it is 0.3.
        return 1.0D - look.m_82526_(towardTarget.m_82541_());
    }

    private ArrayDeque<UUID> createRoundRobinLaunchOrder(List<TargetAllocation> allocations) {
        ArrayDeque<UUID> launchOrder = new ArrayDeque<>();
        // For allocations A:4, B:3, C:3 the queue becomes A B C A B C A B C A, so missiles
        // alternate between targets instead of emptying one at a time.
        int largestAllocation = allocations.stream().mapToInt(TargetAllocation::missileCount).max().orElse(0);
        for (int volley = 0; volley < largestAllocation; volley++) {
            for (TargetAllocation allocation : allocations) {
                if (volley < allocation.missileCount()) launchOrder.addLast(allocation.target().m_20148_());
            }
        }
        return launchOrder;
    }

    private LivingEntity resolveVolleyTarget(Player player, UUID preferredTarget, List<UUID> targetIds) {
        // Returns null off the server, since entities are looked up by UUID through ServerLevel.
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return null;

        // The queued target is used while it still qualifies; otherwise the first remaining target
        // in volley order takes its missile.
        if (serverLevel.m_8791_(preferredTarget) instanceof LivingEntity preferred && this.isRemainingVolleyTarget(player, preferred))
            return preferred;

        for (UUID targetId : targetIds) {
            if (serverLevel.m_8791_(targetId) instanceof LivingEntity fallback && this.isRemainingVolleyTarget(player, fallback))
                return fallback;
        }
        return null;
    }

    private boolean isRemainingVolleyTarget(Player player, LivingEntity target) {
        // Unlike isScreenTarget this checks no range or view cone, so a locked target stays valid
        // after the player turns away.
        return target.m_6084_() && !(target instanceof ArmorStand) && !SuperHeroesPlayerHelper.isFriendlyEntity(player, target);
    }

    private void launchMissile(Player player, LivingEntity target, int missileIndex) {
        Vec3 forward = player.m_20154_();
        Vec3 horizontalForward = new Vec3(forward.f_82479_, 0.0D, forward.f_82481_);
        // Looking straight up or down leaves no horizontal component, so a fixed axis keeps the
        // shoulder offsets defined.
        if (horizontalForward.m_82556_() <= 0.000001D) horizontalForward = new Vec3(0.0D, 0.0D, 1.0D);
        horizontalForward = horizontalForward.m_82541_();
        // A horizontal vector perpendicular to the facing, used for the side offset of each
        // shoulder.
        Vec3 right = new Vec3(-horizontalForward.f_82481_, 0.0D, horizontalForward.f_82479_);
        // Even indices spawn on one side and odd on the other, and each pair moves up one of 5
        // rows. Index 7 is on the positive side at row 3, with height 1.455 and lateral offset
        // 0.434.
        double side = missileIndex % 2 == 0 ? -1.0D : 1.0D;
        int shoulderRow = (missileIndex / 2) % 5;
        Vec3 spawnPosition = player.m_20182_()
                .m_82520_(0.0D, 1.32D + shoulderRow * 0.045D, 0.0D)
                .m_82549_(right.m_82490_(side * (0.38D + shoulderRow * 0.018D)))
                .m_82549_(horizontalForward.m_82490_(0.08D));
        // A mostly upward launch with a slight forward and outward push; vertical speed cycles
        // from 1.05 to 1.23 over every 4 missiles.
        Vec3 launchVelocity = horizontalForward.m_82490_(0.62D)
                .m_82520_(0.0D, 1.05D + (missileIndex % 4) * 0.06D, 0.0D)
                .m_82549_(right.m_82490_(side * 0.16D));

        MicroMissileEntity missile = new MicroMissileEntity(player.m_9236_(), player, this.getDamage(player));
        missile.m_6034_(spawnPosition.f_82479_, spawnPosition.f_82480_, spawnPosition.f_82481_);
        missile.m_20256_(launchVelocity);
        missile.setTarget(target);
        // The homing delay cycles from 3 to 6 by index, staggering when missiles turn toward their
        // target.
        missile.setHomingDelay(3 + missileIndex % 4);
        player.m_9236_().m_7967_(missile);
    }

    private void playArmorAnimation(Player player) {
        // Triggers the micro-missile animation for each stack from m_6168_ whose LegendsArmorItem
        // suit is IronMan.
        player.m_6168_().forEach(stack -> {
            Item item = stack.m_41720_();
            if (item instanceof LegendsArmorItem armorItem && armorItem.getSuit() instanceof IronMan)
                IronManArmorDispatcher.microMissiles(player, stack);
        });
    }

    private boolean hasArmorOverdrive(Player player) {
        return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get());
    }

    /**
     * Pairs a target with the number of missiles assigned to it.
     */
    public record TargetAllocation(LivingEntity target, int missileCount) {}

    /**
     * tick is the player's tick counter at scan time, compared with the current one to decide
     * reuse.
     */
    private record TargetScanCache(int tick, List<LivingEntity> targets) {}

    /**
     * One player's release in progress: launchOrder is consumed, while targetIds stays fixed for
     * fallbacks.
     */
    private static class VolleyState {
        private final ArrayDeque<UUID> launchOrder;
        private final List<UUID> targetIds;
        private int launchedMissiles;

        private VolleyState(ArrayDeque<UUID> launchOrder, List<UUID> targetIds) {
            this.launchOrder = launchOrder;
            this.targetIds = targetIds;
        }
    }
}
