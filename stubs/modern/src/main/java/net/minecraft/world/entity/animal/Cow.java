// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's cow. */
public abstract class Cow extends Animal {
    protected Cow(EntityType<? extends Cow> type, Level level) {
        super(type, level);
    }
}
