package com.ralnonia.legends.superheroes.client.events;
import com.mojang.blaze3d.shaders.AbstractUniform;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WillpowerBuildAbility;
import com.ralnonia.legends.superheroes.client.models.items.ShockGlovesLeftModel;
import com.ralnonia.legends.superheroes.client.models.items.ShockGlovesRightModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersFortniteLeftModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersFortniteRightModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersTASMLeftModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersTASMRightModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersV1LeftModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersV1RightModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.CapeCounterModel;
import com.ralnonia.legends.superheroes.client.shaders.SuperHeroesShaderManager;
import com.ralnonia.legends.superheroes.client.systems.misc.DaredevilRadarSenseClient;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class SuperHeroesClientEvents {

    /**
     * Client-side mode state shared by every preview and by key cycling; it starts at ROUTE.
     */
    private static WillpowerBuildAbility.BuildMode willpowerBuildMode = WillpowerBuildAbility.BuildMode.ROUTE;
    private static boolean willpowerBuildUpPressed;
    private static boolean willpowerBuildDownPressed;
    /**
     * While null, the DEFENSE preview shows a fixed 5x3 wall at the target instead of an anchored
     * wall.
     */
    @Nullable
    private static BlockPos willpowerDefenseWallAnchor;
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lasso_of_truth_visual.geo.json");
    public static final ResourceLocation model2 = new ResourceLocation("legends_superheroes", "geo/hawkeye_quiver_arrows.geo.json");

    private static void renderShockGlovesLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> parentRenderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource bufferSource, int light, float partialTicks) {
        if (parentRenderer != null) {
            ShockGlovesRightModel rightGlove = new ShockGlovesRightModel();
            ShockGlovesLeftModel leftGlove = new ShockGlovesLeftModel();

            poseStack.m_85836_();
            (parentRenderer.m_7200_()).f_102811_.m_104299_(poseStack);
            rightGlove.m_7695_(poseStack, bufferSource.m_6299_(RenderType.m_110473_(ShockGlovesRightModel.LAYER_LOCATION.m_171123_())), light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
            poseStack.m_85849_();

            poseStack.m_85836_();
            (parentRenderer.m_7200_()).f_102812_.m_104299_(poseStack);
            leftGlove.m_7695_(poseStack, bufferSource.m_6299_(RenderType.m_110473_(ShockGlovesLeftModel.LAYER_LOCATION.m_171123_())), light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
            poseStack.m_85849_();
        }
    }

    private static void renderWebShootersLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> parentRenderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource bufferSource, int light, float partialTicks) {
        if (parentRenderer != null) {
            // Entities without the capability draw no web shooters.
            ISuperHeroesPlayer cap = entity.getCapability(SuperHeroesPlayerProvider.CAPABILITY).orElse(null);
            if (cap == null) {
                return;
            }
            poseStack.m_85836_();
            (parentRenderer.m_7200_()).f_102811_.m_104299_(poseStack);
            renderWebShooter(true, cap, poseStack, bufferSource, light);
            poseStack.m_85849_();

            poseStack.m_85836_();
            (parentRenderer.m_7200_()).f_102812_.m_104299_(poseStack);
            renderWebShooter(false, cap, poseStack, bufferSource, light);
            poseStack.m_85849_();
        }
    }

    private static void renderWebShooter(boolean right, ISuperHeroesPlayer cap, PoseStack poses, MultiBufferSource buffer, int light) {
        Model model;
        ResourceLocation texture;
        if (cap.isWearingFortniteWebShooters()) {
            model = (right ? new WebShootersFortniteRightModel() : new WebShootersFortniteLeftModel());
            // Both hands use the texture from the right-hand model's layer location.
            texture = WebShootersFortniteRightModel.LAYER_LOCATION.m_171123_();
        } else if (cap.isWearingTasmWebShooters()) {
            model = (right ? new WebShootersTASMRightModel() : new WebShootersTASMLeftModel());
            texture = WebShootersTASMRightModel.LAYER_LOCATION.m_171123_();
        } else {
            model = (right ? new WebShootersV1RightModel() : new WebShootersV1LeftModel());
            texture = WebShootersV1RightModel.LAYER_LOCATION.m_171123_();
        }

        model.m_7695_(poses, buffer.m_6299_(RenderType.m_110473_(texture)), light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
    }

    private static void renderCapeCounterLayer(LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> parentRenderer, LivingEntity entity, PoseStack poseStack, MultiBufferSource bufferSource, int light, float partialTicks) {
        if (parentRenderer != null) {
            CapeCounterModel model = new CapeCounterModel(entity, 0);
            // Only players with a character get a folder. Alt suits use the suit's name and all
            // others use "batman".
            String alt = "";
            if (entity instanceof Player player) {
                if(ArmorHelper.getCharacter(player) != null) alt = ArmorHelper.getCharacter(player).getSuit().isAlt() ? ArmorHelper.getCharacter(player).getSuit().getName() : "batman";
            }

            ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
                     ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/suits/" + alt + "/cape_counter.png"),
                    "main"
            );

            poseStack.m_85836_();
            (parentRenderer.m_7200_()).f_102811_.m_104299_(poseStack);
            model.m_7695_(poseStack, bufferSource.m_6299_(RenderType.m_110473_(LAYER_LOCATION.m_171123_())), light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
            poseStack.m_85849_();
        }
    }

    /**
     * Each shader check needs both a loaded post chain and a positive tick.
     */
    public static boolean shouldRenderDetectiveModeShader() {
        return SuperHeroesShaderManager.getInstance().detectiveModeShader.postChain != null && SuperHeroesShaderManager.getInstance().detectiveModeShader.tick > 0;
    }

    public static boolean shouldRenderEnhancedReconShader() {
        return SuperHeroesShaderManager.getInstance().enhancedReconShader.postChain != null && SuperHeroesShaderManager.getInstance().enhancedReconShader.tick > 0;
    }

    public static boolean shouldRenderPsychedelicShader() {
        return SuperHeroesShaderManager.getInstance().psychedelicEffectShader.postChain != null && SuperHeroesShaderManager.getInstance().psychedelicEffectShader.tick > 0;
    }

    public static boolean shouldRenderTinnitusShader() {
        return SuperHeroesShaderManager.getInstance().tinnitusEffectShader.postChain != null && SuperHeroesShaderManager.getInstance().tinnitusEffectShader.tick > 0;
    }

    /**
     * Unlike the shader check, this ignores postChain. The effect can run while no post chain is
     * loaded.
     */
    public static boolean shouldRenderTinnitusEffect() {
        return SuperHeroesShaderManager.getInstance().tinnitusEffectShader.tick > 0;
    }

    public static boolean shouldRenderConcussedShader() {
        return SuperHeroesShaderManager.getInstance().concussedEffectShader.postChain != null && SuperHeroesShaderManager.getInstance().concussedEffectShader.tick > 0;
    }

    /**
     * Like the tinnitus effect check, this ignores postChain.
     */
    public static boolean shouldRenderConcussedEffect() {
        return SuperHeroesShaderManager.getInstance().concussedEffectShader.tick > 0;
    }

    public static boolean shouldRenderRadarSenseShader() {
        return SuperHeroesShaderManager.getInstance().radarSenseEffectShader.postChain != null && SuperHeroesShaderManager.getInstance().radarSenseEffectShader.tick > 0;
    }

    private static float getTinnitusVisualIntensity(float partialTick) {
        float progress = SuperHeroesShaderManager.getInstance().tinnitusEffectShader.getProgress(partialTick);
        // Without a local player the time is 0, so the pulse stops moving.
        float time = Minecraft.m_91087_().f_91074_ != null ? Minecraft.m_91087_().f_91074_.f_19797_ + partialTick : 0f;
        // Pulse is 0.5 * m_14031_(time * 0.32) + 0.5. The factor on progress is 0.35 + 0.65 *
        // pulse. Progress 0.8 with pulse 0.5 gives 0.8 * 0.675 = 0.54.
        float pulse = Mth.m_14031_(time * 0.32f) * 0.5f + 0.5f;
        return Mth.m_14036_(progress * (0.35f + pulse * 0.65f), 0f, 1f);
    }

    private static double getRadarSenseRange(Player player) {
        // Players who are not radar users get a fixed range of 50.
        return DaredevilRadarSenseClient.isRadarUser(player) ?
                DaredevilRadarSenseClient.getRadarRange(player) : 50D;
    }

    private static boolean shouldRenderRadarSenseEntity(Player player, Entity entity, double dist, double range) {
        // The player itself, anything beyond range, and any case where player.m_5842_() is true
        // are skipped. Of the rest, only entities making noise are shown.
        if (entity == player || dist > range || player.m_5842_()) {
            return false;
        }
        return SuperHeroesEntityHelper.isMakingNoise(entity);
    }

    private static boolean shouldRenderRadarSenseCustomModelEntity(Player player, LivingEntity entity, double dist) {
        if (entity == player || player.m_5842_() || !entity.m_6084_() || entity.m_5833_()) {
            return false;
        }
        double range = getRadarSenseRange(player);
        // Custom-model entities are shown only between 15 blocks and the radar range. Anything
        // closer than 15 is left out.
        if (dist < 15D || dist > range) {
            return false;
        }
        LegendsSuit suit = LegendsSuit.getSuit(entity);
        return suit != null && suit.shouldRenderCustomModel(entity);
    }

    private static int getRadarSenseColor(Player player, Entity entity) {
        // A living entity that is an Enemy, or that neither m_7307_ call links to the player, gets
        // 0xFF4FD8. Any other entity, including every non-living one, gets 0x42FFD9.
        return entity instanceof LivingEntity living &&
                (living instanceof Enemy || (!player.m_7307_(living) && !living.m_7307_(player))) ?
                0xFF4FD8 : 0x42FFD9;
    }

    private static void applyRadarSenseColor(int color) {
        SuperHeroesClientBusEvents.setRadarSenseColor(color);

        ShaderInstance shader = SuperHeroesClientBusEvents.getRadarSenseShader();
        // The colour is stored above even when the shader or its uniform is missing; only the
        // uniform update is skipped.
        if (shader == null) {
            return;
        }

        AbstractUniform uniform = shader.m_173356_("RadarColor");
        if (uniform == null) {
            return;
        }
        // Unpacks 0xRRGGBB into 0..1 channels. 0xFF4FD8 becomes 255/255, 79/255, 216/255, about
        // 1.0, 0.31 and 0.85.
        uniform.m_5889_((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f);
    }

    private static void renderWillpowerBuildPreview(RenderLevelStageEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null || minecraft.f_91073_ == null || !((LegendsAssignableAbility) SuperHeroesAbilities.WILLPOWER_BUILD.get()).isHolding(player)) {
            return;
        }

        BlockPos target = getWillpowerBuildTarget(minecraft, player);
        // A set, so cells shared by overlapping parts of a shape are drawn once.
        Set<BlockPos> positions = new HashSet<>();
        BlockPos origin = player.m_20183_().m_7495_();
        switch (willpowerBuildMode) {
            case ROUTE -> addWillpowerRoutePreview(positions, origin, target, SuperHeroesPlayerHelper.getWillpower(player));
            // The flag passed here decides whether the platform preview gets safety rails.
            case PLATFORM -> addWillpowerPlatformPreview(positions, target, SuperHeroesPlayerHelper.getWillpower(player), player.f_108618_.f_108572_);
            case RESCUE -> addWillpowerRescuePreview(positions, minecraft, player, target);
            case SHELTER -> addWillpowerShelterPreview(positions, minecraft, player, origin);
            case DEFENSE -> {
                if (willpowerDefenseWallAnchor != null) {
                    addWillpowerDefenseWallPreview(positions, willpowerDefenseWallAnchor, target, SuperHeroesPlayerHelper.getWillpower(player));
                } else {
                    // No anchor yet: preview a 5x3 wall across the line from the player to the target
                    Direction facing = Direction.m_122366_(player.m_20185_() - target.m_123341_(), 0D, player.m_20189_() - target.m_123343_());
                    Direction side = facing.m_122427_();
                    for (int width = -2; width <= 2; width++)
                        for (int height = 0; height < 3; height++)
                            positions.add(target.m_5484_(side, width).m_6630_(height));
                }
            }
            case WATCHTOWER -> addWillpowerWatchtowerPreview(positions, target, player, SuperHeroesPlayerHelper.getWillpower(player), ((LegendsAssignableAbility) SuperHeroesAbilities.WILLPOWER_BUILD.get()).getCurrentTick(player));
            case TUNNEL -> addWillpowerTunnelPreview(positions, origin, target, SuperHeroesPlayerHelper.getWillpower(player));
            case TURRET -> addWillpowerTurretPreview(positions, target, player);
            // REMOVE previews only the target cell, and it is drawn whether or not the cell is
            // empty.
            case REMOVE -> positions.add(target);
        }

        Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
        PoseStack poseStack = event.getPoseStack();
        poseStack.m_85836_();
        // Positions are in world coordinates, so the pose is shifted by the negated camera
        // position before drawing.
        poseStack.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        VertexConsumer consumer = minecraft.m_91269_().m_110104_().m_6299_(LegendsRenderTypes.LASER);
        boolean removing = willpowerBuildMode == WillpowerBuildAbility.BuildMode.REMOVE;
        // Only 360 positions are drawn. Which ones are kept follows HashSet iteration order, not
        // build order.
        for (BlockPos pos : positions.stream().limit(360).toList()) {
            // Build previews only show empty blocks; the remove preview shows the target as is
            if (minecraft.f_91073_.m_46859_(pos) || removing) {
                LegendsClientUtil.renderFilledBox(poseStack, consumer, new AABB(pos).m_82400_(-0.035),
                        removing ? 1F : 0.12F, removing ? 0.18F : 1F, removing ? 0.12F : 0.32F, removing ? 0.38F : 0.3F, 15728880);
            }
        }
        poseStack.m_85849_();
        minecraft.m_91269_().m_110104_().m_109912_(LegendsRenderTypes.LASER);
    }

    private static void addWillpowerRoutePreview(Set<BlockPos> positions, BlockPos origin, BlockPos target, int willpower) {
        // Length is the larger horizontal gap to the target, clamped to 1..48; height is ignored.
        // Origin (0,64,0) and target (10,70,-3) give 10 steps.
        int length = Math.min(48, Math.max(1, Math.max(Math.abs(target.m_123341_() - origin.m_123341_()), Math.abs(target.m_123343_() - origin.m_123343_()))));
        Direction forward = Direction.m_122372_(target.m_123341_() - origin.m_123341_(), 0F, target.m_123343_() - origin.m_123343_());
        Direction side = forward.m_122427_();
        // Half width 1, 2 or 3 gives a route 3, 5 or 7 cells wide.
        int halfWidth = willpower >= 800 ? 3 : willpower >= 400 ? 2 : 1;
        // Starting at step 1 leaves out the origin cell itself. The last step has progress 1 and
        // lands on the target, and y is interpolated too, so the route climbs or drops.
        for (int step = 1; step <= length; step++) {
            double progress = (double) step / length;
            BlockPos center = new BlockPos(
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123341_(), target.m_123341_())),
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123342_(), target.m_123342_())),
                    Mth.m_14107_(Mth.m_14139_(progress, origin.m_123343_(), target.m_123343_())));
            for (int width = -halfWidth; width <= halfWidth; width++) {
                positions.add(center.m_5484_(side, width));
            }
        }
    }

    private static void tickWillpowerBuildKeyboard(LocalPlayer player) {
        Minecraft minecraft = Minecraft.m_91087_();
        // With a screen open or the ability not held, both remembered states are cleared. A key
        // still held when control returns then counts as a new press on the next tick.
        if (minecraft.f_91080_ != null || !((LegendsAssignableAbility) SuperHeroesAbilities.WILLPOWER_BUILD.get()).isHolding(player)) {
            willpowerBuildUpPressed = false;
            willpowerBuildDownPressed = false;
            return;
        }

        long window = minecraft.m_91268_().m_85439_();
        boolean upPressed = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_UP) == GLFW.GLFW_PRESS;
        boolean downPressed = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_DOWN) == GLFW.GLFW_PRESS;
        // Fires only on the tick a key goes from released to pressed, so holding a key changes the
        // mode once. Up steps the mode by -1 and down by +1. Pressing both keys at once changes
        // nothing.
        if (upPressed && !willpowerBuildUpPressed && !downPressed) {
            cycleWillpowerBuildMode(player, -1);
        }
        if (downPressed && !willpowerBuildDownPressed && !upPressed) {
            cycleWillpowerBuildMode(player, 1);
        }
        // Saved for the next tick's press test.
        willpowerBuildUpPressed = upPressed;
        willpowerBuildDownPressed = downPressed;
    }

    private static void addWillpowerPlatformPreview(Set<BlockPos> positions, BlockPos center, int willpower, boolean safetyRails) {
        // Radius 2, 3 or 4 gives a 5x5, 7x7 or 9x9 platform.
        int radius = willpower >= 750 ? 4 : willpower >= 350 ? 3 : 2;
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++) {
                positions.add(center.m_7918_(x, 0, z));
                // Rails go on the outer ring except where |x| <= 1 on the two rows with |z| ==
                // radius. This leaves a 3-wide gap on each of those edges. For radius 2 the 16
                // ring cells get 10 rails.
                if (safetyRails && (Math.abs(x) == radius || Math.abs(z) == radius) && (Math.abs(x) > 1 || Math.abs(z) != radius)) {
                    positions.add(center.m_7918_(x, 1, z));
                }
            }
    }

    private static void addWillpowerWatchtowerPreview(Set<BlockPos> positions, BlockPos origin, Player player, int willpower, int chargeTicks) {
        // Charge tiers start at 30, 75 and 120 ticks.
        int chargeTier = chargeTicks >= 120 ? 3 : chargeTicks >= 75 ? 2 : chargeTicks >= 30 ? 1 : 0;
        // Base height 6/7/8 by willpower, plus at most 2 for charge, so tier 3 adds no more than
        // tier 2. Willpower 800 at tier 3 gives 10.
        int height = (willpower >= 750 ? 8 : willpower >= 350 ? 7 : 6) + Math.min(2, chargeTier);
        // The wider deck needs both tier 2 and willpower of at least 500.
        int platformRadius = chargeTier >= 2 && willpower >= 500 ? 3 : 2;
        // Four corner pillars at (±1, ±1), from y 0 up to height - 1.
        for (int y = 0; y < height; y++) {
            positions.add(origin.m_7918_(-1, y, -1));
            positions.add(origin.m_7918_(1, y, -1));
            positions.add(origin.m_7918_(-1, y, 1));
            positions.add(origin.m_7918_(1, y, 1));
        }
        // Deck at y = height, with a railing one above on its border cells.
        for (int x = -platformRadius; x <= platformRadius; x++) {
            for (int z = -platformRadius; z <= platformRadius; z++) {
                positions.add(origin.m_7918_(x, height, z));
                if (Math.abs(x) == platformRadius || Math.abs(z) == platformRadius)
                    positions.add(origin.m_7918_(x, height + 1, z));
            }
        }

        if (chargeTier >= 1) {
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                Direction side = direction.m_122427_();
                // Posts on every other level starting at y 1, beside each horizontal direction at
                // distance 2.
                for (int y = 1; y < height; y += 2) {
                    positions.add(origin.m_5484_(direction, 2).m_121945_(side).m_6630_(y));
                    positions.add(origin.m_5484_(direction, 2).m_121945_(side.m_122424_()).m_6630_(y));
                }
            }
        }

        if (chargeTier >= 2) {
            // Lower deck sits 4 below the top but never under y 4. Height 8 gives 4, height 10
            // gives 6. It is always 5x5, whatever platformRadius is.
            int lowerDeck = Math.max(4, height - 4);
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    positions.add(origin.m_7918_(x, lowerDeck, z));
                    if (Math.abs(x) == 2 || Math.abs(z) == 2) {
                        positions.add(origin.m_7918_(x, lowerDeck + 1, z));
                    }
                }
            }
        }

        // The top ring at height + 3 and the posts at height + 2 need both tier 3 and willpower of
        // at least 700.
        if (chargeTier >= 3 && willpower >= 700) {
            for (int x = -platformRadius; x <= platformRadius; x++) {
                for (int z = -platformRadius; z <= platformRadius; z++) {
                    if (Math.abs(x) == platformRadius || Math.abs(z) == platformRadius) {
                        positions.add(origin.m_7918_(x, height + 3, z));
                    }
                }
            }
            positions.add(origin.m_6630_(height + 2));
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                positions.add(origin.m_5484_(direction, 2).m_6630_(height + 2));
            }
        }

        // Stairs climbing from the player's side up to the platform, with an opening cut into the railing
        Direction approach = Direction.m_122366_(player.m_20185_() - origin.m_123341_(), 0D, player.m_20189_() - origin.m_123343_());
        // Stair y equals step and its distance is height - step. With height 6 the stairs run from
        // distance 6 at y 0 to distance 1 at y 5. Each stair is two cells wide.
        for (int step = 0; step < height; step++) {
            int distance = height - step;
            BlockPos stair = origin.m_5484_(approach, distance).m_6630_(step);
            positions.add(stair);
            positions.add(stair.m_121945_(approach.m_122427_()));
        }
        // Both the railing cell and the deck cell on the approach side at platformRadius are
        // removed, so the opening goes through both levels.
        positions.remove(origin.m_5484_(approach, platformRadius).m_6630_(height + 1));
        positions.remove(origin.m_5484_(approach, platformRadius).m_6630_(height));
    }

}
