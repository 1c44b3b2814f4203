package com.ralnonia.legends.superheroes.blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** The X-kryptonite cluster: shaped like the kryptonite one. */
public class XKryptoniteClusterBlock extends KryptoniteClusterBlock {
    public XKryptoniteClusterBlock(int height, int offset, BlockBehaviour.Properties properties) {
        super(height, offset, properties);
    }
}
