package com.ralnonia.legends.events.loot;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.Item;

/** Adds the tadpole to dungeon chest loot; its own type, so it is configured apart from the others. */
public class TadpoleDungeonAdditionModifier extends ChanceItemAdditionModifier {
    public static final Codec<TadpoleDungeonAdditionModifier> CODEC = codec(TadpoleDungeonAdditionModifier::new);

    public TadpoleDungeonAdditionModifier(Item item, float chance) {
        super(item, chance);
    }
}
