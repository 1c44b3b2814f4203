/*
 * Carries a command string from a player to the block at given coordinates and runs it there. The
 * fields travel in a fixed order: a byte id, the dimension, the player's entity id, the UTF-8
 * string, then x, y and z, and fromBytes must read exactly what toBytes writes. On receipt the
 * nested Handler finds the world for the dimension and takes the acting player from the connection
 * that sent the message, not from the encoded id. If the block at x, y, z holds a
 * TileEntitySpawnProtector, it hands player, tile and string to
 * SpawnProtectorHelper.executeCommand. The handler returns null in every case, so nothing is sent
 * back.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.blocks.tileentities.TileEntitySpawnProtector;
import com.ralnonia.legends.management.SpawnProtectorHelper;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

/**
 * Spawn Protector Packet
 */
public class SpawnProtectorPacket implements IMessage {

    private int dimension;
    private int playerID;

    private String protocol;

    private int x;
    private int y;
    private int z;

    public int id;


    public SpawnProtectorPacket() {
    }

    /**
     * The id is written with writeByte and read with readByte, so any value from -128 to 127
     * survives the round trip unchanged.
     */
    public SpawnProtectorPacket(byte id) {
        this.id = id;
    }

    public SpawnProtectorPacket(EntityPlayer player, String text, int x, int y, int z) {
        this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
        this.playerID = player.func_145782_y();
        this.protocol = text;
        this.x = x;
        this.y = y;
        this.z = z;
    }


    @Override
    public void fromBytes(ByteBuf buf) {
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
        ByteBufUtils.writeUTF8String(buf, protocol);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    public static class Handler implements IMessageHandler<SpawnProtectorPacket, IMessage> {


        @Override
        public IMessage onMessage(SpawnProtectorPacket message, MessageContext ctx) {

            // The player comes from the sending connection's server handler, so this handler is
            // for messages received on the server.
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

            World world = DimensionManager.getWorld(message.dimension);
            // A dimension with no loaded world ends handling with no effect.
            if(world == null){
                return null;
            }

            if(player != null && player instanceof EntityPlayer){


                // The instanceof test is also false when there is no tile entity at those
                // coordinates, so an empty or different block is skipped.
                if(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntitySpawnProtector) {
                    TileEntitySpawnProtector tile = (TileEntitySpawnProtector) world.func_147438_o(message.x, message.y, message.z);

                    SpawnProtectorHelper.executeCommand(player, tile, message.protocol);
                }
            }
            return null;
        }
    }
}
