/*
 * Sets the body part on the lightsaber bench tile at a block position, chosen by name, and then
 * calls the player's container with the player's inventory. Only the coordinates and the
 * Lightsaber's name are serialized. The receiving side looks the name up with
 * StarWarsLightsaberManager and stores the result as the bench's body. The server does this only
 * for a sender within reach, then sends the message to the sender's dimension. Each client then
 * updates its own bench and calls its local player's container the same way.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.starwars.client.gui.saberforge.TileEntityLightsaberBench;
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

public class SetSelectedLightsaberBodyPacket implements IMessage {
    private EntityPlayer player;
    private int x, y, z;
    private String name;

    public SetSelectedLightsaberBodyPacket() {}

    public SetSelectedLightsaberBodyPacket(EntityPlayer player, int x, int y, int z, Lightsaber saber) {
        this.player = player;
        this.x = x;
        this.y = y;
        this.z = z;
        // A null saber becomes an empty name so writeUTF8String always gets a string.
        name = saber != null ? saber.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        // Coordinates first, then the name, in step with toBytes.
        name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedLightsaberBodyPacket, IMessage> {
        private static boolean isWithinReach(EntityPlayer player, World world, int x, int y, int z) {
            // Requires the world call to accept the position and the player's distance value to
            // the block centre, for example (7.5, 64.5, 7.5) for block (7, 64, 7), to be 64 or
            // less.
            return world.func_72899_e(x, y, z) && player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
        }

        @Override
        public IMessage onMessage(SetSelectedLightsaberBodyPacket message, MessageContext ctx) {
            // The server uses the player on the sending connection; a client uses the proxy's
            // local player.
            EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // Only the server runs the reach test; on either side the block must hold a
            // TileEntityLightsaberBench.
            if ((ctx.side.isClient() || isWithinReach(player, world, message.x, message.y, message.z)) && world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityLightsaberBench) {
                TileEntityLightsaberBench tile = ((TileEntityLightsaberBench) world.func_147438_o(message.x, message.y, message.z));
                // The container comes from the receiving side's player: the sender on the server,
                // the local player on a client.
                Container forge = player.field_71070_bA;
                // The name is resolved on each receiving side through StarWarsLightsaberManager.
                Lightsaber saber = StarWarsLightsaberManager.getLightsaberFromName(message.name);
                if (tile != null) {
                    // Only the body field changes; the emitter is set by
                    // SetSelectedLightsaberEmitterPacket on the same bench class.
                    tile.lightsaberBody = saber;
                    // This runs after the body is assigned, so anything the container reads from
                    // the bench already has the new part. It runs on both sides.
                    forge.func_75130_a(player.field_71071_by);
                    // Only the server forwards, to every player in the sender's dimension; clients
                    // apply the copy and stop there.
                    if (ctx.side.isServer())
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                }
            }
            // The handler returns no reply.
            return null;
        }
    }
}
