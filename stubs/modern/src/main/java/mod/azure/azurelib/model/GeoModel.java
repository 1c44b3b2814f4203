// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.model;

import java.util.List;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import net.minecraft.resources.ResourceLocation;

/** Names the geometry, texture and animation files of an animatable. */
public abstract class GeoModel<T> {
    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    /** The loaded geometry of the model file; no geometry files are read here, so it has no bones. */
    public BakedGeoModel getBakedModel(ResourceLocation location) {
        return new BakedGeoModel(List.of());
    }
}
