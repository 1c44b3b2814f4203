/*
 * Appends all six placed ore features to the underground ore step of whichever biome the event is
 * loading.
 */
package com.ralnonia.legends.world.gen;

import com.ralnonia.legends.world.feature.LegendsPlacedFeatures;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class LegendsOreGeneration {

    public static void generateOres(final BiomeLoadingEvent event){

        // The list belongs to the event's generation settings, so adding to it changes that biome
        // directly; nothing here checks the biome, so every loaded biome gets all six, in the
        // order written below.
        List<Holder<PlacedFeature>> ores = event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);

        ores.add(LegendsPlacedFeatures.ETHEREAN_ORE);
        ores.add(LegendsPlacedFeatures.ETHEREAN_ORE_BURIED);

        ores.add(LegendsPlacedFeatures.TITANIUM_ORE);
        ores.add(LegendsPlacedFeatures.TITANIUM_ORE_BURIED);

        ores.add(LegendsPlacedFeatures.SILVER_ORE);
        ores.add(LegendsPlacedFeatures.SILVER_ORE_BURIED);
    }
}
