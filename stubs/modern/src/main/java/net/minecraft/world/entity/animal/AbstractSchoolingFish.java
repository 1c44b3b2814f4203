// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A fish that swims in schools. */
public abstract class AbstractSchoolingFish extends AbstractFish {
    protected AbstractSchoolingFish(EntityType<? extends AbstractSchoolingFish> type, Level level) {
        super(type, level);
    }
}
