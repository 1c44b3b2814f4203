// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** A mob that flies: it takes no fall damage. */
public abstract class FlyingMob extends Mob {
    protected FlyingMob(EntityType<? extends FlyingMob> type, Level level) {
        super(type, level);
    }
}
