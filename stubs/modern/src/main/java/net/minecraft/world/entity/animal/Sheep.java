// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's sheep. */
public abstract class Sheep extends Animal {
    protected Sheep(EntityType<? extends Sheep> type, Level level) {
        super(type, level);
    }
}
