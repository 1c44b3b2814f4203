/*
 * Asks the server to repair the sending player's suit for tokens. The message carries only the
 * dimension and the sender's func_145782_y value. The handler requires a loaded world for that
 * dimension and a non-null sender. It then removes the repair cost through TokenManager and calls
 * DamageHelper.repairArmorToMax.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.tokens.TokenManager;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class RepairSuitPacket
        implements IMessage
{
    public int id;
    private int playerID;
    private int dimension;

    public RepairSuitPacket() {}

    public RepairSuitPacket(byte id)
    {
        this.id = id;
    }

    public RepairSuitPacket(EntityPlayer player) {
        this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
        this.playerID = player.func_145782_y();
    }

    public void fromBytes(ByteBuf buf)
    {
        this.id = buf.readByte();
        this.dimension = buf.readInt();
        this.playerID = buf.readInt();

    }

    /**
     * No cost is sent; the server works it out from the player, so the message is just byte id,
     * int dimension, int playerID.
     */
    public void toBytes(ByteBuf buf)
    {
        buf.writeByte(this.id);
        buf.writeInt(this.dimension);
        buf.writeInt(this.playerID);
    }

    public static class Handler
            implements IMessageHandler<RepairSuitPacket, IMessage>
    {
        public IMessage onMessage(RepairSuitPacket message, MessageContext ctx)
        {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            World world = DimensionManager.getWorld(message.dimension);
            if (world == null) {
                return null;
            }
            if ((player != null) && ((player instanceof EntityPlayer))) {
                // The cost is taken from SuitCheckerHelper.getRepairCost before repairArmorToMax
                // runs. Swapping these two lines would compute the cost from the player after the
                // repair instead.
                TokenManager.removeTokens(player, SuitCheckerHelper.getRepairCost(player), true);
                DamageHelper.repairArmorToMax(player);
            }
            return null;
        }
    }
}
