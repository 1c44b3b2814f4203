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

    /**
     * Setup and clearing of these three do nothing and they hold no texture, whereas the game's
     * block layers set GL state when drawn.
     */
    public static final RenderType f_107430_ = named("solid", null);
    public static final RenderType f_107431_ = named("cutout_mipped", null);
    public static final RenderType f_107432_ = named("cutout", null);

    public RenderType(String name, ResourceLocation texture, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
        this.texture = texture;
    }

    private com.mojang.blaze3d.vertex.VertexFormat format;
    private com.mojang.blaze3d.vertex.VertexFormat.Mode mode;
    private int bufferSize;
    private boolean affectsCrumbling;
    private boolean sortOnUpload;

    public RenderType(String name, com.mojang.blaze3d.vertex.VertexFormat format, com.mojang.blaze3d.vertex.VertexFormat.Mode mode, int bufferSize,
            boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        this(name, null, format, mode, bufferSize, affectsCrumbling, sortOnUpload, setupState, clearState);
    }

    private RenderType(String name, ResourceLocation texture, com.mojang.blaze3d.vertex.VertexFormat format, com.mojang.blaze3d.vertex.VertexFormat.Mode mode,
            int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        this(name, texture, setupState, clearState);
        this.format = format;
        this.mode = mode;
        this.bufferSize = bufferSize;
        this.affectsCrumbling = affectsCrumbling;
        this.sortOnUpload = sortOnUpload;
    }

    /**
     * create: a type whose setup sets up each shard of the state in turn and whose clearing clears
     * them; it draws with the texture of the state's texture shard.
     */
    public static RenderType m_173215_(String name, com.mojang.blaze3d.vertex.VertexFormat format, com.mojang.blaze3d.vertex.VertexFormat.Mode mode,
            int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        return new RenderType(name, state.textureState.cutoutTexture().orElse(null), format, mode, bufferSize, affectsCrumbling, sortOnUpload,
                () -> state.shards.forEach(RenderStateShard::m_110185_), () -> state.shards.forEach(RenderStateShard::m_110188_));
    }

    /** The shards a render type is made of. */
    public static final class CompositeState {
        private final RenderStateShard.EmptyTextureStateShard textureState;
        private final java.util.List<RenderStateShard> shards;
        private final boolean outline;

        private CompositeState(RenderStateShard.EmptyTextureStateShard textureState, java.util.List<RenderStateShard> shards, boolean outline) {
            this.textureState = textureState;
            this.shards = shards;
            this.outline = outline;
        }

        /** builder */
        public static CompositeStateBuilder m_110628_() {
            return new CompositeStateBuilder();
        }
    }

    /** Gathers the shards of a composite state; unset shards keep the defaults. */
    public static final class CompositeStateBuilder {
        private RenderStateShard.EmptyTextureStateShard textureState = f_110147_;
        private RenderStateShard.ShaderStateShard shaderState = new RenderStateShard.ShaderStateShard();
        private RenderStateShard.TransparencyStateShard transparencyState = f_110134_;
        private RenderStateShard.DepthTestStateShard depthTestState = f_110113_;
        private RenderStateShard.CullStateShard cullState = f_110158_;
        private RenderStateShard.LightmapStateShard lightmapState = new RenderStateShard.LightmapStateShard(false);
        private RenderStateShard.OverlayStateShard overlayState = new RenderStateShard.OverlayStateShard(false);
        private RenderStateShard.LayeringStateShard layeringState = new RenderStateShard.LayeringStateShard("no_layering", () -> { }, () -> { });
        private RenderStateShard.TexturingStateShard texturingState = new RenderStateShard.TexturingStateShard("default_texturing", () -> { }, () -> { });
        private RenderStateShard.WriteMaskStateShard writeMaskState = f_110114_;
        private RenderStateShard.LineStateShard lineState = new RenderStateShard.LineStateShard(java.util.OptionalDouble.of(1.0D));

        /** setTextureState */
        public CompositeStateBuilder m_173290_(RenderStateShard.EmptyTextureStateShard state) {
            this.textureState = state;
            return this;
        }

        /** setShaderState */
        public CompositeStateBuilder m_173292_(RenderStateShard.ShaderStateShard state) {
            this.shaderState = state;
            return this;
        }

        /** setTransparencyState */
        public CompositeStateBuilder m_110685_(RenderStateShard.TransparencyStateShard state) {
            this.transparencyState = state;
            return this;
        }

        /** setDepthTestState */
        public CompositeStateBuilder m_110663_(RenderStateShard.DepthTestStateShard state) {
            this.depthTestState = state;
            return this;
        }

        /** setCullState */
        public CompositeStateBuilder m_110661_(RenderStateShard.CullStateShard state) {
            this.cullState = state;
            return this;
        }

        /** setLightmapState */
        public CompositeStateBuilder m_110671_(RenderStateShard.LightmapStateShard state) {
            this.lightmapState = state;
            return this;
        }

        /** setOverlayState */
        public CompositeStateBuilder m_110677_(RenderStateShard.OverlayStateShard state) {
            this.overlayState = state;
            return this;
        }

        /** setLayeringState */
        public CompositeStateBuilder m_110669_(RenderStateShard.LayeringStateShard state) {
            this.layeringState = state;
            return this;
        }

        /** setTexturingState */
        public CompositeStateBuilder m_110683_(RenderStateShard.TexturingStateShard state) {
            this.texturingState = state;
            return this;
        }

        /** setWriteMaskState */
        public CompositeStateBuilder m_110687_(RenderStateShard.WriteMaskStateShard state) {
            this.writeMaskState = state;
            return this;
        }

        /** setLineState */
        public CompositeStateBuilder m_110673_(RenderStateShard.LineStateShard state) {
            this.lineState = state;
            return this;
        }

        /** createCompositeState */
        public CompositeState m_110691_(boolean outline) {
            // The game's composite state also holds an output-target shard, which this list lacks.
            return new CompositeState(this.textureState, java.util.List.of(this.textureState, this.shaderState, this.transparencyState,
                    this.depthTestState, this.cullState, this.lightmapState, this.overlayState, this.layeringState, this.texturingState,
                    this.writeMaskState, this.lineState), outline);
        }
    }

    /**
     * Each factory below goes through here, so its type sets up and clears nothing, whereas the
     * game's factories bind a shader, textures and other state. Each call also makes a new object,
     * where the game hands back cached types.
     */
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
    /** entityTranslucentEmissive (the name some callers use) */
    public static RenderType entityTranslucentEmissive(ResourceLocation texture) { return m_234338_(texture); }
    /**
     * The outline flag is ignored here, so both values give equal types; in the game it changes
     * the type returned.
     */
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

    /**
     * Equal name and texture make two types equal here, so fresh objects from one factory match;
     * the game's RenderType keeps identity equality.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof RenderType type && this.name.equals(type.name) && Objects.equals(this.texture, type.texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.texture);
    }
}
