// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A minecart carrying TNT. */
public abstract class MinecartTNT extends AbstractMinecart {
    protected MinecartTNT(EntityType<? extends MinecartTNT> type, Level level) {
        super(type, level);
    }

    /** The ticks left until the cart explodes; -1 while it is not primed. */
    private int fuse = -1;

    /** getFuse */
    public int m_38694_() {
        return this.fuse;
    }
}
