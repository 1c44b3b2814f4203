/*
 * Removes up to a given count of one item from a player's inventory on the server. The server then
 * sends a copy to every client in the dimension, and each client repeats the removal on its copy
 * of that player. The client whose own player it is skips that step.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ConsumeItemPacket extends AbstractLegendsPacket<ConsumeItemPacket>
{
	// Entity Player
	private int id;
	
	//Item
	private ItemStack stack;
	
	//Amount
	private int amount;
	
	public ConsumeItemPacket() {}
	
	public ConsumeItemPacket(EntityLivingBase entity, ItemStack itemstack, int amount)
	{
		this.id = entity.func_145782_y();
		this.stack = itemstack;
		this.amount = amount;
	}
	
    public void fromBytes(ByteBuf buf)
    {
    	// Read order (id, stack, amount) must match the write order in toBytes.
    	this.id = buf.readInt();
    	this.stack = ByteBufUtils.readItemStack(buf);
    	this.amount = buf.readInt();
    }

    public void toBytes(ByteBuf buf)
    {		
    	buf.writeInt(this.id);
    	ByteBufUtils.writeItemStack(buf, this.stack);
    	buf.writeInt(this.amount);
    }

	@Override
	public void receive() throws MessageException 
	{
    	EntityPlayer player = this.getSender(this.id);
    	
    	// The dimension-wide rebroadcast also reaches the affected player's own client; this check
    	// makes that client ignore it.
    	if (context.side.isClient() && Main.proxy.isClientPlayer(player))
    	{	
    		return;
    	}
    	
    	if(player != null)
    	{
	    	// Each pass calls func_146026_a with the stack's item. The loop stops at the first
	    	// false result, or before any call when field_75098_d is set. With amount 3 it makes
	    	// at most three calls; an amount of zero or less makes none.
	    	for (int i = 0; i < this.amount; i++)
	    	{
	    		if (player.field_71075_bZ.field_75098_d || !player.field_71071_by.func_146026_a(this.stack.func_77973_b()))
	    		{
	    			break;
	    		}
	    	}
	    	
	    	if (context.side.isServer())
	    	{
	    		PacketsHandler.NETWORK.sendToDimension(new ConsumeItemPacket(player, this.stack, this.amount), player.field_71093_bK);
	    	}
    	}
	}
}
