// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.event.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.eventbus.api.Event;

/** Posted as a biome loads (older loader versions), so mods can add to its generation. */
public class BiomeLoadingEvent extends Event {
    private final Generation generation = new Generation();

    public Generation getGeneration() {
        return this.generation;
    }

    /** The biome's placed features, per generation step, open to additions. */
    public static class Generation {
        private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

        public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration stage) {
            return this.features.computeIfAbsent(stage, s -> new ArrayList<>());
        }
    }
}
