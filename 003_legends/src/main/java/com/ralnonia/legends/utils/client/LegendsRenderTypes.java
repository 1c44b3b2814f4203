/*
 * Defines the mod's custom render types as RenderType instances built from composite states. The
 * four static types are built once when the class loads. Each static get method instead builds a
 * new type for the texture it is given. GLOW_TRAIL combines inherited shards with two local
 * shards: one forces the shader color to white, the other blends additively.
 */
package com.ralnonia.legends.utils.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import org.lwjgl.opengl.GL14;

/**
 * The shard constants used below are inherited through RenderType. This is why they are referenced
 * through this class's name.
 */
public class LegendsRenderTypes extends RenderType {
    public LegendsRenderTypes(String pName, VertexFormat pFormat, VertexFormat.Mode pMode, int pBufferSize, boolean pAffectsCrumbling, boolean pSortOnUpload, Runnable pSetupState, Runnable pClearState) {
        super(pName, pFormat, pMode, pBufferSize, pAffectsCrumbling, pSortOnUpload, pSetupState, pClearState);
    }

    /**
     * All static types use the same vertex format, quad mode and buffer size of 256. They differ
     * only in the shards passed to the composite state builder.
     */
    public static final RenderType LASER = RenderType.m_173215_("legendsmod:laser", DefaultVertexFormat.f_85816_, VertexFormat.Mode.QUADS, 256, false, true, RenderType.CompositeState.m_110628_()
            .m_173292_(LegendsRenderTypes.f_173091_)
            .m_173290_(LegendsRenderTypes.f_110147_)
            .m_110661_(LegendsRenderTypes.f_110110_)
            .m_110687_(LegendsRenderTypes.f_110114_)
            .m_110671_(LegendsRenderTypes.f_110152_)
            .m_110685_(RenderStateShard.f_110136_)
            .m_110669_(LegendsRenderTypes.f_110119_)
            .m_110691_(true));

    /**
     * Identical to LASER except for the argument to m_110661_, which is f_110158_ instead of
     * f_110110_.
     */
    public static final RenderType LASER_HUE = RenderType.m_173215_("legendsmod:laser_hue", DefaultVertexFormat.f_85816_, VertexFormat.Mode.QUADS, 256, false, true, RenderType.CompositeState.m_110628_()
            .m_173292_(LegendsRenderTypes.f_173091_)
            .m_173290_(LegendsRenderTypes.f_110147_)
            .m_110661_(LegendsRenderTypes.f_110158_)
            .m_110687_(LegendsRenderTypes.f_110114_)
            .m_110671_(LegendsRenderTypes.f_110152_)
            .m_110685_(RenderStateShard.f_110136_)
            .m_110669_(LegendsRenderTypes.f_110119_)
            .m_110691_(true));

    /**
     * Unlike LASER, this adds an m_110663_ shard and uses f_110139_ instead of f_110136_ for
     * m_110685_.
     */
    public static final RenderType TRAIL = RenderType.m_173215_("legendsmod:trail", DefaultVertexFormat.f_85816_, VertexFormat.Mode.QUADS, 256, false, true, RenderType.CompositeState.m_110628_()
            .m_173292_(LegendsRenderTypes.f_173091_)
            .m_173290_(LegendsRenderTypes.f_110147_)
            .m_110661_(LegendsRenderTypes.f_110110_)
            .m_110671_(LegendsRenderTypes.f_110152_)
            .m_110687_(LegendsRenderTypes.f_110114_)
            .m_110663_(LegendsRenderTypes.f_110113_)
            .m_110669_(LegendsRenderTypes.f_110119_)
            .m_110685_(RenderStateShard.f_110139_)
            .m_110691_(true));

    /**
     * Static fields initialize in textual order. These two shards must stay above GLOW_TRAIL, or
     * GLOW_TRAIL would read them as null. Both the setup and the clear step reset the shader color
     * to opaque white.
     */
    private static final TexturingStateShard FULL_SHADER_COLOR = new RenderStateShard.TexturingStateShard("full_shader_color", () -> RenderSystem.setShaderColor(1,1,1,1), () -> RenderSystem.setShaderColor(1,1,1,1));
    /**
     * Color channels add source times source alpha onto the destination. The alpha channel takes
     * the source alpha and discards the destination. For example, a source red of 0.5 at alpha 0.4
     * over a destination red of 0.2 gives 0.2 + 0.5 × 0.4 = 0.4.
     */
    private static final TransparencyStateShard ADDITIVE_TRAIL_TRANSPARENCY = new RenderStateShard.TransparencyStateShard("additive_trail_transparency", () -> {
        RenderSystem.enableBlend();
        RenderSystem.blendEquation(GL14.GL_FUNC_ADD);
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
    }, () -> {
        // Clearing restores the default blend function and turns blending off, so later render
        // types do not inherit additive blending.
        RenderSystem.blendEquation(GL14.GL_FUNC_ADD);
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableBlend();
    });

    /**
     * Unlike TRAIL, this passes false for the second flag, uses f_110115_ for m_110687_, and adds
     * the local additive transparency and full-color texturing shards.
     */
    public static final RenderType GLOW_TRAIL = RenderType.m_173215_("legendsmod:glow_trail", DefaultVertexFormat.f_85816_, VertexFormat.Mode.QUADS, 256, false, false, RenderType.CompositeState.m_110628_()
            .m_173292_(RenderStateShard.f_173091_)
            .m_173290_(LegendsRenderTypes.f_110147_)
            .m_110661_(LegendsRenderTypes.f_110110_)
            .m_110671_(LegendsRenderTypes.f_110152_)
            .m_110687_(LegendsRenderTypes.f_110115_)
            .m_110663_(LegendsRenderTypes.f_110113_)
            .m_110669_(LegendsRenderTypes.f_110119_)
            .m_110685_(LegendsRenderTypes.ADDITIVE_TRAIL_TRANSPARENCY)
            .m_110683_(LegendsRenderTypes.FULL_SHADER_COLOR)
            .m_110691_(true));

    /**
     * Each call creates a new composite state and RenderType for the texture. All results share
     * the name "legendsmod:light" whatever the texture.
     */
    public static RenderType getLight(ResourceLocation pLocation) {
        RenderType.CompositeState renderState = RenderType.CompositeState.m_110628_().m_173292_(f_173074_).m_173290_(new RenderStateShard.TextureStateShard(pLocation, false, false)).m_110671_(f_110152_).m_110677_(f_110154_).m_110691_(false);
        return RenderType.m_173215_("legendsmod:light", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, false, true, renderState);
    }

    /**
     * Differs from getLight by adding shards f_110139_ and f_110158_ and passing true as the first
     * flag.
     */
    public static RenderType getTransparentLight(ResourceLocation pLocation) {
        RenderType.CompositeState renderState = RenderType.CompositeState.m_110628_().m_173292_(f_173074_).m_173290_(new RenderStateShard.TextureStateShard(pLocation, false, false)).m_110685_(f_110139_).m_110661_(f_110158_).m_110671_(f_110152_).m_110677_(f_110154_).m_110691_(false);
        return RenderType.m_173215_("legendsmod:transparent_light", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true, renderState);
    }

    /**
     * Same as getTransparentLight, but uses the f_110135_ transparency shard and leaves out the
     * f_110158_ shard.
     */
    public static RenderType getAdditiveLight(ResourceLocation pLocation) {
        RenderType.CompositeState renderState = RenderType.CompositeState.m_110628_().m_173292_(f_173074_).m_173290_(new RenderStateShard.TextureStateShard(pLocation, false, false)).m_110685_(f_110135_).m_110671_(f_110152_).m_110677_(f_110154_).m_110691_(false);
        return RenderType.m_173215_("legendsmod:additive_light", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true, renderState);
    }

    public static RenderType getShiny(ResourceLocation pLocation) {
        // The shader shard holds a method reference. LegendsClientBusEvents.getShinyShader is
        // therefore asked for the shader only when the state is applied, not when this method
        // runs.
        RenderType.CompositeState state = RenderType.CompositeState.m_110628_().m_173292_(new RenderStateShard.ShaderStateShard(LegendsClientBusEvents::getShinyShader)).m_173290_(new RenderStateShard.TextureStateShard(pLocation, false, false)).m_110685_(f_110139_).m_110661_(f_110110_).m_110671_(f_110152_).m_110677_(f_110154_).m_110691_(true);

        return RenderType.m_173215_("legendsmod:armor_cutout_no_cull_shiny", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false, state);
    }
}
