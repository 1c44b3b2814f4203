// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

/** An iron golem's model: head, body, two arms and two legs. The parts are not posed here. */
public class IronGolemModel<T extends net.minecraft.world.entity.animal.IronGolem> extends UnposedModel<T> {
    public IronGolemModel(ModelPart root) {
        super(root);
    }
}
