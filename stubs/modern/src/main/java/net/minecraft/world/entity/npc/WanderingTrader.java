// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's wandering trader. */
public abstract class WanderingTrader extends AbstractVillager {
    protected WanderingTrader(EntityType<? extends WanderingTrader> type, Level level) {
        super(type, level);
    }
}
