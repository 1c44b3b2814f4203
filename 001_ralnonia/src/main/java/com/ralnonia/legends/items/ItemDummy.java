/*
 * A placeable item that spawns a punching-bag entity next to the clicked block face. The entity is
 * turned using the player's look vector and the face, and one item is taken from the held stack.
 * The name and tab are set in an instance initializer, not the constructor.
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
	
	public ItemDummy() {}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:misc/dummy");
    }

	{
		// The instance initializer runs before the empty constructor body, so every instance gets
		// this name and tab.
		this.func_77655_b("dummy");
		this.func_77637_a(CreativeTabs.field_78037_j);
	}
	
	@Override
    public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
		int i = x;
		int j = y;
		int k = z;

		// The client returns true without spawning, so only the server creates the entity and it
		// is not duplicated.
		if (world.field_72995_K) {
			return true;
		}
		
		// offset the spawn position to the clicked face
		switch (side)
		{
		// On the bottom face (0) the position moves down two blocks; clicking under a block at
		// y=64 spawns at y=62.
		case 0:
			--j;
			--j;
			break;
		case 1:
			++j;
			break;
		case 2:
			--k;
			break;
		case 3:
			++k;
			break;
		case 4:
			--i;
			break;
		case 5:
			++i;
		}
		
		Vec3 foo = player.func_70040_Z();
		EntityPunchingBag entity = new EntityPunchingBag(world);
		// Adding 0.5 centres the entity on the block in X and Z; Y stays at the block's lower
		// edge.
		entity.func_70107_b(i + 0.5, j, k + 0.5);
		entity.setPlacementRotation(foo, side);
		world.func_72838_d(entity);
		itemStack.field_77994_a--;
		
		return true;
    }

	
}
