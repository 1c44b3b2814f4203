/*
 * Moves a block position and an Iron Man armor name over the network and sets the chosen armor on
 * the Stark bench tile at that position. The sender builds the message from an IronMan object but
 * keeps only its name. toBytes and fromBytes carry the coordinates and that name, and
 * Handler.onMessage turns the name back into an IronMan through IronManArmorManager. The server
 * applies the armor only when the sending player passes the reach check, while a client applies it
 * directly.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityStarkBench;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedIronManArmorPacket implements IMessage
{
	private int x, y, z;
	private String name;

	public SetSelectedIronManArmorPacket() {}

	public SetSelectedIronManArmorPacket(int x, int y, int z, IronMan character)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		// A null character is sent as an empty name, so serialization never meets a null string.
		this.name = character != null ? character.getName() : "";
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		// Fields are read back in the exact order toBytes writes them; changing either side alone
		// would misread the name.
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

	public static class Handler implements IMessageHandler<SetSelectedIronManArmorPacket, IMessage>
	{
		private static boolean isWithinReach(EntityPlayer player, World world, int x, int y, int z)
		{
			// The +0.5 offsets aim at the block's centre, so for block (0, 70, 5) the player is
			// measured against (0.5, 70.5, 5.5) and the value must not exceed 64.
			return world.func_72899_e(x, y, z) && player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
		}

		@Override
		public IMessage onMessage(SetSelectedIronManArmorPacket message, MessageContext ctx)
		{
			// The server takes the player who sent the packet; a client uses its own local player
			// from the proxy.
			EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
			World world = player.field_70170_p;

			// A client skips the reach test, since the || returns true before isWithinReach is
			// called. The tile at the position must be a TileEntityStarkBench on either side.
			if ((ctx.side.isClient() || isWithinReach(player, world, message.x, message.y, message.z)) && world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityStarkBench)
			{
				TileEntityStarkBench tile = ((TileEntityStarkBench) world.func_147438_o(message.x, message.y, message.z));
				// The name is resolved by IronManArmorManager on the receiving side, so both ends
				// must know the same armor names.
				IronMan character = IronManArmorManager.getArmorFromName(message.name);
				if (tile != null)
				{
					tile.character = character;

					// The server echoes the message to the dimension's clients so their tiles match. Clients
					// never resend it.
					if (ctx.side.isServer())
						PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
				}
			}

			// No reply message is sent.
			return null;
		}
	}
}
