// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.cache.object;

/** One face of a cube: its four corners. */
public record GeoQuad(GeoVertex[] vertices) {
}
