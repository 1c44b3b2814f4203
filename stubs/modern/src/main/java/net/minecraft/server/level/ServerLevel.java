// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

/** The level as the server sees it. */
public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel() {
        super(false);
    }

    /** getDataStorage */
    public DimensionDataStorage m_8895_() {
        return this.dataStorage;
    }
}
