// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.cache.object;

import java.util.ArrayList;
import java.util.List;

/** One bone of a loaded geometry model: its cubes and child bones. */
public class GeoBone {
    private final String name;
    private final List<GeoCube> cubes = new ArrayList<>();
    private final List<GeoBone> children = new ArrayList<>();

    public GeoBone(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public List<GeoCube> getCubes() {
        return this.cubes;
    }

    public List<GeoBone> getChildBones() {
        return this.children;
    }
}
