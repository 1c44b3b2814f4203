// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

/** The game's parrot. */
public abstract class Parrot extends TamableAnimal {
    protected Parrot(EntityType<? extends Parrot> type, Level level) {
        super(type, level);
    }
}
