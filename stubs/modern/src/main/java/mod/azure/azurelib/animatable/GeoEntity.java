// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animatable;

import mod.azure.azurelib.core.animatable.GeoAnimatable;

/** An animatable entity. */
public interface GeoEntity extends GeoAnimatable {
}
