// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

/** Fired on the game bus when a level is loaded or unloaded. */
public class LevelEvent extends Event {
    private final LevelAccessor level;

    public LevelEvent(LevelAccessor level) {
        this.level = level;
    }

    public LevelAccessor getLevel() {
        return this.level;
    }

    public static class Load extends LevelEvent {
        public Load(LevelAccessor level) {
            super(level);
        }
    }

    public static class Unload extends LevelEvent {
        public Unload(LevelAccessor level) {
            super(level);
        }
    }

    /** Posted when the mobs that may spawn at a place are listed; canceling it lets none spawn there. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class PotentialSpawns extends LevelEvent {
        private final net.minecraft.core.BlockPos pos;

        public PotentialSpawns(LevelAccessor level, net.minecraft.world.entity.MobCategory category, net.minecraft.core.BlockPos pos) {
            super(level);
            this.pos = pos;
        }

        public net.minecraft.core.BlockPos getPos() {
            return this.pos;
        }
    }
}
