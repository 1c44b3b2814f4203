// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

/** The wither's model: three heads on a spine. The parts are not posed here. */
public class WitherBossModel<T extends net.minecraft.world.entity.boss.wither.WitherBoss> extends UnposedModel<T> {
    public WitherBossModel(ModelPart root) {
        super(root);
    }
}
