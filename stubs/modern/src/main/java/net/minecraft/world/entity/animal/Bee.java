// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's bee. */
public abstract class Bee extends Animal {
    protected Bee(EntityType<? extends Bee> type, Level level) {
        super(type, level);
    }
}
