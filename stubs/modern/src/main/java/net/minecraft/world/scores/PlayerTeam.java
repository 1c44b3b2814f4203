// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.scores;

/** A team of players, by name. */
public class PlayerTeam extends Team {
    private final String name;

    public PlayerTeam(String name) {
        this.name = name;
    }

    /** getName */
    @Override
    public String m_5758_() {
        return this.name;
    }
}
