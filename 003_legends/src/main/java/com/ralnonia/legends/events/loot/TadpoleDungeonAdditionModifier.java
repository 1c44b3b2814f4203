package com.ralnonia.legends.events.loot;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;

/** Adds the tadpole to dungeon chest loot; its own type, so it is configured apart from the others. */
public class TadpoleDungeonAdditionModifier extends ChanceItemAdditionModifier {
    public static final Codec<TadpoleDungeonAdditionModifier> CODEC = codec(TadpoleDungeonAdditionModifier::new);

    public TadpoleDungeonAdditionModifier(LootItemCondition[] conditions, Item item, float chance) {
        super(conditions, item, chance);
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
