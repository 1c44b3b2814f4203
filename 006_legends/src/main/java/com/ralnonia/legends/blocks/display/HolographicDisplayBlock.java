package com.ralnonia.legends.blocks.display;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * The hologram display stand. Its block entity mirrors the stand's power switch into POWERED,
 * which the block's light level reads; it starts switched off.
 */
public class HolographicDisplayBlock extends DisplayStandBlock {
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    public HolographicDisplayBlock(BlockBehaviour.Properties properties) {
        super(DisplayStandType.HOLOGRAM, properties);
        this.m_49959_(this.m_49966_().m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(POWERED);
    }
}
