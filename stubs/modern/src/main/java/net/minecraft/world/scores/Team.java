// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.scores;

/** A team on the scoreboard. */
public abstract class Team {
    /** isAlliedTo: only the same team */
    public boolean m_83536_(Team other) {
        return other == this;
    }

    /** isAllowFriendlyFire: teams let their members hurt each other unless a team says otherwise */
    public boolean m_6260_() {
        return true;
    }

    /** getName */
    public abstract String m_5758_();
}
