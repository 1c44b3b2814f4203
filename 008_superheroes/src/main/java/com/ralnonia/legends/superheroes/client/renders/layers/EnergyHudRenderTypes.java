/*
 * Builds a render type for a given texture, named energy_hud_wallhack, with quad mode and a 256
 * buffer size. It subclasses RenderType so its static method can reach the inherited protected
 * state fields and factory. The private constructor only passes its arguments to the superclass.
 * No instance is made here.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class EnergyHudRenderTypes extends RenderType {

    private EnergyHudRenderTypes(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setup, Runnable clear) {
        super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, setup, clear);
    }

    public static RenderType energyHud(ResourceLocation texture) {
        // The composite state is assembled afresh on every call and nothing is cached here, so
        // each caller gets a newly built render type for its texture.
        CompositeState state = CompositeState.m_110628_()
        .m_173292_( f_173073_).m_173290_( (new TextureStateShard(texture, false, false))).m_110685_( f_110139_).m_110663_( f_110111_).m_110661_( f_110110_).m_110671_( f_110152_).m_110677_( f_110154_).m_110687_( f_110115_).m_110691_(true);
        return m_173215_("energy_hud_wallhack", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true, state);
    }
}
