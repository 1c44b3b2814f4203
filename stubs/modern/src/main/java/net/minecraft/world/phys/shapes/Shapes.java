// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

/** Makes and combines block-space shapes. */
public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());

    private Shapes() {
    }

    public static VoxelShape empty() {
        return EMPTY;
    }

    /** empty */
    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    /** block: the whole block */
    public static VoxelShape block() {
        return box(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    }

    /** A box in block units (0 to 1 across a block). */
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(List.of(new AABB(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    /** or: the union */
    public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
        return join(first, second, BooleanOp.OR);
    }

    public static VoxelShape join(VoxelShape first, VoxelShape second, BooleanOp op) {
        List<AABB> boxes = new ArrayList<>(first.m_83299_());
        boxes.addAll(second.m_83299_());
        return new VoxelShape(boxes);
    }

    /** collide (the name some callers use) */
    public static double collide(net.minecraft.core.Direction.Axis axis, AABB box, Iterable<VoxelShape> shapes, double offset) { return m_193135_(axis, box, shapes, offset); }

    /** collide: how far the box may move along the axis, up to the offset, before it meets one of the shapes */
    public static double m_193135_(net.minecraft.core.Direction.Axis axis, AABB box, Iterable<VoxelShape> shapes, double offset) {
        for (VoxelShape shape : shapes) {
            for (AABB other : shape.m_83299_()) {
                double[] a = {box.f_82288_, box.f_82289_, box.f_82290_, box.f_82291_, box.f_82292_, box.f_82293_};
                double[] b = {other.f_82288_, other.f_82289_, other.f_82290_, other.f_82291_, other.f_82292_, other.f_82293_};
                int i = axis.ordinal();
                boolean overlaps = true;
                for (int j = 0; j < 3; j++) {
                    if (j != i && (b[j + 3] <= a[j] || b[j] >= a[j + 3])) {
                        overlaps = false;
                    }
                }
                if (!overlaps) {
                    continue;
                }
                if (offset > 0.0D && b[i] >= a[i + 3] - 1.0E-7D) {
                    offset = Math.min(offset, b[i] - a[i + 3]);
                } else if (offset < 0.0D && b[i + 3] <= a[i] + 1.0E-7D) {
                    offset = Math.max(offset, b[i + 3] - a[i]);
                }
            }
        }
        return offset;
    }
}
