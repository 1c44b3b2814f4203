/*
 * Trophy block that joins the kaiju trophies tab only when the kaiju pack flag is set, drops its
 * own registered block item, and gets a fresh skull tile entity. On placement it turns the
 * placer's yaw into one of four metadata values.
 */
package com.ralnonia.kaiju.blocks.trophies;

import com.ralnonia.kaiju.blocks.RegisterBlocksKaiju;
import com.ralnonia.kaiju.blocks.tileentities.TileEntityGodzillaSkull;
import com.ralnonia.kaiju.management.KaijuCreativeTabs;
import com.ralnonia.legends.blocks.BlockModelContainer;
import com.ralnonia.legends.management.LegendsPacks;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Trophy block drawn by its tile entity's renderer; the placer's facing is kept in metadata 2 to 5.
 */
public class BlockGodzillaSkull extends BlockModelContainer {

	public BlockGodzillaSkull(Material mat) {
		super(mat);
		// The tab is fixed once, here, from the pack flag as it stands at construction time.
		if (LegendsPacks.kaiju) {
			func_149647_a(KaijuCreativeTabs.trophiesTab);
		} else {
			func_149647_a(null);
		}
	}

	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("legends:blank");
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune) {
		// The drop ignores metadata, so the stored facing is not carried by the dropped item.
		return Item.func_150898_a(RegisterBlocksKaiju.godzillaSkull);
	}

	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityGodzillaSkull();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// Yaw becomes a quarter index: yaw 90 gives floor(1 + 0.5) = 1, and yaw -90 gives
		// floor(-0.5) = -1, which & 3 folds to 3.
		int facing = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		// Flag 2 sends the new metadata to clients without a neighbour update; index 1, for
		// example, stores 5.
		world.func_72921_c(x, y, z, new int[] { 2, 5, 3, 4 }[facing], 2);
	}
}
