// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

/** One part of a model definition: its boxes, pose and named children. */
public class PartDefinition {
    private final List<ModelPart.Cube> cubes;
    private final PartPose partPose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<ModelPart.Cube> cubes, PartPose partPose) {
        this.cubes = cubes;
        this.partPose = partPose;
    }

    /** addOrReplaceChild */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose partPose) {
        PartDefinition child = new PartDefinition(List.copyOf(cubes.cubes()), partPose);
        this.children.put(name, child);
        return child;
    }

    /** bake: the part tree, each part posed */
    public ModelPart bake(int textureWidth, int textureHeight) {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        this.children.forEach((name, child) -> baked.put(name, child.bake(textureWidth, textureHeight)));
        ModelPart part = new ModelPart(this.cubes, baked);
        part.f_104200_ = this.partPose.f_171405_;
        part.f_104201_ = this.partPose.f_171406_;
        part.f_104202_ = this.partPose.f_171407_;
        part.f_104203_ = this.partPose.f_171408_;
        part.f_104204_ = this.partPose.f_171409_;
        part.f_104205_ = this.partPose.f_171410_;
        part.setInitialPose(this.partPose);
        return part;
    }
}
