/*
 * Carries a block position and a legacy name so that a symbiote chamber at that position gets its
 * selected legacy set. The handler runs on either side. It resolves the name through LegacyManager
 * and stores the result on the chamber. On the server it then sends the same message to every
 * player in the sender's dimension, so their clients apply the same change. x, y, z and legacy are
 * written and read in that fixed order, so toBytes and fromBytes must be changed together.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamber;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedSymbioteLegacyPacketSuperHeroes implements IMessage
{
	private int x,y,z;
	/**
	 * Travels as a UTF-8 string and becomes a LegendsLegacy again only inside the handler.
	 */
	private String legacy;
	
	/**
	 * Needed for a received message, which is created empty and then filled by fromBytes.
	 */
	public SetSelectedSymbioteLegacyPacketSuperHeroes()
	{
		
	}
	public SetSelectedSymbioteLegacyPacketSuperHeroes(int x, int y, int z, String legacy)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.legacy = legacy;
	}
    public void fromBytes(ByteBuf buf)
    {
    	this.x = buf.readInt();
    	this.y = buf.readInt();
    	this.z = buf.readInt();
    	this.legacy = ByteBufUtils.readUTF8String(buf);
    }
    public void toBytes(ByteBuf buf)
    {
    	buf.writeInt(this.x);
    	buf.writeInt(this.y);
    	buf.writeInt(this.z);
    	ByteBufUtils.writeUTF8String(buf, this.legacy);
    }
	public static class Handler implements IMessageHandler<SetSelectedSymbioteLegacyPacketSuperHeroes, IMessage> 
	{
		@Override
	 	public IMessage onMessage(SetSelectedSymbioteLegacyPacketSuperHeroes message, MessageContext ctx) 
	    {
			// The client takes its own player from the proxy, and the server takes the player of
			// the sending connection; that player's world is where the chamber is searched for.
			EntityPlayer player = (EntityPlayer) (ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b);
			World world = player.field_70170_p;
			if((world.func_147438_o(message.x, message.y, message.z) instanceof TileEntitySymbioteChamber))
			{
				TileEntitySymbioteChamber tile = (TileEntitySymbioteChamber) world.func_147438_o(message.x, message.y, message.z);
				// The lookup result is stored without a null check, so an unrecognised name still
				// overwrites the chamber's current value with whatever getLegacyFromName returns.
				LegendsLegacy legacy = LegacyManager.getLegacyFromName(message.legacy);
				if(tile!=null)
				{
					tile.legacy=legacy;
					
					// Only the server forwards the message, so clients that get the rebroadcast
					// apply it and do not send it on again.
					if(ctx.side.isServer())
						PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
				}
			}
	        return null;
	    }
	}
}
