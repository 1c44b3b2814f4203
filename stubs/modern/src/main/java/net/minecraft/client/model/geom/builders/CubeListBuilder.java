// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

/** Collects the boxes of one model part, each from the current texture offset and mirror flag. */
public class CubeListBuilder {
    private final List<ModelPart.Cube> cubes = new ArrayList<>();
    private int xTexOffs;
    private int yTexOffs;
    private boolean mirror;

    /** create */
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /** texOffs */
    public CubeListBuilder m_171514_(int xTexOffs, int yTexOffs) {
        this.xTexOffs = xTexOffs;
        this.yTexOffs = yTexOffs;
        return this;
    }

    /** mirror */
    public CubeListBuilder m_171480_() {
        return m_171555_(true);
    }

    /** mirror */
    public CubeListBuilder m_171555_(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    /** addBox */
    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
        return m_171488_(x, y, z, width, height, depth, CubeDeformation.f_171458_);
    }

    /** addBox, mirrored or not */
    public CubeListBuilder m_171506_(float x, float y, float z, float width, float height, float depth, boolean mirror) {
        this.mirror = mirror;
        return m_171481_(x, y, z, width, height, depth);
    }

    /** addBox, grown on each side by the deformation */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
        this.cubes.add(new ModelPart.Cube(x - grow.f_171459_, y - grow.f_171460_, z - grow.f_171461_,
                x + width + grow.f_171459_, y + height + grow.f_171460_, z + depth + grow.f_171461_));
        return this;
    }

    /** addBox with a texture scale */
    public CubeListBuilder m_171496_(float x, float y, float z, float width, float height, float depth, CubeDeformation grow, float uScale, float vScale) {
        return m_171488_(x, y, z, width, height, depth, grow);
    }

    List<ModelPart.Cube> cubes() {
        return this.cubes;
    }
}
