// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/** A mob sunk in powder snow jumps until it stands on top of it. */
public class ClimbOnTopOfPowderSnowGoal extends Goal {
    private final Mob mob;
    private final Level level;

    public ClimbOnTopOfPowderSnowGoal(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
        m_7021_(EnumSet.of(Goal.Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        return this.level.m_8055_(this.mob.m_20183_()).m_60734_() == Blocks.POWDER_SNOW
                && this.level.m_8055_(this.mob.m_20183_().m_7494_()).m_60734_() != Blocks.POWDER_SNOW;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        this.mob.m_6135_();
    }
}
