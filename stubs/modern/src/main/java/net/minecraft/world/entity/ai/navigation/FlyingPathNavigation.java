// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** The navigation of a flying mob: it may be told whether doors are opened or passed. */
public class FlyingPathNavigation extends PathNavigation {
    private boolean canOpenDoors;
    private boolean canPassDoors;

    public FlyingPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    /** setCanOpenDoors */
    public void m_26440_(boolean canOpenDoors) {
        this.canOpenDoors = canOpenDoors;
    }

    /** setCanPassDoors */
    public void m_26443_(boolean canPassDoors) {
        this.canPassDoors = canPassDoors;
    }
}
