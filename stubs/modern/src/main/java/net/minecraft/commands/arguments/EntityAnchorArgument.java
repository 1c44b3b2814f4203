// Stand-in for the game's class: only the members this project calls.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Which point of an entity a command aims from. */
public class EntityAnchorArgument {
    public enum Anchor {
        FEET,
        EYES;

        /** apply: the anchor's point on the entity */
        public Vec3 apply(Entity entity) {
            return this == EYES ? entity.m_146892_() : entity.m_20182_();
        }
    }
}
