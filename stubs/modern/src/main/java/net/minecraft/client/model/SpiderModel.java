// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** The spider's model; drawing does nothing here. */
public class SpiderModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;

    public SpiderModel(ModelPart root) {
        this.root = root;
    }

    /** root */
    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    /** setupAnim: the legs are not moved here, as nothing is drawn */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
