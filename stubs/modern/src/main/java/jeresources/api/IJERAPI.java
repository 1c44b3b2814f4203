// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.api;

import net.minecraft.world.level.Level;

/** JER's registries, and the level mobs are made in for their previews. */
public interface IJERAPI {
    IWorldGenRegistry getWorldGenRegistry();

    IMobRegistry getMobRegistry();

    Level getLevel();
}
