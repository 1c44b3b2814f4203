/*
 * Defines a machine block that exists as two instances, unpowered and powered, and switches
 * between them by itself by checking for nearby electricity. While powered, using it opens a GUI
 * on the server for the TileEntityStarkAccelerator at that position; otherwise the player gets a
 * chat message. Placement writes a facing into metadata, and each switch reuses that metadata, so
 * the facing survives the change of instance.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.ElectricityHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityStarkAccelerator;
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

public class BlockStarkAccelerator extends BlockContainer implements IInteractableBlock {
	/**
	 * Fixed per instance by the constructor; the tick handler reads it to decide which way to
	 * switch.
	 */
	public boolean isPowered = false;
	/**
	 * The range passed to ElectricityHelper.isBlockGettingPowered when checking for power.
	 */
	public int distance = 20;


	protected BlockStarkAccelerator(boolean powered) {
		super(Material.field_151573_f);
		isPowered = powered;
		this.setHarvestLevel("pickaxe", 2);
        func_149711_c(5F);
        func_149752_b(2000F);
        func_149675_a(true);
        // Only the unpowered instance is listed in a creative tab, and only when the superheroes
        // pack is enabled.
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
     * Always returns true. With a tile entity present on the powered instance, GUI id 231 is
     * opened, on the server only. In every other case, including a missing tile entity, the
     * must-be-powered message is sent once, from the non-remote side.
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {

        String playerName = player.func_110124_au().toString();
        TileEntityStarkAccelerator tile = (TileEntityStarkAccelerator) world.func_147438_o(x, y, z);
        
        if (tile != null && isPowered) {
        	
        	if (!world.field_72995_K) {
                player.openGui(Main.modInstance, 231, world, x, y, z);
            }
        	
        } else {
        	if (!player.field_70170_p.field_72995_K)
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Machine must be powered first."));
			}
        }
        
        return true;
    }
    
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
        // Pick-block returns the unpowered item for both instances.
        return Item.func_150898_a(RegisterBlocksSuperHeroes.starkAcceleratorOff);
    }

    /**
     * Returns the metadata of the item dropped on block destruction.
     */
    @Override
    public int func_149692_a(int metadata) {
        return metadata; 
    }

 private void setRotations(Block blockTo, World world, int posX, int posY, int posZ, int metadata) {

        world.func_72921_c(posX, posY, posZ, metadata, 2);
    }


	/**
	 * A server-only switch to blockTo that uses the tile entity's metadata as the new block's
	 * metadata and then writes it again. It is skipped when blockTo is this same instance or when
	 * no tile entity exists.
	 */
	private void updateRotations(Block blockTo, World world, int posX, int posY, int posZ) {

		if (!world.field_72995_K) {
			TileEntityStarkAccelerator tile = (TileEntityStarkAccelerator) world.func_147438_o(posX, posY, posZ);
			if (blockTo != this) {
				if (tile != null) {
					world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
					world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
				}
			}
		}
	}
    
    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entitylivingbase, ItemStack itemstack) {
        // Uses the same yaw-to-facing rule as the projector: yaw 180 gives floor(2.5)=2 and
        // metadata 3, and yaw 0 gives 0 and metadata 2.
        int facing = MathHelper.func_76128_c((double) (entitylivingbase.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

        if (facing == 0)
            setRotations(RegisterBlocksSuperHeroes.starkAcceleratorOff, world, posX, posY, posZ, 2);

        if (facing == 1)
        	setRotations(RegisterBlocksSuperHeroes.starkAcceleratorOff, world, posX, posY, posZ, 5);
        	
        if (facing == 2)
        	setRotations(RegisterBlocksSuperHeroes.starkAcceleratorOff, world, posX, posY, posZ, 3);
        	
        if (facing == 3)
        	setRotations(RegisterBlocksSuperHeroes.starkAcceleratorOff, world, posX, posY, posZ, 4);
    }
    
    /**
     * On the server, each random tick has a 1-in-100 chance to check power. A powered instance
     * with no supply within distance becomes the unpowered one, and an unpowered instance that
     * finds power becomes the powered one. Because the check is rare, a change in supply can take
     * many random ticks to show.
     */
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
    	if (!world.field_72995_K) {
    		if (rand.nextInt(100) == 0) {
    			
        		if (isPowered) {

        			if (!ElectricityHelper.isBlockGettingPowered(world, x, y, z, distance)) {
        				updateRotations(RegisterBlocksSuperHeroes.starkAcceleratorOff, world, x, y, z);
        			}

        		} else if (!isPowered) {
        			
        			if (ElectricityHelper.isBlockGettingPowered(world, x, y, z, distance)) {
        				updateRotations(RegisterBlocksSuperHeroes.starkAccelerator, world, x, y, z);
        			}
        			
        		}
        	}
    	}
    }
    
    @Override
    public TileEntity func_149915_a(World world, int metadata) {
    	// Both instances create the same tile entity type, which the use handler casts to.
    	return new TileEntityStarkAccelerator();
    }
}
