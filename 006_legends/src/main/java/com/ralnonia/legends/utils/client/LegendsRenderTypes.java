/*
 * Defines the client render setups used to draw lasers, trails, a glowing trail, a hologram beam,
 * forcefield layers, textured lights and a shiny armor cutout. Each setup is built by chaining
 * shards onto a CompositeState and passing it, with a name, vertex format, quad mode, buffer size
 * 256 and two flags, to the inherited factory. The fixed setups are static constants built once
 * when the class loads. The texture-based setups come from methods that build a fresh state for
 * the texture passed in. Two custom shards, for shader color and additive blending, are declared
 * above the constant that uses them, because static fields initialize in textual order.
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
 * Extending RenderType gives this class access to the inherited factory and the inherited shard
 * fields it uses without qualification.
 */
public class LegendsRenderTypes extends RenderType {
    /**
     * Passes every argument unchanged to RenderType; the constants and methods here use the static
     * factory, not this constructor.
     */
    public LegendsRenderTypes(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean showExtraIndices, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name, format, mode, bufferSize, showExtraIndices, sortOnUpload, setupState, clearState);
    }

    /**
     * LASER and LASER_HUE share every shard except the m_110661_ argument, which is f_110110_ here
     * and f_110158_ in LASER_HUE.
     */
    public static final RenderType LASER = m_173215_(
            "legendsmod:laser",
            DefaultVertexFormat.f_85816_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            true,
            CompositeState.m_110628_()
                    .m_173292_(f_173091_)
                    .m_173290_(f_110147_)
                    .m_110661_(f_110110_)
                    .m_110687_(f_110114_)
                    .m_110663_(f_110113_)
                    .m_110671_(f_110152_)
                    .m_110685_(RenderStateShard.f_110136_)
                    .m_110669_(f_110119_)
                    .m_110691_(true)) ;
    public static final RenderType LASER_HUE = m_173215_(
            "legendsmod:laser_hue",
            DefaultVertexFormat.f_85816_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            true,
            CompositeState.m_110628_()
                    .m_173292_(f_173091_)
                    .m_173290_(f_110147_)
                    .m_110661_(f_110158_)
                    .m_110687_(f_110114_)
                    .m_110663_(f_110113_)
                    .m_110671_(f_110152_)
                    .m_110685_(RenderStateShard.f_110136_)
                    .m_110669_(f_110119_)
                    .m_110691_(true)) ;
    /**
     * Uses the same shard values as LASER, but its m_110685_ entry is f_110139_ rather than
     * f_110136_.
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
                    .m_110691_(true));

    /**
     * Both the setup and the clear lambda reset the shader color multiplier to opaque white, so no
     * tint left by earlier drawing reaches this pass or any later one.
     */
    private static final TexturingStateShard FULL_SHADER_COLOR = new TexturingStateShard("full_shader_color", ()->{
        RenderSystem.setShaderColor(1,1,1,1);
    }, ()->{
        RenderSystem.setShaderColor(1,1,1,1);
    });

    // Adds source color weighted by its alpha onto the destination color
    private static final RenderStateShard.TransparencyStateShard ADDITIVE_TRAIL_TRANSPARENCY = new TransparencyStateShard(
            "additive_trail_transparency",
            () -> {
                RenderSystem.enableBlend();
                RenderSystem.blendEquation(GL14.GL_FUNC_ADD);
                // The alpha channel uses ONE and ZERO, so the stored alpha becomes the source
                // alpha. For example, a source red of 0.8 at alpha 0.5 over a destination red of
                // 0.3 gives 0.3 + 0.4 = 0.7.
                RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            },
            () -> {
                // The clear step puts back the add equation and the default blend function, then
                // disables blending, so later render types do not inherit the additive factors.
                RenderSystem.blendEquation(GL14.GL_FUNC_ADD);
                RenderSystem.defaultBlendFunc();
                RenderSystem.disableBlend();
            }
    );

    /**
     * Must stay below ADDITIVE_TRAIL_TRANSPARENCY and FULL_SHADER_COLOR, or those fields would
     * still be null while this constant is built. Compared with TRAIL, it swaps in these two
     * custom shards, uses f_110115_ in m_110687_ and passes false for the second flag.
     */
    public static final RenderType GLOW_TRAIL = m_173215_(
            "legendsmod:glow_trail",
            DefaultVertexFormat.f_85816_,
            VertexFormat.Mode.QUADS,
            256, false, false,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(RenderStateShard.f_173091_)
                    .m_173290_(f_110147_)
                    .m_110661_(f_110110_)
                    .m_110671_(f_110152_)
                    .m_110687_(f_110115_)
                    .m_110663_(f_110113_)
                    .m_110669_(f_110119_)
                    .m_110685_(LegendsRenderTypes.ADDITIVE_TRAIL_TRANSPARENCY)
                    .m_110683_(FULL_SHADER_COLOR)
                    .m_110691_(true));
    /**
     * Unlike the other constants, it uses vertex format f_85815_, sets no m_110671_ or m_110669_
     * shard and passes false to the final m_110691_ call.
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
                    .m_110685_(f_110136_)
                    .m_110661_(f_110110_)
                    .m_110663_(f_110113_)
                    .m_110687_(f_110115_)
                    .m_110691_(false));
    /**
     * Inner and outer forcefield share every shard except m_110685_, which is f_110139_ here and
     * f_110136_ in NEXUS_FORCEFIELD_OUTER.
     */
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
                    .m_110691_(true));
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
                    .m_110685_(f_110136_)
                    .m_110661_(f_110110_)
                    .m_110671_(f_110152_)
                    .m_110663_(f_110113_)
                    .m_110669_(f_110119_)
                    .m_110687_(f_110115_)
                    .m_110691_(true));

    /**
     * Each call builds a new texture shard and render type for the given location, yet the name
     * "legendsmod:light" is the same for every texture.
     */
    public static RenderType getLight(ResourceLocation locationIn) {
        return m_173215_("legendsmod:light", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, false, true, RenderType.CompositeState.m_110628_().m_173292_(f_173074_).m_173290_(new TextureStateShard(locationIn, false, false)).m_110671_(f_110152_).m_110677_(f_110154_).m_110691_(false));
    }

    /**
     * Differs from getLight by passing true as the first flag and by adding the m_110685_ shard
     * f_110139_ and the m_110661_ shard f_110158_.
     */
    public static RenderType getTransparentLight(ResourceLocation locationIn) {
        return m_173215_("legendsmod:transparent_light", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true, RenderType.CompositeState.m_110628_().m_173292_(f_173074_).m_173290_(new TextureStateShard(locationIn, false, false)).m_110685_(f_110139_).m_110661_(f_110158_).m_110671_(f_110152_).m_110677_(f_110154_).m_110691_(false));
    }

    /**
     * Same as getLight except that the first flag is true and m_110685_ is set to f_110135_.
     */
    public static RenderType getAdditiveLight(ResourceLocation locationIn) {
        return m_173215_("legendsmod:additive_light", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true, RenderType.CompositeState.m_110628_().m_173292_(f_173074_).m_173290_(new TextureStateShard(locationIn, false, false)).m_110685_(f_110135_).m_110671_(f_110152_).m_110677_(f_110154_).m_110691_(false));
    }

    /**
     * The shader is passed as a method reference, so ShaderStateShard calls getShinyShader when
     * the state is set up, not when this method builds it.
     */
    public static RenderType getShiny(ResourceLocation texture) {
        RenderType.CompositeState rendertype$state = RenderType.CompositeState.m_110628_()
                .m_173292_(new ShaderStateShard(LegendsClientBusEvents::getShinyShader))
                .m_173290_(new RenderStateShard.TextureStateShard(texture, false, false))
                .m_110685_(f_110139_)
                .m_110661_(f_110110_)
                .m_110671_(f_110152_)
                .m_110677_(f_110154_)
                .m_110691_(true);
        // Here the two flags are true and false, the reverse of the light factories' second flag,
        // and every texture shares one name.
        return m_173215_("legendsmod:armor_cutout_no_cull_shiny", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false, rendertype$state);
    }
}
