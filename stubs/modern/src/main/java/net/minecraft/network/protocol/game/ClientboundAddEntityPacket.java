// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/** Tells the client of a new entity: its id, UUID, position, rotation, motion and one int of data. */
public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    private final int id;
    private final UUID uuid;
    private final double x;
    private final double y;
    private final double z;
    private final float xRot;
    private final float yRot;
    private final net.minecraft.world.phys.Vec3 motion;
    private final int data;

    public ClientboundAddEntityPacket(Entity entity) {
        this(entity, 0);
    }

    public ClientboundAddEntityPacket(Entity entity, int data) {
        this.id = entity.m_19879_();
        this.uuid = entity.m_20148_();
        this.x = entity.m_20185_();
        this.y = entity.m_20186_();
        this.z = entity.m_20189_();
        this.xRot = entity.m_146909_();
        this.yRot = entity.m_146908_();
        this.motion = entity.m_20184_();
        this.data = data;
    }

    /** The entity's id, UUID, position and rotation. */
    public int id() {
        return this.id;
    }

    public UUID uuid() {
        return this.uuid;
    }

    public double x() {
        return this.x;
    }

    public double y() {
        return this.y;
    }

    public double z() {
        return this.z;
    }

    public float xRot() {
        return this.xRot;
    }

    public float yRot() {
        return this.yRot;
    }

    /** getXa, getYa, getZa: the motion */
    public double m_131503_() {
        return this.motion.f_82479_;
    }

    public double m_131504_() {
        return this.motion.f_82480_;
    }

    public double m_131505_() {
        return this.motion.f_82481_;
    }

    /** getData */
    public int m_131509_() {
        return this.data;
    }
}
