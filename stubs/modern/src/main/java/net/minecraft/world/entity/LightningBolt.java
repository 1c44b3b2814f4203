// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/** A bolt of lightning: it strikes where it is put, unless it is only for show. */
public class LightningBolt extends Entity {
    private boolean visualOnly;
    private ServerPlayer cause;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    /** setVisualOnly */
    public void m_20874_(boolean visualOnly) {
        this.visualOnly = visualOnly;
    }

    /** setCause: the player the bolt is blamed on */
    public void m_20879_(ServerPlayer cause) {
        this.cause = cause;
    }
}
