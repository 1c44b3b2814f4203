/*
 * Carries the state of one first-person arm draw of a suit to listeners: the hand, pose stack,
 * buffer source, packed light, partial tick, interpolated pitch, swing and equip progress, and the
 * stack in that hand. It extends Event directly rather than an entity event, so no entity rides
 * with it.
 */
package com.ralnonia.legends.client.events;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted before an arm of an AzureLib suit is drawn in first person; canceling it skips that arm.
 */
@Cancelable
public class RenderLivingAzSuitHand extends Event {
    /**
     * Which hand's arm is about to be drawn.
     */
    private final InteractionHand hand;
    private final PoseStack poseStack;
    private final MultiBufferSource multiBufferSource;
    private final int packedLight;
    private final float partialTick;
    private final float interpolatedPitch;
    private final float swingProgress;
    private final float equipProgress;
    private final ItemStack itemStack;

    public RenderLivingAzSuitHand(InteractionHand hand, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, float partialTick, float interpolatedPitch, float swingProgress, float equipProgress, ItemStack itemStack) {
        this.hand = hand;
        this.poseStack = poseStack;
        this.multiBufferSource = multiBufferSource;
        this.packedLight = packedLight;
        this.partialTick = partialTick;
        this.interpolatedPitch = interpolatedPitch;
        this.swingProgress = swingProgress;
        this.equipProgress = equipProgress;
        this.itemStack = itemStack;
    }

    /**
     * If the listener does not cancel, any transform it leaves on this stack moves the arm, so
     * pushes and pops must pair up.
     */
    public PoseStack getPoseStack() {
        return this.poseStack;
    }

}
