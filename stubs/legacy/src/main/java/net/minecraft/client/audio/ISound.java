// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.audio;

public interface ISound {
    enum AttenuationType {
        NONE, LINEAR
    }
}
