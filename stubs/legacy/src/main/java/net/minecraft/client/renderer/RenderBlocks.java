// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
    public IBlockAccess field_147845_a;

    public RenderBlocks() {
    }

    public RenderBlocks(IBlockAccess world) {
        this.field_147845_a = world;
    }

    private static final RenderBlocks instance = new RenderBlocks();

    public static RenderBlocks getInstance() {
        return instance;
    }

    public void func_147800_a(Block block, int meta, float brightness) {
    }
}
