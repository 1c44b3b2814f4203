/*
 * A player event that carries everything needed to draw an item in a player's hand: the renderer,
 * pose stack, buffer source, packed light, arm and stack. It splits into a Pre subclass, which is
 * cancelable, and a Post subclass, which is not. LegendsClientEvents forwards Post to each
 * LegendsAnimation.
 */
package com.ralnonia.legends.client.events;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class RenderItemInHandEvent extends PlayerEvent {
    /**
     * Held in its own field, although the superclass also receives the player, so getPlayer
     * returns AbstractClientPlayer without a cast.
     */
    private final AbstractClientPlayer player;
    private final ItemInHandRenderer renderer;
    private final PoseStack matrixStack;
    private final MultiBufferSource buffer;
    /**
     * The packed light passed to the constructor, returned unchanged by getPackedLight.
     */
    private final int combinedLight;
    private final HumanoidArm side;
    private final ItemStack itemStack;

    public RenderItemInHandEvent(AbstractClientPlayer player, ItemInHandRenderer renderer, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, HumanoidArm side, ItemStack itemStack) {
        super(player);
        this.player = player;
        this.renderer = renderer;
        this.matrixStack = matrixStack;
        this.buffer = buffer;
        this.combinedLight = combinedLight;
        this.side = side;
        this.itemStack = itemStack;
    }

    public AbstractClientPlayer getPlayer() {
        return this.player;
    }

    public ItemInHandRenderer getRenderer() {
        return this.renderer;
    }

    /**
     * This is the caller's live pose stack, so a handler that pushes must pop before returning to
     * leave the transform as it found it.
     */
    public PoseStack getPoseStack() {
        return this.matrixStack;
    }

    public MultiBufferSource getMultiBufferSource() {
        return this.buffer;
    }

    public int getPackedLight() {
        return this.combinedLight;
    }

    public HumanoidArm getSide() {
        return this.side;
    }

    public ItemStack getItemStack() {
        return this.itemStack;
    }

    @Cancelable
    public static class Pre extends RenderItemInHandEvent {
        public Pre(AbstractClientPlayer player, ItemInHandRenderer renderer, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, HumanoidArm side, ItemStack itemStack) {
            super(player, renderer, matrixStack, buffer, combinedLight, side, itemStack);
        }
    }

    /**
     * Post cannot be cancelled and only reports the draw; handlers that need to stop it must use
     * Pre.
     */
    public static class Post extends RenderItemInHandEvent {
        public Post(AbstractClientPlayer player, ItemInHandRenderer renderer, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, HumanoidArm side, ItemStack itemStack) {
            super(player, renderer, matrixStack, buffer, combinedLight, side, itemStack);
        }
    }
}
