// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

/** The game's cat. */
public abstract class Cat extends TamableAnimal {
    protected Cat(EntityType<? extends Cat> type, Level level) {
        super(type, level);
    }
}
