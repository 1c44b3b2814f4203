package com.ralnonia.legends.superheroes.utils.movement;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Motion helpers for the speed mirage split: a sideways direction from yaw
 * and a step that is dropped when it would collide or leave the ground.
 */
public final class SpeedMirageSplitMotion {
	private SpeedMirageSplitMotion() {
	}

	public static Vec3 right(float yaw) {
		double radians = Math.toRadians(yaw);
		// Yaw 0 gives (-1, 0, 0); yaw 90 gives (0, 0, -1), up to rounding.
		return new Vec3(-Math.cos(radians), 0.0, -Math.sin(radians));
	}

	public static Vec3 safeStep(Entity entity, Vec3 requested) {
		// Near-zero requests become no movement.
		if (requested.m_82556_() < 1.0E-8)
			return Vec3.f_82478_;
		// The whole swept path, slightly widened, must stay inside the world border and collide
		// with nothing, or the step is dropped.
		AABB route = entity.m_20191_().m_82369_(requested).m_82406_(1.0E-5);
		if (!entity.m_9236_().m_6857_().m_61935_(route) ||
				entity.m_9236_().m_186434_(entity, route).iterator().hasNext())
			return Vec3.f_82478_;
		AABB contact = entity.m_20191_().m_82383_(requested);
		// Starting from the ground, the destination needs something within 0.3 below it, so the
		// step never leaves a ledge.
		if (entity.m_20096_() && !entity.m_9236_().m_186434_(entity,
				contact.m_82386_(0.0, -0.3, 0.0).m_82406_(0.05)).iterator().hasNext())
			return Vec3.f_82478_;
		return requested;
	}
}
