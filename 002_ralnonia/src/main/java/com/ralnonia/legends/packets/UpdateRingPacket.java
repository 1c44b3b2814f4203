/*
 * Broadcasts one player's item stack so that other clients hold the same value. The client sends
 * an id and a stack. The server uses the sender's id instead and forwards the message to all
 * clients. On each client, the stack goes into index 8 of the named player's
 * field_71071_by.field_70462_a array, unless that player is the local one. The id and the stack
 * are serialised in that order.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class UpdateRingPacket implements IMessage
{
	/**
	 * Replaced on the server by the sending player's id before the broadcast.
	 */
	public int id;
	private ItemStack itemstack;
	
	public UpdateRingPacket()
	{
		
	}
	public UpdateRingPacket(Entity entity, ItemStack item)
	{
		this.id = entity.func_145782_y();
		itemstack=item;
	}
    public void fromBytes(ByteBuf buf)
    {
    	this.id = buf.readInt();
    	this.itemstack = ByteBufUtils.readItemStack(buf);
    }
    public void toBytes(ByteBuf buf)
    {
    	buf.writeInt(this.id);
    	ByteBufUtils.writeItemStack(buf, itemstack);
    }
	public static class Handler implements IMessageHandler<UpdateRingPacket, IMessage> 
	{
		@Override
	 	public IMessage onMessage(UpdateRingPacket message, MessageContext ctx) 
	    {
	    	if(ctx.side.isClient())
	    	{
	    		EntityPlayer player = Main.proxy.getPlayer();
	    		Entity e = null;
	    		EntityPlayer target=null;
	    		// The local world's lookup can give null or a non-player; either case leaves
	    		// target null.
	    		e = player.field_70170_p.func_73045_a(message.id);
	    		if(e instanceof EntityPlayer)
	    			target = (EntityPlayer)e;

	    		// The local player is excluded from the write.
	    		if(target!=null && target!=player)
	    		{
	    			// Index 8 is overwritten outright, including with a null stack.
	    			target.field_71071_by.field_70462_a[8]=message.itemstack;
	    		}
	    	}
	    	else
	    	{
	    		// The id from the client is ignored in favour of the sender's own, so the update
	    		// always applies to the sending player.
	    		message.id = ctx.getServerHandler().field_147369_b.func_145782_y();
	    		PacketsHandler.NETWORK.sendToAll(message);
	    	}

	        return null;
	    }
	}
}
