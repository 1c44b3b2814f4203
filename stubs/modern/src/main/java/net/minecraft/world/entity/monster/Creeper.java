// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The game's creeper. */
public class Creeper extends Monster {
    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    private boolean powered;
    private int oldSwell;
    private int swell;

    /** isPowered: struck by lightning */
    public boolean m_7090_() {
        return this.powered;
    }

    /** getSwelling: how far toward exploding, 0 to 1, between the last two ticks */
    public float m_32320_(float partialTick) {
        return (this.oldSwell + (this.swell - this.oldSwell) * partialTick) / 28.0F;
    }

    /** The way the swell goes: 1 while about to explode, -1 otherwise. */
    private int swellDir = -1;

    /** getSwellDir */
    public int m_32310_() {
        return this.swellDir;
    }
}
