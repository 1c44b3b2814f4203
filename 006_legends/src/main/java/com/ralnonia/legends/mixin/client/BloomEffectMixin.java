/*
 * Replaces Photon's bloom input selection so the bloom framebuffers are rebuilt when the Iris
 * framebuffer field changes and also when Photon's solid or translucent texture IDs change.
 * getInput checks the recorded state on each call and calls resetBloomTarget. That method
 * recreates INPUT and TRANSLUCENT_INPUT, hooks in Photon's depth texture and the current colour
 * textures, and records the texture IDs it used. Those two recorded IDs are the state both methods
 * share.
 */
package com.ralnonia.legends.mixin.client;

import com.lowdragmc.photon.IrisFramebufferUtils;
import com.lowdragmc.photon.Photon;
import com.lowdragmc.photon.client.gameobject.emitter.PhotonParticleRenderType;
import com.lowdragmc.photon.client.gameobject.emitter.data.RendererSetting;
import com.lowdragmc.photon.client.postprocessing.BloomEffect;
import com.mojang.blaze3d.pipeline.RenderTarget;

import java.lang.reflect.Field;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL20;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = BloomEffect.class, remap = false)
public class BloomEffectMixin {
    /**
     * Solid texture ID last hooked into INPUT, -1 until the first reset.
     */
    @Unique
    private static int legends$lastSolidColorTextureId = -1;

    /**
     * Translucent texture ID last hooked into TRANSLUCENT_INPUT, read with the same false argument
     * getInput compares against.
     */
    @Unique
    private static int legends$lastTranslucentColorTextureId = -1;

    @Overwrite
    public static RenderTarget getInput() {
        updateScreenSize();
        // Rebuild when there is no target yet, when the Iris framebuffer field differs from the
        // recorded one, or when either Photon texture ID no longer matches what was hooked; e.g. a
        // solid ID changing from 5 to 9 forces a reset even with the same framebuffer field.
        if (INPUT == null || IrisFramebufferUtils.getFboCachedField() != lastFramebuffer ||
                Photon.getSolidTextureID() != legends$lastSolidColorTextureId ||
                Photon.getTranslucentTextureID(false) != legends$lastTranslucentColorTextureId) {
            lastFramebuffer = IrisFramebufferUtils.getFboCachedField();
            // The new targets take their width and height from fields of MC's m_91385_ target,
            // read after updateScreenSize.
            int width = MC.m_91385_().f_83915_;
            int height = MC.m_91385_().f_83916_;
            resetBloomTarget(width, height);
        }
        // With a shader pack and no GUI screen, the translucent target is used when the
        // translucent layer check passes, and INPUT otherwise; in every other case GUI_INPUT is
        // returned, which this method never rebuilds.
        if (Photon.isUsingShaderPack() && !IrisFramebufferUtils.isRenderingGUIScreen()) {
            return PhotonParticleRenderType.checkLayer(RendererSetting.Layer.Translucent) ? TRANSLUCENT_INPUT : INPUT;
        }
        return GUI_INPUT;
    }

    @Overwrite
    private static void resetBloomTarget(int width, int height) {
        // The previous INPUT, if any, gets m_83930_ before a new one is made at the given size
        // with depth.
        if (INPUT != null) {
            INPUT.m_83930_();
        }
        INPUT = resize(null, width, height, true);
        hookDepthBuffer(INPUT, Photon.getDepthTextureID());
        legends$lastSolidColorTextureId = Photon.getSolidTextureID();
        // Attachment 36064 points at Photon's solid texture and 36065 at INPUT's own texture from
        // m_83975_; glDrawBuffers then enables both for drawing.
        hookColorBuffer(INPUT, legends$lastSolidColorTextureId, 36064);
        hookColorBuffer(INPUT, INPUT.m_83975_(), 36065);
        GL20.glDrawBuffers(new int[]{36064, 36065});
        if (TRANSLUCENT_INPUT != null) {
            TRANSLUCENT_INPUT.m_83930_();
        }
        TRANSLUCENT_INPUT = resize(null, width, height, true);
        hookDepthBuffer(TRANSLUCENT_INPUT, Photon.getDepthTextureID());
        ((BloomEffect.BloomTarget) (Object) TRANSLUCENT_INPUT).resetColorTexture(INPUT.m_83975_());
        legends$lastTranslucentColorTextureId = Photon.getTranslucentTextureID(false);
        hookColorBuffer(TRANSLUCENT_INPUT, legends$lastTranslucentColorTextureId, 36064);
        hookColorBuffer(TRANSLUCENT_INPUT, INPUT.m_83975_(), 36065);
        GL20.glDrawBuffers(new int[]{36064, 36065});
    }

    /**
     * Shadow stubs: Mixin binds them to BloomEffect's own members, so these bodies never run.
     */
    @Shadow
    public static void updateScreenSize() {
        throw new AssertionError();
    }

    @Shadow
    public static void hookDepthBuffer(RenderTarget fbo, int depthBuffer) {
    }

    @Shadow
    public static void hookColorBuffer(RenderTarget fbo, int colorBuffer, int colorAttachment) {
    }

    @Shadow
    @Final
    private static Minecraft MC;

    @Shadow
    private static RenderTarget INPUT;

    @Shadow
    private static RenderTarget TRANSLUCENT_INPUT;

    @Shadow
    private static RenderTarget GUI_INPUT;

    @Shadow
    private static Field lastFramebuffer;

    @Shadow
    private static RenderTarget resize(@Nullable RenderTarget target, int width, int height, boolean useDepth) {
        throw new AssertionError();
    }
}
