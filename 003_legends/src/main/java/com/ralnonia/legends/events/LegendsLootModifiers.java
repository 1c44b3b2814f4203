/*
 * Deferred register of global loot modifier codecs under the legendsmod namespace. Each entry
 * binds a registry name to a modifier class's static CODEC. Loot modifier data files refer to
 * these codecs by namespaced name, such as legendsmod:tadpole_dungeon. Entries resolve only after
 * LOOT_MODIFIERS is attached to the mod event bus and registration runs.
 */
package com.ralnonia.legends.events;

import com.mojang.serialization.Codec;
import com.ralnonia.legends.events.loot.BookOfLegendsDesertPyramidAdditionModifier;
import com.ralnonia.legends.events.loot.BookOfLegendsDungeonAdditionModifier;
import com.ralnonia.legends.events.loot.BookOfLegendsJungleTempleAdditionModifier;
import com.ralnonia.legends.events.loot.BookOfLegendsLibraryAdditionModifier;
import com.ralnonia.legends.events.loot.BookOfLegendsMineshaftAdditionModifier;
import com.ralnonia.legends.events.loot.BookOfLegendsWoodlandMansionAdditionModifier;
import com.ralnonia.legends.events.loot.ChanceItemAdditionModifier;
import com.ralnonia.legends.events.loot.RandomItemAdditionModifier;
import com.ralnonia.legends.events.loot.TadpoleDDungeonAdditionModifier;
import com.ralnonia.legends.events.loot.TadpoleDungeonAdditionModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsLootModifiers {
    /**
     * Keyed to Forge's global loot modifier serializer registry, so every entry must be a codec of
     * an IGlobalLootModifier type.
     */
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "legendsmod");

    /**
     * The supplier defers reading CODEC until registration, and calling get on this object before
     * then throws.
     */
    public static final RegistryObject<Codec<BookOfLegendsDungeonAdditionModifier>> BOOK_OF_LEGENDS_DUNGEON = LOOT_MODIFIERS.register("book_of_legends_dungeon", () -> BookOfLegendsDungeonAdditionModifier.CODEC);
    public static final RegistryObject<Codec<BookOfLegendsMineshaftAdditionModifier>> BOOK_OF_LEGENDS_MINESHAFT = LOOT_MODIFIERS.register("book_of_legends_mineshaft", () -> BookOfLegendsMineshaftAdditionModifier.CODEC);
    public static final RegistryObject<Codec<BookOfLegendsJungleTempleAdditionModifier>> BOOK_OF_LEGENDS_JUNGLE_TEMPLE = LOOT_MODIFIERS.register("book_of_legends_jungle_temple", () -> BookOfLegendsJungleTempleAdditionModifier.CODEC);
    /**
     * Each book entry has its own registry name and modifier class, so data files can select them
     * independently.
     */
    public static final RegistryObject<Codec<BookOfLegendsDesertPyramidAdditionModifier>> BOOK_OF_LEGENDS_DESERT_PYRAMID = LOOT_MODIFIERS.register("book_of_legends_desert_pyramid", () -> BookOfLegendsDesertPyramidAdditionModifier.CODEC);
    public static final RegistryObject<Codec<BookOfLegendsLibraryAdditionModifier>> BOOK_OF_LEGENDS_LIBRARY = LOOT_MODIFIERS.register("book_of_legends_library", () -> BookOfLegendsLibraryAdditionModifier.CODEC);
    public static final RegistryObject<Codec<BookOfLegendsWoodlandMansionAdditionModifier>> BOOK_OF_LEGENDS_WOODLAND_MANSION = LOOT_MODIFIERS.register("book_of_legends_woodland_mansion", () -> BookOfLegendsWoodlandMansionAdditionModifier.CODEC);
    /**
     * Tadpole and TadpoleD are distinct classes under distinct names. Changing a name string
     * breaks any data file that still uses the old name.
     */
    public static final RegistryObject<Codec<TadpoleDungeonAdditionModifier>> TADPOLE_DUNGEON = LOOT_MODIFIERS.register("tadpole_dungeon", () -> TadpoleDungeonAdditionModifier.CODEC);
    public static final RegistryObject<Codec<TadpoleDDungeonAdditionModifier>> TADPOLE_D_DUNGEON = LOOT_MODIFIERS.register("tadpole_d_dungeon", () -> TadpoleDDungeonAdditionModifier.CODEC);
    /**
     * Chance and random item addition are registered the same way as the others, and their
     * behaviour lives in their own classes.
     */
    public static final RegistryObject<Codec<ChanceItemAdditionModifier>> CHANCE_ITEM_ADDITION = LOOT_MODIFIERS.register("chance_item_addition", () -> ChanceItemAdditionModifier.CODEC);
    public static final RegistryObject<Codec<RandomItemAdditionModifier>> RANDOM_ITEM_ADDITION = LOOT_MODIFIERS.register("random_item_addition", () -> RandomItemAdditionModifier.CODEC);
}
