/*
 * Asks the server to remove items from the sending player's inventory. The client packs a
 * dimension, its entity id, a stack and a count. The Handler checks that the dimension has a
 * loaded world and then repeats the removal call up to that count, stopping early under either of
 * two conditions.
 */
package com.ralnonia.legends.packets;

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

public class ConsumeItemPacket implements IMessage {

    private int playerID;
    private int dimension;
    private ItemStack stack;
    /**
     * Upper bound on loop passes; zero or a negative value means the loop body never runs.
     */
    private int amount;

    public ConsumeItemPacket() {
    }

    public ConsumeItemPacket(EntityPlayer player, ItemStack itemstack, int amount) {
        dimension = player.field_70170_p.field_73011_w.field_76574_g;
        playerID = player.func_145782_y();
        this.stack = itemstack;
        this.amount = amount;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Read order mirrors toBytes: dimension, player id, stack, amount.
        dimension = buf.readInt();
        playerID = buf.readInt();
        stack = ByteBufUtils.readItemStack(buf);
        amount = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(dimension);
        buf.writeInt(playerID);
        ByteBufUtils.writeItemStack(buf, stack);
        buf.writeInt(amount);
    }

    public static class Handler implements IMessageHandler<ConsumeItemPacket, IMessage> {

        @Override
        public IMessage onMessage(ConsumeItemPacket message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            World world = DimensionManager.getWorld(message.dimension);

            if (world == null) {
                return null;
            }

            // Example: with amount 3, if the second removal call returns false, the loop breaks
            // after two calls and the third is never tried.
            for (int i = 0; i < message.amount; i++) {
                // The loop stops at once when the player's field_71075_bZ.field_75098_d flag is
                // set, before any removal call. It also stops when func_146026_a on
                // field_71071_by, called with the stack's func_77973_b result, returns false.
                if (player.field_71075_bZ.field_75098_d
                        || !player.field_71071_by.func_146026_a(message.stack.func_77973_b())) {
                    break;
                }
            }

            return null;
        }
    }
}
