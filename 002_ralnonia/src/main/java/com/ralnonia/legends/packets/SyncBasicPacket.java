/*
 * Abstract message base holding a player's property array and unlocked-power list, both read from
 * LegendsPlayerProperties when it is built from a player. Only the indices flagged in
 * LegendsProperties.update are serialised, each through LegendsProperties.toBytes and fromBytes
 * for that index. The powers follow as a count and then names.
 */
package com.ralnonia.legends.packets;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.management.properties.LegendsPlayerProperties;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

//This packet has a data array for all the things we want to keep track of.
public abstract class SyncBasicPacket implements IMessage
{
	public Object[] playerData;
	public List<LegacyPower> powers;
	/**
	 * Needed for a received message, which starts empty until fromBytes runs.
	 */
	public SyncBasicPacket()
	{
		
	}
	public SyncBasicPacket(EntityPlayer player)
	{
		// These are plain field reads, so the packet holds the same array and list objects as the
		// player's properties, not copies.
		playerData = LegendsPlayerProperties.getData(player).data;
		powers = LegendsPlayerProperties.getData(player).powersUnlocked;
	}

    public void fromBytes(ByteBuf buf)
    {
    	// The array length is sent first so the receiver can size its array. Entries whose update
    	// flag is false are never read and stay null, and LegendsProperties.update needs an entry
    	// for every index below that length.
    	this.playerData=new Object[buf.readInt()];
    	
    	for(int i=0; i<playerData.length; i++)
    		if(LegendsProperties.update[i])
    			playerData[i] = LegendsProperties.fromBytes(buf,i);

    	
		int size = buf.readInt();
		this.powers = Lists.newArrayList();
    	for(int i = 0; i < size; i++)
    	{
    		// Names that getPowerFromName cannot resolve are skipped, so the list can end up
    		// shorter than the count that was read.
    		LegacyPower power = LegacyManager.getPowerFromName(ByteBufUtils.readUTF8String(buf));
    		if(power!=null)
    		{
    			powers.add(power);
    		}
    	}
    	
    }
    public void toBytes(ByteBuf buf)
    {
    	buf.writeInt(this.playerData.length);
    	for(int i=0; i<this.playerData.length; i++)
    		if(LegendsProperties.update[i])
    			LegendsProperties.toBytes(buf,i,this.playerData[i]);

    	buf.writeInt(this.powers.size());
    	for(int i =0; i < this.powers.size();i++)
    	{
    		if(this.powers.get(i).getName()!=null)
    			ByteBufUtils.writeUTF8String(buf, this.powers.get(i).getName());
    	}
    }
}
