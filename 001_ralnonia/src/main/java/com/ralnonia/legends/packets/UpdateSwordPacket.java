/*
 * Syncs an item stack onto another player's inventory array. The message carries an entity id and
 * an ItemStack. A server that receives it rebroadcasts the unchanged message to every client
 * through PacketsHandler.NETWORK.sendToAll. Each client looks the id up in its own world and, if
 * the id names a player other than the local one, stores the stack at index 3 of that player's
 * field_71071_by.field_70462_a.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class UpdateSwordPacket implements IMessage
{
	private int id;
	private ItemStack itemstack;
	
	/**
	 * Left empty so the network layer can build an instance and then fill it through fromBytes.
	 */
	public UpdateSwordPacket()
	{
		
	}
	
	public UpdateSwordPacket(EntityLivingBase entity, ItemStack item)
	{
		this.id = entity.func_145782_y();
		this.itemstack = item;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reads in the same order toBytes writes (the int id, then the stack), or the stack would
		// be decoded from the wrong bytes.
		this.id = buf.readInt();
		this.itemstack = ByteBufUtils.readItemStack(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.id);
		ByteBufUtils.writeItemStack(buf, this.itemstack);
	}

	public static class Handler implements IMessageHandler<UpdateSwordPacket, IMessage> {

		@Override
		public IMessage onMessage(UpdateSwordPacket message, MessageContext ctx)
		{
			// No reply packet is sent, so this always returns null.
			if(ctx.side.isClient())
			{
				EntityPlayer player = Main.proxy.getPlayer();
				Entity entity = player.field_70170_p.func_73045_a(message.id);
				if(entity instanceof EntityPlayer && entity != player)
				{
					EntityPlayer entityplayer = (EntityPlayer)entity;
					entityplayer.field_71071_by.field_70462_a[3] = message.itemstack;
				}
			}
			else
				PacketsHandler.NETWORK.sendToAll(message);
			return null;
		}

	}
}
