/*
 * Reroutes humanoid armor drawing so Legends armor can be tinted, drawn through AzureLib
 * renderers, faded for stealth and offset on display mannequins. The HEAD and RETURN hooks on
 * render post Pre and Post armor events and hold the limb-swing and head-angle arguments in fields
 * for one entity's armor pass. The HEAD and RETURN hooks on renderArmorPiece likewise hold the
 * entity, slot, stack and base model for one piece. The renderModel redirects read those fields,
 * because the redirected call does not receive them, and send drawing into legends$renderModel,
 * which picks a render type and hands the model to DetachedParts. Part moves made for display are
 * undone in finally blocks, so later renders see the parts unchanged.
 */
package com.ralnonia.legends.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.effects.DetachedParts;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.StealthVisualState;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.PortraitPose;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import javax.annotation.Nullable;

import mod.azure.azurelib.render.armor.AzArmorModel;
import mod.azure.azurelib.render.armor.AzArmorRenderer;
import mod.azure.azurelib.render.armor.AzArmorRendererRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidArmorLayer.class)
public abstract class HumanoidArmorLayerMixin<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {

    public HumanoidArmorLayerMixin(RenderLayerParent<T, M> entityRendererIn) {
        super(entityRendererIn);
    }
    
    // hold on to inputs for my own render method
    @Unique
    private T legends$currentEntity;
    @Unique
    private EquipmentSlot legends$currentSlot;
    /**
     * Starts as ItemStack.f_41583_ rather than null and is reset to it after each piece, so the
     * redirect's stack.m_41619_() check is never made on a field left null by this class.
     */
    @Unique
    private ItemStack legends$currentStack = ItemStack.f_41583_;
    @Unique
    private A legends$currentBaseModel;
    /**
     * Copies of the render arguments, set in onPreRender and zeroed in onPostRender.
     * legends$renderModel feeds them to a LegendsHumanoidModel's m_6973_ because the armor-piece
     * calls do not carry them.
     */
    @Unique
    private float legends$pLimbSwing, legends$pLimbSwingAmount, legends$pAgeInTicks, legends$pNetHeadYaw, legends$pHeadPitch;

    @Inject(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/entity/LivingEntity;FFFFFF)V", at = @At("HEAD"), cancellable = true)
    public void onPreRender(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci){
        // Only entities whose renderer is a LivingEntityRenderer get events; for any other
        // renderer the hook returns without posting or storing anything.
        EntityRenderer<? super T> renderer = Minecraft.m_91087_().m_91290_().m_114382_(entity);
        if(!(renderer instanceof LivingEntityRenderer)) {
            return;
        }
        RenderLayerEvent.Armor.Pre event  = new RenderLayerEvent.Armor.Pre((LivingEntityRenderer) renderer, entity, poseStack, buffer, packedLight, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        MinecraftForge.EVENT_BUS.post(event);
        // A cancelled Pre stops the whole armor pass for this entity, and the limb fields are then
        // left as they were.
        if(event.isCanceled()) {
            ci.cancel();
        }
        else{
            legends$pLimbSwing = limbSwing;
            legends$pLimbSwingAmount = limbSwingAmount;
            legends$pAgeInTicks = ageInTicks;
            legends$pNetHeadYaw = netHeadYaw;
            legends$pHeadPitch = headPitch;
        }
    }

    @Inject(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/entity/LivingEntity;FFFFFF)V", at = @At("RETURN"), cancellable = true)
    public void onPostRender(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci){
        EntityRenderer<? super T> renderer = Minecraft.m_91087_().m_91290_().m_114382_(entity);
        if(!(renderer instanceof LivingEntityRenderer)) {
            return;
        }
        RenderLayerEvent.Armor.Post event  = new RenderLayerEvent.Armor.Post((LivingEntityRenderer) renderer, entity, poseStack, buffer, packedLight, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        MinecraftForge.EVENT_BUS.post(event);
        // Zeroing after the pass means a later renderModel call outside a render call sees zeros
        // rather than the last entity's angles.
        legends$pLimbSwing = 0;
        legends$pLimbSwingAmount = 0;
        legends$pAgeInTicks = 0;
        legends$pNetHeadYaw = 0;
        legends$pHeadPitch = 0;
    }

    @Inject(method = "setPartVisibility(Lnet/minecraft/client/model/HumanoidModel;Lnet/minecraft/world/entity/EquipmentSlot;)V", at = @At("RETURN"))
    public void onSetArmorVisibility(A modelIn, EquipmentSlot slotIn, CallbackInfo ci){
        // Posted at RETURN, after the target method has run for slotIn, so listeners act on the
        // same model after its part settings for that slot.
        RenderLayerEvent.Armor.ArmorVisibility event  = new RenderLayerEvent.Armor.ArmorVisibility(modelIn, slotIn);
        MinecraftForge.EVENT_BUS.post(event);
    }
    
    @Inject(method = "renderArmorPiece", at = @At("HEAD"))
    private void legends$captureArmorPiece(PoseStack poseStack, MultiBufferSource buffer, T entity,
            EquipmentSlot slot, int packedLight, A baseModel, CallbackInfo ci) {
        this.legends$currentEntity = entity;
        this.legends$currentSlot = slot;
        // The stack is read from the entity for this slot here because the redirected renderModel
        // call only receives the ArmorItem.
        this.legends$currentStack = entity.m_6844_(slot);
        this.legends$currentBaseModel = baseModel;
    }

    @Inject(method = "renderArmorPiece", at = @At("RETURN"))
    private void legends$clearArmorPiece(PoseStack poseStack, MultiBufferSource buffer, T entity,
            EquipmentSlot slot, int packedLight, A baseModel, CallbackInfo ci) {
        // Clearing at RETURN stops a later redirect from drawing with the previous piece's entity
        // or model; the null checks in redirectVanillaRender rely on this.
        this.legends$currentEntity = null;
        this.legends$currentSlot = null;
        this.legends$currentStack = ItemStack.f_41583_;
        this.legends$currentBaseModel = null;
    }

    // Forge variant: replaces the third renderModel call
    @Redirect(method = "renderArmorPiece", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/renderer/entity/layers/HumanoidArmorLayer;renderModel(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/item/ArmorItem;Lnet/minecraft/client/model/Model;ZFFFLnet/minecraft/resources/ResourceLocation;)V",
            ordinal = 2), require = 0)
    private void redirectVanillaRender(HumanoidArmorLayer instance, PoseStack poseStack, MultiBufferSource buffer,
            int packedLight, ArmorItem armorItem, Model model, boolean usesInnerModel,
            float red, float green, float blue, ResourceLocation armorResource) {
        T entity = this.legends$currentEntity;
        EquipmentSlot slot = this.legends$currentSlot;
        ItemStack stack = this.legends$currentStack;
        A baseModel = this.legends$currentBaseModel;

        // If any captured input is missing or the stack is empty, it falls back to
        // legends$renderModel with the colours it was passed and no shine.
        if (entity == null || slot == null || stack.m_41619_() || baseModel == null) {
            legends$renderModel(poseStack, buffer, packedLight, armorItem, model, red, green, blue, armorResource, false);
            return;
        }

        // Items with an AzureLib armor renderer skip the vanilla model: baseModel's parts are
        // offset, m_102872_ copies baseModel onto the AzureLib model, and that model is drawn at
        // white (1, 1, 1) with the stealth opacity as alpha, ignoring the passed colours.
        AzArmorRenderer azRenderer = AzArmorRendererRegistry.getOrNull(stack.m_41720_());
        if (azRenderer != null) {
            float[][] originalPositions = legends$applyDisplayPartOffsets(entity, baseModel);
            try {
                AzArmorModel<?> armorModel = azRenderer.rendererPipeline().armorModel();
                azRenderer.prepForRender(entity, stack, slot, baseModel);
                baseModel.m_102872_(armorModel);
                float opacity = legends$getStealthOpacity(entity);
                armorModel.m_7695_(poseStack, null, packedLight, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, opacity);
            } finally {
                // The finally block restores the parts even if drawing throws, so a mannequin's
                // offsets do not stay on the base model.
                legends$restorePartPositions(baseModel, originalPositions);
            }
            return;
        }

        // For all other items the offsets go onto the armor model itself rather than baseModel.
        float[][] originalPositions = legends$applyDisplayPartOffsets(entity, model);
        try {
            if (armorItem instanceof LegendsArmorItem legendsArmorItem) {
                // Shiny Legends armor is tinted with the suit's shiny colour, each channel divided
                // by 255; a colour of (255, 128, 0) gives 1.0, about 0.502 and 0.0. All other
                // armor on this path is drawn at white, ignoring the passed colours.
                if (LegendsArmorItem.isShiny(stack)) {
                    legends$renderModel(poseStack, buffer, packedLight, armorItem, model,
                            legendsArmorItem.getSuit().getShinyColor().getRed() / 255F,
                            legendsArmorItem.getSuit().getShinyColor().getGreen() / 255F,
                            legendsArmorItem.getSuit().getShinyColor().getBlue() / 255F,
                            armorResource, true);
                } else {
                    legends$renderModel(poseStack, buffer, packedLight, armorItem, model, 1, 1, 1, armorResource, false);
                }
            } else {
                legends$renderModel(poseStack, buffer, packedLight, armorItem, model, 1, 1, 1, armorResource, false);
            }
        } finally {
            legends$restorePartPositions(model, originalPositions);
        }
    }

    @Unique
    private static float[][] legends$applyDisplayPartOffsets(LivingEntity entity, Model model) {
        if (!entity.getPersistentData().m_128471_("LegendsDisplayMannequin") || !(model instanceof HumanoidModel<?> humanoid)) {
            return null;
        }

        // Part indices follow the legends$parts order, which both the stored keys and the Steve
        // shift depend on.
        ModelPart[] parts = legends$parts(humanoid);
        float[][] original = new float[parts.length][6];
        boolean steveDisplay = entity.getPersistentData().m_128471_("LegendsDisplaySteve");
        for (int part = 0; part < parts.length; part++) {
            ModelPart modelPart = parts[part];
            original[part][0] = modelPart.f_104200_;
            original[part][1] = modelPart.f_104201_;
            original[part][2] = modelPart.f_104202_;
            original[part][3] = modelPart.f_104203_;
            original[part][4] = modelPart.f_104204_;
            original[part][5] = modelPart.f_104205_;

            // Keys join the part index and an axis digit: with LegendsDisplayPart20 = 3,
            // LegendsDisplayPart21 = 2 and LegendsDisplayPart22 = 1, part 2 moves its X by -3, its
            // Y by -2 and its Z by +1.
            int offsetX = entity.getPersistentData().m_128451_("LegendsDisplayPart" + part + "0");
            int offsetY = entity.getPersistentData().m_128451_("LegendsDisplayPart" + part + "1");
            int offsetZ = entity.getPersistentData().m_128451_("LegendsDisplayPart" + part + "2");
            modelPart.f_104200_ -= offsetX;
            modelPart.f_104201_ -= offsetY;
            modelPart.f_104202_ += offsetZ;

            // Extra shift for the Steve-style display
            if (steveDisplay) {
                // With LegendsDisplaySteve set, part 0 has 1.14 more subtracted from Y and every
                // other part 0.14, while parts 4 and 5 move 0.1 on X in opposite directions.
                modelPart.f_104201_ -= part == 0 ? 1.14f : 0.14f;
                if (part == 4) modelPart.f_104200_ -= 0.1f;
                if (part == 5) modelPart.f_104200_ += 0.1f;
            }
        }
        // Only armor stands with LegendsGuildPortrait also get PortraitPose applied, after the
        // offsets.
        if (entity instanceof ArmorStand stand && entity.getPersistentData().m_128471_("LegendsGuildPortrait")) {
            PortraitPose.apply(stand, humanoid);
        }
        // Keep the hat in line with the moved head.
        humanoid.f_102809_.m_104315_(humanoid.f_102808_);
        return original;
    }

    @Unique
    private static void legends$restorePartPositions(Model model, float[][] original) {
        if (original == null || !(model instanceof HumanoidModel<?> humanoid)) {
            return;
        }
        ModelPart[] parts = legends$parts(humanoid);
        for (int part = 0; part < parts.length; part++) {
            parts[part].m_104227_(original[part][0], original[part][1], original[part][2]);
            parts[part].f_104203_ = original[part][3];
            parts[part].f_104204_ = original[part][4];
            parts[part].f_104205_ = original[part][5];
        }
        humanoid.f_102809_.m_104315_(humanoid.f_102808_);
    }

    @Unique
    private static ModelPart[] legends$parts(HumanoidModel<?> model) {
        // A new array on each call, in a fixed order that the save, shift and restore loops all
        // index by; reordering it changes which stored offsets apply to which part.
        return new ModelPart[]
        {
            model.f_102808_, model.f_102810_, model.f_102811_,
            model.f_102812_, model.f_102813_, model.f_102814_
        };
    }

    /**
     * Shadowed so the String-based redirect can resolve a texture; under Mixin the target class's
     * own method runs, not this body.
     */
    @Shadow
    public ResourceLocation getArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, @Nullable String type) {
        return null;
    }
    /**
     * Targets the third call of the renderModel overload that takes a String type; with require =
     * 0, loading goes on where that overload is absent. It passes the original colours through,
     * never marks shine, and resolves the texture from the captured entity, stack and slot.
     */
    @Redirect(method = "renderArmorPiece", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/entity/layers/HumanoidArmorLayer;renderModel(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/item/ArmorItem;Lnet/minecraft/client/model/Model;ZFFFLjava/lang/String;)V", ordinal = 2), require = 0)
    private void customLegendsRenderFabric(HumanoidArmorLayer instance, PoseStack poseStack, MultiBufferSource buffer, int packedLight, ArmorItem pArmorItem, Model pModel, boolean pLegging, float pRed, float pGreen, float pBlue, String type) {
        legends$renderModel(poseStack, buffer, packedLight, pArmorItem, pModel, pRed, pGreen, pBlue, getArmorResource(this.legends$currentEntity, this.legends$currentStack, this.legends$currentSlot, type), false);
    }

    @Unique
    public void legends$renderModel(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, ArmorItem pArmorItem, Model pModel, float pRed, float pGreen, float pBlue, ResourceLocation armorResource, boolean shiny) {
        // A null current entity gives opacity 1, since the stealth lookup only applies to
        // AbstractClientPlayer.
        float opacity = legends$getStealthOpacity(this.legends$currentEntity);
        VertexConsumer vertexConsumer;
        // Render type order: any opacity below 1 wins, even over shine; then shiny or plain
        // Legends armor; any other item uses m_110431_.
        if (opacity < 1f) {
            vertexConsumer = pBuffer.m_6299_(RenderType.m_110473_(armorResource));
        } else if (pArmorItem instanceof LegendsArmorItem) {
            if (shiny) {
                vertexConsumer = pBuffer.m_6299_(LegendsRenderTypes.getShiny(armorResource));
            } else {
                vertexConsumer = pBuffer.m_6299_(RenderType.m_110458_(armorResource));
            }
        } else {
            vertexConsumer = pBuffer.m_6299_(RenderType.m_110431_(armorResource));
        }
        // LegendsHumanoidModel instances get the stored limb and head values, and then m_102872_
        // is called on the current base model with this model; armor stands skip both steps.
        if (pModel instanceof LegendsHumanoidModel legendsModel && !(this.legends$currentEntity instanceof ArmorStand)) {
            legendsModel.m_6973_(this.legends$currentEntity, this.legends$pLimbSwing, this.legends$pLimbSwingAmount, this.legends$pAgeInTicks, this.legends$pNetHeadYaw, this.legends$pHeadPitch);
            this.legends$currentBaseModel.m_102872_(legendsModel);
        }
        // Every path ends in DetachedParts.renderHumanoid, with the stealth opacity as alpha.
        DetachedParts.renderHumanoid(pModel, pPoseStack, vertexConsumer, pPackedLight, OverlayTexture.f_118083_, pRed, pGreen, pBlue, opacity);
    }

    /**
     * Redirects the renderToBuffer call inside renderModel, renderTrim and renderGlint so trims
     * and glint also go through DetachedParts with their original arguments. remap = false applies
     * to the listed method names, remap = true to the target.
     */
    @Redirect(method = {
            "renderModel(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/item/ArmorItem;Lnet/minecraft/client/model/Model;ZFFFLnet/minecraft/resources/ResourceLocation;)V",
            "renderTrim(Lnet/minecraft/world/item/ArmorMaterial;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/item/armortrim/ArmorTrim;Lnet/minecraft/client/model/Model;Z)V",
            "renderGlint(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/client/model/Model;)V"
    }, remap = false, at = @At(value = "INVOKE", target = "Lnet/minecraft/client/model/Model;renderToBuffer(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIFFFF)V", remap = true))
    private void legends$hideArmorLimbs(Model model, PoseStack poses, VertexConsumer buffer, int light, int overlay,
                                        float red, float green, float blue, float alpha) {
        DetachedParts.renderHumanoid(model, poses, buffer, light, overlay, red, green, blue, alpha);
    }

    @Unique
    private static float legends$getStealthOpacity(LivingEntity entity) {
        // Only client players can fade; any other entity, or null, draws at opacity 1.
        return entity instanceof AbstractClientPlayer ? StealthVisualState.getOpacity(entity.m_19879_()) : 1f;
    }
}
