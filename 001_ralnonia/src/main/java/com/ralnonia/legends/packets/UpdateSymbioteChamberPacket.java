/*
 * Sets the symbiote tag of a TileEntitySymbioteChamber at given block coordinates and spreads the
 * change. The handler runs on both sides. It takes the player from the proxy on a client or from
 * the server handler on the server, and ignores the message unless the block there is a chamber.
 * It then calls setSymbiote with the tag, and the server forwards the same message to the clients
 * in the player's field_71093_bK dimension, whose handlers repeat the update locally.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamber;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class UpdateSymbioteChamberPacket implements IMessage {
	/**
	 * Set only by the constructor; toBytes does not write it, so a decoded message has it null and
	 * the handler gets its player from the context.
	 */
	private EntityPlayer player;
	private int x;
	private int y;
	private int z; 
	private String tag;

	public UpdateSymbioteChamberPacket() 
	{

	}

	public UpdateSymbioteChamberPacket(EntityPlayer player, int x, int y, int z, String tag) 
	{
		this.player = player;
		this.x = x;
		this.y = y;
		this.z = z;
		this.tag = tag;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.tag = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		ByteBufUtils.writeUTF8String(buf, this.tag);
	}
	
	public static class Handler implements IMessageHandler<UpdateSymbioteChamberPacket, IMessage> {
		
		@Override 
		public IMessage onMessage(UpdateSymbioteChamberPacket message, MessageContext ctx) 
		{
			EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
			World world = player.field_70170_p;
			
			// Server side only: the message is dropped when func_70092_e to the middle of the
			// block (each coordinate plus 0.5) is above 64.0.
			if(ctx.side.isServer() && player.func_70092_e((double)message.x + 0.5D, (double)message.y + 0.5D, (double)message.z + 0.5D) > 64.0D)
				return null;
			
			if(!(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntitySymbioteChamber))
				return null;
			
			TileEntitySymbioteChamber tile = (TileEntitySymbioteChamber) world.func_147438_o(message.x, message.y, message.z);
			Container container = player.field_71070_bA;
			if(tile != null) 
			{
				
				tile.setSymbiote(message.tag);
				if(ctx.side.isServer())  {
					PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
				}
			}
			return null;
		}	
	}
}
