// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Turns a mob's head toward the point it wants to look at, a limited amount each tick. */
public class LookControl {
    protected final Mob mob;
    private float yMaxRotSpeed;
    private float xMaxRotAngle;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private boolean looking;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    /** setLookAt: the entity's eyes */
    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
    }

    public void setLookAt(double x, double y, double z) {
        // These limits are fixed; the game uses the mob's own head turn speed and maximum pitch
        // here.
        m_24950_(x, y, z, 10.0F, 40.0F);
    }

    /** setLookAt */
    public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.yMaxRotSpeed = yMaxRotSpeed;
        this.xMaxRotAngle = xMaxRotAngle;
        this.looking = true;
    }

    public void tick() {
        // When idle, the head stays put; the game turns it back toward the body.
        if (!this.looking) {
            return;
        }
        this.looking = false;
        double dx = this.wantedX - this.mob.m_20185_();
        double dy = this.wantedY - this.mob.m_20188_();
        double dz = this.wantedZ - this.mob.m_20189_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0D);
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
        this.mob.f_20885_ = net.minecraft.util.Mth.m_14148_(this.mob.f_20885_, yaw, this.yMaxRotSpeed);
        this.mob.m_146926_(net.minecraft.util.Mth.m_14148_(this.mob.m_146909_(), pitch, this.xMaxRotAngle));
    }
}
