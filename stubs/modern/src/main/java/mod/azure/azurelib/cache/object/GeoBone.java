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

    private float pivotX, pivotY, pivotZ;
    private float rotY;

    /** The point, in pixels, the bone turns about. */
    public float getPivotX() {
        return this.pivotX;
    }

    public float getPivotY() {
        return this.pivotY;
    }

    public float getPivotZ() {
        return this.pivotZ;
    }

    /** The bone's turn about Y, in radians. */
    public float getRotY() {
        return this.rotY;
    }
}
