/*
 * Carries a purchase request naming a player, a block position, an item stack and a cost type, and
 * applies it on whichever side receives it. On the server, the handler takes the player from the
 * connection and checks that the block at the position is one of five shop kinds. It then runs the
 * purchase and sends a new copy to every client in that player's dimension. Each client resolves
 * the player by id in its own world and runs the same purchase on its copy. Only the server sends
 * anything, so the exchange ends after that one round.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.blocks.tileentities.TileEntityLegacyBench;
import com.ralnonia.legends.legacy.LegacyShopManager;
import com.ralnonia.legends.main.Main;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCJediArmourer;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCSithArmourer;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCSmuggler;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCWuher;
import com.ralnonia.starwars.management.StarWarsHelper;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BuyItemPacket implements IMessage
{
	// Entity Player
	private int id;
	// Location
	private int x;
	private int y;
	private int z;
	
	//Item
	private ItemStack stack;
	
	// Cost Type
	private String type;
	
	/**
	 * No-argument constructor for the network layer, which creates an empty message and fills it
	 * through fromBytes.
	 */
	public BuyItemPacket() {}
	
	public BuyItemPacket(EntityLivingBase entity,int x,int y,int z, ItemStack itemstack, String type)
	{
		this.id = entity.func_145782_y();
		this.x = x;
		this.y = y;
		this.z = z;
		this.stack = itemstack;
		this.type = type;
	}
	
    /**
     * Reads four ints, then the stack, then the cost-type string, in exactly the order toBytes
     * writes them; a change to one method must be mirrored in the other.
     */
    public void fromBytes(ByteBuf buf)
    {
    	this.id = buf.readInt();
    	this.x = buf.readInt();
    	this.y = buf.readInt();
    	this.z = buf.readInt();
    	this.stack = ByteBufUtils.readItemStack(buf);
    	this.type = ByteBufUtils.readUTF8String(buf);
    }

    public void toBytes(ByteBuf buf)
    {		
    	buf.writeInt(this.id);
    	buf.writeInt(this.x);
    	buf.writeInt(this.y);
    	buf.writeInt(this.z);
    	ByteBufUtils.writeItemStack(buf, this.stack);
    	ByteBufUtils.writeUTF8String(buf, this.type);
    }

/**
 * Handles the message on either side and returns null on every path, so no reply is sent.
 */
public static class Handler implements IMessageHandler<BuyItemPacket, IMessage> 
    {
        @Override
        public IMessage onMessage(BuyItemPacket message, MessageContext ctx) 
        {
        	EntityPlayer player;
        	if (ctx.side.isClient())
        	{
        		// On the client the player is found by id in the local player's world; if the id
        		// no longer resolves to a player there, the message is dropped.
        		Entity entity = Main.proxy.getPlayer().field_70170_p.func_73045_a(message.id);
        		if (!(entity instanceof EntityPlayer))
        		{
        			return null;
        		}
        		player = (EntityPlayer) entity;
        	}
        	else
        	{
        		// On the server the player comes from the connection that delivered the message.
        		player = ctx.getServerHandler().field_147369_b;
        	}
        	World world = player.field_70170_p;
        	
        	// The class of the object at the position picks the branch. All five shop branches run
        	// the same steps, so a change to one usually means changing all five.
        	if (world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityLegacyBench)
        	{
            	TileEntityLegacyBench tile = ((TileEntityLegacyBench) world.func_147438_o(message.x, message.y, message.z));
            	if (tile != null)
            	{
                	// Cost type "force" sends the purchase to StarWarsHelper; any other string
                	// goes to LegacyShopManager.
                	if (message.type.equals("force"))
                	{
                		StarWarsHelper.buyItem(player, message.stack);
                	}
                	else
                	{
                		LegacyShopManager.buyItem(player, message.stack);
                	}
                	

                	
                	// Only the server rebroadcasts, building a fresh packet from the resolved
                	// player so clients receive that player's id. Sending to the whole dimension
                	// means the buyer's own client also runs the purchase.
                	if (ctx.side.isServer())
                	{
                		PacketsHandler.NETWORK.sendToDimension(new BuyItemPacket(player, message.x, message.y, message.z, message.stack, message.type), player.field_71093_bK);
                	}
            	}
        	}
        	else if (world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityNPCJediArmourer)
        	{
            	TileEntityNPCJediArmourer tile = ((TileEntityNPCJediArmourer) world.func_147438_o(message.x, message.y, message.z));
            	if (tile != null)
            	{
                	if (message.type.equals("force"))
                	{
                		StarWarsHelper.buyItem(player, message.stack);
                	}
                	else
                	{
                		LegacyShopManager.buyItem(player, message.stack);
                	}
                	
    
                	
                	if (ctx.side.isServer())
                	{
                		PacketsHandler.NETWORK.sendToDimension(new BuyItemPacket(player, message.x, message.y, message.z, message.stack, message.type), player.field_71093_bK);
                	}
            	}
        	}
        	else if (world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityNPCSithArmourer)
        	{
            	TileEntityNPCSithArmourer tile = ((TileEntityNPCSithArmourer) world.func_147438_o(message.x, message.y, message.z));
            	if (tile != null)
            	{
                	if (message.type.equals("force"))
                	{
                		StarWarsHelper.buyItem(player, message.stack);
                	}
                	else
                	{
                		LegacyShopManager.buyItem(player, message.stack);
                	}
                	

                	
                	if (ctx.side.isServer())
                	{
                		PacketsHandler.NETWORK.sendToDimension(new BuyItemPacket(player, message.x, message.y, message.z, message.stack, message.type), player.field_71093_bK);
                	}
            	}
        	}
        	else if (world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityNPCSmuggler)
        	{
            	TileEntityNPCSmuggler tile = ((TileEntityNPCSmuggler) world.func_147438_o(message.x, message.y, message.z));
            	if (tile != null)
            	{
                	if (message.type.equals("force"))
                	{
                		StarWarsHelper.buyItem(player, message.stack);
                	}
                	else
                	{
                		LegacyShopManager.buyItem(player, message.stack);
                	}
                   	

                	
                	if (ctx.side.isServer())
                	{
                		PacketsHandler.NETWORK.sendToDimension(new BuyItemPacket(player, message.x, message.y, message.z, message.stack, message.type), player.field_71093_bK);
                	}
            	}
        	}
        	else if (world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityNPCWuher)
        	{
            	TileEntityNPCWuher tile = ((TileEntityNPCWuher) world.func_147438_o(message.x, message.y, message.z));
            	if (tile != null)
            	{
                	if (message.type.equals("force"))
                	{
                		StarWarsHelper.buyItem(player, message.stack);
                	}
                	else
                	{
                		LegacyShopManager.buyItem(player, message.stack);
                	}
                	

                	
                	if (ctx.side.isServer())
                	{
                		PacketsHandler.NETWORK.sendToDimension(new BuyItemPacket(player, message.x, message.y, message.z, message.stack, message.type), player.field_71093_bK);
                	}
            	}
        	}
        	else
        	{
                // Any other object, or none, at the position only prints an error line; nothing is
                // bought or rebroadcast.
                System.err.println("Packet called from unknown source. Recieved by " + player.getDisplayName() + " with id " + player.func_110124_au() + ".");
        	}
        	
            return null;
        }
    }
}
