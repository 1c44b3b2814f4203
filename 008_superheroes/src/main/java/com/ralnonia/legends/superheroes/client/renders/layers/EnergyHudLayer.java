/*
 * Draws a tinted overlay and a floating info panel over nearby entities. This happens only when
 * the local player has ADVANCED_HUD, HUD info is not turned off in the Jarvis data, and neither
 * TOGGLE_FACEPLATE nor IRONMAN_TRANSFORMATION is active. Entities drawn by a LivingEntityRenderer
 * are handled by m_6494_, which repaints the model in a tint whose strength depends on line of
 * sight and distance, then calls renderHologram. Other living entities are handled by
 * renderUnsupportedRendererHolograms from the level render event, which draws a box outline and a
 * panel from renderFallbackHologram. Both paths limit range to 50 blocks, tint the locked-on
 * target red and give it no panel, and grade threat with getThreatLevel.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.gui.EnergySystemGUI;
import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.jarvis.JarvisData;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;

import org.joml.Matrix4f;

public class EnergyHudLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    /**
     * Texture passed to both tint passes in m_6494_.
     */
    private static final ResourceLocation WHITE_TEXTURE = new ResourceLocation("legends_superheroes", "textures/gui/ironman/energy_hud_layer.png");

    public EnergyHudLayer(RenderLayerParent<T, M> parent) {
        super(parent);
    }

    /**
     * Static entry point for the level render event that acts only at AFTER_ENTITIES. It covers
     * entities the layer cannot reach because their renderer is not a LivingEntityRenderer.
     */
    public static void renderUnsupportedRendererHolograms(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;

        Minecraft minecraft = Minecraft.m_91087_();
        Player player = minecraft.f_91074_;
        if (player == null || minecraft.f_91073_ == null) return;

        // A missing capability does not block the HUD; only data that exists with HUD info
        // disabled does. m_6494_ repeats these same checks.
        IJarvisData jarvisData = (IJarvisData) player.getCapability(JarvisData.CAPABILITY).orElse(null);
        if (jarvisData != null && !jarvisData.isHudInfoEnabled()) return;
        if (!EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.ADVANCED_HUD.get())) return;
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.TOGGLE_FACEPLATE.get())) return;
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.IRONMAN_TRANSFORMATION.get())) return;

        UUID lockedId = jarvisData != null && jarvisData.hasLockOnTarget() ? jarvisData.getLockOnUUID() : null;
        MultiBufferSource.BufferSource buffer = minecraft.m_91269_().m_110104_();
        PoseStack poseStack = event.getPoseStack();
        Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
        float partialTick = event.getPartialTick();
        boolean rendered = false;

        for (Entity entity : minecraft.f_91073_.m_104735_()) {
            if (!(entity instanceof LivingEntity livingEntity) || livingEntity == player || livingEntity instanceof ArmorStand
                    || livingEntity.m_20145_() || !livingEntity.m_6084_() || EnergySystemGUI.isSuitDiagnosticPreview(livingEntity)) continue;
            // Squared distance is compared with 2500, so entities beyond 50 blocks are skipped
            // without a square root.
            if (player.m_20280_(livingEntity) > 50.0D * 50.0D) continue;
            EntityRenderer<?> renderer = minecraft.m_91290_().m_114382_(livingEntity);
            // living renderers are handled by the layer itself
            if (renderer instanceof LivingEntityRenderer<?, ?>) continue;

            // The locked entity uses red (1, 0.1, 0.1); every other entity uses (0.06, 0.86, 1).
            boolean locked = lockedId != null && lockedId.equals(livingEntity.m_20148_());
            float red = locked ? 1.0F : 0.06F;
            float green = locked ? 0.1F : 0.86F;
            float blue = locked ? 0.1F : 1.0F;
            double x = Mth.m_14139_(partialTick, livingEntity.f_19790_, livingEntity.m_20185_());
            double y = Mth.m_14139_(partialTick, livingEntity.f_19791_, livingEntity.m_20186_());
            double z = Mth.m_14139_(partialTick, livingEntity.f_19792_, livingEntity.m_20189_());
            // Offsetting by the negated current position makes the box local to the entity,
            // matching the pose translated to its interpolated position below; 0.055 is then
            // passed to m_82400_.
            AABB localBounds = livingEntity.m_20191_().m_82386_(-livingEntity.m_20185_(), -livingEntity.m_20186_(), -livingEntity.m_20189_()).m_82400_(0.055D);

            poseStack.m_85836_();
            poseStack.m_85837_(x - camera.f_82479_, y - camera.f_82480_, z - camera.f_82481_);
            // Outline drawn at 0.90 alpha in the entity's tint.
            LevelRenderer.m_109646_(poseStack, buffer.m_6299_(RenderType.m_110504_()), localBounds, red, green, blue, 0.90F);
            if (!locked) renderFallbackHologram(poseStack, buffer, livingEntity, player);
            poseStack.m_85849_();
            rendered = true;
        }

        // The buffer is flushed only when at least one outline was drawn.
        if (rendered) buffer.m_109911_();
    }

    /**
     * Shows the same four lines as renderHologram, but anchored beside the box and turned by the
     * dispatcher's m_253208_ value instead of a computed yaw toward the player.
     */
    private static void renderFallbackHologram(PoseStack poseStack, MultiBufferSource buffer, LivingEntity target, Player player) {
        Minecraft mc = Minecraft.m_91087_();
        Font font = mc.f_91062_;
        float distance = player.m_20270_(target);
        // distance / 50 gives 0.5 at 25 blocks, and m_14036_ is given bounds 0 and 1, so anything
        // past 50 blocks gives 1. The result is passed to m_14179_ with 1.5 and 3.2.
        float t = Mth.m_14036_(distance / 50.0F, 0.0F, 1.0F);
        float finalScale = 0.025F * Mth.m_14179_(t, 1.5F, 3.2F);

        poseStack.m_85836_();
        // The offset follows the entity's size: width 0.6 and height 1.8 give 0.84 sideways and
        // 1.296 up.
        poseStack.m_85837_(target.m_20205_() * 0.65D + 0.45D, target.m_20206_() * 0.72D, 0.0D);
        poseStack.m_252781_(mc.m_91290_().m_253208_());
        // X and Y are negated here, while renderHologram scales all three axes positively.
        poseStack.m_85841_(-finalScale, -finalScale, finalScale);

        boolean hostile = target.m_6095_().m_20674_() == MobCategory.MONSTER;
        Threat threat = getThreatLevel(target, player);
        List<Component> lines = List.of(
                target.m_5446_().m_6881_().m_130940_(hostile ? ChatFormatting.RED : ChatFormatting.AQUA),
                Component.m_237113_("Dist: " + Math.round(distance) + "m").m_130940_(ChatFormatting.AQUA),
                Component.m_237113_("HP: " + Mth.m_14167_(target.m_21223_()) + "/" + Mth.m_14167_(target.m_21233_())).m_130940_(ChatFormatting.GREEN),
                Component.m_237113_("Threat: " + threat.display).m_130940_(threat.color)
        );

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        // Rows start at y = -10 and step by 10, so the four lines sit at -10, 0, 10 and 20.
        int y = -10;
        for (Component line : lines) {
            // Each row draws a '|' bar at x = -7, ahead of text starting at x = 0 with background
            // 0x58002D3D.
            font.m_272077_(Component.m_237113_("|").m_130940_(ChatFormatting.AQUA), -7.0F, y, 0xFF58EBFF, false, matrix, buffer, Font.DisplayMode.NORMAL, 0, 15728880);
            font.m_272077_(line, 0.0F, y, 0xFFFFFFFF, false, matrix, buffer, Font.DisplayMode.NORMAL, 0x58002D3D, 15728880);
            y += 10;
        }
        poseStack.m_85849_();
    }

    /**
     * Layer path for entities drawn by a LivingEntityRenderer. After the shared checks and the
     * range test, it redraws the model with WHITE_TEXTURE in the tint, then adds the panel.
     */
    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Suit diagnostic previews are skipped before any other check.
        if (EnergySystemGUI.isSuitDiagnosticPreview(entity)) return;

        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;

        IJarvisData jarvisData = (IJarvisData) player.getCapability(JarvisData.CAPABILITY).orElse(null);
        if (jarvisData != null && !jarvisData.isHudInfoEnabled()) return;

        if (!EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.ADVANCED_HUD.get())) return;
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.TOGGLE_FACEPLATE.get())) return;
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.IRONMAN_TRANSFORMATION.get())) return;

        // Range is compared squared: a distSq above 2500 returns.
        double range = 50.0;
        double distSq = player.m_20280_(entity);
        if (distSq > (range * range)) return;
        // Line of sight chooses below between the translucent pass and the energy HUD render type.
        boolean hasLoS = player.m_142582_(entity);

        // The player itself, armor stands and entities for which m_20145_ is true get neither tint
        // nor panel.
        if (entity == player || entity instanceof ArmorStand || entity.m_20145_()) return;
        
        // The locked target is tinted red and gets no hologram
        IJarvisData targetJarvisData = (IJarvisData) player.getCapability(JarvisData.CAPABILITY).orElse(null);
        UUID lockedId = targetJarvisData != null && targetJarvisData.hasLockOnTarget() ? targetJarvisData.getLockOnUUID() : null;
        boolean isLockedTarget = lockedId != null && lockedId.equals(entity.m_20148_());
        
        float r = isLockedTarget ? 1.0f : 0.06f;
        float g = isLockedTarget ? 0.1f : 0.86f;
        float b = isLockedTarget ? 0.1f : 1.0f;

        int fullBright = 0xF000F0;

        if (hasLoS) {
            // In sight: translucent tint that gets stronger the closer the entity is
            float dist = (float)Math.sqrt(distSq);
            // dist is at most 50 here, so t falls from 1 at the player to 0 at the range. Alpha is
            // therefore 0.62 up close, 0.52 at 25 blocks and 0.42 at 50.
            float t = Mth.m_14036_(1.0f - (dist / (float)range), 0.0f, 1.0f);

            float alpha = 0.42f + (0.2f * t);

            RenderType type = RenderType.m_110488_(WHITE_TEXTURE);
            VertexConsumer vc = buffer.m_6299_(type);

            // Both branches redraw the layer's model with the same packed light, overlay value and
            // tint; only the render type and alpha differ.
            this.m_117386_().m_7695_(poseStack, vc, fullBright, LivingEntityRenderer.m_115338_(entity, 0.0f), r, g, b, alpha);
        } else {
            // Out of sight: fixed alpha with the energy HUD render type
            float alpha = 0.68f;

            RenderType type = EnergyHudRenderTypes.energyHud(WHITE_TEXTURE);
            VertexConsumer vc = buffer.m_6299_(type);

            this.m_117386_().m_7695_(poseStack, vc, fullBright, LivingEntityRenderer.m_115338_(entity, 0.0f), r, g, b, alpha);
        }
        
        // Called for every entity that reaches this point; renderHologram itself returns early for
        // the locked target.
        renderHologram(poseStack, buffer, entity, player, distSq, hasLoS, range, partialTicks, isLockedTarget);
    }

    private void renderHologram(PoseStack poseStack, MultiBufferSource buffer, T entity, Player player, 
                                 double distSq, boolean hasLoS, double range, float partialTicks, boolean isLockedTarget) {
        // Skip hologram for locked target
        if (isLockedTarget) return;
        Minecraft mc = Minecraft.m_91087_();
        Font font = mc.f_91062_;

        poseStack.m_85836_();
        
        // 1. Position anchor beside the body
        double yOffset = entity.m_20206_() * 0.6D;
        // The anchor is 0.6 of the entity height, which is 1.08 for an entity 1.8 tall.
        poseStack.m_85837_(0.0D, yOffset, 0.0D);

        // Face the player's eye position, relative to the entity's body rotation
        Vec3 entityPos = entity.m_20182_().m_82520_(0, yOffset, 0);
        Vec3 eyePos = player.m_20299_(partialTicks);
        
        double dx = eyePos.f_82479_ - entityPos.f_82479_;
        double dz = eyePos.f_82481_ - entityPos.f_82481_;
        // Mth.m_14136_(dz, dx) is converted by 180/π into degrees, then 90 is subtracted.
        float targetYaw = (float) (Mth.m_14136_(dz, dx) * (180D / Math.PI)) - 90.0F;
        
        // Subtracting this body yaw from targetYaw makes the turn relative to the body: a target
        // of 90 and a body of 30 give 60.
        float entityYaw = Mth.m_14179_(partialTicks, entity.f_20884_, entity.f_20883_);
        
        // The rotation we need is the difference, which keeps the HUD facing the player
        float deltaYaw = targetYaw - entityYaw;
        poseStack.m_252781_(Axis.f_252436_.m_252977_(deltaYaw));
        
        // 2. Side placement
        float sideOffset = 2.15F;
        float upOffset = -2.5F;
        // Applied after the yaw turn and before scaling, so the 2.15 sideways and -2.5 up offsets
        // follow the turned axes and are not shrunk by finalScale.
        poseStack.m_252880_(sideOffset, upOffset, 0.0F);

        // 3. Distance-based scaling: close = smaller, far = larger
        float dist = (float)Math.sqrt(distSq);
        float t = Mth.m_14036_(dist / (float)range, 0.0f, 1.0f);
        
        float baseScale = 0.025f; 
        float minFactor = 1.5f; // Starting factor at close range
        float maxFactor = 3.2f;  // Scale up more at far range for readability
        // At 25 blocks, t = 0.5 is passed with 1.5 and 3.2, and finalScale is 0.025 times the
        // result.
        float finalScale = baseScale * Mth.m_14179_(t, minFactor, maxFactor);
        
        poseStack.m_85841_(finalScale, finalScale, finalScale);
        
        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        // Lines: name, distance, health, threat
        List<Component> lines = new java.util.ArrayList<>();
        
        // Line 1: Mob Name (with nameplate color logic)
        boolean hostile = entity.m_6095_().m_20674_() == net.minecraft.world.entity.MobCategory.MONSTER;
        ChatFormatting nameColor = hostile ? ChatFormatting.RED : ChatFormatting.AQUA;
        lines.add(entity.m_5446_().m_6881_().m_130940_(nameColor));
        
        // Line 2: Distance
        int distMeters = Math.round(dist);
        lines.add(Component.m_237113_("Dist: " + distMeters + "m").m_130940_(ChatFormatting.AQUA));
        
        // Line 3: Health
        int hp = Mth.m_14167_(entity.m_21223_());
        int maxHp = Mth.m_14167_(entity.m_21233_());
        lines.add(Component.m_237113_("HP: " + hp + "/" + maxHp).m_130940_(ChatFormatting.GREEN));

        // Line 4: Threat Assessment
        Threat threat = getThreatLevel(entity, player);
        lines.add(Component.m_237113_("Threat: " + threat.display).m_130940_(threat.color));

        int lineHeight = 10;
        // The first row is at -10 and rows are 10 apart: -10, 0, 10 and 20.
        int y = -lineHeight;
        
        boolean seeThroughText = false;
        int bgColor = 0x58002D3D; 
        // seeThroughText is fixed at false, so NORMAL display mode is used.
        Font.DisplayMode displayMode = seeThroughText ? Font.DisplayMode.SEE_THROUGH : Font.DisplayMode.NORMAL;

        for (Component line : lines) {
            // High brightness ensures readability
            int brightness = 15728880; 
            float x = 0.0F;
            // Cyan accent bar before each line
            font.m_272077_(Component.m_237113_("|").m_130940_(ChatFormatting.AQUA), -7.0F, (float)y, 0xFF58EBFF, false, matrix, buffer, displayMode, 0, brightness);
            // White text on a translucent background
            font.m_272077_(line, x, (float)y, 0xFFFFFFFF, false, matrix, buffer, displayMode, bgColor, brightness);
            y += lineHeight;
        }
        
        poseStack.m_85849_();
    }

    /**
     * Threat grades, each with its label and colour, ordered by rising max-health ratio.
     */
    private enum Threat {
        LOW("Low Risk", ChatFormatting.GREEN),
        MANAGEABLE("Manageable", ChatFormatting.YELLOW),
        HIGH("High Risk", ChatFormatting.GOLD),
        CRITICAL("Critical", ChatFormatting.RED);

        final String display;
        final ChatFormatting color;

        Threat(String display, ChatFormatting color) {
            this.display = display;
            this.color = color;
        }
    }

    /**
     * Grades by target max health over player max health. Against a 20 HP player, 12 gives 0.6
     * (LOW, the bound is inclusive), 22 gives 1.1 (MANAGEABLE), 30 gives 1.5 (HIGH) and 40 gives
     * 2.0 (CRITICAL).
     */
    private static Threat getThreatLevel(LivingEntity entity, Player player) {
        // Simple heuristic: compares entity max HP to player's max HP.
        float targetMax = entity.m_21233_();
        // The divisor is floored at 1, so a player max health of zero never causes division by
        // zero.
        float playerMax = Math.max(1.0f, player.m_21233_());
        float ratio = targetMax / playerMax;

        if (ratio <= 0.60f) return Threat.LOW;
        if (ratio <= 1.10f) return Threat.MANAGEABLE;
        if (ratio <= 1.80f) return Threat.HIGH;
        return Threat.CRITICAL;
    }
}
