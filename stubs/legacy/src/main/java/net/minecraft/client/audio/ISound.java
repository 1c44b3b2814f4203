// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    ResourceLocation func_147650_b();

    enum AttenuationType {
        NONE, LINEAR
    }
}
