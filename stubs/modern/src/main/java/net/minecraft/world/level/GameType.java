// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

/** How a player plays: survival, creative, adventure or spectator. */
public enum GameType {
    SURVIVAL("survival"),
    CREATIVE("creative"),
    ADVENTURE("adventure"),
    SPECTATOR("spectator");

    /** DEFAULT_MODE */
    public static final GameType f_151492_ = SURVIVAL;

    private final String name;

    GameType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /** byId: an unknown id gives survival */
    public static GameType m_46393_(int id) {
        return id >= 0 && id < values().length ? values()[id] : SURVIVAL;
    }

    /** getId */
    public int m_46392_() {
        return ordinal();
    }
}
