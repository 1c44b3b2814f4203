// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.model;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3d;

/** One bone of a model: a named transform with child bones. */
public class AzBone {
    private final String name;
    private final AzBone parent;
    private final List<AzBone> childBones = new ArrayList<>();
    private float rotX, rotY, rotZ;
    private float posX, posY, posZ;
    private float scaleX = 1, scaleY = 1, scaleZ = 1;
    private boolean hidden;
    private boolean childrenHidden;
    private float pivotX, pivotY, pivotZ;
    private final Matrix4f modelRotationMatrix = new Matrix4f();
    private final Vector3d modelPosition = new Vector3d();
    private boolean trackingMatrices;
    private AzBoneSnapshot initialSnapshot;

    public AzBone(AzBone parent, String name) {
        this.parent = parent;
        this.name = name;
        if (parent != null) {
            parent.childBones.add(this);
        }
    }

    public String getName() { return this.name; }
    public AzBone getParent() { return this.parent; }
    public List<AzBone> getChildBones() { return this.childBones; }

    public float getRotX() { return this.rotX; }
    public float getRotY() { return this.rotY; }
    public float getRotZ() { return this.rotZ; }
    public float getPosX() { return this.posX; }
    public float getPosY() { return this.posY; }
    public float getPosZ() { return this.posZ; }
    public float getScaleX() { return this.scaleX; }
    public float getScaleY() { return this.scaleY; }
    public float getScaleZ() { return this.scaleZ; }

    public void setRotX(float rotX) { this.rotX = rotX; }
    public void setRotY(float rotY) { this.rotY = rotY; }
    public void setRotZ(float rotZ) { this.rotZ = rotZ; }
    public void setPosX(float posX) { this.posX = posX; }
    public void setPosY(float posY) { this.posY = posY; }
    public void setPosZ(float posZ) { this.posZ = posZ; }

    public void updateRotation(float x, float y, float z) {
        this.rotX = x;
        this.rotY = y;
        this.rotZ = z;
    }

    public void updatePosition(float x, float y, float z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void updateScale(float x, float y, float z) {
        this.scaleX = x;
        this.scaleY = y;
        this.scaleZ = z;
    }

    public boolean isHidden() { return this.hidden; }
    /** Hides or shows the bone and, with it, its children. */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        this.childrenHidden = hidden;
    }

    /** Whether the bone's children are left out when it is drawn. */
    public boolean isChildrenHidden() { return this.childrenHidden; }
    public void setChildrenHidden(boolean childrenHidden) { this.childrenHidden = childrenHidden; }

    /** The point, in pixels, the bone turns about. */
    public float getPivotX() { return this.pivotX; }
    public float getPivotY() { return this.pivotY; }
    public float getPivotZ() { return this.pivotZ; }

    /** Where the bone was last drawn in model space, kept while it tracks matrices. */
    public Matrix4f getModelRotationMatrix() { return new Matrix4f(this.modelRotationMatrix); }

    /** The bone's last drawn model-space position, in pixels, kept while it tracks matrices. */
    public Vector3d getModelPosition() { return new Vector3d(this.modelPosition); }

    public void setModelSpaceMatrix(Matrix4f matrix) {
        this.modelRotationMatrix.set(matrix);
        this.modelPosition.set(matrix.m30() * 16.0, matrix.m31() * 16.0, matrix.m32() * 16.0);
    }

    public boolean isTrackingMatrices() { return this.trackingMatrices; }
    public void setTrackingMatrices(boolean trackingMatrices) { this.trackingMatrices = trackingMatrices; }

    /** Records the current transform as the one the bone starts from. */
    public void saveInitialSnapshot() {
        this.initialSnapshot = new AzBoneSnapshot(this);
    }

    /** The transform the bone started from; the current one if none was saved. */
    public AzBoneSnapshot getInitialAzSnapshot() {
        if (this.initialSnapshot == null) {
            saveInitialSnapshot();
        }
        return this.initialSnapshot;
    }

    private final java.util.List<mod.azure.azurelib.cache.object.GeoCube> cubes = new java.util.ArrayList<>();

    /** The bone's cubes. */
    public java.util.List<mod.azure.azurelib.cache.object.GeoCube> getCubes() {
        return this.cubes;
    }
}
