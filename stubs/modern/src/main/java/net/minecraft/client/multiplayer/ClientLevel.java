// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** The level as the client sees it. */
public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
