/*
 * Selects a LegacyPower on the Jedi holocron tile at a block position, sending only the power's
 * name. It writes to the same tile class as SetSelectedJediLegacyPacket but to the power field, so
 * the power and the legacy are chosen by separate messages. toBytes and fromBytes carry the
 * coordinates and name. Handler.onMessage resolves the name with LegacyManager.getPowerFromName.
 * The server applies the power only for a sender within reach and then forwards the message to the
 * sender's dimension, while clients apply it as received.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.starwars.blocks.tile.TileEntityJediHolocron;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedJediPowerPacket implements IMessage {
    private int x, y, z;
    private String name;

    public SetSelectedJediPowerPacket() {}

    public SetSelectedJediPowerPacket(int x, int y, int z, LegacyPower power) {
        this.x = x;
        this.y = y;
        this.z = z;
        // A null power is sent as an empty name rather than a null string.
        name = power != null ? power.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        // The read sequence must stay aligned with toBytes: three ints, then the name.
        name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedJediPowerPacket, IMessage> {
        private static boolean isWithinReach(EntityPlayer player, World world, int x, int y, int z) {
            // For block (2, 60, 2) the distance is taken to (2.5, 60.5, 2.5) and must be at most
            // 64, after the world call has returned true.
            return world.func_72899_e(x, y, z) && player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
        }

        @Override
        public IMessage onMessage(SetSelectedJediPowerPacket message, MessageContext ctx) {
            // The server side uses the connection's player; a client uses its proxy player.
            EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // Clients bypass the reach test through the short-circuiting ||, while both sides
            // require a TileEntityJediHolocron at the position.
            if ((ctx.side.isClient() || isWithinReach(player, world, message.x, message.y, message.z)) && world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityJediHolocron) {
                TileEntityJediHolocron tile = ((TileEntityJediHolocron) world.func_147438_o(message.x, message.y, message.z));
                // The power is looked up by name on the receiving side, so the name must match one
                // LegacyManager knows.
                LegacyPower power = LegacyManager.getPowerFromName(message.name);
                if (tile != null) {
                    tile.power = power;
                    // The server forwards the message to the sender's dimension; clients receiving
                    // that copy only update their tile.
                    if (ctx.side.isServer())
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                }
            }
            // Null means nothing is sent back.
            return null;
        }
    }
}
