package com.ralnonia.legends.events.loot;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.Item;

/** Adds the Book of Legends to jungle temple chest loot; its own type, so it is configured apart from the others. */
public class BookOfLegendsJungleTempleAdditionModifier extends ChanceItemAdditionModifier {
    public static final Codec<BookOfLegendsJungleTempleAdditionModifier> CODEC = codec(BookOfLegendsJungleTempleAdditionModifier::new);

    public BookOfLegendsJungleTempleAdditionModifier(Item item, float chance) {
        super(item, chance);
    }
}
