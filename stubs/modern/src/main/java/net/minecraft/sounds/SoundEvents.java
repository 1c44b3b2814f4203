// Stand-in for the game's class: only the members this project calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** The game's own sounds; each stand-in sound is known by the field's name. */
public class SoundEvents {
    public static final SoundEvent f_11677_ = register("f_11677_");
    public static final SoundEvent f_11886_ = register("f_11886_");
    public static final SoundEvent f_11678_ = register("f_11678_");
    public static final SoundEvent f_11672_ = register("f_11672_");
    public static final SoundEvent f_11713_ = register("f_11713_");
    public static final SoundEvent f_11745_ = register("f_11745_");
    public static final SoundEvent f_11797_ = register("f_11797_");
    public static final SoundEvent f_11852_ = register("f_11852_");
    public static final SoundEvent f_11871_ = register("f_11871_");
    public static final SoundEvent f_11892_ = register("f_11892_");
    public static final SoundEvent f_11913_ = register("f_11913_");
    public static final SoundEvent f_12314_ = register("f_12314_");
    public static final SoundEvent f_12317_ = register("f_12317_");
    public static final SoundEvent f_12346_ = register("f_12346_");
    public static final SoundEvent f_12376_ = register("f_12376_");
    public static final SoundEvent f_215671_ = register("f_215671_");
    public static final SoundEvent f_215750_ = register("f_215750_");
    public static final SoundEvent f_215763_ = register("f_215763_");
    public static final SoundEvent f_215769_ = register("f_215769_");
    public static final SoundEvent f_215779_ = register("f_215779_");
    public static final SoundEvent f_276532_ = register("f_276532_");

    private static SoundEvent register(String name) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
    }
}
