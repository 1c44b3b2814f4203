/*
 * Builds a two-block armor stand. Placement stores a facing of 0 to 7 at the lower position and
 * that facing plus 8 at the position above, so each method tests metadata against 8 to tell the
 * halves apart. A click on either half goes to the lower half's TileEntityArmorSteve, where the
 * first clicker becomes owner, and later owner clicks swap all four armor slots between player and
 * stand. Each changed slot is sent to the client as an UpdateArmorStandPacket. Collision and
 * selection shapes share this one block's bounds, so every temporary bounds change is followed by
 * a reset through func_149719_a.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntityArmorSteve;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.UpdateArmorStandPacket;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockArmorSteve extends BlockContainer {
	
	/** Random. */
    private final Random rand = new Random();
	/** Owner UUID read from the tile entity when the block is clicked. */
	public String ownerName = "";
	
	public BlockArmorSteve()
	{
		super(Material.field_151573_f);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149647_a(CreativeTabs.field_78037_j);
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	@Override
	public boolean func_149716_u()
	{
		return true;
	}
	
	@Override
	public int func_149645_b()
    {
        return 0;
    }
	
	@Override
	public boolean func_149662_c()
    {
        return false;
    }

	@SideOnly(Side.CLIENT)
    @Override
    /**
     * Returns the block bounds
     */
    public AxisAlignedBB func_149633_g(World world, int x, int y, int z)
    {
        // The bounds belong to this single block instance, so they are rebuilt from the queried
        // position's metadata before the superclass reads them.
        int metadata = world.func_72805_g(x, y, z);
        this.setBounds(metadata);
        return super.func_149633_g(world, x, y, z);
    }
	
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
    {
        int metadata = world.func_72805_g(x, y, z);
        this.setBounds(metadata);
    }
	
	/**
     * Sets the block's bounds depending on whether this is the bottom (metadata below 8) or the top half
     */
    public void setBounds(int metadata)
    {
    	float f = 0.0625F;
    	
    	// Example: a lower half with metadata 3 gets a full-width box 1.9625 high, covering both
    	// blocks from below. An upper half with metadata 11 gets zero width in x and z, so only
    	// the lower half shows a selection shape.
    	if (metadata < 8)
        {
    		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.9625F, 1.0F);
        }
    	else
    	{
    		this.func_149676_a(0.0F, 0.0F, 0.0F, 0.0F, 1.9625F, 0.0F);
    	}
    }
	
	/**
     * Sets the block's bounds for rendering it as an item
     */
    @Override
    public void func_149683_g()
    {
    	float pixel = 0.0625F;
        // pixel is one sixteenth, so the item shape is a plate 0.0625 tall.
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, pixel, 1.0F);
    }
    
	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB aabb, List list, Entity entity)
	{
		// Gathers collision boxes piece by piece. Each addBox call narrows the bounds to one part
		// and lets the superclass test it against aabb.
		int metadata = world.func_72805_g(x, y, z);
    	float pixel = 0.0625F;
    	
    	// Facings 0 and 4 are opposite each other, and 2 and 6 are a quarter turn from them, so
    	// their boxes swap x and z. pixel*12 = 0.75, pixel*23.625 ≈ 1.477 and pixel*31.125 ≈ 1.945, so the
    	// stand rises into the block above.
    	if (metadata == 0 || metadata == 4)
    	{
    		// Leg part: 0.25 to 0.75 in x and 0.375 to 0.625 in z, from the floor up to 0.75.
    		this.addBox(pixel * 4.0F, 0.0f, pixel * 6.0F, 1.0f - pixel * 4.0F, pixel * 12.0f, 1.0f - pixel * 6.0F, world, x, y, z, aabb, list, entity);
    		// Arm part: nearly the full width, 0.03125 to 0.96875, between heights 0.75 and about
    		// 1.477.
    		this.addBox(pixel * 0.5F, pixel * 12.0f, pixel * 6.0F, 1.0f - pixel * 0.5F, pixel * 23.625F, 1.0f - pixel * 6.0F, world, x, y, z, aabb, list, entity);
    		// Head part: a 0.5 by 0.5 square from about 1.477 up to about 1.945. It is the same
    		// for both axis pairs.
    		this.addBox(pixel * 4.0F, pixel * 23.625F, pixel * 4.0F, 1.0f - pixel * 4.0F, pixel * 31.125F, 1.0f - pixel * 4.0F, world, x, y, z, aabb, list, entity);
    	}
    	else if (metadata == 2 || metadata == 6)
    	{
    		this.addBox(pixel * 6.0F, 0.0f, pixel * 4.0F, 1.0f - pixel * 6.0F, pixel * 12.0f, 1.0f - pixel * 4.0F, world, x, y, z, aabb, list, entity);
    		this.addBox(pixel * 6.0F, pixel * 12.0f, pixel * 0.5F, 1.0f - pixel * 6.0F, pixel * 23.625F, 1.0f - pixel * 0.5F, world, x, y, z, aabb, list, entity);
    		this.addBox(pixel * 4.0F, pixel * 23.625F, pixel * 4.0F, 1.0f - pixel * 4.0F, pixel * 31.125F, 1.0f - pixel * 4.0F, world, x, y, z, aabb, list, entity);
    	}
    	else if (metadata < 8)
    	{
    		this.addBox(pixel * 4.0F, pixel, pixel * 4.0F, 1.0f - pixel * 4.0F, pixel * 31.125F, 1.0f - pixel * 4.0F, world, x, y, z, aabb, list, entity);
    	}
    	
    	// Upper halves add no boxes of their own, since the lower half's parts already reach into
    	// that space. Every lower half also gets the one-pixel base plate.
    	if (metadata < 8)
        {
    		this.addBox(0.0F, 0.0F, 0.0F, 1.0F, pixel, 1.0F, world, x, y, z, aabb, list, entity);
        }
    	
    	//Reset the bounds for selection
    	this.func_149719_a(world, x, y, z);
	}
	
    /**
     * Adds a collision box with the given bounds
     */
	public void addBox(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, World world, int x, int y, int z, AxisAlignedBB aabb, List list, Entity entity)
    {
        // The superclass reads the bounds just set, so the order set, add, reset must stay.
        // Without the reset, later queries would see this partial box.
        this.func_149676_a(minX, minY, minZ, maxX, maxY, maxZ);
        super.func_149743_a(world, x, y, z, aabb, list, entity);
        this.func_149719_a(world, x, y, z);
    }
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
		boolean islocked = false;
		// The owner key is the string form of player.func_110124_au(), compared by equals below.
		String playerName = player.func_110124_au().toString();
		// This local starts empty on each click and only holds the owner read during this call.
		String ownerName = "";
		
		// A click on an upper half goes down one block when the block below holds a
		// TileEntityArmorSteve, so owner and inventory are read from the lower half.
		if (world.func_72805_g(x, y, z) >= 8 && world.func_147438_o(x, y - 1, z) instanceof TileEntityArmorSteve)
			y--;
		TileEntityArmorSteve tile = (TileEntityArmorSteve)world.func_147438_o(x, y, z);
		if (tile != null)
		{
			islocked = tile.isLocked();
			ownerName = tile.getOwner();
			
			// An empty owner means unclaimed, and the clicker is stored as owner. The local
			// ownerName still holds the empty value read before, so the claiming click does no
			// swap.
			if (ownerName.equals(""))
			{
				tile.setOwner(playerName);
			}
		}
		
		// Only the owner reaches the swap. Other players' clicks still return true and change
		// nothing.
		if (playerName.equals(ownerName))
		{
			int metadata = world.func_72805_g(x, y, z);
			
			if (metadata >= 8)
	    	{
				TileEntity bottomTile = world.func_147438_o(x, y - 1, z);
				if (bottomTile instanceof TileEntityArmorSteve)
					y--;
	    	}
			
			// The exchange runs only while world.field_72995_K is false, and the packets below
			// tell the client about each slot.
			if (!world.field_72995_K)
	        {
				// Player armor index i pairs with stand slot 3 - i, so index 0 meets slot 3 and
				// index 3 meets slot 0.
				for (int i = 0; i < 4; i++)
				{
					ItemStack playerArmor = player.field_71071_by.field_70460_b[i];
					
					int z6 = 3 - i;
			        if(z6 != -1){

				        if(i >= 0 && i < 4) {
				            ItemStack itemstack2 = tile.func_70301_a(z6);
							ItemStack itemstack1 = null;
							ItemStack itemstack3 = null;
							
							// Both sides are copied before either is written, so the exchange uses
							// the original stacks. Example: stack A at player index 1 with stand
							// slot 2 empty gives itemstack1 = copy of A and itemstack3 = null.
							// Slot 2 then receives the copy and player index 1 is set to null.
							if (playerArmor != null)
								itemstack1 = playerArmor.func_77946_l();
							
							if (itemstack2 != null)
								itemstack3 = itemstack2.func_77946_l();
							
							//Swap the stand's armor onto the player
							if (itemstack3 != null)
							{
								//Put it in player armor slot
								player.field_71071_by.field_70460_b[i] = itemstack3;
								//Send Update to client
								try
								{
									// The cast needs an EntityPlayerMP. Any exception while
									// sending is caught and ignored, so the slot change stays even
									// if the client is not told.
									PacketsHandler.NETWORK.sendTo(new UpdateArmorStandPacket(player, itemstack3, i), (EntityPlayerMP) player);
								}
								catch (Exception e)
								{
								}
							}
							
							//Put player's armor in the tile inventory
							if (itemstack1 != null)
							{
								tile.func_70299_a(z6, itemstack1);
							}
							
							// An empty stand slot clears the player's slot and sends a packet
							// carrying null, so the client clears it too.
							if (itemstack3 == null)
							{
								player.field_71071_by.field_70460_b[i] = null;
								try
								{
									PacketsHandler.NETWORK.sendTo(new UpdateArmorStandPacket(player, itemstack3, i), (EntityPlayerMP) player);
								}
								catch (Exception e)
								{
								}
							}
							
							// An empty player slot clears the stand slot. Together with the steps
							// above, this covers all four empty and filled pairings.
							if (itemstack1 == null)
							{
								tile.func_70299_a(z6, null);
							}
							
				            tile.func_70296_d();
				        }
			        }
				}
	        }
		}
		
		return true;
    }
	
	
	/**
	 * Drops the stored items when the block is broken.
	 */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int metadata)
    {
        // Runs for either half and reads only the tile at this exact position. A null tile skips
        // straight to the superclass.
        TileEntityArmorSteve tileentity = (TileEntityArmorSteve)world.func_147438_o(x, y, z);

        if (tileentity != null)
        {
            for (int slot = 0; slot < tileentity.func_70302_i_(); ++slot)
            {
                ItemStack itemstack = tileentity.func_70301_a(slot);

                if (itemstack != null)
                {
                    // All drops from one slot start at one random point in the inner 0.1 to 0.9 of
                    // the block.
                    float offsetX = this.rand.nextFloat() * 0.8F + 0.1F;
                    float offsetY = this.rand.nextFloat() * 0.8F + 0.1F;
                    float offsetZ = this.rand.nextFloat() * 0.8F + 0.1F;

                    while (itemstack.field_77994_a > 0)
                    {
                        // Each chunk holds 10 to 30 items, capped at what is left. For example, 64
                        // might leave as 23 and 30, then a final 11.
                        int count = this.rand.nextInt(21) + 10;

                        if (count > itemstack.field_77994_a)
                        {
                            count = itemstack.field_77994_a;
                        }

                        // Shrinking the stored stack's size to zero is what ends the loop.
                        itemstack.field_77994_a -= count;
                        EntityItem entityitem = new EntityItem(world, (double)((float)x + offsetX), 
                        		(double)((float)y + offsetY), (double)((float)z + offsetZ), 
                        		new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77960_j()));

                        // A tagged stack passes its compound, through func_74737_b, to each
                        // chunk's own item.
                        if (itemstack.func_77942_o())
                        {
                            entityitem.func_92059_d().func_77982_d((NBTTagCompound)itemstack.func_77978_p().func_74737_b());
                        }

                        float spread = 0.05F;
                        // Small Gaussian sideways speed, plus 0.2 upward on the y component.
                        entityitem.field_70159_w = (double)((float)this.rand.nextGaussian() * spread);
                        entityitem.field_70181_x = (double)((float)this.rand.nextGaussian() * spread + 0.2F);
                        entityitem.field_70179_y = (double)((float)this.rand.nextGaussian() * spread);
                        world.func_72838_d(entityitem);
                    }
                }
            }

            world.func_147453_f(x, y, z, block);
        }

        // The superclass call comes last, after the inventory has been read.
        super.func_149749_a(world, x, y, z, block, metadata);
    }
	
	@Override
    public void func_149695_a(World world, int x, int y, int z, Block block)
    {
    	// A half whose partner is no longer RegisterBlocks.armorSteve removes itself and drops its
    	// tile's items. For metadata 8 or more the partner is below; otherwise it is above.
    	int metadata = world.func_72805_g(x, y, z);
    	
    	if (metadata >= 8)
    	{
    		//If the bottom block is not the same
    		if (world.func_147439_a(x, y - 1, z) != RegisterBlocks.armorSteve)
            {
                world.func_147468_f(x, y, z);
                this.func_149749_a(world, x, y, z, block, metadata);
            }
    	}
    	else
    	{
    		//If the top block is not the same
    		if (world.func_147439_a(x, y + 1, z) != RegisterBlocks.armorSteve)
            {
                world.func_147468_f(x, y, z);
                this.func_149749_a(world, x, y, z, block, metadata);
            }
    	}
        
    }
	
	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
    {
		// Both halves need room. A y at or above func_72800_K() - 1 is refused, and both y and y +
		// 1 must pass the superclass check.
		return y >= world.func_72800_K() - 1 ? false : super.func_149742_c(world, x, y, z) && super.func_149742_c(world, x, y + 1, z);
    }
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack itemstack)
	{
		// Yaw becomes eighths of a turn: yaw 90 gives 2 + 4.5 = 6.5, floor 6, and yaw 0 gives 4.
		// The 4.5 adds a half turn plus half a step, and & 7 folds values back into range, so yaw
		// -90 gives 2.5, floor 2.
		int rotation = MathHelper.func_76128_c((double)(entity.field_70177_z * 8.0f / 360.0f) + 4.5) & 7;
		world.func_72921_c(x, y, z, rotation, 2);
		// The upper half gets rotation + 8, so it keeps the facing while testing as a top half.
		world.func_147465_d(x, y + 1, z, this, rotation + 8, 2);
		
		if (entity instanceof EntityPlayer)
        {
        	EntityPlayer player = (EntityPlayer)entity;
        	
        	TileEntityArmorSteve steve = (TileEntityArmorSteve)world.func_147438_o(x, y, z);
        }
	}
	
	@Override
    public TileEntity func_149915_a(World world, int metadata)
    {
        // A tile is made for each position, upper halves included. Clicks on an upper half use the
        // lower tile when it is a TileEntityArmorSteve.
        return new TileEntityArmorSteve();
    }
	
	/**
     * Registers the block's icon
     */
    public void func_149651_a(IIconRegister iconRegister)
    {
    	this.field_149761_L = iconRegister.func_94245_a("legends:blank");
    }

}
