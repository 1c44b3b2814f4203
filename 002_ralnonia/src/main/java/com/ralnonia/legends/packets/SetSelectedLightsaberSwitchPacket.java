/*
 * Synchronises the switch part chosen at a TileEntityLightsaberBench, sent as three ints and a
 * lightsaber name. Handler runs on whichever side receives the message. It resolves the player and
 * world, checks the tile, sets tile.lightsaberSwitch from StarWarsLightsaberManager and calls
 * func_75130_a on the open container. A server receipt also forwards the same message to the
 * player's dimension, and that forwarded copy is what clients handle.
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

public class SetSelectedLightsaberSwitchPacket implements IMessage {

    private EntityPlayer player;
    private int x, y, z;
    private String name;

    /**
     * Needed so the network framework can create the message before fromBytes runs.
     */
    public SetSelectedLightsaberSwitchPacket() {

    }

    public SetSelectedLightsaberSwitchPacket(EntityPlayer player, int x, int y, int z, Lightsaber lightsaber) {
        this.player = player;
        this.x = x;
        this.y = y;
        this.z = z;
        // Null becomes the empty string, so a message built here does not write a null name.
        this.name = lightsaber != null ? lightsaber.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        // Reads the same sequence toBytes writes; any change must be made in both.
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedLightsaberSwitchPacket, IMessage> {

        @Override
        public IMessage onMessage(SetSelectedLightsaberSwitchPacket message, MessageContext ctx) {

            EntityPlayer player = ctx.side.isClient() ?
                    Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // Short-circuits left to right. The reach test against 64.0 is skipped on the client,
            // whose copy comes from the server. For x=-5, y=12, z=30 it is measured to (-4.5,
            // 12.5, 30.5).
            if (world.func_72899_e(message.x, message.y, message.z)
                    && (ctx.side.isClient() || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D)
                    && world.func_147438_o(message.x, message.y, message.z)
                    instanceof TileEntityLightsaberBench) {

                TileEntityLightsaberBench tile = (TileEntityLightsaberBench) world
                        .func_147438_o(message.x , message.y, message.z);
                Container forge = player.field_71070_bA;
                Lightsaber lightsaber = StarWarsLightsaberManager.getLightsaberFromName(message.name);

                if (tile != null) {
                    tile.lightsaberSwitch = lightsaber;
                    forge.func_75130_a(player.field_71071_by);

                    // Only the server forwards, so a client receipt ends here and nothing loops.
                    if (ctx.side.isServer()) {
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }

            return null;
        }
    }
}
