/*
 * Declares the mod's biome modifiers as registry keys and, when the data-generation bootstrap
 * runs, binds each key to a modifier. Twelve keys add one placed feature from
 * SuperHeroesPlacedFeatures to every biome in a tag. The thirteenth adds desert scorpion spawns to
 * desert biomes. The static key fields are built by registerKey when the class loads. bootstrap
 * then takes the placed-feature and biome lookups from the context and registers one modifier
 * under each key, so every key declared here is registered exactly once.
 */
package com.ralnonia.legends.superheroes.worldgen;

import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class SuperheroesBiomeModifiers {
    /**
     * Each name becomes the path of a key in the legends_superheroes namespace, so the names must
     * stay unique. All thirteen of these keys are registered once each in bootstrap.
     */
    public static final ResourceKey<BiomeModifier> ADD_KRYPTONITE_CLUSTER = registerKey("add_kryptonite_cluster");
    public static final ResourceKey<BiomeModifier> ADD_X_KRYPTONITE_CLUSTER = registerKey("add_x_kryptonite_cluster");
    public static final ResourceKey<BiomeModifier> ADD_URU_ORE = registerKey("add_uru_ore");
    public static final ResourceKey<BiomeModifier> ADD_LUNAR_ORE = registerKey("add_lunar_ore");
    public static final ResourceKey<BiomeModifier> ADD_LIGHTNING_STONE_ORE = registerKey("add_lightning_stone_ore");
    public static final ResourceKey<BiomeModifier> ADD_OANITE_ORE = registerKey("add_oanite_ore");
    public static final ResourceKey<BiomeModifier> ADD_NTH_METAL_ORE = registerKey("add_nth_metal_ore");
    public static final ResourceKey<BiomeModifier> ADD_AQUASTONE = registerKey("add_aquastone");
    public static final ResourceKey<BiomeModifier> ADD_VIBRANIUM_ORE = registerKey("add_vibranium_ore");
    public static final ResourceKey<BiomeModifier> ADD_GAMMA_ORE = registerKey("add_gamma_ore");
    public static final ResourceKey<BiomeModifier> ADD_NOVAFORCE_ORE = registerKey("add_novaforce_ore");
    public static final ResourceKey<BiomeModifier> ADD_SPATIAL_ORE = registerKey("add_spatial_ore");
    public static final ResourceKey<BiomeModifier> ADD_DESERT_SCORPIONS = registerKey("add_desert_scorpions");
    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // Placed features are only referenced here by key, not built. Each placed key used below
        // must therefore be registered by the placed-feature bootstrap for its modifier to
        // resolve.
        var placedFeatures = context.m_255420_(Registries.f_256988_);
        // The biome lookup only turns tags into holder sets. A modifier therefore applies to
        // whatever biomes the tag holds, not to a fixed list written here.
        var biomes = context.m_255420_(Registries.f_256952_);

        // The eight modifiers from here through gamma share one biome tag and the UNDERGROUND_ORES
        // step. Each wraps a single placed feature in a direct holder set, so adding another ore
        // of this kind means one more block like this plus a key declared above.
        context.m_255272_(ADD_KRYPTONITE_CLUSTER, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(SuperHeroesPlacedFeatures.KRYPTONITE_CLUSTER_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));
        context.m_255272_(ADD_X_KRYPTONITE_CLUSTER, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(SuperHeroesPlacedFeatures.X_KRYPTONITE_CLUSTER_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));
        context.m_255272_(ADD_URU_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(SuperHeroesPlacedFeatures.URU_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));

        context.m_255272_(ADD_LUNAR_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(SuperHeroesPlacedFeatures.LUNAR_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));

        context.m_255272_(ADD_LIGHTNING_STONE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(SuperHeroesPlacedFeatures.LIGHTNING_STONE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));

        context.m_255272_(ADD_OANITE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(SuperHeroesPlacedFeatures.OANITE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));

        context.m_255272_(ADD_NTH_METAL_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(SuperHeroesPlacedFeatures.NTH_METAL_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));
        context.m_255272_(ADD_GAMMA_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(SuperHeroesPlacedFeatures.GAMMA_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));
        // Aquastone differs from the ores in two ways: it uses its own biome tag, and it runs in
        // the LAKES decoration step, which comes before UNDERGROUND_ORES in the generation order.
        context.m_255272_(ADD_AQUASTONE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207603_),
                HolderSet.m_205809_(placedFeatures.m_255043_(SuperHeroesPlacedFeatures.AQUASTONE_PLACED_KEY)),
                GenerationStep.Decoration.LAKES
        ));
        // Vibranium is the only feature bound to this tag.
        context.m_255272_(ADD_VIBRANIUM_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207610_),
                HolderSet.m_205809_(placedFeatures.m_255043_(SuperHeroesPlacedFeatures.VIBRANIUM_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));
        // Novaforce and spatial ore share a tag that differs from the one used by the first eight
        // ores, so they appear in a separate set of biomes.
        context.m_255272_(ADD_NOVAFORCE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215818_),
                HolderSet.m_205809_(placedFeatures.m_255043_(SuperHeroesPlacedFeatures.NOVAFORCE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));
        context.m_255272_(ADD_SPATIAL_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215818_),
                HolderSet.m_205809_(placedFeatures.m_255043_(SuperHeroesPlacedFeatures.SPATIAL_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));
        // Unlike the others, this modifier adds a spawn entry rather than a feature. SpawnerData
        // takes weight 7 and a group size of 1 to 2 scorpions. DESERT_SCORPION.get() is called
        // during bootstrap, so the entity type must already be registered when this runs.
        context.m_255272_(ADD_DESERT_SCORPIONS, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(Tags.Biomes.IS_DESERT),
                List.of(
                        new MobSpawnSettings.SpawnerData(SuperHeroesEntities.DESERT_SCORPION.get(),
                                7, 1, 2)
                )
        ));
    }

    /**
     * Builds a key in Forge's biome modifier registry. It is called from the static field
     * initializers, so every key exists before bootstrap can run.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("legends_superheroes", name));
    }
}
