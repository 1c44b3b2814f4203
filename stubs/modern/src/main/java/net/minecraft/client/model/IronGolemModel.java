// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

/** An iron golem's model: head, body, two arms and two legs. The parts are not posed here. */
public class IronGolemModel<T extends net.minecraft.world.entity.animal.IronGolem> extends HierarchicalModel<T> {
    private final ModelPart root;

    public IronGolemModel(ModelPart root) {
        this.root = root;
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
