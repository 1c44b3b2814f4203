/*
 * Carries a switch choice for a TileEntityLightsaberBenchSith as three ints and a lightsaber name.
 * The constructor stores the name, and toBytes and fromBytes move it with the ints. Handler maps
 * the name back through StarWarsLightsaberManager, writes tile.lightsaberSwitch and calls
 * func_75130_a on the player's open container. A server receipt first checks the player's reach to
 * the block, and a client receipt does not.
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

public class SetSelectedLightsaberSwitchSithPacket implements IMessage {

    private EntityPlayer player;
    private int x, y, z;
    private String name;

    /**
     * The network framework calls this constructor for each incoming message, then fromBytes.
     */
    public SetSelectedLightsaberSwitchSithPacket() {

    }

    public SetSelectedLightsaberSwitchSithPacket(EntityPlayer player, int x, int y, int z, Lightsaber lightsaber) {
        this.player = player;
        this.x = x;
        this.y = y;
        this.z = z;
        // Without a lightsaber the name is the empty string rather than null.
        this.name = lightsaber != null ? lightsaber.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        // Order is three ints then the name, matching toBytes.
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedLightsaberSwitchSithPacket, IMessage> {

        @Override
        public IMessage onMessage(SetSelectedLightsaberSwitchSithPacket message, MessageContext ctx) {

            // On the server the sender's own player is used, so the reach test below refers to
            // that player.
            EntityPlayer player = ctx.side.isClient() ?
                    Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // A worked case on the server: x=0, y=64, z=0 is measured to (0.5, 64.5, 0.5), and
            // results above 64.0 drop the message. Anything other than a
            // TileEntityLightsaberBenchSith, including no tile, is ignored.
            if (world.func_72899_e(message.x, message.y, message.z)
                    && (ctx.side.isClient() || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D)
                    && world.func_147438_o(message.x, message.y, message.z)
                    instanceof TileEntityLightsaberBenchSith) {

                TileEntityLightsaberBenchSith tile = (TileEntityLightsaberBenchSith) world
                        .func_147438_o(message.x , message.y, message.z);
                Container forge = player.field_71070_bA;
                Lightsaber lightsaber = StarWarsLightsaberManager.getLightsaberFromName(message.name);

                if (tile != null) {
                    tile.lightsaberSwitch = lightsaber;
                    forge.func_75130_a(player.field_71071_by);

                    // Clients apply the change and stop. Only the server resends to the dimension.
                    if (ctx.side.isServer()) {
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }

            // Returning null sends no reply.
            return null;
        }
    }
}
