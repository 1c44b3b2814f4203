// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The guardian. */
public class Guardian extends Monster {
    private int clientSideAttackTime;

    public Guardian(EntityType<? extends Guardian> type, Level level) {
        super(type, level);
    }

    /** getAttackAnimationScale: how far the beam has charged, 0 to 1 */
    public float m_32812_(float partialTick) {
        return (this.clientSideAttackTime + partialTick) / 80.0F;
    }
}
