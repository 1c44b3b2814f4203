/*
 * Sends a chosen legacy name for the Jedi holocron tile at a block position and stores the
 * matching LegendsLegacy on that tile. The message keeps the name as a plain string, and
 * Handler.onMessage resolves it with LegacyManager.getLegacyFromName on whichever side receives
 * it. When the server receives it, the sending player's reach is checked first. The tile is then
 * updated and the same message goes out to the sender's dimension. There each client repeats the
 * lookup and assignment on its own copy of the tile.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.starwars.blocks.tile.TileEntityJediHolocron;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedJediLegacyPacket implements IMessage {
    private int x, y, z;
    private String name;

    public SetSelectedJediLegacyPacket() {}

    public SetSelectedJediLegacyPacket(int x, int y, int z, String legacy) {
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
        // The order is int x, y, z, then the UTF-8 name, matching toBytes.
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
        ByteBufUtils.writeUTF8String(buf, this.name);
    }

    public static class Handler implements IMessageHandler<SetSelectedJediLegacyPacket, IMessage> {
        private static boolean isWithinReach(EntityPlayer player, World world, int x, int y, int z) {
            // True only when the world call accepts the position and the player's value for the
            // block centre, for example (x + 0.5, y + 0.5, z + 0.5), is 64 or less.
            return world.func_72899_e(x, y, z) && player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
        }

        @Override
        public IMessage onMessage(SetSelectedJediLegacyPacket message, MessageContext ctx) {
            // This is the server's sending player, or the local player when running on a client.
            EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // The reach test is evaluated only on the server; clients go straight to the
            // instanceof test on the holocron tile.
            if ((ctx.side.isClient() || isWithinReach(player, world, message.x, message.y, message.z)) && world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityJediHolocron) {
                TileEntityJediHolocron tile = ((TileEntityJediHolocron) world.func_147438_o(message.x, message.y, message.z));
                // The lookup runs on each receiving side, so every client resolves the legacy name
                // itself.
                LegendsLegacy legacy = LegacyManager.getLegacyFromName(message.name);
                if (tile != null) {
                    // Only the legacy field is written here; the holocron's power is set by
                    // SetSelectedJediPowerPacket.
                    tile.legacy = legacy;

                    // Only the server rebroadcasts, to every player in the sender's dimension.
                    // Clients do not send again, so the message stops after one hop.
                    if (ctx.side.isServer()) {
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }
            // The handler sends no reply.
            return null;
        }
    }
}
