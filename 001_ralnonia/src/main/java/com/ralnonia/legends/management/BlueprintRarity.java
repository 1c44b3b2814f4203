package com.ralnonia.legends.management;

/**
 * Listed from the most to the least likely to pass the drop rolls in
 * BlueprintHelper.dropBlueprint.
 */
public enum BlueprintRarity
{
    /** The 5 different rarities */
    common, uncommon, rare, epic, legendary;
}
