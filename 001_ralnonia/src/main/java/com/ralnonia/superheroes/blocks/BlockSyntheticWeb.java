/*
 * A web-textured block with no collision that slows any entity inside it, except a player who
 * passes the Spider-Man suit check. It drops string, cannot be silk-harvested, and replaces itself
 * with air on its first random tick, so each web lasts a random time.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.management.SuitCheckerHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockSyntheticWeb extends Block {

    public BlockSyntheticWeb()	{
        super(Material.field_151569_G);
        this.func_149675_a(true);
        this.func_149647_a(null);
    }
    
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
    	field_149761_L = iconRegister.func_94245_a("minecraft:web");
    }

    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
        // Suited players pass freely; every other entity, player or not, is put into the
        // web-slowed state.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (!SuitCheckerHelper.isWearingSpiderMan(player))
                entity.func_70110_aj();
        } else {
            entity.func_70110_aj();
        }
    }

    @Override
    public boolean func_149662_c()
    {
        return false;
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        return null;
    }

    @Override
    public int func_149645_b() {
        // Render type 1 draws crossed planes, as vanilla web does.
        return 1;
    }
    
    @Override
    public boolean func_149686_d() {
    	return false;
    }

    @Override
    public Item func_149650_a(int metadata, Random random, int fortune)
    {
        return Items.field_151007_F;
    }

    @Override
    protected boolean func_149700_E()
    {
        return false;
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
    	world.func_147449_b(x, y, z, Blocks.field_150350_a);
    }
}
