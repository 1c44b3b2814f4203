package com.ralnonia.legends.superheroes.client.events;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderItemInHandEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.armors.suits.scorpion.Scorpion;
import com.ralnonia.legends.superheroes.client.renders.items.armor.ScorpionComicsArmorRenderer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.items.TridentOfPoseidonItem;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesAnimationHelper;
import com.ralnonia.legends.superheroes.utils.client.SwingPoseDynamics;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import javax.annotation.Nullable;
import mod.azure.azurelib.model.AzBakedModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class SuperHeroesClientEvents {
    @Nullable
    private static ScorpionComicsArmorRenderer scorpionFirstPersonTailRenderer;
    private static boolean tacticalPistolsAiming = false;
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lasso_of_truth_visual.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/lasso_of_truth.png");

    @SubscribeEvent
    public static void renderItemInHand(RenderItemInHandEvent.Post event) {
        if (!event.getItemStack().m_41619_() && (event.getItemStack().m_41720_() == SuperHeroesItems.MJOLNIR.get() || event.getItemStack().m_41720_() == SuperHeroesItems.MJOLNIR_MCU.get())) {
            if (MjolnirItem.isHoverSpinning(event.getPlayer()) && !event.getPlayer().m_6117_() && !AnimationHelper.isInAnimation(event.getPlayer()) && !EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.MIGHTY_TORNADO.get())) {
                event.getPoseStack().m_252880_(0, 0.18f, 0);
            }

            if (MjolnirItem.isRotated(event.getPlayer())) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0.25f, 0.2f);
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-60));
            }
            else if (MjolnirItem.isSwinging(event.getPlayer())) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0, 0.2f);
                if (MjolnirItem.isOverheadSpinning(event.getPlayer())) {
                    event.getPoseStack().m_85837_(0, 0.61f, 0);
                    event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-90));
                }
                // The spin grows by 75 degrees per tick, with the partial tick keeping it smooth.
                // At tick 10 plus 0.5 the angle is -787.5 degrees, so one full turn takes 360 / 75
                // = 4.8 ticks.
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-75 * (event.getPlayer().f_19797_ + Minecraft.m_91087_().m_91296_())));
                // This shift comes after the rotation, so the item moves along the spun axis.
                // Swapping the two would change the orbit.
                event.getPoseStack().m_252880_(0, 0.5f, 0);
            }
        }

        if (!event.getItemStack().m_41619_() && (event.getItemStack().m_41720_() == SuperHeroesItems.STORMBREAKER.get() || event.getItemStack().m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get())) {
            // The identity check limits the throw pose to the stack actually in use. Another
            // Stormbreaker held in the other hand keeps its normal pose.
            if (StormbreakerItem.isChargingThrow(event.getPlayer()) && event.getItemStack() == event.getPlayer().m_21211_()) {
                float charge = StormbreakerItem.throwPoseProgress(event.getPlayer(), Minecraft.m_91087_().m_91296_());
                float side = event.getSide() == HumanoidArm.LEFT ? -1.0F : 1.0F;
                // Charge scales the whole pose. At charge 0 the tilt is 8 degrees and -12 degrees
                // times side, which is the idle pose at 114 and 115, so charging starts without a
                // jump. At charge 1 the tilt is 25 degrees and -35 degrees times side.
                event.getPoseStack().m_252880_(0.08F * side * charge, -0.08F * charge, 0.12F * charge);
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(8.0F + 17.0F * charge));
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-(12.0F + 23.0F * charge) * side));
            }
            else if (StormbreakerItem.isRotated(event.getPlayer())) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0.25f, 0.2f);
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-60));
            }
            else if (StormbreakerItem.isSwinging(event.getPlayer())) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0, 0.2f);
                // Unlike Mjolnir, the overhead pose here depends on the tornado ability itself and
                // not on an item state.
                if (EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.MIGHTY_TORNADO.get())) {
                    event.getPoseStack().m_85837_(0, 0.61f, 0);
                    event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-90));
                }
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-75 * (event.getPlayer().f_19797_ + Minecraft.m_91087_().m_91296_())));
                event.getPoseStack().m_252880_(0, 0.5f, 0);
            }
        }

        // This is the exact opposite of the three branches above, so any StormbreakerItem gets
        // exactly one pose per frame. It uses instanceof and does no empty check.
        if (event.getItemStack().m_41720_() instanceof StormbreakerItem
                && !StormbreakerItem.isChargingThrow(event.getPlayer())
                && !StormbreakerItem.isRotated(event.getPlayer())
                && !StormbreakerItem.isSwinging(event.getPlayer())) {
            float side = event.getSide() == HumanoidArm.LEFT ? -1.0F : 1.0F;
            event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(8.0F));
            event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(-12.0F * side));
        }

        if (!event.getItemStack().m_41619_() && event.getItemStack().m_41720_() == SuperHeroesItems.TRIDENT_OF_POSEIDON.get()) {
            if (TridentOfPoseidonItem.isRotated(event.getPlayer())) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0.25f, 0.2f);
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-60));
            }

        }


        if (!event.getItemStack().m_41619_() && event.getItemStack().m_41720_() == SuperHeroesItems.REVOLVER.get()) {
            if (AnimationHelper.isAiming(event.getPlayer())) {
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.2f : -0.2f, 0, 0.2f);
                // The two shifts add up. On the right side x becomes -0.2 - 0.25 = -0.45, and on
                // the left 0.2 - 0.25 = -0.05.
                event.getPoseStack().m_252880_(-0.25f, 0, 0);
            }
        }

        if (!event.getItemStack().m_41619_() && event.getItemStack().m_41720_() == SuperHeroesItems.DESERT_EAGLE.get()) {
            // Draws the entity's main-hand item a second time with the first-person left-hand
            // context, inside its own saved pose so these shifts never reach later rendering.
            event.getPoseStack().m_85836_();
            event.getPoseStack().m_252781_(Axis.f_252392_.m_252977_(20));
            event.getPoseStack().m_252880_(-0.9f, 0f, 0.5f);
            ItemRenderer ir = Minecraft.m_91087_().m_91291_();
            BakedModel bm = ir.m_174264_(event.getEntity().m_21205_(), event.getEntity().m_9236_(), event.getEntity(), event.getEntity().m_19879_());
            ir.m_115143_(event.getEntity().m_21205_(), ItemDisplayContext.FIRST_PERSON_LEFT_HAND, true, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
            event.getPoseStack().m_85849_();
        }

        if (!event.getItemStack().m_41619_() && event.getItemStack().m_41720_() == SuperHeroesItems.TACTICAL_PISTOLS.get()) {
            event.getPoseStack().m_85836_();
            // This reads the flag stored by the Pre handler for the same stack, so Pre must run
            // before Post.
            if (tacticalPistolsAiming) {
                event.getPoseStack().m_252880_(0.9f, 0, 0f);
            }
            event.getPoseStack().m_252781_(Axis.f_252392_.m_252977_(20));
            event.getPoseStack().m_252880_(-0.9f, 0f, 0.5f);
            ItemRenderer ir = Minecraft.m_91087_().m_91291_();
            BakedModel bm = ir.m_174264_(event.getEntity().m_21205_(), event.getEntity().m_9236_(), event.getEntity(), event.getEntity().m_19879_());
            ir.m_115143_(event.getEntity().m_21205_(), ItemDisplayContext.FIRST_PERSON_LEFT_HAND, true, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bm);
            event.getPoseStack().m_85849_();
        }
    }

    @SubscribeEvent
    public static void renderItemInHandPre(RenderItemInHandEvent.Pre event) {
        if (!event.getItemStack().m_41619_() && event.getItemStack().m_41720_() == SuperHeroesItems.TACTICAL_PISTOLS.get()) {
            // One static flag serves both hands. Post sees whatever the most recent tactical
            // pistols Pre stored.
            tacticalPistolsAiming = AnimationHelper.isAiming(event.getPlayer());
            if (tacticalPistolsAiming) {
                // Aiming moves each pistol 0.45 toward the centre: negative on the right, positive
                // on the left.
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.RIGHT ? -0.45f : 0.45f, 0, 0);
            }
        }
    }

    @SubscribeEvent
    public static void renderScorpionFirstPersonTail(RenderHandEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        // Draws only for the local player and only when the camera check passes; the tail is never
        // drawn for other views.
        if (mc.f_91074_ == null || !mc.f_91066_.m_92176_().m_90612_()) return;
        // The hand event fires once per hand, so the off-hand call returns here and the tail is
        // drawn once per frame.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = mc.f_91074_;
        // Both the active suit and the chest item must be Scorpion, because the chest stack
        // supplies the model and texture used below.
        if (!RenderHelper.shouldRenderSuit(player) || !(LegendsSuit.getSuit(player) instanceof Scorpion)) return;

        ItemStack chestStack = player.m_6844_(EquipmentSlot.CHEST);
        if (!(chestStack.m_41720_() instanceof LegendsArmorItem suitItem) || !(suitItem.getSuit() instanceof Scorpion)) return;

        EntityRenderer<? super AbstractClientPlayer> renderer = mc.m_91290_().m_114382_(player);
        if (!(renderer instanceof PlayerRenderer playerRenderer)) return;

        ScorpionComicsArmorRenderer azRenderer = getScorpionFirstPersonTailRenderer();
        // Stays null until the check in getScorpionFirstPersonTailRenderer passes, so nothing is
        // drawn before then.
        if (azRenderer == null) return;

        AzBakedModel bakedModel = azRenderer.provider().provideBakedModel(player, chestStack);
        ResourceLocation texture = azRenderer.rendererPipeline().config().textureLocation(player, chestStack);
        float partialTick = mc.m_91296_();
        RenderType renderType = azRenderer.rendererPipeline().context().getDefaultRenderType(
                chestStack,
                texture,
                event.getMultiBufferSource(),
                partialTick,
                azRenderer.rendererPipeline().config().getRenderType(player, chestStack),
                azRenderer.rendererPipeline().config().alpha(chestStack)
        );
        VertexConsumer vertexConsumer = ItemRenderer.m_115184_(
                event.getMultiBufferSource(),
                renderType,
                false,
                chestStack.m_41790_()
        );

        azRenderer.prepForRender(player, chestStack, EquipmentSlot.CHEST, playerRenderer.m_7200_());
        // The static tail-only mark is set just before rendering and cleared at 227. No return
        // sits between them, so the mark never outlives this call.
        ScorpionComicsArmorRenderer.markFirstPersonTailOnly();
        PoseStack poseStack = event.getPoseStack();
        poseStack.m_85836_();

        // Fixed angles and offset that place the tail in the first-person view. Changing the order
        // of the rotations changes the result.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(158));
        poseStack.m_252781_(Axis.f_252392_.m_252977_(186));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
        poseStack.m_252880_(-0.2F, -0.3F, -0.05F);

        azRenderer.rendererPipeline().render(
                poseStack,
                bakedModel,
                chestStack,
                event.getMultiBufferSource(),
                renderType,
                vertexConsumer,
                0,
                partialTick,
                event.getPackedLight()
        );

        poseStack.m_85849_();
        ScorpionComicsArmorRenderer.clearFirstPersonMarks();
    }

    @Nullable
    private static ScorpionComicsArmorRenderer getScorpionFirstPersonTailRenderer() {
        Minecraft minecraft = Minecraft.m_91087_();
        // Returns null while the client or the checked value is missing. After that the renderer
        // is built once and reused every frame.
        if (minecraft == null || minecraft.m_167973_() == null) return null;
        if (scorpionFirstPersonTailRenderer == null) {
            scorpionFirstPersonTailRenderer = new ScorpionComicsArmorRenderer();
        }
        return scorpionFirstPersonTailRenderer;
    }

    @SubscribeEvent
    public static void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        String handAnimation = AnimationHelper.getActiveAnimation(event.getPlayer());
        // While web swinging or charging the slingshot, the sleeve on the same side copies the arm
        // so the two stay together.
        if (SuperHeroesPlayerHelper.isWebSwinging(event.getPlayer()) || handAnimation.contains("spider_slingshot_charge")) {
            PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
            ModelPart arm = event.getSide() == HumanoidArm.RIGHT ? model.f_102811_ : model.f_102812_;

            arm.m_171322_(arm.m_233566_());
            (event.getSide() == HumanoidArm.RIGHT ? model.f_103375_ : model.f_103374_).m_104315_(arm);
        }
        if (SuperHeroesPlayerHelper.isWebSwinging(event.getPlayer())) {
            float partialTick = Minecraft.m_91087_().m_91296_();
            SwingPoseDynamics.Pose pose = WebShootersAbility.getSwingLimbPose(event.getPlayer(), partialTick);
            boolean attached = event.getSide() == SuperHeroesAnimationHelper.getWebSwingAttachedHand(event.getPlayer());
            // Climb blends the normal grip with the climbing grip. Grip 0 gives y -0.35, z 0.1,
            // -10 and 12 degrees; grip 1 gives y -0.16, z -0.14, 36 and 5 degrees.
            float grip = Mth.m_14179_(pose.climb(), SwingPoseDynamics.handGrip(attached, pose.twoHandGrip()), SwingPoseDynamics.climbingHandGrip(attached, pose.climbPhase()));
            float side = event.getSide() == HumanoidArm.RIGHT ? 1.0F : -1.0F;
            event.getPoseStack().m_252880_(0.06F * side, Mth.m_14179_(grip, -0.35F, -0.16F), Mth.m_14179_(grip, 0.1F, -0.14F));
            event.getPoseStack().m_252781_(Axis.f_252495_.m_252977_(Mth.m_14179_(grip, -10.0F, 36.0F)));
            event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(side * Mth.m_14179_(grip, 12.0F, 5.0F)));
        } else if (handAnimation.contains("spider_slingshot_charge")) {
            float side = event.getSide() == HumanoidArm.RIGHT ? 1.0F : -1.0F;
            // A fixed pose close to full web grip, with 32 and 8 degrees instead of 36 and 5.
            event.getPoseStack().m_252880_(0.08F * side, -0.16F, -0.14F);
            event.getPoseStack().m_252781_(Axis.f_252495_.m_252977_(32.0F));
            event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(side * 8.0F));
        }

        // Lightning Trail interface
        if (
                (EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.VIBRATE.get()))
                || (EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.PHASE.get()))
                || (EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.INVISIBILITY_VIBRATIONS.get()))
                || (EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.CHEST_BURST.get()) && EntityHelper.getCharacter(event.getPlayer(), LegendsCharacter.class) instanceof ILightningTrail)
                && !event.getPlayer().m_20145_()
        ) {
            // Because && binds before ||, the final negated check joins only the CHEST_BURST
            // clause. The other three abilities trigger the trail on their own.
            event.getPoseStack().m_85836_();
            // The angle advances 40 radians per tick, so the arm jumps around a circle of radius
            // 0.08 instead of gliding.
            float t = event.getPlayer().f_19797_ * 10.0F;
            float offsetX = (float) Math.sin(t * 4) * 0.08f;
            float offsetZ = (float) Math.cos(t * 4) * 0.08f;
            event.getPoseStack().m_252880_(offsetX, 0f, offsetZ);

            if (RenderHelper.shouldRenderSuit(event.getPlayer())) {
                LegendsSuit suit = LegendsSuit.getSuit(event.getPlayer());
                if (suit != null) {
                    // The cast requires the chest armor model to be a LegendsHumanoidModel; any
                    // other model throws here.
                    LegendsHumanoidModel<AbstractClientPlayer> model = (LegendsHumanoidModel<AbstractClientPlayer>) ForgeHooksClient.getArmorModel(event.getPlayer(), event.getPlayer().m_6844_(EquipmentSlot.CHEST), EquipmentSlot.CHEST, event.getRenderer().m_7200_());

                    event.getRenderer().m_7200_().m_102872_(model);

                    // Only the arm on the player's main-arm side gets the trail copy, drawn at
                    // half alpha over the normal hand.
                    if (event.getPlayer().m_5737_() == HumanoidArm.RIGHT) {
                        model.f_102811_.m_104306_(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(ResourceLocation.m_135820_(suit.getSuitTexture(event.getPlayer(), EquipmentSlot.CHEST)))), event.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 0.5f);
                    } else {
                        model.f_102812_.m_104306_(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(ResourceLocation.m_135820_(suit.getSuitTexture(event.getPlayer(), EquipmentSlot.CHEST)))), event.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 0.5f);
                    }
                }
            }

            event.getPoseStack().m_85849_();
        }

        // Runs after the trail pose has been restored, so it starts from the hand pose set above.
        event.getPlayer().getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$renderPlayerHandPost$7(event, cap));
    }
    
}
