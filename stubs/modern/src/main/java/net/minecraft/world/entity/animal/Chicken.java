// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's chicken. */
public abstract class Chicken extends Animal {
    protected Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }
}
