/*
 * Sets the body part on the Sith lightsaber bench tile at a block position and then calls the
 * player's container with the player's inventory. It is the counterpart of
 * SetSelectedLightsaberBodyPacket for TileEntityLightsaberBenchSith and uses the same
 * StarWarsLightsaberManager lookup by name. toBytes and fromBytes carry the coordinates and the
 * saber's name. Handler.onMessage checks reach on the server, stores the body, calls the container
 * and, on the server only, sends the message to the sender's dimension.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.starwars.client.gui.saberforge.TileEntityLightsaberBenchSith;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.StarWarsLightsaberManager;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class SetSelectedLightsaberBodySithPacket implements IMessage {
    private EntityPlayer player;
    private int x, y, z;
    private String name;

    public SetSelectedLightsaberBodySithPacket() {}

    public SetSelectedLightsaberBodySithPacket(EntityPlayer player, int x, int y, int z, Lightsaber saber) {
        this.player = player;
        this.x = x;
        this.y = y;
        this.z = z;
        // A null saber is encoded as an empty name, never as null.
        name = saber != null ? saber.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        // The layout read here is three ints then a UTF-8 string, the same layout toBytes writes.
        name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedLightsaberBodySithPacket, IMessage> {
        private static boolean isWithinReach(EntityPlayer player, World world, int x, int y, int z) {
            // Measured to the block's centre: block (1, 50, -8) is checked at (1.5, 50.5, -7.5),
            // and the value must be at most 64. The world call on the same coordinates must return
            // true before the distance is evaluated.
            return world.func_72899_e(x, y, z) && player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
        }

        @Override
        public IMessage onMessage(SetSelectedLightsaberBodySithPacket message, MessageContext ctx) {
            // The sending player on the server, or the proxy's local player on a client.
            EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // A client skips the reach test because the || short-circuits. Both sides require a
            // TileEntityLightsaberBenchSith, so a message aimed at a plain bench does nothing
            // here.
            if ((ctx.side.isClient() || isWithinReach(player, world, message.x, message.y, message.z)) && world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityLightsaberBenchSith) {
                TileEntityLightsaberBenchSith tile = ((TileEntityLightsaberBenchSith) world.func_147438_o(message.x, message.y, message.z));
                // The container belongs to the receiving side's player, not to anything carried in
                // the message.
                Container forge = player.field_71070_bA;
                // The part is looked up by name separately on each side that receives the message.
                Lightsaber saber = StarWarsLightsaberManager.getLightsaberFromName(message.name);
                if (tile != null) {
                    // Only the Sith bench's body changes; its emitter comes from
                    // SetSelectedLightsaberEmitterSithPacket.
                    tile.lightsaberBody = saber;
                    // The call comes after the assignment, so the container sees the updated
                    // bench; it runs on server and client alike.
                    forge.func_75130_a(player.field_71071_by);
                    // The server forwards the message to the sender's dimension; clients apply it
                    // and do not resend.
                    if (ctx.side.isServer())
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                }
            }
            // No reply is sent.
            return null;
        }
    }
}
