/*
 * Asks the server to put an item stack into the sender's inventory, gated on quest state. The
 * client packs a leading id byte, its dimension, its entity id and the stack. The Handler requires
 * a loaded world for the dimension. It then inserts the stack only if at least one quest from
 * QuestManager.getAllQuests reports that it can give a reward to this player.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.quests.QuestManager;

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

public class GiveItemPacket implements IMessage {

    /**
     * Sent as one byte, so only -128 to 127 survive. For example, 200 comes back as -56.
     */
    public int id;
    private int playerID;
    private int dimension;
    private ItemStack stack;

    public GiveItemPacket() {
    }

    /**
     * Sets only id. dimension and playerID stay 0, and stack stays null.
     */
    public GiveItemPacket(byte id) {
        this.id = id;
    }

    /**
     * Leaves id at 0, which is still written as the first byte.
     */
    public GiveItemPacket(EntityPlayer player, ItemStack itemstack) {
        dimension = player.field_70170_p.field_73011_w.field_76574_g;
        playerID = player.func_145782_y();
        stack = itemstack;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The byte comes first, then the two ints and the stack, mirroring toBytes.
        id = buf.readByte();
        dimension = buf.readInt();
        playerID = buf.readInt();
        stack = ByteBufUtils.readItemStack(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(id);
        buf.writeInt(dimension);
        buf.writeInt(playerID);
        ByteBufUtils.writeItemStack(buf, stack);
    }

    public static class Handler implements IMessageHandler<GiveItemPacket, IMessage> {

        @Override
        public IMessage onMessage(GiveItemPacket message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            World world = DimensionManager.getWorld(message.dimension);

            if (world == null) {
                return null;
            }
            // anyMatch stops at the first quest that allows a reward. With an empty quest list, it
            // returns false and nothing is given.
            if ((player != null) && (player instanceof EntityPlayer) && QuestManager.getAllQuests().stream().anyMatch(quest -> quest.canGiveReward(player))) {
                (player).field_71071_by.func_70441_a(message.stack);
            }

            return null;
        }
    }
}
