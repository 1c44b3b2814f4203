// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.sounds;

import java.util.concurrent.CompletableFuture;
import net.minecraft.resources.ResourceLocation;

/** Loads sound files; there is no audio device here, so no stream can be opened. */
public class SoundBufferLibrary {
    public CompletableFuture<AudioStream> getStream(ResourceLocation path, boolean looping) {
        return CompletableFuture.failedFuture(new java.io.IOException("No audio device: " + path));
    }
}
