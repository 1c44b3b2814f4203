/*
 * Runs a block-mounted turret. Each server tick decides whether it is on, picks the nearest
 * visible living entity it may target, turns yaw and gun pitch toward it in fixed steps, and fires
 * from two muzzles once startup and cooldown allow. Subclasses supply the on/off rule, the target
 * filter and the owner, ammo and save hooks. Turret state goes into the block entity's tag and is
 * sent to clients, where clientTick drives the dispatcher's animations from the active flag.
 */
package com.ralnonia.legends.blocks.turret;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.animations.blocks.TurretBlockEntityDispatcher;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.entities.projectiles.BulletEntity;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractTurretBlockEntity extends BlockEntity {

   protected static final double RANGE = 50.0D;
   protected static final int STARTUP_TICKS = 10;
   protected static final int TURN_OFF_TICKS = 10;
   protected static final int FIRE_COOLDOWN_TICKS = 8;
   protected static final float BULLET_DAMAGE = 6.0F;
   protected static final float BULLET_SPEED = 3.5F;
   /**
    * Bounds computePitch to the range -60 to 60.
    */
   protected static final float MAX_GUN_PITCH = 60.0F;
   public final TurretBlockEntityDispatcher dispatcher;
   /**
    * These fields are owned by the server and reach clients through the update tag; startupTicks
    * and fireCooldown must both be zero before fireAt runs.
    */
   private boolean active;
   private int startupTicks;
   private int fireCooldown;
   /**
    * Yaw is relative to the block's FACING; pitch is negative when the target is above the eye.
    */
   private float turretYawDegrees;
   private float gunPitchDegrees;
   /**
    * Client-only animation bookkeeping, never saved.
    */
   private boolean clientInitialized;
   private boolean clientPreviousActive;
   private int clientTurnOffTicks;
   private boolean clientPendingOffLoop;

   protected AbstractTurretBlockEntity(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState blockState) {
      super(blockEntityType, pos, blockState);
      this.dispatcher = new TurretBlockEntityDispatcher(this);
   }

   public static <T extends AbstractTurretBlockEntity> void tick(Level level, BlockPos pos, BlockState state, T turret) {
      turret.tickBlockEntity();
   }

   protected void tickBlockEntity() {
      if (this.f_58857_ == null) {
         return;
      }
      // The branch that calls clientTick runs only animation logic; all targeting and firing stays
      // on the server path.
      if (this.f_58857_.m_5776_()) {
         this.clientTick();
         return;
      }
      this.serverTick((ServerLevel)this.f_58857_);
   }

   private void serverTick(ServerLevel level) {
      boolean desiredActive = this.shouldBeActive(level);
      // A change of the on state sets startupTicks to 10 on power-up or 0 on power-down, plays the
      // matching sound and syncs, so clientTick sees the transition.
      if (desiredActive != this.active) {
         this.active = desiredActive;
         this.startupTicks = desiredActive ? STARTUP_TICKS : 0;
         this.playPowerSound(desiredActive);
         this.syncToClient();
         this.m_6596_();
      }
      // While off, the cooldown is cleared and the aim eases back toward yaw 0, pitch 0.
      if (!this.active) {
         this.fireCooldown = 0;
         this.approachAim(0.0F, 0.0F);
         this.tickInactive(level);
         return;
      }
      // On the power-up tick startupTicks drops from 10 to 9 straight away, so firing is possible
      // from the ninth tick after it. After a shot, the cooldown of 8 lets the next one come 8
      // ticks later.
      if (this.startupTicks > 0) {
         --this.startupTicks;
      }
      if (this.fireCooldown > 0) {
         --this.fireCooldown;
      }
      LivingEntity target = this.findTarget(level);
      if (target == null) {
         this.approachAim(0.0F, 0.0F);
         this.tickActiveWithoutTarget(level);
         return;
      }
      // findTarget keeps only the entity, so the point is looked up again; a null result is
      // treated as no target.
      Vec3 targetPoint = this.getVisibleTargetPoint(this.getTurretEyePosition(), target);
      if (targetPoint == null) {
         this.approachAim(0.0F, 0.0F);
         this.tickActiveWithoutTarget(level);
         return;
      }
      float desiredYaw = this.computeRelativeYaw(targetPoint);
      float desiredPitch = this.computePitch(targetPoint);
      this.approachAim(desiredYaw, desiredPitch);
      // Aim keeps turning during startup and cooldown; the cooldown is set only if at least one
      // bullet left a muzzle.
      if (this.startupTicks <= 0 && this.fireCooldown <= 0 && this.fireAt(level, target, targetPoint)) {
         this.fireCooldown = FIRE_COOLDOWN_TICKS;
      }
   }

   /**
    * Empty server hooks, called at the end of an inactive tick or of an active tick with no usable
    * target.
    */
   protected void tickInactive(ServerLevel level) {
   }

   protected void tickActiveWithoutTarget(ServerLevel level) {
   }

   protected abstract boolean shouldBeActive(ServerLevel level);

   protected abstract boolean canTarget(LivingEntity target);

   /**
    * A null owner makes bullets ownerless and makes isFriendlyToOwner return false.
    */
   @Nullable
   protected LivingEntity getResponsibleEntity(ServerLevel level) {
      return null;
   }

   /**
    * Friendly means the target is the owner, m_7307_ holds between the two in either direction, or
    * it is a TamableAnimal whose m_269323_ owner is the owner or related to it by m_7307_ either
    * way.
    */
   protected boolean isFriendlyToOwner(LivingEntity target) {
      LivingEntity owner = this.f_58857_ instanceof ServerLevel serverLevel ? this.getResponsibleEntity(serverLevel) : null;
      if (owner == null) {
         return false;
      }
      if (target == owner || owner.m_7307_(target) || target.m_7307_(owner)) {
         return true;
      }
      if (target instanceof TamableAnimal tamable) {
         LivingEntity tameOwner = tamable.m_269323_();
         return tameOwner == owner
               || tameOwner != null && (owner.m_7307_(tameOwner) || tameOwner.m_7307_(owner));
      }
      return false;
   }

   @Nullable
   private LivingEntity findTarget(ServerLevel level) {
      Vec3 origin = this.getTurretEyePosition();
      // Candidates must pass LivingEntity::m_6084_; bulletproof, untargetable and unseen ones are
      // dropped, and the nearest survivor wins. On equal distances the first one met is kept,
      // because the comparison is strict.
      AABB searchBox = new AABB(this.f_58858_).m_82400_(RANGE);
      LivingEntity bestTarget = null;
      double bestDistance = Double.MAX_VALUE;

      for (LivingEntity candidate : level.m_6443_(LivingEntity.class, searchBox, LivingEntity::m_6084_)) {
         if (this.isBulletproofTarget(candidate)) {
            continue;
         }
         if (!this.canTarget(candidate)) {
            continue;
         }
         if (this.getVisibleTargetPoint(origin, candidate) == null) {
            continue;
         }
         double distance = candidate.m_20238_(origin);
         if (distance < bestDistance) {
            bestDistance = distance;
            bestTarget = candidate;
         }
      }

      return bestTarget;
   }

   @Nullable
   private Vec3 getVisibleTargetPoint(Vec3 origin, LivingEntity target) {
      // Points are tried in array order and the first visible one is returned, so the middle point
      // is preferred.
      for (Vec3 targetPoint : this.getVisibilityCheckPoints(target)) {
         if (this.hasLineOfSight(origin, targetPoint)) {
            return targetPoint;
         }
      }
      return null;
   }

   private boolean hasLineOfSight(Vec3 origin, Vec3 targetPoint) {
      BlockHitResult clip = this.f_58857_.m_45547_(new ClipContext(origin, targetPoint, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, null));
      // A hit on the turret's own block still counts as clear, since the eye point lies inside
      // that block.
      return clip.m_6662_() == HitResult.Type.MISS || clip.m_82425_().equals(this.f_58858_);
   }

   protected boolean isBulletproofTarget(LivingEntity target) {
      // Bulletproof means the instance's m_19564_() value plus one is at least 3: a value of 1
      // gives 2 and stays targetable, while 2 gives 3 and is skipped.
      return EntityHelper.hasAbility(target, (MobEffect) LegendsAbilities.PIERCING_RESISTANCE.get())
            && EntityHelper.getAbilityInstance(target, (MobEffect) LegendsAbilities.PIERCING_RESISTANCE.get()).m_19564_() + 1 >= 3;
   }

   protected Vec3 getTargetPoint(LivingEntity target) {
      return target.m_146892_();
   }

   protected Vec3 getVisibilityCheckPoint(LivingEntity target) {
      return new Vec3(target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55D, target.m_20189_());
   }

   /**
    * The points sit at 55%, 35% and 80% of m_20206_() above m_20186_(); for 1.8 that is 0.99, 0.63
    * and 1.44.
    */
   protected Vec3[] getVisibilityCheckPoints(LivingEntity target) {
      return new Vec3[] {
            this.getVisibilityCheckPoint(target),
            new Vec3(target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.35D, target.m_20189_()),
            new Vec3(target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.80D, target.m_20189_())
      };
   }

   /**
    * All aiming, line-of-sight and muzzle math starts here: the block centre horizontally, 0.68
    * up.
    */
   protected Vec3 getTurretEyePosition() {
      return new Vec3(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 0.68D, this.f_58858_.m_123343_() + 0.5D);
   }

   /**
    * Defaults are unlimited ammo and no consumption; an override of one needs a matching override
    * of the other.
    */
   protected int getAvailableAmmoShots() {
      return Integer.MAX_VALUE;
   }

   protected void consumeAmmoShots(int amount) {
   }

   protected boolean onPlayerUse(Player player, ItemStack stack, boolean isSneaking) {
      return false;
   }

   private float computeRelativeYaw(Vec3 targetPoint) {
      Direction facing = this.m_58900_().m_61143_(AbstractTurretBlock.FACING);
      Vec3 delta = targetPoint.m_82546_(this.getTurretEyePosition());
      // The angle comes from atan2(-x, z) and is then taken relative to the block's facing and
      // wrapped. For example, facing 90 and a world angle of -170 give -260, which wraps to 100.
      float worldYaw = (float)Mth.m_14175_(Math.toDegrees(Math.atan2(-delta.f_82479_, delta.f_82481_)));
      return Mth.m_14177_(worldYaw - (float)facing.m_122435_());
   }

   private float computePitch(Vec3 targetPoint) {
      Vec3 delta = targetPoint.m_82546_(this.getTurretEyePosition());
      double horizontal = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_);
      // Pitch is the negated elevation angle, clamped. A point 10 up and 10 away gives -45; a
      // point 10 up and 2 away gives about -78.7, which clamps to -60.
      return Mth.m_14036_((float)-Math.toDegrees(Math.atan2(delta.f_82480_, horizontal)), -MAX_GUN_PITCH, MAX_GUN_PITCH);
   }

   private void approachAim(float desiredYaw, float desiredPitch) {
      // Per tick, yaw moves at most 8 degrees and pitch at most 6; m_6596_ and the sync run only
      // when an angle changed.
      float nextYaw = this.approachDegrees(this.turretYawDegrees, desiredYaw, 8.0F);
      float nextPitch = this.approachDegrees(this.gunPitchDegrees, desiredPitch, 6.0F);
      if (nextYaw != this.turretYawDegrees || nextPitch != this.gunPitchDegrees) {
         this.turretYawDegrees = nextYaw;
         this.gunPitchDegrees = nextPitch;
         this.m_6596_();
         this.syncToClient();
      }
   }

   private float approachDegrees(float current, float target, float step) {
      // Steps the shorter way round. From 170 toward -170 the wrapped difference is 20, so one
      // step gives 178. The next gives 186, which wraps to -174; after that the remaining 4 fits
      // inside one step and the target is returned exactly.
      float delta = Mth.m_14177_(target - current);
      if (Math.abs(delta) <= step) {
         return target;
      }
      return Mth.m_14177_(current + Math.signum(delta) * step);
   }

   private boolean fireAt(ServerLevel level, LivingEntity target, Vec3 centerTargetPoint) {
      LivingEntity owner = this.getResponsibleEntity(level);
      Vec3 center = this.getTurretEyePosition();
      Vec3 aimDelta = centerTargetPoint.m_82546_(center);
      // When the target is almost straight above or below (squared length under 0.0001), the
      // turret's absolute yaw is used instead of normalising a near-zero vector.
      Vec3 horizontalForward = new Vec3(aimDelta.f_82479_, 0.0D, aimDelta.f_82481_);
      if (horizontalForward.m_82556_() < 1.0E-4D) {
         horizontalForward = Vec3.m_82498_(0.0F, this.getAbsoluteYawDegrees());
      } else {
         horizontalForward = horizontalForward.m_82541_();
      }
      // Muzzles sit 1.15 ahead of the eye, 0.08 up and 0.34 to each side; each one repeats the
      // visibility check from its own position.
      Vec3 side = new Vec3(-horizontalForward.f_82481_, 0.0D, horizontalForward.f_82479_);
      Vec3 muzzleBase = center.m_82549_(horizontalForward.m_82490_(1.15D)).m_82520_(0.0D, 0.08D, 0.0D);
      Vec3 leftMuzzle = muzzleBase.m_82549_(side.m_82490_(-0.34D));
      Vec3 rightMuzzle = muzzleBase.m_82549_(side.m_82490_(0.34D));
      Vec3 leftTargetPoint = this.getVisibleTargetPoint(leftMuzzle, target);
      Vec3 rightTargetPoint = this.getVisibleTargetPoint(rightMuzzle, target);

      int availableShots = this.getAvailableAmmoShots();
      int shotsFired = 0;
      boolean fired = false;

      // The left muzzle takes the first shot, so with one shot available only the left side fires.
      if (leftTargetPoint != null && availableShots > 0) {
         Vec3 leftDirection = leftTargetPoint.m_82546_(leftMuzzle).m_82541_();
         this.spawnBullet(level, owner, leftMuzzle, leftDirection);
         --availableShots;
         ++shotsFired;
         fired = true;
      }

      if (rightTargetPoint != null && availableShots > 0) {
         Vec3 rightDirection = rightTargetPoint.m_82546_(rightMuzzle).m_82541_();
         this.spawnBullet(level, owner, rightMuzzle, rightDirection);
         ++shotsFired;
         fired = true;
      }

      // Ammo is charged once for the total, and a single sound plays even when both muzzles fire.
      if (fired) {
         this.consumeAmmoShots(shotsFired);
         level.m_5594_(null, this.f_58858_, LegendsSounds.BULLET_SHOT, SoundSource.BLOCKS, 0.8F, 1.35F);
      }

      return fired;
   }

   private void spawnBullet(ServerLevel level, @Nullable LivingEntity owner, Vec3 start, Vec3 direction) {
      // The bullet starts 0.18 past the muzzle along its direction, and it records this turret's
      // position.
      BulletEntity bullet = owner != null
            ? new BulletEntity(level, owner, BULLET_DAMAGE)
            : new BulletEntity((EntityType) LegendsEntities.BULLET.get(), level);
      Vec3 spawnPos = start.m_82549_(direction.m_82490_(0.18D));
      bullet.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
      bullet.setBaseDamage(BULLET_DAMAGE);
      bullet.m_20242_(true);
      bullet.setParticle(1);
      bullet.setSourceTurretPos(this.f_58858_);
      if (owner != null) {
         bullet.m_5602_(owner);
      }
      bullet.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, BULLET_SPEED, 0.0F);
      level.m_7967_(bullet);
   }

   protected float getAbsoluteYawDegrees() {
      // Undoes computeRelativeYaw by adding the facing angle back, without wrapping.
      return this.m_58900_().m_61143_(AbstractTurretBlock.FACING).m_122435_() + this.turretYawDegrees;
   }

   protected void playPowerSound(boolean turnOn) {
      if (this.f_58857_ == null) {
         return;
      }
      this.f_58857_.m_5594_(null, this.f_58858_, turnOn ? SoundEvents.f_12312_ : SoundEvents.f_12311_, SoundSource.BLOCKS, 0.8F, turnOn ? 1.15F : 0.9F);
   }

   private void clientTick() {
      // The first client tick matches the loaded state without a transition: start if active,
      // otherwise the off loop.
      if (!this.clientInitialized) {
         this.clientInitialized = true;
         this.clientPreviousActive = this.active;
         if (this.active) {
            this.dispatcher.start();
         } else {
            this.dispatcher.offLoop();
         }
      }
      // A change plays start, or plays turnOff and then offLoop after TURN_OFF_TICKS; a new change
      // cancels any pending offLoop.
      if (this.active != this.clientPreviousActive) {
         this.clientPreviousActive = this.active;
         this.clientPendingOffLoop = false;
         this.clientTurnOffTicks = 0;
         if (this.active) {
            this.dispatcher.start();
         } else {
            this.dispatcher.turnOff();
            this.clientPendingOffLoop = true;
            this.clientTurnOffTicks = TURN_OFF_TICKS;
         }
      }
      // The count drops before it is checked, so offLoop runs on the tenth client tick, counting
      // the tick that saw the change. While off with nothing pending, offLoop is requested every
      // tick.
      if (this.clientPendingOffLoop) {
         if (this.clientTurnOffTicks > 0) {
            --this.clientTurnOffTicks;
         }
         if (this.clientTurnOffTicks <= 0) {
            this.dispatcher.offLoop();
            this.clientPendingOffLoop = false;
         }
      } else if (!this.active) {
         this.dispatcher.offLoop();
      }
   }

   public boolean isActive() {
      return this.active;
   }

   public float getTurretYawDegrees() {
      return this.turretYawDegrees;
   }

   public float getGunPitchDegrees() {
      return this.gunPitchDegrees;
   }

   @Override
   protected void m_183515_(@NotNull CompoundTag tag) {
      super.m_183515_(tag);
      tag.m_128379_("TurretActive", this.active);
      tag.m_128405_("TurretStartupTicks", this.startupTicks);
      tag.m_128405_("TurretFireCooldown", this.fireCooldown);
      tag.m_128350_("TurretYaw", this.turretYawDegrees);
      tag.m_128350_("TurretPitch", this.gunPitchDegrees);
      this.saveTurretData(tag);
   }

   @Override
   public void m_142466_(CompoundTag tag) {
      super.m_142466_(tag);
      this.active = tag.m_128471_("TurretActive");
      this.startupTicks = tag.m_128451_("TurretStartupTicks");
      this.fireCooldown = tag.m_128451_("TurretFireCooldown");
      this.turretYawDegrees = tag.m_128457_("TurretYaw");
      this.gunPitchDegrees = tag.m_128457_("TurretPitch");
      this.loadTurretData(tag);
   }

   protected void saveTurretData(CompoundTag tag) {
   }

   protected void loadTurretData(CompoundTag tag) {
   }

   /**
    * The update tag is the full saved data, subclass fields included.
    */
   public CompoundTag m_5995_() {
      CompoundTag tag = new CompoundTag();
      this.m_183515_(tag);
      return tag;
   }

   @Nullable
   public ClientboundBlockEntityDataPacket getUpdatePacket() {
      return ClientboundBlockEntityDataPacket.m_195640_(this);
   }

   public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt) {
      CompoundTag tag = pkt.m_131708_();
      if (tag != null) {
         this.m_142466_(tag);
      }
   }

   protected void syncToClient() {
      // Runs only off the client branch, passing the current state as both old and new with flag
      // 3.
      if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
         this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
      }
   }

   public void onPlacedBy(@Nullable LivingEntity placer) {
   }

   public void onBroken() {
   }

   public boolean isMissionTurret() {
      return false;
   }

   @Nullable
   public Packet m_58483_() {
      return this.getUpdatePacket();
   }
}
