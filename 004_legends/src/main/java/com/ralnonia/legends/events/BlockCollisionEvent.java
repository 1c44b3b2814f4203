package com.ralnonia.legends.events;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * Posted when an entity's movement meets a block's collision shape. Canceling it lets the entity
 * pass through that block.
 */
@Cancelable
public class BlockCollisionEvent extends EntityEvent {
    private final BlockGetter level;
    private final BlockPos pos;
    private final BlockState state;

    public BlockCollisionEvent(Entity entity, BlockGetter level, BlockPos pos, BlockState state) {
        super(entity);
        this.level = level;
        this.pos = pos;
        this.state = state;
    }

    public BlockGetter getLevel() {
        return this.level;
    }

    public BlockPos getPos() {
        return this.pos;
    }

    public BlockState getState() {
        return this.state;
    }
}
