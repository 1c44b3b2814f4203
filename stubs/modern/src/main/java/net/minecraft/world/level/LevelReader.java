// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

/** What can be read of a level's blocks, fluids and entities. */
public interface LevelReader extends BlockGetter {
    /** isUnobstructed: no other entity's box overlaps the entity's */
    boolean m_45784_(Entity entity);

    /** containsAnyLiquid: some block in the box holds a fluid */
    boolean m_46855_(AABB box);

    /** getSeaLevel */
    int m_5736_();

    /** isClientSide */
    boolean m_5776_();

    /** isClientSide (the name some callers use) */
    default boolean isClientSide() { return m_5776_(); }

    /** canSeeSky */
    boolean m_45527_(net.minecraft.core.BlockPos pos);
}
