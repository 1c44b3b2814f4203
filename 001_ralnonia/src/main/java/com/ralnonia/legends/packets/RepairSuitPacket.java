/*
 * Charges the repair cost from SuitCheckerHelper.getRepairCost through TokenManager.removeTokens,
 * then restores armor with DamageHelper.repairArmorToMax. The server resends the packet to the
 * player's dimension, and clients repeat both steps for players other than the local one.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.tokens.TokenManager;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class RepairSuitPacket extends AbstractLegendsPacket<RepairSuitPacket> {

    private int id;

    public RepairSuitPacket() {
    }

    public RepairSuitPacket(EntityLivingBase entity) {
        this.id = entity.func_145782_y();
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        id = buffer.readInt();
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(id);
    }

    @Override
    public void receive() throws AbstractLegendsPacket.MessageException {
        EntityPlayer player = getSender(id);
        // Only the local player's copy is skipped on a client; other clients run the charge and
        // the repair as well.
        if (context.side.isClient() && Main.proxy.isClientPlayer(player)) {
            return;
        }
        if (player != null) {
            // The cost is read before repairArmorToMax runs; swapping the two lines would query
            // the cost after the armor is already restored.
            TokenManager.removeTokens(player, SuitCheckerHelper.getRepairCost(player), true);
            DamageHelper.repairArmorToMax(player);
            if (context.side.isServer()) {
                PacketsHandler.NETWORK.sendToDimension(new RepairSuitPacket(player), player.field_71093_bK);
            }
        }
    }
}
