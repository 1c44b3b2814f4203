/*
 * Syncs the planet chosen on a TileEntityGalacticMap, sent as three ints and the Planet's name.
 * Handler looks the name up with LegendsDimensionManager and stores the result in tile.planet, and
 * unlike the bench packets it touches no container. The server checks reach first and relays to
 * the player's dimension, and clients apply the relayed copy.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.Planet;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedPlanetPacket implements IMessage {

    private int x, y, z;
    private String name;

    /**
     * Used by the network framework to create a message before fromBytes.
     */
    public SetSelectedPlanetPacket() {

    }

    public SetSelectedPlanetPacket(int x, int y, int z, Planet planet) {
        this.x = x;
        this.y = y;
        this.z = z;
        // A null planet is written as the empty string.
        this.name = planet != null ? planet.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        // Same order as toBytes: three ints, then the name.
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedPlanetPacket, IMessage> {

        @Override
        public IMessage onMessage(SetSelectedPlanetPacket message, MessageContext ctx) {

            EntityPlayer player = ctx.side.isClient() ?
                    Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // Only a server receipt tests reach, measured from the block centre: x=2, y=5, z=7
            // gives (2.5, 5.5, 7.5) against the 64.0 limit.
            if (world.func_72899_e(message.x, message.y, message.z)
                    && (ctx.side.isClient() || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D)
                    && world.func_147438_o(message.x, message.y, message.z)
                    instanceof TileEntityGalacticMap) {

                TileEntityGalacticMap tile = (TileEntityGalacticMap) world
                        .func_147438_o(message.x , message.y, message.z);
                Planet planet = LegendsDimensionManager.getPlanetFromName(message.name);

                if (tile != null) {
                    tile.planet = planet;

                    // The server relays to its dimension and clients stop, so no echo comes back.
                    if (ctx.side.isServer()) {
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }

            return null;
        }
    }
}
