// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockRedstoneDiode extends Block {
    protected final boolean field_149914_a;

    protected BlockRedstoneDiode(boolean powered) {
        super(Material.field_151594_q);
        this.field_149914_a = powered;
    }
}
