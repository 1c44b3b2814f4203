// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's donkey. */
public abstract class Donkey extends AbstractHorse {
    protected Donkey(EntityType<? extends Donkey> type, Level level) {
        super(type, level);
    }
}
