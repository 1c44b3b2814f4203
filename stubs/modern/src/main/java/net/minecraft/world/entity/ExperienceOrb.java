// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** An orb of experience. */
public class ExperienceOrb extends Entity {
    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
        super(type, level);
    }
}
