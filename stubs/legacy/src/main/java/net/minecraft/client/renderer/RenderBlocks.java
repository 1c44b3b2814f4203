// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;

public class RenderBlocks {
    public RenderBlocks() {
    }

    private static final RenderBlocks instance = new RenderBlocks();

    public static RenderBlocks getInstance() {
        return instance;
    }

    public void func_147800_a(Block block, int meta, float brightness) {
    }
}
