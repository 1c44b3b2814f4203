// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Lit TNT about to explode. */
public abstract class PrimedTnt extends Entity {
    protected PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    /** The ticks left until it explodes. */
    private int fuse = 80;

    /** getFuse */
    public int m_32100_() {
        return this.fuse;
    }
}
