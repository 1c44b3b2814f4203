/*
 * Defines an ownable block backed by a TileEntitySecurityBlock and kept out of every creative tab.
 * Right-clicking an unowned block claims it for the clicker and opens GUI 227. Once the block is
 * owned, only the owner or a player whose HolocronI security clearance is 3 gets the GUI. The
 * activation handler reads and writes ownership through the tile entity.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntitySecurityBlock;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.holocron1.HolocronI;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockSecurityBlock extends BlockContainer implements ITileEntityProvider {
	
	public BlockSecurityBlock(Material mat) {
		super(mat);
		this.func_149647_a(null);
	}
	@Override
    public void func_149651_a(IIconRegister reg){
        this.field_149761_L = reg.func_94245_a("legends:security_block");
    }
	public EntityPlayer owner;

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntitySecurityBlock tile = (TileEntitySecurityBlock)world.func_147438_o(x, y, z);
		if(tile != null) {
			
			EntityPlayer owner = tile.getOwner(world);
			
			if(owner == null) {
				// The claim is recorded on both sides, but the GUI opens only on the server.
				tile.setOwner(player);
				if(!world.field_72995_K)
					player.openGui(Main.modInstance, 227, world, x, y, z);
			} else {
				boolean canOpen = false;
				// Compares by object reference, so it matches only when the tile returns the very
				// same player object that is clicking.
				if(owner != null && player == owner)
					canOpen = true;
				else if(HolocronI.getSecurityClearance(player) == 3)
					canOpen = true;
				if(canOpen && !world.field_72995_K)
					player.openGui(Main.modInstance, 227, world, x, y, z);
			}
		}
		// Returns true on every path, so the click is consumed even when access is refused or no
		// tile entity exists.
		return true;
	}
	
	@Override
	public boolean func_149716_u() {
		return true;
	}
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntitySecurityBlock();
	}

}
