/*
 * Carries a superhero suit request: a player, a character name, a skin tag and a convert flag. On
 * the server it converts or crafts the suit through SuperHeroesHelper, then sends a copy to the
 * whole dimension. Every client there except the affected player's own applies the same change to
 * its copy of that player.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;
import com.ralnonia.superheroes.management.SuperHeroesHelper;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class CraftSuitPacketSuperHeroes extends AbstractLegendsPacket<CraftSuitPacketSuperHeroes>
{
	// Entity Player
	private int id;
	
	// Type of Hero
	private String character;
	
	// Skin
	private String skin;
	
	// Convert
	private boolean convert;
	
	public CraftSuitPacketSuperHeroes() {}
	
	public CraftSuitPacketSuperHeroes(EntityLivingBase entity, String name, String tag, boolean isConverting)
	{
		this.id = entity.func_145782_y();
		this.character = name;
		this.skin = tag;
		this.convert = isConverting;
	}
	
    public void fromBytes(ByteBuf buf)
    {
    	// Read order (id, character, skin, convert) has to match toBytes.
    	this.id = buf.readInt();
    	this.character = ByteBufUtils.readUTF8String(buf);
    	this.skin = ByteBufUtils.readUTF8String(buf);
    	this.convert = buf.readBoolean();
    }

    public void toBytes(ByteBuf buf)
    {		
    	buf.writeInt(this.id);
    	ByteBufUtils.writeUTF8String(buf, this.character);
    	ByteBufUtils.writeUTF8String(buf, this.skin);
    	buf.writeBoolean(this.convert);
    }

	@Override
	public void receive() throws MessageException 
	{
    	EntityPlayer player = this.getSender(this.id);
    	
    	// The rebroadcast also reaches the affected player's own client; that client ignores it
    	// here.
    	if (context.side.isClient() && Main.proxy.isClientPlayer(player))
    	{	
    		return;
    	}
    	
    	if(player != null)
    	{
    		// The flag chooses convertSuit or craftSuit; the name is resolved through
    		// SuperHeroesCharacterManager in both cases.
    		if(this.convert)
    		{
    			SuperHeroesHelper.convertSuit(player, SuperHeroesCharacterManager.getCharacterFromName(this.character), this.skin);
    		}
    		else
    		{
    			SuperHeroesHelper.craftSuit(player, SuperHeroesCharacterManager.getCharacterFromName(this.character), this.skin);
    		}
    		
    		if (context.side.isServer())
    		{
    			// Only the server sends, so clients that apply the copy never send it on again.
    			PacketsHandler.NETWORK.sendToDimension(new CraftSuitPacketSuperHeroes(player, this.character, this.skin, this.convert), player.field_71093_bK);
    		}
    	}
	}
}
