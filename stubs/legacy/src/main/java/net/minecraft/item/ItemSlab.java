// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;

public class ItemSlab extends ItemBlock {
    private final boolean isDouble;
    private final BlockSlab single;
    private final BlockSlab doubleSlab;

    public ItemSlab(Block block, BlockSlab single, BlockSlab doubleSlab, boolean isDouble) {
        super(block);
        this.single = single;
        this.doubleSlab = doubleSlab;
        this.isDouble = isDouble;
    }
}
