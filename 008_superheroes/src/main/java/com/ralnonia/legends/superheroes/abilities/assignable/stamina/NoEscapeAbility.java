/*
 * Runs a timed grab-and-throw move. While the ability is active, each server tick reads the
 * activation's current tick, grabs the closest valid entity in a forward cone, then teleports it
 * through lift, slam-and-drag and hurl phases chosen by that tick. Per-caster progress lives in
 * UUID-keyed maps and sets on this shared instance, which onActivate and onResetAbility wipe
 * through clearState. During the hurl phase the thrown target is checked every tick for a
 * collision with another valid entity or with blocks, and the first hit deals impact damage and
 * hands over to resetTicks early.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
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
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.entity.living.LivingEvent;

public class NoEscapeAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    /**
     * Tick thresholds compared against getCurrentTick. With these values the target is grabbed on
     * tick 3, held up on ticks 4–9, slammed behind the caster on 10–14, dragged forward on 15–24,
     * and thrown from tick 25 until the reset at 38.
     */
    private final int grabTick = 3;
    private final int liftStart = 4;
    private final int slamStart = 10;
    private final int dragStart = 15;
    private final int hurlTick = 25;
    private final int duration = 38;
    private final int damage = 25;
    private final int cooldown = 118;
    private final float range = 4.5F;

    /**
     * Maps the caster UUID to the grabbed entity's numeric id, which getTrackedTarget resolves
     * back to an entity each tick.
     */
    private final Map<UUID, Integer> trackedTargets = new HashMap<>();
    /**
     * Holds the target's chest position from the previous tick, used as the start of the hurl
     * collision sweep and ray.
     */
    private final Map<UUID, Vec3> lastTargetPositions = new HashMap<>();
    /**
     * These three sets make the slam hit, the throw launch and the throw impact each happen once
     * per activation. A caster stays in them until clearState runs.
     */
    private final Set<UUID> slamImpacted = new HashSet<>();
    private final Set<UUID> hurled = new HashSet<>();
    private final Set<UUID> throwImpacted = new HashSet<>();

    public NoEscapeAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration + 42)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Grab a nearby enemy, ragdoll slam them behind you, drag them through the ground, then hurl them forward into blocks or another target."));
        return list;
    }

    public double getRange(LivingEntity entity) {
        return this.range;
    }

    /**
     * True exactly while this ability is active for the entity.
     */
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Refuses to start while the caster cannot move. The warning is shown only on the client
        // side, and neither side changes ability state.
        if (EntityHelper.isMovementImpaired(player)) {
            if (player.m_9236_().f_46443_) {
                player.m_5661_(Component.m_237113_("Cannot use while immobilized!").m_130940_(ChatFormatting.RED), true);
            }
            return;
        }

        // Clears entries left by the caster's previous activation first. A leftover entry in
        // slamImpacted or hurled would otherwise skip the slam or the launch this time.
        this.clearState(player);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.NO_ESCAPE);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.1F, 0.8F);
    }

    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        this.clearState(entity);
    }

    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) {
            return;
        }

        // Each active tick keeps only 18% of the caster's horizontal velocity, zeroes vertical
        // velocity and clears fall distance. This runs before the client-side return, so it
        // happens on both sides.
        if (!EntityHelper.isMovementImpaired(player)) {
            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ * 0.18D, 0.0D, player.m_20184_().f_82481_ * 0.18D, true);
            player.f_19789_ = 0.0F;
        }

        // Targeting, target movement and damage run only on the server.
        if (player.m_9236_().f_46443_) {
            return;
        }

        int tick = this.getCurrentTick(player);
        LivingEntity target = this.getTrackedTarget(player);

        // Acquisition is attempted on every tick from grabTick onward while nothing is held. If a
        // held target died or unloaded, getTrackedTarget returns null here and another entity may
        // be grabbed.
        if (target == null && tick >= this.grabTick) {
            target = this.acquireTarget(player);
        }

        if (target == null) {
            // With no target the ability ends once the tick passes grabTick + 3. With grabTick 3,
            // misses on ticks 3 through 6 end it at tick 7.
            if (tick > this.grabTick + 3) {
                this.resetTicks(player, true);
            }
            return;
        }

        // Phases: lift, then slam and drag, then hurl
        if (tick >= this.hurlTick) {
            this.hurlAndTrackImpact(player, target);
        } else if (tick >= this.slamStart) {
            this.slamAndDrag(player, target, tick);
        } else if (tick >= this.liftStart) {
            this.holdTargetHigh(player, target);
        }

        // This is recorded after the phase step, so the next tick's hurl check sweeps from where
        // the target ended this tick.
        this.lastTargetPositions.put(player.m_20148_(), this.getTargetChestPos(target));

        // A throw that never hits anything is handed to resetTicks here at tick 38.
        if (tick >= this.duration) {
            this.resetTicks(player, true);
        }
    }

    /**
     * Picks the entity with the smallest squared distance from a box reaching range blocks
     * sideways and 2 blocks vertically beyond the caster's box. Candidates must pass canGrab, be
     * in line of sight and lie in the forward cone. The grab only sticks if the entity accepts a
     * 1-point bludgeoning hit; a refused hit leaves it untracked and returns null.
     */
    private LivingEntity acquireTarget(Player player) {
        LivingEntity bestTarget = null;
        double bestScore = Double.MAX_VALUE;
        Vec3 eyePos = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82377_(this.range, 2.0D, this.range))) {
            if (!this.canGrab(player, living) || !player.m_142582_(living)) {
                continue;
            }

            Vec3 toTarget = living.m_146892_().m_82546_(eyePos);
            // Skips an entity whose eyes coincide with the caster's, since a zero vector has no
            // direction to normalize.
            if (toTarget.m_82556_() <= 0.0001D) {
                continue;
            }

            // This is the cosine between the look direction and the direction to the target's
            // eyes. The 0.35 cut keeps targets within about 70 degrees of the crosshair.
            double dot = look.m_82526_(toTarget.m_82541_());
            if (dot < 0.35D) {
                continue;
            }

            double distance = player.m_20280_(living);
            if (distance < bestScore) {
                bestScore = distance;
                bestTarget = living;
            }
        }

        if (bestTarget != null && bestTarget.m_6469_(LegendsDamageSource.bludgeoning(bestTarget.m_9236_(), bestTarget, player, 40, false, false), 1.0F)) {
            this.trackedTargets.put(player.m_20148_(), bestTarget.m_19879_());
            this.lastTargetPositions.put(player.m_20148_(), this.getTargetChestPos(bestTarget));
            // Once grabbed, the target is dismounted and its fall distance cleared. Both effects
            // last the whole ability duration.
            bestTarget.m_8127_();
            bestTarget.f_19789_ = 0.0F;
            LegendsAbilities.addEffect(bestTarget, MobEffects.f_19597_, this.duration, 10);
            LegendsAbilities.addEffect(bestTarget, LegendsAbilities.STAGGERED.get(), this.duration, 1);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.0F, 0.85F);
            return bestTarget;
        }

        return null;
    }

    /**
     * Aims the target's chest 0.85 blocks ahead of the caster's feet, at max(3.2, caster height +
     * 1.15) above them; a 1.8-tall caster gives max(3.2, 2.95) = 3.2. Adding 180 to the yaw turns
     * the target to face the caster. It moves up to 1.8 blocks per tick.
     */
    private void holdTargetHigh(Player player, LivingEntity target) {
        Vec3 look = this.getFlatLook(player);
        Vec3 desiredMid = player.m_20182_().m_82549_(look.m_82490_(0.85D))
                .m_82520_(0.0D, Math.max(3.2D, player.m_20206_() + 1.15D), 0.0D);
        this.pullTargetToMid(target, desiredMid, 1.8D, 0.35D, player.m_146908_() + 180.0F);
    }

    /**
     * Before dragStart the target's ground point is 1.75 blocks behind the caster, pulled at up to
     * 3.2 blocks per tick. From dragStart it slides toward a point 1.85 blocks ahead at up to 1.05
     * blocks per tick.
     */
    private void slamAndDrag(Player player, LivingEntity target, int tick) {
        Vec3 behind = this.getGroundOffset(player, -1.75D);
        Vec3 front = this.getGroundOffset(player, 1.85D);
        // The drag fraction divides by slamStart. With these values tick 20 gives (20 − 15) / 10 =
        // 0.5, halfway from behind to front, and tick 24 gives 0.9. Earlier ticks clamp to 0.
        double progress = Mth.m_14008_((tick - this.dragStart) / (double) Math.max(1, this.slamStart), 0.0D, 1.0D);
        Vec3 feet = tick < this.dragStart ? behind : behind.m_165921_(front, progress);
        // The chest point sits max(0.18, height × 0.45) above the ground point; a 1.8-tall target
        // gives 0.81.
        Vec3 desiredMid = feet.m_82520_(0.0D, Math.max(0.18D, target.m_20206_() * 0.45D), 0.0D);
        this.pullTargetToMid(target, desiredMid, tick < this.dragStart ? 3.2D : 1.05D, 0.18D, player.m_146908_());

        // The first slam tick of an activation deals the heavy hit, passing damage + 30 to
        // bludgeoning and getDamage as the amount. The effects follow only if the hit lands, while
        // particles and sound play regardless. Later drag ticks spawn light particles on every
        // third tick.
        if (this.slamImpacted.add(player.m_20148_())) {
            if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, this.damage + 30, false, false), this.getDamage(player))) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 35, 10);
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 25, 1);
            }
            this.spawnImpactEffects(player, feet, true);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.3F, 0.75F);
        } else if (tick >= this.dragStart && tick % 3 == 0) {
            this.spawnImpactEffects(player, feet, false);
        }
    }

    /**
     * The first hurl tick places the target on the ground 1.9 blocks ahead and launches it at 2.55
     * times the flat look horizontally and 0.42 upward; that tick checks nothing. Each later tick,
     * until an impact is recorded, looks for an entity along the path first and only then for
     * blocks. An entity hit therefore wins when both happen on the same tick.
     */
    private void hurlAndTrackImpact(Player player, LivingEntity target) {
        UUID playerId = player.m_20148_();

        if (this.hurled.add(playerId)) {
            Vec3 look = this.getFlatLook(player);
            Vec3 releaseFeet = this.getGroundOffset(player, 1.9D).m_82520_(0.0D, 0.18D, 0.0D);
            this.teleportTarget(target, releaseFeet, player.m_146908_());
            target.m_20334_(look.f_82479_ * 2.55D, 0.42D, look.f_82481_ * 2.55D);
            target.f_19864_ = true;
            target.f_19789_ = 0.0F;
            this.lastTargetPositions.put(playerId, this.getTargetChestPos(target));
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.3F, 0.85F);
            return;
        }

        if (this.throwImpacted.contains(playerId)) {
            return;
        }

        // Falls back to the current position if nothing was recorded, which gives a zero-length
        // sweep and ray.
        Vec3 previous = this.lastTargetPositions.getOrDefault(playerId, this.getTargetChestPos(target));
        Vec3 current = this.getTargetChestPos(target);
        LivingEntity collateral = this.findThrownCollision(player, target, previous, current);

        if (collateral != null) {
            this.applyEntityImpact(player, target, collateral, current);
            this.throwImpacted.add(playerId);
            this.resetTicks(player, true);
            return;
        }

        if (this.hasBlockImpact(target, previous, current)) {
            this.applyBlockImpact(player, target, current);
            this.throwImpacted.add(playerId);
            this.resetTicks(player, true);
        }
    }

    /**
     * The sweep is the union of the target's box and that box shifted by the last tick's movement,
     * grown 1 block on every side. The first valid entity in the level's result is returned, not
     * the nearest. The caster and the thrown target are excluded.
     */
    private LivingEntity findThrownCollision(Player player, LivingEntity target, Vec3 previous, Vec3 current) {
        AABB sweep = target.m_20191_().m_82367_(target.m_20191_().m_82383_(current.m_82546_(previous))).m_82400_(1.0D);
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, sweep)) {
            if (living != player && living != target && this.isValidTarget(player, living)) {
                return living;
            }
        }
        return null;
    }

    /**
     * Both entities take damage, 15 for the thrown target and 20 for the one it struck, and both
     * are staggered. Both are then pushed along the caster's flat look: the target by 0.9 and the
     * struck entity by 0.55 of that. Setting f_19864_ flags the new velocities for sending to
     * clients.
     */
    private void applyEntityImpact(Player player, LivingEntity target, LivingEntity collateral, Vec3 impactPos) {
        target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 45, false, false), 15.0F);
        collateral.m_6469_(LegendsDamageSource.bludgeoning(collateral.m_9236_(), collateral, player, 45, false, true), 20.0F);
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 25, 1);
        LegendsAbilities.addEffect(collateral, LegendsAbilities.STAGGERED.get(), 25, 1);
        Vec3 motion = this.getFlatLook(player).m_82490_(0.9D);
        target.m_20334_(motion.f_82479_, 0.25D, motion.f_82481_);
        collateral.m_20334_(motion.f_82479_ * 0.55D, 0.22D, motion.f_82481_ * 0.55D);
        target.f_19864_ = true;
        collateral.f_19864_ = true;
        this.spawnImpactEffects(player, impactPos, true);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11892_, 0.9F, 0.85F);
    }

    /**
     * Deals 15 damage, with effects only if the hit is accepted. Velocity is cut to 12% either
     * way, so little of the throw's speed remains after the hit.
     */
    private void applyBlockImpact(Player player, LivingEntity target, Vec3 impactPos) {
        if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 50, false, false), 15.0F)) {
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 35, 1);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 35, 5);
        }
        target.m_20256_(target.m_20184_().m_82490_(0.12D));
        target.f_19864_ = true;
        this.spawnImpactEffects(player, impactPos, true);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.3F, 0.8F);
    }

    /**
     * A horizontal collision from the target's last move counts as a hit. Otherwise a ray between
     * last tick's and this tick's chest positions is tested against block collision shapes,
     * ignoring fluids, and any block in between counts.
     */
    private boolean hasBlockImpact(LivingEntity target, Vec3 previous, Vec3 current) {
        if (target.f_19862_) {
            return true;
        }

        BlockHitResult hit = target.m_9236_().m_45547_(new ClipContext(previous, current, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, target));
        return hit.m_6662_() != HitResult.Type.MISS;
    }

    /**
     * Returns a point forwardDistance blocks along the flat look. Its height is the top surface of
     * the first block with a collision shape, found by scanning down its column from 2.5 above the
     * caster's feet to the level's minimum height. If the column has none, the caster's own Y is
     * used. Off the server, the point at the caster's feet height is returned without scanning.
     */
    private Vec3 getGroundOffset(Player player, double forwardDistance) {
        Vec3 look = this.getFlatLook(player);
        Vec3 base = player.m_20182_().m_82549_(look.m_82490_(forwardDistance));
        if (player.m_9236_() instanceof ServerLevel level) {
            int x = Mth.m_14107_(base.f_82479_);
            int z = Mth.m_14107_(base.f_82481_);
            int startY = Mth.m_14107_(player.m_20186_() + 2.5D);
            // Scan downward for the first block with a collision shape
            for (int y = startY; y >= level.m_141937_(); y--) {
                BlockPos pos = new BlockPos(x, y, z);
                BlockState state = level.m_8055_(pos);
                VoxelShape shape = state.m_60812_(level, pos);
                if (!shape.m_83281_()) {
                    // Adds the shape's top so partial blocks give their real surface; a bottom
                    // slab at y = 64 yields 64.5.
                    return new Vec3(base.f_82479_, y + shape.m_83297_(Direction.Axis.Y), base.f_82481_);
                }
            }
            return new Vec3(base.f_82479_, player.m_20186_(), base.f_82481_);
        }
        return base;
    }

    /**
     * Works on the target's chest point. If it is farther than lockDistance from desiredMid, it
     * advances at most maxStepPerTick along the gap; otherwise it snaps exactly. For example, a
     * 5-block gap with a 1.8 step moves 1.8 this tick. The chest point is turned back into feet
     * using the same offset getTargetChestPos adds, and velocity and fall distance are zeroed so
     * leftover motion does not carry it off the path.
     */
    private void pullTargetToMid(LivingEntity target, Vec3 desiredMid, double maxStepPerTick, double lockDistance, float yaw) {
        Vec3 currentMid = this.getTargetChestPos(target);
        Vec3 delta = desiredMid.m_82546_(currentMid);
        double distance = delta.m_82553_();
        Vec3 newMid = desiredMid;

        if (distance > lockDistance) {
            newMid = currentMid.m_82549_(delta.m_82541_().m_82490_(Math.min(distance, maxStepPerTick)));
        }

        double feetY = newMid.f_82480_ - Math.min(target.m_20206_() * 0.55D, 1.15D);
        this.teleportTarget(target, new Vec3(newMid.f_82479_, feetY, newMid.f_82481_), yaw);
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
    }

    /**
     * Players are moved through their server connection's teleport so their client takes the new
     * position; other entities are moved directly. View, head and body yaw are all set so the
     * target faces the given direction.
     */
    private void teleportTarget(LivingEntity target, Vec3 feetPos, float yaw) {
        if (target instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(feetPos.f_82479_, feetPos.f_82480_, feetPos.f_82481_, yaw, serverPlayer.m_146909_());
        } else {
            target.m_7678_(feetPos.f_82479_, feetPos.f_82480_, feetPos.f_82481_, yaw, target.m_146909_());
        }
        target.m_146922_(yaw);
        target.m_5616_(yaw);
        target.f_20883_ = yaw;
    }

    /**
     * Drops the stored id and returns null when it no longer resolves to an alive living entity in
     * the caster's level, such as after death or unloading.
     */
    private LivingEntity getTrackedTarget(Player player) {
        Integer targetId = this.trackedTargets.get(player.m_20148_());
        if (targetId == null) {
            return null;
        }
        if (player.m_9236_().m_6815_(targetId) instanceof LivingEntity living && living.m_6084_()) {
            return living;
        }
        this.trackedTargets.remove(player.m_20148_());
        return null;
    }

    /**
     * Chest height is 55% of the entity's height, capped at 1.15. A 1.8-tall entity gives 0.99,
     * and anything taller than about 2.09 gives 1.15.
     */
    private Vec3 getTargetChestPos(LivingEntity target) {
        return target.m_20182_().m_82520_(0.0D, Math.min(target.m_20206_() * 0.55D, 1.15D), 0.0D);
    }

    /**
     * When looking straight up or down the horizontal part is nearly zero, so +Z is used instead
     * of normalizing a zero vector.
     */
    private Vec3 getFlatLook(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 flat = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        if (flat.m_82556_() <= 1.0E-6D) {
            return new Vec3(0.0D, 0.0D, 1.0D);
        }
        return flat.m_82541_();
    }

    /**
     * Spawns particles on the server only: debris from the block below the location, skipped if
     * that block is air, plus two other particle types. Heavy raises the counts from 12, 1 and 8
     * to 34, 4 and 22.
     */
    private void spawnImpactEffects(Player player, Vec3 location, boolean heavy) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            BlockState groundState = serverLevel.m_8055_(BlockPos.m_274446_(location).m_7495_());
            if (!groundState.m_60795_()) {
                serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, groundState), location.f_82479_, location.f_82480_ + 0.08D, location.f_82481_, heavy ? 34 : 12, 0.75D, 0.15D, 0.75D, 0.08D);
            }
            serverLevel.m_8767_(ParticleTypes.f_123813_, location.f_82479_, location.f_82480_ + 0.22D, location.f_82481_, heavy ? 4 : 1, 0.45D, 0.08D, 0.45D, 0.0D);
            serverLevel.m_8767_(ParticleTypes.f_123796_, location.f_82479_, location.f_82480_ + 0.12D, location.f_82481_, heavy ? 22 : 8, 0.65D, 0.08D, 0.65D, 0.03D);
        }
    }

    /**
     * Beyond isValidTarget, rejects the caster itself and anything riding, carrying a rider or
     * already held by a GrabEntity. It also rejects whatever GrabEntity.canStartGrab refuses,
     * entities wider than 2.2 or taller than 3.6, and those farther than range + 1 (5.5) blocks.
     */
    private boolean canGrab(Player owner, LivingEntity target) {
        if (target == owner || !this.isValidTarget(owner, target) || target.m_20159_() || target.m_20160_() || target.m_20202_() instanceof GrabEntity) {
            return false;
        }
        if (!GrabEntity.canStartGrab(owner, target)) {
            return false;
        }
        if (target.m_20205_() > 2.2F || target.m_20206_() > 3.6F) {
            return false;
        }
        return owner.m_20270_(target) <= this.range + 1.0F;
    }

    /**
     * Rejects dead entities, those friendly to the caster, marker armor stands, the caster's own
     * tamed animals, and players in creative or spectator mode.
     */
    private boolean isValidTarget(Player player, LivingEntity living) {
        if (!living.m_6084_()) {
            return false;
        }
        if (SuperHeroesEntityHelper.isFriendlyToPlayer(player, living)) {
            return false;
        }
        if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }
        if (living instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() == player) {
            return false;
        }
        return !(living instanceof Player otherPlayer) || !otherPlayer.m_7500_() && !otherPlayer.m_5833_();
    }

    /**
     * Removes this entity's UUID from all five per-caster collections.
     */
    private void clearState(LivingEntity entity) {
        UUID id = entity.m_20148_();
        this.trackedTargets.remove(id);
        this.lastTargetPositions.remove(id);
        this.slamImpacted.remove(id);
        this.hurled.remove(id);
        this.throwImpacted.remove(id);
    }
}
