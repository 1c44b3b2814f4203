/*
 * Defines a full-cube redstone diode block in two variants, powered and unpowered, chosen by the
 * constructor flag. The base diode class drives the signal logic and swaps a placed block between
 * the two registered instances returned here, while this class fixes the shape, textures and
 * drops. Breaking or picking either variant yields the unpowered block item.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneDiode;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDiodeBox extends BlockRedstoneDiode
{
	/**
	 * These icons exist only on the client: top serves the upper and lower faces, front the other
	 * four.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon top;
	@SideOnly(Side.CLIENT)
	private IIcon front;
	/**
	 * Copied from the constructor flag and read only when choosing the front texture.
	 */
	public boolean isPowered = false;

	protected BlockDiodeBox(boolean powered)
	{
		super(powered);
		isPowered = powered;
		
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		// Only the unpowered variant goes into a creative tab, so the pair is listed once.
		if (!powered)
		{
			this.func_149647_a(CreativeTabs.field_78028_d);
		}
	}

	@Override
	public boolean func_149662_c()
	{
	    return false;
	}
	
	public boolean func_149686_d()
	{
		return true;
	}
	
	public int func_149645_b()
	{
		return 0;
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		int meta = world.func_72805_g(x, y, z);
		int delay = (meta & 12) >> 2;
		delay = delay + 1 << 2 & 12;
		return true;
	}

	protected int func_149901_b(int meta)
	{
		return 0;
	}

	@Override
	protected BlockRedstoneDiode func_149906_e()
	{
		// Together with the next method, which returns the unpowered instance, this lets the base
		// class switch a placed block between the two registered variants.
		return (BlockRedstoneDiode) RegisterBlocks.diodeBox;
	}

	@Override
	protected BlockRedstoneDiode func_149898_i()
	{
		return (BlockRedstoneDiode) RegisterBlocks.diodeBoxUnpowered;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Item.func_150898_a(RegisterBlocks.diodeBoxUnpowered);
	}
	
	@SideOnly(Side.CLIENT)

    public Item func_149694_d(World world, int x, int y, int z)
    {
        return Item.func_150898_a(RegisterBlocks.diodeBoxUnpowered);
    }
	@Override
    public boolean func_149910_g(IBlockAccess access, int x, int y, int z, int meta)
    {
        // True whenever func_149902_h reports any value above zero for this position and metadata.
        return this.func_149902_h(access, x, y, z, meta) > 0;
    }
	
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// The inherited break handling runs first, then func_149911_e is called for the same
		// position.
		super.func_149749_a(world, x, y, z, block, meta);
		this.func_149911_e(world, x, y, z);
	}
	
	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		return true;
	}
	
	@Override
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		return true;
	}
	
	@SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // Sides 0 and 1 both map to top, and every other side value maps to front.
        return side == 1 ? top : (side == 0 ? top : front);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg)
    {
        this.field_149761_L = reg.func_94245_a("legends:diode_side");
        // The powered instance loads legends:diode_front and the unpowered one
        // legends:diode_front_off, so the two variants differ in look only here.
        front = reg.func_94245_a(isPowered ? "legends:diode_front" : "legends:diode_front_off");
        top = reg.func_94245_a("legends:diode_top");
    }
    
    @SideOnly(Side.CLIENT)
    public boolean func_149646_a(IBlockAccess access, int x, int y, int z, int side)
    {
        return true;
    }

}
