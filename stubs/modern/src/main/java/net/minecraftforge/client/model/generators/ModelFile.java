// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

/** A model named by its location. */
public abstract class ModelFile {
    protected ResourceLocation location;

    protected ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return this.location;
    }

    /** A model taken as it is, unchecked. */
    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(String location) {
            this(new ResourceLocation(location));
        }

        public UncheckedModelFile(ResourceLocation location) {
            super(location);
        }
    }

    /** A model that must exist already. */
    public static class ExistingModelFile extends ModelFile {
        public ExistingModelFile(ResourceLocation location, net.minecraftforge.common.data.ExistingFileHelper existingHelper) {
            super(location);
        }
    }
}
