// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A creature of the world's fauna. */
public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    private int inLove;

    public boolean isInLove() {
        return this.inLove > 0;
    }

    public void resetLove() {
        this.inLove = 0;
    }

    /** canFallInLove */
    public boolean m_5957_() {
        return this.inLove <= 0;
    }

    /** isFood */
    public boolean m_6898_(net.minecraft.world.item.ItemStack stack) {
        return false;
    }

    /** canMate: another animal of the same kind, both in love */
    public boolean m_7848_(Animal other) {
        return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
    }
}
