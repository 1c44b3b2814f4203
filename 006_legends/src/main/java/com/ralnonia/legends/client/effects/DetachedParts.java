/*
 * Client-side dismemberment visuals: receive stores each entity's missing-limb bitmask and
 * launches a detached piece that falls, bounces and settles, while renderers consult the mask to
 * hide model parts and armor bones of missing limbs. Callers are expected to call begin before
 * drawing an entity and end after, because begin pushes the entity's mask on CONTEXT and every
 * hidden(ModelPart) check reads only the top of that stack. Limb bits are 1 head, 2 right arm, 4
 * left arm, 8 right leg, 16 left leg, 32 heart, and 64 and 128 for the right and left side heads.
 * Forge events advance piece physics each tick, draw pieces after entities and clear state on
 * level unload.
 */
package com.ralnonia.legends.client.effects;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.entities.Dismemberment;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.armor.bone.AzArmorBoneContext;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.WitherBossModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "legendsmod")
public final class DetachedParts {
    /**
     * Missing-limb state for one entity: mask holds limb bits, until is the game time at which the
     * state expires, or a negative value for no expiry, and blood enables dripping while the state
     * lasts.
     */
    private record Missing(int mask, long until, boolean blood) {
    }

    /**
     * Weakly keyed, so an entity that is no longer referenced drops out even without the tick
     * cleanup.
     */
    private static final Map<LivingEntity, Missing> MISSING = new WeakHashMap<>();
    /**
     * Azure baked model last captured for each entity; when present, receive builds the piece from
     * its bones rather than from a vanilla model part.
     */
    private static final Map<LivingEntity, AzBakedModel> AZURE_MODELS = new WeakHashMap<>();
    /**
     * Vertical render scale last captured per entity, applied to its detached pieces; entities
     * without an entry default to 1.
     */
    private static final Map<LivingEntity, Float> RENDER_SCALES = new WeakHashMap<>();
    /**
     * Root part registered with each humanoid model, so renderHumanoid also walks parts below it
     * that are not standard limb fields.
     */
    private static final Map<HumanoidModel<?>, ModelPart> HUMANOID_ROOTS = new WeakHashMap<>();
    /**
     * Limb bit for each registered model part; parts without an entry count as 0 and are never
     * hidden.
     */
    private static final Map<ModelPart, Integer> LIMBS = new WeakHashMap<>();
    /**
     * Cached right and left half-arm parts built for each villager folded-arms part.
     */
    private static final Map<ModelPart, ModelPart[]> VILLAGER_ARMS = new WeakHashMap<>();
    /**
     * Stack of the masks pushed by begin, so a nested entity render sees its own mask and the
     * outer mask comes back after end.
     */
    private static final Deque<Integer> CONTEXT = new ArrayDeque<>();
    /**
     * Live detached pieces in spawn order, so removing index 0 drops the oldest.
     */
    private static final List<Piece> PIECES = new ArrayList<>();
    /**
     * Used both as the heart texture and for the flesh cap drawn on a bleeding piece's cut end.
     */
    private static final ResourceLocation HEART_TEXTURE = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/block/red_concrete.png");

    /**
     * One flying limb. The previous and position pair lets render interpolate between ticks, and
     * age counts client ticks since spawn.
     */
    private static final class Piece {
        final ModelPart model;
        final ResourceLocation texture;
        final float yaw;
        final boolean blood, skeleton;
        final float scale;
        /**
         * When set, render draws this instead of model, from Azure bones.
         */
        DetachedGeometry geometry;
        /**
         * Flesh cap drawn at the cut end; null when the piece does not bleed or is a heart.
         */
        ModelPart wound;
        ItemStack held = ItemStack.f_41583_;
        /**
         * Entity id of the item dropped with the limb; -1 means none, so the held item is never
         * drawn.
         */
        int dropId = -1;
        Vec3 previous, position, velocity;
        int age;
        /**
         * Once true the piece no longer moves; it stays until it ages out.
         */
        boolean settled;

        Piece(ModelPart model, ResourceLocation texture, Vec3 position, Vec3 velocity, float yaw, boolean blood, boolean skeleton, float scale) {
            this.model = model;
            this.texture = texture;
            // previous starts equal to position, so the first frame has nothing to interpolate.
            this.previous = position;
            this.position = position;
            this.velocity = velocity;
            this.yaw = yaw;
            this.blood = blood;
            this.skeleton = skeleton;
            this.scale = scale;
        }
    }

    /**
     * Returns the entity's limb bits, or 0 when visuals are off, nothing is stored, or the state
     * has expired. Expired entries are removed here as well as in tick, so a lookup between ticks
     * never sees a stale mask; for example until 1100 at game time 1100 already yields 0.
     */
    public static int mask(LivingEntity entity) {
        if (!LegendsClientConfig.DISMEMBERMENT_VISUALS.get()) return 0;
        Missing missing = MISSING.get(entity);
        if (missing == null) return 0;
        if (missing.until >= 0 && entity.m_9236_().m_46467_() >= missing.until) {
            MISSING.remove(entity);
            return 0;
        }
        return missing.mask;
    }

    /**
     * Records the root part first so renderHumanoid can include it, then registers the standard
     * limb parts.
     */
    public static void register(HumanoidModel<?> model, ModelPart root) {
        HUMANOID_ROOTS.put(model, root);
        register(model);
    }

    // Maps model parts to limb bits by their names.
    public static void registerNamedParts(Map<String, ModelPart> parts) {
        // Names go through bonePart, so "Right_Arm_Top" maps to bit 2; parts whose name maps to 0
        // are left unregistered rather than stored as 0.
        parts.forEach((name, part) -> {
            int limb = bonePart(name);
            if (limb != 0) LIMBS.put(part, limb);
        });
    }

    // Temporarily hides every missing limb of a humanoid model while it renders,
    // then restores the previous visibility.
    public static void renderHumanoid(Model model, PoseStack poses, VertexConsumer buffer,
                                      int light, int overlay, float red, float green, float blue, float alpha) {
        // Nothing to hide when the model is not humanoid, no begin is active, or the current mask
        // is 0, so it draws directly.
        if (!(model instanceof HumanoidModel<?>) || CONTEXT.isEmpty() || CONTEXT.peek() == 0) {
            model.m_7695_(poses, buffer, light, overlay, red, green, blue, alpha);
            return;
        }
        Map<ModelPart, Boolean> visibility = new IdentityHashMap<>();
        if (model instanceof HumanoidModel<?> humanoid && !CONTEXT.isEmpty() && CONTEXT.peek() != 0) {
            // Re-registers each time, so the model's limb parts carry bits even when begin was not
            // called for this model.
            register(humanoid);
            List<ModelPart> parts = new ArrayList<>(List.of(
                    humanoid.f_102808_, humanoid.f_102809_, humanoid.f_102810_,
                    humanoid.f_102811_, humanoid.f_102812_, humanoid.f_102813_, humanoid.f_102814_));
            if (humanoid instanceof PlayerModel<?> player) {
                parts.addAll(List.of(player.f_103375_, player.f_103374_, player.f_103377_, player.f_103376_));
            }
            // The root may contain the limbs already listed, so a limb can be reached twice;
            // putIfAbsent keeps the visibility saved on first contact, which is the original one,
            // not the false just set.
            ModelPart root = HUMANOID_ROOTS.get(humanoid);
            if (root != null) parts.add(root);
            // Each listed part yields itself and the parts below it, so any registered descendant
            // of a listed part whose bit is missing is hidden too.
            for (ModelPart part : parts) {
                part.m_171331_().filter(DetachedParts::hidden).forEach(limb -> {
                    visibility.putIfAbsent(limb, limb.f_104207_);
                    limb.f_104207_ = false;
                });
            }
        }
        // Restoring in finally means a failing draw cannot leave limbs invisible for later
        // entities that share this model.
        try {
            model.m_7695_(poses, buffer, light, overlay, red, green, blue, alpha);
        } finally {
            visibility.forEach((part, visible) -> part.f_104207_ = visible);
        }
    }

    /**
     * Walks from the bone up through its parents and hides it when any ancestor belongs to a
     * missing limb; the armor context's own bones are matched by identity first, other bones by
     * name. For example a bone under the context's right arm is hidden when the mask has bit 2.
     */
    public static boolean hiddenArmor(LivingEntity entity, AzBone bone, AzArmorBoneContext armor) {
        int missing = mask(entity);
        for (AzBone current = bone; current != null; current = current.getParent()) {
            int limb;
            if (current == armor.head) limb = 1;
            else if (current == armor.rightArm) limb = 2;
            else if (current == armor.leftArm) limb = 4;
            else if (current == armor.rightLeg || current == armor.rightBoot) limb = 8;
            else if (current == armor.leftLeg || current == armor.leftBoot) limb = 16;
            else limb = bonePart(current.getName());
            if ((missing & limb) != 0) return true;
        }
        return false;
    }

    public static void lowerMissingLegs(LivingEntity entity, PoseStack poses) {
        // Applies only in the standing or crouching pose and when the other three entity checks
        // pass; otherwise the pose stack is left unchanged.
        if (!entity.m_6084_() || !entity.m_20096_() || entity.m_20159_()
                || entity.m_20089_() != Pose.STANDING && entity.m_20089_() != Pose.CROUCHING) return;
        poses.m_85837_(0, -missingLegDrop(mask(entity), entity.m_20206_()), 0);
    }

    /**
     * Drops the body by 40% of its height only when both legs are missing: mask 24 with height 1.8
     * gives 0.72, while mask 8 alone gives 0.
     */
    public static double missingLegDrop(int missing, float height) {
        int legs = 8 | 16;
        return (missing & legs) == legs ? height * 0.4 : 0;
    }

    public static void register(HumanoidModel<?> model) {
        // Both head fields carry bit 1, so the head and its second layer vanish together.
        LIMBS.put(model.f_102808_, 1);
        LIMBS.put(model.f_102809_, 1);
        LIMBS.put(model.f_102811_, 2);
        LIMBS.put(model.f_102812_, 4);
        LIMBS.put(model.f_102813_, 8);
        LIMBS.put(model.f_102814_, 16);
        // The null check covers player models whose extra layer parts were never set.
        if (model instanceof PlayerModel<?> player && player.f_103375_ != null) {
            LIMBS.put(player.f_103375_, 2);
            LIMBS.put(player.f_103374_, 4);
            LIMBS.put(player.f_103377_, 8);
            LIMBS.put(player.f_103376_, 16);
        }
    }

    /**
     * Registers limb bits for the model's parts by child name, then pushes the entity's mask; it
     * must be paired with end or later renders read this entity's mask.
     */
    public static void begin(LivingEntity entity, Object model) {
        if (model instanceof HumanoidModel<?> humanoid) register(humanoid);
        if (model instanceof IronGolemModel<?> golem) {
            ModelPart root = golem.m_142109_();
            LIMBS.put(root.m_171324_("head"), 1);
            LIMBS.put(root.m_171324_("right_arm"), 2);
            LIMBS.put(root.m_171324_("left_arm"), 4);
            LIMBS.put(root.m_171324_("right_leg"), 8);
            LIMBS.put(root.m_171324_("left_leg"), 16);
        }
        // Villager arms get no bits here because both arms form the single folded part that
        // renderMissingHierarchy splits.
        if (model instanceof VillagerModel<?> villager) {
            ModelPart root = villager.m_142109_();
            LIMBS.put(root.m_171324_("head"), 1);
            LIMBS.put(root.m_171324_("right_leg"), 8);
            LIMBS.put(root.m_171324_("left_leg"), 16);
        }
        // The wither's side heads use bits 64 and 128 so they can be lost separately from the
        // center head.
        if (model instanceof WitherBossModel<?> wither) {
            ModelPart root = wither.m_142109_();
            LIMBS.put(root.m_171324_("center_head"), 1);
            LIMBS.put(root.m_171324_("right_head"), 64);
            LIMBS.put(root.m_171324_("left_head"), 128);
        }
        CONTEXT.push(mask(entity));
    }

    // Villager arms form a single folded part, so when either arm is missing
    // the folded group is hidden and the remaining half is drawn separately.
    public static boolean renderMissingHierarchy(HierarchicalModel<?> model, PoseStack poses, VertexConsumer buffer,
                                                 int light, int overlay, float red, float green, float blue, float alpha) {
        // Returning false tells the caller this model was not handled, either because it is not a
        // golem, villager or wither, or because no limb is missing in the current context.
        if (!(model instanceof IronGolemModel<?>) && !(model instanceof VillagerModel<?>)
                && !(model instanceof WitherBossModel<?>)
                || CONTEXT.isEmpty() || CONTEXT.peek() == 0) return false;
        ModelPart root = model.m_142109_();
        Map<ModelPart, Boolean> visibility = new IdentityHashMap<>();
        root.m_171331_().filter(DetachedParts::hidden).forEach(part -> {
            visibility.putIfAbsent(part, part.f_104207_);
            part.f_104207_ = false;
        });
        ModelPart folded = model instanceof VillagerModel<?> ? root.m_171324_("arms") : null;
        // Either missing arm hides the whole folded group, and the surviving half is redrawn
        // below.
        boolean splitArms = folded != null && (CONTEXT.peek() & (2 | 4)) != 0;
        if (splitArms) {
            visibility.putIfAbsent(folded, folded.f_104207_);
            folded.f_104207_ = false;
        }
        try {
            root.m_104306_(poses, buffer, light, overlay, red, green, blue, alpha);
            // Redraws the remaining half only when the root is visible and the folded part was
            // visible before hiding, read from the saved map because its flag is now false.
            if (splitArms && root.f_104207_ && visibility.get(folded)) {
                ModelPart[] arms = villagerArms(folded);
                poses.m_85836_();
                // The halves are not children of root, so root's pose is applied by hand before
                // each half takes the folded part's pose.
                root.m_104299_(poses);
                for (int i = 0; i < arms.length; i++) {
                    // Index 0 is the right half, bit 2, and index 1 the left half, bit 4; with
                    // mask 2 only the left half is drawn.
                    int bit = i == 0 ? 2 : 4;
                    if ((CONTEXT.peek() & bit) == 0) {
                        arms[i].m_104315_(folded);
                        arms[i].m_104306_(poses, buffer, light, overlay, red, green, blue, alpha);
                    }
                }
                poses.m_85849_();
            }
        } finally {
            visibility.forEach((part, visible) -> part.f_104207_ = visible);
        }
        return true;
    }

    private static ModelPart[] villagerArms(ModelPart folded) {
        // Built once per folded part and reused, so later renders and receive share the same two
        // parts.
        return VILLAGER_ARMS.computeIfAbsent(folded, key -> {
            MeshDefinition mesh = new MeshDefinition();
            mesh.m_171576_().m_171599_("right", CubeListBuilder.m_171558_()
                            .m_171514_(44, 22).m_171481_(-8, -2, -2, 4, 8, 4)
                            .m_171514_(40, 38).m_171481_(-4, 2, -2, 4, 4, 4),
                    PartPose.f_171404_);
            mesh.m_171576_().m_171599_("left", CubeListBuilder.m_171558_()
                            .m_171514_(44, 22).m_171506_(4, -2, -2, 4, 8, 4, true)
                            .m_171514_(44, 38).m_171481_(0, 2, -2, 4, 4, 4),
                    PartPose.f_171404_);
            // Both halves are laid out on a 64 by 64 texture; index 0 is right and index 1 left.
            ModelPart root = LayerDefinition.m_171565_(mesh, 64, 64).m_171564_();
            return new ModelPart[]{root.m_171324_("right"), root.m_171324_("left")};
        });
    }

    /**
     * The empty check stops an unmatched end from throwing.
     */
    public static void end() {
        if (!CONTEXT.isEmpty()) CONTEXT.pop();
    }

    public static boolean hidden(ModelPart part) {
        // True only inside begin and end and only for registered parts whose bit is in the current
        // mask.
        return !CONTEXT.isEmpty() && (CONTEXT.peek() & LIMBS.getOrDefault(part, 0)) != 0;
    }

    public static boolean hidden(LivingEntity entity, String bone) {
        return (mask(entity) & bonePart(bone)) != 0;
    }

    private static int bonePart(String bone) {
        // Lower-cases and strips underscores and spaces before matching, so "Left_Leg" and "left
        // leg" both give 16; unknown names give 0, which hides nothing.
        return switch (bone.toLowerCase(Locale.ROOT).replace("_", "").replace(" ", "")) {
            case "head", "hat", "armorhead", "centerhead" -> 1;
            case "rightarm", "rightarmtop", "rightitem", "rightforearm", "righthand",
                    "rightarmbottom", "rightarmbot", "rightsleeve", "armorrightarm" -> 2;
            case "leftarm", "leftarmtop", "leftitem", "leftforearm", "lefthand",
                    "leftarmbottom", "leftarmbot", "leftsleeve", "armorleftarm" -> 4;
            case "rightleg", "rightlegtop", "rightboot", "rightfoot", "rightlegbottom",
                    "rightpants", "armorrightleg", "armorrightboot" -> 8;
            case "leftleg", "leftlegtop", "leftboot", "leftfoot", "leftlegbottom",
                    "leftpants", "armorleftleg", "armorleftboot" -> 16;
            case "righthead" -> 64;
            case "lefthead" -> 128;
            default -> 0;
        };
    }

    public static void capture(LivingEntity entity, AzBakedModel model) {
        AZURE_MODELS.put(entity, model);
    }

    public static void captureScale(LivingEntity entity, PoseStack pose) {
        // Keeps only the y component of the current pose scale; values that are not finite or lie
        // outside 0.1 to 8 are ignored and the earlier value, if any, stays.
        float scale = pose.m_85850_().m_252922_().getScale(new Vector3f()).y;
        if (Float.isFinite(scale) && scale >= 0.1F && scale <= 8) RENDER_SCALES.put(entity, scale);
    }

    public static boolean carries(int itemId) {
        // True while a flying piece within its first 40 ticks is linked to this dropped item id,
        // the same window in which render draws the held item on the piece.
        return LegendsClientConfig.DISMEMBERMENT_VISUALS.get() && PIECES.stream()
                .anyMatch(piece -> piece.dropId == itemId && !piece.settled && piece.age < 40);
    }

    public static void receive(Dismemberment.Sync packet) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) return;
        if (!(minecraft.f_91073_.m_6815_(packet.entity()) instanceof LivingEntity entity)) return;
        // A zero mask clears the entity's state; otherwise remaining is turned into an absolute
        // end time, for example remaining 100 at game time 1000 gives 1100, and a negative
        // remaining stores -1, which never expires.
        if (packet.mask() == 0) MISSING.remove(entity);
        else MISSING.put(entity, new Missing(packet.mask(),
                packet.remaining() < 0 ? -1 : minecraft.f_91073_.m_46467_() + packet.remaining(), packet.blood()));
        // From here a piece is spawned only for a detached part and only when visuals are on; the
        // mask above is stored either way.
        if (packet.detached() != 0 && LegendsClientConfig.DISMEMBERMENT_VISUALS.get()) {
            int part = packet.detached();
            // left is set by bits 4, 16 and 128; every other part, including the head and the
            // heart, counts as the right side for offsets.
            boolean head = part == 1 || part == 64 || part == 128;
            boolean heart = part == 32;
            boolean leg = part == 8 || part == 16;
            boolean left = part == 4 || part == 16 || part == 128;
            boolean blood = packet.blood() && EntityHelper.hasBlood(entity);
            // A heart is launched only when it would bleed and gore is on.
            if (heart && (!blood || !LegendsClientConfig.DISMEMBERMENT_GORE.get())) return;
            boolean skeleton = entity instanceof AbstractSkeleton;
            boolean fisk = AZURE_MODELS.containsKey(entity);

            MeshDefinition mesh = new MeshDefinition();
            // Fallback box UVs: head and heart use 0,0, a right leg 0,16 and a right arm 40,16; on
            // a player without an Azure model the left arm uses 32,48 and the left leg 16,48.
            int u = !head && !leg && !heart ? 40 : 0;
            int v = !head && !heart ? 16 : 0;
            if (left && !fisk && entity instanceof AbstractClientPlayer) {
                u = leg ? 16 : 32;
                v = 48;
            }
            // Box size in model units: heads 8 by 8, hearts 3 wide and 4 tall, skeleton limbs 2
            // wide and other limbs 4, limbs 12 tall. The same width and height size the wound cap
            // below.
            float width = head ? 8 : heart ? 3 : skeleton ? 2 : 4;
            float height = head ? 8 : heart ? 4 : 12;
            var cubes = heart
                    ? CubeListBuilder.m_171558_()
                    .m_171514_(0, 0).m_171481_(-2, -2, -1.5F, 2.5F, 2.5F, 3)
                    .m_171481_(-0.5F, -2.5F, -1.5F, 2.5F, 3, 3)
                    .m_171481_(-1.4F, 0.5F, -1, 2.8F, 1.5F, 2)
                    : CubeListBuilder.m_171558_()
                            .m_171514_(u, v).m_171481_(-width / 2, -height / 2, -width / 2, width, height, width);
            mesh.m_171576_().m_171599_("piece", cubes, PartPose.f_171404_);

            ResourceLocation texture = heart ? HEART_TEXTURE :
                    minecraft.m_91290_().m_114382_(entity).m_5478_(entity);
            EquipmentSlot armorSlot = head ? EquipmentSlot.HEAD : leg ? EquipmentSlot.LEGS : EquipmentSlot.CHEST;
            // A texture path ending in "/blank.png" makes the piece use the suit's texture for the
            // slot matching the part, when a suit and its texture are found.
            boolean armorOnly = !heart && texture.m_135815_().endsWith("/blank.png");
            LegendsSuit suit = armorOnly ? LegendsSuit.getSuit(entity) : null;
            if (suit != null) {
                ResourceLocation armorTexture = ResourceLocation.m_135820_(suit.getSuitTexture(entity, armorSlot));
                if (armorTexture != null) texture = armorTexture;
            }

            EntityRenderer<? super LivingEntity> rawRenderer = minecraft.m_91290_().m_114382_(entity);
            ModelPart model;
            if (!heart && rawRenderer instanceof LivingEntityRenderer<?, ?> living
                    && living.m_7200_() instanceof HumanoidModel<?> humanoid) {
                // With a suit, the part is copied from the armor model for that slot, so the piece
                // matches the armor rather than the bare body.
                if (suit != null) {
                    var armor = ForgeHooksClient.getArmorModel(entity, entity.m_6844_(armorSlot),
                            armorSlot, humanoid);
                    if (armor instanceof HumanoidModel<?> armorModel) humanoid = armorModel;
                }
                ModelPart source = head ? humanoid.f_102808_ : leg
                        ? (left ? humanoid.f_102814_ : humanoid.f_102813_)
                        : (left ? humanoid.f_102812_ : humanoid.f_102811_);
                model = DetachedGeometry.copy(source);
                if (humanoid instanceof PlayerModel<?> player) {
                    ModelPart wear = head ? player.f_102809_ : leg
                            ? (left ? player.f_103376_ : player.f_103377_)
                            : (left ? player.f_103374_ : player.f_103375_);
                    if (wear.f_104207_) DetachedGeometry.addWear(model, source, wear);
                }
                // Zeroing the three rotations removes the limb's current pose, so only render's
                // spin turns the piece; the offset is 4 for heads, -6 for legs and -4 for arms.
                model.m_104227_(0, head ? 4 : leg ? -6 : -4, 0);
                model.f_104205_ = 0;
                model.f_104204_ = 0;
                model.f_104203_ = 0;
            } else if (!heart && rawRenderer instanceof LivingEntityRenderer<?, ?> living2
                    && living2.m_7200_() instanceof IronGolemModel<?> golemModel) {
                String name = head ? "head" : (left ? "left_" : "right_") + (leg ? "leg" : "arm");
                model = DetachedGeometry.copy(golemModel.m_142109_().m_171324_(name));
                DetachedGeometry.center(model);
                model.f_104205_ = 0;
                model.f_104204_ = 0;
                model.f_104203_ = 0;
            } else if (!heart && rawRenderer instanceof LivingEntityRenderer<?, ?> villagerRenderer
                    && villagerRenderer.m_7200_() instanceof VillagerModel<?> villagerModel) {
                ModelPart root = villagerModel.m_142109_();
                ModelPart source = head ? root.m_171324_("head")
                        : leg ? root.m_171324_(left ? "left_leg" : "right_leg")
                        : villagerArms(root.m_171324_("arms"))[left ? 1 : 0];
                model = DetachedGeometry.copy(source);
                DetachedGeometry.center(model);
                model.f_104205_ = 0;
                model.f_104204_ = 0;
                model.f_104203_ = 0;
            } else if (!heart && rawRenderer instanceof LivingEntityRenderer<?, ?> witherRenderer
                    && witherRenderer.m_7200_() instanceof WitherBossModel<?> witherModel) {
                // Bit 1 means the center head; otherwise left picks between the side heads.
                String name = part == 1 ? "center_head" : left ? "left_head" : "right_head";
                model = DetachedGeometry.copy(witherModel.m_142109_().m_171324_(name));
                DetachedGeometry.center(model);
                model.f_104205_ = 0;
                model.f_104204_ = 0;
                model.f_104203_ = 0;
            } else {
                // Used when no supported renderer model matched; the box is built on the texture's
                // real size so its UVs line up.
                int[] dimensions = textureSize(texture);
                model = LayerDefinition.m_171565_(mesh, dimensions[0], dimensions[1]).m_171564_();
            }
            // The sideways offset is 0.35 blocks to the right or left of the body's facing; heads
            // spawn on the body's centerline but still take their push from this offset.
            Vec3 side = Vec3.m_82498_(0, entity.f_20883_ + 90).m_82490_(left ? -0.35 : 0.35);
            Vec3 position = entity.m_20182_().m_82549_(head ? Vec3.f_82478_ : side);
            // Spawn height is 90% of entity height for heads, 25% for legs and 65% otherwise, so
            // an arm on a 1.8 tall entity starts 1.17 above its feet.
            position = position.m_82520_(0, entity.m_20206_() * (head ? .9 : leg ? .25 : .65), 0);
            if (entity instanceof WitherBoss && part != 1) {
                // Side heads are ejected from their own side rather than from the centre.
                double yaw = Math.toRadians(entity.f_20883_);
                side = new Vec3(Math.cos(yaw), 0, Math.sin(yaw)).m_82490_(left ? 1.3 : -1.3);
                position = entity.m_20182_().m_82549_(side).m_82520_(0, 2.2, 0);
            }
            // Launch speed is 0.4 of the side offset plus 30% of the entity's own motion, with
            // 0.17 upward.
            Vec3 velocity = side.m_82490_(0.4).m_82549_(entity.m_20184_().m_82490_(0.3)).m_82520_(0, 0.17, 0);
            if (blood && LegendsClientConfig.DISMEMBERMENT_GORE.get()) spray(position, velocity, 18);
            // A limit of 0 disables pieces after the blood spray; otherwise the oldest pieces are
            // dropped until one more fits.
            int limit = LegendsClientConfig.DISMEMBERMENT_PART_LIMIT.get();
            if (limit == 0) return;
            while (PIECES.size() >= limit) PIECES.remove(0);
            float scale = RENDER_SCALES.getOrDefault(entity, 1F);
            // Baby humanoid pieces shrink to 0.75 for heads and 0.5 for other parts, on top of the
            // captured render scale.
            if (entity.m_6162_() && rawRenderer instanceof LivingEntityRenderer<?, ?> baby
                    && baby.m_7200_() instanceof HumanoidModel<?>) scale *= head ? .75F : .5F;
            Piece piece = new Piece(model, texture, position, velocity, entity.f_20883_, blood, skeleton, scale);
            // Copied so later changes to the packet's stack do not affect what the piece shows.
            piece.held = packet.held().m_41777_();
            piece.dropId = packet.dropId();
            AzBakedModel azureModel = AZURE_MODELS.get(entity);
            if (!heart && azureModel != null) {
                // Keeps only bones of the detached part whose parent is absent or belongs to
                // another part, that is, the topmost bone of each run of same-part bones.
                var bones = azureModel.getBonesByName().values().stream()
                        .filter(bone -> bonePart(bone.getName()) == part
                                && (bone.getParent() == null || bonePart(bone.getParent().getName()) != part))
                        .toList();
                piece.geometry = DetachedGeometry.from(bones);
            }
            if (blood && !heart) {
                MeshDefinition wound = new MeshDefinition();
                // A thin cap 80% of the limb's width, placed just past the box's lower end.
                wound.m_171576_().m_171599_("flesh", CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-width * 0.4F, -height * .5F - .1F, -width * 0.4F, width * 0.8F, 0.5F, width * 0.8F), PartPose.f_171404_);
                piece.wound = LayerDefinition.m_171565_(wound, 16, 16).m_171564_();
            }
            PIECES.add(piece);
        }
    }

    /**
     * Falls back to 64 by 64 when the resource is missing or its header cannot be read.
     */
    private static int[] textureSize(ResourceLocation texture) {
        Optional<Resource> resource = Minecraft.m_91087_().m_91098_().m_213713_(texture);
        if (resource.isPresent()) {
            try (InputStream stream = resource.get().m_215507_()) {
                return readTextureSize(stream);
            } catch (IOException ignored) {
            }
        }
        return new int[]{64, 64};
    }

    // Reads the width and height from the PNG signature and IHDR chunk.
    private static int[] readTextureSize(InputStream stream) throws IOException {
        DataInputStream input = new DataInputStream(stream);
        if (input.readLong() != -8552249625308161526L || input.readInt() != 13
                || input.readInt() != 0x49484452) throw new IOException("Invalid PNG header");
        int width = input.readInt();
        int height = input.readInt();
        if (width <= 0 || height <= 0) throw new IOException("Invalid PNG dimensions");
        return new int[]{width, height};
    }

    private static void spray(Vec3 position, Vec3 motion, int count) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Skips all particles when no level or player exists or the position is more than 48
        // blocks from the player.
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null
                || minecraft.f_91074_.m_20238_(position) > 48 * 48) return;
        // Each particle adds a random spread of plus or minus 0.3 horizontally and 0 to 0.4 upward
        // to the given motion.
        for (int i = 0; i < count; i++) {
            minecraft.f_91073_.m_7106_((ParticleOptions) LegendsParticles.BLOOD.get(),
                    position.f_82479_, position.f_82480_, position.f_82481_,
                    motion.f_82479_ + (minecraft.f_91073_.f_46441_.m_188500_() - .5) * 0.6,
                    motion.f_82480_ + minecraft.f_91073_.f_46441_.m_188500_() * 0.4,
                    motion.f_82481_ + (minecraft.f_91073_.f_46441_.m_188500_() - .5) * 0.6);
        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Runs once per client tick at its end phase and not while the game is paused, so ages and
        // physics stop during a pause.
        if (event.phase != TickEvent.Phase.END || minecraft.f_91073_ == null || minecraft.m_91104_()) return;
        // Pieces live 160 ticks; age goes up before the check, so a piece is removed on the tick
        // its age reaches 161.
        PIECES.removeIf(piece -> ++piece.age > 160);
        if (!LegendsClientConfig.DISMEMBERMENT_VISUALS.get()) PIECES.clear();
        // At most 8 entities drip per tick; each drips only on ticks where its own tick count is a
        // multiple of 6 and only while its state has not expired.
        int woundBudget = 8;
        if (LegendsClientConfig.DISMEMBERMENT_VISUALS.get() && LegendsClientConfig.DISMEMBERMENT_GORE.get()) for (var entry : MISSING.entrySet()) {
            LivingEntity entity = entry.getKey();
            if (woundBudget == 0) break;
            if (entry.getValue().blood && entity.m_6084_()
                    && EntityHelper.hasBlood(entity) && (entry.getValue().until < 0 || minecraft.f_91073_.m_46467_() < entry.getValue().until)
                    && entity.f_19797_ % 6 == 0) {
                spray(entity.m_20182_().m_82520_(0, entity.m_20206_() * 0.6, 0), new Vec3(0, -0.05, 0), 1);
                woundBudget--;
            }
        }
        for (Piece piece : PIECES) {
            // Set before the settled check, so a settled piece's interpolation range collapses and
            // it stops drifting on screen.
            piece.previous = piece.position;
            if (piece.settled) continue;
            // Bleeding pieces spray every third tick during their first 22 ticks.
            if (piece.blood && piece.age < 22 && piece.age % 3 == 0 && LegendsClientConfig.DISMEMBERMENT_GORE.get()) {
                spray(piece.position, piece.velocity.m_82490_(.2), 2);
            }
            // Gravity of 0.035 per tick, then 3% drag.
            piece.velocity = piece.velocity.m_82520_(0, -0.035, 0).m_82490_(0.97);
            Vec3 next = piece.position.m_82549_(piece.velocity);
            // The block ray from the current to the next position stops pieces from passing
            // through walls between ticks.
            BlockHitResult hit = minecraft.f_91073_.m_45547_(new ClipContext(
                    piece.position, next, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, minecraft.f_91074_));
            if (hit.m_6662_() == HitResult.Type.BLOCK) {
                // The piece is placed 0.15 out from the hit face along its normal so it rests just
                // outside the block.
                piece.position = hit.m_82450_().m_82549_(Vec3.m_82528_(hit.m_82434_().m_122436_()).m_82490_(0.15));
                // Landing on a top face settles the piece, with an optional sound and a final
                // spray.
                if (hit.m_82434_() == Direction.UP) {
                    piece.velocity = Vec3.f_82478_;
                    piece.settled = true;
                    if (LegendsClientConfig.DISMEMBERMENT_SOUNDS.get()) minecraft.f_91073_.m_7785_(piece.position.f_82479_,
                            piece.position.f_82480_, piece.position.f_82481_,
                            piece.skeleton ? SoundEvents.f_11710_ : SoundEvents.f_215710_, SoundSource.NEUTRAL, 0.28F, 0.75F, false);
                    if (piece.blood && LegendsClientConfig.DISMEMBERMENT_GORE.get()) spray(piece.position, Vec3.f_82478_, 5);
                } else {
                    Vec3 normal = Vec3.m_82528_(hit.m_82434_().m_122436_());
                    // Side and bottom hits reflect with a 1.3 factor and then halve the speed:
                    // moving at 0.4 into a face with normal -1 on x gives -0.12, then -0.06.
                    piece.velocity = piece.velocity.m_82546_(normal.m_82490_(1.3 * piece.velocity.m_82526_(normal))).m_82490_(0.5);
                }
            } else {
                piece.position = next;
            }
        }
        // Drops state of removed entities, entities from another level and expired entries;
        // AZURE_MODELS and RENDER_SCALES are pruned by the same entity checks below.
        MISSING.entrySet().removeIf(e -> e.getKey().m_213877_() || e.getKey().m_9236_() != minecraft.f_91073_
                || e.getValue().until >= 0 && minecraft.f_91073_.m_46467_() >= e.getValue().until);
        AZURE_MODELS.keySet().removeIf(entity -> entity.m_213877_() || entity.m_9236_() != minecraft.f_91073_);
        RENDER_SCALES.keySet().removeIf(entity -> entity.m_213877_() || entity.m_9236_() != minecraft.f_91073_);
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        // Pieces are drawn once per frame after entities, and not at all when visuals are off.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES
                || !LegendsClientConfig.DISMEMBERMENT_VISUALS.get()) return;
        Minecraft minecraft = Minecraft.m_91087_();
        MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
        PoseStack poses = event.getPoseStack();
        Vec3 camera = event.getCamera().m_90583_();
        for (Piece piece : PIECES) {
            // Interpolates by the partial tick and subtracts the camera position, since the pose
            // stack here is camera-relative; pieces more than 48 blocks away are skipped.
            Vec3 at = piece.previous.m_165921_(piece.position, event.getPartialTick()).m_82546_(camera);
            if (at.m_82556_() > 48 * 48) continue;
            poses.m_85836_();
            poses.m_85837_(at.f_82479_, at.f_82480_, at.f_82481_);
            poses.m_252781_(Axis.f_252436_.m_252977_(piece.yaw));
            // Unsettled pieces tumble 17 degrees per tick; settled pieces lie fixed at 90 degrees.
            poses.m_252781_(Axis.f_252529_.m_252977_(piece.settled ? 90 : (piece.age + event.getPartialTick()) * 17));
            poses.m_85841_(piece.scale, piece.scale, piece.scale);
            int light = LevelRenderer.m_109541_(minecraft.f_91073_, BlockPos.m_274446_(piece.position));
            // Azure geometry is drawn before the flip below, while model parts are drawn after it;
            // the flip negates x and y.
            if (piece.geometry != null) piece.geometry.render(poses,
                    buffers.m_6299_(RenderType.m_110458_(piece.texture)), light);
            poses.m_85836_();
            poses.m_85841_(-1, -1, 1);
            if (piece.geometry == null) piece.model.m_104301_(poses,
                    buffers.m_6299_(RenderType.m_110458_(piece.texture)), light, OverlayTexture.f_118083_);
            if (piece.wound != null && LegendsClientConfig.DISMEMBERMENT_GORE.get()) piece.wound.m_104301_(poses,
                    buffers.m_6299_(RenderType.m_110458_(HEART_TEXTURE)), light, OverlayTexture.f_118083_);
            poses.m_85849_();
            // The held item is drawn under the piece only during its first 40 ticks, before it
            // settles, and only while the dropped item entity still exists in the level.
            if (!piece.held.m_41619_() && !piece.settled && piece.age < 40
                    && minecraft.f_91073_.m_6815_(piece.dropId) instanceof ItemEntity drop
                    && !drop.m_213877_()) {
                poses.m_85837_(0, -0.25, 0);
                minecraft.m_91291_().m_269128_(piece.held, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                        light, OverlayTexture.f_118083_, poses, buffers, minecraft.f_91073_, piece.dropId);
            }
            poses.m_85849_();
        }
    }

    @SubscribeEvent
    public static void unload(LevelEvent.Unload event) {
        // LIMBS, HUMANOID_ROOTS and VILLAGER_ARMS are keyed by model parts and are kept; only
        // per-entity state, pieces and the begin stack are cleared.
        if (event.getLevel().m_5776_()) {
            MISSING.clear();
            PIECES.clear();
            CONTEXT.clear();
            AZURE_MODELS.clear();
            RENDER_SCALES.clear();
        }
    }
}
