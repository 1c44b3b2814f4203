// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** An arrow-like projectile that sticks where it lands. */
public abstract class AbstractArrow extends Projectile {
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    /** tick: hits what is in the way of this tick's motion, moves, slows (in water more) and falls */
    @Override
    public void m_8119_() {
        super.m_8119_();
        net.minecraft.world.phys.HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hit.m_6662_() != net.minecraft.world.phys.HitResult.Type.MISS) {
            m_6532_(hit);
        }
        net.minecraft.world.phys.Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        float drag = m_20069_() ? 0.6F : 0.99F;
        motion = motion.m_82490_(drag);
        m_20334_(motion.f_82479_, m_20068_() ? motion.f_82480_ : motion.f_82480_ - 0.05F, motion.f_82481_);
    }

    /** onHitEntity: the arrow hurts what it hits by its speed times its base damage (2), on behalf of its owner, and is gone */
    @Override
    protected void m_5790_(net.minecraft.world.phys.EntityHitResult result) {
        float speed = (float) m_20184_().m_82553_();
        int damage = net.minecraft.util.Mth.m_14165_(Math.max(speed * 2.0D, 0.0D));
        net.minecraft.world.entity.Entity owner = m_19749_();
        result.m_82443_().m_6469_(m_269291_().source(net.minecraft.world.damagesource.DamageTypes.f_268739_, this, owner == null ? this : owner), damage);
        m_146870_();
    }

    private boolean critArrow;

    /** setCritArrow */
    public void m_36762_(boolean critArrow) {
        this.critArrow = critArrow;
    }

    private byte pierceLevel;

    /** getPierceLevel: how many entities the arrow goes through (Piercing is not applied here) */
    public byte m_36796_() {
        return this.pierceLevel;
    }
}
