// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/** Random spots for a mob to walk to. */
public class DefaultRandomPos {
    /**
     * getPosTowards: a random spot up to the radius away (and up to yRange up or down), in a
     * direction at most maxAngle off the way toward the given point.
     */
    public static Vec3 m_148412_(PathfinderMob mob, int radius, int yRange, Vec3 towards, double maxAngle) {
        Vec3 from = mob.m_20182_();
        double heading = Math.atan2(towards.f_82481_ - from.f_82481_, towards.f_82479_ - from.f_82479_);
        double angle = heading + (mob.m_217043_().m_188500_() * 2.0D - 1.0D) * maxAngle;
        double distance = mob.m_217043_().m_188500_() * radius;
        double dy = mob.m_217043_().m_188503_(2 * yRange + 1) - yRange;
        return new Vec3(from.f_82479_ + Math.cos(angle) * distance, from.f_82480_ + dy, from.f_82481_ + Math.sin(angle) * distance);
    }
}
