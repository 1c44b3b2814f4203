// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's mule. */
public abstract class Mule extends AbstractHorse {
    protected Mule(EntityType<? extends Mule> type, Level level) {
        super(type, level);
    }
}
