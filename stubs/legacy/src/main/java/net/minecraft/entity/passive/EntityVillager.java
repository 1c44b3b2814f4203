// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable {
    public EntityVillager(World world) {
        super(world);
    }

    private int profession;

    public EntityVillager(World world, int profession) {
        super(world);
        this.profession = profession;
    }

    public EntityAgeable func_90011_a(EntityAgeable mate) {
        return new EntityVillager(this.field_70170_p);
    }

    public int func_70946_n() {
        return this.profession;
    }

    public void func_70938_b(int profession) {
        this.profession = profession;
    }
}
