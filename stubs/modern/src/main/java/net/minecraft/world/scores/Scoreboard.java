// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

/** The teams, and which team each scoreboard name (a player's name, another entity's UUID) is on. */
public class Scoreboard {
    private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

    private final Map<String, PlayerTeam> teamsByName = new HashMap<>();

    /** getPlayerTeam: the team of that name, or null */
    public PlayerTeam m_83489_(String name) {
        return this.teamsByName.get(name);
    }

    /** addPlayerTeam: a new empty team of that name */
    public PlayerTeam m_83492_(String name) {
        PlayerTeam team = new PlayerTeam(name);
        this.teamsByName.put(name, team);
        return team;
    }

    /** addPlayerToTeam: leaves any other team first */
    public boolean m_6546_(String player, PlayerTeam team) {
        this.teamsByPlayer.put(player, team);
        return true;
    }

    /** removePlayerFromTeam: only if the player is on that team */
    public void m_6519_(String player, PlayerTeam team) {
        this.teamsByPlayer.remove(player, team);
    }

    /** getPlayersTeam: null for one on no team */
    public PlayerTeam m_83500_(String name) {
        return this.teamsByPlayer.get(name);
    }
}
