// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Lit TNT about to explode. */
public class PrimedTnt extends Entity {
    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    /** Who lit it. */
    private net.minecraft.world.entity.LivingEntity owner;

    /** Lit at the point by the igniter (who may be none). */
    public PrimedTnt(Level level, double x, double y, double z, net.minecraft.world.entity.LivingEntity owner) {
        this(EntityType.TNT, level);
        m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
        this.owner = owner;
    }

    /** tick: the fuse burns down; at its end the TNT is gone and, on the server, explodes with strength 4 */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (--this.fuse <= 0) {
            m_146870_();
            if (!m_9236_().f_46443_) {
                m_9236_().m_254849_(this, m_20185_(), m_20227_(0.0625D), m_20189_(), 4.0F, Level.ExplosionInteraction.TNT);
            }
        }
    }

    /** The ticks left until it explodes. */
    private int fuse = 80;

    /** getFuse */
    public int m_32100_() {
        return this.fuse;
    }
}
