/*
 * Event pair around drawing the first-person arm, with one abstract base holding every field and
 * getter so that Pre and Post carry the same data. A handler written against the base can read the
 * player, the renderer, the arm side, the pose stack, the buffer source, the packed light and the
 * partial tick in either phase. Only Pre carries the Cancelable marker, so only the step before
 * the draw can be stopped; Post just follows it. The fields are final and set once in the
 * constructor, so every getter returns what the event was posted with.
 */
package com.ralnonia.legends.client.events;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Posted around drawing the player's own arm in first person: Pre before the arm is drawn
 * (canceling it skips the arm), Post after it.
 */
public abstract class RenderPlayerHandEvent extends PlayerEvent {
    /**
     * Kept beside the player that PlayerEvent holds so getPlayer can return the client player type
     * without a cast.
     */
    private final AbstractClientPlayer player;
    private final PlayerRenderer renderer;
    /**
     * Which arm this posting is about, left or right.
     */
    private final HumanoidArm side;
    /**
     * The stack the arm is drawn with; a handler that pushes a pose onto it should pop it again so
     * later drawing keeps its transform.
     */
    private final PoseStack poseStack;
    private final MultiBufferSource multiBufferSource;
    /**
     * The light value in the packed form the renderer takes, passed on unchanged.
     */
    private final int packedLight;
    /**
     * The fraction of the current tick that has passed, for blending between the last two tick
     * states.
     */
    private final float partialTicks;

    protected RenderPlayerHandEvent(AbstractClientPlayer player, PlayerRenderer renderer, HumanoidArm side, PoseStack poseStack,
            MultiBufferSource multiBufferSource, int packedLight, float partialTicks) {
        super(player);
        this.player = player;
        this.renderer = renderer;
        this.side = side;
        this.poseStack = poseStack;
        this.multiBufferSource = multiBufferSource;
        this.packedLight = packedLight;
        this.partialTicks = partialTicks;
    }

    public AbstractClientPlayer getPlayer() {
        return this.player;
    }

    public PlayerRenderer getRenderer() {
        return this.renderer;
    }

    public HumanoidArm getSide() {
        return this.side;
    }

    public PoseStack getPoseStack() {
        return this.poseStack;
    }

    public MultiBufferSource getMultiBufferSource() {
        return this.multiBufferSource;
    }

    public int getPackedLight() {
        return this.packedLight;
    }

    public float getPartialTicks() {
        return this.partialTicks;
    }

    /**
     * The marker makes this class cancelable on the event bus.
     */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class Pre extends RenderPlayerHandEvent {
        public Pre(AbstractClientPlayer player, PlayerRenderer renderer, HumanoidArm side, PoseStack poseStack,
                MultiBufferSource multiBufferSource, int packedLight, float partialTicks) {
            super(player, renderer, side, poseStack, multiBufferSource, packedLight, partialTicks);
        }
    }

    /**
     * Not cancelable, since the arm has already been drawn when it is posted.
     */
    public static class Post extends RenderPlayerHandEvent {
        public Post(AbstractClientPlayer player, PlayerRenderer renderer, HumanoidArm side, PoseStack poseStack,
                MultiBufferSource multiBufferSource, int packedLight, float partialTicks) {
            super(player, renderer, side, poseStack, multiBufferSource, packedLight, partialTicks);
        }
    }
}
