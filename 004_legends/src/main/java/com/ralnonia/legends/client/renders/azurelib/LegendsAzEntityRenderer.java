/*
 * Renders a suit's custom AzureLib model in place of the living entity and takes over first-person
 * arm and held-item drawing while a custom model applies. Model and texture come from the entity's
 * LegendsSuit, with portrait and battle-damage variants applied. Rendering sits between
 * cancellable RenderLivingAzSuit Pre and Post events inside a 180-degree rotation. The public
 * constructor registers the plain instance in LegendsRenderRegistry, and every instance subscribes
 * its two handlers to the Forge event bus.
 */
package com.ralnonia.legends.client.renders.azurelib;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.effects.BattleDamageTextures;
import com.ralnonia.legends.client.events.RenderItemInHandLayerEvent;
import com.ralnonia.legends.client.events.RenderLivingAzSuit;
import com.ralnonia.legends.client.events.RenderLivingAzSuitHand;
import com.ralnonia.legends.client.renders.LegendsRenderRegistry;
import com.ralnonia.legends.client.renders.PortraitTextures;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;
import mod.azure.azurelib.render.entity.AzEntityRendererPipeline;
import mod.azure.azurelib.render.entity.AzEntityRendererPipelineContext;
import mod.azure.azurelib.render.lod.AzLodConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.common.MinecraftForge;

import org.jetbrains.annotations.NotNull;

public class LegendsAzEntityRenderer<T extends LivingEntity> extends AzEntityRenderer<T> {
  LegendsAzEntityModelRenderer<T> modelRenderer;
  /**
   * Field initializers run right after the super constructor, so config() is already set here, and
   * pipeline is ready before modelRenderer is built from it.
   */
  AzEntityRendererPipeline<T> pipeline =
      createPipeline(config());

  public LegendsAzEntityRenderer(
      net.minecraft.client.renderer.entity.EntityRendererProvider.Context renderManager) {
    this(
        AzEntityRendererConfig.builder((Function<LivingEntity, ResourceLocation>) LegendsAzEntityRenderer::getModel,
                (Function<LivingEntity, ResourceLocation>) LegendsAzEntityRenderer::getTexture)
            .addRenderLayer(new LegendsAzBlockAndItemLayer<>())
            .setModelRenderer(LegendsAzEntityModelRenderer::new)
            .setRenderType((BiFunction<Entity, LivingEntity, RenderType>) LegendsAzEntityRenderer::getRenderType)
            .setAnimatorProvider(LegendsPlayerAzAnimator::new)
            .withLodConfig(AzLodConfig.DISABLED)
            .build(),
        renderManager);
    // Only an instance of exactly this class, not a subclass, becomes the registry's
    // customModelRenderer; a later instance replaces an earlier one.
    if (LegendsAzEntityRenderer.this.getClass() == LegendsAzEntityRenderer.class) {
      LegendsRenderRegistry.customModelRenderer = LegendsAzEntityRenderer.this;
    }
  }

  protected LegendsAzEntityRenderer(AzEntityRendererConfig<T> config,
      EntityRendererProvider.Context renderManager) {
    super(config, renderManager);
    modelRenderer =
        new LegendsAzEntityModelRenderer<>(pipeline,
            new AzLayerRenderer<>(List::of));
    // Every instance, subclasses included, adds its own pair of listeners.
    MinecraftForge.EVENT_BUS
        .addListener(LegendsAzEntityRenderer.this::onFirstPersonHandRender);
    MinecraftForge.EVENT_BUS
        .addListener(LegendsAzEntityRenderer.this::onThirdPersonItemRender);
  }

  private static <T extends LivingEntity> RenderType getRenderType(Entity entity, T t) {
    LegendsSuit suit = LegendsSuit.getSuit(t);
    // The shiny type is used only when the entity has a suit and LegendsSuit.isShiny agrees;
    // otherwise the plain type from LegendsRenderTypes.m_110473_ is used.
    if (suit != null && LegendsSuit.isShiny(t)) {
      return LegendsRenderTypes.getShiny(getTexture(t));
    }
    return LegendsRenderTypes.m_110473_(getTexture(t));
  }

  protected static <T extends LivingEntity> ResourceLocation getTexture(T t) {
    LegendsSuit suit = LegendsSuit.getSuit(t);
    if (suit != null && suit.shouldRenderCustomModel(t)) {
      ResourceLocation texture = PortraitTextures.select(t, suit.getCustomModelTexture(t));
      // Portrait entities keep the portrait variant and never get the battle-damage texture.
      return t.getPersistentData().m_128471_("LegendsGuildPortrait")
          ? texture
          : BattleDamageTextures.get(t, suit, texture);
    }
    // With no suit or no custom model, the blank suit texture is returned.
    return ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/suits/blank.png");
  }

  /**
   * A null result means no custom model applies. Both event handlers use that to decide whether to
   * take over.
   */
  protected static <T extends LivingEntity> ResourceLocation getModel(T t) {
    LegendsSuit suit = LegendsSuit.getSuit(t);
    if (suit != null) {
      if (!suit.shouldRenderCustomModel(t)) {
        return null;
      }
      return suit.getCustomModel(t);
    }
    return null;
  }

  @Override
  public void m_7392_(@NotNull T entity, float entityYaw, float partialTick,
      @NotNull PoseStack poseStack,
      @NotNull MultiBufferSource bufferSource, int packedLight) {
    // The push is matched by a pop on both the cancelled and the normal path.
    poseStack.m_85836_();
    poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
    // A cancelled Pre event skips the model and the Post event, but still pops the stack.
    if (MinecraftForge.EVENT_BUS
        .post(new RenderLivingAzSuit.Pre<>(entity, this, partialTick, poseStack,
            bufferSource,
            packedLight))) {
      poseStack.m_85849_();
      return;
    }
    super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource,
        packedLight);
    MinecraftForge.EVENT_BUS.post(
        new RenderLivingAzSuit.Post<>(entity, this, partialTick, poseStack,
            bufferSource, packedLight));
    poseStack.m_85849_();
  }

  /**
   * Overridden with an empty body so the base behaviour of this hook never runs for these
   * entities.
   */
  @Override
  protected void m_7649_(
      T pEntity, Component pDisplayName, PoseStack pPoseStack, MultiBufferSource pBuffer,
      int pPackedLight) {

  }

  protected void onFirstPersonHandRender(RenderArmEvent event) {
    AbstractClientPlayer player = Minecraft.m_91087_().f_91074_;
    InteractionHand desiredHand = InteractionHand.MAIN_HAND;
    if (player == null) {
      return;
    }
    // An event arm opposite the player's main arm belongs to the off hand.
    if (((player.m_5737_() == HumanoidArm.LEFT)
        && (event.getArm() == HumanoidArm.RIGHT))
        || ((player.m_5737_() == HumanoidArm.RIGHT)
            && (event.getArm() == HumanoidArm.LEFT))) {
      desiredHand = InteractionHand.OFF_HAND;
    }
    if (getModel(player) == null) return;
    // Vanilla arm drawing is cancelled and replaced only when the chosen hand's stack matches
    // Items.f_41852_.
    if (player.m_21120_(desiredHand).m_150930_(Items.f_41852_)) {
      event.setCanceled(true);
      // Pushed once and popped at the end whether or not the model or bone is found.
      event.getPoseStack().m_85836_();
      AzBakedModel model = provider.provideBakedModel(player, (T) player);
      if (model != null) {
        model.getBone((event.getArm() == HumanoidArm.RIGHT) ? "RightArm" : "LeftArm")
            .ifPresent(modelBone -> {
              AzEntityRendererPipelineContext<T> context =
                  new AzEntityRendererPipelineContext<>(pipeline);
              // A cancelled RenderLivingAzSuitHand event leaves the vanilla arm cancelled and
              // draws nothing.
              if (MinecraftForge.EVENT_BUS.post(new RenderLivingAzSuitHand(
                  player.m_7655_(), event.getPoseStack(), event.getMultiBufferSource(),
                  event.getPackedLight(), 0.0F, 0.0F, player.f_20913_, 0.0F,
                  player.m_21205_()))) return;
              event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(180.0F));
              // Rotates 180 degrees and shifts by (-0.2, -2.5, 0.2) to place the model's arm bone
              // in the first-person view.
              event.getPoseStack().m_85837_(-0.2, -2.5, 0.2);
              context.populate((T) player, model, event.getMultiBufferSource(),
                  event.getPackedLight(), 0.0F, event.getPoseStack(), null, null);
              // preRender must run before renderBone and postRender after it, on the same freshly
              // populated context.
              pipeline.preRender(context, false);
              modelRenderer.renderBone(context, modelBone,
                  provider.provideAnimator(player, (T) player));
              pipeline.postRender(context, false);
            });
      }
      event.getPoseStack().m_85849_();
    }
  }

  /**
   * While a custom model applies, the held-item layer event is cancelled for that entity.
   */
  protected void onThirdPersonItemRender(RenderItemInHandLayerEvent.Pre event) {
    if (getModel(event.getLivingEntity()) != null) {
      event.setCanceled(true);
    }
  }
}
