// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

/** The square edge of a level, around its centre. */
public class WorldBorder {
    private double centerX;
    private double centerZ;
    private double size = 5.9999968E7D;

    /** The border's centre and size as a world saves them. */
    public static class Settings {
        private final double centerX;
        private final double centerZ;
        private final double size;

        public Settings(double centerX, double centerZ, double size) {
            this.centerX = centerX;
            this.centerZ = centerZ;
            this.size = size;
        }
    }

    public double getMinX() {
        return this.centerX - this.size / 2.0D;
    }

    public double getMaxX() {
        return this.centerX + this.size / 2.0D;
    }

    public double getMinZ() {
        return this.centerZ - this.size / 2.0D;
    }

    public double getMaxZ() {
        return this.centerZ + this.size / 2.0D;
    }

    /** isWithinBounds: the block lies inside the border */
    public boolean m_61937_(BlockPos pos) {
        return pos.m_123341_() + 1 > getMinX() && pos.m_123341_() < getMaxX() && pos.m_123343_() + 1 > getMinZ() && pos.m_123343_() < getMaxZ();
    }

    /** isWithinBounds: the box lies inside the border */
    public boolean m_61935_(AABB box) {
        return box.f_82291_ > getMinX() && box.f_82288_ < getMaxX() && box.f_82293_ > getMinZ() && box.f_82290_ < getMaxZ();
    }
}
