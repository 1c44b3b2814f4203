/*
 * Keeps a target-less rift wisp drifting between idle hover points, holding only the MOVE flag.
 * Every 13 to 26 ticks it asks the entity for a new point and sends the move control there at
 * speed 0.8.
 */
package com.ralnonia.legends.entities.ai;

import com.ralnonia.legends.entities.living.RiftWispEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class RiftWispHoverGoal extends Goal {
    private final RiftWispEntity wisp;
    private int nextMoveTick;

    public RiftWispHoverGoal(RiftWispEntity wisp) {
        this.wisp = wisp;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return this.wisp.m_5448_() == null;
    }

    @Override
    public boolean m_8045_() {
        return this.wisp.m_5448_() == null;
    }

    @Override
    public void m_8056_() {
        // Zeroing the counter makes the first tick pick a point immediately.
        this.nextMoveTick = 0;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        if (this.nextMoveTick-- <= 0) {
            Vec3 hoverPosition = this.wisp.createIdleHoverPosition();
            this.wisp.m_21566_().m_6849_(hoverPosition.f_82479_, hoverPosition.f_82480_, hoverPosition.f_82481_, 0.8D);
            // nextInt(14) adds 0 to 13, and with the post-decrement a value of n waits n + 1
            // ticks.
            this.nextMoveTick = 12 + this.wisp.m_217043_().m_188503_(14);
        }
    }
}
