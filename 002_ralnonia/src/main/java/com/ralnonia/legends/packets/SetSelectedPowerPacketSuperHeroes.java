/*
 * Transfers a LegacyPower choice for a TileEntityMPU as three ints and the power's name. Handler
 * maps the name back with LegacyManager.getPowerFromName and stores it in tile.power. Both sides
 * run the handler. The server adds a reach check and then relays the message to the player's
 * dimension, where clients repeat the assignment.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityMPU;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedPowerPacketSuperHeroes implements IMessage {

    private int x, y, z;
    private String name;

    /**
     * Required by the network framework, which fills new instances through fromBytes.
     */
    public SetSelectedPowerPacketSuperHeroes() {

    }

    public SetSelectedPowerPacketSuperHeroes(int x, int y, int z, LegacyPower power) {
        this.x = x;
        this.y = y;
        this.z = z;
        // A null power is carried as the empty string.
        this.name = power != null ? power.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        // Must mirror toBytes: ints first, name last.
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedPowerPacketSuperHeroes, IMessage> {

        @Override
        public IMessage onMessage(SetSelectedPowerPacketSuperHeroes message, MessageContext ctx) {

            // On the server the player is the one whose connection sent this message, and a client
            // uses the proxy's player.
            EntityPlayer player = ctx.side.isClient() ?
                    Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // The 64.0 reach limit is tested only on the server and is measured from the block
            // centre, so x=1, y=2, z=3 is measured to (1.5, 2.5, 3.5).
            if (world.func_72899_e(message.x, message.y, message.z)
                    && (ctx.side.isClient() || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D)
                    && world.func_147438_o(message.x, message.y, message.z)
                    instanceof TileEntityMPU) {

                TileEntityMPU tile = (TileEntityMPU) world.func_147438_o(message.x , message.y, message.z);
                LegacyPower power = LegacyManager.getPowerFromName(message.name);

                if (tile != null) {
                    tile.power = power;

                    if (ctx.side.isServer()) {
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }

            return null;
        }
    }
}
