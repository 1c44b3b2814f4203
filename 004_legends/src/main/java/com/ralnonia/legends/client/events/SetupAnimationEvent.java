/*
 * An event that hands out the model being posed for one player, along with the inputs of that
 * pose, so a handler can move the model's parts. It only stores values: every field is final and
 * set once in the constructor. Changes a handler makes go straight into the PlayerModel it is
 * given, so they show in the pose that is drawn.
 */
package com.ralnonia.legends.client.events;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Posted while the player model is posed for a frame, after the game's own pose, so abilities and
 * suits can move the model's parts. Carries the pose inputs of that frame.
 */
public class SetupAnimationEvent extends PlayerEvent {
    private final AbstractClientPlayer player;
    /**
     * The same model object the event was built with, so part rotations set through it reach the
     * model itself.
     */
    private final PlayerModel<AbstractClientPlayer> playerModel;
    /**
     * The walk-cycle inputs, as passed to the model's posing.
     */
    private final float limbSwing;
    private final float limbSwingAmount;
    /**
     * A running time in ticks, suited to looping motion.
     */
    private final float ageInTicks;
    /**
     * Head yaw relative to the body, with the head pitch below it, as the renderer passes them.
     */
    private final float netHeadYaw;
    private final float headPitch;
    /**
     * The fraction of the current tick that has passed, for blending between tick states.
     */
    private final float partialTicks;

    public SetupAnimationEvent(AbstractClientPlayer player, PlayerModel<AbstractClientPlayer> playerModel, float limbSwing,
            float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float partialTicks) {
        super(player);
        this.player = player;
        this.playerModel = playerModel;
        this.limbSwing = limbSwing;
        this.limbSwingAmount = limbSwingAmount;
        this.ageInTicks = ageInTicks;
        this.netHeadYaw = netHeadYaw;
        this.headPitch = headPitch;
        this.partialTicks = partialTicks;
    }

    public AbstractClientPlayer getPlayer() {
        return this.player;
    }

    public PlayerModel<AbstractClientPlayer> getPlayerModel() {
        return this.playerModel;
    }

    public float getLimbSwing() {
        return this.limbSwing;
    }

    public float getLimbSwingAmount() {
        return this.limbSwingAmount;
    }

    public float getAgeInTicks() {
        return this.ageInTicks;
    }

    public float getNetHeadYaw() {
        return this.netHeadYaw;
    }

    public float getHeadPitch() {
        return this.headPitch;
    }

    public float getPartialTicks() {
        return this.partialTicks;
    }
}
