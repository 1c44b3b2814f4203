/*
 * Repairs the mech held by a TileEntityShatterdome at a block position. Only the coordinates are
 * serialized; the handler takes the player from the receiving side, the connection's player on the
 * server and the proxy's player on a client. The server charges tokens, calls
 * KaijuHelper.repairMech, zeroes the tile's mech damage and resends the same message to the
 * dimension. Each client then only zeroes its own copy of that damage.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdome;
import com.ralnonia.kaiju.management.KaijuHelper;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.tokens.TokenManager;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class RepairMechPacket implements IMessage {

    /**
     * Set only by the four-argument constructor and never written to bytes, so a decoded message
     * holds null here; the handler picks its own player instead.
     */
    private EntityPlayer player;
    private int x, y, z;

    public RepairMechPacket() {
    }

    public RepairMechPacket(EntityPlayer player, int x, int y, int z) {
        this.player = player;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        x = buffer.readInt();
        y = buffer.readInt();
        z = buffer.readInt();
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(x);
        buffer.writeInt(y);
        buffer.writeInt(z);
    }

    public static class Handler implements IMessageHandler<RepairMechPacket, IMessage> {

        @Override
        public IMessage onMessage(RepairMechPacket message, MessageContext ctx) {
            EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;
            // The instanceof test also rules out a null tile, so the cast on the next line holds.
            if (player != null && world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityShatterdome) {
                TileEntityShatterdome tile = (TileEntityShatterdome) world.func_147438_o(message.x, message.y, message.z);
                if (tile != null && tile.getMech() != null) {
                    // The cost comes from getMechRepairCost before repairMech runs. The charge is
                    // skipped when player.field_71075_bZ.field_75098_d is true.
                    if (ctx.side.isServer() && !player.field_71075_bZ.field_75098_d) {
                        TokenManager.removeTokens(player, KaijuHelper.getMechRepairCost(player, tile.getMech()), true);
                    }
                    if (ctx.side.isServer()) {
                        KaijuHelper.repairMech(player, tile.getMech());
                    }
                    // This runs on both sides, so a client receiving the resend clears its local
                    // copy of the damage too.
                    tile.setMechDamage(0);
                    if (ctx.side.isServer()) {
                        // The incoming message object is resent unchanged; only x, y and z go on
                        // the wire.
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                    }
                }
            }
            return null;
        }
    }
}
