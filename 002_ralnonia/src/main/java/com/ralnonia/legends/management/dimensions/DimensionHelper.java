package com.ralnonia.legends.management.dimensions;

import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.maps.ILegendsMap;
import com.ralnonia.legends.maps.LegendsMapHelper;
import com.ralnonia.legends.maps.LegendsMaps;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S07PacketRespawn;
import net.minecraft.network.play.server.S1DPacketEntityEffect;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.Vec3;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.util.BlockSnapshot;

public class DimensionHelper {
	
	/**
	 * Picks random X and Z in 0..49 from the player's world random. Y is field_70163_u, raised to
	 * at least 260. Also sets the player invincible for 10, so calling this has a side effect.
	 */
	public static Vec3 getProperTravelCoordinates(EntityPlayerMP player) {
		int posX, posY, posZ;
		posX = player.field_70170_p.field_73012_v.nextInt(50);
		// The value is truncated by the int cast, so 263.9 becomes 263. Anything at or below 260
		// becomes exactly 260.
		posY = player.field_70163_u <= 260 ? 260 : (int)player.field_70163_u;
		posZ = player.field_70170_p.field_73012_v.nextInt(50);
		PlayerHelper.setInvincible(player, 10);
		return Vec3.func_72443_a(posX, posY, posZ);
	}
	
	/**
	 * Returns the proper travel coordinates to send the player to another dimension.
	 * @param player - The player who will be tp-ed
	 * @param id - The dimension's ID
	 * @return Vec3 on which the player will be tp
	 */
	public static Vec3 getProperTravelCoordinates(EntityPlayerMP player, int id) {
		int posX, posY, posZ;
		// X and Z fall in 0..49. Y is field_70163_u raised to at least 80, and only the
		// unregistered-ID branch below uses it.
		posX = player.field_70170_p.field_73012_v.nextInt(50);
		posY = player.field_70163_u <= 80 ? 80 : (int)player.field_70163_u;
		posZ = player.field_70170_p.field_73012_v.nextInt(50);
		
		// A registered ILegendsMap supplies its own spawn point and ignores the random X/Z. Any
		// other registered dimension keeps the random X/Z and takes its getSpawnHeight. An ID not
		// in the manager falls back to the values above.
		if(LegendsDimensionManager.getDimensionFromID(id) != null && LegendsDimensionManager.getDimensionFromID(id) instanceof ILegendsMap)
			return ((ILegendsMap)LegendsDimensionManager.getDimensionFromID(id)).getSpawnLocation();
		else if(LegendsDimensionManager.getDimensionFromID(id) != null && !(LegendsDimensionManager.getDimensionFromID(id) instanceof ILegendsMap))
			return Vec3.func_72443_a(posX, LegendsDimensionManager.getDimensionFromID(id).getSpawnHeight(), posZ);
		else
			return Vec3.func_72443_a(posX, posY, posZ);
	}
	
	/**
	 * As getProperTravelCoordinates, for the Nether: X and Z in 0..49, Y the player's height kept
	 * between 32 (above the lava sea) and 120 (below the bedrock roof).
	 */
	public static Vec3 getProperNetherTravelCoordinates(EntityPlayerMP player) {
		int posX = player.field_70170_p.field_73012_v.nextInt(50);
		int posY = Math.min(Math.max((int)player.field_70163_u, 32), 120);
		int posZ = player.field_70170_p.field_73012_v.nextInt(50);
		return Vec3.func_72443_a(posX, posY, posZ);
	}
	
	/**
	 * The player argument is not read. A fresh Random gives X and Z in 0..49, and Y is always 50.
	 */
	public static Vec3 getFlyInTravelCoordinates(EntityPlayerMP player) {
		Random rand = new Random();
		int posX, posY, posZ;
		posX = rand.nextInt(50);
		posY = 50;
		posZ = rand.nextInt(50);
		
		return Vec3.func_72443_a(posX, posY, posZ);
	}
	
	/**
	 * Sends the specified player to another dimension.
	 * @param player - The player who will be teleported
	 * @param dimensionID - The dimension ID on which the player will be teleported
	 * @param xpos - X coordinates on which the player will be teleported
	 * @param ypos - Y coordinates on which the player will be teleported
	 * @param zpos - Z coordinates on which the player will be teleported
	 */
	public static void travelTo(EntityPlayerMP player, int dimensionID,  double xpos, double ypos, double zpos) {
		// This is applied before any check, so the player is made invincible even when the branch
		// below does nothing.
		PlayerHelper.setInvincible(player, 5);
		
		// The map branch and the else branch run the same sequence. The map branch only runs it
		// when the map is installed; otherwise no travel happens and no event fires.
		if(LegendsMapHelper.getMaps().contains(dimensionID)) {
			if(LegendsMaps.hasInstalledMap(dimensionID)) {
				MinecraftServer mcServer = MinecraftServer.func_71276_C();
				ServerConfigurationManager cm = player.field_71133_b.func_71203_ab();
				// Read the old ID before the next line overwrites it. The event at the end needs
				// the dimension the player left.
				int oldid = player.field_71093_bK;
				WorldServer worldserver = mcServer.func_71218_a(player.field_71093_bK);
				// The ID must be set before the target world is looked up. The lookup reads it
				// back from the player.
				player.field_71093_bK = dimensionID;
				WorldServer worldserver1 = mcServer.func_71218_a(player.field_71093_bK);
	
				player.field_71135_a.func_147359_a(new S07PacketRespawn(player.field_71093_bK, player.field_70170_p.field_73013_u, player.field_70170_p.func_72912_H().func_76067_t(), player.field_71134_c.func_73081_b()));
				// The player leaves the old world before being repositioned and added to the
				// target world.
				worldserver.func_72973_f(player);
				player.field_70128_L = false;
				player.func_70012_b(xpos, ypos, zpos, player.field_70177_z, player.field_70125_A);
				worldserver1.func_72838_d(player);
				worldserver1.func_72866_a(player, false);
				player.func_70029_a(worldserver1);
				WorldServer worldserver2 = player.func_71121_q();
	
				// worldserver is null-checked here, but it was already used unchecked above.
				if (worldserver != null) {
					worldserver.func_73040_p().func_72695_c(player);
				}
				worldserver2.func_73040_p().func_72683_a(player);
				// The cast truncates before the shift, so -17.9 becomes -17 and then -2. A value
				// of -0.5 becomes 0 and lands in chunk 0.
				worldserver2.field_73059_b.func_73158_c((int) player.field_70165_t >> 4, (int) player.field_70161_v >> 4);
	
				// Server side only. The cell at the floored coordinates and the one above it are
				// set to field_150350_a unless they already hold it.
				if (!player.field_70170_p.field_72995_K)
					if (player.field_70170_p.func_147439_a((int)Math.floor(player.field_70165_t), (int)player.field_70163_u, (int)Math.floor(player.field_70161_v)) != Blocks.field_150350_a)
						player.field_70170_p.func_147449_b((int)Math.floor(player.field_70165_t), (int)player.field_70163_u, (int)Math.floor(player.field_70161_v), Blocks.field_150350_a);
				if (!player.field_70170_p.field_72995_K)
					if (player.field_70170_p.func_147439_a((int)Math.floor(player.field_70165_t), (int)player.field_70163_u + 1, (int)Math.floor(player.field_70161_v)) != Blocks.field_150350_a)
						player.field_70170_p.func_147449_b((int)Math.floor(player.field_70165_t), (int)player.field_70163_u + 1, (int)Math.floor(player.field_70161_v), Blocks.field_150350_a);
	
				player.field_71135_a.func_147364_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				player.field_71134_c.func_73080_a(worldserver1);
				cm.func_72354_b(player, worldserver1);
				cm.func_72385_f(player);
				// Every current effect is resent under the player's entity ID after the move.
				Iterator iterator = player.func_70651_bq().iterator();
	
				while (iterator.hasNext()) {
					PotionEffect potioneffect = (PotionEffect) iterator.next();
					player.field_71135_a.func_147359_a(new S1DPacketEntityEffect(player.func_145782_y(), potioneffect));
				}
	
				// Fires with the ID captured before the switch and the requested target ID.
				FMLCommonHandler.instance().firePlayerChangedDimensionEvent(player, oldid, dimensionID);
			}
		} else {
			// This is the same sequence as the map branch, for dimensions not in the map list.
			MinecraftServer mcServer = MinecraftServer.func_71276_C();
			ServerConfigurationManager cm = player.field_71133_b.func_71203_ab();
			int oldid = player.field_71093_bK;
			WorldServer worldserver = mcServer.func_71218_a(player.field_71093_bK);
			player.field_71093_bK = dimensionID;
			WorldServer worldserver1 = mcServer.func_71218_a(player.field_71093_bK);
	
			player.field_71135_a.func_147359_a(new S07PacketRespawn(player.field_71093_bK, player.field_70170_p.field_73013_u, player.field_70170_p.func_72912_H().func_76067_t(), player.field_71134_c.func_73081_b()));
			worldserver.func_72973_f(player);
			player.field_70128_L = false;
			player.func_70012_b(xpos, ypos, zpos, player.field_70177_z, player.field_70125_A);
			worldserver1.func_72838_d(player);
			worldserver1.func_72866_a(player, false);
			player.func_70029_a(worldserver1);
			WorldServer worldserver2 = player.func_71121_q();
	
			if (worldserver != null) {
				worldserver.func_73040_p().func_72695_c(player);
			}
			worldserver2.func_73040_p().func_72683_a(player);
			worldserver2.field_73059_b.func_73158_c((int) player.field_70165_t >> 4, (int) player.field_70161_v >> 4);
	
			if (!player.field_70170_p.field_72995_K)
				if (player.field_70170_p.func_147439_a((int)Math.floor(player.field_70165_t), (int)player.field_70163_u, (int)Math.floor(player.field_70161_v)) != Blocks.field_150350_a)
					player.field_70170_p.func_147449_b((int)Math.floor(player.field_70165_t), (int)player.field_70163_u, (int)Math.floor(player.field_70161_v), Blocks.field_150350_a);
			if (!player.field_70170_p.field_72995_K)
				if (player.field_70170_p.func_147439_a((int)Math.floor(player.field_70165_t), (int)player.field_70163_u + 1, (int)Math.floor(player.field_70161_v)) != Blocks.field_150350_a)
					player.field_70170_p.func_147449_b((int)Math.floor(player.field_70165_t), (int)player.field_70163_u + 1, (int)Math.floor(player.field_70161_v), Blocks.field_150350_a);
	
			player.field_71135_a.func_147364_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_71134_c.func_73080_a(worldserver1);
			cm.func_72354_b(player, worldserver1);
			cm.func_72385_f(player);
			Iterator iterator = player.func_70651_bq().iterator();
	
			while (iterator.hasNext()) {
				PotionEffect potioneffect = (PotionEffect) iterator.next();
				player.field_71135_a.func_147359_a(new S1DPacketEntityEffect(
						player.func_145782_y(), potioneffect));
			}
	
			FMLCommonHandler.instance().firePlayerChangedDimensionEvent(player, oldid, dimensionID);
		}
	}
	
	public static void travelTo(EntityPlayer player, EntityPlayerMP playerMP, int planetToID, int planetFromID, Teleporter teleporter) {
		// The two conditions differ only in == versus != on the target ID, so a transfer happens
		// whenever the first three conditions hold.
		if(player.field_70154_o == null && player.field_70153_n == null && player instanceof EntityPlayer && playerMP.field_71093_bK != planetToID)
			playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, planetToID, teleporter);
		else if(player.field_70154_o == null && player.field_70153_n == null && player instanceof EntityPlayer && playerMP.field_71093_bK == planetToID)
			playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, planetToID, teleporter);
	}
	
	/**
	 * A null slot counts as empty. A chest with zero slots reports empty.
	 */
	public static boolean isChestEmpty(TileEntityChest tile) {
		for (int i = 0; i < tile.func_70302_i_(); i++)
			if (tile.func_70301_a(i) != null)
				return false;
		return true;
	}
	
	/**
	 * Put loot in a chest
	 * @param dimensionId
	 * @param rand - Random
	 * @param tile - The TileEntityChest where the item(s) will be placed.
	 * @param item - The item to be placed in the chest
	 * @param amount - The amount of item(s)
	 */
	public static void putLootChest(int dimensionId, Random rand, 
			TileEntityChest tile, Item item, int amount) {
		// This writes into one random slot and replaces whatever it held. A chest with zero slots
		// makes nextInt throw.
		if (tile != null)
			tile.func_70299_a(
					rand.nextInt(tile.func_70302_i_()),
							new ItemStack(item, amount));
	}
	
	/**
	 * Sets a block in the world.
	 * @param world - Which world to set the block
	 * @param x - X position
	 * @param y - Y position
	 * @param z - Z position
	 * @param block - The block to be set
	 * @param metadata - The metadata to be set
	 */
	public static void setBlock(World world, int x, int y, int z, Block block, int metadata) {
        // Uses flags 3, the same value setMetadata passes.
        setBlock(world, x, y, z, block, metadata, 3);
    }
	
	/**
	 * Sets the metadata of a block in the world.
	 * @param world - Which world to set the metadata
	 * @param x - X position
	 * @param y - Y position
	 * @param z - Z position
	 * @param metadata - The metadata to be set
	 */
	public static void setMetadata(World world, int x, int y, int z, int metadata) {
        world.func_72921_c(x, y, z, metadata, 3);
    }
	
	/**
	 * Sets the block at a given location to the given block type and metadata.
	 * Args: world, x, y, z, block, metadata, flags
	 */
	public static boolean setBlock(World world, int x, int y, int z, Block block, int metadata, int flags) {
        // X and Z must lie in [-30000000, 30000000) and Y in [0, 256). Outside these ranges
        // nothing changes and false is returned.
        if (x >= -30000000 && z >= -30000000 && x < 30000000 && z < 30000000) {
            if (y >= 0 && y < 256) {
                // The chunk comes from X and Z shifted right by 4, with the low four bits as the
                // in-chunk offset. For example, x = -17 gives chunk -2 and offset 15.
                Chunk chunk = world.func_72964_e(x >> 4, z >> 4);
                Block block1 = null;
                BlockSnapshot blockSnapshot = null;
                
                // The previous block is only read when flag bit 1 is set. Otherwise null is passed
                // to markAndNotifyBlock.
                if ((flags & 1) != 0)
                    block1 = chunk.func_150810_a(x & 0x0f, y, z & 0x0f);
                
                // Server side only, and only while capturing. The snapshot is queued before the
                // change so the change can later be replayed or reverted.
                if(world.captureBlockSnapshots && !world.field_72995_K) {
                    blockSnapshot = BlockSnapshot.getBlockSnapshot(world, x, y, z, flags);
                    world.capturedBlockSnapshots.add(blockSnapshot);
                }
                
                boolean changed;
                changed = chunk.func_150807_a(x & 0xf, y, z & 0xf, block, metadata);
                
                // A failed change leaves no snapshot queued.
                if (!changed && blockSnapshot != null) {
                    world.capturedBlockSnapshots.remove(blockSnapshot);
                    blockSnapshot = null;
                }
                
                // While a snapshot is queued, notification is skipped here.
                if (changed && blockSnapshot == null)
                    world.markAndNotifyBlock(x, y, z, chunk, block1, block, flags);
                
                return changed;
            } else
                return false;
        } else
            return false;
    }
	
	/**
	 * Coordinates are truncated toward zero before the block lookup.
	 */
	private static boolean canReplace(World world, Vec3 pos) {
        Block at = world.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c);
        Material material = at.func_149688_o();
        
        return material.func_76222_j() || material == Material.field_151585_k || material == Material.field_151584_j;
    }
	
	/**
	 * Tests the four corners of the footprint given by size's X and Z. All four must be
	 * replaceable and Y must be strictly above 20.
	 */
	public static boolean canSpawnHere(World world, Vec3 posAboveGround, Vec3 size) {
        boolean corner1Air = canReplace(world, posAboveGround);
        boolean corner2Air = canReplace(world, posAboveGround.func_72441_c(size.field_72450_a, 0, 0));
        boolean corner4Air = canReplace(world, posAboveGround.func_72441_c(0, 0, size.field_72449_c));
        boolean corner3Air = canReplace(world, posAboveGround.func_72441_c(size.field_72450_a, 0, size.field_72449_c));
        
        if (posAboveGround.field_72448_b > 20 && corner1Air && corner2Air && corner3Air && corner4Air)
            return true;
        
        return false;
    }
	
}
