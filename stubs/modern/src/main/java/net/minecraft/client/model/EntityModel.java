// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

/** A model drawn for an entity. */
public abstract class EntityModel<T extends Entity> {
    protected EntityModel() {
    }
}
