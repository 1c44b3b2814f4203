// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.cache.object;

/** One cube of a bone: its six faces. */
public record GeoCube(GeoQuad[] quads) {
}
