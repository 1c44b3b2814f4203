/*
 * Subscribes to GatherDataEvent on the mod event bus and registers the providers the mod runs
 * during data generation. Server data (tags, recipes, loot tables, world-gen entries and damage
 * types) and client assets (block states and item models) are each gated by the event's matching
 * include flag. One RegistrySetBuilder is shared by the datapack entries provider and the damage
 * tag provider, and the tag provider reads the entries the other one adds.
 */
package com.ralnonia.legends.superheroes.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SuperheroesDataGenerators {

    @SubscribeEvent
    public static void gatherData(final GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // This builder is shared by both factories below. The first fills it with world-gen and
        // damage-type entries, and the second builds its lookup from it, so both must use this
        // same instance.
        final var registrySet = new RegistrySetBuilder();

        // General
        generator.addProvider(event.includeServer(), new SuperheroesScrollTagsProvider(generator.getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));
        // Each provider is registered with the run flag of its side, so server data and client
        // assets can be generated separately.
        generator.addProvider(event.includeServer(), new SuperheroesRecipeProvider(packOutput));
        generator.addProvider(event.includeServer(), SuperheroesLootTableProvider.create(packOutput));
        generator.addProvider(event.includeServer(), new SuperheroesPoiTypeTagsProvider(packOutput, lookupProvider, existingFileHelper));

        // Client
        generator.addProvider(event.includeClient(), new SuperheroesBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new SuperheroesItemModelProvider(packOutput, existingFileHelper));

        // Blocks / Items
        SuperheroesBlockTagGenerator blockTagGenerator = generator.addProvider(event.includeServer(), new SuperheroesBlockTagGenerator(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new SuperheroesItemTagGenerator(packOutput, lookupProvider, blockTagGenerator.m_274426_(), existingFileHelper));

        // World Gen / Damage Types
        generator.addProvider(event.includeServer(), new DataProvider.Factory<DatapackBuiltinEntriesProvider>() {
            @Override
            public DatapackBuiltinEntriesProvider create(PackOutput output) {
                SuperheroesWorldGenProvider.addToBuilder(registrySet);
                SuperheroesDamageTypesProvider.makeProviders(registrySet);
                // Set.of("legends_superheroes") limits the written entries to this mod's
                // namespace, which matches the modid in the subscriber annotation.
                return new DatapackBuiltinEntriesProvider(output, event.getLookupProvider(), registrySet, Set.of("legends_superheroes"));
            }
        });
        generator.addProvider(event.includeServer(), (DataProvider.Factory<SuperHeroesDamageTagsProvider>) output -> {
            // The lookup is built from registrySet plus the built-in registries rather than from
            // event.getLookupProvider(), so the damage tags can resolve the mod's damage types. It
            // contains them only if the factory above has already run create on the same builder.
            CompletableFuture<HolderLookup.Provider> completableFuture = CompletableFuture.completedFuture(registrySet.m_255144_(RegistryAccess.m_206165_(BuiltInRegistries.f_257047_)));
            return new SuperHeroesDamageTagsProvider(output, completableFuture, event.getExistingFileHelper());
        });


    }

}
