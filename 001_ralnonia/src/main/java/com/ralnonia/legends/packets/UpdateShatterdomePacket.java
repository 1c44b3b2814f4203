/*
 * Applies a Shatterdome build step for a player at the given block coordinates, on both sides. The
 * client sends x, y and z. The server drops the request if the player is too far away, then checks
 * the tile and the open ContainerShatterdome. When the tile's mech is "kiryu" it takes fixed
 * amounts from the craft matrix. It plays a sound and echoes the packet to the sender, whose
 * client repeats the same steps.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdome;
import com.ralnonia.kaiju.client.gui.shatterdome.ContainerShatterdome;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.achievements.LegendsAchievements;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class UpdateShatterdomePacket implements IMessage
{
	private EntityPlayer player;
	private int x, y, z;
	
	public UpdateShatterdomePacket() {}
	
	public UpdateShatterdomePacket(EntityPlayer player, int x, int y, int z)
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
	
	public static class Handler implements IMessageHandler<UpdateShatterdomePacket, IMessage> {
		@Override
		public IMessage onMessage(UpdateShatterdomePacket message, MessageContext ctx) 
		{
			EntityPlayer player = (ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b);
			World world = player.field_70170_p;
			// Server only: func_70092_e is measured to the block centre. For a block at 10, 64, 10
			// that point is 10.5, 64.5, 10.5, and any result above 64.0 ends the request with no
			// effect.
			if(ctx.side.isServer() && player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D)
			{
				return null;
			}
						
			if(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityShatterdome)
			{
				TileEntityShatterdome tile = (TileEntityShatterdome) world.func_147438_o(message.x, message.y, message.z);
				Container container = player.field_71070_bA;
				if(tile != null && container instanceof ContainerShatterdome)
				{					
					ContainerShatterdome cm = (ContainerShatterdome) container;
					if(tile.getMech().equals("kiryu"))
					{
						// The amounts taken from indices 0 to 7 are 1, 10, 64, 64, 64, 1, 64 and
						// 32. setMaterials(false) and the mechagodzilla achievement happen only in
						// this branch, while the sound below plays for any mech.
						cm.craftMatrix.func_70298_a(0, 1);
						cm.craftMatrix.func_70298_a(1, 10);
						cm.craftMatrix.func_70298_a(2, 64);
						cm.craftMatrix.func_70298_a(3, 64);
						cm.craftMatrix.func_70298_a(4, 64);
						cm.craftMatrix.func_70298_a(5, 1);
						cm.craftMatrix.func_70298_a(6, 64);
						cm.craftMatrix.func_70298_a(7, 32);
						tile.setMaterials(false);
						player.func_71064_a(LegendsAchievements.mechagodzilla, 1);
					}
					world.func_72956_a(player, "random.anvil_use", 1.0f, 1.0f);
					if(ctx.side.isServer())
					{
						PacketsHandler.NETWORK.sendTo(message, (EntityPlayerMP) player);
					}
				}
			}
			return null;
		}
	}
}
