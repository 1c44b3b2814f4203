/*
 * Forge event types that hand the state of one entity render call to listeners. The base class
 * holds the pose stack, buffer source, packed light and partial ticks, and each nested type adds
 * what its own call site has. Player and Armor.Pre are cancelable, so a listener can stop what
 * follows them; Armor.Post is not. ArmorVisibility is a plain Event with no entity attached,
 * carrying only the armor model and the slot. These types only hold values, so posting them and
 * acting on a cancel is left to the code that builds them.
 */
package com.ralnonia.legends.client.events;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Events for drawing the layers of an entity: the player's own layers, and the armor layer before
 * (cancelable, which skips the armor) and after it is drawn.
 */
public class RenderLayerEvent extends EntityEvent {
    /**
     * The stack is held by reference, so a listener that pushes onto it must pop before returning,
     * or the rest of the render draws shifted.
     */
    private final PoseStack poseStack;
    private final MultiBufferSource buffer;
    /**
     * Block and sky light packed into one int, in the same form as the value
     * FullBrightTextureSheetParticle returns.
     */
    private final int packedLight;
    /**
     * Fraction of the way from the last tick to the next, for interpolating positions and angles.
     */
    private final float partialTicks;

    /**
     * super(entity) makes the entity reachable through EntityEvent's getEntity; subclasses keep
     * their own typed field as well.
     */
    public RenderLayerEvent(Entity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        super(entity);
        this.poseStack = poseStack;
        this.buffer = buffer;
        this.packedLight = packedLight;
        this.partialTicks = partialTicks;
    }

    public PoseStack getPoseStack() {
        return this.poseStack;
    }

    public MultiBufferSource getMultiBufferSource() {
        return this.buffer;
    }

    public int getPackedLight() {
        return this.packedLight;
    }

    public float getPartialTicks() {
        return this.partialTicks;
    }

    /**
     * Posted while a player's layers are drawn.
     */
    @Cancelable
    public static class Player extends RenderLayerEvent {
        /**
         * Kept with its exact type so getPlayer needs no cast from the plain Entity that
         * EntityEvent holds.
         */
        private final net.minecraft.world.entity.player.Player player;

        public Player(net.minecraft.world.entity.player.Player player, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
            super(player, poseStack, buffer, packedLight, partialTicks);
            this.player = player;
        }

        public net.minecraft.world.entity.player.Player getPlayer() {
            return this.player;
        }
    }

    /**
     * Posted around the armor layer of a living entity, with the pose inputs of that render call.
     */
    public static class Armor extends RenderLayerEvent {
        /**
         * Public as well as returned by getLivingEntity; both give the same object that was passed
         * to super.
         */
        public final LivingEntity livingEntity;
        /**
         * Held with the raw type, so a listener must cast to reach a typed model.
         */
        private final LivingEntityRenderer renderer;
        /**
         * These keep the pose inputs of the call; partialTicks, which the constructor takes
         * between limbSwingAmount and ageInTicks, goes to the base class instead.
         */
        private final float limbSwing;
        private final float limbSwingAmount;
        private final float ageInTicks;
        private final float netHeadYaw;
        private final float headPitch;

        /**
         * Callers must mind the order: partialTicks comes eighth, after limbSwingAmount, not right
         * after packedLight as in the base constructor.
         */
        public Armor(LivingEntityRenderer renderer, LivingEntity livingEntity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            super(livingEntity, poseStack, buffer, packedLight, partialTicks);
            this.livingEntity = livingEntity;
            this.renderer = renderer;
            this.limbSwing = limbSwing;
            this.limbSwingAmount = limbSwingAmount;
            this.ageInTicks = ageInTicks;
            this.netHeadYaw = netHeadYaw;
            this.headPitch = headPitch;
        }

        public LivingEntity getLivingEntity() {
            return this.livingEntity;
        }

        public LivingEntityRenderer getRenderer() {
            return this.renderer;
        }

        /**
         * Canceling it skips the armor of this entity for this render.
         */
        @Cancelable
        public static class Pre extends Armor {
            /**
             * Only forwards its arguments; Pre and Post differ only in their type and in Pre being
             * cancelable.
             */
            public Pre(LivingEntityRenderer renderer, LivingEntity livingEntity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                super(renderer, livingEntity, poseStack, buffer, packedLight, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
            }
        }

        /**
         * Not cancelable: by the time it is posted the armor has been drawn, so there is nothing
         * left to skip.
         */
        public static class Post extends Armor {
            public Post(LivingEntityRenderer renderer, LivingEntity livingEntity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                super(renderer, livingEntity, poseStack, buffer, packedLight, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
            }
        }

        /**
         * Posted after the armor model's part visibility is set for a slot, so listeners can
         * change it.
         */
        public static class ArmorVisibility extends Event {
            /**
             * Changes a listener makes go to this model object itself, not to a copy held by the
             * event, so the next listener sees them.
             */
            private final HumanoidModel<?> model;
            /**
             * The slot the visibility was set for, so a listener can act on one slot only, such as
             * the head.
             */
            private final EquipmentSlot slot;

            public ArmorVisibility(HumanoidModel<?> model, EquipmentSlot slot) {
                this.model = model;
                this.slot = slot;
            }

            public HumanoidModel<?> getModel() {
                return this.model;
            }

            public EquipmentSlot getSlot() {
                return this.slot;
            }
        }
    }
}
