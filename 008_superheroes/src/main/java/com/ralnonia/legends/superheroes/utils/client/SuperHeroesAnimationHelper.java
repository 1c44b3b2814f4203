/*
 * Helpers for web-swinging animations on both sides. The client-only checks read the animation on
 * the player animator layer legendsmod:layer_loc and compare its data, by reference, with entries
 * looked up in the library animation map, while canVisuallyWebFling and canShowSustainedDive work
 * from the active animation name. Swing and flip indices are kept in the web swing capability, and
 * playReleaseFlip chooses a flip from motion and input before playing it. Sounds are played only
 * on the server, with a rolling release counter and a swing-sound cooldown kept in the player's
 * persistent data.
 */
package com.ralnonia.legends.superheroes.utils.client;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.webswing.IWebSwing;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SuperHeroesAnimationHelper {
    /**
     * True when the flip, dive or tuck check holds, or when the layer plays swing kick, ceiling
     * hang or perch land. Players without the animator interface or without the layer give false.
     */
    @OnlyIn(Dist.CLIENT)
    public static boolean hasAuthoredTraversalPose(Player player) {
        if (isPlayingSwingFlip(player) || isPlayingSpiderDive(player)
                || isPlayingInvertedTuck(player)) return true;
        if (player instanceof IAnimatedPlayer){
            //checking if animation is playing
            ModifierLayer<?> modifierLayer = (ModifierLayer<?>) ((IAnimatedPlayer) player).playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod","layer_loc"));

            if(modifierLayer == null) return false;
            // Only an active LegendsPlayerAnimator counts; any other animation type on the layer
            // falls through to false.
            if(modifierLayer.getAnimation() instanceof LegendsPlayerAnimator animation && animation.isActive()) {
                return animation.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                        ResourceLocation.fromNamespaceAndPath("legends_superheroes", SuperHeroesAnimations.SWING_KICK.getName()))
                        || animation.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                        ResourceLocation.fromNamespaceAndPath("legends_superheroes", SuperHeroesAnimations.CEILING_HANG.getName()))
                        || animation.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                        ResourceLocation.fromNamespaceAndPath("legends_superheroes", SuperHeroesAnimations.PERCH_LAND.getName()));
            }
        }
        return false;
    }

    /**
     * True only while the third web sling clip is active on the layer; getWebSwingAttachedHand
     * treats this pose as left-handed.
     */
    @OnlyIn(Dist.CLIENT)
    public static boolean isPlayingInvertedTuck(Player player) {
        if (player instanceof IAnimatedPlayer) {
            ModifierLayer<?> modifierLayer = (ModifierLayer<?>) ((IAnimatedPlayer) player)
                    .playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
            return modifierLayer != null
                    && modifierLayer.getAnimation() instanceof LegendsPlayerAnimator animation
                    && animation.isActive()
                    && animation.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                    ResourceLocation.fromNamespaceAndPath("legends_superheroes",
                            SuperHeroesAnimations.WEBSLING_SLING_3.getName()));
        }
        return false;
    }

    /**
     * Either the spider dive or the roof dive counts as diving.
     */
    @OnlyIn(Dist.CLIENT)
    public static boolean isPlayingSpiderDive(Player player) {
        if (player instanceof IAnimatedPlayer) {
            ModifierLayer<?> modifierLayer = (ModifierLayer<?>) ((IAnimatedPlayer) player)
                    .playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
            return modifierLayer != null
                    && modifierLayer.getAnimation() instanceof LegendsPlayerAnimator animation
                    && animation.isActive()
                    && (animation.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                    ResourceLocation.fromNamespaceAndPath("legends_superheroes",
                            SuperHeroesAnimations.SPIDER_DIVE.getName()))
                    || animation.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                    ResourceLocation.fromNamespaceAndPath("legends_superheroes",
                            SuperHeroesAnimations.ROOF_DIVE.getName())));
        }
        return false;
    }

    /**
     * Needs the capability's dive-ready flag, plus either a state where fling visuals are allowed
     * or a spider dive already running by name. A player without the capability gets false.
     */
    public static boolean canShowSustainedDive(Player player) {
        return player.getCapability(WebSwingProvider.CAPABILITY)
                .map(IWebSwing::isDivePoseReady).orElse(false)
                && (canVisuallyWebFling(player)
                || AnimationHelper.getActiveAnimation(player).equals(SuperHeroesAnimations.SPIDER_DIVE.getName()));
    }

    /**
     * Name-based counterpart of isPlayingSwingFlip, for callers that only have an animation name;
     * flip names are matched through SwingAnimationNames.isFlip.
     */
    public static boolean isSwingFlipTag(String animationName) {
        return SwingAnimationNames.isFlip(animationName)
                || "animation.player.web_zip_spin_loop".equals(animationName)
                || SuperHeroesAnimations.PERCH_ZIP_LAUNCH.getName().equals(animationName)
                || SuperHeroesAnimations.WALLRUN_EDGE_LEAP.getName().equals(animationName);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isPlayingSwingFlip(Player player) {
        if (player instanceof IAnimatedPlayer){
            ModifierLayer<?> modifierLayer = (ModifierLayer<?>) ((IAnimatedPlayer) player).playerAnimator_getAnimation(
                    ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));

            if (modifierLayer != null
                    && modifierLayer.getAnimation() instanceof LegendsPlayerAnimator animation
                    && animation.isActive()) {
                // The edge leap, zip spin loop and perch zip launch clips also count as swing
                // flips.
                if (animation.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                        ResourceLocation.fromNamespaceAndPath("legends_superheroes", SuperHeroesAnimations.WALLRUN_EDGE_LEAP.getName()))
                        || animation.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                        ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animation.player.web_zip_spin_loop"))
                        || animation.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                        ResourceLocation.fromNamespaceAndPath("legends_superheroes", SuperHeroesAnimations.PERCH_ZIP_LAUNCH.getName()))) {
                    return true;
                }
                // Tries flip(1) up to and including flip(n), where n is the number of Clip values,
                // so flip(0) is never checked.
                for (int i = 1; i <= SwingAnimationNames.Clip.values().length; i++){
                    if (animation.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                            ResourceLocation.fromNamespaceAndPath("legends_superheroes", SwingAnimationNames.flip(i)))){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Falls back to index 0 when the player has no web swing capability.
     */
    public static int getWebSwingingAnimationIndex(Player player){
        return player.getCapability(WebSwingProvider.CAPABILITY).map(
                IWebSwing::getWebSwingAnimationIndex).orElse(0);
    }

    public static HumanoidArm getWebSwingAttachedHand(Player player) {
        // While the inverted tuck plays on the client, the web is always drawn from the left arm,
        // whatever the index.
        if (player.m_9236_().f_46443_ && isPlayingInvertedTuck(player)) {
            return HumanoidArm.LEFT;
        }
        int index = getWebSwingingAnimationIndex(player);
        // Index 1 or any index above 3 keeps the arm from m_5737_, while 0, 2 and 3 take its
        // m_20828_ counterpart. A player without the capability reads index 0 and so gets the
        // counterpart.
        HumanoidArm attachedHand = index == 1 || index > 3
                ? player.m_5737_() : player.m_5737_().m_20828_();
        return attachedHand;
    }

    /**
     * Does nothing when the capability is absent.
     */
    public static void setWebSwingAnimation(Player player, int selectedAnimation){
        player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(
                cap -> cap.setWebSwingAnimation(selectedAnimation));
    }

    public static int getWebSlingFlipIndex(Player player){
        return player.getCapability(WebSwingProvider.CAPABILITY).map(
                IWebSwing::getWebFlingFlipAnimationIndex).orElse(0);
    }

    /**
     * Plays the aerial clip for the stored flip index on both sides; only the sound below is
     * limited to the server and throttled per player.
     */
    public static void playWebSlingFlipAnimation(Player player){
        LegendsLibraryAnimation animation = SuperHeroesAnimations.webAerialAnimation(getWebSlingFlipIndex(player));
        AnimationHelper.playAnimation(player, animation);
        if (!player.m_9236_().f_46443_) {
            long now = player.m_9236_().m_46467_();
            String cooldownKey = "legends_superheroes.next_air_animation_sound";
            // The stored value is the earliest level time at which the next swing sound may play.
            if (now >= player.getPersistentData().m_128454_(cooldownKey)) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.06F, 1.05F);
                // Tricks push the next sound 40 ahead and other clips 12, so a plain flip played
                // at time 1000 blocks the sound until 1012.
                player.getPersistentData().m_128356_(cooldownKey, now +
                        (SwingAnimationNames.isTrick(animation.getName()) ? 40 : 12));
            }
        }
    }

    /**
     * Uses the player's current motion as the launch motion.
     */
    public static void playReleaseFlip(Player player) {
        playReleaseFlip(player, player.m_20184_());
    }

    public static void playReleaseFlip(Player player, Vec3 observedMotion) {
        // Release pose is picked from the launch motion, the swing input and a rolling sequence counter.
        Vec3 velocity = observedMotion;
        Vec3 look = player.m_20154_();
        // Horizontal projection of motion onto the look direction: velocity (0.6, y, 0.8) with
        // look (0, y, 1) gives 0.8, and moving backwards gives a negative value.
        double forwardSpeed = velocity.f_82479_ * look.f_82479_ + velocity.f_82481_ * look.f_82481_;
        // Read before the increment, so this call uses the old count and the next release sees one
        // higher, which lets releaseIndex rotate through poses.
        int sequence = player.getPersistentData().m_128451_("legends_superheroes.release_flip_sequence");
        player.getPersistentData().m_128405_("legends_superheroes.release_flip_sequence", sequence + 1);
        int index = SwingAnimationNames.releaseIndex(
                WebShootersAbility.getSwingForwardInput(player),
                WebShootersAbility.getSwingStrafeInput(player), velocity.m_165924_(),
                velocity.f_82480_, forwardSpeed, look.f_82480_, sequence);
        // Without the capability nothing is stored, but the chosen animation still plays.
        player.getCapability(WebSwingProvider.CAPABILITY)
                .ifPresent(cap -> cap.setWebFlingFlipAnimation(index));
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.webAerialAnimation(index));
        // Unlike the flip sound in playWebSlingFlipAnimation, this detach sound has no cooldown.
        if (!player.m_9236_().f_46443_) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.DETACH_WEB_WHOOSH, 0.8F, 1.0F);
        }
    }

    /**
     * Unanimated players and the two aiming poses always allow fling visuals. Any other animation
     * allows them only if it is one of the traversal clips checked below.
     */
    public static boolean canVisuallyWebFling(Player player) {
        String animation = AnimationHelper.getActiveAnimation(player);
        if (!AnimationHelper.isInAnimation(player) ||
                animation.equals(SuperHeroesAnimations.AIM_WEB_SLING_RIGHT_ARM.getName()) ||
                animation.equals(SuperHeroesAnimations.AIM_WEB_SLING_LEFT_ARM.getName())) return true;

        // Flip tags plus slingshot, slingshot air, swing kick and perch land form the traversal
        // set. In the return, the side check comes before hasActiveLibraryPose, so that
        // client-only method is reached only on the client.
        boolean isWebFlingFlipAnimation = isSwingFlipTag(animation) ||
                animation.equals(SuperHeroesAnimations.SPIDER_SLINGSHOT.getName()) ||
                animation.equals(SuperHeroesAnimations.SPIDER_SLINGSHOT_AIR.getName()) ||
                animation.equals(SuperHeroesAnimations.SWING_KICK.getName()) ||
                animation.equals(SuperHeroesAnimations.PERCH_LAND.getName());

        // Traversal animations only allow it on the client while no library pose is active.
        return isWebFlingFlipAnimation && player.m_9236_().f_46443_
                && !hasActiveLibraryPose(player);
    }

    /**
     * Unlike the other layer checks, any active animation on the layer counts, whatever its type
     * or data.
     */
    @OnlyIn(Dist.CLIENT)
    private static boolean hasActiveLibraryPose(Player player) {
        if (player instanceof IAnimatedPlayer animatedPlayer) {
            ModifierLayer<?> modifierLayer = (ModifierLayer<?>) animatedPlayer
                    .playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
            return modifierLayer != null && modifierLayer.getAnimation() != null
                    && modifierLayer.getAnimation().isActive();
        }
        return false;
    }

}
