/*
 * Tile entity with no state of its own that forwards each update to the BlockSoulCatcher at its
 * position.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.blocks.BlockSoulCatcher;

import net.minecraft.tileentity.TileEntity;

public class TileEntitySoulCatcher extends TileEntity {

    @Override
    public void func_145845_h() {
        // Checks the block type before the cast, so nothing happens once a different block, or
        // none, occupies this position.
        if ((this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e)) != null && (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) instanceof BlockSoulCatcher))
        {
            ((BlockSoulCatcher) this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e)).func_149674_a(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b.field_73012_v);
        }
    }
}
