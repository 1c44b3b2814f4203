/*
 * Drives a player's animation state through two channels. One is the keyframe state held in the
 * LegendsPlayerProvider capability: tag, type, frame range, interval and suspended tick. The other
 * is library keyframe animations played on the ModifierLayer that LegendsClientProxy attached
 * under legendsmod:layer_loc. The plain setters skip when the same tag is already set, while the
 * force variants always overwrite, and the readers fall back to neutral values when the capability
 * is missing. Library playback and resets run directly on one side and travel as packets to
 * tracking players and the player on the other, and the same state decides whether an ability may
 * start.
 */
package com.ralnonia.legends.client.animation;

import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketResetAnimation;
import com.ralnonia.legends.network.client.ClientPacketStartAnimation;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.PacketDistributor;

public class AnimationHelper {

    /**
     * Tag written by resetFramework and returned by getActiveAnimation when the capability is
     * absent; it marks that no keyframe animation is set.
     */
    public static final String BLANK_TAG_REFERENCE = "none";
    /**
     * Stored as the suspended tick whenever no suspension is requested, and returned by
     * getSuspendedTick when the capability is absent.
     */
    public static final float BLANK_SUSPENDED_TICK = -1F;

    /**
     * Scans every registered animation and returns the first one whose name equals id. It returns
     * null when nothing matches, which resumeAnimation relies on.
     */
    public static LegendsAnimation getAnimationFromName(String id){
        for(LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()){
            if(animation.getName().equals(id)) return animation;
        }
        return null;
    }

    /**
     * Does nothing unless the animation has type LIBRARY and is a LegendsLibraryAnimation. When
     * the level's f_46443_ flag is false, the start goes out as a packet to every player tracking
     * the entity and to the entity itself, carrying the entity id, name, mod id and category.
     * Otherwise the animation is played directly on this side.
     */
    private static void tryPlayLibraryAnim(LegendsAnimation animation, LivingEntity player){
        if(animation.getType() == AnimationType.LIBRARY && animation instanceof LegendsLibraryAnimation){
            LegendsLibraryAnimation legendsLibAnim = (LegendsLibraryAnimation) animation;
            if(!player.m_9236_().f_46443_){
                LegendsNetworkManager.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(()->player),
                        new ClientPacketStartAnimation(player.m_19879_(), animation.getName(), legendsLibAnim.getModID(), legendsLibAnim.getCategory())
                );
            }else{
                playClientLibraryAnimation(legendsLibAnim, player);
            }
        }
    }

    /**
     * Returns silently when no keyframe animation is loaded under the mod id and name. The running
     * animator is replaced only in the three listed cases, so repeating a call with the same
     * animation does not restart it. For example, with stop tick 40, current tick 37 keeps playing
     * because 3 ticks remain, while 38 leaves 2 and starts the animation afresh.
     */
    @OnlyIn(Dist.CLIENT)
    private static void playClientLibraryAnimation(LegendsLibraryAnimation animation, LivingEntity player){
        KeyframeAnimation anim = LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(
                animation.getModID(),
                animation.getName()));
        if(anim == null) return;
        // The cast depends on the layer that LegendsClientProxy registered under this id.
        ModifierLayer<LegendsPlayerAnimator> layer =
                (ModifierLayer<LegendsPlayerAnimator>)((IAnimatedPlayer)player).playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
        if(layer.getAnimation() == null // first time playing animation
                ||
                layer.getAnimation().getData() != anim // play new animation
                ||
                layer.getAnimation().getStopTick() - layer.getAnimation().getCurrentTick() <= 2 // reset old animation
        ){
            layer.setAnimation(new LegendsPlayerAnimator(anim, player, animation.getCategory()));
        }

    }

    /**
     * Setting the layer's animation to null stops the library animation for this entity on this
     * side.
     */
    @OnlyIn(Dist.CLIENT)
    private static void resetClientAnimation(LivingEntity player){
        ModifierLayer<LegendsPlayerAnimator> layer =
                (ModifierLayer<LegendsPlayerAnimator>)((IAnimatedPlayer)player).playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
        layer.setAnimation(null);
    }

    /**
     * Clears the capability state first on either side. When m_5776_ is true the layer is then
     * cleared directly; otherwise a reset packet goes to trackers and the player, which requires
     * the player to be a ServerPlayer on that path.
     */
    public static void resetAnimation(Player player){
        AnimationHelper.resetFramework(player);
        if(player.m_9236_().m_5776_()){
            resetClientAnimation(player);
        }else{
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketResetAnimation(player.m_19879_()), (ServerPlayer) player);
        }
    }

    /**
     * Keyframe state is written only for Player instances. The library path runs for
     * IAnimatedPlayer entities or whenever the level's f_46443_ flag is false, so an entity that
     * is not a Player can still send the start packet.
     */
    public static void playAnimation(LivingEntity player, LegendsAnimation animation){
        if(player instanceof Player){
            setKeyframesAndType((Player) player, animation.getName(), animation.getMinFrame(), animation.getMaxFrame(), animation.getInterval(), animation.getType());
        }
        if(player instanceof IAnimatedPlayer || !player.m_9236_().f_46443_){
            tryPlayLibraryAnim(animation, player);
        }
    }

    /**
     * This method should only be used if you really know what you're doing
     */
    public static void forceAnimation(Player player, LegendsAnimation animation){
        // Goes straight to the force setter, so it restarts the ticks even when this tag is
        // already active.
        forceKeyframesAndType(player, animation.getName(), animation.getMinFrame(), animation.getMaxFrame(), animation.getInterval(), animation.getType());
    }

    /**
     * Keeps the caller's suspended tick and, unlike the two-argument overload, never touches the
     * library layer.
     */
    public static void playAnimation(Player player, LegendsAnimation animation, float suspendedTick){
        setKeyframesAndType(player, animation.getName(), animation.getMinFrame(), animation.getMaxFrame(), animation.getInterval(), suspendedTick, animation.getType());
    }

    /**
     * This method should only be used if you really know what you're doing
     */
    public static void forceAnimation(Player player, LegendsAnimation animation, float suspendedTick){
        forceKeyframesAndType(player, animation.getName(), animation.getMinFrame(), animation.getMaxFrame(), animation.getInterval(), suspendedTick, animation.getType());
    }

    /**
     * Resolves the active tag to an animation and returns when it is none or unknown. Otherwise it
     * sets the ticks from the animation's min frame, passing the stored suspended tick second and
     * -1 as the new suspended tick. The final argument is true, where every other setter here
     * passes false.
     */
    public static void resumeAnimation(Player player){
        LegendsAnimation animation = getAnimationFromName(getActiveAnimation(player));
        if(animation == null) return;
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(
                capability -> capability.setAnimationTicks(animation.getMinFrame(), getSuspendedTick(player), animation.getInterval(), BLANK_SUSPENDED_TICK, true)
        );
    }

    /**
     * This getter and those below each map one capability value, falling back to false, none, 0 or
     * -1 when the player has no capability.
     */
    public static boolean isInAnimation(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(
                ILegendsPlayer::isAnimationActive
        ).orElse(false);
    }

    public static String getActiveAnimation(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(
                ILegendsPlayer::getCurrentAnimationTag
        ).orElse(BLANK_TAG_REFERENCE);
    }

    public static float getAnimationTicks(Player player, float partialTicks) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(
                capability -> capability.getAnimationTicks(partialTicks)
        ).orElse(0F);
    }

    public static float getAnimationTick(Player player){
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(
                ILegendsPlayer::getAnimationTick
        ).orElse(0F);
    }

    public static float getMaxTick(Player player){
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(
                ILegendsPlayer::getMaxTick
        ).orElse(0F);
    }

    public static float getSuspendedTick(Player player){
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(
                ILegendsPlayer::getSuspendedTick
        ).orElse(BLANK_SUSPENDED_TICK);
    }

    public static boolean isResuming(Player player){
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(
                ILegendsPlayer::isResumingAnimation
        ).orElse(false);
    }

    /**
     * Returns at once when the capability already holds this tag, so calling this every tick does
     * not restart the ticks. When the held tag is null, only resetFramework runs on this call;
     * otherwise tag, type and ticks are written with no suspended tick.
     */
    public static void setKeyframesAndType(Player player, String tag, float minFrame, float maxFrame, float interval, AnimationType type) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(
                capability -> {
                    // same animation already set, do nothing
                    if(capability.getCurrentAnimationTag() != null && capability.getCurrentAnimationTag().equals(tag)) return;
                    // no current tag, reset the framework instead
                    if(capability.getCurrentAnimationTag() == null){
                        resetFramework(player);
                    }else{
                        capability.setCurrentTagToAnimate(tag);
                        capability.setAnimationType(type);
                        capability.setAnimationTicks(minFrame, maxFrame, interval, BLANK_SUSPENDED_TICK, false);
                    }
                }
        );
    }

    /**
     * Play animation ignoring any priority restrictions and overriding anything playing.
     */
    public static void forceKeyframesAndType(Player player, String tag, float minFrame, float maxFrame, float interval, AnimationType type) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(
                capability -> {
                    capability.setCurrentTagToAnimate(tag);
                    capability.setAnimationType(type);
                    capability.setAnimationTicks(minFrame, maxFrame, interval, BLANK_SUSPENDED_TICK, false);
                }
        );
    }

    /**
     * Follows the same skip and null rules as the overload above, but stores the caller's
     * suspended tick instead of -1.
     */
    public static void setKeyframesAndType(Player player, String tag, float minFrame, float maxFrame, float interval, float suspendedTick, AnimationType type){
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(
                capability -> {
                    // same animation already set, do nothing
                    if(capability.getCurrentAnimationTag() != null && capability.getCurrentAnimationTag().equals(tag)) return;
                    // no current tag, reset the framework instead
                    if(capability.getCurrentAnimationTag() == null){
                        resetFramework(player);
                    }else{
                        capability.setCurrentTagToAnimate(tag);
                        capability.setAnimationType(type);
                        capability.setAnimationTicks(minFrame, maxFrame, interval, suspendedTick, false);
                    }
                }
        );
    }

    /**
     * This method should only be used if you really know what you're doing
     */
    public static void forceKeyframesAndType(Player player, String tag, float minFrame, float maxFrame, float interval, float suspendedTick, AnimationType type){
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(
                capability -> {
                    capability.setCurrentTagToAnimate(tag);
                    capability.setAnimationType(type);
                    capability.setAnimationTicks(minFrame, maxFrame, interval, suspendedTick, false);
                }
        );
    }

    /**
     * Puts the capability in its idle state: tag none, type DEFAULT, min frame, max frame and
     * interval at 0, and no suspended tick.
     */
    public static void resetFramework(Player player){
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(
                capability -> {
                    capability.setCurrentTagToAnimate(BLANK_TAG_REFERENCE);
                    capability.setAnimationType(AnimationType.DEFAULT);
                    capability.setAnimationTicks(0F, 0F, 0F, BLANK_SUSPENDED_TICK,false);
                }
        );
    }

    /**
     * basicConditions requires PlayerHelper.canUseAbility to return false and six player state
     * flags to be false. conditions adds that no keyframe animation is active and that
     * EntityHelper reports no restriction. For an animated ability whose tag equals the stored
     * tag, only basicConditions apply, so its own animation does not block it. For a different
     * tag, canOverride chooses basicConditions alone; otherwise the full conditions apply.
     */
    public static boolean canPerformAbility(Player player, LegendsAbility ability){
        boolean basicConditions = !PlayerHelper.canUseAbility(player, ability)
                && !player.m_5833_()
                && !player.m_6067_()
                && !player.m_20143_()
                && !player.m_21255_()
                && !player.m_21209_()
                && !player.m_5803_();

        boolean conditions = !isInAnimation(player) && !EntityHelper.isRestricted(player, ability) && basicConditions;

        if(ability instanceof IAnimatedAbility){
            IAnimatedAbility animatedAbility = (IAnimatedAbility) ability;
            String frameworkAbility = player.getCapability(LegendsPlayerProvider.CAPABILITY).map(
                    ILegendsPlayer::getCurrentAnimationTag
            ).orElse(BLANK_TAG_REFERENCE);
            // If the player is using an animated ability, and not the one stated from animation framework.
            if(!animatedAbility.getAnimationTag(player).equals(frameworkAbility)){
                return animatedAbility.canOverride() ? basicConditions : conditions;
            }
            return basicConditions;
        }

        return conditions;
    }


    /**
     * Writes fixed constants into fields of six parts of the model, overwriting whatever values
     * those fields held before.
     */
    public static void undoCrouchAnimation(HumanoidModel<?> model){
        model.f_102810_.f_104203_ = 0F;
        model.f_102813_.f_104202_ = 0.1F;
        model.f_102814_.f_104202_ = 0.1F;

        model.f_102813_.f_104201_ = 12F;
        model.f_102814_.f_104201_ = 12F;

        model.f_102808_.f_104201_ = 0F;
        model.f_102810_.f_104201_ = 0F;

        model.f_102812_.f_104201_ = 2F;
        model.f_102811_.f_104201_ = 2F;
    }

    /**
     * True only while a keyframe animation is active and its tag equals the name of one of the
     * three aim animations.
     */
    public static boolean isAiming(Player player){
        return isInAnimation(player) && (
                AnimationHelper.getActiveAnimation(player).equals(LegendsAnimations.AIM_RIGHT_ARM.getName()) ||
                        AnimationHelper.getActiveAnimation(player).equals(LegendsAnimations.AIM_LEFT_ARM.getName()) ||
                        AnimationHelper.getActiveAnimation(player).equals(LegendsAnimations.AIM_BOTH_ARMS.getName())
        );
    }

    /**
     * True when any of three things holds: a keyframe animation is active, a library animation has
     * more than one tick left, or speed visual override ticks are above zero. A missing capability
     * counts as 0.
     */
    public static boolean overrideSpeedAnimation(Player player){
        return isInAnimation(player) || isLibraryAnimationActive(player) || player.getCapability(LegendsPlayerProvider.CAPABILITY)
                .map(capability -> capability.getSpeedVisualOverrideTicks())
                .orElse(0) > 0;
    }

    /**
     * Returns false for entities that are not IAnimatedPlayer and when no layer or animation is
     * set. A library animation counts as running while more than one tick remains: stop 40 with
     * current 38 leaves 2 and gives true, while current 39 leaves 1 and gives false.
     */
    public static boolean isLibraryAnimationActive(Player player){
        if(player instanceof IAnimatedPlayer){
            IAnimatedPlayer animatedPlayer = (IAnimatedPlayer) player;
            ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>)animatedPlayer.playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
            return layer != null && layer.getAnimation() != null &&
                    layer.getAnimation().getStopTick() - layer.getAnimation().getCurrentTick() > 1;
        }
        return false;
    }

    /**
     * Stores the count as given, and overrideSpeedAnimation treats any value above zero as active.
     */
    public static void setSpeedVisualOverride(Player player, int ticks){
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(
                capability -> capability.setSpeedVisualOverrideTicks(ticks)
        );
    }

}
