/*
 * Carries an Iron Man suit request: a player, a suit name, a legacy flag, a skin tag and a convert
 * flag. The flags choose one of three SuperHeroesHelper operations. The server applies the request
 * and sends a copy to the player's dimension. Each client there repeats it on its copy of the
 * player, except the client that player belongs to.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.management.SuperHeroesHelper;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class CraftSuitPacketIronMan extends AbstractLegendsPacket<CraftSuitPacketIronMan>
{
	// Entity Player
	private int id;
	
	// Type of Hero
	private String character;
	
	// Is Legacy
	private boolean isLegacy;
	
	// Skin
	private String skin;
	
	// Convert
	private boolean convert;
	
	public CraftSuitPacketIronMan() {}
	
	public CraftSuitPacketIronMan(EntityLivingBase entity, String name,boolean isLegacy, String tag, boolean isConverting)
	{
		this.id = entity.func_145782_y();
		this.character = name;
		this.isLegacy = isLegacy;
		this.skin = tag;
		this.convert = isConverting;
	}
	
    public void fromBytes(ByteBuf buf)
    {
    	// Read order is id, name, isLegacy, skin, convert; toBytes must write in the same order,
    	// since the two booleans sit between strings.
    	this.id = buf.readInt();
    	this.character = ByteBufUtils.readUTF8String(buf);
    	this.isLegacy = buf.readBoolean();
    	this.skin = ByteBufUtils.readUTF8String(buf);
    	this.convert = buf.readBoolean();
    }

    public void toBytes(ByteBuf buf)
    {		
    	buf.writeInt(this.id);
    	ByteBufUtils.writeUTF8String(buf, this.character);
    	buf.writeBoolean(this.isLegacy);
    	ByteBufUtils.writeUTF8String(buf, this.skin);
    	buf.writeBoolean(this.convert);
    }

	@Override
	public void receive() throws MessageException 
	{
    	EntityPlayer player = this.getSender(this.id);
    	
    	// The affected player's own client skips the rebroadcast copy.
    	if (context.side.isClient() && Main.proxy.isClientPlayer(player))
    	{	
    		return;
    	}
    	
    	if(player != null)
    	{
    		// convert wins over isLegacy. For example, convert true and isLegacy true gives
    		// convertIronManSuit; convert false and isLegacy true gives makeIronManArmor; both
    		// false gives craftIronManArmor. Each call gets the suit looked up by name in
    		// IronManArmorManager.
    		if(this.convert)
    		{
    			SuperHeroesHelper.convertIronManSuit(player, IronManArmorManager.getSuitFromName(this.character), this.skin);
    		}
    		else if(this.isLegacy)
    		{
    			SuperHeroesHelper.makeIronManArmor(player, IronManArmorManager.getSuitFromName(this.character), this.skin);
    		}
    		else
    		{
    			SuperHeroesHelper.craftIronManArmor(player, IronManArmorManager.getSuitFromName(this.character), this.skin);
    		}
    		
    		if (context.side.isServer())
    		{
    			// Both flags are rebroadcast unchanged, so clients follow the same branch.
    			PacketsHandler.NETWORK.sendToDimension(new CraftSuitPacketIronMan(player, this.character, this.isLegacy, this.skin, this.convert), player.field_71093_bK);
    		}
    	}
	}
}
