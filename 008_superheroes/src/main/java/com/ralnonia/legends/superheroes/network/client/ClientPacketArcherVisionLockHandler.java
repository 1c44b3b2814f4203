/*
 * Each client tick, while the local player has Archer Vision active, this reads the lock id that
 * ClientPacketArcherVisionLock stores in the player's persistent data. It resolves that id to a
 * living entity in the client level and turns the player's yaw and pitch a bounded step toward it.
 * The packet only writes the id and this handler only reads it, so a lock stays in effect across
 * ticks until a negative id replaces it.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Each client tick, turns the local player's view toward the Archer Vision lock target
 * while the ability is active.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class ClientPacketArcherVisionLockHandler {

	/**
	 * Must match the key that ClientPacketArcherVisionLock writes, or the handler never sees a
	 * lock.
	 */
	private static final String NBT_LOCK_ID = "ArcherVisionLockId";
	/**
	 * Passed as the per-tick bound to approachAngle. For example, a 90 degree gap is covered in
	 * three ticks: 35, then 35, then 20.
	 */
	private static final float TURN_SPEED_DEG_PER_TICK = 35F;

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// The tick event fires in two phases, and filtering to END turns the camera once per tick
		// instead of twice.
		if (event.phase != TickEvent.Phase.END) return;
		Minecraft mc = Minecraft.m_91087_();
		Player player = mc.f_91074_;
		if (player == null || mc.f_91073_ == null) return;
		// The lock id stays in persistent data while the ability is off; it is just ignored until
		// the ability is active again.
		if (!EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARCHER_VISION.get())) return;

		CompoundTag data = player.getPersistentData();
		int id = data.m_128451_(NBT_LOCK_ID);
		// A negative id, such as the -1 the server sends to clear a lock, means there is nothing
		// to face.
		if (id < 0) return;
		Entity e = mc.f_91073_.m_6815_(id);
		// If the id names an entity that is not loaded, is not a LivingEntity, or fails m_6084_,
		// the view is left untouched.
		if (!(e instanceof LivingEntity target) || !target.m_6084_()) return;

		forceCameraFace(player, target, TURN_SPEED_DEG_PER_TICK);
	}

	/**
	 * Rotates the player's yaw/pitch toward the target at most {@code maxTurnDegPerTick} per tick.
	 */
	private static void forceCameraFace(Player player, LivingEntity target, float maxTurnDegPerTick) {
		Vec3 eye = player.m_20299_(1F);
		// The aim point sits above the target's m_20182_ position by 60% of its m_20206_ value,
		// not at its base.
		Vec3 aim = target.m_20182_().m_82520_(0, target.m_20206_() * 0.6, 0);
		Vec3 diff = aim.m_82546_(eye);
		if (diff.m_82556_() < 1e-6) return;

		double dx = diff.f_82479_;
		double dy = diff.f_82480_;
		double dz = diff.f_82481_;
		// Both angles are converted from radians with 180/π. The -90 shifts the m_14136_(dz, dx)
		// angle into the player's yaw frame, and pitch is negated, so a target above the eye gives
		// a negative pitch.
		float desiredYaw = (float) (Mth.m_14136_(dz, dx) * 180F / Math.PI) - 90F;
		double horiz = Math.sqrt(dx * dx + dz * dz);
		float desiredPitch = (float) -(Mth.m_14136_(dy, horiz) * 180F / Math.PI);

		float newYaw = approachAngle(player.m_146908_(), desiredYaw, maxTurnDegPerTick);
		float newPitch = approachAngle(player.m_146909_(), desiredPitch, maxTurnDegPerTick);

		// The same newYaw goes into m_146922_, f_19859_, m_5616_ and f_20886_, and newPitch goes
		// into m_146926_ and f_19860_, so all of these rotation slots agree after the turn.
		player.m_146922_(newYaw);
		player.m_146926_(newPitch);
		player.f_19859_ = newYaw;
		player.f_19860_ = newPitch;
		player.m_5616_(newYaw);
		player.f_20886_ = newYaw;
	}

	/** Approach {@code target} by at most {@code maxStep} degrees from {@code current}. */
	private static float approachAngle(float current, float target, float maxStep) {
		// The difference from current to target passes through m_14177_ before m_14036_ bounds it
		// to -maxStep..maxStep; the result is added to the current angle, not set outright.
		float delta = Mth.m_14177_(target - current);
		delta = Mth.m_14036_(delta, -maxStep, maxStep);
		return current + delta;
	}
}
