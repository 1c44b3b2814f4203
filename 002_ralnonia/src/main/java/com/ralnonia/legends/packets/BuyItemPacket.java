/*
 * Carries a shop purchase from a client to the server. The constructor captures the sender's
 * dimension and entity id, the item stack and a purchase type string. toBytes and fromBytes move
 * these fields in one fixed order. The Handler then completes the purchase for the player bound to
 * the server connection. The type string chooses which shop code runs, and a dimension with no
 * loaded world drops the message.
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

public class BuyItemPacket implements IMessage {

    /**
     * Serialized but never read by the handler, which acts on the connection's player instead of
     * looking up this id.
     */
    private int playerID;
    private int dimension;
    private ItemStack stack;
    private String type;

    /**
     * FML's simple network wrapper builds the message through this empty constructor and then
     * fills it with fromBytes.
     */
    public BuyItemPacket() {
    }

    public BuyItemPacket(EntityPlayer player, ItemStack itemstack, String type) {
        dimension = player.field_70170_p.field_73011_w.field_76574_g;
        playerID = player.func_145782_y();
        this.stack = itemstack;
        this.type = type;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads in exactly the order toBytes writes; moving one read alone would shift every later
        // field and misread the stack and type.
        dimension = buf.readInt();
        playerID = buf.readInt();
        stack = ByteBufUtils.readItemStack(buf);
        type = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(dimension);
        buf.writeInt(playerID);
        ByteBufUtils.writeItemStack(buf, stack);
        ByteBufUtils.writeUTF8String(buf, type);
    }

    public static class Handler implements IMessageHandler<BuyItemPacket, IMessage> {

        @Override
        public IMessage onMessage(BuyItemPacket message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // The world is looked up only to gate the handler: a dimension id with no loaded world
            // ends it before any purchase.
            World world = DimensionManager.getWorld(message.dimension);

            if (world == null) {
                return null;
            }
            if ((player != null) && (player instanceof EntityPlayer)) {
                // The match is exact and case-sensitive: "force" goes to StarWarsHelper, while
                // "Force" or any other string falls through to LegacyShopManager.
                if (message.type.equals("force")) {
                    StarWarsHelper.buyItem(player, message.stack);
                } else {
                    LegacyShopManager.buyItem(player, message.stack);
                }
            }

            return null;
        }
    }
}
