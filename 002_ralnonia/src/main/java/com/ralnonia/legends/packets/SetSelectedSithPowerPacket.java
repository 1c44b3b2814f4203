/*
 * Sets the power held by a TileEntitySithHolocron, the same tile type whose legacy
 * SetSelectedSithLegacyPacket sets. Three ints and the power's name travel over the wire, and
 * Handler turns the name into a LegacyPower through LegacyManager and writes tile.power. The
 * server checks reach before applying the change and relaying it to the player's dimension, and
 * clients apply what the server relays.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.starwars.blocks.tile.TileEntitySithHolocron;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedSithPowerPacket implements IMessage {

    private int x, y, z;
    private String name;

    /**
     * Kept so the network framework can construct messages before fromBytes.
     */
    public SetSelectedSithPowerPacket() {

    }

    public SetSelectedSithPowerPacket(int x, int y, int z, LegacyPower power) {
        this.x = x;
        this.y = y;
        this.z = z;
        // A missing power is sent as the empty string.
        this.name = power != null ? power.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        // The read order must match toBytes field for field.
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedSithPowerPacket, IMessage> {

        @Override
        public IMessage onMessage(SetSelectedSithPowerPacket message, MessageContext ctx) {

            EntityPlayer player = ctx.side.isClient() ?
                    Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;

            // The 64.0 check runs on the server only and is measured to the block centre, e.g.
            // (3.5, 80.5, -9.5) for x=3, y=80, z=-10.
            if (world.func_72899_e(message.x, message.y, message.z)
                    && (ctx.side.isClient() || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D)
                    && world.func_147438_o(message.x, message.y, message.z)
                    instanceof TileEntitySithHolocron) {

                TileEntitySithHolocron tile = (TileEntitySithHolocron) world
                        .func_147438_o(message.x , message.y, message.z);
                LegacyPower power = LegacyManager.getPowerFromName(message.name);

                if (tile != null) {
                    tile.power = power;

                    // Clients do not forward; only the server sends to its dimension, so the
                    // message is not bounced back.
                    if (ctx.side.isServer()) {
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }

            return null;
        }
    }
}
