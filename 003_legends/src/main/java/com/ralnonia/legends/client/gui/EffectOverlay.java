/*
 * Draws status overlays for torpor, x-ray target details and freezing. HUD_TORPOR fades a second
 * icon over a base icon according to torpor, and HUD_XRAY prints stats for the living entity the
 * player looks at within the x-ray ability's range. HUD_FREEZING tints the whole screen through
 * renderTextureOverlay when the living capability reports freezing or the player has frostbite.
 * The torpor and full-screen draws change depth and shader colour state and reset them to defaults
 * afterwards, so later HUD drawing is unaffected.
 */
package com.ralnonia.legends.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class EffectOverlay {

    private static Minecraft mc = Minecraft.m_91087_();

    private static final ResourceLocation BARS = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/bars.png");
    protected static final ResourceLocation POWDER_SNOW_OUTLINE_LOCATION = ResourceLocation.parse("textures/misc/powder_snow_outline.png");

    public static final IGuiOverlay HUD_TORPOR = ((gui, poseStack, partialTick, screenWidth, screenHeight) -> {
        if (mc.f_91066_.f_92062_) return;
        if (!gui.shouldDrawSurvivalElements()) return;
        // Shows while torpor is above 0 or while the player is unconscious, even if torpor is 0 at
        // that point.
        if (!(EntityHelper.getTorpor(mc.f_91074_) > 0 || EntityHelper.isUnconscious(mc.f_91074_))) return;
        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("torporBar");
        // BARS is bound to slot 0 here; the m_280046_ calls below take no texture argument.
        RenderSystem.setShaderTexture(0, BARS);
        RenderSystem.enableBlend();
        Player player = (Player) mc.m_91288_();
        int torpor = Mth.m_14167_(EntityHelper.getTorpor(player));
        int left = screenWidth / 2 + 145;
        // Vertical position uses half of gui.leftHeight, unlike the bars in the attribute
        // overlays.
        int top = screenHeight - gui.leftHeight / 2 - 5;

        poseStack.m_280046_(left, top, 30, 239, 16, 17);

        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.defaultBlendFunc();

        RenderSystem.setShader(GameRenderer::m_172817_);
        // Alpha is torpor over 100, so torpor 40 gives 0.4, and it is a full 1.0 while
        // unconscious; the second icon thus gradually covers the first.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, EntityHelper.isUnconscious(player) ? 1.0F : (float) torpor / 100f);

        poseStack.m_280046_(left, top, 46, 239, 16, 17);

        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        // Resets to opaque white, otherwise later HUD draws would keep the torpor alpha.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    });

    public static final IGuiOverlay HUD_XRAY = ((gui, poseStack, partialTick, screenWidth, screenHeight) -> {
        if (mc.f_91066_.f_92062_) return;
        if (!EntityHelper.checkAbilityActive(mc.f_91074_, LegendsAbilities.XRAY_VISION.get())) return;
        gui.setupOverlayRenderState(true, false);
        mc.m_91307_().m_6180_("xRay");
        RenderSystem.enableBlend();

        Player player = (Player) mc.m_91288_();
        // Range comes from the player's assignable x-ray ability; Objects.requireNonNull throws if
        // getAssignableAbility returns null.
        var hitResult = EntityHelper.getPosLookingAt(player, Objects.requireNonNull(EntityHelper.getAssignableAbility(player, LegendsAbilities.XRAY_VISION.get())).getRange(player));

        // Only an entity hit other than the player itself counts; block hits and misses skip
        // straight to the cleanup below.
        if (hitResult.m_6662_() != HitResult.Type.MISS && hitResult instanceof EntityHitResult entityHitResult && entityHitResult.m_82443_() != player) {
            Entity target = ((EntityHitResult) hitResult).m_82443_();
            if (target instanceof LivingEntity living) {
                // Lines start 20 right of and 5 above screen centre, 10 pixels apart; players also
                // get stamina and mana from AttributeHelper.
                int health = Mth.m_14167_(living.m_21223_()), air = Mth.m_14167_(living.m_20146_());
                int left = (screenWidth / 2) + 20;
                int top = (screenHeight / 2) - 5;

                poseStack.m_280056_(Minecraft.m_91087_().f_91062_, "Health: " + health, left, top, 0x98C5F6, false);
                poseStack.m_280056_(Minecraft.m_91087_().f_91062_, "Respiration: " + air, left, top + 10, 0x98C5F6, false);

                if (living instanceof Player otherPlayer) {
                    int stamina = Mth.m_14167_(AttributeHelper.getStamina(otherPlayer));
                    int mana = Mth.m_14167_(AttributeHelper.getMana(otherPlayer));
                    poseStack.m_280056_(Minecraft.m_91087_().f_91062_, "Stamina: " + stamina, left, top + 20, 0x98C5F6, false);
                    poseStack.m_280056_(Minecraft.m_91087_().f_91062_, "Mana: " + mana, left, top + 30, 0x98C5F6, false);
                }
            }
        }

        RenderSystem.disableBlend();
        mc.m_91307_().m_7238_();
    });

    public static final IGuiOverlay HUD_FREEZING = ((gui, poseStack, partialTick, screenWidth, screenHeight) -> {
        mc.f_91074_.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(cap -> {
            drawFreezingOverlay(screenWidth, screenHeight, cap);
        });
    });

    /**
     * Stretches one texture over the whole screen as a quad at depth -90, with UVs 0..1 across its
     * corners, at the given alpha. Depth testing and writing are off for the draw and restored
     * afterwards, and the shader colour is reset to opaque.
     */
    protected static void renderTextureOverlay(ResourceLocation pTextureLocation, float pAlpha, int screenWidth, int screenHeight) {
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.defaultBlendFunc();

        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, pAlpha);
        RenderSystem.setShaderTexture(0, pTextureLocation);

        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder bufferbuilder = tesselator.m_85915_();
        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        bufferbuilder.m_5483_(0.0D, (double)screenHeight, -90.0D).m_7421_(0.0F, 1.0F).m_5752_();
        bufferbuilder.m_5483_((double)screenWidth, (double)screenHeight, -90.0D).m_7421_(1.0F, 1.0F).m_5752_();
        bufferbuilder.m_5483_((double)screenWidth, 0.0D, -90.0D).m_7421_(1.0F, 0.0F).m_5752_();
        bufferbuilder.m_5483_(0.0D, 0.0D, -90.0D).m_7421_(0.0F, 0.0F).m_5752_();
        tesselator.m_85914_();

        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private static void drawFreezingOverlay(int screenWidth, int screenHeight, ILegendsLiving cap) {
        // getPercentFrozen is used directly as the alpha, so 0.5 draws the outline half
        // transparent.
        if (cap.getPercentFrozen() > 0.0F) {
            renderTextureOverlay(POWDER_SNOW_OUTLINE_LOCATION, cap.getPercentFrozen(), screenWidth, screenHeight);
        }

        // Frostbite adds a separate layer at 0.2 alpha on top of any frozen-percent layer, so both
        // can stack.
        if (EntityHelper.hasFrostbite(mc.f_91074_)) {
            renderTextureOverlay(POWDER_SNOW_OUTLINE_LOCATION, 0.2F, screenWidth, screenHeight);
        }
    }
}
