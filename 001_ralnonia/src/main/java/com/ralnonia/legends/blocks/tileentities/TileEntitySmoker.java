package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.blocks.BlockSmoker;
import com.ralnonia.legends.client.gui.smoker.SmokerRecipes;

import net.minecraft.item.ItemStack;

/**
 * The smoker's inventory and cooking, as the blast furnace's: it cooks only what SmokerRecipes knows.
 */
public class TileEntitySmoker extends TileEntityBlastFurnace {

    @Override
    protected ItemStack getResult(ItemStack input) {
        return SmokerRecipes.smelting().getSmeltingResult(input);
    }

    @Override
    protected void setLit(boolean lit) {
        BlockSmoker.updateBlockState(lit, this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    @Override
    public String func_145825_b() {
        return "container.smoker";
    }
}
