package com.ralnonia.legends.superheroes.utils.movement;

import org.joml.Vector3d;

/**
 * Pure, dependency-light model of Batman's cape glider. The cape does not
 * add speed; it bends the horizontal airspeed toward the look direction and,
 * when braking, trades part of that energy for lift.
 */
public final class BatCapeMotion {
	private BatCapeMotion() {
	}

	/**
	 * @param look player look direction; only its horizontal part is used
	 * @param braking whether the cape brakes, slowing and lifting the glide
	 * @param strafe sideways steering, -1 to 1
	 */
	public static Vector3d apply(Vector3d incoming, Vector3d look,
								 boolean braking, double strafe) {
		Vector3d current = new Vector3d(incoming);
		double speed = current.length();
		// Look rotated by the strafe: x - z*s*0.45, z + x*s*0.45; s = 1 turns it about 24 degrees,
		// since atan(0.45) is about 24.2.
		Vector3d target = new Vector3d(
				look.x - look.z * strafe * 0.45,
				0.0,
				look.z + look.x * strafe * 0.45);
		double horizontalSpeed = Math.hypot(current.x, current.z);
		// Skips turning for a vertical look or near-zero horizontal speed, so no zero vector is
		// normalised.
		if (target.lengthSquared() > 1.0E-8 && horizontalSpeed > 0.01) {
			// Scaled to the current horizontal speed, so the lerp turns without speeding up.
			target.normalize(horizontalSpeed);
			Vector3d horizontal = new Vector3d(current.x, 0.0, current.z).lerp(target, braking ? 0.22 : 0.10);
			current.x = horizontal.x;
			current.z = horizontal.z;
		}
		if (braking) {
			current.x *= 0.92;
			current.z *= 0.92;
			// Lift grows with fall speed: y = -0.5 gives (0.36 * 0.18) = +0.0648, never more than
			// 0.07.
			if (current.y < -0.14)
				current.y += Math.min(0.07, (-0.14 - current.y) * 0.18);
		}
		// The result is never faster than the incoming velocity, so braking lift adds no energy.
		if (current.lengthSquared() > speed * speed && speed > 0.0)
			current.normalize(speed);
		return current;
	}
}
