// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's zombified piglin. */
public abstract class ZombifiedPiglin extends Zombie {
    protected ZombifiedPiglin(EntityType<? extends ZombifiedPiglin> type, Level level) {
        super(type, level);
    }
}
