// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface IEntitySelector {
    /** Takes every entity that is still alive. */
    IEntitySelector field_94557_a = new IEntitySelector() {
        public boolean func_82704_a(Entity entity) {
            return entity.func_70089_S();
        }
    };

    boolean func_82704_a(Entity entity);
}
