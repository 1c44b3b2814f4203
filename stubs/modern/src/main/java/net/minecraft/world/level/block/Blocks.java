// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** The game's own blocks, each known by the field's name; each is a plain block here. */
public class Blocks {
    /** AIR: what a position holds when nothing was placed there */
    public static final Block f_50016_ = new Block(new BlockBehaviour.Properties());
    /** POWDER_SNOW: mobs sink in it and climb out */
    public static final Block POWDER_SNOW = new Block(new BlockBehaviour.Properties());
    /** LIGHT */
    public static final Block f_152480_ = new LightBlock(new BlockBehaviour.Properties());
    public static final Block f_152490_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_152496_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_152544_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_152559_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_152571_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_152589_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_49990_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_49991_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_49992_ = new Block(new BlockBehaviour.Properties());
    /** COBWEB: slow to break (strength 4), dropping only for the right tool */
    public static final Block f_50033_ = new Block(new BlockBehaviour.Properties().m_60999_().m_60978_(4.0F));
    public static final Block f_50058_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50065_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50069_ = new Block(new BlockBehaviour.Properties());
    /** IRON_BLOCK: hardness 5, blast resistance 6, dropping only for the right tool */
    public static final Block f_50075_ = new Block(new BlockBehaviour.Properties().m_60999_().m_60913_(5.0F, 6.0F));
    /**
     * BaseFireBlock.m_49245_ returns this block's default state for any position, and it is a
     * plain block with no properties. The game's method instead picks the fire by the block below,
     * giving soul fire over soul soil or soul sand.
     */
    public static final Block f_50083_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50084_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50124_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50125_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50126_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50127_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50134_ = new Block(new BlockBehaviour.Properties());
    /** RAIL */
    public static final Block f_50156_ = new RailBlock(new BlockBehaviour.Properties());
    public static final Block f_50185_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50214_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50259_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50272_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50333_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50354_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50370_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50375_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50386_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50387_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50447_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50448_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50470_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50494_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50495_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50496_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50497_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50498_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50499_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50500_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50501_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50502_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50503_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50504_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50505_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50542_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50543_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50544_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50545_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50568_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50652_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50677_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50678_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50683_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50684_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50705_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50734_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50735_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50740_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50745_ = new Block(new BlockBehaviour.Properties());
    /** BEDROCK: the flat world's floor, unbreakable (destroy time -1) and proof against explosions */
    public static final Block f_50752_ = new Block(new BlockBehaviour.Properties().m_60913_(-1.0F, 3600000.0F));
    /** dirt and grass_block: the flat world's ground, of the game's strength (0.5 and 0.6) */
    public static final Block DIRT = new Block(new BlockBehaviour.Properties().m_60978_(0.5F));
    /**
     * The game's grass block is its own class: it ticks at random, spreads onto nearby dirt and
     * turns to dirt when covered. Here it is a plain block with only its strength set, so it never
     * spreads or changes of itself.
     */
    public static final Block GRASS_BLOCK = new Block(new BlockBehaviour.Properties().m_60978_(0.6F));
    /** REDSTONE_BLOCK (the game's minecraft:redstone_block): gives a redstone signal to its neighbours */
    public static final Block REDSTONE_BLOCK = new PoweredBlock(new BlockBehaviour.Properties());
    /** LECTERN (the game's minecraft:lectern): holds a book, whose menu it opens */
    public static final Block LECTERN = new LecternBlock(new BlockBehaviour.Properties());
}
