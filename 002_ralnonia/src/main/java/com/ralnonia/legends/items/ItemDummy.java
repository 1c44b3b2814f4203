/*
 * Turns a use on a block face into a spawned EntityPunchingBag. The block offset and centring
 * match the armor items, but only position and placement rotation are set before the bag is added
 * to the world. Then one item is taken from the stack.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.entities.mobs.EntityPunchingBag;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemDummy extends Item {

	public ItemDummy() {
		func_77655_b("dummy");
		func_77637_a(CreativeTabs.field_78037_j);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:misc/dummy");	
	}

	@Override
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int xCoord, int yCoord, int zCoord, int side, float hitX, float hitY, float hitZ){

		int x = xCoord;
		int y = yCoord;
		int z = zCoord;

		// Nothing is spawned or consumed when world.field_72995_K is true. The method still
		// returns true.
		if(!world.field_72995_K){
			// Offsets one block toward the clicked face, or two down for side 0. Side 3 of block
			// (0, 64, 0) gives (0, 64, 1), which centres to (0.5, 64, 1.5).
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

			EntityPunchingBag entity = new EntityPunchingBag(world);
			entity.func_70107_b(x + 0.5D, y, z + 0.5D);
			// Only position and rotation are set here, unlike the armor case and stand, which also
			// get several more setters and a player record.
			entity.setPlacementRotation(look, side);
			
			world.func_72838_d(entity);

			--itemstack.field_77994_a;
		}

		return true;
	}

}
