/*
 * Takes a rank-up cost from the sending player by calling func_82242_a with the cost negated. It
 * first checks that a world is loaded for the sent dimension and that the sender is non-null. It
 * carries the same four fields in the same wire order as PurchasePowerPacket and differs only in
 * accepting a cost of zero.
 */
package com.ralnonia.legends.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class RankupPacket
        implements IMessage
{
    public int id;
    private int playerID;
    private int dimension;
    private int cost;

    public RankupPacket() {}

    public RankupPacket(byte id)
    {
        this.id = id;
    }

    /**
     * id stays 0 here. dimension and playerID come from the player and are written alongside the
     * cost.
     */
    public RankupPacket(EntityPlayer player, int cost) {
        this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
        this.playerID = player.func_145782_y();
        this.cost =cost;
    }

    public void fromBytes(ByteBuf buf)
    {
        this.id = buf.readByte();
        this.dimension = buf.readInt();
        this.playerID = buf.readInt();
        cost =buf.readInt();

    }

    public void toBytes(ByteBuf buf)
    {
        buf.writeByte(this.id);
        buf.writeInt(this.dimension);
        buf.writeInt(this.playerID);
        buf.writeInt(cost);
    }

    public static class Handler
            implements IMessageHandler<RankupPacket, IMessage>
    {
        public IMessage onMessage(RankupPacket message, MessageContext ctx)
        {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            World world = DimensionManager.getWorld(message.dimension);
            if (world == null) {
                return null;
            }
            if ((player != null) && ((player instanceof EntityPlayer))) {
                // Unlike PurchasePowerPacket, the test here is cost >= 0. A cost of 0 still
                // reaches func_82242_a(0), a cost of 4 calls func_82242_a(-4), and a negative cost
                // is ignored. Nothing happens when field_75098_d is true.
                if (!player.field_71075_bZ.field_75098_d && message.cost >= 0) {
                    player.func_82242_a(-message.cost);
                }
            }
            return null;
        }
    }
}
