// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.block;

public class BlockStairs extends Block {
    protected BlockStairs(Block block, int meta) {
        super(block.func_149688_o());
    }
}
