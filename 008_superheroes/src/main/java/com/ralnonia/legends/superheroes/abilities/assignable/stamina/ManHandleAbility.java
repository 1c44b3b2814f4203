/*
 * Runs a grab-lift-slam attack in phases keyed to the ability's current tick, on a tick cycle that
 * update drives. At GRAB_TICK a target is picked in front of the user and hit. From LIFT_START the
 * target is pulled toward a point above the user, and from SLAM_START it is pulled down to the
 * ground in front. The slam lands once, at contact or at IMPACT_TICK, and sends a shockwave
 * through nearby entities. Three collections keyed by the user's UUID hold per-user state across
 * ticks, and clearTracking empties them when the ability starts or resets.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ManHandleAbility extends LegendsAssignableAbility implements IOffhandAbility {
    /**
     * Phase order relies on GRAB_TICK < LIFT_START < SLAM_START < IMPACT_TICK < duration (3 < 4 <
     * 13 < 20 < 24), so the forced impact at tick 20 lands before the 24-tick duration runs out.
     */
    private static final int GRAB_TICK = 3;
    private static final int LIFT_START = 4;
    private static final int SLAM_START = 13;
    private static final int IMPACT_TICK = 20;
    private int duration = 24;
    private int damage = 25;
    /**
     * Evaluates to 124 ticks, because the cooldown window includes the active duration.
     */
    private int cooldown = duration + 100;
    private float range = 4;
    /**
     * Maps each user's UUID to the number returned by the grabbed entity's m_19879_, and
     * getTrackedTarget looks that number up in the level again each tick.
     */
    private final Map<UUID, Integer> grabbedTargets = new HashMap<>();
    /**
     * Holds the users whose slam has already landed this cast, so the impact damage and shockwave
     * fire at most once.
     */
    private final Set<UUID> slammedPlayers = new HashSet<>();
    /**
     * Holds the users whose grab animation has played, so it starts only on the first successful
     * grab.
     */
    private final Set<UUID> grabAnimationPlayed = new HashSet<>();

    public ManHandleAbility(String name, MobEffectCategory effectType, AbilityCategory category, AbilityType type, int cost) {
        super(name, effectType, category, type, cost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity livingEntity) {
        LegendsAbilities.setAbility(livingEntity, this, duration, getDefaultCost(), damage, cooldown, range);
        LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.SWING, 1, 1);
        // Clears leftover state from an earlier cast so that a stale grab or slam flag cannot
        // carry into this one.
        clearTracking(livingEntity);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        // Shows the raw duration, while the cooldown line below shows the full 124 ticks with the
        // duration included.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Grab an enemy in front of you, lift them into the air, then slam them into the ground in front of you for heavy blunt force damage."));
        return list;
    }

    /**
     * Does the same as onActivateEntity for player input, but returns nothing and ignores the
     * inputs map.
     */
    public void onActivate(Player player, Map<Integer, Boolean> inputs) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
        clearTracking(player);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.SWING;
    }


    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if (!isActive(player)) return;
        // While the ability runs, the user's motion is scaled by 0.25 on the horizontal axes and
        // zeroed vertically, unless EntityHelper already reports the movement as impaired.
        if (!EntityHelper.isMovementImpaired(player)) {
            player.m_20256_(player.m_20184_().m_82542_(0.25, 0, 0.25));
            player.f_19864_ = true;
            player.f_19789_ = 0;
        }
        // The grab, lift and slam below run only when the level's f_46443_ flag is false.
        if (player.m_9236_().f_46443_) return;
        int tick = getCurrentTick(player);
        LivingEntity target = getTrackedTarget(player);
        // The search starts at tick 3 and repeats every later tick until a target is recorded. A
        // target found at tick 3 is not moved that tick, because lifting begins at tick 4.
        if (target == null && tick >= GRAB_TICK) {
            target = acquireGrabTarget(player);
        }
        if (target == null) return;
        // For ticks 4 to 12 the target is held aloft. Returning here keeps the slam branch from
        // running in the same tick.
        if (tick >= LIFT_START && tick < SLAM_START) {
            holdTargetAbovePlayer(player, target);
            return;
        }
        if (tick >= SLAM_START) {
            slamTargetInFront(player, target, tick);
        }
    }

    private LivingEntity acquireGrabTarget(LivingEntity player) {
        LivingEntity nearest = null;
        double bestScore = Double.MAX_VALUE;
        Vec3 lookVector = player.m_20154_().m_82541_();
        // Searches a box around the user that extends the ability range on both horizontal axes
        // and 2 blocks vertically.
        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82377_(getRange(player), 2, getRange(player)))) {
            if (!isValidTarget(player, candidate)) continue;
            // Only consider targets within a horizontal cone in front of the user
            Vec3 toTarget = candidate.m_20182_().m_82546_(player.m_20182_());
            Vec3 horizontalToTarget = new Vec3(toTarget.f_82479_, 0, toTarget.f_82481_);
            // Skips candidates almost directly above or below the user, because their horizontal
            // direction cannot be normalised in a meaningful way.
            if (horizontalToTarget.m_82556_() < 0.05) continue;
            double dot = horizontalToTarget.m_82541_().m_82526_(new Vec3(lookVector.f_82479_, 0, lookVector.f_82481_).m_82541_());
            // A threshold of 0.35 on the cosine allows targets within about 69.5 degrees of the
            // horizontal look direction on either side.
            if (dot < 0.35) continue;
            // Compares squared distances, so a candidate 2 blocks away scores 4 and beats one 3
            // blocks away that scores 9.
            double dist = candidate.m_20280_(player);
            if (dist < bestScore) {
                bestScore = dist;
                nearest = candidate;
            }
        }
        if (nearest != null) {
            // The grab hit deals 1 damage. The target is recorded only if that hit lands.
            // Otherwise the candidate is still returned for this tick and the search runs again on
            // the next tick.
            if (nearest.m_6469_(LegendsDamageSource.bludgeoning(nearest.m_9236_(), nearest, player, 40, false, false), 1)) {
                grabbedTargets.put(player.m_20148_(), nearest.m_19879_());
                if (player instanceof Player playerEntity && grabAnimationPlayed.add(player.m_20148_())) {
                    AnimationHelper.playAnimation(playerEntity, SuperHeroesAnimations.SUPER_UPPERCUT_GRAB);
                }
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1, 1);
                LegendsAbilities.addEffect(nearest, MobEffects.f_19613_, 30, 1);
                nearest.f_19789_ = 0;
            }
        }
        return nearest;
    }

    @Override
    public void onResetAbility(LivingEntity livingEntity) {
        super.onResetAbility(livingEntity);
        clearTracking(livingEntity);
    }

    private void slamTargetInFront(LivingEntity player, LivingEntity target, int tick) {
        Vec3 lookVector = player.m_20154_().m_82541_();
        Vec3 slamFeet = findGroundInFront(player, 2.2);
        Vec3 desiredMid = slamFeet.m_82520_(0, target.m_20206_() * 0.5, 0);
        // Uses a faster step of 2.8 and a tighter lock of 0.35 than the lift, so the target drops
        // quickly onto the spot 2.2 blocks ahead.
        pullTargetToAir(target, desiredMid, 2.8, 0.35);
        target.f_19789_ = 0;
        target.f_19864_ = true;
        // If the target never touches ground, for example over a drop, the slam still fires at
        // tick 20.
        boolean impactReady = target.m_20096_() || tick >= IMPACT_TICK;
        if (!slammedPlayers.contains(player.m_20148_()) && impactReady) {
            // Motion is zeroed before the damage call, so the slam leaves no leftover pull
            // velocity on the target.
            target.m_20256_(Vec3.f_82478_);
            target.f_19864_ = true;
            if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true), getDamage(player))) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1, 1);
            }
            spawnSlamShockwave(player, target);
            slammedPlayers.add(player.m_20148_());
            // Runs after marking the user as slammed, so later ticks within this cast cannot
            // trigger a second impact.
            resetTicks(player, true);
        }
    }

    private Vec3 findGroundInFront(LivingEntity player, double distance) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 slamBase = player.m_20182_().m_82549_(look.m_82490_(distance));
        // On a non-server level the scan is skipped and the point straight ahead at the user's
        // height is used.
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return slamBase;
        }
        int x = (int) Math.floor(slamBase.f_82479_);
        int z = (int) Math.floor(slamBase.f_82481_);
        // The scan starts at the block two above the user's height value, so a step up just in
        // front can still be found.
        int startY = (int) Math.floor(player.m_20186_() + 2);
        // Scan downward for the first block with a collision shape
        for (int y = startY; y >= level.m_141937_(); y--) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = level.m_8055_(pos);
            VoxelShape shape = state.m_60812_(level, pos);
            if (!shape.m_83281_()) {
                // Adds the collision shape's top, so a full block at y=63 gives a surface of 64.0
                // and a lower slab gives 63.5.
                double surfaceY = y + shape.m_83297_(Direction.Axis.Y);
                return new Vec3(slamBase.f_82479_, surfaceY, slamBase.f_82481_);
            }
        }
        // If no collidable block exists down to the level's minimum height, the user's own height
        // is used.
        return new Vec3(slamBase.f_82479_, player.m_20186_(), slamBase.f_82481_);
    }

    private void pullTargetToAir(LivingEntity target, Vec3 desiredMid, double maxStepPerTick, double lockDistance) {
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }
        // Positions are handled at the target's vertical middle, which is its position plus half
        // its height.
        Vec3 currentMid = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
        Vec3 toDesired = desiredMid.m_82546_(currentMid);
        double dist = toDesired.m_82553_();
        Vec3 newMid;
        // Once within lockDistance the target snaps exactly to the goal and stops. Otherwise it
        // moves at most maxStepPerTick along the line. For example, 5 blocks away with a step of
        // 1.4 moves it 1.4 toward the goal.
        if (dist <= lockDistance) {
            newMid = desiredMid;
            target.m_20256_(Vec3.f_82478_);
        } else {
            Vec3 step = toDesired.m_82541_().m_82490_(Math.min(dist, maxStepPerTick));
            newMid = currentMid.m_82549_(step);
            target.m_20256_(step);
        }
        teleportTargetDirectlyToMid(target, newMid);
        target.f_19864_ = true;
        target.f_19789_ = 0;
    }

    private void teleportTargetDirectlyToMid(LivingEntity target, Vec3 midPos) {
        // Converts the middle back to a feet position, so a 1.8-tall target with a middle at y=70
        // is placed at y=69.1.
        double feetY = midPos.f_82480_ - target.m_20206_() * 0.5;
        // Server players are moved through their f_8906_ connection with their current rotations
        // kept. Other entities are repositioned directly.
        if (target instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(midPos.f_82479_, feetY, midPos.f_82481_, serverPlayer.m_146908_(), serverPlayer.m_146909_());
            return;
        }
        target.m_6021_(midPos.f_82479_, feetY, midPos.f_82481_);
    }

    private LivingEntity getTrackedTarget(LivingEntity player) {
        Integer targetId = grabbedTargets.get(player.m_20148_());
        if (targetId == null) return null;
        if (player.m_9236_().m_6815_(targetId) instanceof LivingEntity livingEntity && livingEntity.m_6084_()) {
            return livingEntity;
        }
        // Drops the entry when the entity is gone or no longer alive, so update starts searching
        // again from GRAB_TICK onward.
        grabbedTargets.remove(player.m_20148_());
        return null;
    }

    private void holdTargetAbovePlayer(LivingEntity player, LivingEntity target) {
        Vec3 look = player.m_20154_().m_82541_();
        // The goal sits 1.35 blocks ahead of the user and 4 blocks above the user's position, and
        // the target is moved at most 1.4 per tick with a lock distance of 0.45.
        Vec3 desiredMid = player.m_20182_()
                .m_82549_(look.m_82490_(1.35))
                .m_82520_(0, 4, 0);
        pullTargetToAir(target, desiredMid, 1.4, 0.45);
    }

    private void spawnSlamShockwave(LivingEntity player, LivingEntity primaryTarget) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;
        Vec3 center = primaryTarget.m_20182_();
        double x = center.f_82479_;
        double y = primaryTarget.m_20186_() + 0.15;
        double z = center.f_82481_;
        BlockState groundState = serverLevel.m_8055_(primaryTarget.m_20183_().m_7495_());
        // Block-dust particles are spawned only if the block under the target is not air.
        if (!groundState.m_60795_()) {
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, groundState), x, y, z, 35, 0.8, 0.2, 0.8, 0.16);
        }
        serverLevel.m_8767_(ParticleTypes.f_123813_, x, y + 0.2, z, 4, 0.45, 0.08, 0.45, 0.0);
        serverLevel.m_8767_(ParticleTypes.f_123759_, x, y, z, 20, 0.75, 0.12, 0.75, 0.04);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 2, 0.95F);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.2F, 1);
        // The shockwave box is 18 blocks wide on both horizontal axes and spans from 1.5 below to
        // 3 above the impact height.
        AABB aoe = new AABB(x - 9.0, y - 1.5, z - 9.0, x + 9.0, y + 3.0, z + 9.0);
        for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, aoe)) {
            // The primary target is skipped here because slamTargetInFront has already damaged it.
            if (!player.m_142582_(entity) || entity == primaryTarget) continue;
            if (!isValidTarget(player, entity)) continue;
            // The slow effect and upward push below apply only to entities the shockwave damage
            // actually hit.
            if (!entity.m_6469_(LegendsDamageSource.bludgeoning(entity.m_9236_(), entity, player, 40, false, true), getDamage(player)))
                continue;
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 30, 2);
            PlayerUtil.setVelocity(entity, 0, 0.35, 0, true);
            entity.f_19789_ = 0;
        }
    }

    // Excludes the user, dead entities, marker armor stands, allies and the user's own tamed pets
    private boolean isValidTarget(LivingEntity player, LivingEntity candidate) {
        if (candidate == player || !candidate.m_6084_()) return false;
        if (candidate instanceof ArmorStand armorStand && armorStand.m_31677_()) return false;
        if (player instanceof Player playerEntity) {
            return !SuperHeroesEntityHelper.isFriendlyToPlayer(playerEntity, candidate) && !SuperHeroesEntityHelper.isOwnedTame(playerEntity, candidate);
        }
        // For a non-player user, both alliance directions are checked, and a tamed animal is
        // excluded only when its owner is this user.
        return !player.m_7307_(candidate) && !candidate.m_7307_(player) && !(candidate instanceof TamableAnimal tame && tame.m_21824_() && tame.m_269323_() == player);
    }

    private void clearTracking(LivingEntity player) {
        UUID id = player.m_20148_();
        grabbedTargets.remove(id);
        slammedPlayers.remove(id);
        grabAnimationPlayed.remove(id);
    }

    public boolean isOffhandActive(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float v) {
        // Always returns 0, whatever the arguments.
        return 0;
    }
}
