package com.ralnonia.legends.events.loot;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.Item;

/** Adds the Book of Legends to stronghold library chest loot; its own type, so it is configured apart from the others. */
public class BookOfLegendsLibraryAdditionModifier extends ChanceItemAdditionModifier {
    public static final Codec<BookOfLegendsLibraryAdditionModifier> CODEC = codec(BookOfLegendsLibraryAdditionModifier::new);

    public BookOfLegendsLibraryAdditionModifier(Item item, float chance) {
        super(item, chance);
    }
}
