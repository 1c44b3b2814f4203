/*
 * Keeps the client's player animations in two static registries. The constants are built once when
 * the class initializes. When Forge posts FMLClientSetupEvent, onClientSetup runs initAll, which
 * puts each constant into ANIMATIONS under its getName(). Separately, resourceLoaderCallback
 * rebuilds LIBRARY_ANIMATION_MAP from the JSON resources found through a ResourceManager, turning
 * each file into KeyframeAnimations keyed by the file's namespace and the lowercased animation
 * name. The two maps are filled independently.
 */
package com.ralnonia.legends.client.animation;

import com.google.common.collect.Maps;
import com.google.gson.JsonObject;
import com.ralnonia.legends.client.animation.animations.AnimationAimBothArms;
import com.ralnonia.legends.client.animation.animations.AnimationAimLeftArm;
import com.ralnonia.legends.client.animation.animations.AnimationAimRightArm;
import com.ralnonia.legends.client.animation.animations.AnimationBlock;
import com.ralnonia.legends.client.animation.animations.AnimationForwardSpin;
import com.ralnonia.legends.client.animation.animations.AnimationSuperSpin;
import com.ralnonia.legends.client.animation.animations.AnimationThunderclap;
import com.ralnonia.legends.client.animation.animations.AnimationThunderclapNew;
import com.ralnonia.legends.client.animation.util.AzureLibSerializer;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.data.gson.AnimationSerializing;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendsAnimations {

    /**
     * Name-to-animation registry that only init writes to. HashMap.put replaces any entry with the
     * same key, so the animation registered last wins a name clash. Both maps are declared above
     * the constants because static fields initialize top to bottom.
     */
    public static final Map<String, LegendsAnimation> ANIMATIONS = Maps.newHashMap();
    /**
     * Rebuilt from scratch by each resourceLoaderCallback, so it holds only the result of the most
     * recent resource load and stays empty until the first one.
     */
    public static final HashMap<ResourceLocation, KeyframeAnimation> LIBRARY_ANIMATION_MAP = new HashMap<>();

    /**
     * Each constant is one instance created during class initialization. init stores that same
     * reference, so any state held inside an animation object is shared by every lookup through
     * ANIMATIONS.
     */
    public static final LegendsAnimation AIM_RIGHT_ARM = new AnimationAimRightArm("aim_right_arm", AnimationType.DEFAULT, 0, 38, 1);

    public static final LegendsAnimation AIM_LEFT_ARM = new AnimationAimLeftArm("aim_left_arm", AnimationType.DEFAULT, 0, 38, 1);

    public static final LegendsAnimation AIM_BOTH_ARMS = new AnimationAimBothArms("aim_both_arms", AnimationType.DEFAULT, 0, 38, 1);

    public static final LegendsAnimation BLOCK = new AnimationBlock("block", AnimationType.DEFAULT, 0, 38, 1);

    public static final LegendsAnimation THUNDERCLAP_ORIGINAL = new AnimationThunderclap("thunderclap", AnimationType.DEFAULT, 0, 38, 1);

    public static final LegendsAnimation SUPER_SPIN = new AnimationSuperSpin("super_spin", AnimationType.DEFAULT, 0, 1440, 90);

    public static final LegendsAnimation FORWARD_SPIN = new AnimationForwardSpin("forward_spin", AnimationType.DEFAULT, 0, 1440, 90);

    /**
     * Library animations take a namespace, a name, an int and a
     * LegendsPlayerAnimator.AnimationCategory. The categories used here are ABILITY, MOVEMENT and
     * RESTRICTED.
     */
    public static final LegendsLibraryAnimation ROLL = new LegendsLibraryAnimation("legendsmod", "roll", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation EVADE_ONE = new LegendsLibraryAnimation("legendsmod", "evade_one", 30, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation EVADE_TWO = new LegendsLibraryAnimation("legendsmod", "evade_two", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation EVADE_THREE = new LegendsLibraryAnimation("legendsmod", "evade_three", 35, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation FRONT_FLIP = new LegendsLibraryAnimation("legendsmod", "frontflip", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation BACK_FLIP = new LegendsLibraryAnimation("legendsmod", "backflip", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation FRONT_KICK = new LegendsLibraryAnimation("legendsmod", "frontkick", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    /**
     * Built as AnimationThunderclapNew but stored in a LegendsLibraryAnimation field. Its name
     * string, thunderclap, is the same one THUNDERCLAP_ORIGINAL passes. If their getName() values
     * match, whichever is passed to init later replaces the other in ANIMATIONS.
     */
    public static final LegendsLibraryAnimation THUNDERCLAP = new AnimationThunderclapNew("legendsmod", "thunderclap", 38, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation THUNDERCLAP_FLYING = new AnimationThunderclapNew("legendsmod", "thunderclapflying", 38, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation MULTISTRIKE = new LegendsLibraryAnimation("legendsmod", "multistrike", 12, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation SONICPUNCH_RIGHT = new LegendsLibraryAnimation("legendsmod", "sonic_punch_right", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation SONICPUNCH_LEFT = new LegendsLibraryAnimation("legendsmod", "sonic_punch_left", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    /**
     * PRONE and SLEEP are the only constants placed in the RESTRICTED category.
     */
    public static final LegendsLibraryAnimation PRONE = new LegendsLibraryAnimation("legendsmod", "prone", 40, LegendsPlayerAnimator.AnimationCategory.RESTRICTED);

    public static final LegendsLibraryAnimation FLYING_KICK = new LegendsLibraryAnimation("legendsmod", "flying_kick", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation FLYING_SPIN_KICK = new LegendsLibraryAnimation("legendsmod", "flying_spin_kick", 22, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation GLIDING_FLIP_LEFT = new LegendsLibraryAnimation("legendsmod", "gliding_flip_left", 10, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation GLIDING_FLIP_RIGHT = new LegendsLibraryAnimation("legendsmod", "gliding_flip_right", 10, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation SWEEP_KICK = new LegendsLibraryAnimation("legendsmod", "sweep_kick", 18, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation SLEEP = new LegendsLibraryAnimation("legendsmod", "sleep", 100, LegendsPlayerAnimator.AnimationCategory.RESTRICTED);

    public static final LegendsLibraryAnimation FLIP_RIGHT = new LegendsLibraryAnimation("legendsmod", "flip_right", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation FLIP_LEFT = new LegendsLibraryAnimation("legendsmod", "flip_left", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation DOUBLE_JUMP = new LegendsLibraryAnimation("legendsmod", "double_jump", 11, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation SPRINT_SLIDE = new LegendsLibraryAnimation("legendsmod", "sprintslide", 35, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation LANDING_POSE_1 = new LegendsLibraryAnimation("legendsmod", "landingposev1", 12, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation LANDING_POSE_2 = new LegendsLibraryAnimation("legendsmod", "landingposev2", 12, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation LANDING_POSE_3 = new LegendsLibraryAnimation("legendsmod", "landingposev3", 12, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation LANDING_POSE_4 = new LegendsLibraryAnimation("legendsmod", "landingposev4", 12, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation SPEEDSTER_RUN = new LegendsLibraryAnimation("legendsmod", "speedster_run", 8, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation HYPERFLIGHT_START = new LegendsLibraryAnimation("legendsmod", "hyperflight_start", 10, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation HYPERFLIGHT_LOOP = new LegendsLibraryAnimation("legendsmod", "hyperflight_loop", 10, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation HYPERDASH_START = new LegendsLibraryAnimation("legendsmod", "hyperdash_start", 10, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation HYPERDASH_LOOP = new LegendsLibraryAnimation("legendsmod", "hyperdash_loop", 10, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation WALL_CLIMBING = new LegendsLibraryAnimation("legendsmod", "wall_climb", 11, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation WALL_CLIMBING_STILL = new LegendsLibraryAnimation("legendsmod", "wall_climb_still", 26, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation WALL_PERCH_START = new LegendsLibraryAnimation("legendsmod", "wall_perch_start", 5, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation WALL_PERCH = new LegendsLibraryAnimation("legendsmod", "wall_perch", 38, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation WALL_PERCH_2 = new LegendsLibraryAnimation("legendsmod", "wall_perch_2", 38, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation WALL_PERCH_BEHIND = new LegendsLibraryAnimation("legendsmod", "wall_perch_behind", 40, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation WALL_RUN = new LegendsLibraryAnimation("legendsmod", "wall_run", 6, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation BLINDSIDE_TACKLE = new LegendsLibraryAnimation("legendsmod", "blindside_tackle", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation DROP_KICK = new LegendsLibraryAnimation("legendsmod", "drop_kick", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation UPPERCUT = new LegendsLibraryAnimation("legendsmod", "uppercut", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation OBLIQUE_KICK = new LegendsLibraryAnimation("legendsmod", "oblique_kick", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation THROW = new LegendsLibraryAnimation("legendsmod", "throw", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    /**
     * Declared with the wider LegendsAnimation type even though they are built as
     * LegendsLibraryAnimation, so reaching any member that only LegendsLibraryAnimation has
     * requires a cast.
     */
    public static final LegendsAnimation THUNDERCLAP_REMASTERED = new LegendsLibraryAnimation("legendsmod", "thunderclap_remastered", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsAnimation THUNDERCLAP_GOOFY = new LegendsLibraryAnimation("legendsmod", "thunderclap_goofy", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    /**
     * FMLClientSetupEvent is posted only on the physical client, so on a dedicated server this
     * path never fills ANIMATIONS.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        initAll();
    }

    /**
     * Passes every animation constant declared above to init, one call each. A newly added
     * constant needs its own line here, or it will not be found in ANIMATIONS. The calls run in
     * the order written, and that order decides the winner when two animations report the same
     * name.
     */
    private static void initAll() {
        init(AIM_RIGHT_ARM);
        init(AIM_LEFT_ARM);
        init(AIM_BOTH_ARMS);
        init(BLOCK);
        init(ROLL);
        init(EVADE_ONE);
        init(EVADE_TWO);
        init(EVADE_THREE);

        init(THUNDERCLAP_ORIGINAL);
        init(SUPER_SPIN);
        init(FORWARD_SPIN);
        init(FRONT_FLIP);
        init(BACK_FLIP);
        init(FRONT_KICK);
        init(THUNDERCLAP);
        init(THUNDERCLAP_FLYING);
        init(THUNDERCLAP_REMASTERED);
        init(THUNDERCLAP_GOOFY);

        init(MULTISTRIKE);

        init(SONICPUNCH_RIGHT);
        init(SONICPUNCH_LEFT);

        init(PRONE);
        init(FLYING_KICK);
        init(FLYING_SPIN_KICK);

        init(GLIDING_FLIP_LEFT);
        init(GLIDING_FLIP_RIGHT);
        init(SWEEP_KICK);
        init(SLEEP);

        init(FLIP_RIGHT);
        init(FLIP_LEFT);

        init(DOUBLE_JUMP);
        init(SPRINT_SLIDE);
        init(LANDING_POSE_1);
        init(LANDING_POSE_2);
        init(LANDING_POSE_3);
        init(LANDING_POSE_4);

        init(SPEEDSTER_RUN);

        init(HYPERFLIGHT_START);
        init(HYPERFLIGHT_LOOP);

        init(HYPERDASH_START);
        init(HYPERDASH_LOOP);

        init(WALL_CLIMBING);
        init(WALL_CLIMBING_STILL);
        init(WALL_PERCH_START);
        init(WALL_PERCH);
        init(WALL_PERCH_2);
        init(WALL_PERCH_BEHIND);

        init(BLINDSIDE_TACKLE);
        init(WALL_RUN);
        init(DROP_KICK);
        init(UPPERCUT);
        init(OBLIQUE_KICK);
        init(THROW);
    }

    /**
     * Public, so other code can register more animations. The key is taken from getName() at the
     * moment of the call, so a name that changes later does not move the entry. A null argument
     * fails at getName() with a NullPointerException.
     */
    public static void init(LegendsAnimation animation) {
        ANIMATIONS.put(animation.getName(), animation);
    }

    /**
     * Clears the map first, so animations removed from the resources do not survive a reload. One
     * file may yield several animations and all of them are stored. A later animation with the
     * same namespace and name replaces an earlier one, in the iteration order of the map the
     * manager returns.
     */
    public static void resourceLoaderCallback(@NotNull ResourceManager resourceManager, Logger log) {
        LIBRARY_ANIMATION_MAP.clear();
        // Called with the string legends_animations and a filter that keeps entries whose
        // m_135815_() string ends in .json. The result maps each matching ResourceLocation to its
        // Resource.
        Map<ResourceLocation, Resource> resourceLocationIResourceMap = resourceManager.m_214159_("legends_animations", file -> file.m_135815_().endsWith(".json"));

        // A failure skips only its own file: the IOException handler sits inside the loop, logs
        // that file's id and moves on to the next entry.
        for (Map.Entry<ResourceLocation, Resource> entry : resourceLocationIResourceMap.entrySet()) {
            ResourceLocation id = entry.getKey();
            Resource iResource = entry.getValue();
            // Reading JSON object
            try (final InputStream inputStream = iResource.m_215507_()) {

                // Reads the whole stream as a single JSON object using the Gson instance from
                // AnimationSerializing. Only IOException is caught, so an unchecked exception from
                // parsing or conversion leaves the method and keeps the entries already put.
                final JsonObject jsonStream = AnimationSerializing.SERIALIZER.fromJson(new InputStreamReader(inputStream), JsonObject.class);

                // list of full animations
                for (KeyframeAnimation animation : AzureLibSerializer.serialize(jsonStream)) {
                    // Reads extraData under the key name and casts it to String; a value of any
                    // other type throws ClassCastException here.
                    String animName = (String) animation.extraData.get("name");

                    // The key pairs the source file's id.m_135827_() with the serialized name
                    // lowercased under Locale.ROOT, so keys do not depend on the user's locale.
                    // For example, if serializeTextToString returns Roll, the stored path is roll.
                    LIBRARY_ANIMATION_MAP.put(ResourceLocation.fromNamespaceAndPath(id.m_135827_(), PlayerAnimationRegistry.serializeTextToString(animName).toLowerCase(Locale.ROOT)), animation);
                }
            } catch (IOException e) {
                // Because e comes after the argument that fills the single placeholder, SLF4J logs
                // its stack trace along with the file id.
                log.error("Error while loading player animation: {}", id, e);
            }
        }
    }
}
