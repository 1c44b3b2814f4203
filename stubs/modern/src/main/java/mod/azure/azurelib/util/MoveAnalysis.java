// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Tells from one update to the next whether an entity has moved, and whether horizontally. */
public class MoveAnalysis {
    private static final double EPSILON = 1.0E-7D;

    private final Entity entity;
    private Vec3 lastPosition;
    private double deltaX;
    private double deltaY;
    private double deltaZ;

    public MoveAnalysis(Entity entity) {
        this.entity = entity;
    }

    /** Compares the entity's position with the one seen at the previous update. */
    public void update() {
        Vec3 position = entity.m_20182_();
        if (lastPosition != null) {
            deltaX = position.f_82479_ - lastPosition.f_82479_;
            deltaY = position.f_82480_ - lastPosition.f_82480_;
            deltaZ = position.f_82481_ - lastPosition.f_82481_;
        }
        lastPosition = position;
    }

    public boolean isMoving() {
        return isMovingHorizontally() || Math.abs(deltaY) > EPSILON;
    }

    public boolean isMovingHorizontally() {
        return deltaX * deltaX + deltaZ * deltaZ > EPSILON * EPSILON;
    }
}
