// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A mob's goals by priority (lower first). Each tick, running goals that may no longer go on stop;
 * then each goal that may start does, taking its flags from any running goal of a later priority
 * that can be interrupted; then the running goals tick.
 */
public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> lockedFlags = new EnumMap<>(Goal.Flag.class);

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        this.goals.add(new Entry(priority, goal));
        this.goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    public void tick() {
        for (Entry entry : this.goals) {
            if (entry.running && !entry.goal.m_8045_()) {
                stop(entry);
            }
        }
        for (Entry entry : this.goals) {
            if (entry.running || !canTakeFlags(entry) || !entry.goal.m_8036_()) {
                continue;
            }
            for (Goal.Flag flag : entry.goal.getFlags()) {
                Entry holder = this.lockedFlags.get(flag);
                if (holder != null) {
                    stop(holder);
                }
                this.lockedFlags.put(flag, entry);
            }
            entry.running = true;
            entry.goal.m_8056_();
        }
        for (Entry entry : this.goals) {
            if (entry.running) {
                entry.goal.m_8037_();
            }
        }
    }

    /** getRunningGoals */
    public java.util.stream.Stream<WrappedGoal> m_25386_() {
        return this.goals.stream().filter(entry -> entry.running).map(entry -> new WrappedGoal(entry.priority, entry.goal, true));
    }

    /** removeAllGoals: those the filter picks, stopped first if running */
    public void m_262460_(java.util.function.Predicate<Goal> filter) {
        for (Entry entry : new ArrayList<>(this.goals)) {
            if (filter.test(entry.goal)) {
                if (entry.running) {
                    stop(entry);
                }
                this.goals.remove(entry);
            }
        }
    }

    private boolean canTakeFlags(Entry entry) {
        for (Goal.Flag flag : entry.goal.getFlags()) {
            Entry holder = this.lockedFlags.get(flag);
            if (holder != null && (holder.priority <= entry.priority || !holder.goal.isInterruptable())) {
                return false;
            }
        }
        return true;
    }

    private void stop(Entry entry) {
        entry.running = false;
        entry.goal.m_8041_();
        this.lockedFlags.values().removeIf(holder -> holder == entry);
    }
}
