// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

/**
 * How a batch of vertices is drawn. Each factory returns a type named after the factory and
 * holding the texture it was given; nothing is drawn here.
 */
public class RenderType extends RenderStateShard {
    private final ResourceLocation texture;

    public static final RenderType f_107430_ = named("solid", null);
    public static final RenderType f_107431_ = named("cutout_mipped", null);
    public static final RenderType f_107432_ = named("cutout", null);

    public RenderType(String name, ResourceLocation texture, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
        this.texture = texture;
    }

    private static RenderType named(String name, ResourceLocation texture) {
        return new RenderType(name, texture, () -> { }, () -> { });
    }

    /** The texture this type draws with, or null. */
    public ResourceLocation texture() {
        return this.texture;
    }

    public static RenderType m_110431_(ResourceLocation texture) { return named("m_110431_", texture); }
    public static RenderType m_110446_(ResourceLocation texture) { return named("m_110446_", texture); }
    public static RenderType m_110452_(ResourceLocation texture) { return named("m_110452_", texture); }
    public static RenderType m_110458_(ResourceLocation texture) { return named("m_110458_", texture); }
    public static RenderType m_110470_(ResourceLocation texture) { return named("m_110470_", texture); }
    public static RenderType m_110473_(ResourceLocation texture) { return named("m_110473_", texture); }
    public static RenderType m_110488_(ResourceLocation texture) { return named("m_110488_", texture); }
    public static RenderType m_110500_(ResourceLocation texture) { return named("m_110500_", texture); }
    public static RenderType m_234338_(ResourceLocation texture) { return named("m_234338_", texture); }
    public static RenderType m_110443_(ResourceLocation texture, boolean outline) { return named("m_110443_", texture); }
    public static RenderType m_110454_(ResourceLocation texture, boolean outline) { return named("m_110454_", texture); }
    public static RenderType m_110460_(ResourceLocation texture, boolean outline) { return named("m_110460_", texture); }
    public static RenderType m_110451_() { return named("m_110451_", null); }
    public static RenderType m_110463_() { return named("m_110463_", null); }
    public static RenderType m_110466_() { return named("m_110466_", null); }
    public static RenderType m_110502_() { return named("m_110502_", null); }
    public static RenderType m_110504_() { return named("m_110504_", null); }
    public static RenderType m_269058_() { return named("m_269058_", null); }
    public static RenderType m_285907_() { return named("m_285907_", null); }

    @Override
    public boolean equals(Object other) {
        return other instanceof RenderType type && this.name.equals(type.name) && Objects.equals(this.texture, type.texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.texture);
    }
}
