/*
 * Carries a Batcomputer gadget choice, as block coordinates plus the gadget's name, between client
 * and server, and applies it to the TileEntityBatcomputer or TileEntityBatcomputer2 at those
 * coordinates. toBytes writes three ints and a UTF-8 string, and fromBytes reads them back in the
 * same order. The same Handler runs on both sides. On the server it checks the sender's range,
 * sets the tile's gadget, updates the open container and rebroadcasts the message to the
 * dimension. On the clients it applies that rebroadcast without the range check or a resend.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer2;
import com.ralnonia.superheroes.management.BatcomputerHelper;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class SetSelectedBatgadgetPacket implements IMessage {
    private EntityPlayer player;
    private int x, y, z;
    private String name;

    public SetSelectedBatgadgetPacket() {

    }

    public SetSelectedBatgadgetPacket(EntityPlayer player, int x, int y, int z, IBatgadget gadget) {
        this.player = player;

        this.x = x; this.y = y; this.z = z;
        // A null gadget is sent as an empty name, so toBytes always has a string to write; what an
        // empty name resolves to is up to BatcomputerHelper.getGadgetFromName.
        this.name = gadget != null ? gadget.getName() : "";
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Must read in exactly the order toBytes writes (x, y, z, then the name), or the
        // coordinates and name come out shifted.
        x = buf.readInt(); y = buf.readInt(); z = buf.readInt();
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x); buf.writeInt(y); buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<SetSelectedBatgadgetPacket, IMessage> {
        @Override
        public IMessage onMessage(SetSelectedBatgadgetPacket message, MessageContext ctx) {
            // On the client the message is the server's rebroadcast and the local player from
            // Main.proxy is used; on the server the player is the one whose connection sent it.
            EntityPlayer player = ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b;
            World world = player.field_70170_p;
            // Server side only: a request whose block centre (each coordinate plus 0.5) gives a
            // func_70092_e value above 64.0 is dropped with nothing changed.
            if(ctx.side.isServer() && player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D)
                return null;
            if(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityBatcomputer) {
                TileEntityBatcomputer tile = (TileEntityBatcomputer) world.func_147438_o(message.x, message.y, message.z);
                Container forge = player.field_71070_bA;
                // The name is resolved separately on each side, so the server and every client
                // each look up their own IBatgadget from the same string.
                IBatgadget gadget = BatcomputerHelper.getGadgetFromName(message.name);
                if(tile != null) {
                    tile.gadget = gadget;
                    // Called after tile.gadget is set so that func_75130_a on the handling
                    // player's open container sees the new gadget; on a client that is the local
                    // player's container, whoever made the change.
                    forge.func_75130_a(player.field_71071_by);

                    // Only the server rebroadcasts, to every player in the sender's dimension;
                    // clients run the client branch, which never sends, so the message is not
                    // echoed further.
                    if(ctx.side.isServer())
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                }
            } else if(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityBatcomputer2) {
                TileEntityBatcomputer2 tile = (TileEntityBatcomputer2) world.func_147438_o(message.x, message.y, message.z);
                Container forge = player.field_71070_bA;
                IBatgadget gadget = BatcomputerHelper.getGadgetFromName(message.name);
                if(tile != null) {
                    tile.gadget = gadget;
                    forge.func_75130_a(player.field_71071_by);

                    if(ctx.side.isServer())
                        PacketsHandler.NETWORK.sendToDimension(message, player.field_71093_bK);
                }
            }
            return null;
        }
    }
}
