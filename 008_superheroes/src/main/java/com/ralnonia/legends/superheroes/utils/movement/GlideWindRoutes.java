/*
 * Turns configured text lines and procedurally found corridors into per-player wind routes, and
 * bends a player's velocity along the route they are inside. Each call to apply refreshes the
 * player's route list through routes(player). That list comes from the parsed config (routes())
 * plus nearby generated corridors, and candidates are admitted only after the world checks in
 * clearCorridor, visible and clearEntrance, all of which rest on loadedSpace. The config parse
 * result is shared static state guarded by synchronization. Per-player refresh results and tunnel
 * entry state live in weak-keyed maps, and cachedRoutes reads the last refresh without triggering
 * a new one.
 */
package com.ralnonia.legends.superheroes.utils.movement;

import com.google.common.collect.MapMaker;
import com.ralnonia.legends.superheroes.config.SuperHeroesConfig;

import it.unimi.dsi.fastutil.longs.Long2IntOpenHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

/** Definitions, procedural discovery and runtime application of server wind tunnels. */
public final class GlideWindRoutes {
	public record Route(ResourceLocation dimension, Vec3 start, Vec3 end, double radius, double acceleration) {
		public Vec3 direction() { return end.m_82546_(start).m_82541_(); }
		public Vec3 closest(Vec3 p) {
			Vec3 d = end.m_82546_(start);
			// Projects p onto the segment and clamps the fraction to 0..1, so points beyond either
			// end snap to start or end.
			return start.m_82549_(d.m_82490_(Mth.m_14008_(p.m_82546_(start).m_82526_(d) / d.m_82556_(), 0.0, 1.0)));
		}
	}

	/**
	 * The config list that cached was built from; routes() reparses only when the live config no
	 * longer equals it.
	 */
	private static List<? extends String> source = List.of();
	private static List<Route> cached = List.of();
	/**
	 * One player's last refresh: its tick, dimension and natural flag, the configured list it was
	 * built against, the generated corridors, and the combined result.
	 */
	private record Nearby(long tick, ResourceLocation dimension, boolean natural, List<Route> configured,
						  List<Route> generated, List<Route> routes) {}
	private static final Map<Player, Nearby> NEARBY = new MapMaker().weakKeys().makeMap();
	private static final Map<Player, WindTunnelMotion.Entry> ENTRIES = new MapMaker().weakKeys().makeMap();

	private GlideWindRoutes() {
	}

	/**
	 * Expects nine tokens: a dimension id, then start xyz, end xyz, radius and acceleration, e.g.
	 * "minecraft:overworld 0 80 0 100 80 0 6 0.05" gives a 100-block corridor.
	 */
	private static Route parse(String text) {
		String[] p = text.trim().split("\\s+");
		if (p.length != 9) throw new IllegalArgumentException("Expected dimension and eight numbers");
		ResourceLocation id = ResourceLocation.m_135820_(p[0]);
		if (id == null) throw new IllegalArgumentException("Invalid dimension");
		double[] n = new double[8];
		for (int i = 0; i < n.length; i++) {
			n[i] = Double.parseDouble(p[i + 1]);
			if (!Double.isFinite(n[i]) || Math.abs(n[i]) > 3.0E7) throw new IllegalArgumentException("Invalid coordinate");
		}
		Vec3 start = new Vec3(n[0], n[1], n[2]), end = new Vec3(n[3], n[4], n[5]);
		// Squared bounds, so the length must be 4 to 1024 blocks, radius 2 to 24 and acceleration
		// 0.005 to 0.12.
		if (start.m_82557_(end) < 16.0 || start.m_82557_(end) > 1024.0 * 1024.0 || n[6] < 2.0 ||
				n[6] > 24.0 || n[7] < 0.005 || n[7] > 0.12)
			throw new IllegalArgumentException("Invalid corridor length, radius or acceleration");
		return new Route(id, start, end, n[6], n[7]);
	}

	public static boolean valid(String text) {
		try {
			parse(text);
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	public static synchronized List<Route> routes() {
		if (!SuperHeroesConfig.SERVER_SPEC.isLoaded())
			return List.of();
		List<? extends String> configured = SuperHeroesConfig.WIND_ROUTES.get();
		if (!configured.equals(source)) {
			List<Route> next = new ArrayList<>();
			for (String entry : configured)
				if (valid(entry)) next.add(parse(entry));
			cached = List.copyOf(next);
			source = List.copyOf(configured);
		}
		return cached;
	}

	public static List<Route> routes(Player player) {
		List<Route> base = routes();
		boolean natural = SuperHeroesConfig.SERVER_SPEC.isLoaded() &&
				SuperHeroesConfig.NATURAL_WIND_TUNNELS.get() && player.m_9236_().m_6042_().f_223549_();
		long game = player.m_9236_().m_46467_();
		ResourceLocation dimension = player.m_9236_().m_46472_().m_135782_();
		Nearby memory = NEARBY.get(player);
		// Reuse requires the same natural flag, dimension and configured list; a change to any of
		// them discards the old result.
		boolean reusable = memory != null && memory.natural == natural && memory.dimension.equals(dimension) &&
				memory.configured.equals(base);
		// Results are served for 10 ticks, and a clock that moved backwards forces a refresh.
		if (reusable && game >= memory.tick && game - memory.tick < 10)
			return memory.routes;
		List<Route> result = new ArrayList<>();
		Vec3 eye = player.m_146892_();
		// Takes the six configured routes in this dimension nearest the eye, each within 96
		// blocks.
		List<Route> candidates = base.stream()
				.filter(route -> route.dimension.equals(dimension) && route.closest(eye).m_82557_(eye) < 96.0 * 96.0)
				.sorted(Comparator.comparingDouble(route -> route.closest(eye).m_82557_(eye)))
				.limit(6).toList();
		// Routes accepted earlier stay accepted while they remain among the candidates, so a
		// single refresh rechecks only one route.
		if (reusable)
			for (Route route : memory.routes)
				if (candidates.contains(route))
					result.add(route);
		if (!candidates.isEmpty()) {
			// Picks one candidate per 10-tick window, e.g. at tick 125 with three candidates it
			// picks index 12 mod 3 = 0. The route is re-added only if its corridor is clear and
			// visible.
			Route rotated = candidates.get(Math.floorMod(game / 10L, candidates.size()));
			result.remove(rotated);
			if (clearCorridor(player, rotated) && visible(player, rotated.closest(eye)))
				result.add(rotated);
		}
		List<Route> generated = new ArrayList<>();
		if (natural && reusable)
			for (Route route : memory.generated)
				if (nearby(player, route))
					generated.add(route);
		// On every fourth 10-tick window one generated corridor is rechecked; on other windows a
		// new one may be sought while fewer than two exist.
		if (natural && !generated.isEmpty() && (game / 10L) % 4L == 0L) {
			Route rotated = generated.get(Math.floorMod(game / 40L, generated.size()));
			// Recheck one generated corridor per pass instead of sampling
			// every corridor on every refresh.
			if (!clearCorridor(player, rotated))
				generated.remove(rotated);
		} else if (natural && generated.size() < 2) {
			addNearbyRoutes(player, generated, game);
		}
		result.addAll(generated);
		List<Route> cached = List.copyOf(result);
		NEARBY.put(player, new Nearby(game, dimension, natural, base, List.copyOf(generated), cached));
		return cached;
	}

	public static List<Route> cachedRoutes(Player player) {
		Nearby memory = NEARBY.get(player);
		long game = player.m_9236_().m_46467_();
		return memory != null && memory.dimension.equals(player.m_9236_().m_46472_().m_135782_()) &&
				game >= memory.tick && game - memory.tick < 20 ? memory.routes : List.of();
	}
	/**
	 * True while the player is at most 24 blocks past the route's end along its direction and
	 * within 112 blocks of the segment.
	 */
	private static boolean nearby(Player player, Route route) {
		Vec3 eye = player.m_146892_();
		return eye.m_82546_(route.end).m_82526_(route.direction()) < 24.0 &&
				route.closest(eye).m_82557_(eye) < 112.0 * 112.0;
	}

	/**
	 * Samples a deterministic 48-block lattice around the player rather than
	 * scanning the world, and tries to add generated corridors until there
	 * are two.
	 */
	private static void addNearbyRoutes(Player player, List<Route> routes, long game) {
		Vec3 eye = player.m_146892_();
		int cellSize = 48, cellX = Math.floorDiv(player.m_20183_().m_123341_(), cellSize);
		int cellZ = Math.floorDiv(player.m_20183_().m_123343_(), cellSize);
		List<Vec3> entrances = new ArrayList<>();
		// A 5 by 5 grid of cell centres at eye height, keeping only those 28 to 72 blocks from the
		// eye.
		for (int x = cellX - 2; x <= cellX + 2; x++)
			for (int z = cellZ - 2; z <= cellZ + 2; z++) {
				Vec3 candidate = new Vec3(x * cellSize + cellSize / 2.0, eye.f_82480_,
						z * cellSize + cellSize / 2.0);
				double distance = candidate.m_82557_(eye);
				if (distance >= 28.0 * 28.0 && distance <= 72.0 * 72.0)
					entrances.add(candidate);
			}
		entrances.sort(Comparator.comparingDouble(eye::m_82557_));
		if (!entrances.isEmpty())
			Collections.rotate(entrances, -Math.floorMod(game / 10L, entrances.size()));
		for (Vec3 entrance : entrances) {
			if (routes.size() >= 2)
				return;
			if (routes.stream().anyMatch(route -> route.start.m_82546_(entrance).m_165925_() < 1.0))
				continue;
			BlockPos column = BlockPos.m_274446_(entrance);
			if (!player.m_9236_().m_46805_(column))
				continue;
			int cx = Math.floorDiv(column.m_123341_(), cellSize), cz = Math.floorDiv(column.m_123343_(), cellSize);
			// The seed depends only on the cell, so each cell always yields the same one of eight
			// 45-degree headings.
			int seed = (int) (cx * 73428767L ^ cz * 912931L);
			double angle = Math.floorMod(seed, 8) * Math.PI / 4.0;
			Vec3 direction = new Vec3(Math.cos(angle), 0.0, Math.sin(angle));
			// Cosine between the heading and the eye-to-entrance direction. Near-perpendicular
			// headings are skipped, and negative ones are flipped so the corridor leads away from
			// the player; e.g. an entrance due east with heading west gives -1 and becomes east.
			double playerSide = direction.m_82526_(entrance.m_82546_(eye).m_82541_());
			if (Math.abs(playerSide) < 0.15)
				continue;
			if (playerSide < 0.0)
				direction = direction.m_82490_(-1.0);
			double standingY = player.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING,
					column.m_123341_(), column.m_123343_()) + 0.5;
			// Choose different altitudes for different remote corridors.
			double landingBase = Math.floor(eye.f_82480_ / 8.0) * 8.0 + 4.0;
			double offset = switch (Math.floorMod(game / 10L, 3)) {
				case 1 -> -8.0;
				case 2 -> 8.0;
				default -> 0.0;
			};
			// At least 5.5 blocks above the surface, and rejected if more than 6 blocks above or
			// 12 below the eye.
			double y = Math.max(standingY + 5.0, landingBase + offset);
			if (y - eye.f_82480_ > 6.0 || eye.f_82480_ - y > 12.0)
				continue;
			Vec3 start = new Vec3(entrance.f_82479_, y, entrance.f_82481_);
			Route generated = new Route(player.m_9236_().m_46472_().m_135782_(), start,
					start.m_82549_(direction.m_82490_(40.0)), 4.5, 0.08);
			// Rejects corridors passing within 24 blocks of the player, or within 16 blocks of an
			// existing route in either direction.
			if (generated.closest(eye).m_82557_(eye) < 24.0 * 24.0 ||
					routes.stream().anyMatch(route -> route.closest(start).m_82557_(start) < 256.0 ||
							generated.closest(route.start).m_82557_(route.start) < 256.0))
				continue;
			if (clearCorridor(player, generated) && visible(player, start) &&
					clearEntrance(player, start))
				routes.add(generated);
			// Returns after the first entrance that reaches the expensive checks, pass or fail, so
			// each call runs at most one such check.
			return;
		}
	}

	/** Line-of-sight check from the player's eyes to the given point. */
	private static boolean visible(Player player, Vec3 entrance) {
		if (!loadedSpace(player, new AABB(player.m_146892_(), entrance)))
			return false;
		BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(player.m_146892_(), entrance,
				ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, player));
		return hit.m_6662_() == HitResult.Type.MISS;
	}

	/** Checks that a player-sized path from the player to the entrance is free. */
	private static boolean clearEntrance(Player player, Vec3 entrance) {
		Vec3 start = player.m_20191_().m_82399_();
		// About one 2-block slice per step, e.g. 30 blocks gives 15 swept boxes, each widened by
		// 0.45.
		int sections = Math.max(1, (int) Math.ceil(start.m_82554_(entrance) / 2.0));
		for (int i = 0; i < sections; i++) {
			AABB body = new AABB(start.m_165921_(entrance, (double) i / sections),
					start.m_165921_(entrance, (i + 1.0) / sections)).m_82400_(0.45);
			if (!clearSpace(player, body))
				return false;
		}
		return true;
	}

	private static boolean clearCorridor(Player player, Route route) {
		Vec3 direction = route.direction();
		double length = route.start.m_82554_(route.end());
		// Only a window from 24 blocks behind to 48 ahead of the player's position along the route
		// is checked, clamped to the route.
		double entry = route.closest(player.m_146892_()).m_82546_(route.start).m_82526_(direction);
		Vec3 start = route.start.m_82549_(direction.m_82490_(Math.max(0.0, entry - 24.0)));
		Vec3 end = route.start.m_82549_(direction.m_82490_(Math.min(length, entry + 48.0)));
		int sections = Math.max(1, (int) Math.ceil(start.m_82554_(end) / 4.0));
		Long2IntOpenHashMap heights = new Long2IntOpenHashMap();
		heights.defaultReturnValue(Integer.MIN_VALUE);
		for (int i = 0; i < sections; i++) {
			Vec3 from = start.m_165921_(end, (double) i / sections);
			Vec3 to = start.m_165921_(end, (i + 1.0) / sections);
			// Each 4-block slice is widened by radius + 0.5. For a generated corridor that reaches
			// 5 blocks below its axis, and standingY + 5 keeps the box bottom above the surface.
			AABB box = new AABB(from, to).m_82400_(route.radius + 0.5);
			if (!loadedSpace(player, box))
				return false;
			for (int x = Mth.m_14107_(box.f_82288_); x <= Mth.m_14107_(box.f_82291_); x++)
				for (int z = Mth.m_14107_(box.f_82290_); z <= Mth.m_14107_(box.f_82293_); z++) {
					// Packs the block column's x and z into one key; MIN_VALUE marks columns whose
					// height is not yet looked up.
					long key = ChunkPos.m_45589_(x, z);
					int surface = heights.get(key);
					if (surface == Integer.MIN_VALUE) {
						surface = player.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, x, z);
						heights.put(key, surface);
					}
					// The terrain surface must lie below the box bottom in every column, so the
					// corridor needs open ground beneath it.
					if (surface > box.f_82289_)
						return false;
				}
		}
		return true;
	}

	/** Free-space check: loaded, without block collisions and without liquid. */
	private static boolean clearSpace(Player player, AABB box) {
		return loadedSpace(player, box) &&
				!player.m_9236_().m_186434_(player, box).iterator().hasNext() &&
				!player.m_9236_().m_46855_(box);
	}

	private static boolean loadedSpace(Player player, AABB box) {
		// The box must fit inside build height and the world border, and every chunk it touches
		// must be loaded.
		if (box.f_82289_ < player.m_9236_().m_141937_() || box.f_82292_ >= player.m_9236_().m_151558_() ||
				!player.m_9236_().m_6857_().m_61935_(box))
			return false;
		for (int x = Math.floorDiv(Mth.m_14107_(box.f_82288_), 16);
			 x <= Math.floorDiv(Mth.m_14107_(box.f_82291_), 16); x++)
			for (int z = Math.floorDiv(Mth.m_14107_(box.f_82290_), 16);
				 z <= Math.floorDiv(Mth.m_14107_(box.f_82293_), 16); z++)
				if (!player.m_9236_().m_7232_(x, z))
					return false;
		return true;
	}

	/** Applies coasting, then the launch or pull of the first route the player is inside. */
	public static Vec3 apply(Player player, Vec3 velocity) {
		// Coasting is applied every tick, inside a tunnel or not.
		Vector3d modified = WindTunnelMotion.coast(vector(velocity));
		velocity = new Vec3(modified.x, modified.y, modified.z);
		WindTunnelMotion.Entry entry = ENTRIES.computeIfAbsent(player, ignored -> new WindTunnelMotion.Entry());
		for (Route route : routes(player)) {
			if (!route.dimension.equals(player.m_9236_().m_46472_().m_135782_()))
				continue;
			Vec3 eye = player.m_146892_(), closest = route.closest(eye);
			if (!WindTunnelMotion.inside(vector(eye), vector(route.start), vector(route.end), route.radius))
				continue;
			// 1 on the axis, falling to 0 at the radius.
			double strength = 1.0 - closest.m_82554_(eye) / route.radius;
			if (strength <= 0.0) continue;
			Vec3 direction = route.direction();
			// Skips routes the player moves against, with the unnormalized velocity's component
			// along the route below -0.20.
			if (direction.m_82526_(velocity) < -0.20) continue;
			long game = player.m_9236_().m_46467_();
			// Before entering, require a clear path ahead of the player.
			if (entry.canEnter(route, game)) {
				// The approach point is at least 14 blocks ahead, or three ticks of current speed
				// if that is farther.
				Vec3 approach = eye.m_82549_(direction.m_82490_(Math.max(14.0, velocity.m_82553_() * 3.0)));
				if (!clearEntrance(player, approach)) continue;
			}
			if (entry.enter(route, game)) {
				Vector3d launched = WindTunnelMotion.launch(vector(velocity), vector(direction));
				return new Vec3(launched.x, launched.y, launched.z);
			}
			// The assist fades out as speed approaches 4.5.
			double amount = route.acceleration * strength * entry.assist(game) *
					Mth.m_14008_((4.5 - velocity.m_82553_()) / 2.0, 0.0, 1.0);
			// Only the first applicable route acts each tick.
			return velocity.m_82549_(direction.m_82490_(amount));
		}
		// Reached only when no route applied this tick.
		entry.leave();
		return velocity;
	}

	private static Vector3d vector(Vec3 v) { return new Vector3d(v.f_82479_, v.f_82480_, v.f_82481_); }
}
