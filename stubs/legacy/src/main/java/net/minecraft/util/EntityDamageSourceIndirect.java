// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect) {
        super(type, direct);
        this.indirectEntity = indirect;
    }

    public Entity func_76364_f() {
        return this.damageSourceEntity;
    }

    public Entity func_76346_g() {
        return this.indirectEntity;
    }
}
