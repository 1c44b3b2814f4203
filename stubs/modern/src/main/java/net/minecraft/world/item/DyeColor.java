// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** The sixteen dye colours, in the game's id order. */
public enum DyeColor {
    WHITE,
    ORANGE,
    MAGENTA,
    LIGHT_BLUE,
    YELLOW,
    LIME,
    PINK,
    GRAY,
    LIGHT_GRAY,
    CYAN,
    PURPLE,
    BLUE,
    BROWN,
    GREEN,
    RED,
    BLACK;

    /** getName: the colour's id, e.g. light_blue */
    public String m_41065_() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** getId */
    public int m_41060_() {
        return ordinal();
    }

    /** byId: white for an id out of range */
    public static DyeColor m_41053_(int id) {
        return id >= 0 && id < values().length ? values()[id] : WHITE;
    }
}
