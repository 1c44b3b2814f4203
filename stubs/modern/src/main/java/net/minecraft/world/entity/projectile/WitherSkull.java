// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The skull a wither's head shoots. */
public class WitherSkull extends AbstractHurtingProjectile {
    /** Whether it is a dangerous (blue) skull. */
    public boolean dangerous;

    public WitherSkull(EntityType<? extends WitherSkull> type, Level level) {
        super(type, level);
    }
}
