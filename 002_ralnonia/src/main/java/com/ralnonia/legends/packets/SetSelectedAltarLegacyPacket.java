/*
 * Keeps the legacy chosen at an altar in step between server and clients. A sender builds the
 * message from a block position and a legacy name; the server checks the position against the
 * sending player, stores the looked-up legacy on the TileEntityAltar there, and sends the same
 * message to every player in that player's dimension. When a client gets it, the same handler
 * stores the legacy on its own copy of the altar without the position checks and sends nothing
 * further.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.horror.blocks.tileentities.TileEntityAltar;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegendsLegacy;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SetSelectedAltarLegacyPacket implements IMessage{

    private int x, y, z;
    private String name;
    
    public SetSelectedAltarLegacyPacket() {
        
    }

    /**
     * The legacy is passed as a name string and is sent as given.
     */
    public SetSelectedAltarLegacyPacket(int x, int y, int z, String legacy) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.name = legacy;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedAltarLegacyPacket, IMessage> {
        @Override
        public IMessage onMessage(SetSelectedAltarLegacyPacket message, MessageContext ctx) {
            // On the client the player is the local one from the proxy; on the server it is the
            // sender.
            EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;
            // Server-side gate: the message is dropped unless func_72899_e holds at the position
            // and func_70092_e to the block centre is at most 64.0; for a block at (10, 64, -3)
            // the centre used is (10.5, 64.5, -2.5).
            if (ctx.side.isServer() && (!world.func_72899_e(message.x, message.y, message.z)
                    || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D)) {
                return null;
            }
            if (world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityAltar) {
                TileEntityAltar tile = (TileEntityAltar) world.func_147438_o(message.x, message.y, message.z);
                // The lookup result is stored without a check, so whatever getLegacyFromName
                // returns for an unknown name is what the altar then holds.
                LegendsLegacy legacy = LegacyManager.getLegacyFromName(message.name);
                if (tile != null) {
                    tile.legacy = legacy;
                    if (ctx.side.isServer()) {
                        // The unchanged message is forwarded so clients in the same dimension
                        // apply the same choice.
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }
            return null;
        }
    }
    
}
