/*
 * Carries one render call of a LegendsAzEntityRenderer to listeners: the entity with its exact
 * type T, the renderer, partial tick, pose stack, buffer source and packed light. Pre and Post add
 * nothing but their type and, for Pre, cancelability, so a listener picks the phase by the class
 * it subscribes to.
 */
package com.ralnonia.legends.client.events;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzEntityRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * Posted around the drawing of an entity through a LegendsAzEntityRenderer: Pre before (cancel it
 * to skip the drawing and Post), Post after.
 */
public class RenderLivingAzSuit<T extends LivingEntity> extends EntityEvent {
    /**
     * Typed copy of the entity, so getEntity can return T where EntityEvent's version returns a
     * plain Entity.
     */
    private final T entity;
    private final LegendsAzEntityRenderer<T> renderer;
    private final float partialTick;
    private final PoseStack poseStack;
    private final MultiBufferSource multiBufferSource;
    private final int packedLight;

    public RenderLivingAzSuit(T entity, LegendsAzEntityRenderer<T> renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
        super(entity);
        this.entity = entity;
        this.renderer = renderer;
        this.partialTick = partialTick;
        this.poseStack = poseStack;
        this.multiBufferSource = multiBufferSource;
        this.packedLight = packedLight;
    }

    /**
     * Covariant override that narrows the return type to T, saving listeners a cast.
     */
    @Override
    public T getEntity() {
        return this.entity;
    }

    /**
     * The stack the drawing uses; a listener that pushes must pop before returning.
     */
    public PoseStack getPoseStack() {
        return this.poseStack;
    }

    @Cancelable
    public static class Pre<T extends LivingEntity> extends RenderLivingAzSuit<T> {
        public Pre(T entity, LegendsAzEntityRenderer<T> renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
            super(entity, renderer, partialTick, poseStack, multiBufferSource, packedLight);
        }
    }

    public static class Post<T extends LivingEntity> extends RenderLivingAzSuit<T> {
        public Post(T entity, LegendsAzEntityRenderer<T> renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
            super(entity, renderer, partialTick, poseStack, multiBufferSource, packedLight);
        }
    }
}
