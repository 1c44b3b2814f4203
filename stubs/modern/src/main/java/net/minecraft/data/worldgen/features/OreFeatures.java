// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.worldgen.features;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

/** The game's ore features and the rules for which blocks ores replace. */
public class OreFeatures {
    /** STONE_ORE_REPLACEABLES */
    public static final RuleTest f_195072_ = new TagMatchTest(BlockTags.f_144266_);
    /** DEEPSLATE_ORE_REPLACEABLES */
    public static final RuleTest f_195073_ = new TagMatchTest(BlockTags.f_144267_);
}
