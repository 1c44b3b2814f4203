// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A piglin of any kind. */
public abstract class AbstractPiglin extends net.minecraft.world.entity.monster.Monster {
    protected AbstractPiglin(EntityType<? extends AbstractPiglin> type, Level level) {
        super(type, level);
    }
}
