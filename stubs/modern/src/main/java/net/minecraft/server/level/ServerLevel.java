// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

/** The level as the server sees it. */
public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    private final net.minecraft.server.MinecraftServer server;

    public ServerLevel() {
        this(null);
    }

    public ServerLevel(net.minecraft.server.MinecraftServer server) {
        super(false);
        this.server = server;
    }

    /** getServer */
    @Override
    public net.minecraft.server.MinecraftServer m_7654_() {
        return this.server;
    }

    /** getDataStorage */
    public DimensionDataStorage m_8895_() {
        return this.dataStorage;
    }
}
