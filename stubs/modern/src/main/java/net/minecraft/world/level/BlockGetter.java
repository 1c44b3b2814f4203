// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

/** Anything blocks can be read from: a level, or a part of one. */
public interface BlockGetter {
    /** getBlockEntity: none by default */
    default net.minecraft.world.level.block.entity.BlockEntity m_7702_(net.minecraft.core.BlockPos pos) {
        return null;
    }

    /** getBlockState */
    net.minecraft.world.level.block.state.BlockState m_8055_(net.minecraft.core.BlockPos pos);
    /**
     * clip: walks the blocks the context's line passes, from its start, and hits the first one
     * whose shape for the context is not empty (a non-empty shape counts as a full cube here); a
     * miss ends at the line's end.
     */
    default net.minecraft.world.phys.BlockHitResult m_45547_(ClipContext context) {
        net.minecraft.world.phys.Vec3 from = context.getFrom();
        net.minecraft.world.phys.Vec3 to = context.getTo();
        double dx = to.f_82479_ - from.f_82479_;
        double dy = to.f_82480_ - from.f_82480_;
        double dz = to.f_82481_ - from.f_82481_;
        int x = (int) Math.floor(from.f_82479_);
        int y = (int) Math.floor(from.f_82480_);
        int z = (int) Math.floor(from.f_82481_);
        int stepX = dx > 0 ? 1 : dx < 0 ? -1 : 0;
        int stepY = dy > 0 ? 1 : dy < 0 ? -1 : 0;
        int stepZ = dz > 0 ? 1 : dz < 0 ? -1 : 0;
        double deltaX = stepX == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dx);
        double deltaY = stepY == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dy);
        double deltaZ = stepZ == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dz);
        double maxX = stepX > 0 ? (x + 1 - from.f_82479_) * deltaX : stepX < 0 ? (from.f_82479_ - x) * deltaX : Double.MAX_VALUE;
        double maxY = stepY > 0 ? (y + 1 - from.f_82480_) * deltaY : stepY < 0 ? (from.f_82480_ - y) * deltaY : Double.MAX_VALUE;
        double maxZ = stepZ > 0 ? (z + 1 - from.f_82481_) * deltaZ : stepZ < 0 ? (from.f_82481_ - z) * deltaZ : Double.MAX_VALUE;
        double t = 0.0D;
        net.minecraft.core.Direction face = null;
        while (t <= 1.0D) {
            net.minecraft.core.BlockPos pos = new net.minecraft.core.BlockPos(x, y, z);
            net.minecraft.world.level.block.state.BlockState state = m_8055_(pos);
            if (state != null && !state.m_60795_() && !context.m_45694_(state, this, pos).m_83281_()) {
                net.minecraft.world.phys.Vec3 hit = new net.minecraft.world.phys.Vec3(from.f_82479_ + dx * t,
                        from.f_82480_ + dy * t, from.f_82481_ + dz * t);
                boolean inside = face == null;
                return new net.minecraft.world.phys.BlockHitResult(hit,
                        inside ? net.minecraft.core.Direction.m_122366_(-dx, -dy, -dz) : face, pos, inside);
            }
            if (maxX <= maxY && maxX <= maxZ) {
                t = maxX;
                maxX += deltaX;
                x += stepX;
                face = stepX > 0 ? net.minecraft.core.Direction.WEST : net.minecraft.core.Direction.EAST;
            } else if (maxY <= maxZ) {
                t = maxY;
                maxY += deltaY;
                y += stepY;
                face = stepY > 0 ? net.minecraft.core.Direction.DOWN : net.minecraft.core.Direction.UP;
            } else {
                t = maxZ;
                maxZ += deltaZ;
                z += stepZ;
                face = stepZ > 0 ? net.minecraft.core.Direction.NORTH : net.minecraft.core.Direction.SOUTH;
            }
        }
        return net.minecraft.world.phys.BlockHitResult.m_82426_(to,
                net.minecraft.core.Direction.m_122366_(-dx, -dy, -dz), new net.minecraft.core.BlockPos(
                        (int) Math.floor(to.f_82479_), (int) Math.floor(to.f_82480_), (int) Math.floor(to.f_82481_)));
    }
}
