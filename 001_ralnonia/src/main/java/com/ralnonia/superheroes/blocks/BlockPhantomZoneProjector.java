/*
 * Defines a low, plate-shaped projector block that opens a portal entity five blocks out from
 * itself when a player uses it, then locks itself for a while. The state for each use lives in the
 * TileEntityPhantomZoneProjector at the block's position: an activated flag, a portal timer and a
 * cooldown. The use handler sets these values, and the random-tick handler reads them to emit
 * particles and to clear the flag once the timer reaches zero. Placement stores a facing in
 * metadata, and the use handler turns a direction of 0–3 from the block into the side where the
 * portal appears.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityPhantomZoneProjector;
import com.ralnonia.superheroes.entities.EntityPhantomZonePortal;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockPhantomZoneProjector extends BlockContainer implements IInteractableBlock {
	/**
	 * Set once from the constructor argument; only the unpowered instance is given a creative tab.
	 */
	public boolean isPowered = false;


	protected BlockPhantomZoneProjector(boolean powered) {
		super(Material.field_151573_f);
		isPowered = powered;
		this.setHarvestLevel("pickaxe", 2);
        func_149711_c(5F);
        func_149752_b(2000F);
        // Random ticking is turned on so the tick handler below is called for particles and for
        // resetting the flag.
        func_149675_a(true);
        // The bounds cover the full block width but only 0.16 of its height, so the hitbox is a
        // thin plate.
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.16F, 1.0F);
        if (!powered) {
            if (LegendsPacks.superheroes) {
                func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
            } else {
            	func_149647_a(null);
            }
        }
	}
	
    @Override
    public void func_149651_a(IIconRegister reg) {
        field_149761_L = reg.func_94245_a("sum:heromaker_tile");
    }
    
    /**
     * Always returns true, so the click counts as handled whether or not a portal opens. The
     * checks run in order: a running portal timer blocks use, then a running cooldown blocks use,
     * and only after both does the activated flag toggle. Chat replies are sent only when the
     * player's world is not remote, so each appears once.
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {

        String playerName = player.func_110124_au().toString();
        TileEntityPhantomZoneProjector tile = (TileEntityPhantomZoneProjector) world.func_147438_o(x, y, z);
        
        if (tile != null) {
			if (tile.getPortalTimer() > 0) {
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Projector already in use."));
				}
				return true;
			} else {
				if (tile.getPortalCooldown() > 0) {
					// Display message stating that the PZ Proj is on cooldown.
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Projector must cool down before use."));
						// The cooldown is kept in ticks and shown in whole seconds at 20 ticks per
						// second, using integer division: 300 shows 15, and 39 shows 1.
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Time Remaining: " + (tile.getPortalCooldown() / 20) + " seconds"));
					}
					return true;
				} else {
					
					// The switch maps this direction to a rotation: 0 gives 90, 1 gives -90, 2
					// gives 180 and 3 gives 0. Any other value leaves rotation at 0.
					int direction = world.func_147439_a(x, y, z).getBedDirection(world, x, y, z);
					float offsetZ = 0.5F;
					float offsetX = 0.5F;
					float rotation = 0F;
					switch (direction) {
						case 0: offsetX = 0.5F; rotation = 90F; break;
						case 1: offsetZ = 0.5F; rotation = -90F; break;
						case 2: offsetX = 0.5F; rotation = 180F; break;
						case 3: offsetZ = 0.5F; rotation = 0F; break;
					}
			        
					
					// An idle projector starts a portal. One still marked activated, with the
					// timer at zero, only has its flag and timer cleared.
					if (!tile.isActivated()) {
						tile.setActivated(true);
						
						// Both values are in ticks, so the portal runs for 3 seconds and the
						// cooldown lasts 15 seconds.
						tile.setPortalTimer(60); // How long the portal will be active.
						tile.setPortalCooldown(300); // How long the projector must cool before being used again.
						
						// The tile values above are set on both sides, but the portal entity is
						// created and spawned only on the server side.
						if (!world.field_72995_K) {
							
							// Spawn the portal five blocks in front of the projector, based on its facing.
							EntityPhantomZonePortal portal = new EntityPhantomZonePortal(world, player);
							
							// Each rotation puts the portal five blocks away along one axis and
							// centred on the other, with yaw and pitch zero: rotation 0 goes to +5
							// Z, 90 to -5 X, -90 to +5 X and 180 to -5 Z.
							if (rotation == 0) {
								portal.func_70080_a(x + 0.5F, y, z + 5, 0, 0);
							} else if (rotation == 90F) {
								portal.func_70080_a(x - 5, y, z + 0.5F, 0, 0);
							} else if (rotation == -90F) {
								portal.func_70080_a(x + 5, y, z + 0.5F, 0, 0);
							} else if (rotation == 180F) {
								portal.func_70080_a(x + 0.5F, y, z - 5, 0, 0);
							} else {
								portal.func_70080_a(x, y, z, 0, 0);
							}
							
							world.func_72838_d(portal);
						}
					} else {
						tile.setActivated(false);
						tile.setPortalTimer(0);
					}
				}
			}
		} else if (!player.field_70170_p.field_72995_K) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Projector already in use."));
		}
        
        return true;
    }
    
    /**
     * Returning false stops the block from being drawn as a plain full cube.
     */
    public boolean func_149686_d()
    {
        return false;
    }
    
    @Override
    public int func_149645_b() { //render id
        return -1; // change if advanced model used
    }
    
    @Override
    public boolean func_149662_c() { // is an opaque cube
        return false;
    }
    
	/**
     * Get the Item that is picked from this Block.
     */
	@SideOnly(Side.CLIENT)
    @Override
    public Item func_149694_d(World world, int x, int y, int z)
    {
        // Pick-block yields the unpowered projector item, whichever instance was clicked.
        return Item.func_150898_a(RegisterBlocksSuperHeroes.phantomZoneProjectorOff);
    }

    /**
     * Returns the metadata of the item dropped on block destruction.
     */
    @Override
    public int func_149692_a(int metadata) {
        // The dropped item's damage equals the block metadata, which holds the facing set at
        // placement.
        return metadata; 
    }

 /**
  * Writes the facing metadata with flag 2, so clients receive the change.
  */
 private void setRotations(Block blockTo, World world, int posX, int posY, int posZ, int metadata) {

        world.func_72921_c(posX, posY, posZ, metadata, 2);
    }


    /**
     * Runs only on the server and does nothing without a tile entity. It replaces the block with
     * blockTo, carries over the metadata read from the existing tile entity, and then writes that
     * metadata again.
     */
    private void updateRotations(Block blockTo, World world, int posX, int posY, int posZ) {
        TileEntity te;
        int metadata;

        if (!world.field_72995_K) {
            te = world.func_147438_o(posX, posY, posZ);
            if (te != null) {
                metadata = ((TileEntityPhantomZoneProjector) te).func_145832_p();
                world.func_147465_d(posX, posY, posZ, blockTo, metadata, 2);
                world.func_72921_c(posX, posY, posZ, ((TileEntityPhantomZoneProjector) te).func_145832_p(), 2);
            }
        }

    }
    
    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entitylivingbase, ItemStack itemstack) {
        // Turns the placer's yaw into a quarter-turn index. For yaw 90 this is floor(1.5)=1,
        // giving metadata 5. For yaw -90 it is floor(-0.5)=-1, and -1 & 3 = 3, giving metadata 4.
        int facing = MathHelper.func_76128_c((double) (entitylivingbase.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

        if (facing == 0)
            setRotations(RegisterBlocksSuperHeroes.phantomZoneProjectorOff, world, posX, posY, posZ, 2);

        if (facing == 1)
        	setRotations(RegisterBlocksSuperHeroes.phantomZoneProjectorOff, world, posX, posY, posZ, 5);
        	
        if (facing == 2)
        	setRotations(RegisterBlocksSuperHeroes.phantomZoneProjectorOff, world, posX, posY, posZ, 3);
        	
        if (facing == 3)
        	setRotations(RegisterBlocksSuperHeroes.phantomZoneProjectorOff, world, posX, posY, posZ, 4);
    }
    
    /**
     * Runs on random ticks. While the flag is set and the timer is positive, it spawns particles
     * at the block centre and passes the tile's metadata along. Once the timer is at or below
     * zero, it clears the flag so the next use can start a new portal.
     */
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
    	TileEntityPhantomZoneProjector tile = (TileEntityPhantomZoneProjector) world.func_147438_o(x, y, z);
    	
    	if (tile.isActivated() && tile.getPortalTimer() > 0) {
    		LegendsHelper.doPhantomZoneProjectileParticles(world, x + 0.5F, y + 0.5F, z + 0.5F, tile.func_145832_p());
    	}
        
        if (tile.isActivated() && tile.getPortalTimer() <= 0) {
        	tile.setActivated(false);
		}

    }
    
    @Override
    public TileEntity func_149915_a(World world, int metadata) {
    	// Each placed projector gets its own tile entity, which holds the timer, the cooldown and
    	// the activated flag.
    	return new TileEntityPhantomZoneProjector();
    }

}
