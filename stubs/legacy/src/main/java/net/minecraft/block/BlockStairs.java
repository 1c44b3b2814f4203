// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.block;

public class BlockStairs extends Block {
    private final Block field_150149_b;
    private final int field_150151_M;

    protected BlockStairs(Block block, int meta) {
        super(block.func_149688_o());
        this.field_150149_b = block;
        this.field_150151_M = meta;
    }
}
