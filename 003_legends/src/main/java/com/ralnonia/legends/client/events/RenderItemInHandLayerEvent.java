/*
 * An entity event for drawing a held item through the PlayerItemInHandLayer. It carries the layer,
 * pose stack, buffer source, packed light, arm, stack and display context. Like
 * RenderItemInHandEvent, it splits into a cancelable Pre and a non-cancelable Post.
 * LegendsClientEvents forwards Pre to each LegendsAnimation.
 */
package com.ralnonia.legends.client.events;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.PlayerItemInHandLayer;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class RenderItemInHandLayerEvent extends EntityEvent {
    /**
     * Typed as LivingEntity rather than Player, so the event can describe any living entity the
     * layer draws for.
     */
    private final LivingEntity livingEntity;
    /**
     * Wildcard generics accept the layer whatever entity and model types it is parameterised with.
     */
    private final PlayerItemInHandLayer<?, ?> renderer;
    private final PoseStack matrixStack;
    private final MultiBufferSource buffer;
    private final int combinedLight;
    private final HumanoidArm side;
    private final ItemStack itemStack;
    /**
     * The ItemDisplayContext the item is drawn with, returned by getTransformType.
     */
    private final ItemDisplayContext transformType;

    public RenderItemInHandLayerEvent(LivingEntity livingEntity, PlayerItemInHandLayer<?, ?> renderer, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, HumanoidArm side, ItemStack itemStack, ItemDisplayContext transformType) {
        super(livingEntity);
        this.livingEntity = livingEntity;
        this.renderer = renderer;
        this.matrixStack = matrixStack;
        this.buffer = buffer;
        this.combinedLight = combinedLight;
        this.side = side;
        this.itemStack = itemStack;
        this.transformType = transformType;
    }

    public LivingEntity getLivingEntity() {
        return this.livingEntity;
    }

    public PlayerItemInHandLayer<?, ?> getRenderer() {
        return this.renderer;
    }

    /**
     * This is the caller's live pose stack, so any push by a handler must be matched by a pop
     * before returning.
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

    public ItemDisplayContext getTransformType() {
        return this.transformType;
    }

    @Cancelable
    public static class Pre extends RenderItemInHandLayerEvent {
        public Pre(LivingEntity livingEntity, PlayerItemInHandLayer<?, ?> renderer, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, HumanoidArm side, ItemStack itemStack, ItemDisplayContext transformType) {
            super(livingEntity, renderer, matrixStack, buffer, combinedLight, side, itemStack, transformType);
        }
    }

    /**
     * Post is not cancelable; it only reports the draw to listeners.
     */
    public static class Post extends RenderItemInHandLayerEvent {
        public Post(LivingEntity livingEntity, PlayerItemInHandLayer<?, ?> renderer, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, HumanoidArm side, ItemStack itemStack, ItemDisplayContext transformType) {
            super(livingEntity, renderer, matrixStack, buffer, combinedLight, side, itemStack, transformType);
        }
    }
}
