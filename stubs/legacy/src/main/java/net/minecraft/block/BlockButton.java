// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockButton extends Block {
    private final boolean wooden;

    protected BlockButton(boolean wooden) {
        super(Material.field_151594_q);
        this.wooden = wooden;
    }
}
