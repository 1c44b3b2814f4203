/*
 * Collects every datagen provider for the legendsmod namespace when the gather event fires, and
 * splits them by the event's server and client flags. Server providers cover entity, block, item
 * and damage-type tags, recipes, loot tables and worldgen and damage-type registry entries. Client
 * providers cover block states and item models. The block tag generator returned by addProvider
 * feeds the item tag generator. One RegistrySetBuilder is shared between the datapack entries
 * factory, which fills it, and the damage tags factory, which builds its lookup from it.
 */
package com.ralnonia.legends.datagen;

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

/**
 * Data generation entry point.
 * Registers all data providers on the MOD bus.
 */
@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendsDataGenerators {

    /**
     * Runs on the MOD event bus, and each addProvider call is gated by includeServer or
     * includeClient, so a run that asks for only one side skips the other side's providers.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // Registry entries (worldgen, damage types) written as datapack entries.
        RegistrySetBuilder registryChanges = new RegistrySetBuilder();

        // Entity type tags for the scroll tiers.
        generator.addProvider(event.includeServer(),
                new LegendsScrollTagsProvider(generator.getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));

        // Recipes
        generator.addProvider(event.includeServer(), new LegendsRecipeProvider(packOutput));

        // Loot tables
        generator.addProvider(event.includeServer(), LegendsLootTableProvider.create(packOutput));

        // Client-side asset providers
        generator.addProvider(event.includeClient(),
                new LegendsBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(),
                new LegendsItemModelProvider(packOutput, existingFileHelper));

        // Block and item tags; the item tags receive the block tag lookup.
        LegendsBlockTagGenerator blockTagGen = generator.addProvider(
                event.includeServer(),
                new LegendsBlockTagGenerator(packOutput, lookupProvider, existingFileHelper));

        // blockTagGen is the instance returned by addProvider above, and its m_274426_() result
        // fills the block tag lookup parameter of the item tag constructor.
        generator.addProvider(event.includeServer(),
                new LegendsItemTagGenerator(packOutput, lookupProvider, blockTagGen.m_274426_(), existingFileHelper));

        // Worldgen and damage type datapack entries.
        generator.addProvider(event.includeServer(), (DataProvider.Factory<DatapackBuiltinEntriesProvider>) output -> {
            // The shared builder is filled only inside this factory, so the worldgen and
            // damage-type entries are both added before the provider is built from it.
            LegendsWorldGenProvider.addToBuilder(registryChanges);
            LegendsDamageTypesProvider.makeProviders(registryChanges);

            // Set.of limits the written entries to the legendsmod namespace. The damage tags
            // factory below reads the same registryChanges, so it relies on this factory having
            // run first and must stay after it.
            return new DatapackBuiltinEntriesProvider(output, event.getLookupProvider(), registryChanges, Set.of("legendsmod"));
        });

        // Damage type tags, looked up from the registry set built above.
        generator.addProvider(event.includeServer(), (DataProvider.Factory<LegendsDamageTagsProvider>) output ->
                new LegendsDamageTagsProvider(
                        output,
                        CompletableFuture.completedFuture(
                                registryChanges.m_255144_(RegistryAccess.m_206165_(BuiltInRegistries.f_257047_))),
                        event.getExistingFileHelper()
                )
        );

    }
}
