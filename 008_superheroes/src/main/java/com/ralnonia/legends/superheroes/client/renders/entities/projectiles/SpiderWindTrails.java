/*
 * Draws short, fading wind streaks behind fast-moving players who have SPIDER_WALL_CRAWLING or an
 * active glide, and plays a looping wind sound for the local player. The end-phase client tick
 * builds Streak records into the shared STREAKS deque, and the AFTER_PARTICLES render stage reads
 * the same deque and draws each record as a tapered quad. The static level field ties both
 * handlers to one world: when mc.f_91073_ changes, the streaks are dropped and the wind sound is
 * stopped. A MomentumWind starts once windSpeed passes 1.8 and then keeps its own volume in step
 * with windSpeed.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class SpiderWindTrails {
	/**
	 * Oldest streak is at the head because streaks are only appended. Pruning therefore removes
	 * from the front, and the deque is trimmed back to 192 again after each tick's additions.
	 */
	private static final Deque<Streak> STREAKS = new ArrayDeque<>();
	private static Level level;
	private static MomentumWind wind;

	/**
	 * Runs only in the END phase, so the work happens once per client tick.
	 */
	@SubscribeEvent
	public static void tick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		Minecraft mc = Minecraft.m_91087_();
		// This is a reference comparison, so it also fires when the world becomes null.
		if (mc.f_91073_ != level) {
			STREAKS.clear();
			level = mc.f_91073_;
			if (wind != null) {
				wind.finish();
				wind = null;
			}
		}
		// Returning here leaves existing streaks untouched when m_91104_ is true.
		if (level == null || mc.m_91104_()) return;
		// Clearing the reference once m_7801_ reports true lets a new wind start on a later tick.
		if (wind != null && wind.m_7801_()) wind = null;
		if (wind == null && windSpeed(mc.f_91074_) > 1.8) {
			wind = new MomentumWind(mc.f_91074_);
			mc.m_91106_().m_120367_(wind);
		}
		// Streaks older than 9 ticks go first, which matches the render fade. For example, one
		// born at 100 is removed at now=110.
		long now = level.m_46467_();
		while (!STREAKS.isEmpty() && (now - STREAKS.peekFirst().born > 9 || STREAKS.size() > 192)) STREAKS.removeFirst();
		for (Player p : mc.f_91073_.m_6907_()) {
			if (p.m_20182_().m_82557_(mc.f_91063_.m_109153_().m_90583_()) > 64.0 * 64.0 || p.m_20145_() || p.m_20096_() || p.m_20072_()) continue;
			if (!EntityHelper.hasAbility(p, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get()) && !GlidingAbility.active(p)) continue;
			// The local player uses m_20184_. Other players use the difference between m_20182_
			// and the stored f_19790_/f_19791_/f_19792_ coordinates.
			Vec3 motion = p == mc.f_91074_ ? p.m_20184_() : p.m_20182_().m_82546_(new Vec3(p.f_19790_, p.f_19791_, p.f_19792_));
			double speed = motion.m_82553_();
			if (speed < 0.85 || speed > 8.0) continue;
			Vec3 direction = motion.m_82541_();
			Vec3 side = direction.m_82537_(new Vec3(0, 1, 0));
			// Falls back to the x axis when the side vector is too short to normalize reliably.
			if (side.m_82556_() < 0.01) side = new Vec3(1, 0, 0);
			side = side.m_82541_();
			float pullout = GlidingAbility.active(p) ? GlidingAbility.pullout(p) : 0;
			// With speed 1.85 and no pullout, strength is 1.0*0.08 = 0.08. It reaches the 0.28 cap
			// at speed 4.35 without pullout.
			float strength = (float) Math.min(0.28, (speed - 0.85) * 0.08 + pullout * 0.12);
			// Adds one streak on each side, offset 0.85 while gliding and 0.37 otherwise. For
			// speed 2, the tail is 2.4 long on the +1 side and 1.9 on the -1 side, each capped at
			// 3.5.
			for (int sides : new int[]{-1, 1}) {
				Vec3 start = p.m_20182_().m_82520_(0, 1.2, 0).m_82549_(side.m_82490_(sides * (GlidingAbility.active(p) ? 0.85 : 0.37)));
				Vec3 end = start.m_82546_(direction.m_82490_(Math.min(3.5, speed * (sides == 1 ? 1.2 : 0.95))));
				STREAKS.addLast(new Streak(start, end, now, strength));
			}
			// Adds a lower extra streak when f_19797_ is a multiple of 3 or pullout exceeds 0.2.
			// Its side alternates with the parity of f_19797_, its length is fixed at 1.8 and its
			// alpha is 45% of strength.
			if (speed > 1.6 && (p.f_19797_ % 3 == 0 || pullout > 0.2F)) {
				Vec3 start = p.m_20182_().m_82520_(0, 0.8, 0).m_82549_(side.m_82490_((p.f_19797_ % 2 == 0 ? 1 : -1) * 0.9));
				STREAKS.addLast(new Streak(start, start.m_82546_(direction.m_82490_(1.8)), now, strength * 0.45F));
			}
		}
		while (STREAKS.size() > 192) STREAKS.removeFirst();
	}

	/**
	 * Tick never adopts a new world here; it only clears on a mismatch and leaves level for tick
	 * to update.
	 */
	@SubscribeEvent
	public static void render(RenderLevelStageEvent event) {
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES || STREAKS.isEmpty() || level == null) return;
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ != level) {
			STREAKS.clear();
			return;
		}
		MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
		RenderType type = RenderType.m_110502_();
		VertexConsumer vertices = buffers.m_6299_(type);
		Matrix4f matrix = event.getPoseStack().m_85850_().m_252922_();
		Vec3 camera = event.getCamera().m_90583_();
		// Adding the partial tick makes the fade and drift smooth between ticks.
		double now = level.m_46467_() + event.getPartialTick();
		for (Streak s : STREAKS) {
			if (s.start.m_82557_(camera) > 64.0 * 64.0) continue;
			double age = now - s.born;
			// The fade is linear: age 4.5 gives half alpha, and age 9 or more gives zero.
			float alpha = s.alpha * (float) Math.max(0, 1.0 - age / 9.0);
			Vec3 direction = s.end.m_82546_(s.start);
			// Half-width is 0.014, taken across the streak relative to the camera-to-start vector.
			Vec3 width = direction.m_82537_(camera.m_82546_(s.start)).m_82541_().m_82490_(0.014);
			// Because direction is end minus start and not normalized, drift is a share of the
			// streak's length. At age 5 it moves 6% of that length along the streak.
			Vec3 drift = direction.m_82490_(age * 0.012);
			Vec3 a = s.start.m_82549_(drift).m_82546_(camera);
			Vec3 b = s.end.m_82549_(drift).m_82546_(camera);
			// The start edge is full width at full alpha, while the end edge is 20% width at zero
			// alpha, giving a tapered, fading tail.
			vertex(vertices, matrix, a.m_82546_(width), alpha);
			vertex(vertices, matrix, a.m_82549_(width), alpha);
			vertex(vertices, matrix, b.m_82549_(width.m_82490_(0.2)), 0);
			vertex(vertices, matrix, b.m_82546_(width.m_82490_(0.2)), 0);
		}
		// Flushes this render type so the streaks are drawn within this stage.
		buffers.m_109912_(type);
	}

	private static void vertex(VertexConsumer v, Matrix4f m, Vec3 p, float alpha) {
		v.m_252986_(m, (float) p.f_82479_, (float) p.f_82480_, (float) p.f_82481_).m_85950_(0.87F, 0.94F, 1.0F, alpha).m_5752_();
	}

	private static double windSpeed(Player player) {
		// Gliding alone gives zero here, unlike the trail filter, so only SPIDER_WALL_CRAWLING
		// players get wind.
		if (player == null || !player.m_6084_() || player.m_5833_() || player.m_20096_() || player.m_20072_() || player.m_20159_() || player.m_150110_().f_35935_ || !EntityHelper.hasAbility(player, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get())) return 0;
		double speed = player.m_20184_().m_82553_();
		// Non-finite speeds and speeds of 12 or more count as zero.
		return Double.isFinite(speed) && speed < 12.0 ? speed : 0;
	}

	private record Streak(Vec3 start, Vec3 end, long born, float alpha) {
	}

	private static final class MomentumWind extends AbstractTickableSoundInstance {
		private final Player player;

		private MomentumWind(Player player) {
			super(LegendsSounds.WIND_CONSTANT, SoundSource.PLAYERS, player.m_217043_());
			this.player = player;
			this.f_119578_ = true;
			this.f_119579_ = 0;
			this.f_119582_ = true;
			this.f_119580_ = SoundInstance.Attenuation.NONE;
			this.f_119573_ = 0.0F;
			this.f_119574_ = 1.0F;
		}

		@Override
		public boolean m_7784_() {
			return true;
		}

		@Override
		public void m_7788_() {
			Minecraft mc = Minecraft.m_91087_();
			if (mc.f_91074_ != player || mc.f_91073_ != player.m_9236_()) {
				m_119609_();
				return;
			}
			double speed = windSpeed(player);
			// Intensity rises from 0 at speed 1.5 to 1 at 5.0. For example, speed 3.25 gives 0.5
			// and a target volume of 0.08.
			float intensity = (float) Math.max(0, Math.min(1, (speed - 1.5) / 3.5));
			float targetVolume = intensity * 0.16F;
			// f_119573_ starts at 0 and closes 15% of the gap to the target each tick, so the
			// sound fades in and out.
			this.f_119573_ += (targetVolume - this.f_119573_) * 0.15F;
			// f_119574_ eases toward a value from 0.9 to 1.15 at 12% per tick.
			this.f_119574_ += (0.9F + intensity * 0.25F - this.f_119574_) * 0.12F;
			// Stops only after the target is zero and the eased value has fallen below 0.001.
			if (targetVolume == 0 && this.f_119573_ < 0.001F) m_119609_();
		}

		private void finish() {
			m_119609_();
		}
	}
}
