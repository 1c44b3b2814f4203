package com.ralnonia.legends.events.loot;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.Item;

/** Adds the Damocles tadpole to dungeon chest loot; its own type, so it is configured apart from the others. */
public class TadpoleDDungeonAdditionModifier extends ChanceItemAdditionModifier {
    public static final Codec<TadpoleDDungeonAdditionModifier> CODEC = codec(TadpoleDDungeonAdditionModifier::new);

    public TadpoleDDungeonAdditionModifier(Item item, float chance) {
        super(item, chance);
    }
}
