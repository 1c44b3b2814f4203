/*
 * Sells an ItemStack for a player and picks the shop by a type string. "force" goes to
 * StarWarsHelper.sellItem, and any other value goes to LegacyShopManager.sellItem. The server
 * applies the sale and resends it to the dimension; clients apply it for players other than the
 * local one.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.legacy.LegacyShopManager;
import com.ralnonia.legends.main.Main;
import com.ralnonia.starwars.management.StarWarsHelper;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SellItemPacket extends AbstractLegendsPacket<SellItemPacket> {

    private int id;
    private ItemStack stack;
    /**
     * Shop selector compared with equals in receive, so it must be non-null by the time receive
     * runs.
     */
    private String type;

    public SellItemPacket() {

    }

    public SellItemPacket(EntityLivingBase entity, ItemStack itemstack, String type) {
        this.id = entity.func_145782_y();
        this.stack = itemstack;
        this.type = type;
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        id = buffer.readInt();
        // The stack and the type are read in the same order toBytes writes them.
        stack = ByteBufUtils.readItemStack(buffer);
        type = ByteBufUtils.readUTF8String(buffer);
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(id);
        ByteBufUtils.writeItemStack(buffer, stack);
        ByteBufUtils.writeUTF8String(buffer, type);
    }

    @Override
    public void receive() throws AbstractLegendsPacket.MessageException {
        EntityPlayer player = getSender(id);
        if (context.side.isClient() && Main.proxy.isClientPlayer(player)) {
            return;
        }
        if (player != null) {
            // Only the exact string "force" picks the StarWarsHelper shop; any other value,
            // including a different case, falls through to LegacyShopManager.
            if (type.equals("force")) {
                StarWarsHelper.sellItem(player, stack);
            } else {
                LegacyShopManager.sellItem(player, stack);
            }
            if (context.side.isServer()) {
                // The resend reuses the decoded stack and type, so clients pick the same shop as
                // the server.
                PacketsHandler.NETWORK.sendToDimension(new SellItemPacket(player, stack, type), player.field_71093_bK);
            }
        }
    }
}
