/*
 * Draws a living entity with the custom model, texture and animations of the suit it wears, using
 * AzureLib. It also replaces the local player's first-person arm with the suit's arm bone when
 * that hand is empty. Both the model and the texture lookup ask LegendsSuit for the entity's suit.
 * A null result from getModel is the signal, used by both Forge listeners, that no custom model
 * applies. Each instance registers its two listeners on the Forge event bus when it is built, and
 * the body draw and the arm draw each post events that other code can cancel to skip drawing.
 */
package com.ralnonia.legends.client.renders.azurelib;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.events.RenderItemInHandLayerEvent;
import com.ralnonia.legends.client.events.RenderLivingAzSuit;
import com.ralnonia.legends.client.events.RenderLivingAzSuitHand;
import com.ralnonia.legends.client.renders.LegendsRenderRegistry;

import java.util.List;
import java.util.Optional;

import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;
import mod.azure.azurelib.render.entity.AzEntityRendererPipeline;
import mod.azure.azurelib.render.entity.AzEntityRendererPipelineContext;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.common.MinecraftForge;

import org.jetbrains.annotations.NotNull;

public class LegendsAzEntityRenderer<T extends LivingEntity> extends AzEntityRenderer<T> {

    /**
     * Draws single bones for the first-person arm. It is built in the protected constructor from
     * the pipeline and a layer supplier that yields an empty list, so no extra layers are drawn
     * with the arm.
     */
    LegendsAzEntityModelRenderer<T> modelRenderer;
    /**
     * Field initialisers run after the superclass constructor, so config() is already set here.
     * They also run before the constructor body, so the pipeline exists when modelRenderer is
     * built from it.
     */
    AzEntityRendererPipeline<T> pipeline = createPipeline(this.config());

    public LegendsAzEntityRenderer(EntityRendererProvider.Context renderManager) {
        // Model and texture are resolved per entity through the static lookups below, and the
        // block-and-item layer is the only render layer added.
        this(AzEntityRendererConfig.builder(LegendsAzEntityRenderer::getModel, LegendsAzEntityRenderer::getTexture).addRenderLayer(new LegendsAzBlockAndItemLayer<>()).setModelRenderer(LegendsAzEntityModelRenderer::new).setAnimatorProvider(LegendsPlayerAzAnimator::new).build(), renderManager);

        // Exact class check: a subclass that reaches this constructor through super(renderManager)
        // does not replace the registry's shared instance.
        if(this.getClass() == LegendsAzEntityRenderer.class) {
            LegendsRenderRegistry.customModelRenderer = this;
        }
    }

    protected LegendsAzEntityRenderer(AzEntityRendererConfig<T> config, EntityRendererProvider.Context renderManager) {
        super(config, renderManager);
        this.modelRenderer = new LegendsAzEntityModelRenderer<>(pipeline, new AzLayerRenderer<>(List::of));
        // Listeners are added on every construction, so two instances would both handle the same
        // arm and held-item events.
        MinecraftForge.EVENT_BUS.addListener(this::onFirstPersonHandRender);
        MinecraftForge.EVENT_BUS.addListener(this::onThirdPersonItemRender);
    }

    /**
     * Falls back to the blank suit texture when the entity has no suit or the suit declines the
     * custom model, so this lookup never returns null.
     */
    protected static <T extends LivingEntity> ResourceLocation getTexture(T t){
        LegendsSuit suit = LegendsSuit.getSuit(t);
        if(suit != null && suit.shouldRenderCustomModel(t)) {
            return suit.getCustomModelTexture(t);
        }
        return ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/suits/blank.png");
    }

    /**
     * Returns null both when there is no suit and when the suit declines the custom model. The
     * listeners below treat null as "leave vanilla rendering alone".
     */
    protected static <T extends LivingEntity> ResourceLocation getModel(T t){
        LegendsSuit suit = LegendsSuit.getSuit(t);
        if(suit != null) {
            if(!suit.shouldRenderCustomModel(t)) return null;
            return suit.getCustomModel(t);
        }

        return null;
    }

    @Override
    public void m_7392_(@NotNull T entity, float entityYaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
        // This opening pose-stack call is matched by the same closing call on both exit paths
        // below, the cancelled one and the normal one.
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F)); // Rotate 180 degrees before rendering the model

        // A cancelled Pre event skips both the AzureLib draw and the Post event. Listeners receive
        // the pose stack after the 180-degree rotation.
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingAzSuit.Pre<>(entity, this, partialTick, poseStack, bufferSource, packedLight))) {
            poseStack.m_85849_();
            return;
        }
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        MinecraftForge.EVENT_BUS.post(new RenderLivingAzSuit.Post<>(entity, this, partialTick, poseStack, bufferSource, packedLight));
        poseStack.m_85849_();
    }



    /**
     * Empty override: for entities using this renderer, this call draws nothing.
     */
    @Override
    protected void m_7649_(T pEntity, Component pDisplayName, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
    }



    /**
     * Runs for every arm render event, but only takes over when the local player has a custom
     * model and the hand matching the drawn arm holds nothing.
     */
    protected void onFirstPersonHandRender(RenderArmEvent event){
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        InteractionHand desiredHand = InteractionHand.MAIN_HAND;

        if (player == null)
            return;

        // Maps the drawn arm to a hand: the arm opposite the player's main arm uses the off hand.
        // Example: main arm RIGHT and event arm LEFT gives OFF_HAND, while main arm RIGHT and
        // event arm RIGHT keeps MAIN_HAND.
        if (player.m_5737_() == HumanoidArm.LEFT && event.getArm() == HumanoidArm.RIGHT || player.m_5737_() == HumanoidArm.RIGHT && event.getArm() == HumanoidArm.LEFT){
            desiredHand = InteractionHand.OFF_HAND;
        }

        if (getModel(player) != null && player.m_21120_(desiredHand).m_150930_(Items.f_41852_)){ // Hand is empty
            // The vanilla arm is cancelled before the model lookup, so if no baked model or no arm
            // bone is found, no arm is drawn at all.
            event.setCanceled(true);
            event.getPoseStack().m_85836_();

            AzBakedModel model = this.provider.provideBakedModel(player, player);



            if (model != null) {
                // Bone names must match the suit model: a RIGHT arm event looks up RightArm, and
                // any other arm looks up LeftArm.
                Optional<AzBone> maybeBone = model.getBone(event.getArm() == HumanoidArm.RIGHT ? "RightArm" : "LeftArm");

                maybeBone.ifPresent(modelBone -> {
                    final AzEntityRendererPipelineContext<T> pipelineContext = new AzEntityRendererPipelineContext<>(this.pipeline);

                    // Cancelling this event returns from the lambda only. The vanilla arm stays
                    // cancelled, and the closing pose-stack call after the block still runs.
                    if (MinecraftForge.EVENT_BUS.post(new RenderLivingAzSuitHand(player.m_7655_(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), 0, 0, player.f_20913_, 0, player.m_21205_()))) return;

                    event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(180.0F)); // Rotate 180 degrees before rendering the arm
                    // This offset is applied after the rotation, so it acts in the rotated frame.
                    event.getPoseStack().m_85837_(-0.2, -2.5, 0.2);

                    // The context carries the player, the baked model, the buffers and the light.
                    // The two trailing arguments are passed as null for this bone-only draw.
                    pipelineContext.populate(player, model, event.getMultiBufferSource(), event.getPackedLight(), 0, event.getPoseStack(), null, null);
                    // preRender, renderBone and postRender run in this order on one context.
                    // renderBone draws only the chosen arm bone, using the player's animator.
                    this.pipeline.preRender(pipelineContext, false);
                    this.modelRenderer.renderBone(pipelineContext, modelBone, this.provider.provideAnimator(player, player));
                    this.pipeline.postRender(pipelineContext, false);
                });
            }

            event.getPoseStack().m_85849_();
        }
    }

    /**
     * In third person, cancels the held-item layer for any entity with a custom model, whatever it
     * holds.
     */
    protected void onThirdPersonItemRender(RenderItemInHandLayerEvent.Pre event){
        if (getModel(event.getLivingEntity()) != null)
            event.setCanceled(true);
    }

}
