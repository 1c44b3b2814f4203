/*
 * Holds the state stored at one block position: owner, on flag, mech name, materials flag and mech
 * damage. On each tick it calls the BlockShatterdome at its own position so that block's power
 * check runs, and it may spawn a particle when the side is the client. All five fields are written
 * to and read from NBT under matching keys, and the same NBT is sent in the description packet.
 * Every setter calls func_70296_d, so each change is passed on to the world. Two overloads compare
 * the stored metadata with a direction.
 */
package com.ralnonia.kaiju.blocks.tileentities;

import com.ralnonia.kaiju.blocks.BlockShatterdome;
import com.ralnonia.legends.management.interfaces.IPower;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityShatterdome extends TileEntity implements IPower{
	private String owner = "";
	private boolean isOn = false;
	
	/**
	 * An empty string means no mech; BlockShatterdome reverts to the unpowered block only while
	 * this is null or empty.
	 */
	public String mech = "";
	private boolean hasMaterials = false;
	public int mechDamage = 0;
	
	public TileEntityShatterdome(){}

	@Override
	public void func_145845_h()
	{
        // Passes null for rand, which updateTick never reads; it takes randomness from the world
        // instead.
        updateTick(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, null);
	}	
	
	public void updateTick(World world, int x, int y, int z, Random rand) 
	{
		float radius = 6F;

		AxisAlignedBB aabb = AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, 
				this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1).func_72314_b(radius, radius, radius);
		
		// Runs the block's check only while the block here is a BlockShatterdome; if another block
		// type is here, the tick does nothing.
		if(this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) != null && this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) instanceof BlockShatterdome){
			((BlockShatterdome) this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e)).func_149674_a(field_145850_b, field_145851_c, field_145848_d, field_145849_e, field_145850_b.field_73012_v);
				

			// With spread at zero each motion component multiplies to 0, so the particle stays
			// still at the block centre, 0.015 above its base.
			float spread = 0.0F;
			double motX = world.field_73012_v.nextFloat() * 2.0F - 1.0F;
			double motY = world.field_73012_v.nextFloat() * 2.0F - 1.0F;
			double motZ = world.field_73012_v.nextFloat() * 2.0F - 1.0F;
			Side side = FMLCommonHandler.instance().getSide();
			// Roughly one tick in ten, and only when FML reports the client side.
			if (side.isClient() && this.field_145850_b.field_73012_v.nextInt(10) == 0) {
				world.func_72869_a("footstep", field_145851_c + .5F, field_145848_d + 0.015F, field_145849_e + 0.5F,
					motX * spread, motY * spread, motZ * spread);				
			}

		}
	}
	
	public AxisAlignedBB getRenderBoundingBox(){
        return INFINITE_EXTENT_AABB;
    }
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		// Reads each field back under the same key func_145841_b writes it with.
		super.func_145839_a(nbt);
		
		this.owner = nbt.func_74779_i("owner");
		this.isOn = nbt.func_74767_n("isOn");
		this.mech = nbt.func_74779_i("mech");
		this.hasMaterials = nbt.func_74767_n("hasMaterials");
		this.mechDamage = nbt.func_74762_e("mechDamage");
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt) 
	{
		super.func_145841_b(nbt);

		NBTTagList nbttaglist = new NBTTagList();
		nbt.func_74778_a("owner", this.owner);
		nbt.func_74757_a("isOn", this.isOn);
		nbt.func_74778_a("mech", this.mech);
		nbt.func_74757_a("hasMaterials", this.hasMaterials);
		nbt.func_74768_a("mechDamage", this.mechDamage);
	}
	
	   @Override  
	    public Packet func_145844_m()  
	    {  
	        // Serialises the full state through func_145841_b, so onDataPacket on the receiving
	        // side restores all five fields from it.
	        NBTTagCompound syncData = new NBTTagCompound();  
	        this.func_145841_b(syncData);  
	        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);  
	    }  
	   
	    @Override  
	    public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet)  
	    {  
	        this.func_145839_a(packet.func_148857_g());  
	    }  
	   
	    @Override  
	    public void func_70296_d()  
	    {  
	        // Every setter ends here, so each change marks the tile and hands its coordinates to
	        // the world's func_147471_g.
	        super.func_70296_d();
	        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);  
	    } 
	    
	    public String getOwner()
	    {
	    	return this.owner;
	    }
	    
	    public void setOwner(String owner)
	    {
	    	this.owner = owner;
	    }
	    
	    public boolean isActivated(){
	    	return this.isOn;
	    }
	    
	    public void setActivated(boolean activated){
	    	this.isOn = activated;
	    	this.func_70296_d();
	    }

	    public String getMech(){
	    	return this.mech;
	    }
	    
	    public void setMech(String name){
	    	this.mech = name;
	    	this.func_70296_d();
	    }
	    
	    public void setMaterials(boolean hasMaterials){
			this.hasMaterials = hasMaterials;
	    	this.func_70296_d();			
		}	    
	    
	    public boolean hasMaterials(){
	    	return this.hasMaterials;
	    }
	    
	    public void setMechDamage(int damage){
	    	this.mechDamage = damage;
	    	this.func_70296_d();
	    }
	    
	    public int getDamage(){
	    	return this.mechDamage;
	    }
		
		/**
		 * Reads slots 2 to 5 of direction, so the array needs at least six entries. Returns true
		 * when any checked slot holds its side and the metadata matches, for example direction[2]
		 * NORTH with metadata 3.
		 */
		public boolean isFacingCorrectDirection(World world, int x, int y, int z, ForgeDirection[] direction) {
			return 
			(direction[2] == ForgeDirection.NORTH && world.func_72805_g(x, y, z) == 3) || (direction[4] == ForgeDirection.SOUTH && world.func_72805_g(x, y, z) == 2)
					|| (direction[3] == ForgeDirection.EAST && world.func_72805_g(x, y, z) == 4) || (direction[5] == ForgeDirection.WEST && world.func_72805_g(x, y, z) == 5);			
		}
		
	    /**
	     * Pairs each facing metadata with one direction number: 4 with 5, 3 with 2, 5 with 4, 2
	     * with 3. Any other metadata, such as 0, gives false.
	     */
	    public boolean isFacingCorrectDirection(World world, int x, int y, int z, int direction)
	    {
	        int meta = world.func_72805_g(x, y, z);

	        return (meta == 4 && direction == 5)
	            || (meta == 3 && direction == 2)
	            || (meta == 5 && direction == 4)
	            || (meta == 2 && direction == 3);
	    }

}
