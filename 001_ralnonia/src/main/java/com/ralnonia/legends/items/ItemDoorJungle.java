/*
 * Door item for the jungle door: on use it checks the spot above the clicked block, picks a facing
 * from the player's yaw, places the door and uses up one item.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.blocks.RegisterBlocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Places RegisterBlocks.doorJungle on the top face of the block clicked, facing away from the player.
 */
public class ItemDoorJungle extends ItemDoor {

	public ItemDoorJungle(Material material) {
		super(material);
		this.func_77637_a(CreativeTabs.field_78028_d);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:door_jungle");
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		Block door = RegisterBlocks.doorJungle;
		// Needs the top face (side 1), a spot where the door can stand one block up, and air two
		// blocks up for its upper half.
		if (side != 1 || !door.func_149742_c(world, x, y + 1, z) || !world.func_147437_c(x, y + 2, z)) {
			return false;
		}
		// Quarter turns from the yaw: yaw 0 gives floor(2 - 0.5) = 1 and yaw 90 gives floor(2.5) =
		// 2; the & 3 folds values such as 4 or -1 into 0 to 3.
		int facing = MathHelper.func_76128_c((player.field_70177_z + 180.0F) * 4.0F / 360.0F - 0.5D) & 3;
		ItemDoor.func_150924_a(world, x, y + 1, z, facing, door);
		--stack.field_77994_a;
		return true;
	}
}
