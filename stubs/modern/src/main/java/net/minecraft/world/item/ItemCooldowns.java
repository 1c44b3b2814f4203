// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** Per-item cooldowns of one player, counted in its ticks. */
public class ItemCooldowns {
    private final Map<Item, Integer> ends = new HashMap<>();
    private int tickCount;

    /** isOnCooldown */
    public boolean m_41519_(Item item) {
        Integer end = this.ends.get(item);
        return end != null && end > this.tickCount;
    }

    /** tick: the player's ticks go on */
    public void tick() {
        this.tickCount++;
    }

    /** addCooldown */
    public void m_41524_(Item item, int ticks) {
        this.ends.put(item, this.tickCount + ticks);
        onCooldownStarted(item, ticks);
    }

    /** removeCooldown */
    public void m_41527_(Item item) {
        this.ends.remove(item);
        onCooldownEnded(item);
    }

    /** onCooldownStarted, onCooldownEnded: what a side does besides (the server's player tells its client) */
    protected void onCooldownStarted(Item item, int ticks) {
    }

    protected void onCooldownEnded(Item item) {
    }

    public boolean isOnCooldown(Item item) {
        return m_41519_(item);
    }

    public void addCooldown(Item item, int ticks) {
        m_41524_(item, ticks);
    }
}
