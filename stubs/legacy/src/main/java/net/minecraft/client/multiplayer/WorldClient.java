// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/** The client's copy of the world it shows. */
public class WorldClient extends World {
    public WorldClient() {
        this.field_72995_K = true;
    }
}
