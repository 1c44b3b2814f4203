package com.ralnonia.legends.events.loot;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;

/** Adds the Book of Legends to dungeon chest loot; its own type, so it is configured apart from the others. */
public class BookOfLegendsDungeonAdditionModifier extends ChanceItemAdditionModifier {
    public static final Codec<BookOfLegendsDungeonAdditionModifier> CODEC = codec(BookOfLegendsDungeonAdditionModifier::new);

    public BookOfLegendsDungeonAdditionModifier(LootItemCondition[] conditions, Item item, float chance) {
        super(conditions, item, chance);
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
