package com.ralnonia.legends.superheroes.client.events;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.hawkeye.Hawkeye;
import com.ralnonia.legends.superheroes.armors.suits.hulk.Hulk;
import com.ralnonia.legends.superheroes.armors.suits.wonderwoman.WonderWoman;
import com.ralnonia.legends.superheroes.client.models.items.KryptoniteKnuckles2Model;
import com.ralnonia.legends.superheroes.client.models.items.KryptoniteKnucklesModel;
import com.ralnonia.legends.superheroes.client.models.items.ShockGlovesLeftModel;
import com.ralnonia.legends.superheroes.client.models.items.ShockGlovesRightModel;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EquipmentHelper;
import com.ralnonia.legends.utils.MixinHooks;
import com.ralnonia.legends.utils.PlayerHelper;

import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.OutlineBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

/**
 * Client-only event subscriber for the legends_superheroes mod. All state is static, so it is
 * shared by every render call on the client.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = {Dist.CLIENT})
public class SuperHeroesClientEvents {
    // Created on the first spider-sense outline render and then reused for every later entity and
    // frame. It is never rebuilt.
    @Nullable
    private static OutlineBufferSource bufferSpiderSensePassiveVision = null;
    // Guard flag. It is true only while an entity is being re-rendered into the outline buffer,
    // and it is cleared right after that render.
    static boolean isInsideSpiderSensePassiveVisionRendering = false;

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lasso_of_truth_visual.geo.json");

    // Draws a disc of radius `radius` around `center` as 10 slices. Each slice is 2π/10 = 36°, and
    // the last slice ends at 2π, which closes the ring. Each rim edge also gets a thin ribbon.
    private static void drawLanternShieldPatch(PoseStack poseStack, VertexConsumer consumer, Vec3 center, Vec3 normal,
                                                float radius, float alphaScale, float rotation, int packedLight) {
        Matrix4f m = poseStack.m_85850_().m_252922_();
        Vec3 right = lanternShieldPerpendicular(normal);
        Vec3 up = right.m_82537_(normal).m_82541_();
        int segments = 10;

        for (int i = 0; i < segments; i++) {
            double a1 = Math.PI * 2.0 * i / segments;
            double a2 = Math.PI * 2.0 * (i + 1) / segments;
            Vec3 p1 = center.m_82549_(right.m_82490_(Math.cos(a1) * radius)).m_82549_(up.m_82490_(Math.sin(a1) * radius));
            Vec3 p2 = center.m_82549_(right.m_82490_(Math.cos(a2) * radius)).m_82549_(up.m_82490_(Math.sin(a2) * radius));
            // Each slice sends four vertices with the center repeated, so a four-vertex primitive
            // collapses into one triangle. The center alpha is 0.34 and the rim alpha is 0.22, so
            // the disc fades toward its edge.
            lanternShieldVertex(consumer, m, center, 0.12f, 1.00f, 0.28f, alphaScale * 0.34f, packedLight);
            lanternShieldVertex(consumer, m, p1, 0.12f, 1.00f, 0.28f, alphaScale * 0.22f, packedLight);
            lanternShieldVertex(consumer, m, p2, 0.12f, 1.00f, 0.28f, alphaScale * 0.22f, packedLight);
            lanternShieldVertex(consumer, m, center, 0.12f, 1.00f, 0.28f, alphaScale * 0.34f, packedLight);
            // The ribbon alpha is 0.9 of alphaScale, far brighter than the fill, so the segment
            // edges read as an outline.
            drawLanternShieldRibbon(m, consumer, p1, p2, normal.m_82537_(p2.m_82546_(p1)).m_82541_(),
                    0.014F, 0.48f, 1.00f, 0.58f, alphaScale * 0.9f, packedLight);
        }
    }

    // Turns a world direction by bodyYaw and flips X and Z into model space. For example, bodyYaw
    // 90° gives cos 0 and sin 1, so (1, y, 0) becomes modelX 0 and modelZ −1, which gives local
    // (0, y, 1).
    private static Vec3 lanternShieldLocalDirection(net.minecraft.world.entity.player.Player player, Vec3 direction) {
        double bodyYaw = Math.toRadians(player.f_20883_);
        double cosYaw = Math.cos(bodyYaw);
        double sinYaw = Math.sin(bodyYaw);
        double modelX = direction.f_82479_ * cosYaw + direction.f_82481_ * sinYaw;
        double modelZ = -direction.f_82479_ * sinYaw + direction.f_82481_ * cosYaw;
        Vec3 local = new Vec3(-modelX, direction.f_82480_, -modelZ);
        // Results under 0.00001 fall back to (0, 0, 1), so callers always get a usable direction.
        return local.m_82556_() < 0.00001 ? new Vec3(0, 0, 1) : local.m_82541_();
    }

    // Projects `direction` onto a frame built from the player's m_20154_ vector. The third
    // component is negated, so "ahead" maps to negative Z.
    private static Vec3 lanternShieldViewDirection(net.minecraft.world.entity.player.Player player, Vec3 direction) {
        Vec3 forward = player.m_20154_().m_82541_();
        Vec3 right = new Vec3(0, 1, 0).m_82537_(forward);
        // When the result against (0, 1, 0) is under 0.00001, (1, 0, 0) is used as the side axis
        // instead.
        if (right.m_82556_() < 0.00001) {
            right = new Vec3(1, 0, 0);
        } else {
            right = right.m_82541_();
        }
        Vec3 up = forward.m_82537_(right).m_82541_();
        Vec3 view = new Vec3(direction.m_82526_(right), direction.m_82526_(up), -direction.m_82526_(forward));
        // Near-zero results fall back to (0, 0, −1), which matches the negated-forward convention
        // above.
        return view.m_82556_() < 0.00001 ? new Vec3(0, 0, -1) : view.m_82541_();
    }

    private static Vec3 lanternShieldPerpendicular(Vec3 normal) {
        Vec3 right = normal.m_82537_(new Vec3(0, 1, 0));
        // When the result against (0, 1, 0) is under 0.0001, (1, 0, 0) is tried instead. This
        // keeps the disc axis defined for every normal.
        if (right.m_82556_() < 0.0001) {
            right = normal.m_82537_(new Vec3(1, 0, 0));
        }
        return right.m_82541_();
    }

    // Builds a strip from a to b, offset by `width` on both sides. The vertex order a+n, a−n, b−n,
    // b+n walks the outline of the strip. Reordering these vertices would make the strip cross
    // itself.
    private static void drawLanternShieldRibbon(Matrix4f m, VertexConsumer consumer, Vec3 a, Vec3 b, Vec3 normal,
                                                float width, float red, float green, float blue, float alpha, int packedLight) {
        Vec3 n = normal.m_82541_().m_82490_(width);
        lanternShieldVertex(consumer, m, a.m_82549_(n), red, green, blue, alpha, packedLight);
        lanternShieldVertex(consumer, m, a.m_82546_(n), red, green, blue, alpha, packedLight);
        lanternShieldVertex(consumer, m, b.m_82546_(n), red, green, blue, alpha, packedLight);
        lanternShieldVertex(consumer, m, b.m_82549_(n), red, green, blue, alpha, packedLight);
    }

    private static void lanternShieldVertex(VertexConsumer consumer, Matrix4f m, Vec3 pos, float r, float g, float b, float a, int packedLight) {
        consumer.m_252986_(m, (float) pos.f_82479_, (float) pos.f_82480_, (float) pos.f_82481_)
                .m_85950_(r, g, b, a)
                .m_85969_(packedLight)
                .m_5752_();
    }

    // Returns 0 while f_91073_ is null, so callers can use this value before any level exists.
    private static long lanternShieldGameTime() {
        return Minecraft.m_91087_().f_91073_ == null ? 0L : Minecraft.m_91087_().f_91073_.m_46467_();
    }

    // Draws each worn accessory on the first-person arm. Every block pushes the pose, applies the
    // matching arm part's transform, renders, and then pops. The early return comes before the
    // push, so the stack stays balanced. That return also skips every accessory checked after it.
    private static void _lambda$renderPlayerHandPost$7(RenderPlayerHandEvent.Post event, ISuperHeroesPlayer cap) {
        if (cap.isWearingShockGloves()) {
            var er = Minecraft.m_91087_().m_91290_().m_114382_(event.getPlayer());
            if (!(er instanceof PlayerRenderer pr)) return;
            PlayerModel<AbstractClientPlayer> model = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource buffer = event.getMultiBufferSource();
            int packedLight = event.getPackedLight();

            poseStack.m_85836_();
            // f_102811_ is used for RIGHT and f_102812_ for any other side. The same choice is
            // made again further down to pick the model.
            ModelPart modelRenderer = event.getSide() == HumanoidArm.RIGHT ?
                    model.f_102811_ : model.f_102812_;
            modelRenderer.m_104299_(poseStack);

            if (event.getSide() == HumanoidArm.RIGHT) {
                // Each frame builds a new model instance and uses the texture from its
                // LAYER_LOCATION.
                ShockGlovesRightModel shockGlovesRight = new ShockGlovesRightModel();
                shockGlovesRight.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(ShockGlovesRightModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_,
                        1F, 1F, 1F, 1.0F);
            } else {
                ShockGlovesLeftModel shockGlovesLeft = new ShockGlovesLeftModel();
                shockGlovesLeft.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(ShockGlovesLeftModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_,
                        1F, 1F, 1F, 1.0F);
            }

            poseStack.m_85849_();
        }
        if (cap.isWearingWebShooters()) {
            var er = Minecraft.m_91087_().m_91290_().m_114382_(event.getPlayer());
            if (!(er instanceof PlayerRenderer pr)) return;
            PlayerModel<AbstractClientPlayer> model = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource buffer = event.getMultiBufferSource();
            int packedLight = event.getPackedLight();

            poseStack.m_85836_();
            ModelPart modelRenderer = event.getSide() == HumanoidArm.RIGHT ?
                    model.f_102811_ : model.f_102812_;
            modelRenderer.m_104299_(poseStack);

            renderWebShooter(event.getSide() == HumanoidArm.RIGHT, cap, poseStack, buffer, packedLight);

            poseStack.m_85849_();
        }
        if (cap.isWearingKryptoniteKnuckles()) {
            var er = Minecraft.m_91087_().m_91290_().m_114382_(event.getPlayer());
            if (!(er instanceof PlayerRenderer pr)) return;
            PlayerModel<AbstractClientPlayer> model = (PlayerModel<AbstractClientPlayer>) pr.m_7200_();
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource buffer = event.getMultiBufferSource();
            int packedLight = event.getPackedLight();

            poseStack.m_85836_();
            ModelPart modelRenderer = event.getSide() == HumanoidArm.RIGHT ?
                    model.f_102811_ : model.f_102812_;
            modelRenderer.m_104299_(poseStack);

            if (event.getSide() == HumanoidArm.RIGHT) {
                KryptoniteKnucklesModel knuckleRight = new KryptoniteKnucklesModel();
                knuckleRight.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(KryptoniteKnucklesModel.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_,
                        1F, 1F, 1F, 1.0F);
            } else {
                KryptoniteKnuckles2Model knuckleLeft = new KryptoniteKnuckles2Model();
                knuckleLeft.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(KryptoniteKnuckles2Model.LAYER_LOCATION.m_171123_())), packedLight, OverlayTexture.f_118083_,
                        1F, 1F, 1F, 1.0F);
            }

            poseStack.m_85849_();
        }
    }

    // Adds accessory layers after the armor pass. Each check is independent, so several layers can
    // stack on one player in the order written.
    private static void _lambda$renderPlayerLayers$6(RenderLayerEvent.Armor.Post event, Player player,
            ISuperHeroesPlayer cap) {
        if (cap.isWearingRebreather()) {
            renderRebreatherLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        if (cap.isWearingKryptoniteKnuckles()) {
            renderKryptoniteKnucklesLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        if (cap.isWearingShockGloves()) {
            renderShockGlovesLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        if (cap.isWearingWebShooters()) {
            renderWebShootersLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        // The else-if means only one hammer layer is drawn. When the slot-1 MJOLNIR check passes,
        // MJOLNIR_MCU in slot 2 is never checked.
        if (EquipmentHelper.isWearing(player, SuperHeroesItems.MJOLNIR.get(), 1)) {
            renderMjolnirLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        } else if (EquipmentHelper.isWearing(player, SuperHeroesItems.MJOLNIR_MCU.get(), 2)) {
            renderMjolnirMCULayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }

        if (PlayerHelper.getPlayerCharacter(player) instanceof WonderWoman) {
            // The idle lasso is hidden while LASSO_PULL or LASSO_WHIP is active.
            if (!EntityHelper.checkAbilityActive(player, (LegendsAssignableAbility) SuperHeroesAbilities.LASSO_PULL.get()) && !EntityHelper.checkAbilityActive(player, (LegendsAssignableAbility) SuperHeroesAbilities.LASSO_WHIP.get())) {
                renderLassoOfTruthLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
            }
        }

        // The shield layer draws only if neither m_21205_ nor m_21206_ holds CAP_SHIELD, the
        // capability reports a shield in the inventory, and the character is not Hulk.
        if (player.m_21205_().m_41720_() != SuperHeroesItems.CAP_SHIELD.get() && player.m_21206_().m_41720_() != SuperHeroesItems.CAP_SHIELD.get()
                && cap.hasCapShieldInInventory() && !(PlayerHelper.getPlayerCharacter(player) instanceof Hulk)) {
            renderCapShieldLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        if (PlayerHelper.getPlayerCharacter(player) instanceof Hawkeye) {
            renderHawkeyeQuiverArrowsLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        if (EntityHelper.hasAbility(player, SuperHeroesAbilities.BOLA_SNARE.get())) {
            renderBolaPlayerLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
        if (EntityHelper.checkAbilityActive(player, (LegendsAssignableAbility) SuperHeroesAbilities.CAPE_COUNTER.get())) {
            renderCapeCounterLayer(event.getRenderer(), event.getLivingEntity(), event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTicks());
        }
    }

    // Spider-sense outline. It only runs when the local player has SPIDER_SENSE_PASSIVE and either
    // the spider-sense duration is above 0 or m_21023_ is true for f_19610_. Players never get
    // outlined.
    private static void _lambda$renderLivingPost$5(LivingEntity entity, RenderLivingEvent.Post<?, ?> event,
            ISuperHeroesPlayer cap) {
        if (!isInsideSpiderSensePassiveVisionRendering) {
            if (EntityHelper.hasAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get())) {
                if (cap.getSpiderSenseDuration() > 0 || Minecraft.m_91087_().f_91074_.m_21023_(MobEffects.f_19610_)) {
                    boolean flag = !(entity instanceof Player);
                    double dist = Minecraft.m_91087_().f_91074_.m_20270_(entity);
                    double range = 50.0;
                    // The shared range is written on every pass, even for entities that go on to
                    // be skipped.
                    MixinHooks.glowingRange = range;
                    if (dist > range) {
                        flag = false;
                    }
                    if (flag) {
                        // The default color splits into r 173, g 216, b 230. The red 0xE13131
                        // gives r 225, g 49, b 49.
                        int color = 0xADD8E6;
                        // Red needs all of the following. m_7307_ must be false against the local
                        // player. The entity must not be one of the listed types. IronGolem, Wolf,
                        // Bee and ZombifiedPiglin count only while m_5912_ is true.
                        if (!event.getEntity().m_7307_(Minecraft.m_91087_().f_91074_) &&
                                !(event.getEntity() instanceof ArmorStand) &&
                                !(event.getEntity() instanceof Cow) &&
                                !(event.getEntity() instanceof Sheep) &&
                                !(event.getEntity() instanceof Pig) &&
                                !(event.getEntity() instanceof Chicken) &&
                                !(event.getEntity() instanceof Rabbit) &&
                                !(event.getEntity() instanceof Horse) &&
                                !(event.getEntity() instanceof Donkey) &&
                                !(event.getEntity() instanceof Mule) &&
                                !(event.getEntity() instanceof Llama) &&
                                !(event.getEntity() instanceof Parrot) &&
                                !(event.getEntity() instanceof Cat) &&
                                !(event.getEntity() instanceof Fox) &&
                                !(event.getEntity() instanceof Turtle) &&
                                !(event.getEntity() instanceof Dolphin) &&
                                !(event.getEntity() instanceof Bat) &&
                                !(event.getEntity() instanceof Villager) &&
                                !(event.getEntity() instanceof WanderingTrader) &&
                                !(event.getEntity() instanceof Squid) &&
                                !(event.getEntity() instanceof AbstractSchoolingFish) &&
                                (!(event.getEntity() instanceof IronGolem) || ((IronGolem) event.getEntity()).m_5912_()) &&
                                (!(event.getEntity() instanceof Wolf) || ((Wolf) event.getEntity()).m_5912_()) &&
                                (!(event.getEntity() instanceof Bee) || ((Bee) event.getEntity()).m_5912_()) &&
                                (!(event.getEntity() instanceof ZombifiedPiglin) || ((ZombifiedPiglin) event.getEntity()).m_5912_())) {
                            // A TamableAnimal keeps the default color only when m_21824_ is true
                            // and m_269323_ is the local player. Any other tamable entity turns
                            // red.
                            if (!(event.getEntity() instanceof TamableAnimal) || !((TamableAnimal) event.getEntity()).m_21824_() || ((TamableAnimal) event.getEntity()).m_269323_() != Minecraft.m_91087_().f_91074_) {
                                color = 0xE13131;
                            }
                        }

                        // Re-render the entity into an outline buffer; the flag stops this nested render from re-entering here.
                        EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                        if (bufferSpiderSensePassiveVision == null) {
                            bufferSpiderSensePassiveVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                        }
                        int r = (color >> 16) & 0xFF;
                        int g = (color >> 8) & 0xFF;
                        int b = color & 0xFF;
                        // Alpha grows with distance. At a distance of 25 out of 50 it is 25, and
                        // next to the player it is near 0.
                        int alpha = (int) (dist > range ? 50 : dist / range * 50);
                        bufferSpiderSensePassiveVision.m_109929_(r, g, b, alpha);
                        float f = Mth.m_14179_(event.getPartialTick(), entity.f_19859_, event.getEntity().m_146908_());
                        // The flag must be set before the nested render call and cleared after it.
                        // If it were left true, every later outline would be suppressed.
                        isInsideSpiderSensePassiveVisionRendering = true;
                        EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(entity);
                        entityrenderer.m_7392_(entity, f, event.getPartialTick(), event.getPoseStack(), bufferSpiderSensePassiveVision, renderManager.m_114394_(entity, event.getPartialTick()));
                        Minecraft.m_91087_().m_91385_().m_83947_(false);
                        isInsideSpiderSensePassiveVisionRendering = false;
                    }
                }
            }
        }
    }
}
