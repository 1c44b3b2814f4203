/*
 * Declares the mod's sound events under the legendsmod namespace and queues each one on a Forge
 * DeferredRegister. It also offers helpers that pick a sound category for a living entity and play
 * a sound at that entity's block. Each constant is built when the class loads by register, which
 * gives the registry a supplier returning that same instance. Other code can therefore use the
 * fields directly.
 */
package com.ralnonia.legends.sounds;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class LegendsSounds {
    /**
     * SOUNDS must stay declared above the constants: static fields initialize from top to bottom,
     * and register would otherwise meet a null SOUNDS and throw a NullPointerException.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "legendsmod");

    /**
     * Each field is the exact instance the registry receives, because the supplier in register
     * returns this object instead of building a new one.
     */
    public static final SoundEvent SUNDER = register("sunder");
    public static final SoundEvent FLIGHT_BOOST = register("flight_boost");
    public static final SoundEvent SHOCKWAVE = register("shockwave");
    /** Heat Vision */
    public static final SoundEvent HEAT_VISION_START = register("heat_vision_start");
    public static final SoundEvent HEAT_VISION_LOOP = register("heat_vision_loop");
    public static final SoundEvent HEAT_VISION_END = register("heat_vision_end");
    /** Heat Vision 2 */
    public static final SoundEvent HEAT_VISION_2_START = register("heat_vision_2_start");
    public static final SoundEvent HEAT_VISION_2_LOOP = register("heat_vision_2_loop");
    public static final SoundEvent HEAT_VISION_2_END = register("heat_vision_2_end");
    /** Heat Glare */
    public static final SoundEvent HEAT_GLARE_START = register("heat_glare_start");
    public static final SoundEvent HEAT_GLARE_LOOP = register("heat_glare_loop");
    public static final SoundEvent HEAT_GLARE_END = register("heat_glare_end");
    public static final SoundEvent INCINERATE = register("incinerate");
    /** Gust of Wind */
    public static final SoundEvent GUST_BREATH_START = register("gust_breath_start");
    public static final SoundEvent GUST_BREATH_LOOP = register("gust_breath_loop");
    public static final SoundEvent GUST_BREATH_END = register("gust_breath_end");
    /** Ice Breath */
    public static final SoundEvent FREEZE_BREATH_START = register("freeze_breath_start");
    public static final SoundEvent FREEZE_BREATH_LOOP = register("freeze_breath_loop");
    public static final SoundEvent FREEZE_BREATH_END = register("freeze_breath_end");
    public static final SoundEvent THUNDERCLAP = register("thunderclap");
    /** Heightened Perception */
    public static final SoundEvent HEIGHTENED_PERCEPTION_START = register("heightened_perception_start");
    public static final SoundEvent HEIGHTENED_PERCEPTION_END = register("heightened_perception_end");
    /** Super Hearing */
    public static final SoundEvent SUPER_HEARING_START = register("super_hearing_start");
    public static final SoundEvent SUPER_HEARING_LOOP = register("super_hearing_loop");
    public static final SoundEvent SUPER_HEARING_END = register("super_hearing_end");
    /** X-Ray Vision */
    public static final SoundEvent XRAY_VISION = register("xray_vision");
    /** Microscopic Vision */
    public static final SoundEvent MISCROSCOPIC_VISION = register("microscopic_vision");
    /** Electrokinesis */
    public static final SoundEvent LIGHTNING_START = register("lightning_start");
    public static final SoundEvent LIGHTNING_LOOP = register("lightning_loop");
    public static final SoundEvent LIGHTNING_END = register("lightning_end");
    public static final SoundEvent ELECTRIC_IMPACT = register("electric_impact");
    public static final SoundEvent SWING = register("swing");
    public static final SoundEvent CHEST_STAB = register("chest_stab");
    /** Flight */
    public static final SoundEvent GLIDE_START = register("glide_start");
    public static final SoundEvent GLIDE_DODGE = register("glide_dodge");
    public static final SoundEvent ELECTROCUTED = register("electrocuted");
    /** Misc */
    public static final SoundEvent SECRET_SOUND_1 = register("secret_sound_1");
    public static final SoundEvent SECRET_SOUND_2 = register("secret_sound_2");
    /** Turn Based */
    public static final SoundEvent TURN_BASED_MODE_START = register("turn_based_mode_start");
    public static final SoundEvent TURN_BASED_MODE_END = register("turn_based_mode_end");
    /** Meteor */
    public static final SoundEvent METEOR = register("meteor");

    /**
     * The one name serves as both the entry name in SOUNDS and the path of the event's
     * ResourceLocation under legendsmod, so the two always agree.
     */
    private static SoundEvent register(String name) {
        SoundEvent soundEvent = new SoundEvent(new ResourceLocation("legendsmod", name));
        // The supplier captures the event that was already built, so every call hands back that
        // same object.
        SOUNDS.register(name, () -> soundEvent);

        return soundEvent;
    }

    /**
     * Player is checked before Mob. Any other Mob, passive ones such as villagers included, gets
     * HOSTILE. A LivingEntity that is neither, such as an armor stand, falls back to MASTER.
     */
    public static SoundSource getProperSource(LivingEntity entity) {
        return entity instanceof Player ? SoundSource.PLAYERS : entity instanceof Mob ? SoundSource.HOSTILE : SoundSource.MASTER;
    }

    /**
     * Only the sound is null-checked: a null sound is skipped without error, while a null entity
     * would throw. The exact position is floored into a BlockPos, so an x of -0.5 lands in block
     * -1. The category comes from getProperSource.
     */
    public static void playSoundAtEntity(LivingEntity entity, SoundEvent sound, float volume, float pitch) {
        if (sound != null) {
            entity.m_20193_().m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), sound, getProperSource(entity), volume, pitch);
        }
    }
}
