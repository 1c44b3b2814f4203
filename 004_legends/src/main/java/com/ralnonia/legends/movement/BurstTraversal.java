/*
 * Splits one requested movement into sub-steps of at most 0.5 and runs the vanilla move for each,
 * with dash and non-dash modes clearing blocks in different ways. Per-player Impacts state sits in
 * a static map keyed by UUID and is reset lazily on its first use in each game tick. It holds a
 * block budget of 256 for PowerImpact.clearBox and the tick until which each entity already hit is
 * skipped. The clear methods drop one player's state or all of it.
 */
package com.ralnonia.legends.movement;

import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Moves a player in small swept steps, clearing blocks and hitting entities along the path with a per-tick budget. */
public final class BurstTraversal {
	private static final Map<java.util.UUID, Impacts> IMPACTS = new HashMap<>();

	private BurstTraversal() {
	}

	public static void clear(Player player) {
		IMPACTS.remove(player.m_20148_());
	}

	public static void clear() {
		IMPACTS.clear();
	}

	public static void move(Player player, MoverType type, Vec3 requested) {
		// Motion longer than 64 is rescaled to length 64. A length of 3.2 gives ceil(6.4) = 7
		// steps of about 0.457 each.
		Vec3 motion = requested.m_82553_() > 64.0 ? requested.m_82541_().m_82490_(64.0) : requested;
		boolean ground = HyperMovement.dashing(player);
		int steps = Math.max(1, (int)Math.ceil(motion.m_82553_() / 0.5));
		Vec3 step = motion.m_82490_(1.0 / steps);
		// For a player-driven dash on the ground with vertical velocity of at most 0.01, the
		// step's vertical part is clamped to zero or below, so the dash cannot lift the player.
		if (ground && type == MoverType.PLAYER && player.m_20096_() && player.m_20184_().f_82480_ <= 0.01)
			step = new Vec3(step.f_82479_, Math.min(0.0, step.f_82480_), step.f_82481_);
		float oldStep = player.m_274421_();
		// Dashes raise the step height to at least 1.25, and the finally block restores the old
		// value even on an early return.
		if (ground) player.m_274367_(Math.max(oldStep, 1.25F));
		try {
			for (int i = 0; i < steps; i++) {
				AABB next = PowerCarry.travelBox(player).m_82369_(step).m_82406_(0.001);
				// Ends the whole move as soon as the box for the next step fails either level
				// check.
				if (!player.m_9236_().m_6857_().m_61935_(next) || !player.m_9236_()
					.m_46832_(BlockPos.m_274561_(next.f_82288_, next.f_82289_, next.f_82290_),
						BlockPos.m_274561_(next.f_82291_, next.f_82292_, next.f_82293_)))
					return;
				Vec3 before = player.m_20182_();
				boolean supported = player.m_20096_();
				// While a dash step is supported and not rising, a -0.01 vertical part keeps the
				// player pressed to the ground.
				Vec3 movement = ground && supported && step.f_82480_ <= 0.0
					? new Vec3(step.f_82479_, -0.01, step.f_82481_) : step;
				// Outside dashes, blocks ahead are cleared before moving. During dashes, only the
				// horizontal shortfall left after the move is cleared, and the remainder is
				// retried only if clearAhead succeeds.
				if (!ground && player instanceof ServerPlayer server) clearAhead(server, step, false);
				player.m_6478_(type, movement);
				Vec3 travelled = player.m_20182_().m_82546_(before);
				Vec3 remaining = new Vec3(step.f_82479_ - travelled.f_82479_,
					ground ? 0.0 : step.f_82480_ - travelled.f_82480_,
					step.f_82481_ - travelled.f_82481_);
				if (ground && remaining.m_165925_() > 1.0e-5
					&& player instanceof ServerPlayer groundServer && clearAhead(groundServer, remaining, true))
					player.m_6478_(type, remaining);
				if (ground && supported && step.f_82480_ <= 0.0) {
					// Probes up to 1.25 downward by collision; stopping short of the full distance
					// means a floor is in reach, and the player is moved onto it.
					Vec3 down = Entity.m_198894_(player, new Vec3(0.0, -1.25, 0.0), player.m_20191_(),
						player.m_9236_(), List.of());
					if (down.f_82480_ > -1.249) player.m_6478_(type, new Vec3(0.0, down.f_82480_ - 0.001, 0.0));
				}
				if (player instanceof ServerPlayer hitServer)
					hitAlong(hitServer, before, player.m_20182_(), motion.m_82553_());
				// A step that moved the player less than 1e-4 counts as blocked, so the remaining
				// steps are skipped.
				if (player.m_20182_().m_82557_(before) < 1.0e-8) return;
			}
		} finally {
			player.m_274367_(oldStep);
		}
	}

	private static boolean clearAhead(ServerPlayer player, Vec3 step, boolean ground) {
		Impacts state = state(player);
		AABB path = PowerCarry.travelBox(player).m_82369_(step).m_82406_(0.001);
		// For ground clearing, the path's bottom is raised to 0.05 above the player's position so
		// the floor under a dash stays intact.
		if (ground) path = new AABB(path.f_82288_, player.m_20186_() + 0.05, path.f_82290_,
			path.f_82291_, path.f_82292_, path.f_82293_);
		// The vector passed along is the step direction at length 0.9, plus 0.2 upward.
		return PowerImpact.clearBox(player, path, PowerCarry.strength(player), state.blocks,
			step.m_82541_().m_82490_(0.9).m_82520_(0.0, 0.2, 0.0));
	}

	private static Impacts state(ServerPlayer player) {
		Impacts state = IMPACTS.computeIfAbsent(player.m_20148_(), id -> new Impacts());
		long now = player.m_9236_().m_46467_();
		// Several move calls in one tick share one budget, because the counter resets only when
		// the tick changes. Hit entries whose expiry tick has passed are dropped at the same time.
		if (state.tick != now) {
			state.tick = now;
			state.blocks[0] = 256;
			state.hits.values().removeIf(time -> time <= now);
		}
		return state;
	}

	private static void hitAlong(ServerPlayer player, Vec3 start, Vec3 end, double speed) {
		// Hits happen only when the whole motion's speed is at least 2.0.
		if (speed < 2.0 || start.m_82557_(end) < 1.0e-8) return;
		Impacts state = state(player);
		Vec3 delta = end.m_82546_(start);
		AABB area = player.m_20191_().m_82369_(delta.m_82548_()).m_82400_(0.25);
		Vec3 from = start.m_82520_(0.0, player.m_20206_() * 0.5, 0.0);
		Vec3 to = end.m_82520_(0.0, player.m_20206_() * 0.5, 0.0);
		for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, area)) {
			if (target == player || !target.m_6084_() || target.m_5833_() || target.m_20147_()
				|| target.m_20201_() == player || PowerCarry.friendly(player, target)
				|| (target instanceof Player other && (!player.f_8924_.m_129799_() || !player.m_7099_(other)))
				|| state.hits.containsKey(target.m_20148_())) continue;
			AABB bounds = target.m_20191_().m_82377_(player.m_20205_() * 0.5,
				player.m_20206_() * 0.5, player.m_20205_() * 0.5);
			// A target is hit when the mid-height sweep starts inside, or crosses, its box grown
			// by half the player's size.
			if (!bounds.m_82390_(from) && bounds.m_82371_(from, to).isEmpty()) continue;
			state.hits.put(target.m_20148_(), state.tick + 10L);
			// Damage example: melee damage 5 at speed 10 gives 3 + 5 = 8; the result never drops
			// below 4, and the speed term is capped at 10.
			float damage = (float)(EntityHelper.getMeleeDamage(player) * 0.6
				+ Math.min(20.0, speed) * 0.5);
			if (target.m_6469_(player.m_269291_().m_269075_(player), Math.max(4.0F, damage)))
				PowerCarry.setVelocity(target, delta.m_82541_().m_82490_(Math.min(3.0, speed * 0.12)).m_82520_(0.0, 0.3, 0.0));
		}
	}

	private static final class Impacts {
		/**
		 * Starting at Long.MIN_VALUE makes the first state call reset the budget. blocks is a
		 * one-element array, so one counter is shared across the clearBox calls in a tick.
		 */
		long tick = Long.MIN_VALUE;
		final int[] blocks = new int[] {0};
		final Map<java.util.UUID, Long> hits = new HashMap<>();
	}
}
