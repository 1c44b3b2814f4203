/*
 * Sets the legacy shown on a TileEntitySithHolocron, sent as three ints and a legacy name. Unlike
 * the other selection packets, the constructor takes the name string itself and stores it
 * unchanged. Handler resolves the name with LegacyManager.getLegacyFromName and writes
 * tile.legacy, after a reach check on the server.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.starwars.blocks.tile.TileEntitySithHolocron;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedSithLegacyPacket implements IMessage {

    private int x, y, z;
    private String name;

    /**
     * The network framework creates incoming messages through this constructor, then calls
     * fromBytes.
     */
    public SetSelectedSithLegacyPacket() {

    }

    public SetSelectedSithLegacyPacket(int x, int y, int z, String legacy) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.name = legacy;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        // Reads the fields in toBytes order: three ints, then the name.
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedSithLegacyPacket, IMessage> {

        @Override
        public IMessage onMessage(SetSelectedSithLegacyPacket message, MessageContext ctx) {

            // A client takes its player from the proxy, and the server takes the sender's player,
            // which the reach test uses.
            EntityPlayer player = ctx.side.isClient() ?
                    Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // On the server, func_70092_e at the block centre must not exceed 64.0; x=-7, y=30,
            // z=15 is measured to (-6.5, 30.5, 15.5).
            if (world.func_72899_e(message.x, message.y, message.z)
                    && (ctx.side.isClient() || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D)
                    && world.func_147438_o(message.x, message.y, message.z)
                    instanceof TileEntitySithHolocron) {

                TileEntitySithHolocron tile = (TileEntitySithHolocron) world.func_147438_o(message.x , message.y, message.z);
                LegendsLegacy legacy = LegacyManager.getLegacyFromName(message.name);

                if (tile != null) {
                    tile.legacy = legacy;

                    // Clients apply the change and stop. Only the server sends to the dimension.
                    if (ctx.side.isServer()) {
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }

            // Null means no reply message is sent.
            return null;
        }
    }
}
