/*
 * Asks the receiving side to run a named protocol for the sending player against the
 * TileEntitySecurityBlock at a given block position. The wire layout is one byte id, dimension,
 * player id, the protocol string, then x, y and z, and fromBytes must read them in exactly the
 * order toBytes writes them. The handler takes the player from the server handler, finds the world
 * for the message's dimension, and hands player, tile and protocol string to
 * ProtocolHelper.executeProtocol when the block there is a security block.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.blocks.tileentities.TileEntitySecurityBlock;
import com.ralnonia.legends.holocron1.ProtocolHelper;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class SecurityProtocolPacket implements IMessage{

    /**
     * Sent as a single byte; it is set only by the byte constructor, and the position constructor
     * leaves it 0.
     */
    public int id;
    private int playerID, dimension, x, y, z;
    private String protocol;

    public SecurityProtocolPacket() {
    }

    public SecurityProtocolPacket(byte id) {
        this.id = id;
    }

    public SecurityProtocolPacket(EntityPlayer player, String protocol, int x, int y, int z) {
        this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
        this.playerID = player.func_145782_y();
        this.protocol = protocol;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The order of reads must match toBytes, or every later field is read from the wrong
        // bytes.
        this.id = buf.readByte();
        this.dimension = buf.readInt();
        this.playerID = buf.readInt();
        this.protocol = ByteBufUtils.readUTF8String(buf);
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(this.id);
        buf.writeInt(this.dimension);
        buf.writeInt(this.playerID);
        ByteBufUtils.writeUTF8String(buf, this.protocol);
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
    }

    public static class Handler implements IMessageHandler<SecurityProtocolPacket, IMessage> {
        @Override
        public IMessage onMessage(SecurityProtocolPacket message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // The world comes from the dimension carried in the message, not from the player's own
            // world.
            World world = DimensionManager.getWorld(message.dimension);
            if (world == null) return null;

            if (player != null && player instanceof EntityPlayer) {
                // The instanceof test guards the cast below; any other tile or an empty position
                // leaves the message without effect.
                if (world.func_147438_o(message.x, message.y, message.z) instanceof TileEntitySecurityBlock) {
                    TileEntitySecurityBlock tile = (TileEntitySecurityBlock) world.func_147438_o(message.x, message.y, message.z);
                    ProtocolHelper.executeProtocol(player, tile, message.protocol);
                }
            }
            return null;
        }
    }
}
