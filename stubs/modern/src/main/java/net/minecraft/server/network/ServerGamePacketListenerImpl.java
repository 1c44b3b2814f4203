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

    /** teleport: moves the player and turns it */
    public void m_9774_(double x, double y, double z, float yRot, float xRot) {
        this.f_9743_.m_6034_(x, y, z);
        this.f_9743_.m_146922_(yRot);
        this.f_9743_.m_146926_(xRot);
    }

    public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
        this.f_9742_ = connection;
        this.f_9743_ = player;
    }

    /** getConnection, under its older name */
    public Connection m_6198_() {
        return this.f_9742_;
    }

    /** send: hands a game packet to the connection, for the client side to take */
    public void m_9829_(Packet<?> packet) {
        this.f_9742_.m_129512_(packet);
    }
}
