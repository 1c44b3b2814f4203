/*
 * Keeps a hanging cape chain attached to a living entity and advances it one step per call. The
 * implementor owns the StickSimulation returned by getSimulation, so the chain's points and sticks
 * survive from one call to the next. updateSimulation is called first: it rebuilds the chain
 * whenever the requested size changes and then runs ten steps so the new chain settles. simulate
 * then moves the anchor point from the player's state and hands the rest of the step to
 * StickSimulation.simulate.
 */
package com.ralnonia.legends.utils.interfaces;

import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.sim.StickSimulation;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public interface ICapeHolder {
    StickSimulation getSimulation();

    default void updateSimulation(LivingEntity entity, int size) {
        var simulation = getSimulation();
        var dirty = false;

        // A rebuild happens only when the point count differs from size, so the same size on every
        // call keeps the existing motion. Size 0 leaves both lists empty, and the settling steps
        // below then return at once.
        if (simulation.points.size() != size) {
            simulation.points.clear();
            simulation.sticks.clear();

            for (var i = 0; i < size; i++) {
                var point = new StickSimulation.Point();

                // Points start one unit apart straight down. Only point 0 is locked, and each
                // stick has length 1. For example, size 3 gives y values 0, -1 and -2, joined by
                // two sticks.
                point.position.y = -i;
                point.prevPosition.copy(point.position);
                point.locked = i == 0;

                simulation.points.add(point);

                if (i > 0) {
                    simulation.sticks.add(new StickSimulation.Stick(simulation.points.get(i - 1), point, 1f));
                }
            }

            dirty = true;
        }

        if (dirty) {
            for(var j = 0; j < 10; j++) {
                this.simulate(entity);
            }
        }
    }

    default void simulate(LivingEntity entity) {
        var simulation = getSimulation();

        if (simulation.points.isEmpty()) {
            return;
        }

        // The anchor's prevPosition is saved before the anchor moves. For an entity that is not a
        // Player, the anchor is never moved, so both positions stay equal.
        simulation.points.get(0).prevPosition.copy(simulation.points.get(0).position);

        if (entity instanceof Player player) {
            var isFlying = !entity.m_20096_() && (EntityHelper.isFlying(entity) || EntityHelper.isGliding(entity) || entity.m_21255_());

            var x = (player.f_36105_ - entity.m_20185_());
            var y = (player.f_36075_ - entity.m_20189_());
            var yaw = entity.f_20884_ + entity.f_20883_ - entity.f_20884_;
            var sin = Mth.m_14031_(yaw * 0.017453292f);
            var cos = -Mth.m_14089_(yaw * 0.017453292f);
            var heightMul = 6f;
            var off = isFlying ? 0 : Mth.m_14008_(simulation.points.get(0).position.y - entity.m_20186_() * heightMul, 0, 1);
            var capeX = x * sin + y * cos + off;
            var capeY = (float)(entity.m_20186_() * heightMul + (entity.m_6047_() ? -4 : 0));

            if (EntityHelper.restrictCapePhysics(entity)) {
                capeX = Mth.m_14008_(capeX, 0, 0.1);
            }

            var capeMove = capeY - simulation.points.get(0).position.y;
            // A jump counts as teleported when the vertical move is more than twice the point
            // count, which is 32 for 16 points. It also counts when the squared change in the two
            // compared coordinates is over 16, which is a distance of 4.
            var teleported = Math.abs(capeMove) > Math.max(1, simulation.points.size()) * 2f
                    || (entity.m_20185_() - entity.f_19854_) * (entity.m_20185_() - entity.f_19854_) + (entity.m_20189_() - entity.f_19856_) * (entity.m_20189_() - entity.f_19856_) > 16.0D;

            if (!isFlying && !teleported) {
                // Only carry the part of the vertical move that exceeds the allowed lag
                capeMove -= Mth.m_14036_(capeMove, -1.5f, 1.5f);
            }

            if (capeMove != 0) {
                // Both position and prevPosition get the same shift, so each point's per-tick
                // velocity (position minus prevPosition) is unchanged.
                for (var point : simulation.points) {
                    point.position.y += capeMove;
                    point.prevPosition.y += capeMove;
                }
            }

            capeX = simulation.filterCapeAnchorMovement(capeX, teleported);

            // x is added to the anchor's current x, while y is set outright to capeY.
            simulation.points.get(0).position.x += capeX;
            simulation.points.get(0).position.y = capeY;
        }

        simulation.simulate(entity);
    }
}
