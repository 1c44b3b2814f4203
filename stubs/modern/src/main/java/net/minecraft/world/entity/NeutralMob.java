// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import java.util.UUID;

/** A mob that turns angry at whoever hurts it, for a while. */
public interface NeutralMob {
    /** getRemainingPersistentAngerTime */
    int m_6784_();

    /** setRemainingPersistentAngerTime */
    void m_7870_(int time);

    /** getPersistentAngerTarget */
    UUID m_6120_();

    /** setPersistentAngerTarget */
    void m_6925_(UUID target);

    /** startPersistentAngerTimer */
    void m_6825_();

    /** getTarget */
    LivingEntity m_5448_();

    /** setTarget */
    void m_6710_(LivingEntity target);

    /**
     * updatePersistentAnger: a dead target is forgotten; the anger time runs down and, when it
     * is out, the mob forgets its target.
     */
    default void m_21666_(net.minecraft.server.level.ServerLevel level, boolean updateAnger) {
        LivingEntity target = m_5448_();
        if (target != null && !target.m_6084_()) {
            m_6710_(null);
            m_6925_(null);
            m_7870_(0);
            return;
        }
        if (updateAnger && m_6784_() > 0) {
            m_7870_(m_6784_() - 1);
            if (m_6784_() == 0) {
                m_6710_(null);
                m_6925_(null);
            }
        }
    }
}
