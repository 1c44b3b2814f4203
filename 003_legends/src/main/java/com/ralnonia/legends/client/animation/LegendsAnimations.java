/*
 * Central client registry of player animations. Named LegendsAnimation constants are built as
 * static fields, and during client setup initAll puts each one into ANIMATIONS keyed by getName().
 * Separately, resourceLoaderCallback rebuilds LIBRARY_ANIMATION_MAP from the JSON files in the
 * legends_animations resource folder. It parses each file with AnimationSerializing and
 * AzureLibSerializer into KeyframeAnimation objects keyed by namespace and lowercased name. The
 * two maps share no code path here.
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

/**
 * Subscribes on the MOD bus for mod id legendsmod, which is why the static onClientSetup receives
 * FMLClientSetupEvent.
 */
@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendsAnimations {

    /**
     * Keys come from getName(), so a later put with the same name replaces an entry.
     * THUNDERCLAP_ORIGINAL sits under "thunderclap" and THUNDERCLAP under
     * "animation.player.thunderclap", so the two don't collide.
     */
    public static final Map<String, LegendsAnimation> ANIMATIONS = Maps.newHashMap();
    /**
     * This map is cleared and refilled on each resourceLoaderCallback call. Its keys pair the
     * source file's namespace with the animation's name after serializeTextToString and
     * lowercasing.
     */
    public static final HashMap<ResourceLocation, KeyframeAnimation> LIBRARY_ANIMATION_MAP = new HashMap<>();





    /**
     * The hand-written animations take their arguments as name, type, minFrame, maxFrame and
     * interval. The aim, block and original thunderclap entries all run frames 0 to 38 with an
     * interval of 1.
     */
    public static final LegendsAnimation AIM_RIGHT_ARM = new AnimationAimRightArm("aim_right_arm", AnimationType.DEFAULT, 0, 38, 1);
    public static final LegendsAnimation AIM_LEFT_ARM = new AnimationAimLeftArm("aim_left_arm", AnimationType.DEFAULT, 0, 38, 1);
    public static final LegendsAnimation AIM_BOTH_ARMS = new AnimationAimBothArms("aim_both_arms", AnimationType.DEFAULT, 0, 38, 1);
    public static final LegendsAnimation BLOCK = new AnimationBlock("block", AnimationType.DEFAULT, 0, 38, 1);
    public static final LegendsAnimation THUNDERCLAP_ORIGINAL = new AnimationThunderclap("thunderclap", AnimationType.DEFAULT, 0, 38, 1);
    /**
     * The two spin animations run frames 0 to 1440 with an interval of 90, which is 16 intervals
     * of 90.
     */
    public static final LegendsAnimation SUPER_SPIN = new AnimationSuperSpin("super_spin", AnimationType.DEFAULT, 0, 1440, 90);
    public static final LegendsAnimation FORWARD_SPIN = new AnimationForwardSpin("forward_spin", AnimationType.DEFAULT, 0, 1440, 90);



    /**
     * The LegendsLibraryAnimation arguments are mod id, base name, duration and category. The
     * constructor prefixes the name and uses duration as maxFrame, so ROLL is keyed
     * "animation.player.roll" with a maxFrame of 15.
     */
    public static final LegendsLibraryAnimation ROLL = new LegendsLibraryAnimation("legendsmod","roll",15, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation EVADE_ONE = new LegendsLibraryAnimation("legendsmod","evade_one",30, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation EVADE_TWO = new LegendsLibraryAnimation("legendsmod","evade_two",40, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation EVADE_THREE = new LegendsLibraryAnimation("legendsmod","evade_three",35, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation FRONT_FLIP = new LegendsLibraryAnimation("legendsmod","frontflip",20, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation BACK_FLIP = new LegendsLibraryAnimation("legendsmod","backflip",20, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation FRONT_KICK = new LegendsLibraryAnimation("legendsmod","frontkick",20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    /**
     * THUNDERCLAP and THUNDERCLAP_FLYING use the AnimationThunderclapNew subclass but take the
     * same four arguments, giving the keys "animation.player.thunderclap" and
     * "animation.player.thunderclapflying".
     */
    public static final LegendsLibraryAnimation THUNDERCLAP = new AnimationThunderclapNew("legendsmod","thunderclap",38, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation THUNDERCLAP_FLYING = new AnimationThunderclapNew("legendsmod","thunderclapflying",38, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation MULTISTRIKE = new LegendsLibraryAnimation("legendsmod","multistrike",12, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation SONICPUNCH_RIGHT = new LegendsLibraryAnimation("legendsmod","sonic_punch_right",40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation SONICPUNCH_LEFT = new LegendsLibraryAnimation("legendsmod","sonic_punch_left",40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    /**
     * PRONE and SLEEP are the only entries in the IDLE category.
     */
    public static final LegendsLibraryAnimation PRONE = new LegendsLibraryAnimation("legendsmod","prone",40, LegendsPlayerAnimator.AnimationCategory.IDLE);
    public static final LegendsLibraryAnimation FLYING_KICK = new LegendsLibraryAnimation("legendsmod","flying_kick",15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation FLYING_SPIN_KICK = new LegendsLibraryAnimation("legendsmod","flying_spin_kick",22, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation GLIDING_FLIP_LEFT = new LegendsLibraryAnimation("legendsmod","gliding_flip_left",10, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation GLIDING_FLIP_RIGHT = new LegendsLibraryAnimation("legendsmod","gliding_flip_right",10, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation SWEEP_KICK = new LegendsLibraryAnimation("legendsmod","sweep_kick",18, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation SLEEP = new LegendsLibraryAnimation("legendsmod","sleep",100, LegendsPlayerAnimator.AnimationCategory.IDLE);
    public static final LegendsLibraryAnimation FLIP_RIGHT = new LegendsLibraryAnimation("legendsmod", "flip_right",15, LegendsPlayerAnimator.AnimationCategory.MOVEMENT );
    public static final LegendsLibraryAnimation FLIP_LEFT = new LegendsLibraryAnimation("legendsmod","flip_left",15, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation DOUBLE_JUMP = new LegendsLibraryAnimation("legendsmod","double_jump",11, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation SPRINT_SLIDE = new LegendsLibraryAnimation("legendsmod","sprintslide",35, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation LANDING_POSE_1 = new LegendsLibraryAnimation("legendsmod","landingposev1",12, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation LANDING_POSE_2 = new LegendsLibraryAnimation("legendsmod","landingposev2",12, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation LANDING_POSE_3 = new LegendsLibraryAnimation("legendsmod","landingposev3",12, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation LANDING_POSE_4 = new LegendsLibraryAnimation("legendsmod","landingposev4",12, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation SPEEDSTER_RUN = new LegendsLibraryAnimation("legendsmod","speedster_run",8, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation WALL_CLIMBING = new LegendsLibraryAnimation("legendsmod","wall_climb",11, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation WALL_CLIMBING_STILL = new LegendsLibraryAnimation("legendsmod","wall_climb_still",26, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation WALL_PERCH_START = new LegendsLibraryAnimation("legendsmod","wall_perch_start",5, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation WALL_PERCH = new LegendsLibraryAnimation("legendsmod","wall_perch",38, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
    public static final LegendsLibraryAnimation WALL_PERCH_2 = new LegendsLibraryAnimation("legendsmod","wall_perch_2",38, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation WALL_RUN = new LegendsLibraryAnimation("legendsmod","wall_run",6, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

    public static final LegendsLibraryAnimation BLINDSIDE_TACKLE = new LegendsLibraryAnimation("legendsmod","blindside_tackle",7, LegendsPlayerAnimator.AnimationCategory.ABILITY);

    public static final LegendsLibraryAnimation DROP_KICK = new LegendsLibraryAnimation("legendsmod","drop_kick",7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation UPPERCUT = new LegendsLibraryAnimation("legendsmod","uppercut",10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation OBLIQUE_KICK = new LegendsLibraryAnimation("legendsmod","oblique_kick",10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
    public static final LegendsLibraryAnimation THROW = new LegendsLibraryAnimation("legendsmod","throw",5, LegendsPlayerAnimator.AnimationCategory.ABILITY);







    /**
     * Client setup is where the animation constants first reach ANIMATIONS.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        initAll();
    }

    /**
     * Registers all 46 constants declared above, and no two share a name, so none overwrites
     * another. Neither the LegendsAnimation nor the LegendsLibraryAnimation constructor registers
     * anything, so a new constant needs its own init call here.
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
        init(WALL_CLIMBING);
        init(WALL_CLIMBING_STILL);
        init(WALL_PERCH_START);
        init(WALL_PERCH);
        init(WALL_PERCH_2);
        init(BLINDSIDE_TACKLE);
        init(WALL_RUN);
        init(DROP_KICK);
        init(UPPERCUT);
        init(OBLIQUE_KICK);
        init(THROW);

    }

    /**
     * This is public, so other code can add entries. put replaces any entry that has the same
     * name, and a null argument throws at getName().
     */
    public static void init(LegendsAnimation animation) {
        ANIMATIONS.put(animation.getName(), animation);
    }

    /**
     * Clears LIBRARY_ANIMATION_MAP first, so afterwards it holds only what the current resources
     * supply. Each JSON file can yield several KeyframeAnimation objects, and each one is stored
     * separately. Names that reduce to the same namespace and lowercased key overwrite each other,
     * across files too.
     */
    public static void resourceLoaderCallback(@NotNull ResourceManager manager, Logger logger) {

        LIBRARY_ANIMATION_MAP.clear();

        // The filter passes only locations whose m_135815_() ends in ".json". Other files in the
        // legends_animations folder are never opened.
        final Map<ResourceLocation, Resource> found = manager.m_214159_("legends_animations", loc -> {
            return loc.m_135815_().endsWith(".json");
        });

        for (Map.Entry<ResourceLocation, Resource> entry : found.entrySet()) {
            ResourceLocation id = entry.getKey();
            Resource res = entry.getValue();

            // Try-with-resources closes each file's stream, including when reading or parsing
            // throws.
            try (InputStream input = res.m_215507_()) {
                JsonObject json = AnimationSerializing.SERIALIZER.fromJson(new InputStreamReader(input), JsonObject.class);

                for(KeyframeAnimation animation : AzureLibSerializer.serialize(json)) {
                    // The name is read from the animation's extraData "name" entry and cast to
                    // String. Only IOException is caught below, so any other exception from
                    // parsing or the cast leaves the loop with the map partly filled.
                    String animName = (String) animation.extraData.get("name");
                    //Keys are to be id+name
                    LIBRARY_ANIMATION_MAP.put(ResourceLocation.fromNamespaceAndPath(id.m_135827_(), PlayerAnimationRegistry.serializeTextToString(animName).toLowerCase(Locale.ROOT)), animation);
                }


            } catch (IOException e) {
                // A file that fails with IOException is logged with its id and skipped, and the
                // loop moves on to the next file.
                logger.error("Error while loading player animation: {}", id, e);
            }

        }
    }

}
