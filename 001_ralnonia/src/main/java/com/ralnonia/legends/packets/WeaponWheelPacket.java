/*
 * Copies a chosen gadget name into the item returned by func_82169_q(2) of a player found by
 * entity id. receive runs on both sides. The server applies the name and then sends a fresh packet
 * with the same player and tag to every client in that player's dimension.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.text.DecimalFormat;

import net.minecraft.entity.player.EntityPlayer;

public class WeaponWheelPacket extends AbstractLegendsPacket<WeaponWheelPacket>
{
	private int id;
	private String tag;
	private DecimalFormat df;

	public WeaponWheelPacket() {}
	
	public WeaponWheelPacket(EntityPlayer player, String name) 
	{
		df = new DecimalFormat();
		this.id = player.func_145782_y();
		this.tag = name;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.id = buf.readInt();
		this.tag = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(this.id);
		ByteBufUtils.writeUTF8String(buf, this.tag);
	}

	@Override
	public void receive() throws MessageException 
	{
		EntityPlayer player = getSender(this.id);
		// A client drops the message when getSender resolves to its own player, so it only updates
		// other players' items.
		if(this.context.side.isClient() && Main.proxy.isClientPlayer(player)) 
			return;

		if(player != null && player instanceof EntityPlayer) {

			// Writes only when the item already has a tag containing a CurrentGadget key; other
			// items are left unchanged.
			if(player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("CurrentGadget"))
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.tag);
		}

		if(this.context.side.isServer()) {
			PacketsHandler.NETWORK.sendToDimension(new WeaponWheelPacket(player, this.tag), player.field_71093_bK);
		}
	}
}
