/*
 * Syncs an entity's unlocked powers as an int id, a count and one name per power. receive applies
 * the list through PropertyManager without notification. On the server it accepts only the
 * connection's own player and then sends a fresh copy to that player's dimension.
 */
package com.ralnonia.legends.packets;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.properties.PropertyManager;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class SetUnlockedPowersPacket extends AbstractLegendsPacket<SetUnlockedPowersPacket>
{
	private int id;
	public List<LegacyPower> powers;

	public SetUnlockedPowersPacket()
	{
	}

	public SetUnlockedPowersPacket(EntityLivingBase entity, List<LegacyPower> list)
	{
		// The id is the entity's func_145782_y value, which receive passes to getSender to find
		// the player.
		this.id = entity.func_145782_y();
		this.powers = list;
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		this.id = buf.readInt();
		this.powers = Lists.newArrayList();
		int i = buf.readInt();
		// Names that getPowerFromName cannot resolve are dropped, so a count of 3 with one unknown
		// name yields a list of 2.
		for(int j = 0; j < i; j++)
		{
			LegacyPower power = LegacyManager.getPowerFromName(ByteBufUtils.readUTF8String(buf));
			if (power != null) this.powers.add(power);
		}
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(this.id);
		buf.writeInt(this.powers.size());
		for(int i = 0; i < this.powers.size(); i++)
		{
			ByteBufUtils.writeUTF8String(buf, this.powers.get(i).getName());
		}
	}

	@Override
	public void receive() throws MessageException 
	{
		EntityPlayer player = this.getSender(this.id);

		if(this.context.side.isClient() && Main.proxy.isClientPlayer(player))
		{
			PropertyManager.setUnlockedPowersWithoutNotify(player, this.powers);
		}
		else
		{
			// A server only updates the player who sent the packet, so one client's message cannot
			// change another player's powers.
			if(player != null && (this.context.side.isClient() || player == this.context.getServerHandler().field_147369_b))
			{
				PropertyManager.setUnlockedPowersWithoutNotify(player, this.powers);
				if(this.context.side.isServer())
					PacketsHandler.NETWORK.sendToDimension(new SetUnlockedPowersPacket(player, this.powers), player.field_71093_bK);
			}
		}
	}
}
