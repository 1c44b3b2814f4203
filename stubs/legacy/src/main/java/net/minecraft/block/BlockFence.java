// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFence extends Block {
    private final String field_149827_a;

    public BlockFence(String texture, Material material) {
        super(material);
        this.field_149827_a = texture;
    }
}
