// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's squid. */
public abstract class Squid extends WaterAnimal {
    protected Squid(EntityType<? extends Squid> type, Level level) {
        super(type, level);
    }
}
