// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's horse. */
public abstract class Horse extends AbstractHorse {
    protected Horse(EntityType<? extends Horse> type, Level level) {
        super(type, level);
    }
}
