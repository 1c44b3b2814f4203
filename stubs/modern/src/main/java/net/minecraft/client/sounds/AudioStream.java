// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.sounds;

import java.io.Closeable;

/** Decoded sound data read piece by piece. */
public interface AudioStream extends Closeable {
}
