// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's pig. */
public abstract class Pig extends Animal {
    protected Pig(EntityType<? extends Pig> type, Level level) {
        super(type, level);
    }
}
