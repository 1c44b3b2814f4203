package com.ralnonia.legends.management;

/**
 * The four armor pieces. name is the piece's part of an item name ("item.sum.foo.red.helmet");
 * vanillaID is the game's armor type, 0 for the helmet to 3 for the boots.
 */
public enum ArmorType {
    HELMET("helmet", 0),
    CHESTPLATE("chestplate", 1),
    LEGGINGS("leggings", 2),
    BOOTS("boots", 3);

    public final String name;
    public final int vanillaID;

    ArmorType(String name, int vanillaID) {
        this.name = name;
        this.vanillaID = vanillaID;
    }
}
