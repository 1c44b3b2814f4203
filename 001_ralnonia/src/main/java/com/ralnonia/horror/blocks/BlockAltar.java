/*
 * Defines a tall container block that records a facing value from 2 to 5 in its metadata when
 * placed. The client-side display method reads that facing to place four pairs of smoke and flame
 * particles. Right-clicking opens GUI id 76 through Main.modInstance, but only when a tile entity
 * is present and world.field_72995_K is false. Each placed block gets a fresh TileEntityAltar, and
 * both the drop and pick methods return the RegisterBlocksHorror.altar item. Creative tab
 * membership is decided once in the constructor from LegendsPacks.horror.
 */
package com.ralnonia.horror.blocks;

import com.ralnonia.horror.blocks.tileentities.TileEntityAltar;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsPacks;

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
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockAltar extends BlockContainer
{
	private int coolTime = 100;
	private static boolean field_149934_M;
	public String ownerName = "";
	@SideOnly(Side.CLIENT)
	private IIcon top;
	@SideOnly(Side.CLIENT)
	private IIcon bottom;
	
	public BlockAltar(Material mat)
	{
		super(mat);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(5.0F);
		this.func_149752_b(2000.0F);
		// The bounds reach 1.6 on the y axis, more than a full cube, which matches the y + 1.6
		// base height used for particles in func_149734_b.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.6F, 1.0F);
		this.func_149715_a(1.0F);
		
		// The tab is chosen once at construction, so a later change to LegendsPacks.horror does
		// not add the block to the tab or remove it.
		if(LegendsPacks.horror) this.func_149647_a(HorrorCreativeTabs.blocksTab);
		else this.func_149647_a(null);
	}
	
	@Override
    public void func_149651_a(final IIconRegister reg) {
        this.field_149761_L = reg.func_94245_a("legends:blank");
    }
	
	/**
	 * Metadata, random and fortune are ignored, so every altar drops the same item, and
	 * quantityDropped fixes the count at 1.
	 */
	@Override
    public Item func_149650_a(int meta, Random rand, int fortune)
	{
        return Item.func_150898_a(RegisterBlocksHorror.altar);
    }
	
    public int quantityDropped() {
        return 1;
    }

    @Override
    public int func_149645_b() {
        return -1;
    }
    
    @Override
    public boolean func_149727_a(World world, int x, int y, int z,  EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
    	String ownerUUID = player.func_110124_au().toString();
    	// The cast relies on func_149915_a having placed a TileEntityAltar at this position.
    	TileEntityAltar tile = (TileEntityAltar)world.func_147438_o(x, y, z);
    	
    	if(tile != null)
    	{        	
    		// The GUI is opened only when field_72995_K is false. The method still returns true on
    		// both sides and when the tile is null.
    		if(!world.field_72995_K)
    		{
    			player.openGui(Main.modInstance, 76, world, x, y, z);
    		}
    	}
    	
    	return true;
    }
    

    @Override
    public boolean func_149662_c() {
        return false;
    }
    
    @Override
    public boolean func_149716_u() {
        return true;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }
    
    /**
     * The metadata argument is ignored, so every altar gets a new TileEntityAltar regardless of
     * facing.
     */
    @Override
    public TileEntity func_149915_a(World world, int metadata)
    {
        return new TileEntityAltar();
    }
    
    /**
     * Chooses a facing from the four horizontal neighbours, starting at 3. The checks run in order
     * and a later match overwrites an earlier one. For example, a solid-test neighbour to the
     * north and east, with none to the south and west, sets 3 and then 4, so 4 is written with
     * flag 2.
     */
    private void func_149930_e(World world, int posX, int posY, int posZ)
    {
        if (!world.field_72995_K)
        {
            Block blockNorth = world.func_147439_a(posX, posY, posZ - 1);
            Block blockSouth = world.func_147439_a(posX, posY, posZ + 1);
            Block blockWest = world.func_147439_a(posX - 1, posY, posZ);
            Block blockEast = world.func_147439_a(posX + 1, posY, posZ);
            byte direction = 3;

            if (blockNorth.func_149730_j() && !blockSouth.func_149730_j())
            {
                direction = 3;
            }

            if (blockSouth.func_149730_j() && !blockNorth.func_149730_j())
            {
                direction = 2;
            }

            if (blockWest.func_149730_j() && !blockEast.func_149730_j())
            {
                direction = 5;
            }

            if (blockEast.func_149730_j() && !blockWest.func_149730_j())
            {
                direction = 4;
            }

            world.func_72921_c(posX, posY, posZ, direction, 2);
        }
    }
    
    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack stack)
    {
        // Converts yaw to a quarter-turn index. Yaw 100 gives 100*4/360 + 0.5 = 1.61, floored to
        // 1, so metadata 5 is written. Yaw -90 gives -0.5, floored to -1, and -1 & 3 = 3, so
        // metadata 4 is written.
        int facing = MathHelper.func_76128_c((double)(placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

        // The mapping 0→2, 1→5, 2→3, 3→4 keeps metadata within 2–5, which are the only values
        // func_149734_b spawns particles for.
        if (facing == 0)
        {
            world.func_72921_c(posX, posY, posZ, 2, 2);
        }
        if (facing == 1)
        {
            world.func_72921_c(posX, posY, posZ, 5, 2);
        }
        if (facing == 2)
        {
            world.func_72921_c(posX, posY, posZ, 3, 2);
        }
        if (facing == 3)
        {
            world.func_72921_c(posX, posY, posZ, 4, 2);
        }
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z)
    {
        return Item.func_150898_a(RegisterBlocksHorror.altar);
    }
    
    /**
     * Spawns four points per call, each with a smoke and a flame particle at the same spot and
     * zero velocity. The base is the block centre at height 1.6, and metadata outside 2–5 spawns
     * nothing.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random rand)
    {
    	double offX = 0D;
    	double offY = 0D;
    	double offZ = 0D;
        int metadata = world.func_72805_g(x, y, z);
        double baseX = x + 0.5F;
        double baseY = y + 1.6F;
        double baseZ = z + 0.5F;
        double yOff = 0.22F;
        double xZOff = 0.27F;
        // For metadata 2, xZOff is added to x. For example, the first point is at (x + 0.5 + 0.27
        // + 0.8, y + 1.6 + 0.22, z + 0.5 + 0.22), which is (x + 1.57, y + 1.82, z + 0.72).
        if(metadata == 2)
    	{
        	offX = 0.8D; offY = yOff; offZ = 0.22D;
    		world.func_72869_a("smoke", (baseX + xZOff) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX + xZOff) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            
            offX = -1.34D; offY = yOff; offZ = 0.22D;
    		world.func_72869_a("smoke", (baseX + xZOff) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX + xZOff) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            
            offX = 0.98D; offY = yOff - 0.65D; offZ = -0.34D;
    		world.func_72869_a("smoke", (baseX + xZOff) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX + xZOff) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            
            offX = -1.51D; offY = yOff - 0.65D; offZ = -0.34D;
    		world.func_72869_a("smoke", (baseX + xZOff) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX + xZOff) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
    	}
    	else if(metadata == 3)
    	{
        	offX = -1.07D; offY = yOff + 0.01D; offZ = 0.05D;
    		world.func_72869_a("smoke", (baseX) + offX, baseY + offY, (baseZ - xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX) + offX, baseY + offY, (baseZ - xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            
            offX = 1.08D; offY = yOff + 0.01D; offZ = 0.05D;
    		world.func_72869_a("smoke", (baseX) + offX, baseY + offY, (baseZ - xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX) + offX, baseY + offY, (baseZ - xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            
            offX = -1.25D; offY = yOff - 0.65D; offZ = 0.61D;
    		world.func_72869_a("smoke", (baseX) + offX, baseY + offY, (baseZ - xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX) + offX, baseY + offY, (baseZ - xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            
            offX = 1.24D; offY = yOff - 0.65D; offZ = 0.61D;
    		world.func_72869_a("smoke", (baseX) + offX, baseY + offY, (baseZ - xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX) + offX, baseY + offY, (baseZ - xZOff) + offZ, 0.0D, 0.0D, 0.0D);
    	}
    	else if(metadata == 4)
    	{
        	offX = 0.23D; offY = yOff + 0.01D; offZ = -1.33D;
    		world.func_72869_a("smoke", (baseX) + offX, baseY + offY, (baseZ + xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX) + offX, baseY + offY, (baseZ + xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            
            offX = 0.23D; offY = yOff + 0.01D; offZ = 0.81D;
    		world.func_72869_a("smoke", (baseX) + offX, baseY + offY, (baseZ + xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX) + offX, baseY + offY, (baseZ + xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            
            offX = -0.34D; offY = yOff - 0.65D; offZ = -1.51D;
    		world.func_72869_a("smoke", (baseX) + offX, baseY + offY, (baseZ + xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX) + offX, baseY + offY, (baseZ + xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            
            offX = -0.34D; offY = yOff - 0.65D; offZ = 0.97D;
    		world.func_72869_a("smoke", (baseX) + offX, baseY + offY, (baseZ + xZOff) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX) + offX, baseY + offY, (baseZ + xZOff) + offZ, 0.0D, 0.0D, 0.0D);
    	}
    	else if(metadata == 5)
    	{
        	offX = -0.23D; offY = 0.25D; offZ = 1.07D;
    		world.func_72869_a("smoke", (baseX) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            
            offX = -0.23D; offY = 0.25D; offZ = -1.07D;
    		world.func_72869_a("smoke", (baseX) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            
            offX = 0.34D; offY = -0.45D; offZ = 1.25D;
    		world.func_72869_a("smoke", (baseX) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            
            offX = 0.34D; offY = -0.45D; offZ = -1.24D;
    		world.func_72869_a("smoke", (baseX) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("flame", (baseX) + offX, baseY + offY, (baseZ) + offZ, 0.0D, 0.0D, 0.0D);
    	}
    }
}
