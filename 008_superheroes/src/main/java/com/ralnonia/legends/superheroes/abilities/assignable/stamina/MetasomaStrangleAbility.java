/*
 * Runs a tail-grab ability for Scorpion suit wearers. Activation records the ability's numbers and
 * starts the suit's grab animation. Each server tick, execute then looks for a target in front of
 * the user, spawns a GrabEntity to hold it, and moves it along an up-and-down arc that touches the
 * ground on every SLAM_TICKS tick, where damage, sound and particles are applied. The locked
 * target's UUID lives in the user's persistent data between ticks, and GrabEntity.getOwnedBy finds
 * the hold entity. The hold ends on death, leaving range, alliance, a missing grab entity or the
 * end of the duration, and resetTicks also releases it.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.scorpion.Scorpion;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.items.armor.ScorpionArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.TeleportHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class MetasomaStrangleAbility extends LegendsAssignableAbility implements IRestictiveAbility {

	/**
	 * Amount by which the search box along the look ray is grown on every side, so entities
	 * slightly off the ray still get checked.
	 */
	private static final double TARGET_TUBE_RADIUS = 0.45D;
	/**
	 * Minimum cosine between the look direction and the direction to a candidate's eyes, which
	 * allows roughly 28 degrees off the line of sight.
	 */
	private static final double TARGET_FRONT_DOT = 0.88D;
	/**
	 * Ability ticks on which the target hits the ground and takes damage. There are six entries,
	 * so the tooltip shows six times the damage.
	 */
	private static final int[] SLAM_TICKS = new int[]{5, 10, 14, 17, 21, 26};
	/**
	 * Distance in front of the owner at which the target is held, used both by the GrabEntity
	 * offset and by syncTargetToSlamArc.
	 */
	private static final double HOLD_FORWARD = 1.65D;
	private static final double HOLD_OWNER_HEIGHT_FACTOR = 0.82D;
	private static final double HOLD_VICTIM_HEIGHT_FACTOR = 0.40D;
	private static final double HOLD_VICTIM_HEIGHT_CAP = 3.5D;
	/**
	 * The hold's vertical offset swings between these two ends, LOW at each slam and HIGH midway
	 * between slams.
	 */
	private static final double HOLD_VERTICAL_LOW = -0.85D;
	private static final double HOLD_VERTICAL_HIGH = 2.15D;

	private int duration = 40;
	private int damage = 5;
	/**
	 * Includes the duration, so the tooltip subtracts duration to show only the 300 ticks of
	 * waiting after use.
	 */
	private int cooldown = duration + 300;
	private float range = 15;

	/**
	 * Key in the user's persistent data under which the locked target's UUID is kept between
	 * ticks.
	 */
	private static final String NBT_TARGET = "legends_scorpionChokeTarget";

	public MetasomaStrangleAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
		super(name, category, categoryType, type, defaultCost);
	}

	@Override
	public boolean onActivateEntity(LivingEntity player) {
		// Records duration, cost, damage, cooldown and range for this user before any effect or
		// animation starts.
		LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
		// The effect is added only on the server side, for the full duration at amplifier 10.
		if(!player.m_9236_().f_46443_) {
			LegendsAbilities.addEffect(player, MobEffects.f_19613_, duration, 10);
		}
		// Each worn piece from a Scorpion suit triggers the grab animation, so wearing several
		// pieces calls the dispatcher once per piece.
		player.m_6168_().forEach(wornArmor -> {
			if(wornArmor != null) {
				Item ___armorItem = wornArmor.m_41720_();
				if(___armorItem instanceof LegendsArmorItem ___armor) {
					if(___armor.getSuit() instanceof Scorpion)
						ScorpionArmorDispatcher.strangleGrab(player, wornArmor);
				}

			}
		});
		return true;
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();

		list.add(Component.m_237113_("" + ChatFormatting.GRAY + m_19482_().getString()));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
		// Shows the total if all six slams land, 5 × 6 = 30. Each slam actually uses getDamage and
		// can be 3 higher on poisoned, corroded or toxin-affected targets.
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + (damage * SLAM_TICKS.length)));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		// With the default numbers this shows (40 + 300) − 40 = 300 ticks.
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Using your Scorpions tail, you grab your opponent," +
				" strangling them, then smack them repeatedly on the ground."));

		return list;
	}

	/**
	 * Same steps as onActivateEntity, used for key-press activation.
	 */
	public void onActivate(Player player, Map<Integer, Boolean> pressedKeys) {
		LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
		if(!player.m_9236_().f_46443_) {
			LegendsAbilities.addEffect(player, MobEffects.f_19613_, duration, 10);
		}
		player.m_6168_().forEach(wornArmor -> {
			if(wornArmor != null) {
				Item ___armorItem = wornArmor.m_41720_();
				if(___armorItem instanceof LegendsArmorItem ___armor) {
					if(___armor.getSuit() instanceof Scorpion)
						ScorpionArmorDispatcher.strangleGrab(player, wornArmor);
				}

			}
		});
	}

	public SoundEvent getCastSound(LivingEntity livingEntity) {
		return LegendsSounds.SWING;
	}

	@Override
	public void resetTicks(LivingEntity entity, boolean updateCooldown) {
		// Release runs first, finding the hold entity through its owner. Clearing the UUID then
		// lets a later use search for a fresh target.
		super.resetTicks(entity, updateCooldown);
		releaseTarget(entity);
		clearTarget(entity);
	}

	@Override
	public void execute(LivingEntity player) {
		super.execute(player);
		// All grab, movement and damage logic runs only on the server.
		if(player.m_9236_().f_46443_) {
			return;
		}

		int tick = getCurrentTick(player);
		// Null when no UUID is saved, or when that entity is not a loaded living entity in this
		// level.
		LivingEntity target = getLockedTarget(player);
		if(target == null) {
			LivingEntity found = findTarget(player, range);
			// A target is locked only if the hold entity spawned and the opening hit landed.
			// Otherwise the search repeats on the next tick.
			if(found != null && spawnHoldEntity(player, found)) {
				lockTarget(player, found);
				target = found;
				LegendsSounds.playSoundAtEntity(target, LegendsSounds.THUD, 1, .8F);
			}
		}

		// Cancel the ability if nothing was grabbed by tick 11
		if(getCurrentTick(player) == 11 && target == null) {
			resetTicks(player, false);
		}

		if(target == null) {
			return;
		}

		// If the hold entity is gone, only the UUID is cleared, so the next tick searches for a
		// new target.
		GrabEntity grab = GrabEntity.getOwnedBy(player);
		if(grab == null) {
			clearTarget(player);
			return;
		}

		// Compares squared distances. With range 15 the limit is 16.5² = 272.25, so the hold
		// breaks a little past 16.5 blocks.
		if(!target.m_6084_() || target.m_20280_(player) > (range + 1.5D) * (range + 1.5D) || player.m_7307_(target)) {
			releaseTarget(player);
			clearTarget(player);
			return;
		}

		// The pose is recomputed every tick from the same tick value, so the hold entity and the
		// forced target position follow the same arc.
		applyGrabPose(grab, tick);
		syncTargetToSlamArc(player, target, tick);
		target.f_19864_ = true;
		// Caps the target's air supply at 5 for as long as it is held.
		target.m_20301_(Math.min(target.m_20146_(), 5));

		if(!target.m_9236_().f_46443_) {
			// These 20-tick effects are renewed every held tick, so they run out about a second
			// after release.
			LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 10);
			LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 20, 10);
			LegendsAbilities.addEffect(target, MobEffects.f_19613_, 20, 10);
		}

		if(isSlamTick(tick)) {
			playSlamAnimation(player);
			applySlamImpact(player, target);
		}

		// With duration 40, the hold is released from tick 39 onward.
		if(tick >= duration - 1) {
			releaseTarget(player);
			clearTarget(player);
		}
	}

	/**
	 * Resolves the saved UUID only within the user's current ServerLevel.
	 */
	private LivingEntity getLockedTarget(LivingEntity player) {
		if(player.m_9236_().f_46443_) {
			return null;
		}

		CompoundTag tag = player.getPersistentData();
		if(!tag.m_128403_(NBT_TARGET)) {
			return null;
		}

		UUID uuid = tag.m_128342_(NBT_TARGET);
		if(player.m_9236_() instanceof ServerLevel serverLevel) {
			Entity entity = serverLevel.m_8791_(uuid);
			if(entity instanceof LivingEntity living) {
				return living;
			}
		}
		return null;
	}

	private void lockTarget(LivingEntity player, LivingEntity target) {
		player.getPersistentData().m_128362_(NBT_TARGET, target.m_20148_());
	}

	private void clearTarget(LivingEntity player) {
		player.getPersistentData().m_128473_(NBT_TARGET);
	}

	private void applyGrabPose(GrabEntity grab, int tick) {
		grab.setHoldOffset(HOLD_FORWARD, HOLD_OWNER_HEIGHT_FACTOR, HOLD_VICTIM_HEIGHT_FACTOR, HOLD_VICTIM_HEIGHT_CAP, getHoldVerticalOffset(tick));
		grab.setMovementSync(0.32D, 0.0D, true);
		grab.setDirectionMode(true, true);
		grab.setSpacingMode(true, true);
		grab.setRideVictim(false);
	}

	/**
	 * Only the horizontal part of the look vector is used. When looking straight up or down that
	 * part is near zero, so +Z is used instead.
	 */
	private void syncTargetToSlamArc(LivingEntity player, LivingEntity target, int tick) {
		Vec3 forward = player.m_20154_();
		forward = new Vec3(forward.f_82479_, 0.0D, forward.f_82481_);
		if(forward.m_82556_() <= 1.0E-6D) {
			forward = new Vec3(0.0D, 0.0D, 1.0D);
		} else {
			forward = forward.m_82541_();
		}

		// Feet height follows the slam arc between just above the ground and overhead.
		double lowFeetY = player.m_20186_() + 0.10D;
		double highFeetY = player.m_20186_() + 2.95D;
		double progress = getSlamArcProgress(tick);
		// Progress 0 puts the feet 0.10 above the owner's feet, and progress 1 puts them 2.95
		// above. At tick 7 the progress is 0.8, giving 0.10 + 0.8 × 2.85 = 2.38.
		double feetY = Mth.m_14139_((float) progress, lowFeetY, highFeetY);

		Vec3 desiredFeetPos = player.m_20182_()
				.m_82549_(forward.m_82490_(HOLD_FORWARD))
				.m_82520_(0.0D, feetY - player.m_20186_(), 0.0D);

		// The target is turned to the owner's yaw every tick.
		moveHeldTarget(player, target, desiredFeetPos, player.m_146908_());
	}

	/**
	 * Returns 0 to 1, the share of the way from low to high feet height. Ticks 1 to 5 fall from 1
	 * to 0. Between two slam ticks the value is a triangle that is 0 at each slam and 1 midway.
	 * For example, tick 7 gives (7 - 5) / 5 = 0.4, which becomes 1 - |0.8 - 1| = 0.8. Ticks after
	 * 26 give 0.
	 */
	private double getSlamArcProgress(int tick) {
		if(tick <= SLAM_TICKS[0]) {
			// Tick 1 gives 1 and tick 5 gives 0. For example, tick 3 gives 1 − 2/4 = 0.5.
			return 1.0D - Mth.m_14008_((tick - 1.0D) / (SLAM_TICKS[0] - 1.0D), 0.0D, 1.0D);
		}

		// The first pair whose end is at least the tick is used. A slam tick such as 10 is the end
		// of its pair, so progress 1 folds to 0.
		for(int i = 0; i < SLAM_TICKS.length - 1; i++) {
			int start = SLAM_TICKS[i];
			int end = SLAM_TICKS[i + 1];
			if(tick <= end) {
				double progress = Mth.m_14008_((tick - start) / (double) (end - start), 0.0D, 1.0D);
				return 1.0D - Math.abs(progress * 2.0D - 1.0D);
			}
		}
		return 0.0D;
	}

	private void moveHeldTarget(LivingEntity owner, LivingEntity target, Vec3 feetPos, float yaw) {
		Vec3 safeFeetPos = resolveHeldTargetFeetPos(owner, target, feetPos);
		if(safeFeetPos == null) {
			return;
		}
		// A player target is moved through its network connection so its own client follows. Other
		// entities get their position and rotation set directly.
		if(target instanceof ServerPlayer serverPlayer) {
			serverPlayer.f_8906_.m_9774_(safeFeetPos.f_82479_, safeFeetPos.f_82480_, safeFeetPos.f_82481_, yaw, serverPlayer.m_146909_());
		} else {
			target.m_7678_(safeFeetPos.f_82479_, safeFeetPos.f_82480_, safeFeetPos.f_82481_, yaw, target.m_146909_());
		}
		// All yaw fields, including the previous-tick ones, are set so the body and head do not
		// turn back between ticks.
		target.m_146922_(yaw);
		target.m_5616_(yaw);
		target.f_20883_ = yaw;
		target.f_19859_ = yaw;
		target.f_19864_ = true;
		// Fall distance is zeroed so being lifted and dropped does not build up fall damage.
		target.f_19789_ = 0.0F;
	}

	/**
	 * Uses the desired position if it is safe, otherwise the target's current
	 * position, otherwise a safe spot just in front of the owner.
	 */
	private Vec3 resolveHeldTargetFeetPos(LivingEntity owner, LivingEntity target, Vec3 desiredFeetPos) {
		// Returns null when none of the three spots works, and moveHeldTarget then leaves the
		// target where it is.
		if(TeleportHelper.isSafeSpot(target.m_9236_(), target, desiredFeetPos)) {
			return desiredFeetPos;
		}

		Vec3 currentFeetPos = target.m_20182_();
		if(TeleportHelper.isSafeSpot(target.m_9236_(), target, currentFeetPos)) {
			return currentFeetPos;
		}

		Vec3 forward = owner.m_20154_().m_82542_(1.0D, 0.0D, 1.0D);
		if(forward.m_82556_() <= 1.0E-6D) {
			forward = new Vec3(0.0D, 0.0D, 1.0D);
		} else {
			forward = forward.m_82541_();
		}

		// The fallback spot starts 1.15 blocks in front of the owner and 0.1 up, then
		// findSafeTeleportSpot searches from there.
		Vec3 fallback = owner.m_20182_().m_82549_(forward.m_82490_(1.15D)).m_82520_(0.0D, 0.1D, 0.0D);
		return TeleportHelper.findSafeTeleportSpot(target.m_9236_(), target, fallback).orElse(null);
	}

	/**
	 * Tick 1 gives 1.3975 and tick 5 gives −0.85. Between slams the offset peaks midway. For
	 * example, tick 12 lies between 10 and 14, so arc = 1 and the offset is 2.15.
	 */
	private double getHoldVerticalOffset(int tick) {
		if(tick <= SLAM_TICKS[0]) {
			// Start raised, then bring the hold down into the first slam.
			double preSlamProgress = Mth.m_14008_((tick - 1.0D) / (SLAM_TICKS[0] - 1.0D), 0.0D, 1.0D);
			return Mth.m_14139_((float) preSlamProgress, 1.3975D, HOLD_VERTICAL_LOW);
		}

		// Arc up and back down between consecutive slam ticks.
		for(int i = 0; i < SLAM_TICKS.length - 1; i++) {
			int start = SLAM_TICKS[i];
			int end = SLAM_TICKS[i + 1];
			if(tick <= end) {
				double progress = Mth.m_14008_((tick - start) / (double) (end - start), 0.0D, 1.0D);
				double arc = 1.0D - Math.abs(progress * 2.0D - 1.0D);
				return Mth.m_14139_((float) arc, HOLD_VERTICAL_LOW, HOLD_VERTICAL_HIGH);
			}
		}
		// Ticks after 26 keep the hold at the low end.
		return HOLD_VERTICAL_LOW;
	}

	private boolean isSlamTick(int tick) {
		for(int slamTick : SLAM_TICKS) {
			if(slamTick == tick) {
				return true;
			}
		}
		return false;
	}

	private void playSlamAnimation(LivingEntity player) {
		player.m_6168_().forEach(wornArmor -> {
			if(wornArmor != null) {
				Item ___armorItem = wornArmor.m_41720_();
				if(___armorItem instanceof LegendsArmorItem ___armor) {
					if(___armor.getSuit() instanceof Scorpion)
						ScorpionArmorDispatcher.strangleSlam(player, wornArmor);
				}
			}
		});
	}

	private void applySlamImpact(LivingEntity player, LivingEntity target) {
		// Velocity is zeroed and marked for syncing so the target lands still on the slam.
		target.m_20256_(Vec3.f_82478_);
		target.f_19864_ = true;
		target.f_19789_ = 0.0F;

		float baseDamage = getDamage(player);
		if(target.m_21023_(MobEffects.f_19614_) || target.m_21023_(LegendsAbilities.CORRODED.get()) || target.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get())) {
			baseDamage += 3.0F;
		}

		// The stagger is only added when the hurt call reports that damage was taken.
		if(target.m_6469_(SuperHeroesDamageSource.scorpionTail(player.m_9236_(), target, player, 40, false, false), baseDamage)) {
			LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 30, 1);
		}
		spawnSlamEffects(player, target);
	}

	private void spawnSlamEffects(LivingEntity player, LivingEntity target) {
		LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.SUPER_SOLDIER_SLAM, 0.9F, 1.05F);
		LegendsSounds.playSoundAtEntity(target, LegendsSounds.THUD, 1, .75F);

		if(player.m_9236_() instanceof ServerLevel serverLevel) {
			double x = target.m_20185_();
			double y = target.m_20186_() + 0.15D;
			double z = target.m_20189_();

			// Dust from the block below the target's position is shown only when that block is not
			// air.
			BlockState groundState = serverLevel.m_8055_(target.m_20183_().m_7495_());
			if(!groundState.m_60795_()) {
				serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, groundState), x, y, z, 24, 0.55D, 0.12D, 0.55D, 0.1D);
			}
			serverLevel.m_8767_(ParticleTypes.f_123813_, x, y + 0.12D, z, 2, 0.18D, 0.03D, 0.18D, 0.0D);
			serverLevel.m_8767_(ParticleTypes.f_123759_, x, y, z, 12, 0.45D, 0.05D, 0.45D, 0.02D);
		}
	}

	/**
	 * Needs the server side, a grabbable target, no hold entity already owned by this user, and an
	 * accepted opening hit of 1.
	 */
	private boolean spawnHoldEntity(LivingEntity player, LivingEntity target) {
		if(player.m_9236_().f_46443_ || !canGrab(player, target)) {
			return false;
		}

		if(GrabEntity.getOwnedBy(player) != null) {
			return false;
		}
		if(!target.m_6469_(SuperHeroesDamageSource.scorpionTail(target.m_9236_(), target, player, 40, false, false), 1.0F)) {
			return false;
		}

		// The lifetime covers the rest of the ability, with a minimum of 1. For example, a grab
		// found at tick 3 with duration 40 lives 38 ticks.
		int ticksRemaining = Math.max(1, duration - getCurrentTick(player) + 1);
		GrabEntity grab = new GrabEntity(player.m_9236_(), player, ticksRemaining, 1.0D, 0.0F);
		grab.setMaxLife(ticksRemaining);
		grab.setDamage(0.0F);
		grab.setVictim(target);
		// The starting vertical offset 1.3975 matches the tick-1 value of getHoldVerticalOffset.
		grab.setHoldOffset(HOLD_FORWARD, HOLD_OWNER_HEIGHT_FACTOR, HOLD_VICTIM_HEIGHT_FACTOR, HOLD_VICTIM_HEIGHT_CAP, 1.3975D);
		grab.setMovementSync(0.32D, 0.0D, true);
		grab.setDirectionMode(true, true);
		grab.setSpacingMode(true, true);
		grab.setRideVictim(false);
		grab.setReleaseConfig(1.35D, 0.20D, 0.15D, 0.0D, 0.0D);
		grab.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());

		// If the level refuses the entity, the opening hit has already been dealt, but no target
		// is locked.
		if(!player.m_9236_().m_7967_(grab)) {
			return false;
		}

		return true;
	}

	private void releaseTarget(LivingEntity player) {
		GrabEntity.releaseOwnedBy(player);
	}

	/**
	 * Rejects dead targets, armor stands, anything riding or ridden, anything already in a
	 * GrabEntity, anything GrabEntity vetoes, creative or spectator players, and anything beyond
	 * range + 1.5.
	 */
	private boolean canGrab(LivingEntity owner, LivingEntity target) {
		if(!target.m_6084_()) {
			return false;
		}
		if(target instanceof ArmorStand) {
			return false;
		}
		if(target.m_20159_() || target.m_20160_()) {
			return false;
		}
		if(target.m_20202_() instanceof GrabEntity) {
			return false;
		}
		if(!GrabEntity.canStartGrab(owner, target)) {
			return false;
		}
		if(target instanceof Player player && (player.m_7500_() || player.m_5833_())) {
			return false;
		}
		return owner.m_20270_(target) <= range + 1.5F;
	}

	/**
	 * Picks the candidate most directly in front: the highest cosine wins, and on equal cosines
	 * the nearer one wins.
	 */
	private LivingEntity findTarget(LivingEntity player, float range) {
		Vec3 start = player.m_146892_();
		Vec3 look = player.m_20252_(1.0F);
		Vec3 end = start.m_82549_(look.m_82490_(range));

		BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		// Candidates farther than the first solid block along the look ray are ignored.
		double maxDistance = blockHit.m_6662_() == HitResult.Type.MISS ? range : start.m_82554_(blockHit.m_82450_());

		// The user's bounding box is stretched along the look ray for the full range, then grown
		// by the tube radius.
		AABB tube = player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(TARGET_TUBE_RADIUS);
		LivingEntity best = null;
		double bestDot = TARGET_FRONT_DOT;
		double bestDistance = Double.MAX_VALUE;

		for(LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, tube)) {
			if(living == player || !living.m_6084_()) {
				continue;
			}
			if(player.m_7307_(living)) {
				continue;
			}
			if(living instanceof ArmorStand stand && stand.m_31677_()) {
				continue;
			}
			if(!canGrab(player, living)) {
				continue;
			}
			// A clear line of sight from the user is required as well.
			if(!player.m_142582_(living)) {
				continue;
			}

			Vec3 toTarget = living.m_146892_().m_82546_(start);
			double distance = toTarget.m_82553_();
			// Distance is measured eye to eye. A zero-length vector is skipped because it cannot
			// be normalized.
			if(distance <= 1.0E-6D || distance > maxDistance) {
				continue;
			}

			double dot = look.m_82526_(toTarget.m_82541_());
			if(dot < TARGET_FRONT_DOT) {
				continue;
			}

			if(dot > bestDot || (dot == bestDot && distance < bestDistance)) {
				best = living;
				bestDot = dot;
				bestDistance = distance;
			}
		}

		return best;
	}

	@Override
	public boolean getRestrictiveState(LivingEntity livingEntity) {
		return isActive(livingEntity);
	}
}
