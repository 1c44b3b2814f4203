/*
 * Adds the mod's data providers to the generator when gatherData runs on the mod event bus for
 * legendsmod. Server-side providers are gated by includeServer and client-side ones by
 * includeClient. One RegistrySetBuilder is shared by the last two providers: the first fills it
 * with world generation and damage type entries, and the second builds a lookup from it for damage
 * tags.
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

@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendsDataGenerators {
    @SuppressWarnings("removal")
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        RegistrySetBuilder builder = new RegistrySetBuilder();

        generator.addProvider(event.includeServer(), new LegendsRecipeProvider(packOutput));
        generator.addProvider(event.includeServer(), LegendsLootTableProvider.create(packOutput));
        generator.addProvider(event.includeClient(), new LegendsBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new LegendsItemModelProvider(packOutput, existingFileHelper));
        // addProvider returns the provider it was given, which is kept so its m_274426_() result
        // can feed the item tag generator's blockTags parameter.
        LegendsBlockTagGenerator blockTagGenerator = generator.addProvider(event.includeServer(),
                new LegendsBlockTagGenerator(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new LegendsItemTagGenerator(packOutput,
                lookupProvider, blockTagGenerator.m_274426_(), existingFileHelper));
        // Set.of("legendsmod") limits the written registry entries to this mod's id.
        generator.addProvider(event.includeServer(), (DataProvider.Factory<DatapackBuiltinEntriesProvider>) output -> {
                    LegendsWorldGenProvider.addToBuilder(builder);
                    LegendsDamageTypesProvider.makeProviders(builder);
                    return new DatapackBuiltinEntriesProvider(output, event.getLookupProvider(), builder, Set.of("legendsmod"));
                });
        // Reads builder, which the previous lambda fills, so this call must stay after it. The
        // lookup is built from builder with RegistryAccess.m_206165_(BuiltInRegistries.f_257047_)
        // and wrapped in an already completed future, not taken from event.getLookupProvider().
        generator.addProvider(event.includeServer(), (DataProvider.Factory<LegendsDamageTagsProvider>) output ->
                new LegendsDamageTagsProvider(output, CompletableFuture.completedFuture(
                        builder.m_255144_(RegistryAccess.m_206165_(BuiltInRegistries.f_257047_))),
                        event.getExistingFileHelper()));
    }
}
