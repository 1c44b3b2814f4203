// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/** An animal a player can tame and own. */
public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    public UUID m_21805_() {
        return this.ownerUUID;
    }

    /** setOwnerUUID */
    public void m_21816_(UUID ownerUUID) {
        this.ownerUUID = ownerUUID;
    }

    /** isTame (the name some callers use) */
    public boolean isTame() { return m_21824_(); }

    /** isTame: it has an owner */
    public boolean m_21824_() {
        return this.ownerUUID != null;
    }

    /** setTame: untamed, it has no owner */
    public void m_7105_(boolean tame) {
        if (!tame) {
            this.ownerUUID = null;
        }
    }

    private boolean orderedToSit;

    /** isOrderedToSit */
    public boolean m_21827_() {
        return this.orderedToSit;
    }

    /** isOwnedBy */
    public boolean m_21830_(LivingEntity entity) {
        return entity != null && entity == m_269323_();
    }

    /** wantsToAttack: whether it will fight this target for its owner; a plain tame animal will */
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        return true;
    }
}
