package com.ralnonia.legends.events.loot;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.Item;

/** Adds the Book of Legends to dungeon chest loot; its own type, so it is configured apart from the others. */
public class BookOfLegendsDungeonAdditionModifier extends ChanceItemAdditionModifier {
    public static final Codec<BookOfLegendsDungeonAdditionModifier> CODEC = codec(BookOfLegendsDungeonAdditionModifier::new);

    public BookOfLegendsDungeonAdditionModifier(Item item, float chance) {
        super(item, chance);
    }
}
