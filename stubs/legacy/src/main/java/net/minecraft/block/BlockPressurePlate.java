// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPressurePlate extends Block {
    public enum Sensitivity {
        everything,
        mobs,
        players
    }

    private final String texture;
    private final Sensitivity sensitivity;

    public BlockPressurePlate(String texture, Material material, Sensitivity sensitivity) {
        super(material);
        this.texture = texture;
        this.sensitivity = sensitivity;
    }
}
