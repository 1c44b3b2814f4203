/*
 * A console block that owns a TileEntityGalacticMap and opens GUI 72 at its own position when a
 * player who isn't sneaking right-clicks it. It is not a full opaque cube, and it needs a level-0
 * pickaxe.
 */
package com.ralnonia.legends.blocks.galactic;

import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.main.Main;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The galactic map console: its tile keeps the selected planet, and a click opens the map (GUI 72).
 */
public class BlockGalacticMap extends BlockContainer {

	public BlockGalacticMap(Material material) {
		super(material);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149647_a(CreativeTabs.field_78031_c);
	}

	@Override
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("legends:galactic_map");
	}

	/**
	 * Not opaque, so the faces of neighbouring blocks stay drawn and light can pass.
	 */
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
		// Sneaking skips the screen but still returns true, so the click counts as handled and the
		// held item is not used on the block.
		if (!player.func_70093_af()) {
			player.openGui(Main.modInstance, 72, world, x, y, z);
		}
		return true;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityGalacticMap();
	}
}
