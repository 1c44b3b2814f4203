// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;

/**
 * The sounds now playing. There is no audio device here, so nothing is heard; a sound counts as
 * playing from play until stop, and tickable sounds are ticked until they report themselves stopped.
 */
public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();
    private final SoundEngine soundEngine = new SoundEngine();

    /** play: the loader's PlaySoundEvent is posted first, and the sound it leaves (none for silence) is played */
    public void m_120367_(SoundInstance sound) {
        net.minecraftforge.client.event.sound.PlaySoundEvent event = new net.minecraftforge.client.event.sound.PlaySoundEvent(sound);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        sound = event.getSound();
        if (sound != null && !this.playing.contains(sound)) {
            this.playing.add(sound);
            this.soundEngine.play(sound);
        }
    }

    /** stop */
    public void m_120399_(SoundInstance sound) {
        this.playing.remove(sound);
        this.soundEngine.stop(sound);
    }

    /** isActive */
    public boolean m_120403_(SoundInstance sound) {
        return this.playing.contains(sound);
    }

    private final java.util.Map<net.minecraft.resources.ResourceLocation, WeighedSoundEvents> registry = new java.util.HashMap<>();

    /** getSoundEvent: the entry read from the sounds lists, none when no list names it */
    public WeighedSoundEvents getSoundEvent(net.minecraft.resources.ResourceLocation location) {
        return this.registry.get(location);
    }
}
