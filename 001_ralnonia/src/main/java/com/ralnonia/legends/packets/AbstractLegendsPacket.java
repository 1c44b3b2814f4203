package com.ralnonia.legends.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A packet that is its own handler: on arrival the received instance gets the context and runs
 * receive() on the side it reached.
 */
public abstract class AbstractLegendsPacket<REQ extends AbstractLegendsPacket> implements IMessage, IMessageHandler<REQ, IMessage> {

    /** Where the packet arrived; set before receive() runs. */
    protected MessageContext context;

    public abstract void receive() throws MessageException;

    @Override
    public IMessage onMessage(REQ message, MessageContext ctx) {
        message.context = ctx;
        try {
            message.receive();
        } catch (MessageException e) {
            System.out.println("[Legends] " + message.getClass().getSimpleName() + ": " + e.getMessage());
        }
        return null;
    }

    /**
     * The player with this entity id in the receiving side's world: the client's world, or the
     * world of the player who sent the packet to the server. Null when no such player is there.
     */
    public EntityPlayer getSender(int id) {
        World world;
        if (this.context.side.isClient()) {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            world = player == null ? null : player.field_70170_p;
        } else {
            world = this.context.getServerHandler().field_147369_b.field_70170_p;
        }
        Entity entity = world == null ? null : world.func_73045_a(id);
        return entity instanceof EntityPlayer ? (EntityPlayer) entity : null;
    }

    /** A packet that cannot be acted on; receive() throws it with the reason. */
    public static class MessageException extends Exception {
        public MessageException(String message) {
            super(message);
        }
    }
}
