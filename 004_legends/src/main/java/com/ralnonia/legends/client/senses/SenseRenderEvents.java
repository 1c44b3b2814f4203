/*
 * Connects the senses to Forge's client events. The END phase of each client tick advances
 * XRayScene and HearingState, and each positional world sound is classified and handed to
 * HearingState on the main thread. Each frame, X-ray passage edges and hearing cues are drawn as
 * coloured lines in world space. Drawing needs two stages in order: AFTER_ENTITIES copies the
 * world pose into worldView, and AFTER_LEVEL consumes and clears it, so no pose carries into the
 * next frame. All segments go through line into the SENSE_LINES buffer, which is flushed once at
 * the end.
 */
package com.ralnonia.legends.client.senses;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.assignable.utility.SuperHearingAbility;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.senses.HearingKind;
import com.ralnonia.legends.senses.PassageScanner;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.sound.SoundEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class SenseRenderEvents {
	/**
	 * Pose copied at AFTER_ENTITIES; null when neither sense was active, or after AFTER_LEVEL has
	 * used it.
	 */
	private static PoseStack worldView;

	@SubscribeEvent
	public static void tick(TickEvent.ClientTickEvent event) {
		// The tick event fires in two phases; acting only on END advances both senses once per
		// tick.
		if (event.phase != TickEvent.Phase.END)
			return;
		XRayScene.tick();
		HearingState.tick();
	}

	@SubscribeEvent
	public static void localSound(SoundEvent.SoundSourceEvent event) {
		SoundInstance sound = event.getSound();
		// Sounds from ClientSoundInstance, sounds where m_7796_ is true and unattenuated sounds
		// never become cues.
		if (sound == null || sound instanceof ClientSoundInstance || sound.m_7796_()
				|| sound.m_7438_() == SoundInstance.Attenuation.NONE)
			return;
		// A null kind from classify means the sound fits no hearing category and is ignored.
		HearingKind kind = HearingKind.classify(sound.m_7904_(), sound.m_8070_());
		if (kind == null)
			return;
		Minecraft mc = Minecraft.m_91087_();
		ClientLevel world = mc.f_91073_;
		if (world == null || sound.m_5891_() == null)
			return;
		// Position and volume are read now, before the deferred task runs.
		Vec3 position = new Vec3(sound.m_7772_(), sound.m_7780_(), sound.m_7778_());
		float volume = sound.m_7769_();
		// Handle on the main thread, and only if the level has not changed meanwhile
		mc.execute(() -> {
			if (mc.f_91073_ != world || !HearingState.active())
				return;
			// The source entity is resolved against the level captured above; accept treats a
			// negative result as no entity.
			int source = SuperHearingAbility.resolveSoundSource(world, position, sound.m_8070_(), kind);
			HearingState.accept(position, kind, volume, source);
		});
	}

	@SubscribeEvent
	public static void render(RenderLevelStageEvent event) {
		if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
			worldView = null;
			// Keep a copy of the world pose to draw with after the level has rendered
			if (XRayScene.active() || HearingState.active()) {
				worldView = new PoseStack();
				// Both the position matrix and the normal matrix are copied, because line
				// transforms normals with the latter.
				worldView.m_85850_().m_252922_().set(event.getPoseStack().m_85850_().m_252922_());
				worldView.m_85850_().m_252943_().set(event.getPoseStack().m_85850_().m_252943_());
			}
			return;
		}
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_LEVEL)
			return;
		PoseStack pose = worldView;
		worldView = null;
		Minecraft mc = Minecraft.m_91087_();
		// Nothing is drawn without a stored pose, a player or a level, or when the f_92062_ option
		// flag is set.
		if (pose == null || mc.f_91073_ == null || mc.f_91074_ == null || mc.f_91066_.f_92062_)
			return;
		boolean xray = XRayScene.active();
		boolean hearing = HearingState.active();
		if (!xray && !hearing)
			return;
		MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
		VertexConsumer lines = buffers.m_6299_(LegendsRenderTypes.SENSE_LINES);
		Vec3 camera = event.getCamera().m_90583_();
		pose.m_85836_();
		// Translating by the negated camera position lets every vertex below be given in world
		// coordinates.
		pose.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
		// The finally block pops the pose and flushes SENSE_LINES even if drawing throws, so the
		// stack stays balanced.
		try {
			if (xray) {
				int drawn = 0;
				// Edges farther from the player's eyes than the smaller of the scene range and
				// XRAY_PASSAGE_RANGE are skipped. At most 6000 edges are drawn, taken in the order
				// edges() returns them.
				double range = Math.min(XRayScene.range(mc.f_91074_),
						LegendsClientConfig.XRAY_PASSAGE_RANGE.get());
				for (PassageScanner.Edge edge : XRayScene.edges()) {
					Vec3 start = new Vec3(edge.x(), edge.y(), edge.z());
					double distance = start.m_82554_(mc.f_91074_.m_146892_());
					if (distance > range)
						continue;
					if (++drawn > 6000)
						break;
					// Alpha fades with distance, clamped between 0.12 and 0.8: range 32 and
					// distance 8 give 0.85 × 0.75 = 0.6375.
					float alpha = (float) Mth.m_14008_(0.85 * (1 - distance / range), 0.12, 0.8);
					// Each edge is a one-block segment from its corner along x, y or z for axis 0,
					// 1 or 2; Math.max(1, range) keeps the depth divisor at least 1.
					line(pose, lines, start, start.m_82520_(edge.axis() == 0 ? 1 : 0, edge.axis() == 1 ? 1 : 0,
							edge.axis() == 2 ? 1 : 0), depthColor(edge.surface().color, distance / Math.max(1, range)), alpha);
				}
			}
			if (hearing) {
				for (HearingState.Cue cue : HearingState.cues()) {
					if (!HearingState.enabled(cue.kind()))
						continue;
					float alpha = cue.opacity(mc.f_91073_.m_46467_(), event.getPartialTick()) * 0.85f;
					// With opacity scaled by 0.85, the radius runs from 0.2975 on a fresh cue to
					// 0.85 as it fades, so the ring widens while it dims.
					double radius = 0.2 + (1 - alpha) * 0.65;
					Vec3 center = cue.destination(event.getPartialTick());
					Vec3 origin = mc.f_91074_.m_20299_(event.getPartialTick()).m_82520_(0, -0.25, 0);
					double age = mc.f_91073_.m_46467_() + event.getPartialTick() - cue.started();
					// age counts ticks since the cue started; travel is the flight time in ticks,
					// 0.45 per block of distance from just below the eyes, clamped to 8..24.
					double travel = Mth.m_14008_(origin.m_82554_(center) * 0.45, 8, 24);
					// Sparks travelling from the player towards the sound
					for (int spark = 0; spark < 3; spark++) {
						// Each spark starts 3 ticks after the previous one and is drawn only while
						// progress is strictly between 0 and 1: distance 20 gives travel 9, so at
						// age 6 the sparks sit at 0.67, 0.33 and not yet started.
						double progress = (age - spark * 3) / travel;
						if (progress <= 0 || progress >= 1)
							continue;
						Vec3 head = origin.m_165921_(center, progress);
						// The tail trails the head by 2.5% of the path, and a vertical tick 0.09
						// tall marks the head.
						Vec3 tail = origin.m_165921_(center, Math.max(0, progress - 0.025));
						line(pose, lines, tail, head, cue.kind().color, alpha);
						line(pose, lines, head.m_82520_(0, -0.045, 0), head.m_82520_(0, 0.045, 0), cue.kind().color, alpha);
					}
					// Ring around the sound position
					for (int i = 0; i < 16; i++) {
						// Sixteen segments of π/8 each close a horizontal circle around center.
						double a = i * Math.PI / 8;
						double b = (i + 1) * Math.PI / 8;
						line(pose, lines, center.m_82520_(Math.cos(a) * radius, 0, Math.sin(a) * radius),
								center.m_82520_(Math.cos(b) * radius, 0, Math.sin(b) * radius), cue.kind().color, alpha);
					}
					line(pose, lines, center.m_82520_(0, -0.3, 0), center.m_82520_(0, 0.3, 0), cue.kind().color, alpha);
				}
			}
		} finally {
			pose.m_85849_();
			buffers.m_109912_(LegendsRenderTypes.SENSE_LINES);
		}
	}

	/**
	 * Blends each channel toward 0x91A0B4 by up to 65%: depth 0.5 gives a mix of 0.325, depth 1 or
	 * more gives the full 0.65, and depth 0 leaves the colour unchanged.
	 */
	private static int depthColor(int color, double depth) {
		double mix = Mth.m_14008_(depth * 0.65, 0, 0.65);
		int r = (int) Mth.m_14139_(mix, color >> 16 & 255, 0x91);
		int g = (int) Mth.m_14139_(mix, color >> 8 & 255, 0xA0);
		int b = (int) Mth.m_14139_(mix, color & 255, 0xB4);
		return r << 16 | g << 8 | b;
	}

	/**
	 * Emits one segment as two vertices, splitting the packed RGB colour into 0..1 floats and
	 * giving both ends the segment's unit direction as normal, each transformed by the current
	 * pose.
	 */
	private static void line(PoseStack pose, VertexConsumer lines, Vec3 a, Vec3 b, int color, float alpha) {
		Vec3 direction = b.m_82546_(a).m_82541_();
		float r = (color >> 16 & 255) / 255f;
		float g = (color >> 8 & 255) / 255f;
		float blue = (color & 255) / 255f;
		PoseStack.Pose transform = pose.m_85850_();
		lines.m_252986_(transform.m_252922_(), (float) a.f_82479_, (float) a.f_82480_, (float) a.f_82481_)
				.m_85950_(r, g, blue, alpha).m_252939_(transform.m_252943_(), (float) direction.f_82479_,
						(float) direction.f_82480_, (float) direction.f_82481_).m_5752_();
		lines.m_252986_(transform.m_252922_(), (float) b.f_82479_, (float) b.f_82480_, (float) b.f_82481_)
				.m_85950_(r, g, blue, alpha).m_252939_(transform.m_252943_(), (float) direction.f_82479_,
						(float) direction.f_82480_, (float) direction.f_82481_).m_5752_();
	}
}
