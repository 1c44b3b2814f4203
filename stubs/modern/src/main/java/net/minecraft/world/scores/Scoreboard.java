// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

/** The teams, and which team each scoreboard name (a player's name, another entity's UUID) is on. */
public class Scoreboard {
    private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

    /** getPlayersTeam: null for one on no team */
    public PlayerTeam m_83500_(String name) {
        return this.teamsByPlayer.get(name);
    }
}
