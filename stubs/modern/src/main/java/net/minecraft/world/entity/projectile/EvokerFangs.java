// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The fangs an evoker raises from the ground. */
public class EvokerFangs extends Entity {
    public EvokerFangs(EntityType<? extends EvokerFangs> type, Level level) {
        super(type, level);
    }

    private net.minecraft.world.entity.LivingEntity owner;

    /** getOwner: the evoker that raised them, if any */
    public net.minecraft.world.entity.LivingEntity m_19749_() {
        return this.owner;
    }
}
