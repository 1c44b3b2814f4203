// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** An arrow-like projectile that sticks where it lands. */
public abstract class AbstractArrow extends Projectile {
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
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
