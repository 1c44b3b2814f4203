// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's fox. */
public abstract class Fox extends Animal {
    protected Fox(EntityType<? extends Fox> type, Level level) {
        super(type, level);
    }
}
