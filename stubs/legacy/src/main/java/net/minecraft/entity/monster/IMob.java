// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.command.IEntitySelector;
/** Marks the game's hostile mobs. */
public interface IMob {

    IEntitySelector field_82192_a = new IEntitySelector() {
        public boolean func_82704_a(Entity entity) {
            return entity instanceof IMob;
        }
    };
}
