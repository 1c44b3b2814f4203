/*
 * Implements a staple projectile that can bend toward a chosen target during its first 18 ticks,
 * then either sticks at a block face or attaches to a living target it hits. The landed flag, the
 * two target ids, the attachment offset and the wall-pin flag are kept in SynchedEntityData, while
 * pushDirection and attachedTicks are plain fields. While an attached target resolves, m_8119_
 * runs maintainAttachment instead of flight: the staple follows the target at its stored offset,
 * and the number of staples on that target sets how long each stays and how firmly the target is
 * held. Every stun goes through applyStun, which caps it to a window kept in the target's
 * persistent data.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

public class BeetleStapleEntity extends AbstractLegendsArrow {
	private static final EntityDataAccessor<Boolean> LANDED = SynchedEntityData.m_135353_(BeetleStapleEntity.class,
	  EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Integer> ATTACHED_TARGET_ID = SynchedEntityData.m_135353_(BeetleStapleEntity.class,
	  EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Integer> GUIDANCE_TARGET_ID = SynchedEntityData.m_135353_(BeetleStapleEntity.class,
	  EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Vector3f> ATTACHED_OFFSET = SynchedEntityData.m_135353_(
	  BeetleStapleEntity.class, EntityDataSerializers.f_268676_);
	private static final EntityDataAccessor<Boolean> WALL_PINNED = SynchedEntityData.m_135353_(BeetleStapleEntity.class,
	  EntityDataSerializers.f_135035_);

	/**
	 * Tick counts: 30 is the first stun from a hit, and 100 is both the wall-pin stun and the
	 * length of the shared stun window in applyStun.
	 */
	private static final int INITIAL_STUN_TICKS = 30;
	private static final int MAX_STUN_TICKS = 100;
	private static final int FLIGHT_LIFETIME = 60;
	private static final int GUIDANCE_TICKS = 18;
	/**
	 * Staple counts on one target: 2 or more start the per-call restraint, and 4 or more lengthen
	 * it and allow driving toward an anchor.
	 */
	private static final int RESTRAINT_THRESHOLD = 2;
	private static final int WALL_PIN_THRESHOLD = 4;
	private static final String STUN_LIMIT_TAG = "LegendsBeetleStapleStunUntil";

	/**
	 * Horizontal unit vector set when the staple hits a target; zero until then, so the wall and
	 * anchor checks fall back or return false.
	 */
	private Vec3 pushDirection = Vec3.f_82478_;
	private int attachedTicks;

	public BeetleStapleEntity(EntityType<? extends BeetleStapleEntity> type, Level level) {
		super(type, level);
		m_20242_(true);
	}

	public BeetleStapleEntity(Level level, LivingEntity shooter, double damage) {
		super(SuperHeroesEntities.BEETLE_STAPLE.get(), shooter, level);
		m_20242_(true);
		setBaseDamage(damage);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(LANDED, false);
		// A value of -1 means no target, and getAttachedTarget and getGuidanceTarget treat any
		// negative id as null.
		f_19804_.m_135372_(ATTACHED_TARGET_ID, -1);
		f_19804_.m_135372_(GUIDANCE_TARGET_ID, -1);
		f_19804_.m_135372_(ATTACHED_OFFSET, new Vector3f());
		f_19804_.m_135372_(WALL_PINNED, false);
	}

	public boolean isLanded() {
		return f_19804_.m_135370_(LANDED);
	}

	public int getAttachedTargetId() {
		return f_19804_.m_135370_(ATTACHED_TARGET_ID);
	}

	public boolean isWallPinned() {
		return f_19804_.m_135370_(WALL_PINNED);
	}

	/**
	 * Stores the target's id, or -1 for null; updateGuidance clears it again once the target dies
	 * or a block lies in the way.
	 */
	public void setGuidanceTarget(LivingEntity target) {
		f_19804_.m_135381_(GUIDANCE_TARGET_ID, target == null ? -1 : target.m_19879_());
	}

	@Override
	public boolean m_6087_() {
		return false;
	}

	@Override
	public void m_8119_() {
		LivingEntity target = getAttachedTarget();
		if (target != null) {
			maintainAttachment(target);
			return;
		}

		updateGuidance();
		super.m_8119_();
		// The staple is removed after 60 ticks of flight, or after more than 100 ticks stuck in
		// the ground. One whose attached target is gone from this level keeps the 60 ticks.
		if (((!isLanded() || getAttachedTargetId() >= 0) && f_19797_ > FLIGHT_LIFETIME) || (isLanded() && inGroundTime > 20 * 5)) {
			m_146870_();
		}
	}

	private void maintainAttachment(LivingEntity target) {
		// A dead target ends the staple at once instead of leaving it floating at the old offset.
		if (!target.m_6084_()) {
			m_146870_();
			return;
		}

		attachedTicks++;
		// The count includes this staple, so it is at least 1; for example 1 gives a lifetime of
		// 30, 3 gives 45, and 5 gives 65, while a wall-pinned staple lasts 100 whatever the count.
		int attachedCount = countAttachedStaples(target);
		int freeRestraintLifetime = attachedCount >= WALL_PIN_THRESHOLD ? 65 : attachedCount >= RESTRAINT_THRESHOLD
		  ? 45
		  : INITIAL_STUN_TICKS;
		if (isWallPinned() ? attachedTicks >= MAX_STUN_TICKS : attachedTicks >= freeRestraintLifetime) {
			m_146870_();
			return;
		}

		setNoPhysics(true);
		m_20256_(Vec3.f_82478_);
		// The offset is re-applied on every call, so the staple follows the target; the three
		// f_1979x fields are then set to the same position.
		Vector3f offset = f_19804_.m_135370_(ATTACHED_OFFSET);
		m_6034_(target.m_20185_() + offset.x,
		  target.m_20186_() + offset.y,
		  target.m_20189_() + offset.z);
		this.f_19790_ = m_20185_();
		this.f_19791_ = m_20186_();
		this.f_19792_ = m_20189_();

		// Pinning happens once per staple, because WALL_PINNED stays true; the 100-tick stun is
		// still cut short by the window in applyStun.
		if (!m_9236_().f_46443_ && !isWallPinned() && isAgainstWall(target)) {
			f_19804_.m_135381_(WALL_PINNED, true);
			applyStun(target, MAX_STUN_TICKS);
			m_5496_(SoundEvents.f_11668_, 0.65f, 1.65f);
		}

		// Every attached staple runs this block, so with 2 or more on a target the short 6- or
		// 10-tick stun is renewed by each of them on each call.
		if (!m_9236_().f_46443_ && attachedCount >= RESTRAINT_THRESHOLD) {
			applyStun(target, attachedCount >= WALL_PIN_THRESHOLD ? 10 : 6);
			// Only with 4 or more staples, and only between attached ticks 6 and 18, is the target
			// pushed along pushDirection at 0.72 plus a small lift, and only when a block lies
			// within 3.25 along that line; otherwise its motion is zeroed.
			boolean driveToAnchor = !isWallPinned() && attachedCount >= WALL_PIN_THRESHOLD &&
			  attachedTicks >= 6 && attachedTicks <= GUIDANCE_TICKS &&
			  hasAnchorSurface(target);
			if (driveToAnchor) {
				target.m_20256_(pushDirection.m_82490_(0.72).m_82520_(0.0, 0.04, 0.0));
			} else {
				target.m_20256_(Vec3.f_82478_);
			}
			target.f_19864_ = true;
			if (target instanceof Mob mob) {
				mob.m_21573_().m_26573_();
			}
		}
	}

	private void updateGuidance() {
		// Guidance only runs while f_19797_ is at most 18; after that the flight is left to the
		// superclass.
		if (f_19797_ > GUIDANCE_TICKS) return;
		LivingEntity target = getGuidanceTarget();
		if (target == null || !target.m_6084_()) {
			f_19804_.m_135381_(GUIDANCE_TARGET_ID, -1);
			return;
		}

		Vec3 currentVelocity = m_20184_();
		double speed = currentVelocity.m_82553_();
		// A near-zero speed has no direction to normalize, so steering is skipped for this call.
		if (speed <= 1e-4) return;

		Vec3 targetCenter = target.m_20191_().m_82399_();
		// Lead time is distance divided by speed, clamped to 0 to 5; for example 10 blocks at
		// speed 2 gives 5, so the aim point moves 5 × 0.62 = 3.1 times the target's motion ahead
		// of its centre.
		double leadTicks = Mth.m_14008_(m_20182_().m_82554_(targetCenter) / speed, 0.0, 5.0);
		Vec3 predictedTarget = targetCenter.m_82549_(target.m_20184_().m_82490_(leadTicks * 0.62));
		var obstruction = m_9236_().m_45547_(new ClipContext(m_20182_(), predictedTarget, ClipContext.Block.COLLIDER,
		  ClipContext.Fluid.NONE, this));
		// Squared distances are compared with a 0.04 margin; a block hit nearer than the aim point
		// drops the guidance target for good, not just for this call.
		if (obstruction.m_6662_() != HitResult.Type.MISS && m_20182_().m_82557_(obstruction.m_82450_()) + 0.04 < m_20182_().m_82557_(predictedTarget)) {
			f_19804_.m_135381_(GUIDANCE_TARGET_ID, -1);
			return;
		}
		Vec3 desired = predictedTarget.m_82546_(m_20182_());
		if (desired.m_82556_() <= 1e-6) return;

		// 36 is a squared distance, so within 6 blocks of the centre 30% of the new heading comes
		// from the aim direction, and 18% beyond that.
		double turnStrength = m_20182_().m_82557_(targetCenter) <= 36.0 ? 0.30 : 0.18;
		Vec3 guidedDirection = currentVelocity.m_82541_().m_82490_(1.0 - turnStrength)
		  .m_82549_(desired.m_82541_().m_82490_(turnStrength))
		  .m_82541_();
		// The blended heading is normalized and scaled by the old speed, so guidance turns the
		// staple without changing its speed.
		m_20256_(guidedDirection.m_82490_(speed));
	}

	private boolean isAgainstWall(LivingEntity target) {
		if (target.f_19862_) {
			return true;
		}

		// pushDirection is preferred, and the target's own motion is used before any hit has set
		// it; only horizontal parts count.
		Vec3 direction = pushDirection.m_82556_() > 1.0e-6 ? pushDirection : target.m_20184_();
		if (direction.m_165925_() <= 1.0e-6) {
			return false;
		}

		// The target's box is shifted 0.35 horizontally along that direction and checked against
		// the level; a failed check counts as against a wall.
		Vec3 step = new Vec3(direction.f_82479_, 0.0, direction.f_82481_).m_82541_().m_82490_(0.35);
		AABB ahead = target.m_20191_().m_82383_(step);
		return !m_9236_().m_45756_(target, ahead);
	}

	private boolean hasAnchorSurface(LivingEntity target) {
		if (pushDirection.m_165925_() <= 1e-6) return false;

		Vec3 start = target.m_20191_().m_82399_();
		Vec3 end = start.m_82549_(pushDirection.m_82490_(3.25));
		var result = m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER,
		  ClipContext.Fluid.NONE, target));
		return result.m_6662_() != HitResult.Type.MISS;
	}

	private int countAttachedStaples(LivingEntity target) {
		// Scans a box grown by 4 around the target and counts landed staples whose attached id
		// matches, this one included.
		return m_9236_().m_6443_(BeetleStapleEntity.class, target.m_20191_().m_82400_(4.0),
		  staple -> staple.isLanded() && staple.getAttachedTargetId() == target.m_19879_()).size();
	}

	@Override
	protected void m_5790_(@NotNull EntityHitResult result) {
		if (m_9236_().f_46443_) return;

		if (isLanded()) {
			return;
		}

		// Only living, non-armour-stand targets count, and only when m_19749_ is a Player who
		// passes isValidTarget; any other hit leaves the staple in flight.
		if (result.m_82443_() instanceof LivingEntity target && !(target instanceof ArmorStand) && m_19749_() instanceof Player owner) {
			if (!SuperHeroesPlayerHelper.isValidTarget(owner, target)) {
				return;
			}

			Vec3 velocity = m_20184_();
			// Damage is dealt only while f_19802_ is at or below zero, but the staple still
			// attaches and stuns when it is not.
			if (target.f_19802_ <= 0) {
				target.m_6469_(SuperHeroesDamageSource.scarabWeaponry(target.m_9236_(), target, owner, 30, true, false), (float) getBaseDamage());
			}
			// Falls back to the owner's horizontal look when the staple's horizontal speed is near
			// zero, so pushDirection is still a unit vector.
			pushDirection = velocity.m_165925_() > 1.0e-6
			  ? new Vec3(velocity.f_82479_, 0.0, velocity.f_82481_).m_82541_()
			  : new Vec3(owner.m_20154_().f_82479_, 0.0, owner.m_20154_().f_82481_).m_82541_();
			f_19804_.m_135381_(LANDED, true);
			f_19804_.m_135381_(ATTACHED_TARGET_ID, target.m_19879_());
			f_19804_.m_135381_(GUIDANCE_TARGET_ID, -1);
			Vec3 hitOffset = result.m_82450_().m_82546_(target.m_20182_());
			// The height is clamped to the torso band, for example 0.864 to 1.296 for a target 1.8
			// tall, and the point is moved 0.75 of the target's width along pushDirection.
			double torsoHeight = Mth.m_14008_(hitOffset.f_82480_, target.m_20206_() * 0.48, target.m_20206_() * 0.72);
			Vec3 wallSideOffset = pushDirection.m_82490_(target.m_20205_() * 0.75);
			Vec3 attachedOffset = new Vec3(hitOffset.f_82479_, torsoHeight, hitOffset.f_82481_).m_82549_(wallSideOffset);
			f_19804_.m_135381_(ATTACHED_OFFSET, new Vector3f((float) attachedOffset.f_82479_,
			  (float) attachedOffset.f_82480_,
			  (float) attachedOffset.f_82481_));
			m_146926_(90.0f);
			this.f_19860_ = m_146909_();
			setNoPhysics(true);
			m_20256_(Vec3.f_82478_);
			applyStun(target, INITIAL_STUN_TICKS);
			m_5496_(SoundEvents.f_11840_, 0.8f, 1.35f);
			return;
		}
	}

	private void applyStun(LivingEntity target, int duration) {
		// A window starts at the first stun after the previous window has ended and lasts 100
		// ticks. For example, starting at game time 1000 the limit is 1100, so a 100-tick request
		// at 1080 is cut to 20, and at 1100 or later nothing is applied until a new window opens.
		long gameTime = target.m_9236_().m_46467_();
		// Stuns from staples are capped to a shared window stored on the target
		long stunLimit = target.getPersistentData().m_128454_(STUN_LIMIT_TAG);
		if (stunLimit <= gameTime) {
			stunLimit = gameTime + MAX_STUN_TICKS;
			target.getPersistentData().m_128356_(STUN_LIMIT_TAG, stunLimit);
		}

		int clampedDuration = (int) Math.min(duration, stunLimit - gameTime);
		if (clampedDuration <= 0) return;

		LegendsAbilities.addEffect(target, MobEffects.f_19597_, clampedDuration, 10);
		LegendsAbilities.addEffect(target, MobEffects.f_19613_, clampedDuration, 10);
		LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), clampedDuration, 1);
		LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), clampedDuration, 1);
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		if (m_9236_().f_46443_) return;

		super.m_8060_(result);
		f_19804_.m_135381_(LANDED, true);

		Direction face = result.m_82434_();
		// Moves the staple 0.04 out of the hit face along its normal; the yaw follows the face,
		// and the pitch is -90 for UP and 90 for DOWN.
		Vec3 faceOffset = Vec3.m_82528_(face.m_122436_()).m_82490_(0.04);
		Vec3 landedPosition = result.m_82450_().m_82549_(faceOffset);
		m_6034_(landedPosition.f_82479_, landedPosition.f_82480_, landedPosition.f_82481_);
		m_146922_(-face.m_122435_() + 180.0f);
		m_146926_(face == Direction.UP ? -90.0f : face == Direction.DOWN ? 90.0f : 0.0f);
		this.f_19859_ = m_146908_();
		this.f_19860_ = m_146909_();
		m_20256_(Vec3.f_82478_);
		m_5496_(SoundEvents.f_11840_, 0.7f, 1.5f);
	}

	private LivingEntity getAttachedTarget() {
		int id = f_19804_.m_135370_(ATTACHED_TARGET_ID);
		var entity = id >= 0? m_9236_().m_6815_(id) : null;
		return entity instanceof LivingEntity living ? living : null;
	}

	private LivingEntity getGuidanceTarget() {
		int id = f_19804_.m_135370_(GUIDANCE_TARGET_ID);
		var entity = id >= 0? m_9236_().m_6815_(id) : null;
		return entity instanceof LivingEntity living ? living : null;
	}

	@NotNull
	protected ItemStack getPickupItem() {
		return new ItemStack(Items.f_41852_);
	}

	protected SoundEvent getDefaultHitGroundSoundEvent() {
		return SoundEvents.f_11840_;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("Landed", isLanded());
		// Target ids are written, but m_7378_ resets both of them to -1 on load.
		tag.m_128405_("AttachedTarget", f_19804_.m_135370_(ATTACHED_TARGET_ID));
		tag.m_128405_("GuidanceTarget", f_19804_.m_135370_(GUIDANCE_TARGET_ID));
		Vector3f offset = f_19804_.m_135370_(ATTACHED_OFFSET);
		tag.m_128350_("AttachedOffsetX", offset.x);
		tag.m_128350_("AttachedOffsetY", offset.y);
		tag.m_128350_("AttachedOffsetZ", offset.z);
		tag.m_128379_("WallPinned", isWallPinned());
		tag.m_128405_("AttachedTicks", attachedTicks);
		tag.m_128347_("PushX", pushDirection.f_82479_);
		tag.m_128347_("PushZ", pushDirection.f_82481_);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// Entity ids change across loads, so saved targets are not restored and an entity-attached
		// staple goes back to its flight lifetime.
		f_19804_.m_135381_(LANDED, tag.m_128471_("Landed") && tag.m_128451_("AttachedTarget") < 0);
		f_19804_.m_135381_(ATTACHED_TARGET_ID, -1);
		f_19804_.m_135381_(GUIDANCE_TARGET_ID, -1);
		f_19804_.m_135381_(ATTACHED_OFFSET, new Vector3f(tag.m_128457_("AttachedOffsetX"),
		  tag.m_128457_("AttachedOffsetY"),
		  tag.m_128457_("AttachedOffsetZ")));
		f_19804_.m_135381_(WALL_PINNED, tag.m_128471_("WallPinned"));
		attachedTicks = tag.m_128451_("AttachedTicks");
		// Only X and Z are saved, since pushDirection is always kept horizontal.
		pushDirection = new Vec3(tag.m_128459_("PushX"), 0.0, tag.m_128459_("PushZ"));
	}
}
