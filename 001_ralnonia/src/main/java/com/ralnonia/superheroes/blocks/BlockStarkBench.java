/*
 * Defines a workbench block that one player claims by using it. The first user's UUID string is
 * stored as owner in the TileEntityStarkBench, and from then on only that UUID opens its GUI.
 * Placement sets a facing in metadata from the placer's yaw, and both breaking and picking the
 * block yield the bench item itself.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityStarkBench;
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
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockStarkBench extends BlockContainer {
	private static boolean field_149934_M;
	private int coolTime = 100;
	public String ownerName = "";


	public BlockStarkBench(Material mat) {
		super(mat);
	    this.setHarvestLevel("pickaxe", 2);
        func_149711_c(5F);
        func_149752_b(2000F);
        // The bounds cover the full footprint but stop at 0.9 of the block height.
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.9F, 1.0F);
        if (LegendsPacks.superheroes) {
            func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
        } else {
        	func_149647_a(null);
        }
	}
	
    @Override
    public void func_149651_a(IIconRegister reg) {
        field_149761_L = reg.func_94245_a("sum:heromaker_tile");
    }
    
	/**
     * Returns the item to drop on destruction.
     */
    @Override
    public Item func_149650_a(int metadata, Random rand, int fortune)
    {
        // The drop is the bench item whatever the metadata, fortune or random value.
        return Item.func_150898_a(RegisterBlocksSuperHeroes.starkBench);
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int quantityDropped(){
        return 1;
    }
    
    @Override
    public int func_149645_b() { //render id
        return -1; // change if advanced model used
    }
    
    /**
     * An empty owner, or one equal to the user's UUID string, sets the owner to that UUID and
     * opens GUI id 75 on the server. Any other user gets no response, yet the method still returns
     * true, so the click is consumed. setOwner runs on both sides, not only on the server.
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {

        String playerName = player.func_110124_au().toString();
        String ownerName = "";
        TileEntityStarkBench tile = (TileEntityStarkBench) world.func_147438_o(x, y, z);
        
        if (tile != null) {
            ownerName = tile.getOwner();
            if (ownerName.equals("") || ownerName.equals(playerName)) {
                tile.setOwner(playerName);

                if (!world.field_72995_K) {
                    player.openGui(Main.modInstance, 75, world, x, y, z);
                }
            }
        }
        
        return true;
    }
    
    public boolean func_149662_c() { // is an opaque cube
        return false;
    }

    /**
     * Reports that the block carries a tile entity, which matches the one created in
     * func_149915_a.
     */
    public boolean func_149716_u() { // has a tile entity
        return true;
    }

	public boolean func_149686_d()
    {
        return false;
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileEntityStarkBench();
    }

    /**
     * Picks a facing from the four horizontal neighbours using func_149730_j, defaulting to 3.
     * Later tests override earlier ones, so the east-west pair wins over north-south: with north
     * and west passing and south and east not, meta ends at 5. Only the server writes the result,
     * with flag 2.
     */
    private void func_149930_e(World world, int posX, int posY, int posZ) {
        if (! world.field_72995_K) { //isremote
            Block blockNorth = world.func_147439_a(posX, posY, posZ - 1);
            Block blockSouth = world.func_147439_a(posX, posY, posZ + 1);
            Block blockWest = world.func_147439_a(posX - 1, posY, posZ);
            Block blockEast = world.func_147439_a(posX + 1, posY, posZ);
            byte meta = 3;

            if (blockNorth.func_149730_j() && !blockSouth.func_149730_j()) {
                meta = 3;
            }

            if (blockSouth.func_149730_j() && !blockNorth.func_149730_j()) {
                meta = 2;
            }

            if (blockWest.func_149730_j() && !blockEast.func_149730_j()) {
                meta = 5;
            }

            if (blockEast.func_149730_j() && !blockWest.func_149730_j()) {
                meta = 4;
            }
            
            world.func_72921_c(posX, posY, posZ, meta, 2);
        }
   }
    
    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entitylivingbase, ItemStack itemstack) {
        // Splits yaw into quarters centred on 0, 90, 180 and 270; yaw 270 gives floor(3.5)=3 and
        // metadata 4. Metadata is written with flag 2, so clients receive it.
        int facing = MathHelper.func_76128_c((double) (entitylivingbase.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

        if (facing == 0)
        	world.func_72921_c(posX, posY, posZ, 2, 2);

        if (facing == 1)
            world.func_72921_c(posX, posY, posZ, 5, 2);

        if (facing == 2)
        	world.func_72921_c(posX, posY, posZ, 3, 2);

        if (facing == 3)
        	world.func_72921_c(posX, posY, posZ, 4, 2);
    }
    
	/**
     * Get the Item that is picked from this Block.
     */
	@SideOnly(Side.CLIENT)
    @Override
    public Item func_149694_d(World world, int x, int y, int z)
    {
        // Pick-block returns the bench item as well.
        return Item.func_150898_a(RegisterBlocksSuperHeroes.starkBench);
    }
}
