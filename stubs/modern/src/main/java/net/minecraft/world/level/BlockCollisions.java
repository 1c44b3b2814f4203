// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

import java.util.function.BiFunction;

import com.google.common.collect.AbstractIterator;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Goes through the blocks whose collision shape meets a box, giving what the result function makes of each; each block's
 * shape is asked as the entity's collision context sees it, one block at a time as the iteration goes.
 */
public class BlockCollisions<T> extends AbstractIterator<T> {
    private final Level level;
    private final CollisionContext context;
    private final BiFunction<BlockPos, VoxelShape, T> result;
    private final int minX, minY, minZ, sizeX, sizeZ, count;
    private int next;

    public BlockCollisions(Level level, Entity entity, AABB box, boolean onlySuffocatingBlocks, BiFunction<BlockPos, VoxelShape, T> result) {
        this.level = level;
        this.context = entity == null ? null : CollisionContext.m_82750_(entity);
        this.result = result;
        this.minX = (int) Math.floor(box.f_82288_);
        this.minY = (int) Math.floor(box.f_82289_);
        this.minZ = (int) Math.floor(box.f_82290_);
        this.sizeX = (int) Math.ceil(box.f_82291_) - this.minX;
        this.sizeZ = (int) Math.ceil(box.f_82293_) - this.minZ;
        this.count = Math.max(0, this.sizeX) * Math.max(0, (int) Math.ceil(box.f_82292_) - this.minY) * Math.max(0, this.sizeZ);
    }

    /** The next block, by layers from the bottom, whose shape is not empty. */
    @Override
    protected T computeNext() {
        while (this.next < this.count) {
            int i = this.next++;
            int x = this.minX + i / this.sizeZ % this.sizeX;
            int y = this.minY + i / (this.sizeZ * this.sizeX);
            int z = this.minZ + i % this.sizeZ;
            BlockPos pos = new BlockPos(x, y, z);
            VoxelShape shape = this.level.m_8055_(pos).m_60651_(this.level, pos, this.context);
            if (!shape.m_83281_()) {
                return this.result.apply(pos, shape.move(x, y, z));
            }
        }
        return endOfData();
    }
}
