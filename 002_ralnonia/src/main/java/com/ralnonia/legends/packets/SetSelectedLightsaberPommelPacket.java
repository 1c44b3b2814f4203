/*
 * Carries a pommel choice for a TileEntityLightsaberBench as three ints and the Lightsaber's name,
 * and Handler turns the name back into an object through StarWarsLightsaberManager. The same
 * Handler serves both sides. The server checks reach and the tile, writes tile.lightsaberPommel,
 * refreshes the open container and relays. A client does the same write without the reach check.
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

/**
 * Carries the pommel picked at a lightsaber bench. The server applies it and then sends it on to
 * every client in the player's dimension.
 */
public class SetSelectedLightsaberPommelPacket implements IMessage {

    private EntityPlayer player;
    private int x, y, z;
    private String name;

    /**
     * The network framework builds incoming messages with this no-argument constructor before
     * calling fromBytes.
     */
    public SetSelectedLightsaberPommelPacket() {

    }

    public SetSelectedLightsaberPommelPacket(EntityPlayer player, int x, int y, int z, Lightsaber lightsaber) {
        this.player = player;
        this.x = x;
        this.y = y;
        this.z = z;
        // A null lightsaber goes out as the empty string, so a message built here never carries a
        // null name.
        this.name = lightsaber != null ? lightsaber.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        // Must read in the order toBytes writes: three 4-byte ints, then the UTF-8 name.
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedLightsaberPommelPacket, IMessage> {

        @Override
        public IMessage onMessage(SetSelectedLightsaberPommelPacket message, MessageContext ctx) {

            // A client has no server handler, so it takes its player from the proxy.
            EntityPlayer player = ctx.side.isClient() ?
                    Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // The 64.0 bound applies only on the server and is measured from the block centre:
            // x=10, y=70, z=-3 gives (10.5, 70.5, -2.5). An absent tile fails the instanceof test,
            // as does a tile of another type.
            if (world.func_72899_e(message.x, message.y, message.z)
                    && (ctx.side.isClient() || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D)
                    && world.func_147438_o(message.x, message.y, message.z)
                    instanceof TileEntityLightsaberBench) {

                TileEntityLightsaberBench tile = (TileEntityLightsaberBench) world
                        .func_147438_o(message.x , message.y, message.z);
                Container forge = player.field_71070_bA;
                Lightsaber lightsaber = StarWarsLightsaberManager.getLightsaberFromName(message.name);

                if (tile != null) {
                    tile.lightsaberPommel = lightsaber;
                    forge.func_75130_a(player.field_71071_by);

                    if (ctx.side.isServer()) {
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }

            return null;
        }
    }
}
