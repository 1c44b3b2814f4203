// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

/** One sound file a sound event may play. */
public class Sound {
    private final ResourceLocation location;

    public Sound(ResourceLocation location) {
        this.location = location;
    }

    /** getPath: where the file lies among the assets */
    public ResourceLocation getPath() {
        return new ResourceLocation(this.location.m_135827_(), "sounds/" + this.location.m_135815_() + ".ogg");
    }
}
