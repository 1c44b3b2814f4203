package com.ralnonia.legends.packets;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

/**
 * Opens the channel and registers packets on it, each under the next free id, on both sides or
 * only on the side that receives it.
 */
public class LegendsPacketHelper {

    private static SimpleNetworkWrapper wrapper;
    private static int packetId = 0;

    public static SimpleNetworkWrapper getWrapper(String channel) {
        wrapper = NetworkRegistry.INSTANCE.newSimpleChannel(channel);
        return wrapper;
    }

    /** A packet that handles itself, received on both sides. */
    public static <REQ extends AbstractLegendsPacket<REQ>> void registerPacket(Class<REQ> packet) {
        registerPacket(packet, Side.CLIENT);
        registerPacket(packet, Side.SERVER);
    }

    /** A packet that handles itself, received only on the given side. */
    public static <REQ extends AbstractLegendsPacket<REQ>> void registerPacket(Class<REQ> packet, Side side) {
        wrapper.registerMessage(packet, packet, packetId++, side);
    }

    /** A packet with a separate handler, received on both sides. */
    public static <REQ extends IMessage, REPLY extends IMessage> void registerPacket(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> packet) {
        wrapper.registerMessage(handler, packet, packetId++, Side.CLIENT);
        wrapper.registerMessage(handler, packet, packetId++, Side.SERVER);
    }
}
