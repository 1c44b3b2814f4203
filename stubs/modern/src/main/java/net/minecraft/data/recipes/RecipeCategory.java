// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.recipes;

/** The recipe book tab a generated recipe goes under. */
public enum RecipeCategory {
    BUILDING_BLOCKS,
    DECORATIONS,
    REDSTONE,
    TRANSPORTATION,
    TOOLS,
    COMBAT,
    FOOD,
    BREWING,
    MISC
}
