/*
 * Builds the mod's biome modifiers for data generation. Each of the fourteen ore keys adds one
 * placed feature to the underground-ore step of every biome in BiomeTags.f_215817_. Each of the
 * seven spawn keys adds one spawn entry to the biomes of its own legendsmod tag. Keys and tags are
 * static constants, so bootstrap and any code outside it refer to the same ids.
 */
package com.ralnonia.legends.worldgen;

import com.ralnonia.legends.entities.LegendsEntities;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class LegendsBiomeModifiers {
    /**
     * Each key comes from registerKey in the legendsmod namespace, and bootstrap registers exactly
     * one modifier under each key.
     */
    public static final ResourceKey<BiomeModifier> ADD_SILVER_ORE = registerKey("add_silver_ore");
    public static final ResourceKey<BiomeModifier> ADD_TITANIUM_ORE = registerKey("add_titanium_ore");

    /**
     * The key name is the resource path under legendsmod, so renaming it changes the id of the
     * generated modifier.
     */
    public static final ResourceKey<BiomeModifier> ADD_ETHEREAN_ORE = registerKey("add_etherean_ore");

    public static final ResourceKey<BiomeModifier> ADD_BAUXITE_ORE = registerKey("add_bauxite_ore");

    public static final ResourceKey<BiomeModifier> ADD_CASSITERITE_ORE = registerKey("add_cassiterite_ore");

    public static final ResourceKey<BiomeModifier> ADD_PLATINUM_ORE = registerKey("add_platinum_ore");

    public static final ResourceKey<BiomeModifier> ADD_RED_DIAMOND_ORE = registerKey("add_red_diamond_ore");

    public static final ResourceKey<BiomeModifier> ADD_RUBY_ORE = registerKey("add_ruby_ore");

    public static final ResourceKey<BiomeModifier> ADD_SAPPHIRE_ORE = registerKey("add_sapphire_ore");
    public static final ResourceKey<BiomeModifier> ADD_SILICON_ORE = registerKey("add_silicon_ore");
    public static final ResourceKey<BiomeModifier> ADD_SPHALERITE_ORE = registerKey("add_sphalerite_ore");
    public static final ResourceKey<BiomeModifier> ADD_TUNGSTEN_ORE = registerKey("add_tungsten_ore");
    public static final ResourceKey<BiomeModifier> ADD_MAGNESITE_ORE = registerKey("add_magnesite_ore");
    public static final ResourceKey<BiomeModifier> ADD_PALLADIUM_ORE = registerKey("add_palladium_ore");
    /**
     * The spawn keys pair one to one with the seven biome tags below and the seven
     * AddSpawnsBiomeModifier entries in bootstrap.
     */
    public static final ResourceKey<BiomeModifier> ADD_RIFT_WISP_SPAWNS = registerKey("add_rift_wisp_spawns");
    public static final ResourceKey<BiomeModifier> ADD_FRACTURED_ECHO_SPAWNS = registerKey("add_fractured_echo_spawns");
    public static final ResourceKey<BiomeModifier> ADD_SHADOW_EIDOLON_SPAWNS = registerKey("add_shadow_eidolon_spawns");
    public static final ResourceKey<BiomeModifier> ADD_PIRANHA_SPAWNS = registerKey("add_piranha_spawns");
    public static final ResourceKey<BiomeModifier> ADD_SHARK_SPAWNS = registerKey("add_shark_spawns");
    public static final ResourceKey<BiomeModifier> ADD_MEGALODON_SPAWNS = registerKey("add_megalodon_spawns");
    public static final ResourceKey<BiomeModifier> ADD_KILLER_WHALE_SPAWNS = registerKey("add_killer_whale_spawns");
    /**
     * Tag data outside this class decides which biomes these tags contain; an empty tag gives its
     * spawn modifier no biome to act on.
     */
    public static final TagKey<Biome> RIFT_WISP_SPAWN_BIOMES = TagKey.m_203882_(Registries.f_256952_,
            new ResourceLocation("legendsmod", "has_spawn/rift_wisp"));
    public static final TagKey<Biome> FRACTURED_ECHO_SPAWN_BIOMES = TagKey.m_203882_(Registries.f_256952_,
            new ResourceLocation("legendsmod", "has_spawn/fractured_echo"));
    public static final TagKey<Biome> SHADOW_EIDOLON_SPAWN_BIOMES = TagKey.m_203882_(Registries.f_256952_,
            new ResourceLocation("legendsmod", "has_spawn/shadow_eidolon"));
    public static final TagKey<Biome> PIRANHA_SPAWN_BIOMES = TagKey.m_203882_(Registries.f_256952_,
            new ResourceLocation("legendsmod", "has_spawn/piranha"));
    public static final TagKey<Biome> SHARK_SPAWN_BIOMES = TagKey.m_203882_(Registries.f_256952_,
            new ResourceLocation("legendsmod", "has_spawn/shark"));
    public static final TagKey<Biome> MEGALODON_SPAWN_BIOMES = TagKey.m_203882_(Registries.f_256952_,
            new ResourceLocation("legendsmod", "has_spawn/megalodon"));
    public static final TagKey<Biome> KILLER_WHALE_SPAWN_BIOMES = TagKey.m_203882_(Registries.f_256952_,
            new ResourceLocation("legendsmod", "has_spawn/killer_whale"));

    /**
     * Resolves lookups for placed features and biomes from the context, then registers one
     * modifier for each of the twenty-one keys. The ore entries share one biome tag and decoration
     * step, while each spawn entry uses its own tag.
     */
    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // Ore entries reach their placed features through this lookup by LegendsPlacedFeatures
        // keys rather than by holding the feature objects.
        var placedFeatures = context.m_255420_(Registries.f_256988_);
        // Biome tags are turned through this lookup into the holder sets of biomes that each
        // modifier targets.
        var biomes = context.m_255420_(Registries.f_256952_);
        // Silver ore wraps the placed feature for SILVER_ORE_PLACED_KEY in a one-element holder
        // set and places it during UNDERGROUND_ORES.
        context.m_255272_(ADD_SILVER_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.SILVER_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
        // Titanium ore uses the same biomes and step as silver; only the placed feature key
        // differs.
        context.m_255272_(ADD_TITANIUM_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.TITANIUM_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        // How often and at what height etherean ore generates is set by its placed feature, not by
        // this modifier.
        context.m_255272_(ADD_ETHEREAN_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.ETHEREAN_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        // Adding another ore takes a new key field and a call shaped like this one with its own
        // placed key.
        context.m_255272_(ADD_BAUXITE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.BAUXITE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        // Each ore modifier stands alone, so removing cassiterite's leaves the other ores
        // unchanged.
        context.m_255272_(ADD_CASSITERITE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.CASSITERITE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        // Pairing a different placed key here would put another ore's feature under the platinum
        // id.
        context.m_255272_(ADD_PLATINUM_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.PLATINUM_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        // Red diamond uses the same step and biome tag as the common ores, so any rarity comes
        // only from its placed feature.
        context.m_255272_(ADD_RED_DIAMOND_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.RED_DIAMOND_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        context.m_255272_(ADD_RUBY_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.RUBY_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        context.m_255272_(ADD_SAPPHIRE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.SAPPHIRE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        // Silicon ore is added to the same shared biome tag as the ores above.
        context.m_255272_(ADD_SILICON_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.SILICON_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        context.m_255272_(ADD_SPHALERITE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.SPHALERITE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        // Tungsten ore, placed during UNDERGROUND_ORES.
        context.m_255272_(ADD_TUNGSTEN_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.TUNGSTEN_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        context.m_255272_(ADD_MAGNESITE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.MAGNESITE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        // Palladium is the last of the fourteen ore modifiers.
        context.m_255272_(ADD_PALLADIUM_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(LegendsPlacedFeatures.PALLADIUM_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
        // Rift wisp has weight 18 and groups of 2 to 5, the highest weight here. Beside a weight-1
        // entry in the same biome and category, it is picked about 18 times as often.
        // LegendsEntities values are read with get() while bootstrap runs.
        context.m_255272_(ADD_RIFT_WISP_SPAWNS, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(RIFT_WISP_SPAWN_BIOMES),
                List.of(new MobSpawnSettings.SpawnerData(LegendsEntities.RIFT_WISP.get(), 18, 2, 5))));
        // Fractured echo has weight 5 and groups of 1 to 2. Sharing a biome and category with rift
        // wisp's 18, it is picked about 5 times in every 23.
        context.m_255272_(ADD_FRACTURED_ECHO_SPAWNS, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(FRACTURED_ECHO_SPAWN_BIOMES),
                List.of(new MobSpawnSettings.SpawnerData(LegendsEntities.FRACTURED_ECHO.get(), 5, 1, 2))));
        // Shadow eidolon has weight 1 and a group size of exactly 1, so it always appears alone.
        context.m_255272_(ADD_SHADOW_EIDOLON_SPAWNS, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(SHADOW_EIDOLON_SPAWN_BIOMES),
                List.of(new MobSpawnSettings.SpawnerData(LegendsEntities.SHADOW_EIDOLON.get(), 1, 1, 1))));
        // Piranha has weight 10 and comes in groups of 2 to 4.
        context.m_255272_(ADD_PIRANHA_SPAWNS, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(PIRANHA_SPAWN_BIOMES),
                List.of(new MobSpawnSettings.SpawnerData(LegendsEntities.PIRANHA.get(), 10, 2, 4))));
        // Shark has the same weight of 10 as piranha but groups of 1 to 2. Where one biome and
        // category hold both, they are picked equally often, but sharks come in smaller groups.
        context.m_255272_(ADD_SHARK_SPAWNS, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(SHARK_SPAWN_BIOMES),
                List.of(new MobSpawnSettings.SpawnerData(LegendsEntities.SHARK.get(), 10, 1, 2))));
        // Megalodon spawns singly at weight 1; beside shark's 10 in one biome and category, it is
        // chosen about once in 11 picks.
        context.m_255272_(ADD_MEGALODON_SPAWNS, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(MEGALODON_SPAWN_BIOMES),
                List.of(new MobSpawnSettings.SpawnerData(LegendsEntities.MEGALODON.get(), 1, 1, 1))));
        // Killer whale has weight 5 and groups of 1 to 2, which puts its weight between shark and
        // megalodon.
        context.m_255272_(ADD_KILLER_WHALE_SPAWNS, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(KILLER_WHALE_SPAWN_BIOMES),
                List.of(new MobSpawnSettings.SpawnerData(LegendsEntities.KILLER_WHALE.get(), 5, 1, 2))));
    }

    /**
     * Called from static field initializers; it reads no other state of this class, so the order
     * of the fields does not matter.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("legendsmod", name));
    }
}
