/*
 * Sets the planet on a TileEntityGalacticMap from a name, but resolves it through
 * StarWarsPlanetManager into a PlanetStarWars. The constructor takes a Planet and keeps only its
 * name, and toBytes and fromBytes carry three ints and that name. Handler checks the tile, with a
 * reach limit on the server only, and stores tile.planet. On the server it also sends the message
 * on to the player's dimension.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.dimensions.Planet;
import com.ralnonia.starwars.galactic.management.PlanetStarWars;
import com.ralnonia.starwars.galactic.management.StarWarsPlanetManager;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedPlanetStarWarsPacket implements IMessage {

    private int x, y, z;
    private String name;

    /**
     * The network framework needs this no-argument constructor to build received messages.
     */
    public SetSelectedPlanetStarWarsPacket() {

    }

    public SetSelectedPlanetStarWarsPacket(int x, int y, int z, Planet planet) {
        this.x = x;
        this.y = y;
        this.z = z;
        // Null planets are sent as the empty string.
        this.name = planet != null ? planet.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        // Reads the three ints and the name in the order toBytes wrote them.
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedPlanetStarWarsPacket, IMessage> {

        @Override
        public IMessage onMessage(SetSelectedPlanetStarWarsPacket message, MessageContext ctx) {

            EntityPlayer player = ctx.side.isClient() ?
                    Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // Server receipts must have func_70092_e at the block centre at 64.0 or below, with
            // the centre at (8.5, 40.5, -0.5) for x=8, y=40, z=-1. Clients skip that test.
            if (world.func_72899_e(message.x, message.y, message.z)
                    && (ctx.side.isClient() || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D)
                    && world.func_147438_o(message.x, message.y, message.z)
                    instanceof TileEntityGalacticMap) {

                TileEntityGalacticMap tile = (TileEntityGalacticMap) world
                        .func_147438_o(message.x , message.y, message.z);
                PlanetStarWars planet = StarWarsPlanetManager.getPlanetFromName(message.name);

                if (tile != null) {
                    tile.planet = planet;

                    if (ctx.side.isServer()) {
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }

            return null;
        }
    }
}
