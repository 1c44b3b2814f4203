// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.cache.object;

/** One cube of a bone: its six faces, the point it turns about, its turn (radians) and size. */
public record GeoCube(GeoQuad[] quads, net.minecraft.world.phys.Vec3 pivot, net.minecraft.world.phys.Vec3 rotation,
        net.minecraft.world.phys.Vec3 size) {
}
