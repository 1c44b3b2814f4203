// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** The game's bat. */
public abstract class Bat extends Mob {
    protected Bat(EntityType<? extends Bat> type, Level level) {
        super(type, level);
    }
}
