// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

/** Where a living entity holds or wears an item. */
public enum EquipmentSlot {
    MAINHAND(Type.HAND),
    OFFHAND(Type.HAND),
    FEET(Type.ARMOR),
    LEGS(Type.ARMOR),
    CHEST(Type.ARMOR),
    HEAD(Type.ARMOR);

    private final Type type;

    EquipmentSlot(Type type) {
        this.type = type;
    }

    /** getType (the name some callers use) */
    public Type getType() { return m_20743_(); }

    /** getType */
    public Type m_20743_() {
        return this.type;
    }

    /** getIndex: the place in its type's list (armour from the feet up, the main hand first) */
    public int m_20749_() {
        return this.type == Type.ARMOR ? ordinal() - FEET.ordinal() : ordinal();
    }

    /** getName: the slot's name in lower case, such as "mainhand" or "chest" */
    public String m_20751_() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    public enum Type {
        HAND,
        ARMOR
    }
}
