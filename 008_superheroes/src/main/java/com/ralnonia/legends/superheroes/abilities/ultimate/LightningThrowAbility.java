/*
 * Runs a timed lightning-throw ability from the per-tick update, keyed on the ability's current
 * tick. When the player's overclock time is above 50 or they are overclocking, the throw is quick:
 * an animation at tick 10, the projectile at tick 15 and the meter cost at tick 32. Otherwise it
 * is a charge-up. Tick 10 saves the start position, aim and a target id in the player's persistent
 * data. Ticks 11 to 19 run the player along an arc around that start, ticks 21 to 29 pin them
 * there facing the locked target or the saved aim, and tick 25 throws.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.LightningThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LightningThrowAbility extends LegendsAssignableAbility {

	/**
	 * Active window in ticks; the last event in either branch is at tick 32, so both fit inside
	 * 35.
	 */
	private int duration = 35;
	private int damage = 125;
	/**
	 * Cooldown counts the active window too: 35 + 1200 = 1235, and the description subtracts
	 * duration again so it shows 1200 ticks.
	 */
	private int cooldown = duration + 1200;

	public LightningThrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
		super(name, category, type, executionType, cost);
	}

	@Override
	public String getAbbreviatedName() {
		return "LTNG Throw";
	}

	@Override
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Gather a charge of lightning, then throw it at your target. If you are overclocking or have above 50% speedster meter, you can throw it instantly and do +5 damage in exchange for 50% of your meter."));
		return list;
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> map) {
		// Activation only records the ability state and starts the charge-up animation; everything
		// timed happens in update through getCurrentTick.
		LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, (float) this.getRange(player));
		AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_CHARGEUP);
	}

	// Picks the nearest living entity along the look ray within [minDist, maxDist] and the given tube radius
	private static int findLockTargetIdTube(Player player, double minDist, double maxDist, double tubeRadius) {
		// A box from the eye to the far end of the ray, grown by tubeRadius plus 2, fetches the
		// candidates; the exact tube test below does the filtering.
		Vec3 eye = player.m_20299_(1.0f);
		Vec3 look = player.m_20154_().m_82541_();
		Vec3 end = eye.m_82549_(look.m_82490_(maxDist));
		AABB aabb = new AABB(eye, end).m_82400_(tubeRadius + 2.0);

		LivingEntity best = null;
		double bestT = Double.MAX_VALUE;

		for (LivingEntity le : player.m_9236_().m_45976_(LivingEntity.class, aabb)) {
			if (!player.m_142582_(le)) continue;
			// Skips the player, dead entities and allies; the visibility check above runs first.
			if (le == player || !le.m_6084_() || player.m_7307_(le)) continue;

			Vec3 target = le.m_20299_(1.0f);

			Vec3 toTarget = target.m_82546_(eye);
			// t is how far along the unit look vector the target's eye lies; a target 60 blocks
			// straight ahead gives t = 60, inside the 50..80 window used by update.
			double t = toTarget.m_82526_(look);
			if (t < minDist || t > maxDist) continue;

			Vec3 closest = eye.m_82549_(look.m_82490_(t));
			// Perpendicular distance from the target's eye to the look ray.
			double distToRay = target.m_82554_(closest);

			// let bigger mobs pass more easily
			double sizeBoost = Math.max(le.m_20205_(), le.m_20206_()) * 0.25;
			// For example, a mob 1.8 tall gives sizeBoost 0.45, so it passes within 1.25 + 0.45 =
			// 1.7 of the ray.
			if (distToRay > tubeRadius + sizeBoost) continue;

			// A block between the eye and the target rules it out even when it is inside the tube.
			if (!hasLineOfSight(player, eye, target)) continue;

			// The nearest target along the ray wins; on an equal t the first one found stays.
			if (t < bestT) {
				bestT = t;
				best = le;
			}
		}
		// 0 stands for no lock, and update only looks a target up when the stored id is not 0.
		return best != null ? best.m_19879_() : 0;
	}

	private static boolean hasLineOfSight(Player player, Vec3 from, Vec3 to) {
		// Blocks are tested by their collision shapes and fluids are ignored. A MISS means no
		// block lies between the two points.
		BlockHitResult bhr = player.m_9236_().m_45547_(
				new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		return bhr.m_6662_() == HitResult.Type.MISS;
	}

	private static LivingEntity tryGetLivingByIdServer(Player player, int id) {
		// On the client this always returns null; an id that resolves to a non-living entity also
		// gives null.
		if (player.m_9236_() instanceof ServerLevel sl) {
			Entity e = sl.m_6815_(id);
			return e instanceof LivingEntity le ? le : null;
		}
		return null;
	}

	private static void faceExactlyServer(Player player, Vec3 at) {
		Vec3 from = player.m_20299_(1.0f);
		Vec3 dir = at.m_82546_(from).m_82541_();

		// Turns a direction into yaw and pitch in degrees: (0,0,1) gives yaw 0, (-1,0,0) gives yaw
		// 90, and looking straight down (y = -1) gives pitch 90.
		float yaw = (float) Math.toDegrees(Math.atan2(-dir.f_82479_, dir.f_82481_));
		float pitch = (float) Math.toDegrees(-Math.asin(dir.f_82480_));

		// Entity, head and body yaw are all set so that the model and the view agree.
		player.m_146922_(yaw);
		player.m_5616_(yaw);
		player.m_5618_(yaw);
		player.m_146926_(pitch);

		if (player instanceof ServerPlayer sp) {
			// For a server player the new rotation goes out through a teleport to the unchanged
			// current position.
			sp.f_8906_.m_9774_(player.m_20185_(), player.m_20186_(), player.m_20189_(), yaw, pitch);
		}
	}

	private static void faceDirServer(Player player, Vec3 dir) {
		// Same as faceExactlyServer but from a direction rather than a point; update uses it with
		// the saved tick-10 aim.
		Vec3 nd = dir.m_82541_();

		float yaw = (float) Math.toDegrees(Math.atan2(-nd.f_82479_, nd.f_82481_));
		float pitch = (float) Math.toDegrees(-Math.asin(nd.f_82480_));

		player.m_146922_(yaw);
		player.m_5616_(yaw);
		player.m_5618_(yaw);
		player.m_146926_(pitch);

		if (player instanceof ServerPlayer sp) {
			sp.f_8906_.m_9774_(player.m_20185_(), player.m_20186_(), player.m_20189_(), yaw, pitch);
		}
	}

	private static void teleportSameRotServer(Player player, double x, double y, double z) {
		if (player instanceof ServerPlayer sp) {
			// Keeps whatever rotation the player has now; server players are moved through their
			// connection, others directly.
			sp.f_8906_.m_9774_(x, y, z, player.m_146908_(), player.m_146909_());
		} else {
			player.m_7678_(x, y, z, player.m_146908_(), player.m_146909_());
		}
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);

		if (!(event.getEntity() instanceof Player player) || !isActive(player)) return;

		int tick = getCurrentTick(player);

		// If the capability is absent, the ability does nothing for this tick.
		player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {

			// Instant throw when overclocking or above 50% meter
			if (cap.getOverclockTime() > 50 || cap.isOverclocking()) {
				// The branch is chosen again on every tick. After the tick-32 deduction, later
				// ticks may fall through to the charge-up code, but all of its events are at tick
				// 29 or earlier, so nothing more fires.
				if (tick == 10) {
					AnimationHelper.playAnimation(player, SuperHeroesAnimations.LIGHTNING_THROW);
				}

				if (tick == 15) {
					// The projectile is created only on the server; the arm swing below runs on
					// both sides.
					if (!player.m_9236_().f_46443_) {
						// The quick throw adds 5 to the ability's damage.
						LightningThrown proj = new LightningThrown(player.m_9236_(), player, getDamage(player) + 5.0f);
						// Fired along the player's current pitch and yaw at speed 3.5 with no
						// inaccuracy.
						proj.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.5F, 0.0F);
						player.m_9236_().m_7967_(proj);

						LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LIGHTNING_THROW, 5.0f, 1f);
					}
					player.m_6674_(InteractionHand.MAIN_HAND);
				}

				if (tick == 32) {
					// The cost of 50 is taken after the throw, and not at all while overclocking.
					if (!cap.isOverclocking()) cap.decreaseOverclockTime(50);
				}
				return;
			}

			// Full charge-up (at or below 50% meter)
			if (tick == 10) {
				// The start position is saved on both sides, so the client can also snap the
				// player back during the lock phase.
				player.getPersistentData().m_128347_("ltStartX", player.m_20185_());
				player.getPersistentData().m_128347_("ltStartY", player.m_20186_());
				player.getPersistentData().m_128347_("ltStartZ", player.m_20189_());

				// The aim is saved as the facing to fall back on when no target is locked.
				Vec3 aim = player.m_20154_().m_82541_();
				player.getPersistentData().m_128347_("ltAimX", aim.f_82479_);
				player.getPersistentData().m_128347_("ltAimY", aim.f_82480_);
				player.getPersistentData().m_128347_("ltAimZ", aim.f_82481_);

				// Server only: entities are resolved by ID on the server level
				if (!player.m_9236_().f_46443_) {
					// Lock search: 50 to 80 blocks along the look ray, tube radius 1.25.
					int targetId = findLockTargetIdTube(player, 50.0, 80.0, 1.25);
					player.getPersistentData().m_128405_("ltTargetId", targetId);
				}
			}

			// Arc run (11..19)
			if (tick > 10 && tick < 20 && !EntityHelper.isMovementImpaired(player)) {
				// The run animation restarts whenever nothing is playing.
				if (!AnimationHelper.isInAnimation(player)) {
					AnimationHelper.playAnimation(player, LegendsAnimations.SPEEDSTER_RUN);
				}

				if (!EntityHelper.isFlying(player)) {
					// A horizontal push of 0.1 times the look vector; vertical velocity is kept.
					Vec3 vec = player.m_20154_();
					double boost = 0.1f;
					player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
				}

				double radius = 4.1;
				// A step of pi/7 per tick: tick 11 is at pi/7, tick 17 at pi (x = start - 4.1) and
				// tick 19 at 9pi/7.
				double angle = (tick - 10) * (Math.PI / 7.0);

				double cx = player.getPersistentData().m_128459_("ltStartX");
				double cy = player.getPersistentData().m_128459_("ltStartY");
				double cz = player.getPersistentData().m_128459_("ltStartZ");

				// The circle is centred on the saved start, so the player runs 4.1 blocks out
				// around where they stood, at the start height.
				double targetX = cx + Math.cos(angle) * radius;
				double targetZ = cz + Math.sin(angle) * radius;

				BlockPos pos = BlockPos.m_274561_(targetX, cy, targetZ);

				// Only move if the target block and the one above it are free
				if (player.m_9236_().m_46859_(pos) && player.m_9236_().m_46859_(pos.m_7494_())) {
					// The move is skipped for a tick whose spot is blocked; the player then stays
					// where the last move left them.
					player.m_7678_(targetX, cy, targetZ, player.m_146908_(), player.m_146909_());
				}
			}

			// Lock + freeze (21..29)
			if (tick > 20 && tick < 30 && !EntityHelper.isMovementImpaired(player)) {
				if (player.m_9236_().f_46443_) {
					// client predicted move; will be corrected by server snapshot
                    double cx = player.getPersistentData().m_128459_("ltStartX");
                    double cy = player.getPersistentData().m_128459_("ltStartY");
                    double cz = player.getPersistentData().m_128459_("ltStartZ");
                    // Each tick of this phase, the client puts the player back at the saved start.
                    player.m_7678_(cx, cy, cz, player.m_146908_(), player.m_146909_());
				} else {
					double cx = player.getPersistentData().m_128459_("ltStartX");
					double cy = player.getPersistentData().m_128459_("ltStartY");
					double cz = player.getPersistentData().m_128459_("ltStartZ");

					int targetId = player.getPersistentData().m_128451_("ltTargetId");
					// A stored 0 skips the lookup entirely.
					LivingEntity locked = (targetId != 0) ? tryGetLivingByIdServer(player, targetId) : null;

					// Drop lock if invalid
					if (locked != null && locked.m_6084_()) {
						Vec3 eye = player.m_20299_(1.0f);
						Vec3 look = player.m_20154_().m_82541_();
						Vec3 targetEye = locked.m_20299_(1.0f);

						Vec3 to = targetEye.m_82546_(eye);
						double t = to.m_82526_(look);
						boolean valid = (t >= 50.0 && t <= 80.0 && hasLineOfSight(player, eye, targetEye));

						if (valid) {
							Vec3 closest = eye.m_82549_(look.m_82490_(t));
							double distToRay = targetEye.m_82554_(closest);
							// The size allowance is folded into the radius here, matching the
							// check in findLockTargetIdTube.
							double tubeRadius = 1.25 + (Math.max(locked.m_20205_(), locked.m_20206_()) * 0.25);
							valid = distToRay <= tubeRadius;
						}

						if (!valid) {
							locked = null;
	                        // Clearing the id means later ticks never look the target up again, so
	                        // a lock that is lost is not regained.
	                        player.getPersistentData().m_128405_("ltTargetId", 0);
						} else {
							// Turns to the target's eye so the tick-25 throw heads straight at it.
							faceExactlyServer(player, targetEye);
						}
					}

					if (locked == null) {
						// Without a lock, the player faces the direction saved at tick 10.
						double ax = player.getPersistentData().m_128459_("ltAimX");
						double ay = player.getPersistentData().m_128459_("ltAimY");
						double az = player.getPersistentData().m_128459_("ltAimZ");
						faceDirServer(player, new Vec3(ax, ay, az));
					}

					// This must come after the facing calls, since it reuses the current rotation
					// while pinning the player at the start.
					teleportSameRotServer(player, cx, cy, cz);
				}
			}

			// Wind-up anim
			if (tick == 20) {
				AnimationHelper.playAnimation(player, SuperHeroesAnimations.LIGHTNING_THROW);
			}

			if (tick == 25) {
				// The lock block above already ran during this same call, so the projectile leaves
				// along the freshly set rotation.
				if (!player.m_9236_().f_46443_) {
					LightningThrown proj = new LightningThrown(player.m_9236_(), player, getDamage(player));
					proj.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.5F, 0.0F);
					player.m_9236_().m_7967_(proj);

					LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LIGHTNING_THROW, 5.0f, 1f);
				}
				player.m_6674_(InteractionHand.MAIN_HAND);
			}
		});
	}
}
