/*
 * Network message that carries one float tick rate. toBytes writes it as four bytes, fromBytes
 * reads it back in the same order, and the handler passes it to
 * ChangeTickRate.updateServerTickrate.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.management.ChangeTickRate;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

/**
 * Sent by a client that changed its tick rate, so the server runs at the same rate.
 */
public class SetTickSpeedPacket implements IMessage {

    private float tickrate;

    /**
     * The network layer can build an empty message here before fromBytes fills it.
     */
    public SetTickSpeedPacket() {
    }

    public SetTickSpeedPacket(float tickrate) {
        this.tickrate = tickrate;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.tickrate = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeFloat(this.tickrate);
    }

    public static class Handler implements IMessageHandler<SetTickSpeedPacket, IMessage> {

        @Override
        public IMessage onMessage(SetTickSpeedPacket message, MessageContext ctx) {
            ChangeTickRate.updateServerTickrate(message.tickrate);
            // Null means no reply message is sent back.
            return null;
        }
    }
}
