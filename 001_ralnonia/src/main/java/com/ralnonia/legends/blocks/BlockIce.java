/*
 * An ice block backed by a TileEntityIce that, when removed, may pass a break counter on to one
 * random neighbouring ice block. It scans the 26 surrounding positions for BlockIce that has a
 * tile entity, picks one at random, and with a one-in-two chance sets that neighbour's toBreak to
 * its own toBreak plus one. The spread is skipped when this block's tile entity is missing or the
 * nonDestructiveMode game rule is on. Harvesting, entity contact and random updates are overridden
 * with empty bodies, so the parent's behaviour for those does not run.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntityIce;
import com.ralnonia.legends.management.LegendsGameRules;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockIce extends Block implements ITileEntityProvider {
	public BlockIce() {
		super(Material.field_151588_w);

		func_149675_a(true);
	}

	public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("minecraft:ice");
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 1;
	}

	public boolean func_149686_d() {
		return false;
	}

	public boolean func_149662_c() {
		return false;
	}

	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
	}

	public void func_149674_a(World world, int posX, int posY, int posZ, Random rand) {
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityIce();
	}

	public static TileEntityIce getTE(IBlockAccess world, Vec3 pos) {
		// The Vec3 coordinates are truncated to ints, and whatever tile entity sits there is cast;
		// callers check the result for null.
		return (TileEntityIce) world.func_147438_o((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c);
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		GameRules gameRules = world.func_82736_K();
		TileEntityIce currentBreaking = getTE(world, Vec3.func_72443_a(x, y, z));
		// The counter spreads only while this block still has its tile entity and
		// nonDestructiveMode is off.
		if (currentBreaking != null && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
			ArrayList<Vec3> nearby = new ArrayList<>();

			for (int x1 = -1; x1 <= 1; x1++) {
				for (int y1 = -1; y1 <= 1; y1++) {
					for (int z1 = -1; z1 <= 1; z1++) {
						// Skipping the block's own position leaves 26 candidates.
						if (x1 == 0 && y1 == 0 && z1 == 0) {
							continue;
						}
						Vec3 pos = Vec3.func_72443_a(x1 + x, y1 + y, z1 + z);
						if (world.func_147439_a(x1 + x, y1 + y, z1 + z) instanceof BlockIce && getTE(world, pos) != null) {
							nearby.add(pos);
						}
					}
				}
			}

			if (!nearby.isEmpty()) {
				// One neighbour is chosen uniformly and a coin flip then decides whether it gets
				// the counter, so with 4 neighbours each has a 1 in 8 chance.
				Vec3 toBreak = nearby.get(world.field_73012_v.nextInt(nearby.size()));
				if (world.field_73012_v.nextInt(2) == 0) {
					getTE(world, toBreak).setToBreak(currentBreaking.toBreak + 1);
				}
			}
		}

		// The parent's removal runs only after the spread, so this block's tile entity is still
		// readable above; func_147475_p is then called for this position.
		super.func_149749_a(world, x, y, z, block, meta);
		world.func_147475_p(x, y, z);
	}
}
