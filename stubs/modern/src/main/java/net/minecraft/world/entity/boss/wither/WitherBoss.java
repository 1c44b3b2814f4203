// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** The Wither. */
public class WitherBoss extends Monster {
    public WitherBoss(EntityType<? extends WitherBoss> type, Level level) {
        super(type, level);
    }

    /**
     * performRangedAttack: the head (0 the middle one, 1 and 2 the side ones) shoots a skull from where it sits toward the
     * point
     */
    private void performRangedAttack(int head, double x, double y, double z, boolean dangerous) {
        double side = head == 0 ? 0.0D : head == 1 ? -1.3D : 1.3D;
        double yaw = Math.toRadians(m_146908_());
        double headX = m_20185_() + Math.cos(yaw) * side;
        double headY = m_20186_() + (head == 0 ? 3.0D : 2.2D);
        double headZ = m_20189_() + Math.sin(yaw) * side;
        net.minecraft.world.phys.Vec3 toward = new net.minecraft.world.phys.Vec3(x - headX, y - headY, z - headZ).m_82541_();
        net.minecraft.world.entity.projectile.WitherSkull skull = new net.minecraft.world.entity.projectile.WitherSkull(EntityType.WITHER_SKULL, m_9236_());
        skull.m_5602_(this);
        skull.dangerous = dangerous;
        skull.m_6034_(headX, headY, headZ);
        skull.xPower = toward.f_82479_ * 0.1D;
        skull.yPower = toward.f_82480_ * 0.1D;
        skull.zPower = toward.f_82481_ * 0.1D;
        m_9236_().m_7967_(skull);
    }
}
