/*
 * Sets a galactic map tile's planet from a name looked up through StarWarsPlanetManager; the block
 * position and the name are sent as three ints and a UTF-8 string. On the server, Handler returns
 * early when the player is out of reach. Otherwise it sets the tile's planet on whichever side
 * runs it, and the server then resends the same message to the player's dimension so clients
 * match.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.dimensions.Planet;
import com.ralnonia.starwars.galactic.management.PlanetStarWars;
import com.ralnonia.starwars.galactic.management.StarWarsPlanetManager;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedPlanetStarWarsPacket implements IMessage
{
	private int x, y, z;
	private String name;

	public SetSelectedPlanetStarWarsPacket() 
	{
	}

	public SetSelectedPlanetStarWarsPacket(int x, int y, int z, Planet name) 
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.name = name != null ? name.getName() : "";
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		name = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		ByteBufUtils.writeUTF8String(buf, this.name);
	}

	public static class Handler implements IMessageHandler<SetSelectedPlanetStarWarsPacket, IMessage> 
	{
		@Override
		public IMessage onMessage(final SetSelectedPlanetStarWarsPacket message, MessageContext ctx) 
		{
			EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
			World world = player.field_70170_p;

			// This rejects before any lookup: if func_70092_e to the block centre gives more than
			// 64.0 on the server, for example 64.5, the message is dropped with no reply.
			if (ctx.side.isServer() && player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D)
			{
				return null;
			}

			if(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityGalacticMap) 
			{
				TileEntityGalacticMap tile = ((TileEntityGalacticMap)world.func_147438_o(message.x, message.y, message.z));
				PlanetStarWars planet = StarWarsPlanetManager.getPlanetFromName(message.name);

				if (tile != null) 
				{
					tile.planet = planet;
					if (ctx.side.isServer()) 
					{
						// Clients that receive this copy skip the reach test and do not resend it,
						// so the broadcast stops after one hop.
						PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
					}
				}
			}
			return null;
		}
	}
}
