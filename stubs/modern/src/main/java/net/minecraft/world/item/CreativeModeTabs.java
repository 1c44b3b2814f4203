// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** The keys of the game's own creative tabs. */
public final class CreativeModeTabs {
    /** BUILDING_BLOCKS */
    public static final ResourceKey<CreativeModeTab> f_256788_ = create("building_blocks");
    /** COLORED_BLOCKS */
    public static final ResourceKey<CreativeModeTab> f_256776_ = create("colored_blocks");
    /** NATURAL_BLOCKS */
    public static final ResourceKey<CreativeModeTab> f_256725_ = create("natural_blocks");
    /** FUNCTIONAL_BLOCKS */
    public static final ResourceKey<CreativeModeTab> f_256791_ = create("functional_blocks");
    /** REDSTONE_BLOCKS */
    public static final ResourceKey<CreativeModeTab> f_257028_ = create("redstone_blocks");
    /** TOOLS_AND_UTILITIES */
    public static final ResourceKey<CreativeModeTab> f_256869_ = create("tools_and_utilities");
    /** COMBAT */
    public static final ResourceKey<CreativeModeTab> f_256797_ = create("combat");
    /** FOOD_AND_DRINKS */
    public static final ResourceKey<CreativeModeTab> f_256839_ = create("food_and_drinks");
    /** INGREDIENTS */
    public static final ResourceKey<CreativeModeTab> f_256968_ = create("ingredients");
    /** SPAWN_EGGS */
    public static final ResourceKey<CreativeModeTab> f_256731_ = create("spawn_eggs");

    private CreativeModeTabs() {
    }

    private static ResourceKey<CreativeModeTab> create(String name) {
        return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
    }
}
