// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.alchemy;

/** The game's own potions. */
public class Potions {
    /** one of the game's potions */
    public static final Potion f_43618_ = new Potion();
    /** one of the game's potions */
    public static final Potion f_43619_ = new Potion();
    /** one of the game's potions */
    public static final Potion f_43620_ = new Potion();
    /** one of the game's potions */
    public static final Potion f_43584_ = new Potion();
    /** one of the game's potions */
    public static final Potion f_43587_ = new Potion();
    /** one of the game's potions */
    public static final Potion f_43590_ = new Potion();
    /** one of the game's potions */
    public static final Potion f_43612_ = new Potion();
    /** one of the game's potions */
    public static final Potion f_43613_ = new Potion();
    /** one of the game's potions */
    public static final Potion f_43614_ = new Potion();
}
