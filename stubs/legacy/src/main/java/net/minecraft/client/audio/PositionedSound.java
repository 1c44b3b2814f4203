// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/** A sound played at a place: volume, position, whether it repeats and after what delay. */
public abstract class PositionedSound implements ISound {
    protected float field_147662_b = 1.0F;
    protected float field_147660_d;
    protected float field_147661_e;
    protected float field_147658_f;
    protected boolean field_147659_g;
    protected int field_147665_h;
    protected ISound.AttenuationType field_147666_i = ISound.AttenuationType.LINEAR;

    protected PositionedSound(ResourceLocation location) {
    }
}
