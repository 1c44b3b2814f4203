/*
 * Turns a use on a block face into a placed EntityArmorStand, following the same steps as the
 * armor case item. It picks the block next to the clicked face, spawns the stand centred there and
 * oriented from the player's look and the clicked side, records the placing player, and spends one
 * item. The other two hooks load the icon and add two fixed text lines to the list the caller
 * supplies.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.entities.mobs.EntityArmorStand;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemArmorStand extends Item {

	public ItemArmorStand() {
		func_77655_b("armorStand");
		func_77637_a(CreativeTabs.field_78037_j);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:misc/armorstand");	
	}

	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		list.add("Can only put on Legends Suits.");
		list.add("Right-Click with pickaxe to break.");
	}

	@Override
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int xCoord, int yCoord, int zCoord, int side, float hitX, float hitY, float hitZ){

		int x = xCoord;
		int y = yCoord;
		int z = zCoord;

		// All world changes happen only when world.field_72995_K is false. The method returns true
		// either way.
		if(!world.field_72995_K){
			// Steps one block toward the clicked face, or two blocks down for side 0. For example,
			// side 0 of a block at y=70 places at y=68, side 2 moves z from 5 to 4, and an unknown
			// side places at the clicked block itself.
			switch(side){
			case 0:
				--y;
				--y;
				break;
			case 1:
				++y;
				break;
			case 2:
				--z;
				break;
			case 3:
				++z;
				break;
			case 4:
				--x;
				break;
			case 5:
				++x;
				break;
			}

			Vec3 look = player.func_70040_Z();

			EntityArmorStand entity = new EntityArmorStand(world);
			// The 0.5 offsets put the stand in the middle of the block in x and z. Side 4 of block
			// (3, 64, 8) gives (2.5, 64, 8.5).
			entity.func_70107_b(x + 0.5D, y, z + 0.5D);
			entity.setPlacementRotation(look, side);
			entity.func_70903_f(true);
			entity.func_70778_a((PathEntity) null);
			entity.func_70624_b((EntityLivingBase) null);
			entity.func_70904_g(true);
			// Records the placing player's func_110124_au() value as a string on the new stand.
			entity.func_152115_b(player.func_110124_au().toString());
			world.func_72838_d(entity);

			// Removes one item from the held stack for each stand placed.
			--itemstack.field_77994_a;
		}

		return true;
	}

}
