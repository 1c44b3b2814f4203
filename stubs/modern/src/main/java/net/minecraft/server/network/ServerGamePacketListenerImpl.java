// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

/** The server's handler of one connected player's packets. */
public class ServerGamePacketListenerImpl {
    /** The connection. */
    public final Connection f_9742_;
    /** The player. */
    public ServerPlayer f_9743_;

    public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
        this.f_9742_ = connection;
        this.f_9743_ = player;
    }

    /** send: hands a game packet to the connection, for the client side to take */
    public void m_9829_(Packet<?> packet) {
        this.f_9742_.m_129512_(packet);
    }
}
