/*
 * Sets the emitter part on the lightsaber bench tile at a block position by name and then calls
 * the player's container with the player's inventory. It targets the same
 * TileEntityLightsaberBench as SetSelectedLightsaberBodyPacket but writes the lightsaberEmitter
 * field, so body and emitter are chosen separately. Only the coordinates and the Lightsaber's name
 * cross the wire. The receiving handler resolves the name with StarWarsLightsaberManager. On the
 * server it requires the sender to be within reach and afterwards forwards the message to the
 * sender's dimension.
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

public class SetSelectedLightsaberEmitterPacket implements IMessage {
    private EntityPlayer player;
    private int x, y, z;
    private String name;

    public SetSelectedLightsaberEmitterPacket() {}

    public SetSelectedLightsaberEmitterPacket(EntityPlayer player, int x, int y, int z, Lightsaber saber) {
        this.player = player;
        this.x = x;
        this.y = y;
        this.z = z;
        // A null saber is sent as an empty name so the string write never receives null.
        name = saber != null ? saber.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        // The name follows the three ints, matching toBytes byte for byte.
        name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedLightsaberEmitterPacket, IMessage> {
        private static boolean isWithinReach(EntityPlayer player, World world, int x, int y, int z) {
            // The player's value is taken for the block's centre, for example (3.5, 72.5, 0.5) for
            // block (3, 72, 0), and must not exceed 64. The world call must also return true for
            // the position.
            return world.func_72899_e(x, y, z) && player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
        }

        @Override
        public IMessage onMessage(SetSelectedLightsaberEmitterPacket message, MessageContext ctx) {
            // The server reads the sender from the connection; a client takes the proxy's local
            // player.
            EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // On a client the || returns true before the reach test; each side still needs a
            // TileEntityLightsaberBench at the position.
            if ((ctx.side.isClient() || isWithinReach(player, world, message.x, message.y, message.z)) && world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityLightsaberBench) {
                TileEntityLightsaberBench tile = ((TileEntityLightsaberBench) world.func_147438_o(message.x, message.y, message.z));
                // The container is read from the receiving side's player.
                Container forge = player.field_71070_bA;
                // The emitter is resolved by name through StarWarsLightsaberManager on each
                // receiving side.
                Lightsaber saber = StarWarsLightsaberManager.getLightsaberFromName(message.name);
                if (tile != null) {
                    // Only the emitter field is replaced; the bench's body stays as it was.
                    tile.lightsaberEmitter = saber;
                    // Placed after the emitter is stored, so the container observes the new part;
                    // this runs on both sides.
                    forge.func_75130_a(player.field_71071_by);
                    // Only the server rebroadcasts, to every player in the sender's dimension;
                    // client copies end here.
                    if (ctx.side.isServer())
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                }
            }
            // Returning null means no reply is sent.
            return null;
        }
    }
}
