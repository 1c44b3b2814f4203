/*
 * Runs the same consumption step for an MPU block on both sides. The client sends block
 * coordinates. If a TileEntityMPU sits there and the player's open container is a ContainerMPU,
 * the handler calls func_70298_a on the craft matrix at indices 0 to 2 and plays two sounds. The
 * server then sends the packet back to the sender, whose client repeats these steps.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityMPU;
import com.ralnonia.superheroes.client.gui.mpu.ContainerMPU;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class UpdateMPUPacket implements IMessage
{
	private EntityPlayer player;
	private int x, y, z;
	
	public UpdateMPUPacket() {}
	
	public UpdateMPUPacket(EntityPlayer player, int x, int y, int z)
	{
		this.player = player;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
	}
	
	public static class Handler implements IMessageHandler<UpdateMPUPacket, IMessage> {
		@Override
		public IMessage onMessage(UpdateMPUPacket message, MessageContext ctx) 
		{
			// The client acts on the local player and the server on the connection's player, so
			// both sides run the steps below for the same person.
			EntityPlayer player = (ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b);
			World world = player.field_70170_p;
						
			if(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityMPU)
			{
				TileEntityMPU tile = (TileEntityMPU) world.func_147438_o(message.x, message.y, message.z);
				Container container = player.field_71070_bA;
				if(tile != null && container instanceof ContainerMPU)
				{					
					ContainerMPU cm = (ContainerMPU) container;
					cm.craftMatrix.func_70298_a(0, 1);
					cm.craftMatrix.func_70298_a(1, 1);
					cm.craftMatrix.func_70298_a(2, 1);
					world.func_72956_a(player, "random.explode", 1.0f, 1.0f);
					world.func_72956_a(player, "portal.portal", 1.0f, 1.0f);
					// Only the server echoes the message; the client branch ends here, so the
					// exchange stops after one round trip.
					if(ctx.side.isServer())
					{
						PacketsHandler.NETWORK.sendTo(message, ctx.getServerHandler().field_147369_b);
					}
				}
			}
			return null;
		}
	}
}
