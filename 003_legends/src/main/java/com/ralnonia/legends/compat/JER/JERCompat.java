/*
 * Describes the mod's ores and three mobs to the Just Enough Resources (JER) API. register() takes
 * the JER world-gen registry and adds each ore's height band and drop. registerClientMobData()
 * adds the three mobs to the JER mob registry once. It then calls finalizeMobEntries() to find
 * their MobEntry objects and write their light level and biome list into private fields by
 * reflection. Two static flags carry state between calls: drops are registered at most once, while
 * the field overrides are retried on each call until all three entries have been found.
 */
package com.ralnonia.legends.compat.JER;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.items.LegendsItems;

import java.lang.reflect.Field;
import java.util.List;

import jeresources.api.IJERAPI;
import jeresources.api.IWorldGenRegistry;
import jeresources.api.conditionals.LightLevel;
import jeresources.api.distributions.DistributionSquare;
import jeresources.api.drop.LootDrop;
import jeresources.api.restrictions.Restriction;
import jeresources.compatibility.api.JERAPI;
import jeresources.entry.MobEntry;
import jeresources.registry.MobRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class JERCompat {
    /**
     * Set after the first registerMobDrops() call so that later calls never register the mobs a
     * second time; nothing in this class resets it.
     */
    private static boolean mobDropsRegistered = false;
    /**
     * True only once a finalizeMobEntries() pass has matched all three mob types; while it is
     * false, each registerClientMobData() call rescans the registry.
     */
    private static boolean mobBiomeOverridesApplied = false;
    /**
     * Biome keys used two ways for the wisp: passed as the array to the mob registry, and wrapped
     * with List.of into the entry's biomes field. List.of rejects null elements, so a null here
     * would throw there.
     */
    private static final String[] RIFT_WISP_BIOMES = new String[]{
            "biome.minecraft.swamp",
            "biome.minecraft.dark_forest",
            "biome.minecraft.forest",
            "biome.minecraft.birch_forest",
            "biome.minecraft.old_growth_birch_forest",
            "biome.minecraft.plains",
            "biome.minecraft.river",
            "biome.minecraft.warped_forest"
    };
    /**
     * Fractured echo biome keys, used the same two ways as the wisp list; warped_forest appears in
     * all three lists.
     */
    private static final String[] FRACTURED_ECHO_BIOMES = new String[]{
            "biome.minecraft.windswept_hills",
            "biome.minecraft.windswept_forest",
            "biome.minecraft.windswept_gravelly_hills",
            "biome.minecraft.badlands",
            "biome.minecraft.eroded_badlands",
            "biome.minecraft.wooded_badlands",
            "biome.minecraft.jagged_peaks",
            "biome.minecraft.frozen_peaks",
            "biome.minecraft.taiga",
            "biome.minecraft.snowy_taiga",
            "biome.minecraft.old_growth_pine_taiga",
            "biome.minecraft.old_growth_spruce_taiga",
            "biome.minecraft.deep_dark",
            "biome.minecraft.warped_forest"
    };
    /**
     * Shadow eidolon biome keys, with End biomes sharing one list with overworld ones such as
     * desert and deep_dark.
     */
    private static final String[] SHADOW_EIDOLON_BIOMES = new String[]{
            "biome.minecraft.the_end",
            "biome.minecraft.end_highlands",
            "biome.minecraft.end_midlands",
            "biome.minecraft.small_end_islands",
            "biome.minecraft.end_barrens",
            "biome.minecraft.deep_dark",
            "biome.minecraft.snowy_plains",
            "biome.minecraft.ice_spikes",
            "biome.minecraft.desert",
            "biome.minecraft.savanna_plateau",
            "biome.minecraft.windswept_hills",
            "biome.minecraft.warped_forest"
    };

    public static void register() {
        // Only world-gen data goes through this path; mob data is added separately by
        // registerClientMobData().
        IJERAPI api = JERAPI.getInstance();
        IWorldGenRegistry wg = api.getWorldGenRegistry();
        registerOres(wg);
        registerDungeonLoot();
    }

    /**
     * Can be called repeatedly, since the early return makes it a no-op once both flags are true.
     * Example: a first call registers drops, but finalizeMobEntries() finds only two of the three
     * mobs and returns false; the next call skips registration and only rescans.
     */
    public static void registerClientMobData() {
        if (mobDropsRegistered && mobBiomeOverridesApplied) return;
        if (!mobDropsRegistered) {
            registerMobDrops();
            mobDropsRegistered = true;
        }
        // Assigned rather than or-ed, so the flag holds the latest scan's result; once it is true
        // the early return stops any further scan.
        mobBiomeOverridesApplied = finalizeMobEntries();
    }

    /**
     * Walks every MobEntry in JER's registry and matches its entity type by reference against the
     * three mod types. Each match gets its lightLevel and biomes overwritten, and entries of other
     * types are left alone. Returns true only if each of the three types matched at least one
     * entry, so an empty registry gives false.
     */
    public static boolean finalizeMobEntries() {
        MobRegistry registry = MobRegistry.getInstance();
        boolean foundRiftWisp = false;
        boolean foundFracturedEcho = false;
        boolean foundShadowEidolon = false;
        for (MobEntry entry : registry.getMobs()) {
            LivingEntity entity = entry.getEntity();
            // The value from m_6095_ is compared with == against each LegendsEntities get()
            // result, so a match needs the very same EntityType object.
            EntityType<?> type = entity.m_6095_();
            if (type == LegendsEntities.RIFT_WISP.get()) {
                foundRiftWisp = true;
                setMobEntryField(entry, "lightLevel", LightLevel.hostile);
                // List.of copies the array into a new unmodifiable list, and that list replaces
                // the field on every pass.
                setMobEntryField(entry, "biomes", List.of(RIFT_WISP_BIOMES));
                // continue skips the remaining checks, since a type can match only one of them.
                continue;
            }
            if (type == LegendsEntities.FRACTURED_ECHO.get()) {
                foundFracturedEcho = true;
                setMobEntryField(entry, "lightLevel", LightLevel.hostile);
                setMobEntryField(entry, "biomes", List.of(FRACTURED_ECHO_BIOMES));
                continue;
            }
            if (type == LegendsEntities.SHADOW_EIDOLON.get()) {
                foundShadowEidolon = true;
                setMobEntryField(entry, "lightLevel", LightLevel.hostile);
                setMobEntryField(entry, "biomes", List.of(SHADOW_EIDOLON_BIOMES));
            }
        }
        return foundRiftWisp && foundFracturedEcho && foundShadowEidolon;
    }

    /**
     * Each ore is registered as a stone block and a deepslate block. The last two
     * DistributionSquare arguments are the Y bounds, and each LootDrop gives one item (1, 1) at
     * chance 1.0f.
     */
    private static void registerOres(IWorldGenRegistry wg) {
        // Titanium: overworld, Y 0–80
        wg.register(new ItemStack(LegendsBlocks.TITANIUM_ORE.get()), new DistributionSquare(6, 7, 0, 80), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_TITANIUM.get(), 1, 1, 1.0f));
        // The deepslate variant covers Y -64 to 0, directly below the stone band, so the pair
        // spans -64 to 80; most ores follow this split.
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_TITANIUM_ORE.get()), new DistributionSquare(6, 7, -64, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_TITANIUM.get(), 1, 1, 1.0f));
        // Silver: overworld, Y 0–80
        wg.register(new ItemStack(LegendsBlocks.SILVER_ORE.get()), new DistributionSquare(8, 9, 0, 80), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_SILVER.get(), 1, 1, 1.0f));
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_SILVER_ORE.get()), new DistributionSquare(8, 9, -64, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_SILVER.get(), 1, 1, 1.0f));
        // Etherean: overworld, Y 0–80
        wg.register(new ItemStack(LegendsBlocks.ETHEREAN_ORE.get()), new DistributionSquare(3, 3, 0, 80), Restriction.OVERWORLD, new LootDrop(LegendsItems.ETHEREAN.get(), 1, 1, 1.0f));
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_ETHEREAN_ORE.get()), new DistributionSquare(3, 3, -64, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.ETHEREAN.get(), 1, 1, 1.0f));
        // Bauxite: overworld, Y 0–16
        wg.register(new ItemStack(LegendsBlocks.BAUXITE_ORE.get()), new DistributionSquare(5, 6, 0, 16), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_BAUXITE.get(), 1, 1, 1.0f));
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_BAUXITE_ORE.get()), new DistributionSquare(5, 6, -64, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_BAUXITE.get(), 1, 1, 1.0f));
        // Bronze: overworld, Y 0–80
        wg.register(new ItemStack(LegendsBlocks.BRONZE_ORE.get()), new DistributionSquare(8, 8, 0, 80), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_BRONZE.get(), 1, 1, 1.0f));
        // Deepslate bronze stops at Y -32, so its band is -32 to 0 rather than reaching -64.
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_BRONZE_ORE.get()), new DistributionSquare(8, 8, -32, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_BRONZE.get(), 1, 1, 1.0f));
        // Cassiterite: overworld, Y 0–80
        wg.register(new ItemStack(LegendsBlocks.CASSITERITE_ORE.get()), new DistributionSquare(8, 6, 0, 80), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_CASSITERITE.get(), 1, 1, 1.0f));
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_CASSITERITE_ORE.get()), new DistributionSquare(8, 6, -64, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_CASSITERITE.get(), 1, 1, 1.0f));
        // Platinum: overworld, Y 0–16
        wg.register(new ItemStack(LegendsBlocks.PLATINUM_ORE.get()), new DistributionSquare(6, 5, 0, 16), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_PLATINUM.get(), 1, 1, 1.0f));
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_PLATINUM_ORE.get()), new DistributionSquare(6, 5, -64, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_PLATINUM.get(), 1, 1, 1.0f));
        // Red Diamond: overworld, Y -64 to -16
        wg.register(new ItemStack(LegendsBlocks.RED_DIAMOND_ORE.get()), new DistributionSquare(4, 6, -64, -16), Restriction.OVERWORLD, new LootDrop(LegendsItems.RED_DIAMOND.get(), 1, 1, 1.0f));
        // Both red diamond variants use the same band, -64 to -16, instead of splitting at Y 0.
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_RED_DIAMOND_ORE.get()), new DistributionSquare(4, 6, -64, -16), Restriction.OVERWORLD, new LootDrop(LegendsItems.RED_DIAMOND.get(), 1, 1, 1.0f));
        // Ruby: overworld, Y 0–16
        wg.register(new ItemStack(LegendsBlocks.RUBY_ORE.get()), new DistributionSquare(6, 5, 0, 16), Restriction.OVERWORLD, new LootDrop(LegendsItems.RUBY.get(), 1, 1, 1.0f));
        // Deepslate ruby likewise starts at Y -32.
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_RUBY_ORE.get()), new DistributionSquare(6, 5, -32, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.RUBY.get(), 1, 1, 1.0f));
        // Sapphire: overworld, Y 0–16
        wg.register(new ItemStack(LegendsBlocks.SAPPHIRE_ORE.get()), new DistributionSquare(6, 5, 0, 16), Restriction.OVERWORLD, new LootDrop(LegendsItems.SAPPHIRE.get(), 1, 1, 1.0f));
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_SAPPHIRE_ORE.get()), new DistributionSquare(6, 5, -64, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.SAPPHIRE.get(), 1, 1, 1.0f));
        // Silicon: overworld, Y 0–80
        wg.register(new ItemStack(LegendsBlocks.SILICON_ORE.get()), new DistributionSquare(10, 8, 0, 80), Restriction.OVERWORLD, new LootDrop(LegendsItems.SILICON_CHUNK.get(), 1, 1, 1.0f));
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_SILICON_ORE.get()), new DistributionSquare(10, 8, -64, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.SILICON_CHUNK.get(), 1, 1, 1.0f));
        // Sphalerite: overworld, Y 0–80
        wg.register(new ItemStack(LegendsBlocks.SPHALERITE_ORE.get()), new DistributionSquare(6, 5, 0, 80), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_SPHALERITE.get(), 1, 1, 1.0f));
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_SPHALERITE_ORE.get()), new DistributionSquare(6, 5, -64, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_SPHALERITE.get(), 1, 1, 1.0f));
        // Tungsten: overworld, Y 0–80
        wg.register(new ItemStack(LegendsBlocks.TUNGSTEN_ORE.get()), new DistributionSquare(6, 5, 0, 80), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_TUNGSTEN.get(), 1, 1, 1.0f));
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_TUNGSTEN_ORE.get()), new DistributionSquare(6, 5, -64, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_TUNGSTEN.get(), 1, 1, 1.0f));
        // Magnesite: overworld, Y 0–80
        wg.register(new ItemStack(LegendsBlocks.MAGNESITE_ORE.get()), new DistributionSquare(8, 5, 0, 80), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_MAGNESITE.get(), 1, 1, 1.0f));
        wg.register(new ItemStack(LegendsBlocks.DEEPSLATE_MAGNESITE_ORE.get()), new DistributionSquare(8, 5, -64, 0), Restriction.OVERWORLD, new LootDrop(LegendsItems.RAW_MAGNESITE.get(), 1, 1, 1.0f));
        // Palladium: overworld, Y -64 to 80
        wg.register(new ItemStack(LegendsBlocks.PALLADIUM_ORE.get()), new DistributionSquare(5, 5, -64, 80), Restriction.OVERWORLD, new LootDrop(LegendsItems.PALLADIUM.get(), 1, 1, 1.0f));
    }

    /**
     * Registers each mob with JER's mob registry using the object m_20615_ returns for the JER
     * level; a null result skips only that mob. The two int arguments are an equal pair per mob
     * (4, 35 and 1). The biome array is passed directly, and the loot table is the
     * ResourceLocation from m_20677_ on the same type. finalizeMobEntries() later writes
     * lightLevel and biomes again on the entries this creates.
     */
    private static void registerMobDrops() {
        IJERAPI api = JERAPI.getInstance();
        // Rift Wisp
        LivingEntity wisp = LegendsEntities.RIFT_WISP.get().m_20615_(api.getLevel());
        // The null check keeps a failed lookup out of the registry; the other two mobs are still
        // tried.
        if (wisp != null) {
            ResourceLocation wispLootTable = LegendsEntities.RIFT_WISP.get().m_20677_();
            api.getMobRegistry().register(wisp, LightLevel.hostile, 4, 4, RIFT_WISP_BIOMES, wispLootTable);
        }
        LivingEntity echo = LegendsEntities.FRACTURED_ECHO.get().m_20615_(api.getLevel());
        if (echo != null) {
            api.getMobRegistry()
                    .register(echo,
                            LightLevel.hostile,
                            35,
                            35,
                            FRACTURED_ECHO_BIOMES,
                            LegendsEntities.FRACTURED_ECHO.get().m_20677_());
        }
        LivingEntity shadowEidolon = LegendsEntities.SHADOW_EIDOLON.get().m_20615_(api.getLevel());
        if (shadowEidolon != null) {
            api.getMobRegistry()
                    .register(shadowEidolon,
                            LightLevel.hostile,
                            1,
                            1,
                            SHADOW_EIDOLON_BIOMES,
                            LegendsEntities.SHADOW_EIDOLON.get().m_20677_());
        }
    }

    private static void registerDungeonLoot() {
    }

    /**
     * Writes value into the named field declared on MobEntry itself. getDeclaredField finds
     * private fields but not ones inherited from a superclass, and setAccessible(true) lifts the
     * access check before set. A missing field is swallowed without a signal, so
     * finalizeMobEntries still counts that mob as found.
     */
    private static void setMobEntryField(MobEntry entry, String fieldName, Object value) {
        try {
            Field field = MobEntry.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(entry, value);
        } catch (ReflectiveOperationException ignored) {
            // Field missing or inaccessible; the entry is left unchanged.
        }
    }
}
