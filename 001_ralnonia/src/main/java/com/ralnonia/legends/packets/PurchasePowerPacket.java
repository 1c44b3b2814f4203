/*
 * Deducts a skill-point cost from a player by calling LegacyHelper.addSkillPoints with the negated
 * cost. The server does this first, then resends the packet to the player's dimension, where
 * clients repeat it for players other than the local one.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.main.Main;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class PurchasePowerPacket extends AbstractLegendsPacket<PurchasePowerPacket> {

    private int id;
    private int cost;

    public PurchasePowerPacket() {
    }

    public PurchasePowerPacket(EntityLivingBase entity, int cost) {
        this.id = entity.func_145782_y();
        this.cost = cost;
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        id = buffer.readInt();
        cost = buffer.readInt();
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(id);
        buffer.writeInt(cost);
    }

    @Override
    public void receive() throws AbstractLegendsPacket.MessageException {
        EntityPlayer player = getSender(id);
        if (context.side.isClient() && Main.proxy.isClientPlayer(player)) {
            return;
        }
        // A negative cost is skipped, so this can only subtract: cost 3 calls
        // addSkillPoints(player, -3), while cost -3 does nothing. Nothing is deducted while
        // player.field_71075_bZ.field_75098_d is true.
        if (player != null && cost >= 0 && !player.field_71075_bZ.field_75098_d) {
            LegacyHelper.addSkillPoints(player, -cost);
            if (context.side.isServer()) {
                PacketsHandler.NETWORK.sendToDimension(new PurchasePowerPacket(player, cost), player.field_71093_bK);
            }
        }
    }
}
