/*
 * Gives a player an item stack as a reward from a galactic map or quest prompter block. The server
 * checks the block type, the distance and a reward condition, adds the stack, then sends the same
 * message back to that one player. That player's client adds the stack on its side without
 * repeating the checks. Any other block only logs an error.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.quests.TileEntityQuestPrompter;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class GiveItemPacket implements IMessage
{
	// Entity Player
	private int id;
	// Location
	private int x;
	/**
	 * Together with x and z, the position of the block granting the item.
	 */
	private int y;
	private int z;
	
	//Item
	private ItemStack stack;
	
	public GiveItemPacket() {}
	
	public GiveItemPacket(EntityLivingBase entity,int x,int y,int z, ItemStack itemstack)
	{
		this.id = entity.func_145782_y();
		this.x = x;
		this.y = y;
		this.z = z;
		this.stack = itemstack;
	}
	
    public void fromBytes(ByteBuf buf)
    {
    	// Reads four ints then the stack, in the same order toBytes writes them.
    	this.id = buf.readInt();
    	this.x = buf.readInt();
    	this.y = buf.readInt();
    	this.z = buf.readInt();
    	this.stack = ByteBufUtils.readItemStack(buf);
    }

    public void toBytes(ByteBuf buf)
    {		
    	buf.writeInt(this.id);
    	buf.writeInt(this.x);
    	buf.writeInt(this.y);
    	buf.writeInt(this.z);
    	ByteBufUtils.writeItemStack(buf, this.stack);
    }

public static class Handler implements IMessageHandler<GiveItemPacket, IMessage> 
    {
        @Override
        public IMessage onMessage(GiveItemPacket message, MessageContext ctx) 
        {
        	EntityPlayer player;
        	// The client always uses its own local player, so the id in the message is not used on
        	// either side.
        	player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
        	World world = player.field_70170_p;
        	
        	if (world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityGalacticMap)
        	{
            	TileEntityGalacticMap tile = ((TileEntityGalacticMap) world.func_147438_o(message.x, message.y, message.z));
            	// Because && binds tighter than ||, the client accepts without checks, while the
            	// server needs both distance and item checks. The value from func_70092_e for the
            	// block centre must be at most 64.0. The stack must satisfy ItemStack.func_77989_b
            	// against a fresh globalAlertDevice stack; for any other item the server adds
            	// nothing.
            	if (tile != null && (ctx.side.isClient() || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D && ItemStack.func_77989_b(message.stack, new ItemStack(RegisterItems.globalAlertDevice))))
            	{
            		// The stack from the message is added directly to the player's inventory.
            		player.field_71071_by.func_70441_a(message.stack);
            		
            		if (ctx.side.isServer())
            		{
            			// Sent only to the receiving player, not the dimension, so only that
            			// player's client mirrors the grant.
            			PacketsHandler.NETWORK.sendTo(message, (EntityPlayerMP) player);
            		}
            	}
        	}
        	else if (world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityQuestPrompter)
        	{
            	TileEntityQuestPrompter tile = ((TileEntityQuestPrompter) world.func_147438_o(message.x, message.y, message.z));
            	// Same shape as the map branch, but the server's extra condition is that the
            	// prompter's quest reports it can give a reward to this player.
            	if (tile != null && (ctx.side.isClient() || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D && tile.getQuest().canGiveReward(player)))
            	{
                	player.field_71071_by.func_70441_a(message.stack);
                	
            		if (ctx.side.isServer())
            		{
            			PacketsHandler.NETWORK.sendTo(message, (EntityPlayerMP) player);
            		}
            	}
        	}
        	else
        	{
                // Any other object, or none, at the position only prints an error line; no item is
                // given and nothing is sent back.
                System.err.println("Packet called from unknown source. Recieved by " + player.getDisplayName() + " with id " + player.func_110124_au() + ".");
        	}
        	
            return null;
        }
    }
}
