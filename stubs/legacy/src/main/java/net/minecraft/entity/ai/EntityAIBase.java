// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    private int mutexBits;

    public abstract boolean shouldExecute();

    public boolean continueExecuting() {
        return shouldExecute();
    }

    public void startExecuting() {
    }

    public void resetTask() {
    }

    public void updateTask() {
    }

    public void setMutexBits(int mutexBits) {
        this.mutexBits = mutexBits;
    }

    public int getMutexBits() {
        return this.mutexBits;
    }
}
