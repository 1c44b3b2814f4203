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

    /** getMinX, getMaxX, getMinZ, getMaxZ */
    public double m_61955_() {
        return this.centerX - this.size / 2.0D;
    }

    public double m_61957_() {
        return this.centerX + this.size / 2.0D;
    }

    public double m_61956_() {
        return this.centerZ - this.size / 2.0D;
    }

    public double m_61958_() {
        return this.centerZ + this.size / 2.0D;
    }

    /** isWithinBounds: the block lies inside the border */
    public boolean m_61937_(BlockPos pos) {
        return pos.m_123341_() + 1 > m_61955_() && pos.m_123341_() < m_61957_() && pos.m_123343_() + 1 > m_61956_() && pos.m_123343_() < m_61958_();
    }

    /** isWithinBounds: the box lies inside the border */
    public boolean m_61935_(AABB box) {
        return box.f_82291_ > m_61955_() && box.f_82288_ < m_61957_() && box.f_82293_ > m_61956_() && box.f_82290_ < m_61958_();
    }
}
