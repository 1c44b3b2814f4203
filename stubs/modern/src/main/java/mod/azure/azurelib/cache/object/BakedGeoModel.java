// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.cache.object;

import java.util.List;

/** A loaded geometry model: its top bones. */
public record BakedGeoModel(List<GeoBone> topLevelBones) {
}
