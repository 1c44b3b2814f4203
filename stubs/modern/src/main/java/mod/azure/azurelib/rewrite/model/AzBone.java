// Stand-in for AzureLib's class (its rewrite form): only the members this project calls.
package mod.azure.azurelib.rewrite.model;

import com.mojang.math.Vector3d;

/** One named bone of a model, with where it was last drawn in model space. */
public class AzBone {
    private final String name;
    private final Vector3d modelPosition = new Vector3d(0, 0, 0);

    public AzBone(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /** The bone's last drawn model-space position, in pixels. */
    public Vector3d getModelPosition() {
        return new Vector3d(this.modelPosition.f_86214_, this.modelPosition.f_86215_, this.modelPosition.f_86216_);
    }
}
