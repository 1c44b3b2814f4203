/*
 * Assigns a mech to a TileEntityShatterdome block from a block position and mech name. On the
 * server, Handler rejects the message unless the player is within reach and the mech is either
 * empty or a "kiryu" that KaijuHelper reports as stationed. It then sets the mech and its damage,
 * plays a sound, and resends the message to the world's dimension for clients to apply.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdome;
import com.ralnonia.kaiju.management.KaijuHelper;
import com.ralnonia.legends.main.Main;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class SetShatterdomeMechPacket implements IMessage
{
	/**
	 * This is set only by the constructor and is not serialized, so a received message leaves it
	 * null; the handler uses the context's player instead.
	 */
	private EntityPlayer player;
	private String mech;
	private int x, y, z;

	public SetShatterdomeMechPacket() {}

	public SetShatterdomeMechPacket(EntityPlayer player, int x, int y, int z, String mech) 
	{
		this.player = player;
		this.x = x;
		this.y = y;
		this.z = z;
		this.mech = mech;
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		mech = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		ByteBufUtils.writeUTF8String(buf, mech);
	}

	public static class Handler implements IMessageHandler<SetShatterdomeMechPacket, IMessage> 
	{
		@Override
		public IMessage onMessage(final SetShatterdomeMechPacket message, MessageContext ctx) 
		{
			EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
			World world = player.field_70170_p;

			// Worked cases on the server: mech "" passes, "kiryu" passes only when
			// isKiryuStationed(player) is true, and any other name returns early; a reach value
			// over 64.0 also returns early.
			if (ctx.side.isServer() && (player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D || !message.mech.equals("") && !(message.mech.equals("kiryu") && KaijuHelper.isKiryuStationed(player)))) 
			{
				return null;
			}

			if(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityShatterdome) 
			{
				TileEntityShatterdome tile = ((TileEntityShatterdome)world.func_147438_o(message.x, message.y, message.z));
				Container container = player.field_71070_bA;

				if (tile != null) 
				{
					tile.setMech(message.mech);
					// Each side computes the damage with getMechDamage for its own handling
					// player.
					tile.setMechDamage(KaijuHelper.getMechDamage(player, message.mech));
					world.func_72956_a(player, "random.anvil_land", 1.0F, 1.0F);

					if (ctx.side.isServer()) 
					{
						PacketsHandler.NETWORK.sendToDimension(message, world.field_73011_w.field_76574_g);
					}
				}
			}
			return null;
		}
	}
}
