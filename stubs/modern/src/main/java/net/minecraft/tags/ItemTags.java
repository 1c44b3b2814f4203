// Stand-in for the game's class: only the members this project calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Item tag keys. */
public final class ItemTags {
    private ItemTags() {
    }

    public static TagKey<Item> create(ResourceLocation name) {
        // A new, uninterned TagKey each call here; the game returns one interned instance per
        // name.
        return TagKey.m_203882_(Registries.ITEM, name);
    }
    /** STAIRS */
    public static final TagKey<Item> f_13138_ = create(new ResourceLocation("stairs"));
    /** SLABS */
    public static final TagKey<Item> f_13139_ = create(new ResourceLocation("slabs"));
    /** WALLS */
    public static final TagKey<Item> f_13140_ = create(new ResourceLocation("walls"));
    /** LECTERN_BOOKS */
    public static final TagKey<Item> f_13162_ = create(new ResourceLocation("lectern_books"));
    /** PLANKS */
    public static final TagKey<Item> f_13168_ = create(new ResourceLocation("planks"));
    /** TRIMMABLE_ARMOR */
    public static final TagKey<Item> f_265942_ = create(new ResourceLocation("trimmable_armor"));
}
