package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;

/**
 * One item per colour of the concrete powder, named as ItemBlockConcrete names them.
 */
public class ItemBlockConcretePowder extends ItemBlockConcrete {

    public ItemBlockConcretePowder(Block block) {
        super(block);
    }
}
