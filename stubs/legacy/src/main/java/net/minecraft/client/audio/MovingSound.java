// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/** A sound that follows something: its update moves it and sets field_147668_j when it is done. */
public abstract class MovingSound extends PositionedSound implements ITickableSound {
    protected boolean field_147668_j;

    protected MovingSound(ResourceLocation location) {
        super(location);
    }

    @Override
    public boolean isDonePlaying() {
        return this.field_147668_j;
    }
}
