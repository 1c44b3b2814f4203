/*
 * Sets the selected power of a symbiote chamber at a block position, sending the power by name.
 * The handler looks the name up with LegacyManager.getPowerFromName and assigns the result to the
 * chamber's power field. When the handler runs on the server, it also forwards the message to the
 * sender's dimension so that clients there mirror the change. The wire layout is three ints
 * followed by one UTF-8 string.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamber;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedSymbiotePowerPacketSuperHeroes implements IMessage
{
	private int x,y,z;
	/**
	 * Holds the power's name rather than the power, because only the name goes over the wire.
	 */
	private String name;
	
	public SetSelectedSymbiotePowerPacketSuperHeroes()
	{
		
	}
	public SetSelectedSymbiotePowerPacketSuperHeroes(int x, int y, int z, LegacyPower power)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		// A null power is sent as an empty name, which the receiving handler passes to
		// getPowerFromName like any other name.
		this.name = power != null ? power.getName() : "";
	}
    public void fromBytes(ByteBuf buf)
    {
    	this.x = buf.readInt();
    	this.y = buf.readInt();
    	this.z = buf.readInt();
    	// Must stay last, matching toBytes, because the three ints are fixed width and the string
    	// follows them.
    	this.name = ByteBufUtils.readUTF8String(buf);
    }
    public void toBytes(ByteBuf buf)
    {
    	buf.writeInt(this.x);
    	buf.writeInt(this.y);
    	buf.writeInt(this.z);
  
    	ByteBufUtils.writeUTF8String(buf, this.name);
    }
	public static class Handler implements IMessageHandler<SetSelectedSymbiotePowerPacketSuperHeroes, IMessage> 
	{
		@Override
	 	public IMessage onMessage(SetSelectedSymbiotePowerPacketSuperHeroes message, MessageContext ctx) 
	    {
			// Both sides reach this point, so the acting player is chosen by side before its world
			// is used to find the chamber.
			EntityPlayer player = (EntityPlayer) (ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b);
			World world = player.field_70170_p;
			if((world.func_147438_o(message.x, message.y, message.z) instanceof TileEntitySymbioteChamber))
			{
				TileEntitySymbioteChamber tile = (TileEntitySymbioteChamber) world.func_147438_o(message.x, message.y, message.z);
				// There is no null check, so whatever the lookup gives for the name, including for
				// the empty name, replaces the chamber's power.
				LegacyPower power = LegacyManager.getPowerFromName(message.name);
				if(tile!=null)
				{
					tile.power=power;
					
					// Forwarding is limited to the server, so the copies sent to clients stop
					// there.
					if(ctx.side.isServer())
						PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
				}
			}
	        return null;
	    }
	}
}
