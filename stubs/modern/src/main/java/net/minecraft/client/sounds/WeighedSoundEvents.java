// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.sounds;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** A sound event's entry in the sounds list: its name and the subtitle shown for it. */
public class WeighedSoundEvents {
    private final ResourceLocation location;
    private final Component subtitle;

    public WeighedSoundEvents(ResourceLocation location, String subtitle) {
        this.location = location;
        this.subtitle = subtitle == null ? null : Component.m_237115_(subtitle);
    }

    public ResourceLocation getLocation() {
        return this.location;
    }

    /** getSubtitle */
    public Component m_120453_() {
        return this.subtitle;
    }
}
