/*
 * Holds the four selected Lightsaber parts and an owner name for the Sith bench block, writing
 * each chosen part as its name into NBT and resolving names back to Lightsaber objects on load.
 * The update packet is built from the same save method and the received compound goes straight
 * into the load method, so client sync and saving use identical keys. Its render box is the
 * infinite one, so the box never hides it from drawing.
 */
package com.ralnonia.starwars.client.gui.saberforge;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.StarWarsLightsaberManager;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityLightsaberBenchSith extends TileEntity
{
    /**
     * Each field is one chosen part or null; null parts are skipped when saving.
     */
    public Lightsaber lightsaberEmitter;
    public Lightsaber lightsaberSwitch;
    public Lightsaber lightsaberBody;
    public Lightsaber lightsaberPommel;

    /**
     * Non-null from the start so the owner can always be written, even before setOwner.
     */
    private String owner = "";

    @Override	
	public AxisAlignedBB getRenderBoundingBox()	
	{	
	    return INFINITE_EXTENT_AABB;	
	}

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        // Keys here must stay identical to those in the save method below for the part to be found
        // again.
        this.lightsaberEmitter = StarWarsLightsaberManager.getLightsaberFromName(nbt.func_74779_i("SelectedLightsaberEmitter"));
        this.lightsaberSwitch = StarWarsLightsaberManager.getLightsaberFromName(nbt.func_74779_i("SelectedLightsaberSwitch"));
        this.lightsaberBody = StarWarsLightsaberManager.getLightsaberFromName(nbt.func_74779_i("SelectedLightsaberBody"));
        this.lightsaberPommel = StarWarsLightsaberManager.getLightsaberFromName(nbt.func_74779_i("SelectedLightsaberPommel"));
        this.owner = nbt.func_74779_i("owner");
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        NBTTagList nbttaglist = new NBTTagList();
        // Parts that are null get no key, so the compound only lists chosen parts.
        if (this.lightsaberEmitter != null) {
        	nbt.func_74778_a("SelectedLightsaberEmitter", this.lightsaberEmitter.getName());
        }
        if (this.lightsaberSwitch != null) {
        	nbt.func_74778_a("SelectedLightsaberSwitch", this.lightsaberSwitch.getName());
        }
        if (this.lightsaberBody != null) {
        	nbt.func_74778_a("SelectedLightsaberBody", this.lightsaberBody.getName());
        }
        if (this.lightsaberPommel != null) {
        	nbt.func_74778_a("SelectedLightsaberPommel", this.lightsaberPommel.getName());
        }
        
        nbt.func_74778_a("owner", this.owner);
    }
    
    @Override
    public Packet func_145844_m(){
    	
        // Serialises the complete state through the save method so the receiver can rebuild it
        // with the load method.
        NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        // Built from the block's x, y, z, a constant 1, and the compound.
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }
    
    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        // Overwrites every part and the owner with the values just received.
        this.func_145839_a(pkt.func_148857_g());
    }
    
    @Override
    public void func_70296_d()
    {
    	// Passes this block's position to the world's func_147471_g, then runs the inherited
    	// behaviour.
    	this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    	super.func_70296_d();
    }
	
    public String getOwner() {
    	return this.owner;
    }
    
    public void setOwner(String owner) {
    	this.owner = owner;
    }
}
