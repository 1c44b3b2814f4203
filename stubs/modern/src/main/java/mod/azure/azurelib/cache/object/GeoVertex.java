// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.cache.object;

/** One corner of a face: position and texture coordinates. */
public record GeoVertex(float x, float y, float z, float texU, float texV) {
    /** The corner's position. */
    public org.joml.Vector3f position() {
        return new org.joml.Vector3f(this.x, this.y, this.z);
    }
}
