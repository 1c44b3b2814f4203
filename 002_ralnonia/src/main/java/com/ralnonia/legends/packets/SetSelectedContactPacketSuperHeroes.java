/*
 * Carries a block position and a contact name between client and server and writes the resolved
 * contact into the Batcomputer tile found there. The sender's constructor fills the fields, and
 * toBytes and fromBytes move them in a fixed order. Handler.onMessage then runs on whichever side
 * receives the message. On the server it checks the sending player's reach, updates the tile and
 * rebroadcasts the message. On a client it updates the tile without the reach check and sends
 * nothing further.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer;
import com.ralnonia.superheroes.management.BatcomputerHelper;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Selects a contact on the TileEntityBatcomputer at x, y, z. It is sent to the server, then echoed
 * to every client in the player's dimension.
 */
public class SetSelectedContactPacketSuperHeroes implements IMessage
{
	private int x, y, z;
	private String name;

	public SetSelectedContactPacketSuperHeroes() {}

	public SetSelectedContactPacketSuperHeroes(int x, int y, int z, String contact)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		// A null contact becomes an empty string, so toBytes always has a string to write.
		this.name = contact != null ? contact : "";
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		// The read order mirrors toBytes: three ints, then a length-prefixed UTF-8 string.
		this.name = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		ByteBufUtils.writeUTF8String(buf, this.name);
	}

	public static class Handler implements IMessageHandler<SetSelectedContactPacketSuperHeroes, IMessage>
	{
		private static boolean isWithinReach(EntityPlayer player, World world, int x, int y, int z)
		{
			// Distance is measured to the block's centre: for (10, 64, -3) the player call gets
			// (10.5, 64.5, -2.5) and must return at most 64. The world call is tested first, and
			// && skips the distance when it returns false.
			return world.func_72899_e(x, y, z) && player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
		}

		@Override
		public IMessage onMessage(SetSelectedContactPacketSuperHeroes message, MessageContext ctx)
		{
			// On a client the player comes from the proxy; on the server it is the player behind
			// the connection that sent the message.
			EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
			World world = player.field_70170_p;

			// On a client the || short-circuits past the reach check, so only messages received by
			// the server are limited by distance. Both sides still need a Batcomputer tile at the
			// position.
			if ((ctx.side.isClient() || isWithinReach(player, world, message.x, message.y, message.z)) && world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityBatcomputer)
			{
				TileEntityBatcomputer tile = ((TileEntityBatcomputer) world.func_147438_o(message.x, message.y, message.z));
				// The tile stores BatcomputerHelper's result for the name, not the raw string.
				String contact = BatcomputerHelper.getContact(message.name);
				if (tile != null)
				{
					tile.contact = contact;

					// Only the server forwards the message, to every player in the sender's
					// dimension. A client applies it but sends nothing on.
					if (ctx.side.isServer())
						PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
				}
			}

			// Returning null sends no reply message.
			return null;
		}
	}
}
