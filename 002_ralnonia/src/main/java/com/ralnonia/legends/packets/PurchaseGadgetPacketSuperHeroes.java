/*
 * Asks the server to buy a named gadget for the sending player. The message carries the sender's
 * dimension, its func_145782_y value and the gadget name. The handler stops if no world is loaded
 * for that dimension; otherwise it passes the sender and the name to SuperHeroesHelper.buyGadget.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.superheroes.management.SuperHeroesHelper;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class PurchaseGadgetPacketSuperHeroes
        implements IMessage
{
    public int id;
    private int playerID;
    private int dimension;
    private String name;

    public PurchaseGadgetPacketSuperHeroes() {}

    public PurchaseGadgetPacketSuperHeroes(byte id)
    {
        this.id = id;
    }

    /**
     * The gadget is sent as a plain string and handed to buyGadget unchanged. id stays 0 with this
     * constructor.
     */
    public PurchaseGadgetPacketSuperHeroes(EntityPlayer player, String gadget) {
        this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
        this.playerID = player.func_145782_y();
        name = gadget;
    }

    public void fromBytes(ByteBuf buf)
    {
        this.id = buf.readByte();
        this.dimension = buf.readInt();
        this.playerID = buf.readInt();
        name = ByteBufUtils.readUTF8String(buf);
    }

    /**
     * Field order here must match fromBytes: byte id, int dimension, int playerID, then the UTF-8
     * name. A mismatch would shift every later read.
     */
    public void toBytes(ByteBuf buf)
    {
        buf.writeByte(this.id);
        buf.writeInt(this.dimension);
        buf.writeInt(this.playerID);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler
            implements IMessageHandler<PurchaseGadgetPacketSuperHeroes, IMessage>
    {
        public IMessage onMessage(PurchaseGadgetPacketSuperHeroes message, MessageContext ctx)
        {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            World world = DimensionManager.getWorld(message.dimension);
            if (world == null) {
                return null;
            }
            // The buy is made for the player behind the server connection, not for playerID, and
            // only when that player is non-null.
            if ((player != null) && ((player instanceof EntityPlayer))) {
                SuperHeroesHelper.buyGadget(player, message.name);
            }
            return null;
        }
    }
}
