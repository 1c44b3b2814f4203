// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** The spider's model; drawing does nothing here. */
public class SpiderModel<T extends Entity> extends UnposedModel<T> {
    public SpiderModel(ModelPart root) {
        super(root);
    }
}
