// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A block falling as an entity, as sand does. */
public class FallingBlockEntity extends Entity {
    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
        super(type, level);
    }

    /** tick: the block falls, moves, and the air slows it */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_20068_()) {
            m_20256_(m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
        }
        m_6478_(net.minecraft.world.entity.MoverType.SELF, m_20184_());
        m_20256_(m_20184_().m_82490_(0.98D));
    }
}
