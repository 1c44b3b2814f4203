// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** An orb of experience. */
public class ExperienceOrb extends Entity {
    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
        super(type, level);
    }

    /** tick: the orb falls, more slowly than items, moves, and the air slows it */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_20068_()) {
            m_20256_(m_20184_().m_82520_(0.0D, -0.03D, 0.0D));
        }
        m_6478_(MoverType.SELF, m_20184_());
        m_20256_(m_20184_().m_82490_(0.98D));
    }
}
