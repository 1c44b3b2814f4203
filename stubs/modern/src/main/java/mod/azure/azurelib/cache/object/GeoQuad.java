// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.cache.object;

/** One face of a cube: its four corners and the way it faces. */
public record GeoQuad(GeoVertex[] vertices, org.joml.Vector3f normal) {
}
