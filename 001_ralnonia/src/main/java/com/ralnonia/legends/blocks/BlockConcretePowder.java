package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/**
 * Concrete powder in the sixteen colours of BlockConcrete; touching water hardens it into
 * concrete of the same colour.
 */
public class BlockConcretePowder extends BlockConcrete {

    public BlockConcretePowder(String textureName, Material material) {
        super(material, textureName, "shovel");
    }

    @Override
    public void func_149726_b(World world, int x, int y, int z) {
        this.hardenInWater(world, x, y, z);
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        this.hardenInWater(world, x, y, z);
    }

    /** Turns into concrete of the same colour when water is beside or above it. */
    private void hardenInWater(World world, int x, int y, int z) {
        if (world.func_147439_a(x + 1, y, z).func_149688_o() == Material.field_151586_h
                || world.func_147439_a(x - 1, y, z).func_149688_o() == Material.field_151586_h
                || world.func_147439_a(x, y, z + 1).func_149688_o() == Material.field_151586_h
                || world.func_147439_a(x, y, z - 1).func_149688_o() == Material.field_151586_h
                || world.func_147439_a(x, y + 1, z).func_149688_o() == Material.field_151586_h) {
            world.func_147465_d(x, y, z, RegisterBlocks.concrete, world.func_72805_g(x, y, z), 3);
        }
    }
}
