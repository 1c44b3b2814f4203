/*
 * Registers this mod's content with Just Enough Resources. register() adds a world-gen entry for
 * each ore block, each with a single drop item. registerClientMobData() adds a render offset for
 * ShadowEidolonEntity and registers three mobs with their loot tables. It then rewrites the light
 * level and biome list on their MobEntry records by reflection. Three static flags make that
 * client call safe to repeat: the hook and drops are added once, and the biome rewrite runs again
 * on each call until all three mobs are found in the MobRegistry.
 */
package com.ralnonia.legends.compat.JER;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.entities.living.ShadowEidolonEntity;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Just Enough Resources integration: ore generation, mob drops and mob render hooks.
 */
public class JERCompat {
    /**
     * Set once registerMobDrops has run, so the three mobs are not registered again.
     */
    private static boolean mobDropsRegistered;
    /**
     * True only after a finalizeMobEntries pass found all three mobs. While false, each
     * registerClientMobData call reruns the rewrite.
     */
    private static boolean mobBiomeOverridesApplied;
    /**
     * Guards the single ShadowEidolonEntity render hook.
     */
    private static boolean mobRenderHooksRegistered;
    /**
     * Each biome array is used twice: as a String[] when the mob is registered, and wrapped by
     * List.of when finalizeMobEntries rewrites the entry.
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

    /**
     * Unlike registerClientMobData, this has no once-only flag.
     */
    public static void register() {
        IJERAPI api = JERAPI.getInstance();
        IWorldGenRegistry worldGen = api.getWorldGenRegistry();

        registerOres(worldGen);
        registerDungeonLoot();
    }

    public static void registerClientMobData() {
        if (!mobRenderHooksRegistered) {
            // For each Shadow Eidolon render, the hook shifts the model-view stack by (0, 0.18, 0)
            // and passes renderInfo back unchanged. Registering it first, before the early return
            // below, means later calls never add it again.
            JERAPI.getInstance().getMobRegistry().registerRenderHook(ShadowEidolonEntity.class, (renderInfo, entity) -> {
                RenderSystem.getModelViewStack().m_252880_(0.0F, 0.18F, 0.0F);
                return renderInfo;
            });
            mobRenderHooksRegistered = true;
        }

        // Once drops are registered and the rewrite has succeeded, further calls do nothing.
        if (mobDropsRegistered && mobBiomeOverridesApplied) {
            return;
        }
        if (!mobDropsRegistered) {
            registerMobDrops();
            mobDropsRegistered = true;
        }
        // The result becomes the flag, so a partial pass is retried. For example, if only the Rift
        // Wisp entry exists yet, it is rewritten now, the flag stays false, and the next call
        // rewrites it again along with any mobs that have appeared since.
        mobBiomeOverridesApplied = finalizeMobEntries();
    }

    /**
     * Walks every MobEntry and compares each entity's type with the three mob types. For a match,
     * it overwrites the entry's lightLevel and biomes fields. Entries of other types are left
     * alone. It returns true only when each of the three types was seen at least once, however
     * many entries there are.
     */
    public static boolean finalizeMobEntries() {
        boolean foundRiftWisp = false;
        boolean foundFracturedEcho = false;
        boolean foundShadowEidolon = false;
        for (MobEntry mobEntry : MobRegistry.getInstance().getMobs()) {
            LivingEntity entity = mobEntry.getEntity();
            // The continue after each match skips the remaining type comparisons for that entry.
            if (entity.m_6095_() == LegendsEntities.RIFT_WISP.get()) {
                foundRiftWisp = true;
                setMobEntryField(mobEntry, "lightLevel", LightLevel.hostile);
                setMobEntryField(mobEntry, "biomes", List.of(RIFT_WISP_BIOMES));
                continue;
            }
            if (entity.m_6095_() == LegendsEntities.FRACTURED_ECHO.get()) {
                foundFracturedEcho = true;
                setMobEntryField(mobEntry, "lightLevel", LightLevel.hostile);
                setMobEntryField(mobEntry, "biomes", List.of(FRACTURED_ECHO_BIOMES));
                continue;
            }
            if (entity.m_6095_() == LegendsEntities.SHADOW_EIDOLON.get()) {
                foundShadowEidolon = true;
                setMobEntryField(mobEntry, "lightLevel", LightLevel.hostile);
                setMobEntryField(mobEntry, "biomes", List.of(SHADOW_EIDOLON_BIOMES));
            }
        }
        return foundRiftWisp && foundFracturedEcho && foundShadowEidolon;
    }

    /**
     * Most ores are registered twice, as a stone block and a deepslate block. The two forms share
     * the first two DistributionSquare values and LootDrop(item, 1, 1, 1.0f) for their drop, and
     * differ in the last two values, e.g. 0, 80 against -64, 0.
     */
    private static void registerOres(IWorldGenRegistry worldGen) {
        worldGen.register(new ItemStack(LegendsBlocks.TITANIUM_ORE.get()),
                new DistributionSquare(6, 7, 0, 80),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_TITANIUM.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_TITANIUM_ORE.get()),
                new DistributionSquare(6, 7, -64, 0),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_TITANIUM.get(), 1, 1, 1.0f)});

        worldGen.register(new ItemStack(LegendsBlocks.SILVER_ORE.get()),
                new DistributionSquare(8, 9, 0, 80),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_SILVER.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_SILVER_ORE.get()),
                new DistributionSquare(8, 9, -64, 0),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_SILVER.get(), 1, 1, 1.0f)});

        worldGen.register(new ItemStack(LegendsBlocks.ETHEREAN_ORE.get()),
                new DistributionSquare(3, 3, 0, 80),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.ETHEREAN.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_ETHEREAN_ORE.get()),
                new DistributionSquare(3, 3, -64, 0),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.ETHEREAN.get(), 1, 1, 1.0f)});

        // Bauxite's stone form uses 0, 16 for the last pair, while its deepslate form keeps -64,
        // 0.
        worldGen.register(new ItemStack(LegendsBlocks.BAUXITE_ORE.get()),
                new DistributionSquare(5, 6, 0, 16),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_BAUXITE.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_BAUXITE_ORE.get()),
                new DistributionSquare(5, 6, -64, 0),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_BAUXITE.get(), 1, 1, 1.0f)});

        worldGen.register(new ItemStack(LegendsBlocks.CASSITERITE_ORE.get()),
                new DistributionSquare(8, 6, 0, 80),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_CASSITERITE.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_CASSITERITE_ORE.get()),
                new DistributionSquare(8, 6, -64, 0),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_CASSITERITE.get(), 1, 1, 1.0f)});

        worldGen.register(new ItemStack(LegendsBlocks.PLATINUM_ORE.get()),
                new DistributionSquare(6, 5, 0, 16),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_PLATINUM.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_PLATINUM_ORE.get()),
                new DistributionSquare(6, 5, -64, 0),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_PLATINUM.get(), 1, 1, 1.0f)});
        // Both red diamond forms are registered with identical values, -64, -16, so JER shows two
        // matching distributions.
        worldGen.register(new ItemStack(LegendsBlocks.RED_DIAMOND_ORE.get()),
                new DistributionSquare(4, 6, -64, -16),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RED_DIAMOND.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_RED_DIAMOND_ORE.get()),
                new DistributionSquare(4, 6, -64, -16),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RED_DIAMOND.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.RUBY_ORE.get()),
                new DistributionSquare(6, 5, 0, 16),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RUBY.get(), 1, 1, 1.0f)});
        // Deepslate ruby uses -32, 0, unlike the -64, 0 of the other deepslate ores.
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_RUBY_ORE.get()),
                new DistributionSquare(6, 5, -32, 0),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RUBY.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.SAPPHIRE_ORE.get()),
                new DistributionSquare(6, 5, 0, 16),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.SAPPHIRE.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_SAPPHIRE_ORE.get()),
                new DistributionSquare(6, 5, -64, 0),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.SAPPHIRE.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.SILICON_ORE.get()),
                new DistributionSquare(10, 8, 0, 80),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.SILICON_CHUNK.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_SILICON_ORE.get()),
                new DistributionSquare(10, 8, -64, 0),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.SILICON_CHUNK.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.SPHALERITE_ORE.get()),
                new DistributionSquare(6, 5, 0, 80),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_SPHALERITE.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_SPHALERITE_ORE.get()),
                new DistributionSquare(6, 5, -64, 0),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_SPHALERITE.get(), 1, 1, 1.0f)});

        worldGen.register(new ItemStack(LegendsBlocks.TUNGSTEN_ORE.get()),
                new DistributionSquare(6, 5, 0, 80),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_TUNGSTEN.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_TUNGSTEN_ORE.get()),
                new DistributionSquare(6, 5, -64, 0),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_TUNGSTEN.get(), 1, 1, 1.0f)});

        worldGen.register(new ItemStack(LegendsBlocks.MAGNESITE_ORE.get()),
                new DistributionSquare(8, 5, 0, 80),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_MAGNESITE.get(), 1, 1, 1.0f)});
        worldGen.register(new ItemStack(LegendsBlocks.DEEPSLATE_MAGNESITE_ORE.get()),
                new DistributionSquare(8, 5, -64, 0),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.RAW_MAGNESITE.get(), 1, 1, 1.0f)});

        // Palladium has a single block, registered once with -64, 80 as its last pair.
        worldGen.register(new ItemStack(LegendsBlocks.PALLADIUM_ORE.get()),
                new DistributionSquare(5, 5, -64, 80),
                Restriction.OVERWORLD,
                new LootDrop[]{new LootDrop(LegendsItems.PALLADIUM.get(), 1, 1, 1.0f)});
    }

    /**
     * Each mob is built as a live entity from its type against JER's level, then registered with
     * the hostile light level, a pair of repeated integers (4/4, 35/35, 1/1), its biome array and
     * the type's loot table location.
     */
    private static void registerMobDrops() {
        IJERAPI api = JERAPI.getInstance();

        // If entity creation returns null, that mob is skipped. It then never reaches the
        // MobRegistry, so finalizeMobEntries keeps returning false and the rewrite is retried on
        // every client call.
        LivingEntity riftWisp = LegendsEntities.RIFT_WISP.get().m_20615_(api.getLevel());
        if (riftWisp != null) {
            ResourceLocation lootTable = LegendsEntities.RIFT_WISP.get().m_20677_();
            api.getMobRegistry().register(riftWisp, LightLevel.hostile, 4, 4, RIFT_WISP_BIOMES, lootTable);
        }

        LivingEntity fracturedEcho = LegendsEntities.FRACTURED_ECHO.get().m_20615_(api.getLevel());
        if (fracturedEcho != null) {
            api.getMobRegistry().register(
                    fracturedEcho,
                    LightLevel.hostile,
                    35,
                    35,
                    FRACTURED_ECHO_BIOMES,
                    LegendsEntities.FRACTURED_ECHO.get().m_20677_()
            );
        }

        LivingEntity shadowEidolon = LegendsEntities.SHADOW_EIDOLON.get().m_20615_(api.getLevel());
        if (shadowEidolon != null) {
            api.getMobRegistry().register(
                    shadowEidolon,
                    LightLevel.hostile,
                    1,
                    1,
                    SHADOW_EIDOLON_BIOMES,
                    LegendsEntities.SHADOW_EIDOLON.get().m_20677_()
            );
        }
    }

    private static void registerDungeonLoot() {
    }

    // Overwrites a private MobEntry field through reflection.
    private static void setMobEntryField(MobEntry mobEntry, String fieldName, Object value) {
        try {
            // getDeclaredField searches only fields declared on MobEntry itself, not its
            // superclasses. setAccessible is needed because the target field is private.
            Field field = MobEntry.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            // A swallowed failure leaves the entry unchanged, yet finalizeMobEntries still counts
            // the mob as found. The flag can therefore become true without the rewrite having
            // taken effect.
            field.set(mobEntry, value);
        } catch (ReflectiveOperationException exception) {
            // Reflection failures are ignored.
        }
    }

}
