// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockSlab extends Block {
    public BlockSlab(boolean isDouble, Material material) {
        super(material);
    }

    public abstract String func_150002_b(int meta);
}
