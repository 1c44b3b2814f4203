/*
 * Records a gadget purchase by name through SuperHeroesHelper.buyGadget. The server applies it for
 * the resolved player and resends it to every player in that player's dimension. Clients apply it
 * only for players other than the local one.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.management.SuperHeroesHelper;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class PurchaseGadgetPacketSuperHeroes extends AbstractLegendsPacket<PurchaseGadgetPacketSuperHeroes> {

    private int id;
    /**
     * Gadget name, written as a UTF-8 string with ByteBufUtils and passed unchanged to buyGadget.
     */
    private String name;

    public PurchaseGadgetPacketSuperHeroes() {
    }

    public PurchaseGadgetPacketSuperHeroes(EntityLivingBase entity, String gadget) {
        this.id = entity.func_145782_y();
        this.name = gadget;
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        id = buffer.readInt();
        this.name = ByteBufUtils.readUTF8String(buffer);
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(id);
        ByteBufUtils.writeUTF8String(buffer, this.name);
    }

    @Override
    public void receive() throws AbstractLegendsPacket.MessageException {
        EntityPlayer player = getSender(id);
        // A client drops the packet here when it names the local player, as isClientPlayer
        // reports.
        if (context.side.isClient() && Main.proxy.isClientPlayer(player)) {
            return;
        }
        if (player != null) {
            SuperHeroesHelper.buyGadget(player, this.name);
            if (context.side.isServer()) {
                // The dimension for the resend comes from the resolved player's field_71093_bK.
                PacketsHandler.NETWORK.sendToDimension(new PurchaseGadgetPacketSuperHeroes(player, this.name), player.field_71093_bK);
            }
        }
    }
}
