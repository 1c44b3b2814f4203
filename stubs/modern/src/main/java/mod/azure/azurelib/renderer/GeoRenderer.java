// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.renderer;

import mod.azure.azurelib.core.animatable.GeoAnimatable;

/** A renderer that draws animatables with their geometry models; layers are added to it. */
public interface GeoRenderer<T extends GeoAnimatable> {
}
