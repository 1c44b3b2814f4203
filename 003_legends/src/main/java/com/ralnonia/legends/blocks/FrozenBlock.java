/*
 * Block backed by a FrozenBlockEntity: it creates that entity, uses the entity's static tick
 * method as its ticker and renders as a normal model. When it is replaced by a different block and
 * the ability-grief rule is off, it may hand a break countdown to one random neighbouring frozen
 * block. The entity's tick then acts on that countdown, so breakage can ripple through a cluster.
 * It also accepts any plant on any face.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.entity.FrozenBlockEntity;
import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;
import com.ralnonia.legends.core.LegendsGameRules;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;

import org.jetbrains.annotations.Nullable;

public class FrozenBlock extends BaseEntityBlock {
	public FrozenBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed frozen block gets its own entity from the registered type, which ties this
		// block to the tick and the saved state.
		return LegendsBlockEntities.FROZEN_BLOCK.get().m_155264_(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
		// The helper returns the ticker only when the requested type is the frozen block type and
		// null otherwise, so the cast in the lambda only ever sees FrozenBlockEntity instances.
		return m_152132_(blockEntityType, LegendsBlockEntities.FROZEN_BLOCK.get(),
				(world1, pos, state1, blockEntity) -> FrozenBlockEntity.tick(world1, pos, state1, (FrozenBlockEntity) blockEntity));
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// Blocks of this entity base class otherwise skip model rendering, so MODEL is needed for
		// the block to be drawn.
		return RenderShape.MODEL;
	}

	// When a frozen block is removed, a random neighbouring frozen block may be marked to break as well
	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean f) {
		// Runs only when the block really changes to another block; a state change within the same
		// block skips both the ripple and the parent removal.
		if(!state.m_60713_(newState.m_60734_())) {
			BlockEntity blockentity = level.m_7702_(pos);
			if (blockentity instanceof FrozenBlockEntity) {
				FrozenBlockEntity currentBreaking = (FrozenBlockEntity) blockentity;
				if(blockentity != null) {
					if(!LegendsGameRules.isEnabled(level, LegendsGameRules.disableAbilityGrief)) {
						ArrayList<BlockPos> nearby = new ArrayList<>();
						// Scans the 26 cells of the 3x3x3 cube around the removed block, leaving
						// out the centre.
						for(int x = -1; x <= 1; x++) {
							for(int y = -1; y <= 1; y++) {
								for(int z = -1; z <= 1; z++) {
									if(!(x == 0 && y == 0 && z == 0)) {
										BlockPos newPos = new BlockPos(x + pos.m_123341_(), y + pos.m_123342_(), z + pos.m_123343_());
										if(level.m_8055_(newPos).m_60734_() instanceof FrozenBlock
												&& getBlockEntity(level, pos) != null) {
											nearby.add(newPos);
										}
									}
								}
							}
						}
						if(!nearby.isEmpty()) {
							// A neighbour is picked uniformly. A coin flip then gives it a 50%
							// chance of being marked with this block's countdown plus one. A chain
							// starting at 0 marks 1, then 2, and so on, and the entity stops
							// breaking once the value passes 20.
							BlockPos toBreak = nearby.get(level.f_46441_.m_188503_(nearby.size()));
							int rn = level.f_46441_.m_188503_(2);
							if(rn == 0) {
								getBlockEntity(level, toBreak).setToBreak(currentBreaking.getToBreak() + 1);
							}
						}
					}
				}
			}
			// The parent removal comes after the ripple so that the entity read above is still
			// present when it is queried.
			super.m_6810_(state, level, pos, newState, f);
		}
	}

	/**
	 * Plain cast of whatever entity sits at pos; it yields null when there is none, and the cast
	 * throws if an entity of another type is there.
	 */
	public static FrozenBlockEntity getBlockEntity(Level level, BlockPos pos) {
		return (FrozenBlockEntity) level.m_7702_(pos);
	}

	@Override
	public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
		return true;
	}
}
