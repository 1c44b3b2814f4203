// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** A setup event; work queued on it runs after every mod has handled the event, in queue order. */
public class ParallelDispatchEvent extends Event implements IModBusEvent {
    private final List<Runnable> queue = new ArrayList<>();
    private final List<CompletableFuture<Void>> futures = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        this.queue.add(work);
        this.futures.add(future);
        return future;
    }

    /** Called by the loader: runs the queued work; a failing task fails its future and is reported. */
    public void runQueuedWork() {
        for (int i = 0; i < this.queue.size(); i++) {
            try {
                this.queue.get(i).run();
                this.futures.get(i).complete(null);
            } catch (RuntimeException | Error e) {
                this.futures.get(i).completeExceptionally(e);
                throw e;
            }
        }
        this.queue.clear();
        this.futures.clear();
    }
}
