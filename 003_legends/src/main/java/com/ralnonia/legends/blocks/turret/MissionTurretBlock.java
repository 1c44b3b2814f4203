/*
 * Defines the mission turret block: players get 0.0F from m_5880_, it creates a
 * MissionTurretBlockEntity and it ticks that entity through the shared turret tick.
 */
package com.ralnonia.legends.blocks.turret;

import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class MissionTurretBlock extends AbstractTurretBlock {

   public MissionTurretBlock(BlockBehaviour.Properties properties) {
      super(properties);
   }

   @Override
   public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
      return 0.0F;
   }

   @Nullable
   @Override
   public BlockEntity m_142194_(BlockPos pos, BlockState state) {
      return new MissionTurretBlockEntity(pos, state);
   }

   @Nullable
   @Override
   public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
      // The ticker is built only for the MISSION_TURRET type; the lambda casts its entity and
      // hands it to AbstractTurretBlockEntity.tick.
      return m_152132_(blockEntityType, LegendsBlockEntities.MISSION_TURRET.get(),
            (level1, pos, state1, turret) -> AbstractTurretBlockEntity.tick(level1, pos, state1, (AbstractTurretBlockEntity) turret));
   }
}
