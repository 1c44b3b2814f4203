// Stand-in for the game's class: only the members this project calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** Block tag keys. */
public final class BlockTags {
    /** STONE_ORE_REPLACEABLES */
    public static final TagKey<Block> f_144266_ = create(new ResourceLocation("stone_ore_replaceables"));
    /** DEEPSLATE_ORE_REPLACEABLES */
    public static final TagKey<Block> f_144267_ = create(new ResourceLocation("deepslate_ore_replaceables"));

    /** NEEDS_DIAMOND_TOOL */
    public static final TagKey<Block> f_144284_ = create(new ResourceLocation("needs_diamond_tool"));
    /** NEEDS_IRON_TOOL */
    public static final TagKey<Block> f_144285_ = create(new ResourceLocation("needs_iron_tool"));

    private BlockTags() {
    }

    public static TagKey<Block> create(ResourceLocation name) {
        return TagKey.m_203882_(Registries.f_256747_, name);
    }
}
