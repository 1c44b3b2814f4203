// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

/** Who is playing: name, id and session token. */
public class Session {
    private final String username;
    private final String playerID;
    private final String token;

    public Session(String username, String playerID, String token) {
        this.username = username;
        this.playerID = playerID;
        this.token = token;
    }

    public String func_148255_b() {
        return this.playerID;
    }

    public String func_111285_a() {
        return this.username;
    }

    public String func_148254_d() {
        return this.token;
    }
}
