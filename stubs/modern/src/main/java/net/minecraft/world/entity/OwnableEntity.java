// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import java.util.UUID;

/** An entity a player or another entity may own, known by the owner's UUID. */
public interface OwnableEntity {
    /** getOwnerUUID */
    UUID m_21805_();

    /** level */
    net.minecraft.world.level.Level m_9236_();

    /** getOwner (the name some callers use) */
    default LivingEntity getOwner() { return m_269323_(); }

    /** getOwner (the older name some callers use) */
    default LivingEntity m_142480_() { return m_269323_(); }

    /** getOwner: the owner, if it is a player in the same level */
    default LivingEntity m_269323_() {
        UUID owner = m_21805_();
        return owner == null ? null : m_9236_().m_46003_(owner);
    }
}
