// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the client before a sound plays; the sound set last (none for silence) is the one played. */
public class PlaySoundEvent extends Event {
    private SoundInstance sound;

    public PlaySoundEvent(SoundInstance sound) {
        this.sound = sound;
    }

    public SoundInstance getSound() {
        return this.sound;
    }

    public void setSound(SoundInstance sound) {
        this.sound = sound;
    }
}
