// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

/** The level as the server sees it. */
public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }
}
