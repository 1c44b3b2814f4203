package com.ralnonia.legends.mixin.block;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.ralnonia.legends.events.BlockCollisionEvent;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockCollisions;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Where an entity's move meets a block's collision shape, posts BlockCollisionEvent; a canceled event leaves that
 * block without a shape for the entity, which passes through it.
 */
@Mixin(BlockCollisions.class)
public abstract class BlockCollisionMixin {

    @WrapOperation(
            method = "computeNext",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/block/state/BlockState;getCollisionShape(Lnet/minecraft/world/level/BlockGetter;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/phys/shapes/CollisionContext;)Lnet/minecraft/world/phys/shapes/VoxelShape;"))
    private VoxelShape legends$blockCollision(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context,
            Operation<VoxelShape> shape) {
        // Only an entity's context carries the entity; a shape asked without one stays as it is.
        if (context instanceof EntityCollisionContext entityContext && entityContext.m_193113_() != null
                && MinecraftForge.EVENT_BUS.post(new BlockCollisionEvent(entityContext.m_193113_(), level, pos.m_7949_(), state))) {
            return Shapes.m_83040_();
        }
        return shape.call(state, level, pos, context);
    }
}
