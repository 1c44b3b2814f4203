/*
 * Defines a coffee crop that advances one growth stage per random tick up to stage 7 and drops
 * coffee beans. Its eight metadata stages map onto four textures. The drop count is 2 only when
 * fully grown.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.items.RegisterItems;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockCoffea extends BlockLegendsCrops {
    public BlockCoffea(){
        super();
        this.func_149658_d("legends:coffea_stage_0");
    }

    public int quantityDropped(int metadata, int fortune, Random rand)
    {
        // Only metadata 7 yields two beans; any younger plant yields none.
        if (metadata == 7 )
            return 2;

        return 0;
    }

    @Override
    public Item func_149650_a(int metadata, Random rand, int fortune) {
        return RegisterItems.coffeeBeans;
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon){
        // Slots 0 to 7 are written, so maxGrowthStage must be at least 7. Each texture covers two
        // stages; for example, stages 4 and 5 both show coffea_stage_2.
        this.iIcon = new IIcon[maxGrowthStage+1];

        this.iIcon[0] = icon.func_94245_a("legends:coffea_stage_0");
        this.iIcon[1] = icon.func_94245_a("legends:coffea_stage_0");
        this.iIcon[2] = icon.func_94245_a("legends:coffea_stage_1");
        this.iIcon[3] = icon.func_94245_a("legends:coffea_stage_1");
        this.iIcon[4] = icon.func_94245_a("legends:coffea_stage_2");
        this.iIcon[5] = icon.func_94245_a("legends:coffea_stage_2");
        this.iIcon[6] = icon.func_94245_a("legends:coffea_stage_3");
        this.iIcon[7] = icon.func_94245_a("legends:coffea_stage_3");
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand){
        super.func_149674_a(world, x, y, z, rand);
        // Runs after the parent tick and reads metadata again. Example: 6 becomes 7, and 7 becomes
        // 8 but is held at 7. Flag 2 sends the change to clients.
        int growStage = world.func_72805_g(x, y, z) + 1;
        if (growStage > 7) growStage = 7;
        world.func_72921_c(x, y, z, growStage, 2);

    }
}
