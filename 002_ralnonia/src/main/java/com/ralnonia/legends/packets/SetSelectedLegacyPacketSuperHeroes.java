/*
 * Transmits a legacy name for the MPU tile at a block position and sets the matching LegendsLegacy
 * on it. It uses the same LegacyManager.getLegacyFromName lookup as SetSelectedJediLegacyPacket,
 * but targets TileEntityMPU instead of the holocron. The sender passes the name as a string, and
 * toBytes and fromBytes carry it with the coordinates. On receipt, Handler.onMessage gates the
 * server side on the sender's reach, stores the legacy on the tile and rebroadcasts from the
 * server only.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityMPU;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedLegacyPacketSuperHeroes implements IMessage {
    private int x, y, z;
    private String name;

    public SetSelectedLegacyPacketSuperHeroes() {}

    public SetSelectedLegacyPacketSuperHeroes(int x, int y, int z, String legacy) {
        this.x = x;
        this.y = y;
        this.z = z;
        // The legacy string is stored exactly as passed in.
        this.name = legacy;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        // The name is read after the three coordinates, matching the write order in toBytes.
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
        ByteBufUtils.writeUTF8String(buf, this.name);
    }

    public static class Handler implements IMessageHandler<SetSelectedLegacyPacketSuperHeroes, IMessage> {
        private static boolean isWithinReach(EntityPlayer player, World world, int x, int y, int z) {
            // The player is measured against the block's centre: block (-4, 65, 9) gives (-3.5,
            // 65.5, 9.5), which must come out at 64 or below. The world call on the raw
            // coordinates must also return true.
            return world.func_72899_e(x, y, z) && player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
        }

        @Override
        public IMessage onMessage(SetSelectedLegacyPacketSuperHeroes message, MessageContext ctx) {
            // The player is the sending connection's on the server, and the proxy's local player
            // on a client.
            EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;


            // On the server both the reach test and the MPU instanceof test must pass; a client
            // checks only the instanceof.
            if ((ctx.side.isClient() || isWithinReach(player, world, message.x, message.y, message.z)) && world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityMPU) {
                TileEntityMPU tile = ((TileEntityMPU) world.func_147438_o(message.x, message.y, message.z));
                // Each receiving side resolves the name independently through LegacyManager.
                LegendsLegacy legacy = LegacyManager.getLegacyFromName(message.name);

                if (tile != null) {
                    // The MPU's stored legacy is replaced with whatever the lookup returned for
                    // this name.
                    tile.legacy = legacy;

                    // Only the server echoes the message. Every client's tile in the dimension gets the same legacy
                    // without a send loop.
                    if (ctx.side.isServer()) {
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }
            // No response message is produced.
            return null;

        }
    }
}
