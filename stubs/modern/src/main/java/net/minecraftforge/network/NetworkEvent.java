// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    /** What a packet handler is given: who sent the packet, and the thread to run work on. */
    public static class Context {
        private final ServerPlayer sender;
        private final Executor mainThread;
        private boolean packetHandled;

        /** sender is null for a packet the client received; mainThread runs the enqueued work. */
        public Context(ServerPlayer sender, Executor mainThread) {
            this.sender = sender;
            this.mainThread = mainThread;
        }

        public ServerPlayer getSender() {
            return this.sender;
        }

        private final java.util.List<Runnable> queued = new java.util.ArrayList<>();

        /** The work runs on the side's game thread right after the handler returns. */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            CompletableFuture<Void> done = new CompletableFuture<>();
            this.queued.add(() -> {
                try {
                    work.run();
                    done.complete(null);
                } catch (RuntimeException | Error e) {
                    done.completeExceptionally(e);
                    throw e;
                }
            });
            return done;
        }

        /** Runs the work the handler queued, in order; an error in it is thrown on to whoever handed over the packet. */
        public void runQueuedWork() {
            java.util.List<Runnable> work = new java.util.ArrayList<>(this.queued);
            this.queued.clear();
            work.forEach(this.mainThread::execute);
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }
    }
}
