// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

/** A villager's model: head, body, folded arms and two legs. The parts are not posed here. */
public class VillagerModel<T extends net.minecraft.world.entity.Entity> extends UnposedModel<T> {
    public VillagerModel(ModelPart root) {
        super(root);
    }
}
