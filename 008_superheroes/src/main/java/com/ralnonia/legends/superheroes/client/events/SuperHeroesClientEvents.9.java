package com.ralnonia.legends.superheroes.client.events;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.superheroes.client.models.items.KryptoniteKnuckles2Model;
import com.ralnonia.legends.superheroes.client.models.items.KryptoniteKnucklesModel;
import com.ralnonia.legends.superheroes.client.models.items.MjolnirMCUModel;
import com.ralnonia.legends.superheroes.client.models.items.MjolnirModel;
import com.ralnonia.legends.superheroes.client.models.items.RebreatherModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanCloakedModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanGliderCapeModel;
import com.ralnonia.legends.superheroes.client.models.suits.batmanbeyond.BatmanBeyondGliderCapeModel;
import com.ralnonia.legends.superheroes.client.models.suits.bluebeetle.BlueBeetleWingsModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman2099.SpiderMan2099GliderModel;
import com.ralnonia.legends.utils.ArmorHelper;

import mod.azure.azurelib.animation.AzAnimator;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

/*
 * Render-layer helpers that draw worn gear, wings, capes and weapons on living entities.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class SuperHeroesClientEvents {
    // Lasso of Truth: static model, texture, azure resources
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lasso_of_truth_visual.geo.json");
    /**
     * Each model/texture pair in this class feeds exactly one AzAbilityRendererConfig below, and
     * the two are always passed together.
     */
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/lasso_of_truth.png");

    // Cap Shield: static model, texture, azure resources
    public static final ResourceLocation modelc = new ResourceLocation("legends_superheroes", "geo/cap_shield_visual.geo.json");
    /**
     * Used only by renderCapShieldLayer.
     */
    public static final ResourceLocation texturec = new ResourceLocation("legends_superheroes", "textures/item/weapons/cap_shield.png");

    // Hawkeye quiver arrows
    public static final ResourceLocation model2 = new ResourceLocation("legends_superheroes", "geo/hawkeye_quiver_arrows.geo.json");
    /**
     * Used only by renderHawkeyeQuiverArrowsLayer.
     */
    public static final ResourceLocation texture2 = new ResourceLocation("legends_superheroes", "textures/entity/hawkeye_normal_arrow.png");

    // Bola player model
    public static final ResourceLocation model3 = new ResourceLocation("legends_superheroes", "geo/bola_player.geo.json");
    /**
     * Used only by renderBolaPlayerLayer.
     */
    public static final ResourceLocation texture3 = new ResourceLocation("legends_superheroes", "textures/entity/bola_player.png");

    /**
     * Every layer method here does nothing when renderer is null; entity is not checked. A new
     * MjolnirModel is built on each call.
     */
    private static void renderMjolnirLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {
            MjolnirModel model = new MjolnirModel();

            poseStack.m_85836_();
            // The swing goes on before the body-part sync, so the sync's transform acts inside it.
            // It is driven by LegendsClientBusEvents.renderTick, not by partialTicks.
            modifyPoseStackSwing(poseStack, entity, LegendsClientBusEvents.renderTick, 6f);

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            float zOffset = -0.25f;

            // Apply translations
            poseStack.m_252880_(-0.12f, 1.15f, zOffset);
            // Apply rotations
            poseStack.m_85841_(0.45F, 0.45F, 0.45F);
            // Rotation order matters: these turns do not commute, so swapping the three calls
            // changes the final orientation.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-8.0F));
            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(MjolnirModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
            poseStack.m_85849_();
        }
    }
    /**
     * Draws the lasso through an AzAbilityRenderer instead of a plain entity model, after syncing
     * to the same body part as the Mjolnir layer.
     */
    private static void renderLassoOfTruthLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);
            float zOffset = -0.2f;

            // Apply translations
            poseStack.m_252880_(0.0F, 1.15f, zOffset);
            // Apply rotations
            poseStack.m_85841_(0.45F, 0.45F, 0.45F);
            // Rotation order matters here as in the Mjolnir layer; reorder these calls and the
            // lasso ends up facing another way.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-8.0F));

            // setAnimator ignores its argument, so this object never holds an animator. Only the
            // model/texture pair and the tag reach the renderer.
            IAzAnimatedAbility abilityRenderer = new IAzAnimatedAbility() {
                @Override
                public AzAbilityRendererConfig createRendererConfig() {
                    return AzAbilityRendererConfig.builder(model, texture).build();
                }

                @Override
                public String getAnimationTag() {
                    return "lasso_of_truth";
                }

                @Override
                public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
                }
            };

            // A new ability object and renderer are built on every call; nothing is reused between
            // frames, unlike the cached glider models.
            AzAbilityRenderer lassoRenderer = abilityRenderer.createAbilityRenderer();

            // Render using the PoseStack, buffer, and packedLight values
            lassoRenderer.render(abilityRenderer, poseStack, buffer, packedLight);

            poseStack.m_85849_();

        }
    }

    /**
     * Uses unequal values in m_85841_ (0.45, 0.45, 0.22), so the shield is treated differently
     * along its third axis than along the first two.
     */
    private static void renderCapShieldLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);
            float zOffset = 0.03f;

            // Apply translations
            poseStack.m_252880_(-0.23F, 0.62F, zOffset);
            // Apply rotations
            poseStack.m_85841_(0.45F, 0.45F, 0.22F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));

            IAzAnimatedAbility abilityRenderer = new IAzAnimatedAbility() {
                @Override
                public AzAbilityRendererConfig createRendererConfig() {
                    return AzAbilityRendererConfig.builder(modelc, texturec).build();
                }

                @Override
                public String getAnimationTag() {
                    return "cap_shield_visual";
                }

                @Override
                public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
                }
            };

            AzAbilityRenderer capShieldRenderer = abilityRenderer.createAbilityRenderer();

            // Render using the PoseStack, buffer, and packedLight values
            capShieldRenderer.render(abilityRenderer, poseStack, buffer, packedLight);

            poseStack.m_85849_();

        }
    }
    /**
     * The offsets are kept in named locals so each axis can be tuned on its own; they go into
     * m_252880_ in x, y, z order.
     */
    private static void renderHawkeyeQuiverArrowsLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            poseStack.m_85836_();

            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);
            float zOffset = 0.1F;
            float yOffset = 0.15F;
            float xOffset = -0.035f;

            // Apply translations
            poseStack.m_252880_(xOffset, yOffset, zOffset);

            // Apply rotations
            poseStack.m_85841_(0.3F, 0.3F, 0.3F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(155.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0F));

            IAzAnimatedAbility abilityRenderer = new IAzAnimatedAbility() {
                @Override
                public AzAbilityRendererConfig createRendererConfig() {
                    return AzAbilityRendererConfig.builder(model2, texture2).build();
                }

                @Override
                public String getAnimationTag() {
                    return "hawkeye_quiver_arrows";
                }

                @Override
                public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
                }
            };

            AzAbilityRenderer hawkeyeQuiver = abilityRenderer.createAbilityRenderer();

            // Render using the PoseStack, buffer, and packedLight values
            hawkeyeQuiver.render(abilityRenderer, poseStack, buffer, packedLight);

            poseStack.m_85849_();

        }
    }

    /**
     * Same layout as the quiver layer, but with larger offsets and 1.15 in m_85841_ on all three
     * axes.
     */
    private static void renderBolaPlayerLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            poseStack.m_85836_();

            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);
            float yOffset = 2.2F;
            float zOffset = -0.35f;
            float xOffset = 0.55f;
            poseStack.m_252880_(xOffset, yOffset, zOffset);
            // Apply rotations
            poseStack.m_85841_(1.15F, 1.15F, 1.15F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-8.0F));

            IAzAnimatedAbility abilityRenderer = new IAzAnimatedAbility() {
                @Override
                public AzAbilityRendererConfig createRendererConfig() {
                    return AzAbilityRendererConfig.builder(model3, texture3).build();
                }

                @Override
                public String getAnimationTag() {
                    return "bola_player";
                }

                @Override
                public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
                }
            };

            AzAbilityRenderer bolaRenderer = abilityRenderer.createAbilityRenderer();
            bolaRenderer.render(abilityRenderer, poseStack, buffer, packedLight);
            poseStack.m_85849_();
        }
    }

    /**
     * Differs from the classic Mjolnir layer only in model class and in the first and third
     * offsets (-0.32 and -0.01).
     */
    private static void renderMjolnirMCULayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {
            MjolnirMCUModel model = new MjolnirMCUModel();
            poseStack.m_85836_();
            // Same swing as the classic Mjolnir, applied before the body-part sync and driven by
            // renderTick.
            modifyPoseStackSwing(poseStack, entity, LegendsClientBusEvents.renderTick, 6f);
            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            float zOffset = -0.01f;
            // Apply translations
            poseStack.m_252880_(-0.32f, 1.15f, zOffset);
            // Apply rotations
            poseStack.m_85841_(0.45F, 0.45F, 0.45F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-8.0F));
            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(MjolnirMCUModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
            poseStack.m_85849_();
            poseStack.m_85849_();
        }
    }

    /**
     * Both glider models are built lazily on first use and then shared by every entity and every
     * call until resetGliderModels clears them.
     */
    private static BatmanGliderCapeModel<?> glidingCape;
    private static BatmanBeyondGliderCapeModel<?> beyondWings;

    /**
     * Clears both cached glider models; the next gliding or wings render builds a fresh instance
     * with a null entity.
     */
    public static void resetGliderModels() {
        glidingCape = null;
        beyondWings = null;
    }
    private static void renderGlidingLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            // The cape model is cached and re-bound to the current entity on each render
            if (glidingCape == null)
                glidingCape = new BatmanGliderCapeModel<>((Entity) null, 0f);
            BatmanGliderCapeModel<?> model = glidingCape;
            // One cached instance serves every entity, so the entity must be bound here, before
            // the model is drawn, or it would draw with whichever entity rendered last.
            model.setEntity(entity);

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            // tag is the texture folder. An alt suit uses the suit's own name and any other suit
            // uses the default folder. Non-players and players with no character keep the initial
            // empty tag.
            String tag = "";
            if (entity instanceof Player player)
                tag = ArmorHelper.getCharacter(player) != null ? ArmorHelper.getCharacter(player).getSuit().isAlt() ? ArmorHelper.getCharacter(player).getSuit().getName() : "batman" : "";

            // For an alt suit named "stealth" this gives
            // legends_superheroes:textures/suits/stealth/gliding.png.
            ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/suits/" + tag + "/gliding.png"), "main");

            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }
    private static void renderBeyondWingsLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            // The wings instance is shared like glidingCape, but no entity is bound to it here; it
            // keeps whatever its constructor and earlier calls left.
            if (beyondWings == null)
                beyondWings = new BatmanBeyondGliderCapeModel<>((Entity) null, 0f);
            BatmanBeyondGliderCapeModel<?> model = beyondWings;

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            String tag = "";
            if (entity instanceof Player player)
                tag = ArmorHelper.getCharacter(player) != null ? ArmorHelper.getCharacter(player).getSuit().isAlt() ? ArmorHelper.getCharacter(player).getSuit().getName() : "batman_beyond" : "";

            // Same folder rule as the gliding cape, with "batman_beyond" as the default folder and
            // wings.png as the file.
            ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes","textures/suits/" + tag + "/wings.png"), "main");

            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }

    private static void renderBlueBeetleWingsLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {
            // Built per call with the entity passed to its constructor, so no shared state links
            // one entity's wings to another's.
            BlueBeetleWingsModel model = new BlueBeetleWingsModel(entity, 0f);

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            String tag = "";
            if (entity instanceof Player player)
                tag = ArmorHelper.getCharacter(player) != null ? ArmorHelper.getCharacter(player).getSuit().isAlt() ? ArmorHelper.getCharacter(player).getSuit().getName() : "blue_beetle" : "";

            // Same folder rule, with "blue_beetle" as the default folder.
            ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes","textures/suits/" + tag + "/wings.png"), "main");

            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }
    private static void render2099GlidingLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {
            // Built per call with the entity, like the Blue Beetle wings, rather than cached.
            SpiderMan2099GliderModel model = new SpiderMan2099GliderModel(entity, 0f);

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            String tag = "";
            if (entity instanceof Player player)
                tag = ArmorHelper.getCharacter(player) != null ? ArmorHelper.getCharacter(player).getSuit().isAlt() ? ArmorHelper.getCharacter(player).getSuit().getName() : "spider_man2099" : "";

            // Same folder rule, with "spider_man2099" as the default folder and gliding.png as the
            // file.
            ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/suits/" + tag + "/gliding.png"), "main");

            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }

    private static void renderCloakedLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {

            // Built per call with the entity; the cached glidingCape is not used here even though
            // the texture folder defaults to the same "batman".
            BatmanCloakedModel model = new BatmanCloakedModel(entity, 0f);

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102810_.m_104299_(poseStack);

            String tag = "";
            if (entity instanceof Player player)
                tag = ArmorHelper.getCharacter(player) != null ? ArmorHelper.getCharacter(player).getSuit().isAlt() ? ArmorHelper.getCharacter(player).getSuit().getName() : "batman" : "";

            // Same folder rule as the gliding cape, reading cloaked.png from the chosen folder.
            ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("legends_superheroes","textures/suits/" + tag + "/cloaked.png"), "main");

            // Tilt the cloak backwards while sprinting
            if (entity.m_20142_()) {
                // The sprint tilt sits inside its own m_85836_ and m_85849_ pair, so it ends
                // before the outer m_85849_. Both branches draw the same model with the same
                // texture.
                poseStack.m_85836_();
                poseStack.m_252781_(Axis.f_252529_.m_252977_(12F));

                model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

                poseStack.m_85849_();
            } else
                model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }

    /**
     * Unlike the other layers, this attaches to f_102808_ and adds no offsets or turns of its own.
     */
    private static void renderRebreatherLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {
            RebreatherModel model = new RebreatherModel();

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102808_.m_104299_(poseStack);

            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(RebreatherModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }

    /**
     * Draws two models on two different body parts, f_102811_ and f_102812_, each in its own
     * m_85836_ and m_85849_ pair.
     */
    private static void renderKryptoniteKnucklesLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
        if (renderer != null) {
            KryptoniteKnucklesModel model = new KryptoniteKnucklesModel();
            KryptoniteKnuckles2Model model2 = new KryptoniteKnuckles2Model();

            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102811_.m_104299_(poseStack);
            // Render model
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(KryptoniteKnucklesModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();

            // The second model starts again from the same base pose, so nothing from the f_102811_
            // part carries over to the f_102812_ part.
            poseStack.m_85836_();

            // sync model to renderer's position
            ((HumanoidModel) renderer.m_7200_()).f_102812_.m_104299_(poseStack);
            // Render model
            model2.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(KryptoniteKnuckles2Model.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

            poseStack.m_85849_();
        }
    }

}
