/*
 * Sets the pommel on a TileEntityLightsaberBenchSith by moving three ints and a lightsaber name
 * over the network. The constructor reduces the Lightsaber to its name, toBytes and fromBytes
 * carry the fixed layout, and Handler looks the name up again through StarWarsLightsaberManager.
 * On receipt the handler finds the acting player and validates the tile. It then stores
 * tile.lightsaberPommel and calls func_75130_a on the player's open container, and the server
 * alone adds a reach limit.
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

public class SetSelectedLightsaberPommelSithPacket implements IMessage {

    private EntityPlayer player;
    private int x, y, z;
    private String name;

    /**
     * Kept for the network framework, which instantiates a message this way and then fills it with
     * fromBytes.
     */
    public SetSelectedLightsaberPommelSithPacket() {

    }

    public SetSelectedLightsaberPommelSithPacket(EntityPlayer player, int x, int y, int z, Lightsaber lightsaber) {
        this.player = player;
        this.x = x;
        this.y = y;
        this.z = z;
        // The empty string stands in for a null lightsaber, since the name is always written out.
        this.name = lightsaber != null ? lightsaber.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        // Field order here has to match toBytes exactly, or the name is read from the wrong bytes.
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedLightsaberPommelSithPacket, IMessage> {

        @Override
        public IMessage onMessage(SetSelectedLightsaberPommelSithPacket message, MessageContext ctx) {

            // The server reads the player from the connection that sent the message, and a client
            // uses the proxy's local player.
            EntityPlayer player = ctx.side.isClient() ?
                    Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // On the server only, func_70092_e of the block centre must not exceed 64.0; for x=4,
            // y=60, z=9 that centre is (4.5, 60.5, 9.5).
            if (world.func_72899_e(message.x, message.y, message.z)
                    && (ctx.side.isClient() || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D)
                    && world.func_147438_o(message.x, message.y, message.z)
                    instanceof TileEntityLightsaberBenchSith) {

                TileEntityLightsaberBenchSith tile = (TileEntityLightsaberBenchSith) world
                        .func_147438_o(message.x , message.y, message.z);
                Container forge = player.field_71070_bA;
                Lightsaber lightsaber = StarWarsLightsaberManager.getLightsaberFromName(message.name);

                if (tile != null) {
                    tile.lightsaberPommel = lightsaber;
                    forge.func_75130_a(player.field_71071_by);

                    // The server rebroadcast keeps every client's bench in the dimension in step, and clients never
                    // resend.
                    if (ctx.side.isServer()) {
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }

            return null;
        }
    }
}
