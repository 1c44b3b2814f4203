// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal;

/** A goal as its selector holds it: with its priority and whether it runs. */
public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    private final boolean running;

    WrappedGoal(int priority, Goal goal, boolean running) {
        this.priority = priority;
        this.goal = goal;
        this.running = running;
    }

    /** getGoal */
    public Goal m_26015_() {
        return this.goal;
    }
}
