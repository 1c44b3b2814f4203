// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's rabbit. */
public abstract class Rabbit extends Animal {
    protected Rabbit(EntityType<? extends Rabbit> type, Level level) {
        super(type, level);
    }
}
