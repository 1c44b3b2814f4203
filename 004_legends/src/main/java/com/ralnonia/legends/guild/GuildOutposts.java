/*
 * Tracks one active guild outpost at a time, rotating through a list built from the server config
 * plus outposts placed by admins, and runs its capture-and-hold contest. Each call to tick
 * rebuilds the location list and picks the current outpost by wall-clock cycle. It then counts
 * eligible guild members inside the radius and advances the Capture or Hold counters kept under
 * "OutpostState" in GuildLevelStorage. It also pays out rewards and refreshes a shared boss bar.
 * The static maps, the bar and the parsed-config cache persist between calls until clear resets
 * them.
 */
package com.ralnonia.legends.guild;

import com.ralnonia.legends.LegendsMod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.BossEvent;
import net.minecraft.world.phys.Vec3;

public final class GuildOutposts {
	/**
	 * Radius is in blocks; position is the centre that distances are measured from.
	 */
	private record Outpost(String id, String name, String dimension, BlockPos position, int radius) {}

	private static final Map<UUID, Vec3> positions = new HashMap<>();
	private static final Map<UUID, Long> activeUntil = new HashMap<>();
	private static ServerBossEvent bar;
	/**
	 * Last raw config list that was parsed; configured is rebuilt only when the config value no
	 * longer equals this.
	 */
	private static List<? extends String> lastConfig;
	private static List<Outpost> configured = List.of();

	private static List<Outpost> locations(MinecraftServer server) {
		List<? extends String> raw = GuildConfig.OUTPOSTS.get();
		if (!raw.equals(lastConfig)) {
			List<Outpost> parsed = new ArrayList<>();
			for (String entry : raw) {
				try {
					// Each entry is id|name|dimension|x|y|z|radius, for example "mill|Old
					// Mill|minecraft:overworld|10|64|-20|16". The -1 limit keeps trailing empty
					// fields, so the exact field count can be checked.
					String[] part = entry.split("\\|", -1);
					GuildService.require(part.length == 7 && part[0].matches("[a-z0-9_.-]{1,32}"), "Invalid outpost.");
					int radius = Integer.parseInt(part[6]);
					GuildService.require(radius >= 4 && radius <= 64, "Outpost radius must be between 4 and 64.");
					Outpost outpost = new Outpost(part[0], part[1], part[2], new BlockPos(Integer.parseInt(part[3]), Integer.parseInt(part[4]), Integer.parseInt(part[5])), radius);
					// A repeated id keeps its first entry, and entries beyond 32 are dropped
					// without a warning.
					if (parsed.stream().noneMatch(other -> other.id().equals(outpost.id())) && parsed.size() < 32) parsed.add(outpost);
				} catch (RuntimeException e) {
					// A malformed number, a wrong field count or an out-of-range radius only skips
					// that entry.
					LegendsMod.LOGGER.warn("Skipping guild outpost {}: {}", entry, e.getMessage());
				}
			}
			configured = List.copyOf(parsed);
			lastConfig = List.copyOf(raw);
		}
		List<Outpost> total = new ArrayList<>(configured);
		CompoundTag placed = GuildLevelStorage.get(server).records().m_128469_("Outposts");
		// Admin-placed entries are added in sorted id order and replace any configured outpost
		// with the same id. The list order therefore decides which outpost each rotation cycle
		// selects.
		placed.m_128431_().stream().sorted().forEach(id -> {
			CompoundTag tag = placed.m_128469_(id);
			Outpost outpost = new Outpost(id, tag.m_128461_("Name"), tag.m_128461_("Dimension"),
					new BlockPos(tag.m_128451_("X"), tag.m_128451_("Y"), tag.m_128451_("Z")), tag.m_128451_("Radius"));
			total.removeIf(other -> other.id().equals(id));
			if (total.size() < 32) total.add(outpost);
		});
		// Outposts in unloaded dimensions or in dimensions that are not war worlds are excluded
		// after the merge.
		total.removeIf(outpost -> !enabledWorld(server, outpost.dimension()));
		return total;
	}

	private static boolean enabledWorld(MinecraftServer server, String dimension) {
		for (ServerLevel level : server.m_129785_()) {
			if (level.m_46472_().m_135782_().toString().equals(dimension)) {
				return GuildRules.warWorld(level);
			}
		}
		return false;
	}

	public static String edit(ServerPlayer admin, GuildAction action, String id, long radius) {
		GuildService.require(GuildPermissions.canAdmin(admin), "The legendsmod.guild.admin permission is required.");
		GuildService.require(id.matches("[a-z0-9_.-]{1,32}"), "Use a short outpost ID with lowercase letters, numbers, dots or underscores.");
		GuildLevelStorage storage = GuildLevelStorage.get(admin.f_8924_);
		CompoundTag outposts = storage.records().m_128469_("Outposts");
		if (action == GuildAction.ADMIN_OUTPOST_REMOVE) {
			// Only admin-placed entries can be removed; configured ones live in the config list.
			GuildService.require(outposts.m_128441_(id), "That outpost was not placed through the admin panel. Edit configured locations in the server config.");
			outposts.m_128473_(id);
		} else {
			GuildService.require(GuildRules.warWorld(admin.m_9236_()), "Place outposts in an enabled war dimension. Add it to warDimensions and enable guildWars there first.");
			GuildService.require(radius >= 4L && radius <= 64L, "Use a radius between 4 and 64 blocks.");
			// Replacing an existing id is allowed even when 32 entries already exist.
			GuildService.require(outposts.m_128441_(id) || outposts.m_128440_() < 32, "Up to 32 admin outposts are supported.");
			CompoundTag tag = new CompoundTag();
			// The display name comes from the id, so "north_gate" shows as "north gate".
			tag.m_128359_("Name", id.replace('_', ' '));
			tag.m_128359_("Dimension", admin.m_9236_().m_46472_().m_135782_().toString());
			// The outpost centre is the admin's current block position in their current dimension.
			tag.m_128405_("X", admin.m_146903_());
			tag.m_128405_("Y", admin.m_146904_());
			tag.m_128405_("Z", admin.m_146907_());
			tag.m_128405_("Radius", (int)radius);
			outposts.m_128365_(id, tag);
		}
		storage.records().m_128365_("Outposts", outposts);
		// Dropping the contest state means the next current() call starts fresh with no owner,
		// candidate or progress.
		storage.records().m_128473_("OutpostState");
		storage.m_77762_();
		GuildService.audit(admin.f_8924_, admin.m_36316_().getName() + " " + action + " " + id);
		return action == GuildAction.ADMIN_OUTPOST_REMOVE ? "Outpost removed." : "Outpost placed here. It now joins the automatic rotation.";
	}

	private static boolean enabled() {
		return GuildConfig.ENABLED.get() && GuildConfig.ECONOMY_ENABLED.get() && GuildConfig.OUTPOSTS_ENABLED.get();
	}

	private static Outpost current(MinecraftServer server, List<Outpost> outposts) {
		if (!enabled() || outposts.isEmpty()) return null;
		// The cycle is the number of whole rotation periods since the epoch. With a 30-minute
		// rotation and now = 5,400,000 ms, cycle = 3; with two locations, floorMod picks index 1.
		long cycle = GuildRules.now() / (60_000L * GuildConfig.OUTPOST_ROTATION_MINUTES.get());
		Outpost current = outposts.get(Math.floorMod(cycle, outposts.size()));
		GuildLevelStorage storage = GuildLevelStorage.get(server);
		CompoundTag state = storage.records().m_128469_("OutpostState");
		// A new cycle or a different outpost resets the state, so ownership and progress never
		// carry over between outposts. Adding or removing a location can shift the index mid-cycle
		// and also trigger this reset.
		if (state.m_128454_("Cycle") != cycle || !state.m_128461_("Id").equals(current.id())) {
			state = new CompoundTag();
			state.m_128356_("Cycle", cycle);
			state.m_128359_("Id", current.id());
			storage.records().m_128365_("OutpostState", state);
			storage.m_77762_();
		}
		return current;
	}

	public static void tick(MinecraftServer server) {
		if (!enabled()) {
			clear();
			return;
		}
		List<Outpost> locations = locations(server);
		Outpost outpost = current(server, locations);
		if (outpost == null) {
			clear();
			return;
		}
		GuildLevelStorage storage = GuildLevelStorage.get(server);
		CompoundTag state = storage.records().m_128469_("OutpostState");
		Map<UUID, List<ServerPlayer>> contenders = new HashMap<>();
		Set<ServerPlayer> viewers = new HashSet<>();
		Set<UUID> online = new HashSet<>();
		for (ServerPlayer player : server.m_6846_().m_11314_()) {
			online.add(player.m_20148_());
			Vec3 old = positions.put(player.m_20148_(), player.m_20182_());
			// Moving at least 0.5 blocks since the previous call (squared distance 0.25), or being
			// in combat, keeps a player active for 15 seconds. Because && binds tighter than ||,
			// combat alone is enough.
			if (old != null && old.m_82557_(player.m_20182_()) >= 0.25 || GuildRules.inCombat(player)) activeUntil.put(player.m_20148_(), GuildRules.now() + 15_000L);
			if (!player.m_9236_().m_46472_().m_135782_().toString().equals(outpost.dimension()) || player.m_5833_()) continue;
			double distance = player.m_20182_().m_82557_(Vec3.m_82512_(outpost.position()));
			// Players within radius + 32 blocks see the bar; a radius of 16 means 48 blocks.
			if (distance <= Math.pow(outpost.radius() + 32, 2)) viewers.add(player);
			Guild guild = storage.forMember(player.m_20148_());
			// Contenders must be inside the radius and alive, and fail the m_7500_ check. Their
			// guild must not be peaceful and must have enough members. They must not be in an
			// external match, must meet the minimum play time in minutes (ticks / 1200), and must
			// have been active recently.
			if (distance > outpost.radius() * outpost.radius() || !player.m_6084_() || player.m_7500_()
					|| guild == null || guild.getIdentity() == Guild.Identity.PEACEFUL || GuildRules.inExternalMatch(player)
                    || guild.getMembers().size() < GuildConfig.MIN_MEMBERS.get()
                    || player.m_8951_().m_13015_(Stats.f_12988_.m_12902_(Stats.f_144255_)) / 1200 < GuildConfig.MIN_ACCOUNT_MINUTES.get()
                    || activeUntil.getOrDefault(player.m_20148_(), 0L) < GuildRules.now()) continue;
			contenders.computeIfAbsent(guild.getId(), id -> new ArrayList<>()).add(player);
		}
		// Entries for players who went offline are pruned so the maps do not grow without limit.
		positions.keySet().retainAll(online);
		activeUntil.keySet().retainAll(online);
		state.m_128379_("Contested", contenders.size() > 1);
		// Each call adds one to Capture or Hold, and these are compared against the *_SECONDS
		// settings.
		if (contenders.size() == 1) {
			UUID active = contenders.keySet().iterator().next();
			// The owner alone on the point builds Hold; reaching the payout threshold rewards the
			// guild and each present member, then restarts Hold at 0.
			if (state.m_128403_("Owner") && state.m_128342_("Owner").equals(active)) {
				state.m_128473_("Candidate");
				state.m_128405_("Capture", 0);
				state.m_128405_("Hold", state.m_128451_("Hold") + 1);
				if (state.m_128451_("Hold") >= GuildConfig.OUTPOST_PAYOUT_SECONDS.get()) {
					Guild guild = storage.byId(active);
					GuildEconomy.addSupplies(server, guild, GuildConfig.OUTPOST_SUPPLIES.get());
					for (ServerPlayer player : contenders.get(active)) {
						int marks = GuildEconomy.credit(server, guild, player.m_20148_(), GuildConfig.OUTPOST_COMMENDATIONS.get());
						player.m_213846_(Component.m_237113_("Outpost secured: +" + marks + " Commendations; +" + GuildConfig.OUTPOST_SUPPLIES.get() + " guild Supplies."));
					}
					GuildEconomy.activity(server, guild);
					if (GuildConfig.POINTS_ENABLED.get()) GuildService.points(server, guild, GuildConfig.OUTPOST_POINTS.get(), "Outpost " + outpost.id());
					GuildService.experience(server, guild, GuildConfig.OUTPOST_XP.get());
					state.m_128405_("Hold", 0);
				}
			} else {
				// A different lone guild restarts capture progress from 0 before counting.
				if (!state.m_128403_("Candidate") || !state.m_128342_("Candidate").equals(active)) {
					state.m_128362_("Candidate", active);
					state.m_128405_("Capture", 0);
				}
				state.m_128405_("Hold", 0);
				state.m_128405_("Capture", state.m_128451_("Capture") + 1);
				// On reaching the capture threshold the candidate becomes Owner, which replaces
				// any previous owner.
				if (state.m_128451_("Capture") >= GuildConfig.OUTPOST_CAPTURE_SECONDS.get()) {
					state.m_128362_("Owner", active);
					state.m_128473_("Candidate");
					state.m_128405_("Capture", 0);
					GuildService.notify(server, storage.byId(active), "Captured " + outpost.name() + ". Remain active inside its radius to earn Supplies.");
				}
			}
		} else {
			// With rivals present, Capture is frozen; with nobody present, it decays by one per
			// call down to 0.
			state.m_128405_("Hold", 0);
			if (contenders.isEmpty()) state.m_128405_("Capture", Math.max(0, state.m_128451_("Capture") - 1));
		}
		storage.m_77762_();
		if (bar == null) bar = new ServerBossEvent(Component.m_237113_("Guild Outpost"), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS);
		// owned is true while a candidate is capturing, so the bar then shows Capture progress;
		// otherwise it shows Hold progress toward payout.
		boolean owned = state.m_128403_("Candidate");
		String progress = state.m_128471_("Contested") ? "Contested - clear rival guilds"
				: contenders.isEmpty() ? "Move inside the radius to contest"
				: owned ? "Capture " + state.m_128451_("Capture") + "/" + GuildConfig.OUTPOST_CAPTURE_SECONDS.get() + "s"
				: "Hold " + state.m_128451_("Hold") + "/" + GuildConfig.OUTPOST_PAYOUT_SECONDS.get() + "s";
		Component title = Component.m_237113_(outpost.name() + " | " + progress);
		if (!bar.m_18861_().equals(title)) bar.m_6456_(title);
		// The fraction is capped at 1 in case a counter exceeds a threshold that was lowered in
		// the config.
		bar.m_142711_(Math.min(1F, (float)state.m_128451_(owned ? "Capture" : "Hold") / (owned ? GuildConfig.OUTPOST_CAPTURE_SECONDS.get() : GuildConfig.OUTPOST_PAYOUT_SECONDS.get())));
		// The bar's players are copied first because players are removed from the bar while
		// looping.
		for (ServerPlayer old : new ArrayList<>(bar.m_8324_())) if (!viewers.contains(old)) bar.m_6539_(old);
		viewers.forEach(bar::m_6543_);
	}

	public static CompoundTag snapshot(ServerPlayer viewer) {
		CompoundTag tag = new CompoundTag();
		// Calling current here can also write a fresh OutpostState when the cycle has changed.
		List<Outpost> locations = locations(viewer.f_8924_);
		Outpost outpost = current(viewer.f_8924_, locations);
		tag.m_128379_("Enabled", enabled());
		tag.m_128405_("Locations", locations.size());
		tag.m_128405_("CaptureSeconds", GuildConfig.OUTPOST_CAPTURE_SECONDS.get());
		tag.m_128405_("HoldSeconds", GuildConfig.OUTPOST_PAYOUT_SECONDS.get());
		tag.m_128405_("Supplies", GuildConfig.OUTPOST_SUPPLIES.get());
		tag.m_128405_("Marks", GuildConfig.OUTPOST_COMMENDATIONS.get());
		tag.m_128405_("MinMembers", GuildConfig.MIN_MEMBERS.get());
		tag.m_128405_("MinAccountMinutes", GuildConfig.MIN_ACCOUNT_MINUTES.get());
		if (outpost != null) {
			tag.m_128359_("Name", outpost.name());
			tag.m_128359_("Dimension", outpost.dimension());
			tag.m_128405_("X", outpost.position().m_123341_());
			tag.m_128405_("Y", outpost.position().m_123342_());
			tag.m_128405_("Z", outpost.position().m_123343_());
			tag.m_128405_("Radius", outpost.radius());
			CompoundTag state = GuildLevelStorage.get(viewer.f_8924_).records().m_128469_("OutpostState");
			tag.m_128365_("State", state.m_6426_());
			if (state.m_128403_("Owner")) {
				Guild owner = GuildLevelStorage.get(viewer.f_8924_).byId(state.m_128342_("Owner"));
				tag.m_128359_("Owner", owner == null ? "Unclaimed" : owner.getName());
			}
			// RotatesAt is the start of the next cycle in epoch milliseconds: with 30 minutes and
			// cycle 3 it is 4 × 1,800,000 = 7,200,000.
			tag.m_128356_("RotatesAt", (GuildRules.now() / (60_000L * GuildConfig.OUTPOST_ROTATION_MINUTES.get()) + 1L) * 60_000L * GuildConfig.OUTPOST_ROTATION_MINUTES.get());
		}
		return tag;
	}

	public static void clear() {
		if (bar != null) {
			bar.m_7706_();
			bar = null;
		}
		positions.clear();
		activeUntil.clear();
		// Clearing the cache forces the config to be parsed again on the next locations call.
		lastConfig = null;
		configured = List.of();
	}

	private GuildOutposts() {}
}
