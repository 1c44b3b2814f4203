// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Holds the providers to run and runs them into one output folder. */
public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return this.packOutput;
    }

    /** Adds the provider when run is set; gives it back either way. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            this.providers.add(provider);
        }
        return provider;
    }

    /** run: runs the providers in the order added, each to its end */
    public void run() {
        for (DataProvider provider : this.providers) {
            provider.run(CachedOutput.NO_CACHE).join();
        }
    }

    /** Makes the provider for this generator's output, and adds it when run is set. */
    public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) {
        return addProvider(run, factory.create(this.packOutput));
    }
}
