/*
 * Sends a player's unlocked powers as an entity id, a count and one name per power. fromBytes
 * turns each name back into a LegacyPower and drops the names that resolve to null. On the client,
 * the list is applied to whichever player has that id, through setUnlockedPowersWithoutNotify. On
 * the server, it is applied through setUnlockedPowers, and only when the id belongs to the sender.
 */
package com.ralnonia.legends.packets;

import com.google.common.collect.Lists;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.management.properties.PropertyManager;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class SetUnlockedPowersPacket implements IMessage
{
	/**
	 * Entity id from func_145782_y; the receiver finds the player again with func_73045_a.
	 */
	public int id;
	public List<LegacyPower>powers;
	
	public SetUnlockedPowersPacket()
	{
		
	}
	public SetUnlockedPowersPacket(EntityPlayer player, List<LegacyPower>powers)
	{
		this.id = player.func_145782_y();
		this.powers=powers;
	}
    public void fromBytes(ByteBuf buf)
    {
    	this.id = buf.readInt();
    	powers = Lists.newArrayList();
    	
    	// The count comes first so the loop knows how many names to read. For example, if 3 names
    	// are written and one is unknown to LegacyManager, the received list holds 2 powers.
    	int size = buf.readInt();
    	
    	for(int i = 0; i < size; i++)
    	{
    		LegacyPower power = LegacyManager.getPowerFromName(ByteBufUtils.readUTF8String(buf));
    		if(power!=null)
    			powers.add(power);
    	}

    }
    public void toBytes(ByteBuf buf)
    {
    	buf.writeInt(this.id);
    
		buf.writeInt(this.powers.size());
    	for(int i =0; i < this.powers.size();i++)
    	{
    		// getName is called on each element without a check, so the list must contain no null
    		// entries.
    		ByteBufUtils.writeUTF8String(buf, powers.get(i).getName());
    	}
    	
    }
	public static class Handler implements IMessageHandler<SetUnlockedPowersPacket, IMessage> 
	{
		@Override
	 	public IMessage onMessage(SetUnlockedPowersPacket message, MessageContext ctx) 
	    {
	    	if(ctx.side.isClient())
	    	{
	    		EntityPlayer player = Main.proxy.getPlayer();
	    		
	    		Entity e = player.field_70170_p.func_73045_a(message.id);
	    		if(e instanceof EntityPlayer)
	    		{
	    			// The client uses the WithoutNotify variant, so applying the received list
	    			// does not go through setUnlockedPowers.
	    			PropertyManager.setUnlockedPowersWithoutNotify((EntityPlayer)e,message.powers);
	    		}
	    	}
	    	else
	    	{
				EntityPlayer player = ctx.getServerHandler().field_147369_b;
		    	if(player !=null)
		    	{
		    		Entity e = player.field_70170_p.func_73045_a(message.id);
		    		// The change is accepted only when the id names the sender's own entity; an id
		    		// naming any other player is ignored.
		    		if(e instanceof EntityPlayer && e == player)
		    		{
		    			PropertyManager.setUnlockedPowers((EntityPlayer)e, message.powers);	    		
		    		}
		    	}
	    	}
	        return null;
	    }
	}
}
