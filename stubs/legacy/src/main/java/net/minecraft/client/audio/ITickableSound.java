// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.audio;

/** A sound that is updated each tick until it is done. */
public interface ITickableSound extends ISound {
    boolean isDonePlaying();

    void func_73660_a();
}
