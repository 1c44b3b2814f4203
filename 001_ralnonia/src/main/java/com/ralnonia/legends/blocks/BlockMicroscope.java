/*
 * A microscope block that is not drawn as a full opaque cube and opens its screen when a player
 * who is not sneaking uses it.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.main.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Opens the microscope screen (GUI 13), which works on the block at the clicked position.
 */
public class BlockMicroscope extends Block {

	public BlockMicroscope(Material material) {
		super(material);
		// Level 0 lets a pickaxe of any tier harvest it.
		this.setHarvestLevel("pickaxe", 0);
		this.func_149647_a(CreativeTabs.field_78031_c);
	}

	@Override
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("legends:microscope");
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Sneaking skips the screen, but true is still returned, so the use counts as handled
		// either way.
		if (!player.func_70093_af()) {
			player.openGui(Main.modInstance, 13, world, x, y, z);
		}
		return true;
	}
}
