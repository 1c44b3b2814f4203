// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A projectile driven by its own power, as a fireball. */
public abstract class AbstractHurtingProjectile extends Projectile {
    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    /** What the projectile adds to its motion each tick. */
    public double xPower;
    public double yPower;
    public double zPower;

    /**
     * tick: it hits what lies on its path, moves by its motion, and its motion gains its power and is then multiplied by
     * its inertia
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        net.minecraft.world.phys.HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hit.m_6662_() != net.minecraft.world.phys.HitResult.Type.MISS) {
            m_6532_(hit);
        }
        net.minecraft.world.phys.Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        m_20256_(motion.m_82520_(this.xPower, this.yPower, this.zPower).m_82490_(getInertia()));
    }

    /** getInertia: how much of its motion it keeps each tick */
    protected float getInertia() {
        return 0.95F;
    }

    /** hurt: a hit by an entity sends it off where that entity looks, as its owner now */
    @Override
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        net.minecraft.world.entity.Entity attacker = source.m_7639_();
        if (attacker == null) {
            return false;
        }
        net.minecraft.world.phys.Vec3 look = attacker.m_20154_();
        m_20256_(look);
        this.xPower = look.f_82479_ * 0.1D;
        this.yPower = look.f_82480_ * 0.1D;
        this.zPower = look.f_82481_ * 0.1D;
        m_5602_(attacker);
        return true;
    }
}
