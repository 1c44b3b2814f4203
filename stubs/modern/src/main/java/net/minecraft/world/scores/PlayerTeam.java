// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.scores;

/** A team of players, by name. */
public class PlayerTeam extends Team {
    private final String name;

    public PlayerTeam(String name) {
        this.name = name;
    }

    private boolean allowFriendlyFire = true;
    private boolean seeFriendlyInvisibles = true;

    /** setAllowFriendlyFire */
    public void m_83355_(boolean allowFriendlyFire) {
        this.allowFriendlyFire = allowFriendlyFire;
    }

    /** isAllowFriendlyFire */
    @Override
    public boolean m_6260_() {
        return this.allowFriendlyFire;
    }

    /** setSeeFriendlyInvisibles: members see each other while invisible */
    public void m_83362_(boolean seeFriendlyInvisibles) {
        this.seeFriendlyInvisibles = seeFriendlyInvisibles;
    }

    /** getName */
    @Override
    public String m_5758_() {
        return this.name;
    }
}
