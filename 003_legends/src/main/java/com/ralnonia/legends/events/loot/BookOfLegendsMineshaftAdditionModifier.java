package com.ralnonia.legends.events.loot;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.Item;

/** Adds the Book of Legends to mineshaft chest loot; its own type, so it is configured apart from the others. */
public class BookOfLegendsMineshaftAdditionModifier extends ChanceItemAdditionModifier {
    public static final Codec<BookOfLegendsMineshaftAdditionModifier> CODEC = codec(BookOfLegendsMineshaftAdditionModifier::new);

    public BookOfLegendsMineshaftAdditionModifier(Item item, float chance) {
        super(item, chance);
    }
}
