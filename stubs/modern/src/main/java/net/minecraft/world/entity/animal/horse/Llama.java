// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's llama. */
public abstract class Llama extends AbstractHorse {
    protected Llama(EntityType<? extends Llama> type, Level level) {
        super(type, level);
    }
}
