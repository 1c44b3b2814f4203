// Stand-in for the Jade mod's interface: only the members this project calls.
package snownee.jade.api;

import net.minecraft.world.entity.Entity;

/** What the player looks at, when it is an entity. */
public interface EntityAccessor {
    Entity getEntity();
}
