/*
 * Defines shared RenderType constants. Subclassing RenderType lets the static initialisers use the
 * inherited protected state shards and the creation method. Each constant is built once when the
 * class loads and combines a vertex format, quad drawing, a buffer size, two flags and a composite
 * state.
 */
package com.ralnonia.legends.superheroes.client.renders;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.ralnonia.legends.superheroes.client.events.SuperHeroesClientBusEvents;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;

public class SuperHeroesRenderTypes extends RenderType {
    public SuperHeroesRenderTypes(String nameIn, VertexFormat formatIn, VertexFormat.Mode drawModeIn,
                                  int bufferSizeIn, boolean useDelegateIn, boolean needsSortingIn,
                                  Runnable setupTaskIn, Runnable clearTaskIn) {
        super(nameIn, formatIn, drawModeIn, bufferSizeIn, useDelegateIn, needsSortingIn, setupTaskIn, clearTaskIn);
    }

    public static final RenderType BOW_STRING = RenderType.m_173215_(
            "legends_superheroes:bow_string",
            DefaultVertexFormat.f_85816_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            true,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(f_173075_)
                    .m_173290_(f_110147_)
                    .m_110661_(f_110110_)
                    .m_110687_(f_110114_)
                    .m_110671_(f_110152_)
                    .m_110685_(f_110134_)
                    .m_110669_(f_110119_)
                    .m_110691_(true)

    );
    /**
     * The shader is given as a method reference, so it is fetched from SuperHeroesClientBusEvents
     * when the render type is set up rather than at class load. It therefore only has to exist
     * once something is drawn with this type.
     */
    public static final RenderType RADAR_SENSE = RenderType.m_173215_(
            "legends_superheroes:radar_sense",
            DefaultVertexFormat.f_85812_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            true,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(new RenderStateShard.ShaderStateShard(SuperHeroesClientBusEvents::getRadarSenseShader))
                    .m_173290_(f_110147_)
                    .m_110661_(f_110110_)
                    .m_110687_(f_110114_)
                    .m_110671_(f_110152_)
                    .m_110685_(f_110139_)
                    .m_110669_(f_110119_)
                    .m_110691_(true)
    );


    /**
     * Uses a 32768 buffer size and the same shader reference and vertex format as the sky passes
     * in SpeedForceDimensionEffects.
     */
    public static final RenderType DEVOURER_DOMAIN = RenderType.m_173215_(
            "legends_superheroes:devourer_domain",
            DefaultVertexFormat.f_85815_,
            VertexFormat.Mode.QUADS,
            32768,
            false,
            true,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(new ShaderStateShard(GameRenderer::m_172811_))
                    .m_173290_(f_110147_)
                    .m_110661_(f_110110_)
                    .m_110663_(f_110113_)
                    .m_110687_(f_110115_)
                    .m_110685_(f_110139_)
                    .m_110683_(new TexturingStateShard("devourer_full_color",
                            () -> RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F),
                            () -> RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F)))
                    .m_110691_(false)
    );
}
