/*
 * Replaces Photon's Iris framebuffer helpers so the depth, solid and translucent texture IDs are
 * found by asking OpenGL what is attached to the current Iris framebuffer. getFramebufferID gets
 * the framebuffer from the active Iris pipeline's terrain pipeline by reflection, falling back to
 * a framebuffer field of Minecraft's m_91385_ target. The three texture getters share one helper,
 * which keeps a cached ID, a refreshed flag and a source framebuffer ID per texture. The refreshed
 * flags can be cleared through IrisFramebufferUtilsRefreshAccessor to force a fresh query.
 */
package com.ralnonia.legends.mixin.client;

import com.lowdragmc.photon.IrisFramebufferUtils;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.lang.reflect.Field;
import java.util.Optional;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.IntSupplier;

import net.irisshaders.iris.Iris;
import net.irisshaders.iris.gl.framebuffer.GlFramebuffer;
import net.irisshaders.iris.pipeline.IrisRenderingPipeline;
import net.irisshaders.iris.pipeline.SodiumTerrainPipeline;
import net.irisshaders.iris.pipeline.WorldRenderingPipeline;
import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GL30C;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = IrisFramebufferUtils.class, remap = false)
public class IrisFramebufferUtilsMixin {
    /**
     * These three hold the framebuffer ID that each cached texture was read from, -1 before any
     * lookup; a mismatch with the framebuffer now asked for triggers a fresh query.
     */
    @Unique
    private static int legends$depthTextureFboId = -1;

    @Unique
    private static int legends$solidTextureFboId = -1;

    @Unique
    private static int legends$translucentTextureFboId = -1;

    @Overwrite
    private static int getFramebufferID(boolean solid) {
        // GUI rendering and the case with no pipeline both fall back to the f_83920_ field of
        // Minecraft's m_91385_ target.
        if (renderingGUIScreen) {
            return Minecraft.m_91087_().m_91385_().f_83920_;
        } else {
            Optional<WorldRenderingPipeline> optional = Iris.getPipelineManager().getPipeline();
            if (optional.isEmpty()) {
                return Minecraft.m_91087_().m_91385_().f_83920_;
            } else {
                WorldRenderingPipeline pipeline = optional.get();
                // A new pipeline object clears the reflected field cache, so the field is looked
                // up again before use.
                if (pipeline != lastPipeline) {
                    lastPipeline = pipeline;
                    cachedField = null;
                }
                // Any reflection or cast failure, including a null terrain pipeline or
                // framebuffer, is swallowed and falls through to the fallback framebuffer.
                try {
                    if (pipeline instanceof IrisRenderingPipeline) {
                        if (cachedField == null) {
                            // The private sodiumTerrainPipeline field is made accessible by
                            // reflection and cached until the pipeline changes.
                            cachedField = IrisRenderingPipeline.class.getDeclaredField("sodiumTerrainPipeline");
                            cachedField.setAccessible(true);
                        }
                        SodiumTerrainPipeline stp = (SodiumTerrainPipeline) cachedField.get(pipeline);
                        // solid picks the terrain solid framebuffer and false picks the
                        // translucent one; e.g. getFramebufferID(false) returns the translucent
                        // framebuffer's ID.
                        GlFramebuffer buffer = solid ? stp.getTerrainSolidFramebuffer() : stp.getTranslucentFramebuffer();
                        return buffer.getId();
                    }
                } catch (Exception ignored) {
                }

                // Reached for pipelines that are not IrisRenderingPipeline and after any swallowed
                // exception.
                return Minecraft.m_91087_().m_91385_().f_83920_;
            }
        }
    }

    @Overwrite
    public static int getIrisDepthTextureId() {
        // Depth is read from the solid framebuffer's depth attachment, so depth and solid share a
        // framebuffer but keep separate caches.
        return legends$getTextureIdFromFramebuffer(
                getIrisSolidFboId(),
                GL30.GL_DEPTH_ATTACHMENT,
                () -> cachedDepthTextureId,
                id -> cachedDepthTextureId = id,
                () -> depthTextureRefreshed,
                refreshed -> depthTextureRefreshed = refreshed,
                () -> legends$depthTextureFboId,
                id -> legends$depthTextureFboId = id
        );
    }

    @Overwrite
    public static int getIrisSolidTextureId() {
        // Colour attachment 0 of the solid framebuffer; each lambda binds this getter to its own
        // cache, flag and source-framebuffer fields.
        return legends$getTextureIdFromFramebuffer(
                getIrisSolidFboId(),
                GL30.GL_COLOR_ATTACHMENT0,
                () -> cachedSolidTextureId,
                id -> cachedSolidTextureId = id,
                () -> solidTextureRefreshed,
                refreshed -> solidTextureRefreshed = refreshed,
                () -> legends$solidTextureFboId,
                id -> legends$solidTextureFboId = id
        );
    }

    @Overwrite
    public static int getIrisTranslucentTextureId(boolean writeBuffer) {
        // A read (writeBuffer false) before entities render uses the solid texture in place of the
        // translucent one; writes, and reads after that point, use colour attachment 0 of the
        // translucent framebuffer.
        if (!writeBuffer && beforeEntitiesRendering()) {
            return getIrisSolidTextureId();
        }
        return legends$getTextureIdFromFramebuffer(
                getIrisTranslucentFboId(),
                GL30.GL_COLOR_ATTACHMENT0,
                () -> cachedTranslucentTextureId,
                id -> cachedTranslucentTextureId = id,
                () -> translucentTextureRefreshed,
                refreshed -> translucentTextureRefreshed = refreshed,
                () -> legends$translucentTextureFboId,
                id -> legends$translucentTextureFboId = id
        );
    }

    /**
     * Shared lookup for all three getters. The caller's static fields come in as getter and setter
     * lambdas, so one body can update whichever cache the caller owns. It returns the cached ID
     * and queries GL again only when needed.
     */
    @Unique
    private static int legends$getTextureIdFromFramebuffer(
            int framebufferId,
            int attachment,
            IntSupplier cacheGetter,
            Consumer<Integer> cacheSetter,
            BooleanSupplier refreshedGetter,
            Consumer<Boolean> refreshedSetter,
            IntSupplier cachedFramebufferGetter,
            Consumer<Integer> cachedFramebufferSetter) {
        // While a GUI screen renders, the cache is bypassed: m_83980_ of Minecraft's m_91385_
        // target is returned for depth, and m_83975_ for colour.
        if (renderingGUIScreen) {
            return attachment == GL30.GL_DEPTH_ATTACHMENT ? Minecraft.m_91087_().m_91385_().m_83980_() : Minecraft.m_91087_().m_91385_().m_83975_();
        }

        // Re-query the attachment when the framebuffer changed, a refresh was requested or the cached texture is gone
        if (cachedFramebufferGetter.getAsInt() != framebufferId || !refreshedGetter.getAsBoolean() || !GL30C.glIsTexture(cacheGetter.getAsInt())) {
            // The flag and source framebuffer are recorded first, and the cache is primed with the
            // same fallback texture the GUI branch uses, so an attachment that is not a texture
            // leaves that fallback ID in place.
            refreshedSetter.accept(true);
            cachedFramebufferSetter.accept(framebufferId);
            cacheSetter.accept(attachment == GL30.GL_DEPTH_ATTACHMENT ? Minecraft.m_91087_().m_91385_().m_83980_() : Minecraft.m_91087_().m_91385_().m_83975_());
            // framebufferId is bound as GL_FRAMEBUFFER so that the attachment queries below read
            // this framebuffer.
            RenderSystem.assertOnRenderThreadOrInit();
            GlStateManager._glBindFramebuffer(GL30.GL_FRAMEBUFFER, framebufferId);
            int[] type = new int[1];
            GL30C.glGetFramebufferAttachmentParameteriv(GL30.GL_FRAMEBUFFER, attachment, GL30.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_TYPE, type);
            // The attachment name is read only when its object type is GL_TEXTURE; a renderbuffer
            // or empty attachment keeps the fallback.
            if (type[0] == GL30.GL_TEXTURE) {
                int[] id = new int[1];
                GL30C.glGetFramebufferAttachmentParameteriv(GL30.GL_FRAMEBUFFER, attachment, GL30.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME, id);
                cacheSetter.accept(id[0]);
            }
        }

        // On a cache hit (refreshed, same framebuffer, texture still valid) glIsTexture is the
        // only GL call made.
        return cacheGetter.getAsInt();
    }

    /**
     * Shadow stubs bound to IrisFramebufferUtils' own members; these bodies never run.
     */
    @Shadow
    public static int getIrisTranslucentFboId() {
        throw new AssertionError();
    }

    @Shadow
    public static int getIrisSolidFboId() {
        throw new AssertionError();
    }

    /**
     * Shadowed static state of IrisFramebufferUtils, read and written by the overwritten methods.
     */
    @Shadow
    private static boolean renderingGUIScreen = false;

    @Shadow
    private static boolean beforeEntitiesRendering() {
        throw new AssertionError();
    }

    @Shadow
    private static WorldRenderingPipeline lastPipeline = null;

    @Shadow
    private static Field cachedField = null;

    @Shadow
    private static int cachedDepthTextureId = -1;

    @Shadow
    private static int cachedSolidTextureId = -1;

    @Shadow
    private static int cachedTranslucentTextureId = -1;

    @Shadow
    private static boolean depthTextureRefreshed = false;

    @Shadow
    private static boolean solidTextureRefreshed = false;

    @Shadow
    private static boolean translucentTextureRefreshed = false;
}
