/*
 * Keeps one player's shield item in sync on other clients. A client builds the packet from an
 * entity and an item stack and sends it to the server. The server replaces the id with the
 * sender's own entity id and broadcasts the packet to every client. Each receiving client looks up
 * that entity and, if it is a player other than the local one, writes the stack into index 5 of
 * that player's field_70462_a array.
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

public class UpdateShieldPacket implements IMessage
{
	public int id;
	
	private ItemStack itemstack;

    /**
     * The empty constructor lets the network layer create an instance before filling it through
     * fromBytes.
     */
    public UpdateShieldPacket() { }
    
    public UpdateShieldPacket(Entity entity, ItemStack lightsaber) 
    {
    	this.id = entity.func_145782_y();
    	this.itemstack = lightsaber;
    }

    @Override
    public void fromBytes(ByteBuf buf) 
    {
        // The read order must match toBytes: an int first, then the item stack.
        this.id = buf.readInt();
        this.itemstack = ByteBufUtils.readItemStack(buf);
    }
    
    @Override
    public void toBytes(ByteBuf buf) 
    {
    	buf.writeInt(this.id);
        ByteBufUtils.writeItemStack(buf, this.itemstack);
    }
    
    public static class Handler implements IMessageHandler<UpdateShieldPacket, IMessage>
    {
        @Override
        public IMessage onMessage(UpdateShieldPacket message, MessageContext ctx) 
        {
            if(ctx.side.isClient())
            {
                EntityPlayer player = Main.proxy.getPlayer();
                Entity entity = player.field_70170_p.func_73045_a(message.id);

                if(entity instanceof EntityPlayer)
                {
                    EntityPlayer p = (EntityPlayer) entity;

                    // The local player's own copy is never overwritten by the broadcast.
                    if(entity != player)
                        p.field_71071_by.field_70462_a[5] = message.itemstack;
                }
            }
            else
            {
                // Any id the client sent is discarded here, so a sender can only update its own
                // entity.
                message.id = ctx.getServerHandler().field_147369_b.func_145782_y();
                PacketsHandler.NETWORK.sendToAll(message);
            }
            // Returning null means no reply packet is sent.
            return null;
        }
    }
}
