// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

/** Who is playing: the player id. */
public class Session {
    private final String playerID;

    public Session(String username, String playerID, String token) {
        this.playerID = playerID;
    }

    public String func_148255_b() {
        return this.playerID;
    }
}
