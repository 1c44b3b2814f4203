// Stand-in for the game's plain entity models: what they share.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** A model of one part tree under the root it is given; nothing is drawn, so the parts are not posed. */
public abstract class UnposedModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;

    protected UnposedModel(ModelPart root) {
        this.root = root;
    }

    /** root */
    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    /** setupAnim: the parts are not moved here, as nothing is drawn */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
