/*
 * Keeps the last known shape of each web line and keeps drawing it after the line is discarded, as
 * a falling strand that fades out. capture stores a copy of a line's points and velocity, and all
 * state is reset whenever a different level is seen. Each frame, render moves discarded lines into
 * a time-stamped queue and trims that queue by age and count. It then draws every strand through
 * WebSwingMotion's displacement and alpha functions and WebLineRenderer. Unloading the tracked
 * level clears everything.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.utils.movement.WebSwingMotion;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3d;

/**
 * Client-side only: keeps a snapshot of each web line's shape and, once the line is discarded,
 * renders that frozen shape as a falling strand that fades out instead of letting it vanish.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class ReleasedWebStrands {
	/**
	 * Keyed by the live line and kept in insertion order. Putting a line again updates its
	 * snapshot but keeps its original place, so eviction removes the line first captured.
	 */
	private static final Map<WebLine, Snapshot> ATTACHED = new LinkedHashMap<>();
	/**
	 * Released strands, oldest at the head, each stamped with the frame time at which it was
	 * released.
	 */
	private static final Deque<Falling> FALLING = new ArrayDeque<>();
	/**
	 * The level all stored strands belong to. It is null after a clear.
	 */
	private static Level level;

	private record Snapshot(List<Vec3> points, Vec3 velocity) {}
	private record Falling(Snapshot snapshot, double born) {}

	static void capture(WebLine line, List<Vec3> points, Vec3 velocity) {
		if (level != line.m_9236_()) {
			clear();
			level = line.m_9236_();
		}
		// The points are copied so later changes to the caller's list cannot change the frozen
		// shape.
		ATTACHED.put(line, new Snapshot(List.copyOf(points), velocity));
		// The map is capped at 64 lines, and the oldest inserted entry is dropped first.
		while (ATTACHED.size() > 64) {
			ATTACHED.remove(ATTACHED.keySet().iterator().next());
		}
	}

	@SubscribeEvent
	public static void render(RenderLevelStageEvent event) {
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) {
			return;
		}
		Minecraft mc = Minecraft.m_91087_();
		// If no client level exists, or it is not the tracked one, the stored strands cannot
		// belong to the current world, so everything is dropped.
		if (mc.f_91073_ == null || mc.f_91073_ != level) {
			clear();
			return;
		}
		double now = level.m_46467_() + event.getPartialTick();
		// Promote any strand that was just discarded to a falling strand.
		Iterator<Map.Entry<WebLine, Snapshot>> iterator = ATTACHED.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<WebLine, Snapshot> entry = iterator.next();
			if (entry.getKey().m_213877_()) {
				// Only discarded lines become falling strands. Lines removed for any other reason
				// are simply forgotten.
				if (entry.getKey().m_146911_() == Entity.RemovalReason.DISCARDED) {
					FALLING.addLast(new Falling(entry.getValue(), now));
				}
				iterator.remove();
			}
		}
		// Only the head is checked, since entries are appended with the current time. It is
		// dropped once it is over 34 ticks old, or while more than 48 strands are queued.
		while (!FALLING.isEmpty() && (now - FALLING.peekFirst().born > 34.0 || FALLING.size() > 48)) {
			FALLING.removeFirst();
		}
		if (FALLING.isEmpty()) {
			return;
		}
		MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
		RenderType type = WebSilkMaterial.released();
		VertexConsumer buffer = buffers.m_6299_(type);
		PoseStack.Pose pose = event.getPoseStack().m_85850_();
		Vec3 camera = event.getCamera().m_90583_();
		for (Falling falling : FALLING) {
			Snapshot snapshot = falling.snapshot;
			double age = now - falling.born;
			float alpha = (float) WebSwingMotion.releasedStrandAlpha(age);
			List<Vec3> points = snapshot.points;
			// All points are measured from the first point, so the fall displacement is applied
			// relative to the anchor and then added back.
			Vec3 anchor = points.get(0);
			double total = 0;
			for (int i = 1; i < points.size(); i++) {
				total += points.get(i).m_82554_(points.get(i - 1));
			}
			double travelled = 0;
			Vec3 previous = anchor;
			for (int i = 1; i < points.size(); i++) {
				Vec3 from = points.get(i - 1);
				Vec3 to = points.get(i);
				double segment = from.m_82554_(to);
				// Each segment is split into roughly 2-block steps, but never fewer than 2. For
				// example, a 5-block segment gets ceil(2.5) = 3 steps, and a 1-block segment gets
				// 2.
				int steps = Math.max(2, (int) Math.ceil(segment / 2.0));
				for (int step = 1; step <= steps; step++) {
					double t = (double) step / steps;
					Vec3 point = from.m_165921_(to, t).m_82546_(anchor);
					// The fraction of the whole strand's length reached so far. Clamping the
					// divisor at 0.01 prevents division by zero on a strand whose points coincide.
					double fraction = (travelled + segment * t) / Math.max(0.01, total);
					Vector3d fallen = WebSwingMotion.releasedStrandPoint(
							new Vector3d(point.f_82479_, point.f_82480_, point.f_82481_),
							new Vector3d(snapshot.velocity.f_82479_, snapshot.velocity.f_82480_, snapshot.velocity.f_82481_),
							fraction, age);
					Vec3 next = anchor.m_82520_(fallen.x, fallen.y, fallen.z);
					// Positions are made camera-relative before drawing. Light is sampled at the
					// midpoint of each piece.
					WebLineRenderer.drawSegment(
							previous.m_82546_(camera).m_252839_(), next.m_82546_(camera).m_252839_(),
							1.0, 0.0F, 0.0F, buffer, pose.m_252922_(), pose.m_252943_(),
							WebSilkMaterial.lightAt(level, previous.m_165921_(next, 0.5)), alpha);
					previous = next;
				}
				travelled += segment;
			}
		}
		// The batch for this render type is finished here, so the strands are drawn during this
		// stage rather than later.
		buffers.m_109912_(type);
	}

	@SubscribeEvent
	public static void unload(LevelEvent.Unload event) {
		if (event.getLevel() == level) {
			clear();
		}
	}

	private static void clear() {
		ATTACHED.clear();
		FALLING.clear();
		level = null;
	}
}
