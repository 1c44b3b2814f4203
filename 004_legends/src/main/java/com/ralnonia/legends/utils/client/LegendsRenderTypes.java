/*
 * Builds the custom render types for line drawing, untextured quads and textured quads. Each is
 * produced by m_173215_ from a name, vertex format, draw mode, buffer size, two flags and a
 * composite state assembled from shard constants. The public constants are created once when the
 * class loads. The get* methods build a new composite state and render type for each texture they
 * are given. Three private shards handle custom GL behaviour, and all three must be declared
 * before the constants that use them. They control the depth test, additive blending and a reset
 * shader colour.
 */
package com.ralnonia.legends.utils.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;

import java.util.OptionalDouble;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * Subclassing RenderType lets the static initialisers below use its inherited factory m_173215_
 * and shard constants without qualification.
 */
public class LegendsRenderTypes extends RenderType {

    // Draws without depth testing and restores the previous depth-test state afterwards.
    private static final DepthTestStateShard SENSE_DEPTH = new DepthTestStateShard("sense_no_depth", GL11.GL_ALWAYS) {
        // One field shared by the single shard instance; m_110185_ writes it and m_110188_ reads
        // it, so the two must run as a pair in that order for the restore to reflect the right
        // state.
        private boolean wasEnabled;

        @Override
        public void m_110185_() {
            // The previous state is queried from GL itself before depth testing is switched off.
            wasEnabled = GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
            RenderSystem.disableDepthTest();
        }

        @Override
        public void m_110188_() {
            // If depth testing was on before m_110185_, it is switched back on; otherwise it stays
            // off.
            if (wasEnabled) {
                RenderSystem.enableDepthTest();
            } else {
                RenderSystem.disableDepthTest();
            }
        }
    };

    /**
     * Line render type with a 256 * 1024 = 262144 buffer size, far larger than the 256 used
     * elsewhere. Its lines are 1.5 wide, and it uses SENSE_DEPTH so lines draw over everything
     * regardless of depth.
     */
    public static final RenderType SENSE_LINES = m_173215_(
        "legendsmod:sense_lines",
        DefaultVertexFormat.f_166851_,
        VertexFormat.Mode.LINES,
        256 * 1024,
        false,
        false,
        RenderType.CompositeState.m_110628_()
            .m_173292_(f_173095_)
            .m_110673_(new LineStateShard(OptionalDouble.of(1.5)))
            .m_110685_(f_110139_)
            .m_110661_(f_110110_)
            .m_110663_(SENSE_DEPTH)
            .m_110687_(f_110115_)
            .m_110691_(false)
    );

    /**
     * Only forwards its arguments to RenderType; the render types in this class come from
     * m_173215_, not this constructor.
     */
    public LegendsRenderTypes(String nameIn, VertexFormat formatIn, VertexFormat.Mode drawModeIn, int bufferSizeIn, boolean useDelegateIn, boolean needsSortingIn, Runnable setupTaskIn, Runnable clearTaskIn) {
        super(nameIn, formatIn, drawModeIn, bufferSizeIn, useDelegateIn, needsSortingIn, setupTaskIn, clearTaskIn);
    }

    public static final RenderType LASER = m_173215_(
        "legendsmod:laser",
        DefaultVertexFormat.f_85816_,
        VertexFormat.Mode.QUADS,
        256,
        false,
        true,
        RenderType.CompositeState.m_110628_()
            .m_173292_(f_173091_)
            .m_173290_(f_110147_)
            .m_110661_(f_110110_)
            .m_110687_(f_110114_)
            .m_110663_(f_110113_)
            .m_110671_(f_110152_)
            .m_110685_(RenderStateShard.f_110136_)
            .m_110669_(f_110119_)
            .m_110691_(true)
    );

    /**
     * Identical to LASER except for the m_110661_ argument, f_110158_ instead of f_110110_.
     */
    public static final RenderType LASER_HUE = m_173215_(
            "legendsmod:laser_hue",
            DefaultVertexFormat.f_85816_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            true,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(f_173091_)
                    .m_173290_(f_110147_)
                    .m_110661_(f_110158_)
                    .m_110687_(f_110114_)
                    .m_110663_(f_110113_)
                    .m_110671_(f_110152_)
                    .m_110685_(RenderStateShard.f_110136_)
                    .m_110669_(f_110119_)
                    .m_110691_(true)
    );

    /**
     * Uses the same set of shards as LASER; the call order differs, and m_110685_ takes f_110139_
     * instead of f_110136_.
     */
    public static final RenderType TRAIL = m_173215_(
            "legendsmod:trail",
            DefaultVertexFormat.f_85816_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            true,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(f_173091_)
                    .m_173290_(f_110147_)
                    .m_110661_(f_110110_)
                    .m_110671_(f_110152_)
                    .m_110687_(f_110114_)
                    .m_110663_(f_110113_)
                    .m_110669_(f_110119_)
                    .m_110685_(RenderStateShard.f_110139_)
                    .m_110691_(true)
    );

    // Resets the shader colour to opaque white on both setup and clear.
    private static final TexturingStateShard FULL_SHADER_COLOR = new TexturingStateShard(
            "full_shader_color",
            () -> com.mojang.blaze3d.systems.RenderSystem.setShaderColor(1f,1f,1f,1f),
            () ->  com.mojang.blaze3d.systems.RenderSystem.setShaderColor(1f,1f,1f,1f)
    );

    // Additive blending: the source colour is scaled by its alpha and added to the frame.
    private static final RenderStateShard.TransparencyStateShard ADDITIVE_TRAIL_TRANSPARENCY =
            new RenderStateShard.TransparencyStateShard(
                    "additive_trail_transparency",
                    () -> {
                        // GL_FUNC_ADD is set explicitly so the result is source plus destination
                        // even if another equation was left active.
                        RenderSystem.enableBlend();
                        RenderSystem.blendEquation(GL14.GL_FUNC_ADD);
                        // Colour becomes src * srcAlpha + dst, and alpha becomes the source alpha.
                        // For example, a source red of 1.0 at alpha 0.5 over a destination red of
                        // 0.2 gives 0.5 + 0.2 = 0.7, so overlapping trails brighten instead of
                        // covering each other.
                        RenderSystem.blendFuncSeparate(
                                GlStateManager.SourceFactor.SRC_ALPHA,
                                GlStateManager.DestFactor.ONE,
                                GlStateManager.SourceFactor.ONE,
                                GlStateManager.DestFactor.ZERO);
                    },
                    () -> {
                        // Clearing restores the add equation, the default blend function and
                        // disabled blending, so later draws do not inherit additive blending.
                        RenderSystem.blendEquation(GL14.GL_FUNC_ADD);
                        RenderSystem.defaultBlendFunc();
                        RenderSystem.disableBlend();
                    }
            );

    /**
     * Compared with TRAIL, this passes false as the sixth argument and f_110115_ to m_110687_. It
     * also uses ADDITIVE_TRAIL_TRANSPARENCY and FULL_SHADER_COLOR, so a shader colour set
     * elsewhere cannot tint these draws or remain after them.
     */
    public static final RenderType GLOW_TRAIL = m_173215_(
            "legendsmod:glow_trail",
            DefaultVertexFormat.f_85816_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            false,
            CompositeState.m_110628_()
                    .m_173292_(RenderStateShard.f_173091_)
                    .m_173290_(f_110147_)
                    .m_110661_(f_110110_)
                    .m_110671_(f_110152_)
                    .m_110687_(f_110115_)
                    .m_110663_(f_110113_)
                    .m_110669_(f_110119_)
                    .m_110685_(ADDITIVE_TRAIL_TRANSPARENCY)
                    .m_110683_(FULL_SHADER_COLOR)
                    .m_110691_(true)
    );

    /**
     * Uses vertex format f_85815_ where the other quad types use f_85816_. It sets no m_110671_ or
     * m_110669_ shard and passes false to m_110691_.
     */
    public static final RenderType HOLOGRAM_BEAM = m_173215_(
            "legendsmod:hologram_beam",
            DefaultVertexFormat.f_85815_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            true,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(f_173091_)
                    .m_173290_(f_110147_)
                    .m_110685_(RenderStateShard.f_110136_)
                    .m_110661_(f_110110_)
                    .m_110663_(f_110113_)
                    .m_110687_(f_110115_)
                    .m_110691_(false)
    );

    // Nexus forcefield shells: the inner shell blends translucently, the outer one additively.
    public static final RenderType NEXUS_FORCEFIELD_INNER = m_173215_(
            "legendsmod:nexus_forcefield_inner",
            DefaultVertexFormat.f_85816_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            true,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(f_173091_)
                    .m_173290_(f_110147_)
                    .m_110685_(f_110139_)
                    .m_110661_(f_110110_)
                    .m_110671_(f_110152_)
                    .m_110663_(f_110113_)
                    .m_110669_(f_110119_)
                    .m_110687_(f_110115_)
                    .m_110691_(true)
    );

    /**
     * Identical to NEXUS_FORCEFIELD_INNER except for the m_110685_ argument.
     */
    public static final RenderType NEXUS_FORCEFIELD_OUTER = m_173215_(
            "legendsmod:nexus_forcefield_outer",
            DefaultVertexFormat.f_85816_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            true,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(f_173091_)
                    .m_173290_(f_110147_)
                    .m_110685_(RenderStateShard.f_110136_)
                    .m_110661_(f_110110_)
                    .m_110671_(f_110152_)
                    .m_110663_(f_110113_)
                    .m_110669_(f_110119_)
                    .m_110687_(f_110115_)
                    .m_110691_(true)
    );

    /**
     * Builds a fresh composite state around a new TextureStateShard for the given texture on each
     * call; nothing in this method caches the result.
     */
    public static RenderType getLight(ResourceLocation resourceLocation) {
        RenderType.CompositeState rendertype$state = RenderType.CompositeState.m_110628_()
                .m_173292_(f_173074_)
                .m_173290_(new RenderStateShard.TextureStateShard(resourceLocation, false, false))
                .m_110671_(f_110152_)
                .m_110677_(f_110154_)
                .m_110691_(false);
        // Every texture gets the same name, "legendsmod:light", so the name alone does not
        // identify the texture.
        return m_173215_("legendsmod:light", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, false, true, rendertype$state);
    }

    /**
     * Differs from getLight by adding m_110685_(f_110139_) and m_110661_(f_110158_), and by
     * passing true as the fifth argument to m_173215_.
     */
    public static RenderType getTransparentLight(ResourceLocation resourceLocation) {
        RenderType.CompositeState rendertype$state = RenderType.CompositeState.m_110628_()
                .m_173292_(f_173074_)
                .m_173290_(new RenderStateShard.TextureStateShard(resourceLocation, false, false))
                .m_110685_(f_110139_)
                .m_110661_(f_110158_)
                .m_110671_(f_110152_)
                .m_110677_(f_110154_)
                .m_110691_(false);
        return m_173215_("legendsmod:transparent_light", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true, rendertype$state);
    }

    /**
     * Same shape as getTransparentLight but with transparency shard f_110135_ and no m_110661_
     * call.
     */
    public static RenderType getAdditiveLight(ResourceLocation resourceLocation) {
        RenderType.CompositeState state = RenderType.CompositeState.m_110628_()
            .m_173292_(f_173074_)
            .m_173290_(new RenderStateShard.TextureStateShard(resourceLocation, false, false))
            .m_110685_(f_110135_)
            .m_110671_(f_110152_)
            .m_110677_(f_110154_)
            .m_110691_(false);
        return m_173215_(
            "legendsmod:additive_light",
            DefaultVertexFormat.f_85812_,
            VertexFormat.Mode.QUADS,
            256,
            true,
            true,
            state
        );
    }

    /**
     * The shader is passed as the method reference LegendsClientBusEvents::getShinyShader, so it
     * is fetched through that supplier rather than captured when getShiny runs.
     */
    public static RenderType getShiny(ResourceLocation resourceLocation) {
        RenderType.CompositeState state = RenderType.CompositeState.m_110628_()
            .m_173292_(new RenderStateShard.ShaderStateShard(LegendsClientBusEvents::getShinyShader))
            .m_173290_(new RenderStateShard.TextureStateShard(resourceLocation, false, false))
            .m_110685_(f_110139_)
            .m_110661_(f_110110_)
            .m_110671_(f_110152_)
            .m_110677_(f_110154_)
            .m_110691_(true);
        // Passes true then false as the two flags, the opposite of the sixth flag used by
        // getLight, getTransparentLight and getAdditiveLight.
        return m_173215_("legendsmod:armor_cutout_no_cull_shiny", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false, state);
    }

}
