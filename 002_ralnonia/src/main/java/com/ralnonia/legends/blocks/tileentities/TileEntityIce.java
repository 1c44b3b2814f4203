/*
 * Tile entity behind a spreading ice block that remembers the block it replaced and puts it back
 * later. Each call to func_145845_h counts up. When its one-shot spread flag is set and it lies
 * within 3 of the shared origin, it may pass the flag to neighbouring ice and turns one random
 * non-air neighbour that has no tile entity into new ice with the same origin. After 120 calls it
 * restores oldBlock unless the staticIce game rule is on. Only oldBlock is sent to clients.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.blocks.BlockIce;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.management.LegendsGameRules;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class TileEntityIce extends TileEntity {

	/**
	 * Block written back when the ice reverts; it also goes into the client update packet.
	 */
	private Block oldBlock = Blocks.field_150432_aD;
	/**
	 * One-shot flag: the next func_145845_h call runs a single spread pass and then clears it.
	 */
	private boolean spread = false;
	/**
	 * A value from 1 to 20 breaks this block on every call; any other value is reset to 0.
	 */
	public int toBreak = 0;
	/**
	 * Centre of the freeze, shared by all ice it spawns; saved only when non-null.
	 */
	private Vec3 origin;
	private int counter = 0;
	
    public TileEntityIce() {
    	
    }
    
    @Override
    public Packet func_145844_m()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        // Only oldBlock travels to clients; spread, counter, toBreak and origin stay server-side.
        nbt.func_74768_a("ICE: OldBlock", Block.func_149682_b(oldBlock));
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbt);
    }
	
    @Override
    public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet)
    {
        oldBlock = Block.func_149729_e(packet.func_148857_g().func_74762_e("ICE: OldBlock"));
    }
    
	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		oldBlock = Block.func_149729_e(tag.func_74762_e("ICE: OldBlock"));
		spread = tag.func_74767_n("legendsSpread");
		counter = tag.func_74762_e("legendsCounter");
		toBreak = tag.func_74762_e("legendstobreak");
		// The X key is taken as proof that Y and Z were written too, since the save method writes
		// all three or none.
		if (tag.func_74764_b("legendsOriginX")) {
			origin = Vec3.func_72443_a(tag.func_74769_h("legendsOriginX"), tag.func_74769_h("legendsOriginY"), tag.func_74769_h("legendsOriginZ"));
		}
	}
	
	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("ICE: OldBlock", Block.func_149682_b(oldBlock));
		tag.func_74757_a("legendsSpread", spread);
		tag.func_74768_a("legendsCounter", counter);
		tag.func_74768_a("legendstobreak", toBreak);
		if (origin != null) {
			tag.func_74780_a("legendsOriginX", origin.field_72450_a);
			tag.func_74780_a("legendsOriginY", origin.field_72448_b);
			tag.func_74780_a("legendsOriginZ", origin.field_72449_c);
		}
	}

	public void setSpread() {
		spread = true;
	}
	
	public boolean getSpread() {
		return spread;
	}
	
	public void setToBreak(int amount) {
		toBreak = amount;
	}
	
	/**
	 * Marks the entity changed, then calls the world's func_147444_c at its own position with
	 * RegisterBlocks.ice.
	 */
	public void setOldBlock(Block block) { 
		oldBlock = block;
		func_70296_d();
		field_145850_b.func_147444_c(field_145851_c, field_145848_d, field_145849_e, RegisterBlocks.ice);
	}
	
	public Block getOldBlock() {
		return oldBlock;
	}

	public Vec3 getOrigin() {
		return origin;
	}

	public void setOrigin(Vec3 pos) {
		origin = pos;
	}

	@Override
	public void func_145845_h() {
		GameRules gameRules = field_145850_b.func_82736_K();
		// For Blocks.field_150357_h the block is put straight back, so no counting, spreading or
		// breaking happens.
		if(this.oldBlock == Blocks.field_150357_h) {
			field_145850_b.func_147449_b(field_145851_c, field_145848_d, field_145849_e, Blocks.field_150357_h);
		} else {
			counter++;
			if(spread) {
				Vec3 pos = Vec3.func_72443_a(field_145851_c, field_145848_d, field_145849_e);
				Vec3[] nearby = new Vec3[27];
				int index = 0;
				// Example: with origin (0,64,0), a block at (2,64,2) lies about 2.83 away and may
				// spread, while (3,64,0) at exactly 3 may not.
				if(pos.func_72438_d(origin) < 3) {
					// Fills all 27 cells of the 3×3×3 cube, including this block's own position.
					for(int x=-1; x<=1; x++) {
						for(int y=-1; y<=1; y++) {
							for(int z=-1; z<=1; z++) {
								nearby[index++] = Vec3.func_72443_a(field_145851_c+x, field_145848_d+y, field_145849_e+z);
							}
						}
					}
					ArrayList<Vec3> toFreeze = new ArrayList<Vec3>();
					for(int i=0; i<nearby.length; i++) {
						if(field_145850_b.func_147439_a((int)nearby[i].field_72450_a, (int)nearby[i].field_72448_b, (int)nearby[i].field_72449_c) == RegisterBlocks.ice) {
							// Each neighbouring ice entry draws a fresh value. Since d(world, 1)
							// is the negated Gaussian, the test passes about 44% of the time. The
							// origin check compares references, not coordinates.
							if(d(field_145850_b, 1) <= -0.15 && BlockIce.getTE(field_145850_b, nearby[i]).origin != this.origin) {
								BlockIce.getTE(field_145850_b, nearby[i]).setSpread();
								BlockIce.getTE(field_145850_b, nearby[i]).setOrigin(this.origin);
							}
						}
						// Air is skipped, and so is anything with a tile entity, which includes
						// existing ice.
						if(!field_145850_b.func_147437_c((int)nearby[i].field_72450_a, (int)nearby[i].field_72448_b, (int)nearby[i].field_72449_c)) {
							if(this.spread && field_145850_b.func_147438_o((int)nearby[i].field_72450_a, (int)nearby[i].field_72448_b, (int)nearby[i].field_72449_c) == null) {
								toFreeze.add(nearby[i]);
							}
						}
					}
					if(!toFreeze.isEmpty()) {
						// Only one candidate is frozen per pass, chosen uniformly.
						int i = field_145850_b.field_73012_v.nextInt(toFreeze.size());
						// This local shadows the oldBlock field and holds the neighbour's block.
						// Water (Blocks.field_150355_j) is remembered as Blocks.field_150432_aD
						// instead.
						Block oldBlock = field_145850_b.func_147439_a((int)toFreeze.get(i).field_72450_a, (int)toFreeze.get(i).field_72448_b, (int)toFreeze.get(i).field_72449_c);
						if(oldBlock == Blocks.field_150355_j) {
							oldBlock = Blocks.field_150432_aD;
						}
						// The new ice gets the flag and origin, so the spread continues from it on
						// its next call.
						if(oldBlock.func_149721_r()) {
							field_145850_b.func_147449_b((int)toFreeze.get(i).field_72450_a, (int)toFreeze.get(i).field_72448_b, (int)toFreeze.get(i).field_72449_c, RegisterBlocks.ice);
							TileEntityIce te = BlockIce.getTE(field_145850_b, toFreeze.get(i));
							te.setOldBlock(oldBlock);
							te.setSpread();
							te.setOrigin(origin);
						}
					}
				}
				spread = false;
			}
			if(toBreak > 0 && toBreak <= 20) {
				field_145850_b.func_147480_a(field_145851_c, field_145848_d, field_145849_e, false);
			} else {
				toBreak = 0;
			}
			// The first revert happens on the 121st call. While staticIce is on, counter keeps
			// rising, so the block reverts on the first call after the rule is turned off. A null
			// oldBlock goes through func_147468_f instead.
			if(counter > 120) {
				if(!field_145850_b.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.staticIce)) {
					if(this.oldBlock != null) {
						field_145850_b.func_147449_b(field_145851_c, field_145848_d, field_145849_e, this.oldBlock);
					} else {
						field_145850_b.func_147468_f(field_145851_c, field_145848_d, field_145849_e);
					}
				}
			}
		}
	}
	
	/**
	 * nextInt(1) always returns 0, so negpos is always -1. The loop redraws an exact zero.
	 * Example: a Gaussian of 0.3 with divisor 1 returns -0.3.
	 */
	public static double d(World world, int divisor) {
		int negpos = world.field_73012_v.nextInt(1);
        if(negpos == 0) {
        	negpos = -1;
        }
        double d = 0;
        while(d == 0) {
        	d = world.field_73012_v.nextGaussian() / divisor;
        }
        return d * negpos;
	}
}
