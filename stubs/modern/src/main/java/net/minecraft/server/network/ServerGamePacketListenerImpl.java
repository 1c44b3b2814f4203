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
    public ServerPlayer player;
    /** Where a teleport sent the player until its client confirms it; the client confirms at once here, so none */
    private net.minecraft.world.phys.Vec3 awaitingPositionFromClient;

    /** teleport (the name some callers use) */
    public void teleport(double x, double y, double z, float yRot, float xRot) { m_9774_(x, y, z, yRot, xRot); }

    /** teleport: moves the player and turns it; its client's player is put there too, as the game's position packet does */
    public void m_9774_(double x, double y, double z, float yRot, float xRot) {
        this.player.m_6034_(x, y, z);
        this.player.m_146922_(yRot);
        this.player.m_146926_(xRot);
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.m_91087_();
        if (client != null && client.f_91074_ != null && client.f_91074_.m_19879_() == this.player.m_19879_()) {
            client.f_91074_.m_6034_(x, y, z);
        }
    }

    /** resetPosition: where the movement checks start from; the client and server share one process here, so no checks are made */
    public void m_9953_() {
    }

    /** teleport: the parts named relative are added to where the player is and how it faces */
    public void m_9780_(double x, double y, double z, float yRot, float xRot, java.util.Set<net.minecraft.world.entity.RelativeMovement> relative) {
        m_9774_(relative.contains(net.minecraft.world.entity.RelativeMovement.X) ? this.player.m_20185_() + x : x,
                relative.contains(net.minecraft.world.entity.RelativeMovement.Y) ? this.player.m_20186_() + y : y,
                relative.contains(net.minecraft.world.entity.RelativeMovement.Z) ? this.player.m_20189_() + z : z,
                relative.contains(net.minecraft.world.entity.RelativeMovement.Y_ROT) ? this.player.m_146908_() + yRot : yRot,
                relative.contains(net.minecraft.world.entity.RelativeMovement.X_ROT) ? this.player.m_146909_() + xRot : xRot);
    }

    public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
        this.f_9742_ = connection;
        this.player = player;
    }

    /** getConnection, under its older name */
    public Connection m_6198_() {
        return this.f_9742_;
    }

    /** send: hands a game packet to the connection, for the client side to take */
    public void m_9829_(Packet<?> packet) {
        this.f_9742_.send(packet);
    }
}
