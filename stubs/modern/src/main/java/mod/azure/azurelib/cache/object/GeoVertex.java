// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.cache.object;

/** One corner of a face: position and texture coordinates. */
public record GeoVertex(float x, float y, float z, float texU, float texV) {
}
