// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Goes through the blocks whose collision shape meets a box, giving what the result function makes of each. */
public class BlockCollisions<T> implements Iterator<T> {
    private final Deque<T> found = new ArrayDeque<>();

    public BlockCollisions(Level level, Entity entity, AABB box, boolean onlySuffocatingBlocks, BiFunction<BlockPos, VoxelShape, T> result) {
        int minX = (int) Math.floor(box.f_82288_);
        int minY = (int) Math.floor(box.f_82289_);
        int minZ = (int) Math.floor(box.f_82290_);
        int maxX = (int) Math.ceil(box.f_82291_);
        int maxY = (int) Math.ceil(box.f_82292_);
        int maxZ = (int) Math.ceil(box.f_82293_);
        for (int y = minY; y < maxY; y++) {
            for (int x = minX; x < maxX; x++) {
                for (int z = minZ; z < maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    VoxelShape shape = level.m_8055_(pos).m_60812_(level, pos);
                    if (!shape.m_83281_()) {
                        this.found.add(result.apply(pos, shape.move(x, y, z)));
                    }
                }
            }
        }
    }

    @Override
    public boolean hasNext() {
        return !this.found.isEmpty();
    }

    @Override
    public T next() {
        if (this.found.isEmpty()) {
            throw new NoSuchElementException();
        }
        return this.found.poll();
    }
}
