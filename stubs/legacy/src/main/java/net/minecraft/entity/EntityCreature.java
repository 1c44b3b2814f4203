// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import net.minecraft.pathfinding.PathEntity;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) {
        super(world);
    }

    /** The entity to attack; nothing here reads it (the AI tasks give a mob its target). */
    public void func_70784_b(Entity target) {
    }

    /** The path to walk; nothing here walks it (the navigator walks a mob). */
    public void func_70778_a(PathEntity path) {
    }
}
