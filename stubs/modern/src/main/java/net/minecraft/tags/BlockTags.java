// Stand-in for the game's class: only the members this project calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** Block tag keys. */
public final class BlockTags {
    /** IMPERMEABLE: the glass blocks */
    public static final TagKey<Block> f_13049_ = create(new ResourceLocation("impermeable"));
    /** FIRE */
    public static final TagKey<Block> f_13076_ = create(new ResourceLocation("fire"));
    /** WITHER_IMMUNE */
    public static final TagKey<Block> f_13070_ = create(new ResourceLocation("wither_immune"));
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

    /** MINEABLE_WITH_AXE */
    public static final TagKey<Block> f_144280_ = create(new ResourceLocation("mineable/axe"));
    public static final TagKey<Block> MINEABLE_WITH_HOE = create(new ResourceLocation("mineable/hoe"));
    /** MINEABLE_WITH_PICKAXE */
    public static final TagKey<Block> f_144282_ = create(new ResourceLocation("mineable/pickaxe"));
    public static final TagKey<Block> MINEABLE_WITH_SHOVEL = create(new ResourceLocation("mineable/shovel"));

    public static TagKey<Block> create(ResourceLocation name) {
        // Each call builds a new TagKey in this stub, equal by record rules to any other with the
        // same registry and name; the game interns tag keys, so there equal keys are also the same
        // instance.
        return TagKey.m_203882_(Registries.f_256747_, name);
    }
    /** LEAVES */
    public static final TagKey<Block> f_13035_ = create(new ResourceLocation("leaves"));
    /** LOGS */
    public static final TagKey<Block> f_13106_ = create(new ResourceLocation("logs"));
    /** PLANKS */
    public static final TagKey<Block> f_13090_ = create(new ResourceLocation("planks"));
    /** DIRT */
    public static final TagKey<Block> f_144274_ = create(new ResourceLocation("dirt"));
    /** SAND */
    public static final TagKey<Block> f_13029_ = create(new ResourceLocation("sand"));
    /** WOOL */
    public static final TagKey<Block> f_13089_ = create(new ResourceLocation("wool"));
    /** STAIRS */
    public static final TagKey<Block> f_13030_ = create(new ResourceLocation("stairs"));
    /** SLABS */
    public static final TagKey<Block> f_13031_ = create(new ResourceLocation("slabs"));
    /** WALLS */
    public static final TagKey<Block> f_13032_ = create(new ResourceLocation("walls"));
    /** FENCES */
    public static final TagKey<Block> f_13039_ = create(new ResourceLocation("fences"));
    /** FENCE_GATES */
    public static final TagKey<Block> f_13055_ = create(new ResourceLocation("fence_gates"));
    /** NEEDS_STONE_TOOL */
    public static final TagKey<Block> f_144286_ = create(new ResourceLocation("needs_stone_tool"));
}
