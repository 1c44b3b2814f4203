// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** The game's own items. */
public class Items {
    /** COD */
    public static final Item f_42526_ = new Item(new Item.Properties());
    /** SALMON */
    public static final Item f_42527_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42420_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42421_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42407_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42464_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42408_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42425_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42426_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42465_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42466_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42383_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42468_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42469_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42470_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42471_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42384_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42472_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42473_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42388_ = new Item(new Item.Properties());
    /** SHIELD */
    public static final Item f_42740_ = new Item(new Item.Properties().m_41487_(1));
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
    /** one of the game's items */
    public static final Item f_42589_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42718_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42399_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42656_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42741_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42329_ = new Item(new Item.Properties());
}
