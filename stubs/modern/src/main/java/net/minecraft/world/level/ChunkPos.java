// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

/** The position of a 16 by 16 column of blocks. */
public class ChunkPos {
    /** x */
    public final int f_45578_;
    /** z */
    public final int f_45579_;

    public ChunkPos(int x, int z) {
        this.f_45578_ = x;
        this.f_45579_ = z;
    }

    public ChunkPos(BlockPos pos) {
        this(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    /** asLong: both coordinates packed into one key */
    public static long m_45589_(int x, int z) {
        return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChunkPos pos && pos.f_45578_ == this.f_45578_ && pos.f_45579_ == this.f_45579_;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_45589_(this.f_45578_, this.f_45579_));
    }

    @Override
    public String toString() {
        return "[" + this.f_45578_ + ", " + this.f_45579_ + "]";
    }
}
