package com.ralnonia.starwars.blocks.npcs;

import com.ralnonia.legends.blocks.tileentities.TileEntityNPC;
import com.ralnonia.legends.main.Main;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A block drawn as its NPC, facing whoever placed it. Right-click opens the NPC's screen (guiID) on the
 * server when the block holds its NPC's tile.
 */
public abstract class BlockNPC extends BlockContainer {

	private final int guiID;
	private final Class<? extends TileEntity> tileClass;

	public BlockNPC(Material mat, int guiID, Class<? extends TileEntity> tileClass) {
		super(mat);
		this.guiID = guiID;
		this.tileClass = tileClass;
		this.func_149647_a(StarWarsCreativeTabs.blocksTab);
	}

	@Override
	public int func_149645_b() {
		// Render type -1: the tile entity renderer draws the NPC.
		return -1;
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
		if (!world.field_72995_K && this.tileClass.isInstance(world.func_147438_o(x, y, z))) {
			player.openGui(Main.modInstance, this.guiID, world, x, y, z);
		}
		return true;
	}

	/** The NPC turns to the placer: the placer's yaw as a quarter turn, 0 to 3. */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityNPC) {
			((TileEntityNPC) tile).setFacing(MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
		}
	}
}
