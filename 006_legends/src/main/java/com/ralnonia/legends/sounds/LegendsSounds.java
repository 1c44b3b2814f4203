/*
 * Registers the mod's sound events under the "legendsmod" namespace through one DeferredRegister,
 * keeping each event as a public constant as well, and plays them from a living entity. Every
 * constant is filled by register while the class initializes, in declaration order, so loading the
 * class queues all entries in SOUNDS as a side effect. Playback picks a sound category from the
 * kind of entity. For players that have the stealth ability, it scales the volume by a factor from
 * StealthAbility and skips playback when the result is not positive.
 */
package com.ralnonia.legends.sounds;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * All state here is static, and all registration happens inside the class's static initializer, so
 * the class needs no instance and has none.
 */
public class LegendsSounds {

    /**
     * This field must stay declared above every register call. Static fields initialize top to
     * bottom, so a constant declared earlier would call register while SOUNDS was still null and
     * fail class loading.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "legendsmod");

    // ============================================================
    //  SOUND REGISTRATION
    // ============================================================

    private static SoundEvent register(String name) {
        // The event is built once from the namespaced location. The supplier below returns this
        // same instance, so each constant and its registry entry are one object.
        SoundEvent sound = SoundEvent.m_262824_(
        		ResourceLocation.fromNamespaceAndPath("legendsmod", name));
        // The name is used twice, as the registry entry name and as the location path, so every
        // name passed to register should be unique across the constants.
        SOUNDS.register(name, () -> sound);
        // Returning the built event lets callers use the constants directly instead of resolving a
        // registry handle first.
        return sound;
    }

    // ============================================================
    //  UI / WHEEL
    // ============================================================
    public static final SoundEvent WHEEL_OPEN   = register("wheel_open");
    /**
     * These wheel sounds are separate entries, so each UI step can be given its own asset without
     * touching the others.
     */
    public static final SoundEvent WHEEL_HOVER  = register("wheel_hover");
    public static final SoundEvent WHEEL_SELECT = register("wheel_select");
    public static final SoundEvent WHEEL_CLOSE  = register("wheel_close");

    // ============================================================
    //  SUNDER
    // ============================================================
    public static final SoundEvent SUNDER = register("sunder");

    // ============================================================
    //  FLIGHT / AERIAL
    // ============================================================
    public static final SoundEvent FLIGHT_BOOST  = register("flight_boost");
    /**
     * This has its own entry apart from FLIGHT_BOOST, so a boost and a shockwave can sound
     * different.
     */
    public static final SoundEvent SHOCKWAVE     = register("shockwave");

    // ============================================================
    //  HEAT VISION (p1 / p2 / glare)
    // ============================================================
    public static final SoundEvent HEAT_VISION_START     = register("heat_vision_start");
    /**
     * Each heat vision variant follows a start, loop, end triple, so a sustained beam has a sound
     * for its onset, its duration and its release.
     */
    public static final SoundEvent HEAT_VISION_LOOP      = register("heat_vision_loop");
    public static final SoundEvent HEAT_VISION_END       = register("heat_vision_end");
    public static final SoundEvent HEAT_VISION_2_START   = register("heat_vision_2_start");
    public static final SoundEvent HEAT_VISION_2_LOOP    = register("heat_vision_2_loop");
    public static final SoundEvent HEAT_VISION_2_END     = register("heat_vision_2_end");
    public static final SoundEvent HEAT_GLARE_START      = register("heat_glare_start");
    public static final SoundEvent HEAT_GLARE_LOOP       = register("heat_glare_loop");
    public static final SoundEvent HEAT_GLARE_END        = register("heat_glare_end");
    /**
     * This is a single sound outside the start, loop, end pattern above it.
     */
    public static final SoundEvent INCINERATE            = register("incinerate");

    // ============================================================
    //  BREATH (Gust + Freeze)
    // ============================================================
    public static final SoundEvent GUST_BREATH_START   = register("gust_breath_start");
    /**
     * The two breath variants mirror each other with a start, loop, end triple each.
     */
    public static final SoundEvent GUST_BREATH_LOOP    = register("gust_breath_loop");
    public static final SoundEvent GUST_BREATH_END     = register("gust_breath_end");
    public static final SoundEvent FREEZE_BREATH_START = register("freeze_breath_start");
    public static final SoundEvent FREEZE_BREATH_LOOP  = register("freeze_breath_loop");
    public static final SoundEvent FREEZE_BREATH_END   = register("freeze_breath_end");
    /**
     * This is a single sound listed under the breath header.
     */
    public static final SoundEvent THUNDERCLAP         = register("thunderclap");

    // ============================================================
    //  HEIGHTENED PERCEPTION
    // ============================================================
    public static final SoundEvent HEIGHTENED_PERCEPTION_START = register("heightened_perception_start");
    /**
     * Perception has only start and end entries and no loop, unlike super hearing below.
     */
    public static final SoundEvent HEIGHTENED_PERCEPTION_END   = register("heightened_perception_end");

    // ============================================================
    //  SUPER HEARING
    // ============================================================
    public static final SoundEvent SUPER_HEARING_START = register("super_hearing_start");
    public static final SoundEvent SUPER_HEARING_LOOP  = register("super_hearing_loop");
    /**
     * Super hearing has a loop between its start and end entries.
     */
    public static final SoundEvent SUPER_HEARING_END   = register("super_hearing_end");

    // ============================================================
    //  VISION MODES
    // ============================================================
    public static final SoundEvent XRAY_VISION         = register("xray_vision");
    /**
     * The asset is keyed by the string "microscopic_vision", not by the constant's spelling, so
     * renaming the constant leaves the sound unchanged.
     */
    public static final SoundEvent MISCROSCOPIC_VISION = register("microscopic_vision");

    // ============================================================
    //  LIGHTNING FORM
    // ============================================================
    public static final SoundEvent LIGHTNING_START  = register("lightning_start");
    public static final SoundEvent LIGHTNING_LOOP   = register("lightning_loop");
    /**
     * Lightning form uses the same start, loop, end layout as the heat vision and breath groups.
     */
    public static final SoundEvent LIGHTNING_END    = register("lightning_end");
    public static final SoundEvent ELECTRIC_IMPACT  = register("electric_impact");

    // ============================================================
    //  SWING / GLIDE
    // ============================================================
    public static final SoundEvent SWING           = register("swing");
    public static final SoundEvent CHEST_STAB      = register("chest_stab");
    public static final SoundEvent GLIDE_START     = register("glide_start");
    public static final SoundEvent GLIDE_DODGE     = register("glide_dodge");
    public static final SoundEvent ELECTROCUTED    = register("electrocuted");
    public static final SoundEvent SECRET_SOUND_1  = register("secret_sound_1");
    /**
     * These two entries are named only by number, so the string is the only link to their assets.
     */
    public static final SoundEvent SECRET_SOUND_2  = register("secret_sound_2");

    // ============================================================
    //  TURN-BASED MODE
    // ============================================================
    public static final SoundEvent TURN_BASED_MODE_START = register("turn_based_mode_start");
    /**
     * The turn-based mode has a start and an end sound and no loop.
     */
    public static final SoundEvent TURN_BASED_MODE_END = register("turn_based_mode_end");
    /**
     * This and the entries that follow are single sounds grouped under the turn-based mode header.
     */
    public static final SoundEvent METEOR = register("meteor");
    public static final SoundEvent THUD = register("thud");
    public static final SoundEvent EMP = register("emp");
    public static final SoundEvent SWORD_SLASH = register("sword_slash");
    public static final SoundEvent WIND = register("wind");
    public static final SoundEvent WIND_CONSTANT = register("wind_constant");
    public static final SoundEvent WOOSH = register("woosh");
    public static final SoundEvent SPLASHED = register("splashed");
    public static final SoundEvent SLASH = register("slash");
    public static final SoundEvent HISS = register("hiss");
    public static final SoundEvent HIT = register("hit");
    public static final SoundEvent KNIFE_LAND = register("knife_land");
    public static final SoundEvent KNIFE_STAB = register("knife_stab");
    public static final SoundEvent KICK = register("kick");
    public static final SoundEvent SLASHED = register("slashed");
    public static final SoundEvent JUMP = register("jump");
    public static final SoundEvent IMPACT = register("impact");
    /**
     * The registered name puts "alt" first ("alt_swing"), the reverse of the constant's name, so
     * asset files must use the string's order.
     */
    public static final SoundEvent SWING_ALT = register("alt_swing");
    public static final SoundEvent EXPLOSIVE_PUNCH = register("explosive_punch");
    public static final SoundEvent ENERGY_SLASH = register("energy_slash");
    public static final SoundEvent HARD_KICK = register("hard_kick");
    public static final SoundEvent HEAVY_PUNCH = register("heavy_punch");
    public static final SoundEvent ADRENALINE = register("adrenaline");
    public static final SoundEvent ADRENALINE_EXHAUSTION = register("adrenaline_exhaustion");
    public static final SoundEvent KICK_BACKFLIP = register("kick_backflip");
    public static final SoundEvent CHOKE = register("choke");
    public static final SoundEvent BLEED = register("bleed");
    public static final SoundEvent EXIT_STEALTH = register("exit_stealth");
    public static final SoundEvent FLIGHT_FLIP = register("flight_flip");
    public static final SoundEvent GRAB = register("grab");
    public static final SoundEvent HEALING = register("healing");
    public static final SoundEvent LUNGE = register("lunge");
    public static final SoundEvent TAKEDOWN = register("takedown");
    public static final SoundEvent BULLET_SHOT = register("bullet_shot");
    public static final SoundEvent BULLET_IMPACT = register("bullet_impact");
    public static final SoundEvent GRUNT = register("grunt");
    public static final SoundEvent DAGGER_LAND = register("dagger_land");
    public static final SoundEvent THROW = register("throw");
    public static final SoundEvent BONE_BREAK = register("bone_break");
    /**
     * Any new sound belongs among these static fields below SOUNDS, so it is queued during class
     * initialization with the rest.
     */
    public static final SoundEvent BLOOD_SKULL_CRACK = register("blood_skull_crack");


    // ============================================================
    //  PLAYBACK
    // ============================================================

    private static SoundSource getProperSource(LivingEntity entity) {
        // Player is tested first. Any other Mob maps to HOSTILE whether or not it attacks. Every
        // remaining living entity falls through to MASTER.
        if (entity instanceof Player)
            return SoundSource.PLAYERS;
        else if (entity instanceof Mob)
            return SoundSource.HOSTILE;
        else
            return SoundSource.MASTER;
    }

    /**
     * Volume and pitch come from the caller; only the volume can change, and only for a player
     * with stealth.
     */
    public static void playSoundAtEntity(LivingEntity entity, SoundEvent sound, float vol, float pitch) {
        // A null sound returns quietly, so callers can pass an optional sound without checking it.
        if (sound == null) return;

        // The scaled value goes in a local copy, so the stealth factor affects only this call.
        float volume = vol;
        if (entity instanceof Player p) {
            // The stealth factor multiplies the caller's volume. For example, a volume of 1.0 with
            // a factor of 0.5 plays at 0.5, and a factor of 0 gives 0, which the next check drops.
            // Non-players and players without the ability keep the volume they passed.
            if (EntityHelper.hasAbility(p, LegendsAbilities.STEALTH.get())) volume *= StealthAbility.getSoundVolume(p);
        }
        // Non-positive volumes, whether zero after stealth scaling or passed in directly, return
        // before any sound call, so a fully stealthed player makes no sound.
        if (volume <= 0 ) return;
        // The category from getProperSource is passed with the sound, the scaled volume and the
        // unchanged pitch. The category decides which volume setting governs the sound for
        // listeners.
        entity.m_9236_().m_5594_(null, entity.m_20183_(), sound, getProperSource(entity), volume, pitch);
    }

}
