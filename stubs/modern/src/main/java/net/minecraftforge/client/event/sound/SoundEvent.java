// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraftforge.eventbus.api.Event;

/** Events about sounds on the client. */
public abstract class SoundEvent extends Event {
    /** Posted when a sound starts to play from its source. */
    public static class SoundSourceEvent extends SoundEvent {
        private final SoundInstance sound;
        private final String name;

        public SoundSourceEvent(SoundInstance sound, String name) {
            this.sound = sound;
            this.name = name;
        }

        public SoundInstance getSound() {
            return this.sound;
        }

        public String getName() {
            return this.name;
        }
    }
}
