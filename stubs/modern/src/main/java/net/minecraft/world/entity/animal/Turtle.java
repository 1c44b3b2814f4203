// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's turtle. */
public abstract class Turtle extends Animal {
    protected Turtle(EntityType<? extends Turtle> type, Level level) {
        super(type, level);
    }
}
