/*
 * Deploys a named mech for a player from a shatterdome block. The server first checks that the
 * block is there and the player is close enough. It then resets the shatterdome's stored mech,
 * calls KaijuHelper.deployMech and sends a copy to the player's dimension. Clients repeat the
 * reset and deployment on their copy of the player, except the client that player belongs to.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdome;
import com.ralnonia.kaiju.management.KaijuHelper;
import com.ralnonia.legends.main.Main;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class DeployMechPacket extends AbstractLegendsPacket<DeployMechPacket>
{
	// Entity Player
	private int id;
	
	// Type of Mech
	private String name;
	
	/**
	 * Shatterdome position; the server uses it for both the block check and the reach check.
	 */
	private int x;
	private int y;
	private int z;
	
	public DeployMechPacket() {}
	
	public DeployMechPacket(EntityLivingBase entity, String name, int x, int y, int z)
	{
		this.id = entity.func_145782_y();
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
    public void fromBytes(ByteBuf buf)
    {
    	// Read order is id, name, then x, y, z, matching toBytes.
    	this.id = buf.readInt();
    	this.name = ByteBufUtils.readUTF8String(buf);
    	this.x = buf.readInt();
    	this.y = buf.readInt();
    	this.z = buf.readInt();
    }

    public void toBytes(ByteBuf buf)
    {		
    	buf.writeInt(this.id);
    	ByteBufUtils.writeUTF8String(buf, this.name);
    	buf.writeInt(this.x);
    	buf.writeInt(this.y);
    	buf.writeInt(this.z);
    }

	@Override
	public void receive() throws MessageException 
	{
    	EntityPlayer player = this.getSender(this.id);
    	
    	// The affected player's own client gets the rebroadcast too and returns here without
    	// applying it.
    	if (context.side.isClient() && Main.proxy.isClientPlayer(player))
    	{	
    		return;
    	}
    	
    	// The server drops the request if the player is missing, no shatterdome is at the
    	// position, or the value func_70092_e gives for the block centre (coordinates plus 0.5) is
    	// above 64.0. Clients skip this check.
    	if (context.side.isServer() && (player == null || !(player.field_70170_p.func_147438_o(this.x, this.y, this.z) instanceof TileEntityShatterdome) || player.func_70092_e(this.x + 0.5D, this.y + 0.5D, this.z + 0.5D) > 64.0D))
    	{
    		return;
    	}
    	
    	// Before deploying, the shatterdome's mech is set to "" and its damage is set to whatever
    	// KaijuHelper.getMechDamage returns for "". On a client this only happens if its world has
    	// the shatterdome at the position.
    	if (player != null && player.field_70170_p.func_147438_o(this.x, this.y, this.z) instanceof TileEntityShatterdome)
    	{
    		TileEntityShatterdome tile = (TileEntityShatterdome) player.field_70170_p.func_147438_o(this.x, this.y, this.z);
        	Container container = player.field_71070_bA;
    		if (tile != null)
    		{
    			tile.setMech("");
    			tile.setMechDamage(KaijuHelper.getMechDamage(player, ""));
    		}
    	}
    	
    	if(player != null)
    	{
    		// deployMech runs after the tile reset, with the name taken from the message.
    		KaijuHelper.deployMech(player, this.name, true, false);
    		
    		if (context.side.isServer())
    		{
    			PacketsHandler.NETWORK.sendToDimension(new DeployMechPacket(player, this.name, this.x, this.y, this.z), player.field_71093_bK);
    		}
    	}
	}
}
