/*
 * Runs a five-wave zombie attack around one host player, with at most one horde per level.
 * conditions and initiate decide whether to auto-start. start checks or picks the host, records
 * state and spawns the first wave at once. Each later update either counts the cooldown down or
 * spawns the next wave, and after the fifth wave the state is cleared and the end message sent.
 * Wave and host live both in runtimeStates and in LegendsEventSaveData, so a horde survives a
 * reload. Missing state, peaceful difficulty or no usable player ends the event without a message.
 */
package com.ralnonia.legends.worldgen.events;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.utils.LegendsEventHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.NaturalSpawner;

public class ZombieHordeEvent extends LegendsEvent {

	private static final String NAME = "Zombie Horde";
	private static final String TAG_HOST = "Host";
	private static final String TAG_WAVE = "Wave";
	private static final String TAG_EVENT = "LegendsZombieHorde";
	private static final int TOTAL_WAVES = 5;
	private static final int TICKS_BETWEEN_WAVES = 240;
	/**
	 * initiate fires only when a random draw bounded by this value comes up zero.
	 */
	private static final int AUTO_TRIGGER_CHANCE = 300000;
	/**
	 * Indexed by wave number minus one; a full horde spawns at most 10+20+30+40+50 = 150 zombies.
	 */
	private static final int[] WAVE_COUNTS = {10, 20, 30, 40, 50};
	private static final int[] PREFERRED_VERTICAL_OFFSETS = {0, 1, -1, 2, -2};
	private static final int[] FALLBACK_VERTICAL_OFFSETS = {3, -3, 4, -4, 6, -6, 8, -8, 12, -12};
	private static final int[] SEARCH_RADII = {8, 10, 12, 14, 16};
	private static final int[] EMERGENCY_RADII = {6, 5, 4};
	private static final int[] LOCAL_Y_OFFSETS = {0, -1, 1, -2, 2, -3, 3};
	/**
	 * Keyed by getLevelKey, so one shared instance tracks a separate horde per level.
	 */
	private final Map<String, RuntimeState> runtimeStates = new HashMap<String, RuntimeState>();

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public boolean conditions(final Level level) {
		// resolveStartablePlayer scans the level's players only if every earlier check passes,
		// since && stops at the first false one.
		return level instanceof ServerLevel serverLevel
				&& serverLevel.m_46791_() != Difficulty.PEACEFUL
				&& serverLevel.m_46472_() == Level.f_46428_
				&& serverLevel.m_46469_().m_46207_(LegendsGameRules.legendsEvents)
				&& resolveStartablePlayer(serverLevel) != null;
	}

	@Override
	public boolean initiate(final Level level) {
		// conditions is evaluated first, so the random draw happens only when a horde could start.
		return conditions(level) && level.f_46441_.m_188503_(AUTO_TRIGGER_CHANCE) == 0;
	}

	@Override
	public void start(final Level level) {
		if (level instanceof ServerLevel serverLevel) {
			final ServerPlayer player = resolveStartablePlayer(serverLevel);
			if (player != null)
				start(serverLevel, player);
		}
	}

	@Override
	public void start(final Level level, final LivingEntity host) {
		// Only a server player can host; any other entity and any non-server level are ignored.
		if (!(level instanceof ServerLevel serverLevel) || !(host instanceof ServerPlayer player))
			return;
		if (serverLevel.m_46791_() == Difficulty.PEACEFUL)
			return;
		if (!canTriggerFor(serverLevel, player))
			return;
		LegendsEventHelper.setEvent(serverLevel, getName(), true);
		// Wave 0 with no cooldown: trySpawnNextWave below turns this into wave 1 immediately.
		final RuntimeState state = new RuntimeState(player.m_20148_(), 0, 0);
		setState(serverLevel, state);
		trySpawnNextWave(serverLevel, state);
	}

	@Override
	public void start(final Level level, final LivingEntity sender, final LivingEntity target) {
		start(level, target);
	}

	@Override
	public void stop(final Level level) {
		if (level instanceof ServerLevel serverLevel)
			clearState(serverLevel);
	}

	@Override
	public void update(final Level level) {
		if (!(level instanceof ServerLevel serverLevel))
			return;
		RuntimeState state = getState(serverLevel);
		if (state == null) {
			// Missing state, including a save with no Wave entry, ends the event without a
			// broadcast message.
			finish(serverLevel, false);
			return;
		}
		if (serverLevel.m_46791_() == Difficulty.PEACEFUL) {
			finish(serverLevel, false);
			return;
		}
		// The host may be replaced by another valid player in the level; the state then follows
		// the new host so later lookups start from them.
		final ServerPlayer player = resolveTrackedPlayer(serverLevel, state.hostUuid());
		if (player == null) {
			finish(serverLevel, false);
			return;
		}
		if (!player.m_20148_().equals(state.hostUuid())) {
			state = state.withHost(player.m_20148_());
			setState(serverLevel, state);
		}
		if (state.cooldownTicks() > 0) {
			// The countdown is written to memory only, because the saved tag holds no cooldown.
			// Example: after a wave the cooldown is 240, so 240 updates count it down to 0 and the
			// 241st update spawns the next wave.
			runtimeStates.put(getLevelKey(serverLevel), state.withCooldown(state.cooldownTicks() - 1));
			return;
		}
		trySpawnNextWave(serverLevel, state);
	}

	@Override
	public String beginMessage() {
		return "Zombie Horde incoming!";
	}

	@Override
	public String endMessage() {
		return "Zombie Horde ended.";
	}

	private void trySpawnNextWave(final ServerLevel level, final RuntimeState state) {
		final ServerPlayer player = resolveTrackedPlayer(level, state.hostUuid());
		if (player == null) {
			finish(level, false);
			return;
		}
		// When nothing spawns, the wave number stays the same and the spawn is retried after 40
		// updates, so the horde waits rather than advancing.
		final int waveNumber = state.wave() + 1;
		final int spawned = spawnWave(level, player, waveNumber);
		if (spawned <= 0) {
			runtimeStates.put(getLevelKey(level), state.withCooldown(40));
			return;
		}
		final RuntimeState nextState = new RuntimeState(player.m_20148_(), waveNumber, TICKS_BETWEEN_WAVES);
		announceWave(level, waveNumber, spawned);
		// After wave 5 the state is cleared and the end message is broadcast; nextState is stored
		// only when more waves remain.
		if (waveNumber >= TOTAL_WAVES) {
			clearState(level);
			LegendsEventHelper.endEvent(level, getName(), endMessage());
			return;
		}
		setState(level, nextState);
	}

	private int spawnWave(final ServerLevel level, final ServerPlayer player, final int waveNumber) {
		// The index is clamped to the array, so wave numbers above 5 reuse 50 and those below 1
		// reuse 10.
		final int spawnCount = WAVE_COUNTS[Math.max(0, Math.min(WAVE_COUNTS.length - 1, waveNumber - 1))];
		int spawned = 0;
		// Each zombie runs its own position search. A failed search or a null entity skips that
		// slot, so the returned count can fall below spawnCount.
		for (int index = 0; index < spawnCount; ++index) {
			final BlockPos spawnPos = findSpawnPosition(level, player);
			if (spawnPos == null)
				continue;
			final Zombie zombie = EntityType.f_20501_.m_20615_(level);
			if (zombie == null)
				continue;
			zombie.m_7678_(spawnPos.m_123341_() + 0.5D, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5D, level.f_46441_.m_188501_() * 360.0F,
					0.0F);
			zombie.m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.EVENT, null, null);
			zombie.m_21530_();
			zombie.m_21553_(waveNumber >= 3);
			zombie.m_6710_(player);
			zombie.getPersistentData().m_128379_(TAG_EVENT, true);
			configureWaveLoadout(zombie, waveNumber);
			level.m_7967_(zombie);
			++spawned;
		}
		return spawned;
	}

	private void configureWaveLoadout(final Zombie zombie, final int waveNumber) {
		// Later waves raise the chances and fill more slots; waves 4 and 5 also call
		// m_34336_(true). Example in wave 3: one slot's draw of 0.5 equips the head (0.5 ≤ 0.55),
		// and a separate draw of 0.5 for the legs fails (0.5 > 0.35).
		switch (waveNumber) {
		case 1:
			if (zombie.m_217043_().m_188501_() < 0.25F)
				zombie.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(zombie.m_217043_().m_188499_() ? Items.f_42420_ : Items.f_42421_));
			break;
		case 2:
			maybeEquipArmor(zombie, EquipmentSlot.HEAD, zombie.m_217043_().m_188499_() ? Items.f_42407_ : Items.f_42464_, 0.45F);
			maybeEquipArmor(zombie, EquipmentSlot.CHEST, Items.f_42408_, 0.25F);
			maybeEquipWeapon(zombie, Items.f_42425_, Items.f_42426_, 0.45F);
			break;
		case 3:
			maybeEquipArmor(zombie, EquipmentSlot.HEAD, Items.f_42464_, 0.55F);
			maybeEquipArmor(zombie, EquipmentSlot.CHEST, Items.f_42465_, 0.45F);
			maybeEquipArmor(zombie, EquipmentSlot.LEGS, Items.f_42466_, 0.35F);
			maybeEquipWeapon(zombie, Items.f_42383_, Items.f_42425_, 0.65F);
			break;
		case 4:
			maybeEquipArmor(zombie, EquipmentSlot.HEAD, Items.f_42468_, 0.7F);
			maybeEquipArmor(zombie, EquipmentSlot.CHEST, Items.f_42469_, 0.55F);
			maybeEquipArmor(zombie, EquipmentSlot.LEGS, Items.f_42470_, 0.45F);
			maybeEquipArmor(zombie, EquipmentSlot.FEET, Items.f_42471_, 0.35F);
			maybeEquipWeapon(zombie, Items.f_42383_, Items.f_42384_, 0.8F);
			zombie.m_34336_(true);
			break;
		case 5:
			// Wave 5 first rolls which item to offer, then maybeEquipArmor rolls whether to equip
			// it, so the rarer head item appears with a 0.3 × 0.8 = 0.24 chance.
			maybeEquipArmor(zombie, EquipmentSlot.HEAD, zombie.m_217043_().m_188501_() < 0.3F ? Items.f_42472_ : Items.f_42468_, 0.8F);
			maybeEquipArmor(zombie, EquipmentSlot.CHEST, zombie.m_217043_().m_188501_() < 0.2F ? Items.f_42473_ : Items.f_42469_, 0.7F);
			maybeEquipArmor(zombie, EquipmentSlot.LEGS, Items.f_42470_, 0.6F);
			maybeEquipArmor(zombie, EquipmentSlot.FEET, Items.f_42471_, 0.5F);
			maybeEquipWeapon(zombie, zombie.m_217043_().m_188501_() < 0.2F ? Items.f_42388_ : Items.f_42383_, Items.f_42384_, 0.9F);
			zombie.m_34336_(true);
			break;
		default:
			break;
		}
	}

	private void maybeEquipArmor(final Zombie zombie, final EquipmentSlot slot, final Item item, final float chance) {
		// A draw at or below chance equips the item.
		if (zombie.m_217043_().m_188501_() <= chance) {
			zombie.m_8061_(slot, new ItemStack(item));
			zombie.m_21409_(slot, 0.0F);
		}
	}

	private void maybeEquipWeapon(final Zombie zombie, final net.minecraft.world.item.Item primary, final net.minecraft.world.item.Item secondary,
			final float chance) {
		// Makes two draws: one for whether to equip, one choosing primary or secondary with even
		// odds.
		if (zombie.m_217043_().m_188501_() <= chance) {
			zombie.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(zombie.m_217043_().m_188499_() ? primary : secondary));
			zombie.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
		}
	}

	// Tries close positions first, then wider vertical offsets, then a tight ring as a last resort.
	@Nullable
	private BlockPos findSpawnPosition(final ServerLevel level, final ServerPlayer player) {
		// Pass sizes are 5 offsets × 5 radii × 14 points = 350 columns, then 10 × 5 × 18 = 900,
		// then 10 × 3 × 28 = 840, and each column tries up to seven heights.
		BlockPos found = searchAroundPlayer(level, player, SEARCH_RADII, PREFERRED_VERTICAL_OFFSETS, 14);
		if (found != null)
			return found;
		found = searchAroundPlayer(level, player, SEARCH_RADII, FALLBACK_VERTICAL_OFFSETS, 18);
		if (found != null)
			return found;
		return searchAroundPlayer(level, player, EMERGENCY_RADII, FALLBACK_VERTICAL_OFFSETS, 28);
	}

	@Nullable
	private BlockPos searchAroundPlayer(final ServerLevel level, final ServerPlayer player, final int[] radii, final int[] verticalOffsets, final int pointsPerRadius) {
		// A fresh random base angle on each call spreads successive zombies around the player
		// instead of stacking them on the first open point.
		final double baseAngle = level.f_46441_.m_188500_() * 6.2831854820251465D;
		final int playerY = player.m_20183_().m_123342_();
		// Vertical offset is the outer loop, so every radius at one height is tried before moving
		// to the next offset.
		for (final int verticalOffset : verticalOffsets) {
			final int preferredY = playerY + verticalOffset;
			for (final int radius : radii) {
				for (int point = 0; point < pointsPerRadius; ++point) {
					final double angle = baseAngle + 6.2831855F * point / pointsPerRadius;
					final int blockX = Mth.m_14107_(player.m_20185_() + Math.cos(angle) * radius);
					final int blockZ = Mth.m_14107_(player.m_20189_() + Math.sin(angle) * radius);
					final BlockPos candidate = findOpenGroundAt(level, player, blockX, preferredY, blockZ);
					if (candidate != null)
						return candidate;
				}
			}
		}
		return null;
	}

	@Nullable
	private BlockPos findOpenGroundAt(final ServerLevel level, final ServerPlayer player, final int blockX, final int preferredY, final int blockZ) {
		final int minY = level.m_141937_() + 1;
		final int maxY = level.m_151558_() - 2;
		// Tries heights nearest preferredY first; for example, at 64 the order is 64, 63, 65, 62,
		// 66, 61, 67, each clamped into the range between minY and maxY.
		for (final int localOffset : LOCAL_Y_OFFSETS) {
			final int blockY = Mth.m_14045_(preferredY + localOffset, minY, maxY);
			final BlockPos candidate = new BlockPos(blockX, blockY, blockZ);
			// Candidates that pass the 4.0 distance check against the player's position are
			// rejected.
			if (candidate.m_203195_(player.m_20182_(), 4.0D))
				continue;
			if (isValidSpawnPosition(level, candidate))
				return candidate;
		}
		return null;
	}

	private boolean isValidSpawnPosition(final ServerLevel level, final BlockPos candidate) {
		final EntityType<Zombie> type = EntityType.f_20501_;
		// Three checks run in order: the zombie's placement type, the monster rule for EVENT
		// spawns, and the level check on the zombie's box at the block centre.
		if (!NaturalSpawner.m_47051_(SpawnPlacements.m_21752_(type), level, candidate, type))
			return false;
		return Monster.m_219019_(type, level, MobSpawnType.EVENT, candidate, level.f_46441_)
				&& level.m_45772_(type.m_20585_(candidate.m_123341_() + 0.5D, candidate.m_123342_(), candidate.m_123343_() + 0.5D));
	}

	@Nullable
	private ServerPlayer resolveTrackedPlayer(final ServerLevel level, @Nullable final UUID preferredUuid) {
		if (preferredUuid != null) {
			// The recorded host wins if it is valid and in this same level. Otherwise the first
			// valid player in the level is used, which may be someone else.
			final ServerPlayer preferredPlayer = level.m_7654_().m_6846_().m_11259_(preferredUuid);
			if (isValidHost(preferredPlayer) && preferredPlayer.m_9236_() == level)
				return preferredPlayer;
		}
		for (final ServerPlayer player : level.m_6907_()) {
			if (isValidHost(player))
				return player;
		}
		return null;
	}

	private boolean isValidHost(@Nullable final ServerPlayer player) {
		return player != null && player.m_6084_() && !player.m_7500_() && !player.m_5833_();
	}

	@Nullable
	private ServerPlayer resolveStartablePlayer(final ServerLevel level) {
		for (final ServerPlayer player : level.m_6907_())
			if (isValidHost(player) && canTriggerFor(level, player))
				return player;
		return null;
	}

	/**
	 * When m_46462_ is true anyone qualifies; otherwise the level's value at the player's block
	 * must be 7 or less.
	 */
	private boolean canTriggerFor(final ServerLevel level, final ServerPlayer player) {
		if (level.m_46462_())
			return true;
		return level.m_46803_(player.m_20183_()) <= 7;
	}

	private void announceWave(final ServerLevel level, final int waveNumber, final int spawned) {
		for (final ServerPlayer player : level.m_6907_()) {
			LegendsEventHelper.sendMsg(player, getName() + " - Wave " + waveNumber + "/" + TOTAL_WAVES + " (" + spawned + " zombies)");
		}
	}

	/**
	 * Memory and saved state are cleared before ending the event; the flag only chooses which
	 * endEvent overload runs.
	 */
	private void finish(final ServerLevel level, final boolean broadcastMessage) {
		clearState(level);
		if (broadcastMessage)
			LegendsEventHelper.endEvent(level, getName(), endMessage());
		else
			LegendsEventHelper.endEvent(level, getName());
	}

	@Nullable
	private RuntimeState getState(final ServerLevel level) {
		final String key = getLevelKey(level);
		final RuntimeState state = runtimeStates.get(key);
		if (state != null)
			return state;
		// On a miss in memory the saved tag is read. A restored horde waits 40 updates before its
		// next wave, and a missing Host stays null for resolveTrackedPlayer to fill.
		final CompoundTag tag = LegendsEventSaveData.get(level).getEventData(getName());
		if (!tag.m_128441_(TAG_WAVE))
			return null;
		final UUID hostUuid = tag.m_128403_(TAG_HOST) ? tag.m_128342_(TAG_HOST) : null;
		final RuntimeState restored = new RuntimeState(hostUuid, tag.m_128451_(TAG_WAVE), 40);
		runtimeStates.put(key, restored);
		return restored;
	}

	/**
	 * Writes memory first, then replaces this event's tag in the save data.
	 */
	private void setState(final ServerLevel level, final RuntimeState state) {
		runtimeStates.put(getLevelKey(level), state);
		final CompoundTag tag = new CompoundTag();
		tag.m_128405_(TAG_WAVE, state.wave());
		if (state.hostUuid() != null)
			tag.m_128362_(TAG_HOST, state.hostUuid());
		final LegendsEventSaveData data = LegendsEventSaveData.get(level);
		data.putEventData(getName(), tag);
		data.m_77762_();
	}

	private void clearState(final ServerLevel level) {
		runtimeStates.remove(getLevelKey(level));
		final LegendsEventSaveData data = LegendsEventSaveData.get(level);
		data.removeEventData(getName());
		data.m_77762_();
	}

	private String getLevelKey(final ServerLevel level) {
		return level.m_46472_().m_135782_().toString();
	}

	/**
	 * Immutable: the with methods return copies with one field changed, and callers must store the
	 * result.
	 */
	private record RuntimeState(@Nullable UUID hostUuid, int wave, int cooldownTicks) {

		private RuntimeState withCooldown(final int nextCooldownTicks) {
			return new RuntimeState(hostUuid(), wave(), nextCooldownTicks);
		}

		private RuntimeState withHost(@Nullable final UUID nextHostUuid) {
			return new RuntimeState(nextHostUuid, wave(), cooldownTicks());
		}
	}
}
