// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's arrow. */
public abstract class Arrow extends AbstractArrow {
    protected Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }
}
