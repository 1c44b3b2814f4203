// Stand-in for the old game and mod loader API: only the members this project calls. Each tick the
// tasks run in priority order: a running task goes on while it wants to, an idle one starts when it
// should and no running task of a lower priority number shares one of its mutex bits, and a running
// task stops when one of a lower number that shares a bit has started.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    private final List<Entry> entries = new ArrayList<Entry>();

    public void func_75776_a(int priority, EntityAIBase task) {
        int at = 0;
        while (at < this.entries.size() && this.entries.get(at).priority <= priority) {
            ++at;
        }
        this.entries.add(at, new Entry(priority, task));
    }

    public void onUpdateTasks() {
        for (Entry entry : this.entries) {
            if (entry.running && !entry.task.continueExecuting()) {
                entry.task.resetTask();
                entry.running = false;
            }
        }
        int busy = 0;
        for (Entry entry : this.entries) {
            if (entry.running && (busy & entry.task.getMutexBits()) != 0) {
                entry.task.resetTask();
                entry.running = false;
            } else if (entry.running) {
                busy |= entry.task.getMutexBits();
            } else if ((busy & entry.task.getMutexBits()) == 0 && entry.task.shouldExecute()) {
                entry.task.startExecuting();
                entry.running = true;
                busy |= entry.task.getMutexBits();
            }
        }
        for (Entry entry : this.entries) {
            if (entry.running) {
                entry.task.updateTask();
            }
        }
    }

    private static final class Entry {
        final int priority;
        final EntityAIBase task;
        boolean running;

        Entry(int priority, EntityAIBase task) {
            this.priority = priority;
            this.task = task;
        }
    }

    public final List field_75782_a = this.entries;
}
