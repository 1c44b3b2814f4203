package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * A crop that grows through the stages 0 to maxGrowthStage, kept in the block's metadata; each
 * stage shows its own icon from iIcon, which the subclass fills. It ticks randomly, lets entities
 * walk through it and is broken at once.
 */
public class BlockLegendsCrops extends Block {
    protected int maxGrowthStage = 7;
    protected IIcon[] iIcon;

    public BlockLegendsCrops() {
        super(Material.field_151585_k);
        this.func_149675_a(true);
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
        this.func_149711_c(0.0F);
        this.func_149649_H();
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        if (this.iIcon == null) {
            return this.field_149761_L;
        }
        return this.iIcon[Math.max(0, Math.min(meta, this.iIcon.length - 1))];
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }
}
