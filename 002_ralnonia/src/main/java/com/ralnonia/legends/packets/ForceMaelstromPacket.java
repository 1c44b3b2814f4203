/*
 * Asks the server to run a maelstrom throw from the sender at a target. The client sends its
 * dimension, its own entity id and the target's entity id. The Handler checks that the dimension
 * has a loaded world, resolves both ids in the sender's own field_70170_p, and calls
 * PowersHandler.forceMaelstromThrow with a fixed value of 20. It does this only when the first id
 * is the sending player.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.handlers.PowersHandler;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class ForceMaelstromPacket implements IMessage {

    public int id;
    /**
     * Entity id of the target, written after the caster's id.
     */
    public int id2;
    private int dimension;

    public ForceMaelstromPacket() {
    }

    public ForceMaelstromPacket(EntityLivingBase entity, EntityLivingBase target) {
        dimension = entity.field_70170_p.field_73011_w.field_76574_g;
        id = entity.func_145782_y();
        id2 = target.func_145782_y();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Dimension, caster id, target id: the same order toBytes writes.
        dimension = buf.readInt();
        id = buf.readInt();
        id2 = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(dimension);
        buf.writeInt(id);
        buf.writeInt(id2);
    }

    public static class Handler implements IMessageHandler<ForceMaelstromPacket, IMessage> {

        @Override
        public IMessage onMessage(ForceMaelstromPacket message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            World world = DimensionManager.getWorld(message.dimension);

            if (world == null) {
                return null;
            }
            EntityLivingBase entity = (EntityLivingBase) (player).field_70170_p
                .func_73045_a(message.id);
            // The target is resolved in the same world as the caster and is passed on without
            // further checks.
            EntityLivingBase target = (EntityLivingBase) (player).field_70170_p
                .func_73045_a(message.id2);
            // Only the first id is compared with the sender; the target id may name any entity
            // found in that world.
            if (entity == player) {
                EntityPlayer entityPlayer = (EntityPlayer) entity;
                // The constant 20 is always passed as the third argument, whatever the client
                // sent.
                PowersHandler.forceMaelstromThrow(entityPlayer, target, 20);
            }

            return null;
        }
    }
}
