/*
 * Keeps a short-lived, client-side list of heard sound cues for the local player's super-hearing
 * sense. Sounds enter through accept, which prunes via tick, then filters by config toggle,
 * self-sound rules and the ability's range, and either refreshes a matching cue or appends a new
 * one, capped at 32. tick drops everything when the client level changes or the sense turns off,
 * and removes expired or disabled cues. Readers take a snapshot with cues() and ask each Cue for
 * its anchor point and fade.
 */
package com.ralnonia.legends.client.senses;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.utility.SuperHearingAbility;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.senses.HearingKind;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public final class HearingState {
	/**
	 * Shared mutable list, ordered by when each cue was first added; a merged cue keeps its slot.
	 */
	private static final List<Cue> CUES = new ArrayList<>();
	/**
	 * Last level seen by tick, compared by identity to detect a world change.
	 */
	private static Object level;

	private HearingState() {
	}

	public static boolean active() {
		return Minecraft.m_91087_().f_91074_ != null
				&& EntityHelper.canSeeSounds(Minecraft.m_91087_().f_91074_);
	}

	public static void tick() {
		Minecraft mc = Minecraft.m_91087_();
		// Drop all cues when the level changes or the sense is no longer active
		if (level != mc.f_91073_ || !active()) {
			CUES.clear();
			level = mc.f_91073_;
		}
		// Expiry pruning needs a level for the game time; a cue lives only while game time is
		// below its expires tick.
		if (mc.f_91073_ != null)
			CUES.removeIf(cue -> cue.expires <= mc.f_91073_.m_46467_() || !enabled(cue.kind));
	}

	public static List<Cue> cues() {
		// Returns an unmodifiable copy, so callers can iterate while accept or tick change the
		// list.
		return List.copyOf(CUES);
	}

	public static boolean enabled(HearingKind kind) {
		return switch (kind) {
			case MOVEMENT -> LegendsClientConfig.HEARING_MOVEMENT.get();
			case COMBAT -> LegendsClientConfig.HEARING_COMBAT.get();
			case CREATURE -> LegendsClientConfig.HEARING_CREATURES.get();
			case MECHANISM -> LegendsClientConfig.HEARING_MECHANISMS.get();
		};
	}

	/**
	 * A sourceId below zero means no entity source; such cues are matched by position instead of
	 * identity.
	 */
	public static void accept(Vec3 position, HearingKind kind, float strength, int sourceId) {
		Minecraft mc = Minecraft.m_91087_();
		// Pruning first means an expired cue is never refreshed back to life by the merge below.
		tick();
		if (!active() || mc.f_91073_ == null || !enabled(kind) || !Float.isFinite(strength) || strength <= 0
				|| !Double.isFinite(position.m_82556_()))
			return;
		// distance is squared, so 2.25 below means 1.5 blocks and range is squared before
		// comparing.
		double distance = mc.f_91074_.m_20182_().m_82557_(position);
		// The player's own sounds are dropped, and with HEARING_IGNORE_SELF on, anonymous movement
		// sounds within 1.5 blocks are dropped too.
		if (SuperHearingAbility.isOwnSound(mc.f_91074_, sourceId)
				|| LegendsClientConfig.HEARING_IGNORE_SELF.get() && sourceId < 0
						&& kind == HearingKind.MOVEMENT && distance < 2.25)
			return;
		LegendsAssignableAbility ability = EntityHelper.getAssignableAbility(
				mc.f_91074_, LegendsAbilities.SUPER_HEARING.get());
		if (ability == null)
			return;
		// Quieter sounds are only heard from closer by
		double range = Math.min(128.0,
				Math.max(0, ability.getRange(mc.f_91074_))) * Math.sqrt(Mth.m_14036_(strength, 0, 1));
		// Example: range 64 and strength 0.25 give 64 × 0.5 = 32 blocks, so anything beyond 1024
		// squared blocks is ignored; range is capped at 128 and a negative range gives 0.
		if (distance > range * range)
			return;
		long now = mc.f_91073_.m_46467_();
		Entity source = sourceId < 0 ? null : mc.f_91073_.m_6815_(sourceId);
		UUID sourceUuid = source == null ? null : source.m_20148_();
		for (int i = 0; i < CUES.size(); i++) {
			Cue old = CUES.get(i);
			if (old.kind != kind)
				continue;
			// Entity cues match on id and UUID together; anonymous cues match any other anonymous
			// cue of the same kind within 2 blocks.
			boolean same = sourceId >= 0
					? old.sourceId == sourceId && Objects.equals(old.sourceUuid, sourceUuid)
					: old.sourceId < 0 && old.position.m_82554_(position) < 2.0;
			if (!same)
				continue;
			// A merge moves the cue to the new position, keeps the louder strength and restarts
			// the 40-tick expiry. The start tick is kept if the old one is under 30 ticks old, so
			// rapid repeats do not restart the spark animation in SenseRenderEvents.
			CUES.set(i, new Cue(position, kind, Math.max(strength, old.strength),
					now - old.started < 30 ? old.started : now, now + 40L, sourceId, sourceUuid));
			return;
		}
		// At 32 cues the earliest-added one is evicted before appending.
		if (CUES.size() >= 32)
			CUES.remove(0);
		CUES.add(new Cue(position, kind, Mth.m_14036_(strength, 0, 1), now, now + 40L, sourceId, sourceUuid));
	}

	public record Cue(Vec3 position, HearingKind kind, float strength, long started, long expires, int sourceId,
			UUID sourceUuid) {
		/**
		 * Tracks the live source only while it is alive, has the recorded UUID (so a reused id
		 * does not match) and stays within 16 blocks of the sound; otherwise it uses the stored
		 * position raised by 0.35.
		 */
		public Vec3 destination(float partial) {
			ClientLevel world = Minecraft.m_91087_().f_91073_;
			Entity source = world == null || sourceId < 0 ? null : world.m_6815_(sourceId);
			// Follow the source entity while it is alive and still near the sound
			return source != null && source.m_6084_()
					&& source.m_20148_().equals(sourceUuid)
					&& source.m_20182_().m_82554_(position) < 16
							? source.m_20318_(partial).m_82520_(0, source.m_20206_() * 0.55, 0)
							: position.m_82520_(0, 0.35, 0);
		}

		/**
		 * Fades linearly over the 40-tick lifetime, clamped to 0..1: expires 140, tick 120 and
		 * partial 0.5 give 19.5 / 40 = 0.4875.
		 */
		public float opacity(long tick, float partial) {
			return Mth.m_14036_((expires - tick - partial) / 40f, 0, 1);
		}
	}
}
