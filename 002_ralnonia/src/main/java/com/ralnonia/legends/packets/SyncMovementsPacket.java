/*
 * Relays a player's flying flag, on-ground flag and forward movement between players. A client
 * sends the values for a player id. The server finds that entity, builds a new packet from it and
 * sends it to every client. Each client then copies the three values onto the matching player,
 * unless that player is the client's own. The wire order is id, flying, onGround, moveForward.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

// To make everyone able to see flying/other players.
public class SyncMovementsPacket implements IMessage
{

    /**
     * Entity id from func_145782_y, resolved again on each receiving side with func_73045_a.
     */
    private int id;
    private boolean flying,onGround;
    private float moveForward;

	
    public SyncMovementsPacket() { }

    public SyncMovementsPacket(EntityPlayer player, boolean isFlying, boolean ground, float forward)
    {
        this.id = player.func_145782_y();
        this.flying = isFlying;
        this.onGround = ground;
        this.moveForward = forward;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.id = buf.readInt();
        this.flying = buf.readBoolean();
        this.onGround = buf.readBoolean();
        this.moveForward = buf.readFloat();

    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(this.id);
        buf.writeBoolean(this.flying);
        buf.writeBoolean(this.onGround);
        buf.writeFloat(this.moveForward);
    }

    public static class Handler implements IMessageHandler<SyncMovementsPacket, IMessage> 
    {
        @Override
        public IMessage onMessage(SyncMovementsPacket message, MessageContext ctx) 
        {
        	if(ctx.side.isClient())
        	{
	        	EntityPlayer player = Main.proxy.getPlayer();
				EntityPlayer target = null;
	        	// Resolves the id in the local player's world; an id that matches nothing, or
	        	// matches something other than a player, leaves target null and nothing is
	        	// changed.
	        	Entity e = player.field_70170_p.func_73045_a(message.id);
	        	if(e instanceof EntityPlayer)
	        	{
	        		target = (EntityPlayer)e;
	        	}
	        	
	        	// The local player is skipped, so the client's own movement state is never
	        	// overwritten by the copy that comes back from the server.
	        	if(target!=null && target!=player)
	        	{
	        		
	        		// Writes the three received values directly into the target's fields, in the
	        		// same order in which they were read.
	        		target.field_71075_bZ.field_75100_b=message.flying;
	        		target.field_70122_E=message.onGround;
	        		target.field_70701_bs = message.moveForward;
	        	}
        	}
        	else
        	{
        		EntityPlayer player = ctx.getServerHandler().field_147369_b;
	        	if(player !=null)
	        	{
	        		// The server accepts any player entity it finds for the id, and it builds the
	        		// outgoing packet from that entity, so the id sent to clients is that entity's
	        		// id.
	        		Entity e = player.field_70170_p.func_73045_a(message.id);
	        		if(e instanceof EntityPlayer)
	        		{
	        			
	        			EntityPlayer target = (EntityPlayer)e;
	        			PacketsHandler.NETWORK.sendToAll(new SyncMovementsPacket(target,message.flying,message.onGround,message.moveForward));
	        		}
	        	}
        	}
            return null;
        }
    }
}
