/*
 * Asks the server to sell an item stack for the sending player. The message carries the player's
 * dimension and entity id, the stack and a type string, written and read in that order. The
 * handler takes the player from the server handler, returns early if no world exists for the
 * dimension, and chooses the shop by the type string.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.legacy.LegacyShopManager;
import com.ralnonia.starwars.management.StarWarsHelper;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class SellItemPacket implements IMessage{

    private int playerID, dimension;
    private ItemStack stack;
    /**
     * Chooses the shop: exactly "force" goes to StarWarsHelper, any other string to
     * LegacyShopManager.
     */
    private String type;

    public SellItemPacket() {
    }

    public SellItemPacket(EntityPlayer player, ItemStack stack, String type) {
        this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
        this.playerID = player.func_145782_y();
        this.stack = stack;
        this.type = type;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.dimension = buf.readInt();
        this.playerID = buf.readInt();
        // The stack is read between the two ints and the type string, matching the order in
        // toBytes.
        this.stack = ByteBufUtils.readItemStack(buf);
        this.type = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.dimension);
        buf.writeInt(this.playerID);
        ByteBufUtils.writeItemStack(buf, this.stack);
        ByteBufUtils.writeUTF8String(buf, this.type);
    }

    public static class Handler implements IMessageHandler<SellItemPacket, IMessage> {
        @Override
        public IMessage onMessage(SellItemPacket message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            World world = DimensionManager.getWorld(message.dimension);
            // Only the dimension is checked here; the player id carried in the message is not used
            // by the handler.
            if (world == null) return null;

            if (player != null && player instanceof EntityPlayer) {
                // equals is case-sensitive, so "Force" takes the LegacyShopManager path.
                if (message.type.equals("force")) {
                    StarWarsHelper.sellItem(player, message.stack);
                } else {
                    LegacyShopManager.sellItem(player, message.stack);
                }
            }
            return null;
        }
    }
}
