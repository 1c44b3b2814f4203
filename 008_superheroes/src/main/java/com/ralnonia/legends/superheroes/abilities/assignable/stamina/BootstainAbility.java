/*
 * Runs a blitz-and-kick ability, driven one tick at a time by update. During the first few ticks
 * it picks a target. It then launches the player at the target and kicks once, either on contact
 * or at a forced tick. After the kick it holds the player still and waits for a single follow-up
 * bonus: one if the target lands, or one if it crashes into another entity. Per-player progress
 * lives in four UUID-keyed collections. onActivate and resetTicks both call clearState, so each
 * use starts fresh and ends clean.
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
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BootstainAbility extends LegendsAssignableAbility implements IRestictiveAbility {
	private final ResourceLocation particle = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");
	/**
	 * The kick is forced at this tick even if the target is still out of reach, and no blitz
	 * steering happens after it. It is also the first tick of the movement lock in
	 * getRestrictiveState.
	 */
	private final int impactTickLimit = 5;
	private final int movementLockEndTick = 15;
	private final float groundImpactDamage = 10f;
	private final int groundImpactStunTicks = 40;
	private final int cranialImpactFollowUpTicks = 100;
	private final int duration = 22;
	private final int damage = 25;
	/**
	 * Works out to 22 + 240 = 262 ticks, so the cooldown passed to setAbility includes the active
	 * time.
	 */
	private final int cooldown = duration + 240;
	private final float range = 50;
	/**
	 * trackedTargets stores the target's numeric entity id rather than a reference, and
	 * getTrackedTarget looks it up again each tick. Keying every collection by player UUID keeps
	 * separate progress for each user of this instance.
	 */
	private final Map<UUID, Integer> trackedTargets = new HashMap<>();
	/**
	 * Holds the tick on which the kick landed, which trackTargetImpact uses to delay the bonus
	 * check.
	 */
	private final Map<UUID, Integer> impactTicks = new HashMap<>();
	/**
	 * Membership means the kick has happened. update relies on Set.add returning true only on the
	 * first insert so the kick fires once.
	 */
	private final Set<UUID> impacted = new HashSet<>();
	/**
	 * Membership means the single follow-up bonus (ground or collateral) has already been applied
	 * for this use.
	 */
	private final Set<UUID> impactBonuses = new HashSet<>();

	public BootstainAbility(String name, MobEffectCategory cat, AbilityCategory category, AbilityType type, int cost) {
		super(name, cat, category, type, cost);
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		// Subtracts duration so the book shows only the 240 ticks of cooldown that follow the
		// active phase.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Blitz to a target in your sights and knock them down with an empowered kick. Targets marked by Up and Away are prioritized, ground impacts stun, and the victim can be followed with Cranial Impact."));
		return list;
	}

	@Override
	public boolean getRestrictiveState(LivingEntity entity) {
		// True for ticks 5 through 15 inclusive while active, which freezes the player during and
		// after the kick window.
		return this.isActive(entity) && this.getCurrentTick(entity) >= this.impactTickLimit && this.getCurrentTick(entity) <= this.movementLockEndTick;
	}

	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		if (EntityHelper.isMovementImpaired(player) || EntityHelper.isMobilityImpaired(player)) {
			if (player instanceof ServerPlayer serverPlayer) {
				serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
			}
		} else {
			// Clears any leftover target or impact flags first; a stale entry in impacted would
			// skip the blitz and kick entirely.
			this.clearState(player);
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.BOOTSTAIN);
			LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.2f, 0.75f);
			LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
		}
	}

	@Override
	public void resetTicks(LivingEntity entity, boolean cooldown) {
		super.resetTicks(entity, cooldown);
		this.clearState(entity);
	}

	@Override
	public void update(LivingEvent.LivingTickEvent e) {
		super.update(e);
		if (!(e.getEntity() instanceof Player player) || !this.isActive(player)) {
			return;
		}

		// Runs before the client-side return so both sides zero the player's motion and fall
		// distance during the lock window.
		if (this.getRestrictiveState(player)) {
			PlayerUtil.setVelocity(player, 0, 0, 0, true);
			player.m_20256_(Vec3.f_82478_);
			player.f_19864_ = true;
			player.f_19789_ = 0.0f;
		}

		if (player.m_9236_().f_46443_) {
			return;
		}

		int tick = this.getCurrentTick(player);
		LivingEntity target = this.getTrackedTarget(player);
		// A target can only be picked up in ticks 0 to 3. After that the stored target is reused,
		// or nothing happens.
		if (target == null && tick <= 3) {
			target = this.acquireTarget(player);
		}
		if (target == null) {
			// With no target found, ticks up to 4 keep waiting. From tick 5 the ability is ended,
			// passing true as the cooldown flag.
			if (tick > 4) {
				this.resetTicks(player, true);
			}
			return;
		}

		UUID playerId = player.m_20148_();
		// Re-aims the velocity every tick up to tick 5 until the kick happens, so the blitz
		// follows a moving target.
		if (!this.impacted.contains(playerId) && tick <= this.impactTickLimit) {
			this.blitzTowardTarget(player, target);
		}

		// The kick needs at least tick 2, and either a distance of 2.4 blocks or less or reaching
		// impactTickLimit.
		if (tick >= 2 && (player.m_20270_(target) <= 2.4 || tick >= this.impactTickLimit) && this.impacted.add(playerId)) {
			this.kickTarget(player, target);
		}

		// Once kicked, the player is re-frozen every tick and the follow-up bonus is checked until
		// the ability ends.
		if (this.impacted.contains(playerId)) {
			this.lockPlayerAfterImpact(player);
			this.trackTargetImpact(player, target, tick);
		}

		// Ends the ability at tick 22 even if no follow-up bonus has landed.
		if (tick >= this.duration) {
			this.resetTicks(player, true);
		}
	}

	/**
	 * A target carrying the Up and Away mark within range wins, and its mark is cleared so it is
	 * used only once. Otherwise a look-based search is used. The result's entity id is stored for
	 * later ticks.
	 */
	private LivingEntity acquireTarget(Player player) {
		LivingEntity target = SuperHeroesCombatHelper.findMarkedTarget(player, SuperHeroesCombatHelper.omniManUpAndAwayTarget, this.range);
		if (target != null) {
			SuperHeroesCombatHelper.clearTargetTag(player, target, SuperHeroesCombatHelper.omniManUpAndAwayTarget);
		} else {
			target = SuperHeroesPlayerHelper.findLookTarget(player, this.range, 1.25, 0.72, false);
		}
		if (target != null) {
			this.trackedTargets.put(player.m_20148_(), target.m_19879_());
		}
		return target;
	}

	private void blitzTowardTarget(Player player, LivingEntity target) {
		Vec3 toTarget = target.m_20299_(1.0f).m_82546_(player.m_20299_(1.0f));
		// Skips when the eye positions coincide, since normalizing a near-zero vector has no
		// usable direction.
		if (toTarget.m_82556_() <= 0.000001) {
			return;
		}
		// Speed equals the distance, clamped between 2.0 and 5.2. At 10 blocks the speed is 5.2;
		// at 1 block it is 2.0; at 3 blocks it is 3.0.
		Vec3 motion = toTarget.m_82541_().m_82490_(Math.min(5.2, Math.max(2.0, toTarget.m_82553_())));
		PlayerUtil.setVelocity(player, motion.f_82479_, motion.f_82480_, motion.f_82481_, true);
		player.f_19789_ = 0.0f;
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5, player.m_20189_(), 8, 0.16, 0.16, 0.16, 0.02);
		}
	}

	private void kickTarget(Player player, LivingEntity target) {
		player.m_20154_().m_82541_();
		Vec3 impactPos = target.m_20182_();
		Vec3 flatLook = SuperHeroesPlayerHelper.flatLook(player);
		// Relocates the player above or beside the target before damage is dealt, so the kick
		// visually lands from above.
		SuperHeroesPlayerHelper.movePlayerTo(player, this.findOverheadKickPosition(player, target, flatLook));
		this.lockPlayerAfterImpact(player);
		// Records the kick tick so trackTargetImpact can wait before checking for a landing.
		this.impactTicks.put(player.m_20148_(), this.getCurrentTick(player));

		// The knockdown, stun, follow-up mark and sound only apply when the damage call reports a
		// hit. The target is driven down at -2.25 with a small push along the player's flat look.
		if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 45, false, true), this.getDamage(player))) {
			target.m_20334_(flatLook.f_82479_ * 0.65, -2.25, flatLook.f_82481_ * 0.65);
			target.f_19864_ = true;
			SuperHeroesPlayerHelper.stunTarget(target, 35);
			SuperHeroesCombatHelper.markTarget(player, target, SuperHeroesCombatHelper.omniManBootstainTarget, this.cranialImpactFollowUpTicks);
			LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.2f, 0.85f);
			if (target.m_9236_().f_46443_) {
				PhotonEffectHelper.playEntityEffect(target, this.particle, 2);
			}
		}

		// Particles are sent at the target's pre-move position whether or not the hit landed.
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123797_, impactPos.f_82479_, impactPos.f_82480_ + target.m_20206_() * 0.55, impactPos.f_82481_, 18, 0.24, 0.24, 0.24, 0.12);
		}
	}

	// Tries spots above the target first, then beside it; stays in place if none is free.
	private Vec3 findOverheadKickPosition(Player player, LivingEntity target, Vec3 flatLook) {
		// Starts 0.12 above the target's head. It tries five heights (0 to 1.0 in 0.25 steps)
		// times five horizontal nudges, so up to 25 spots.
		Vec3 overhead = target.m_20182_().m_82520_(0.0, target.m_20206_() + 0.12, 0.0);
		// Perpendicular to the flat look, rotated in the horizontal plane, so the nudges step
		// sideways as well as forward and back.
		Vec3 right = new Vec3(-flatLook.f_82481_, 0.0, flatLook.f_82479_);
		Vec3[] horizontalOffsets = new Vec3[]{
				Vec3.f_82478_,
				right.m_82490_(0.35),
				right.m_82490_(-0.35),
				flatLook.m_82490_(0.35),
				flatLook.m_82490_(-0.35)
		};
		for (int heightStep = 0; heightStep <= 4; heightStep++) {
			double extraHeight = heightStep * 0.25;
			for (Vec3 horizontalOffset : horizontalOffsets) {
				Vec3 candidate = overhead.m_82549_(horizontalOffset).m_82520_(0.0, extraHeight, 0.0);
				AABB candidateBox = player.m_20191_().m_82383_(candidate.m_82546_(player.m_20182_()));
				Vec3 reachable = SuperHeroesPlayerHelper.resolveCollisionSafeFeet(player, candidate);
				// Accepts a spot only when collision resolution leaves it within 0.01 blocks of
				// where it started and the player's box, shifted there, hits nothing.
				if (reachable.m_82557_(candidate) <= 0.0001 && player.m_9236_().m_45756_(player, candidateBox)) {
					return candidate;
				}
			}
		}

		// Puts the two boxes edge to edge plus a 0.3 gap. For two entities 0.6 wide this gives 0.3
		// + 0.3 + 0.3 = 0.9.
		double separation = player.m_20205_() * 0.5 + target.m_20205_() * 0.5 + 0.3;
		Vec3[] sideOffsets = new Vec3[]{
				flatLook.m_82490_(-separation),
				flatLook.m_82490_(separation),
				right.m_82490_(separation),
				right.m_82490_(-separation)
		};
		for (Vec3 sideOffset : sideOffsets) {
			// The side spots are tried behind, in front, right, then left, each raised 0.05 off
			// the target's feet.
			Vec3 candidate = target.m_20182_().m_82549_(sideOffset).m_82520_(0.0, 0.05, 0.0);
			AABB candidateBox = player.m_20191_().m_82383_(candidate.m_82546_(player.m_20182_()));
			Vec3 reachable = SuperHeroesPlayerHelper.resolveCollisionSafeFeet(player, candidate);
			if (reachable.m_82557_(candidate) <= 0.0001 && player.m_9236_().m_45756_(player, candidateBox)) {
				return candidate;
			}
		}

		return player.m_20182_();
	}

	private void lockPlayerAfterImpact(Player player) {
		PlayerUtil.setVelocity(player, 0, 0, 0, true);
		player.m_20256_(Vec3.f_82478_);
		player.f_19864_ = true;
		player.f_19789_ = 0.0f;
	}

	private void trackTargetImpact(Player player, LivingEntity target, int tick) {
		UUID playerId = player.m_20148_();
		if (this.impactBonuses.contains(playerId)) {
			return;
		}
		int impactTick = this.impactTicks.getOrDefault(playerId, this.impactTickLimit);
		// If the kick landed on tick 3, the check first runs on tick 5, so the target has had time
		// to start falling.
		if (tick <= impactTick + 1) {
			return;
		}

		// While the target is airborne with nothing solid below, it only looks for a collateral
		// hit. If none is found, it returns without marking the bonus, so it tries again next
		// tick.
		if (!target.m_20096_() && !this.hasGroundImpact(target)) {
			LivingEntity collateral = this.findCollateralImpact(player, target);
			if (collateral != null) {
				this.applyEntityImpactBonus(player, target, collateral);
				this.impactBonuses.add(playerId);
			}
			return;
		}

		this.applyGroundImpactBonus(player, target);
		this.impactBonuses.add(playerId);
	}

	private LivingEntity findCollateralImpact(Player player, LivingEntity target) {
		// Searches a box around the target widened 0.65 horizontally and 0.45 vertically, and
		// returns the first valid entity that is neither the player nor the target.
		AABB impactBox = target.m_20191_().m_82377_(0.65, 0.45, 0.65);
		for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, impactBox)) {
			if (living != player && living != target && SuperHeroesPlayerHelper.isValidTarget(player, living)) {
				return living;
			}
		}
		return null;
	}

	private void applyEntityImpactBonus(Player player, LivingEntity target, LivingEntity collateral) {
		// Resets the target's hurt cooldown so this second hit is not absorbed by the kick's,
		// which landed only a few ticks earlier.
		target.f_19802_ = 0;
		if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 45, false, false), 8.0f)) {
			collateral.m_6469_(LegendsDamageSource.bludgeoning(collateral.m_9236_(), collateral, player, 45, false, true), 10.0f);
			SuperHeroesPlayerHelper.stunTarget(target, 25);
			SuperHeroesPlayerHelper.stunTarget(collateral, 20);
			if (target.m_9236_().f_46443_) {
				PhotonEffectHelper.playEntityEffect(target, this.particle, 2);
			}

			// The collateral is shoved away from the target. If their positions coincide, the
			// player's flat look is used instead so normalizing has a direction.
			Vec3 away = collateral.m_20182_().m_82546_(target.m_20182_());
			if (away.m_82556_() <= 0.000001) {
				away = SuperHeroesPlayerHelper.flatLook(player);
			}
			away = away.m_82541_();
			collateral.m_20256_(away.m_82490_(0.8).m_82520_(0.0, 0.3, 0.0));
			collateral.f_19864_ = true;
			Vec3 impactPos = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.45, 0.0);
			SuperHeroesPlayerHelper.spawnImpactEffects(player, impactPos, true);
			LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.15f, 0.8f);
		}
	}

	private boolean hasGroundImpact(LivingEntity target) {
		if (target.m_9236_() instanceof ServerLevel serverLevel) {
			// Checks the block 0.08 below the target's feet for a non-empty collision shape. On
			// the client side it always reports false.
			BlockPos below = BlockPos.m_274561_(target.m_20185_(), target.m_20186_() - 0.08, target.m_20189_());
			BlockState state = serverLevel.m_8055_(below);
			return !state.m_60812_(serverLevel, below).m_83281_();
		}
		return false;
	}

	private void applyGroundImpactBonus(Player player, LivingEntity target) {
		Vec3 impactPos = target.m_20182_();
		target.f_19802_ = 0;
		if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 50, false, false), this.groundImpactDamage)) {
			// Keeps a quarter of the horizontal velocity and zeroes the vertical part, so the
			// target is pinned where it landed.
			target.m_20256_(target.m_20184_().m_82542_(0.25, 0.0, 0.25));
			target.f_19864_ = true;
			if (target.m_9236_().f_46443_) {
				PhotonEffectHelper.playEntityEffect(target, this.particle, 2);
			}
			SuperHeroesPlayerHelper.stunTarget(target, this.groundImpactStunTicks);
			SuperHeroesPlayerHelper.spawnImpactEffects(player, impactPos, true);
			LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.2f, 0.72f);
		}
	}

	private LivingEntity getTrackedTarget(Player player) {
		Integer targetId = this.trackedTargets.get(player.m_20148_());
		if (targetId == null) {
			return null;
		}
		// Resolves the stored id in the player's level. If it is not a living entity or is no
		// longer alive, the entry is dropped so acquisition can start again.
		if (player.m_9236_().m_6815_(targetId) instanceof LivingEntity living && living.m_6084_()) {
			return living;
		}
		this.trackedTargets.remove(player.m_20148_());
		return null;
	}

	/**
	 * Removes all four per-player entries; called on activation and from resetTicks.
	 */
	private void clearState(LivingEntity entity) {
		UUID id = entity.m_20148_();
		this.trackedTargets.remove(id);
		this.impactTicks.remove(id);
		this.impacted.remove(id);
		this.impactBonuses.remove(id);
	}
}
