/*
 * Holds a player animation's name, AnimationType and frame settings (minimum, maximum, interval),
 * and decides per player whether it is the one now playing by asking AnimationHelper. The other
 * methods are hooks for living-tick, model-setup and render events. The base class leaves every
 * hook empty so subclasses can override just the ones they need. The client-side hooks carry
 * @OnlyIn(Dist.CLIENT).
 */
package com.ralnonia.legends.client.animation;

import com.ralnonia.legends.client.events.RenderItemInHandEvent;
import com.ralnonia.legends.client.events.RenderItemInHandLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LegendsAnimation {

    private String name;
    private AnimationType type;

    private int minFrame;
    private int maxFrame;
    private int interval;


    /**
     * The values are stored as given, with no check that minFrame is below maxFrame or that
     * interval is positive.
     */
    public LegendsAnimation(String name, AnimationType type, int minFrame, int maxFrame, int interval) {
        this.name = name;
        this.type = type;
        this.minFrame = minFrame;
        this.maxFrame = maxFrame;
        this.interval = interval;
    }

    public String getName() {
        return name;
    }

    public AnimationType getType() {
        return type;
    }

    public int getMinFrame() {
        return minFrame;
    }

    public int getMaxFrame() {
        return maxFrame;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * True only when AnimationHelper's active name equals this name and either the tick is below
     * getMaxTick minus 2 or the animation is resuming. With a max tick of 38, for example, it
     * stops counting as active at tick 36 unless it is resuming.
     */
    public boolean isActive(Player player) {
        return AnimationHelper.isInAnimation(player) && AnimationHelper.getActiveAnimation(player).equals(this.name)
                && ((AnimationHelper.getAnimationTick(player) < (AnimationHelper.getMaxTick(player)-2)) || AnimationHelper.isResuming(player));
    }

    public void update(LivingEvent.LivingTickEvent event) {

    }


    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {

    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {

    }
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {

    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPre(RenderPlayerHandEvent.Pre event) {

    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {

    }

    @OnlyIn(Dist.CLIENT)
    public void renderItemInHandLayer(RenderItemInHandLayerEvent.Pre event) {

    }

    @OnlyIn(Dist.CLIENT)
    public void renderItemInHand(RenderItemInHandEvent.Post event) {

    }

}
