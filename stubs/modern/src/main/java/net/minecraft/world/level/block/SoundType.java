// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * The sounds a block makes when broken, stepped on, placed, hit and fallen on. The game's own sound
 * types are known by the field's name, and so are their sounds.
 */
public class SoundType {
    public static final SoundType f_154663_ = of("f_154663_");
    public static final SoundType f_154677_ = of("f_154677_");
    public static final SoundType f_56728_ = of("f_56728_");
    public static final SoundType f_56736_ = of("f_56736_");
    public static final SoundType f_56739_ = of("f_56739_");
    public static final SoundType f_56740_ = of("f_56740_");
    public static final SoundType f_56742_ = of("f_56742_");
    public static final SoundType f_56743_ = of("f_56743_");
    public static final SoundType f_56744_ = of("f_56744_");
    public static final SoundType f_56746_ = of("f_56746_");
    public static final SoundType f_56749_ = of("f_56749_");

    private final float volume;
    private final float pitch;
    private final SoundEvent breakSound;
    private final SoundEvent stepSound;
    private final SoundEvent placeSound;
    private final SoundEvent hitSound;
    private final SoundEvent fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound,
            SoundEvent hitSound, SoundEvent fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static SoundType of(String name) {
        return new SoundType(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"),
                sound(name, "fall"));
    }

    private static SoundEvent sound(String name, String action) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", "block." + name + "." + action));
    }

    /** getBreakSound */
    public SoundEvent m_56775_() {
        return this.breakSound;
    }

    /** getHitSound */
    public SoundEvent m_56778_() {
        return this.hitSound;
    }
}
