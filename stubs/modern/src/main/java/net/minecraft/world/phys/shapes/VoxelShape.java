// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

/** A block-space shape, kept as the boxes it is the union of. */
public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /** toAabbs */
    public List<AABB> m_83299_() {
        return this.boxes;
    }

    /** isEmpty */
    public boolean m_83281_() {
        return this.boxes.isEmpty();
    }

    /** max: the far edge of the boxes along the axis (negative infinity for an empty shape) */
    public double m_83297_(net.minecraft.core.Direction.Axis axis) {
        double max = Double.NEGATIVE_INFINITY;
        for (AABB box : this.boxes) {
            max = Math.max(max, axis == net.minecraft.core.Direction.Axis.X ? box.f_82291_ : axis == net.minecraft.core.Direction.Axis.Y ? box.f_82292_ : box.f_82293_);
        }
        return max;
    }

    /** bounds: the smallest box holding the whole shape */
    public AABB m_83215_() {
        if (this.boxes.isEmpty()) {
            throw new UnsupportedOperationException("No bounds for empty shape.");
        }
        AABB bounds = this.boxes.get(0);
        for (AABB box : this.boxes) {
            bounds = bounds.m_82367_(box);
        }
        return bounds;
    }

    /** move: the same shape offset by the distances */
    public VoxelShape move(double x, double y, double z) {
        List<AABB> moved = new java.util.ArrayList<>();
        for (AABB box : this.boxes) {
            moved.add(box.m_82386_(x, y, z));
        }
        return new VoxelShape(moved);
    }
}
