// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

/** The wither's model: three heads on a spine. The parts are not posed here. */
public class WitherBossModel<T extends net.minecraft.world.entity.boss.wither.WitherBoss> extends HierarchicalModel<T> {
    private final ModelPart root;

    public WitherBossModel(ModelPart root) {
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
