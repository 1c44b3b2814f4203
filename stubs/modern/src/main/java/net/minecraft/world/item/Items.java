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
    /** one of the game's items */
    public static final Item f_151034_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_151048_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_151052_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_151055_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_220224_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41855_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41869_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41904_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41905_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41912_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41913_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41923_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41940_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41951_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41966_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41978_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_41996_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42026_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42027_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42046_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42102_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42119_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42123_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42163_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42164_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42166_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42179_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42217_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42262_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42264_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42295_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42350_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42351_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42393_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42398_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42403_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42412_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42413_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42436_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42447_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42455_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42490_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42491_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42494_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42495_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42496_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42497_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42498_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42500_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42516_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42522_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42525_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42532_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42534_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42536_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42542_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42545_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42585_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42587_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42588_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42594_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42650_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42680_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42686_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42688_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42691_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42692_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42714_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42716_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42729_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42731_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42736_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42737_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42749_ = new Item(new Item.Properties());
    /** one of the game's items */
    public static final Item f_42793_ = new Item(new Item.Properties());
    public static final Item WRITABLE_BOOK = new Item(new Item.Properties());
    public static final Item WRITTEN_BOOK = new Item(new Item.Properties());
    /** REDSTONE_BLOCK (the game's minecraft:redstone_block): places the block */
    public static final Item REDSTONE_BLOCK = new BlockItem(net.minecraft.world.level.block.Blocks.REDSTONE_BLOCK, new Item.Properties());
    /** COBWEB (the game's minecraft:cobweb): places the block */
    public static final Item COBWEB = new BlockItem(net.minecraft.world.level.block.Blocks.f_50033_, new Item.Properties());
    /** LECTERN (the game's minecraft:lectern): places the block */
    public static final Item LECTERN = new BlockItem(net.minecraft.world.level.block.Blocks.LECTERN, new Item.Properties());
    /** AIR under the game's id minecraft:air: a slot set to it is empty */
    public static final Item AIR = f_41852_;
}
