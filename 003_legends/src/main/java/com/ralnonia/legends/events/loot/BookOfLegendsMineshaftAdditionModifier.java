package com.ralnonia.legends.events.loot;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;

/** Adds the Book of Legends to mineshaft chest loot; its own type, so it is configured apart from the others. */
public class BookOfLegendsMineshaftAdditionModifier extends ChanceItemAdditionModifier {
    public static final Codec<BookOfLegendsMineshaftAdditionModifier> CODEC = codec(BookOfLegendsMineshaftAdditionModifier::new);

    public BookOfLegendsMineshaftAdditionModifier(LootItemCondition[] conditions, Item item, float chance) {
        super(conditions, item, chance);
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
