/*
 * A web block with no collision box that calls func_70110_aj on any entity touching it. Players
 * whom SuitCheckerHelper reports as wearing the Spider-Man suit are spared. It drops
 * Items.field_151007_F and replaces itself with Blocks.field_150350_a whenever func_149674_a runs.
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

	public BlockSyntheticWeb()

	{
		super(Material.field_151569_G);

		this.func_149675_a(true);
		this.func_149647_a(null);

	}

	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("minecraft:web");
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity) {

		// A player is caught only when the suit check fails; every other entity is always caught.
		if (entity instanceof EntityPlayer) {

			if (!SuitCheckerHelper.isWearingSpiderMan((EntityPlayer) entity)) {
				entity.func_70110_aj();
			}
		} else {
			entity.func_70110_aj();
		}

	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Returning null leaves the block with no collision box, so entities move into it and
		// reach the contact handler.
		return null;
	}

	@Override
	public int func_149645_b() {
		return 1;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune) {
		return Items.field_151007_F;
	}

	@Override
	protected boolean func_149700_E() {
		return false;
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z,
			Random rand) {
		// Removal is unconditional, so the web lasts only until the first call here.
		world.func_147449_b(x, y, z, Blocks.field_150350_a);
	}
}
