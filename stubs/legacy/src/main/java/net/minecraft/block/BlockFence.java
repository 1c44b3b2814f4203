// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFence extends Block {
    public BlockFence(String texture, Material material) {
        super(material);
    }
}
