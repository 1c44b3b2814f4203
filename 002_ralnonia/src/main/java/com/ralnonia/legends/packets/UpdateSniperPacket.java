/*
 * Keeps one player's sniper item in sync on other clients, the same way the shield packet does.
 * The server overwrites the id with the sender's entity id and rebroadcasts the packet to all
 * clients. Each client then stores the item at index 3 of the matching remote player's
 * field_70462_a array.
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

public class UpdateSniperPacket implements IMessage
{
	public int id;
	
	private ItemStack itemstack;

    /**
     * The no-argument constructor is needed so the message can be built before fromBytes fills it.
     */
    public UpdateSniperPacket() { }
    
    public UpdateSniperPacket(Entity entity, ItemStack item) 
    {
    	this.id = entity.func_145782_y();
    	this.itemstack = item;
    }

    @Override
    public void fromBytes(ByteBuf buf) 
    {
        // The fields are read in the same order toBytes writes them.
        this.id = buf.readInt();
        this.itemstack = ByteBufUtils.readItemStack(buf);
    }
    
    @Override
    public void toBytes(ByteBuf buf) 
    {
        buf.writeInt(this.id);
        ByteBufUtils.writeItemStack(buf, this.itemstack);
    }
    
    public static class Handler implements IMessageHandler<UpdateSniperPacket, IMessage> 
    {
        @Override
        public IMessage onMessage(UpdateSniperPacket message, MessageContext ctx) 
        {
            if(ctx.side.isClient())
            {
                EntityPlayer player = Main.proxy.getPlayer();
                Entity entity = player.field_70170_p.func_73045_a(message.id);

                if(entity instanceof EntityPlayer)
                {
                    EntityPlayer p = (EntityPlayer) entity;

                    // Skips the local player, whose own item is not replaced by its echoed packet.
                    if(entity != player)
                        p.field_71071_by.field_70462_a[3] = message.itemstack;
                }
            }
            else
            {
                // The server trusts only the sending connection's player id, not the one in the
                // message.
                message.id = ctx.getServerHandler().field_147369_b.func_145782_y();
                PacketsHandler.NETWORK.sendToAll(message);
            }
            return null;
        }
    }
}
