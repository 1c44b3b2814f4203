// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's zombie. */
public class Zombie extends Monster {
    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    private boolean canBreakDoors;

    /** setCanBreakDoors */
    public void m_34336_(boolean canBreakDoors) {
        this.canBreakDoors = canBreakDoors;
    }
}
