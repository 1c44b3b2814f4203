// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** The game's own items. */
public class Items {
    /** GLASS_BOTTLE */
    public static final Item f_42590_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_151049_ = new Item(new Item.Properties());
    /** DIAMOND */
    public static final Item f_42415_ = new Item(new Item.Properties());
    /** AIR */
    public static final Item f_41852_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42593_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42612_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42419_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42584_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42573_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42538_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42451_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41999_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42770_ = new Item(new Item.Properties());
    /** EMERALD */
    public static final Item f_42616_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42517_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42454_ = new Item(new Item.Properties());
    /** NETHERITE_INGOT */
    public static final Item f_42418_ = new Item(new Item.Properties());
    /** GOLD_INGOT */
    public static final Item f_42417_ = new Item(new Item.Properties());
    /** IRON_INGOT */
    public static final Item f_42416_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42401_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42258_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42146_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42127_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41959_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41870_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_151059_ = new Item(new Item.Properties());
}
