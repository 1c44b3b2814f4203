// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** An end crystal. */
public abstract class EndCrystal extends Entity {
    protected EndCrystal(EntityType<? extends EndCrystal> type, Level level) {
        super(type, level);
    }
}
