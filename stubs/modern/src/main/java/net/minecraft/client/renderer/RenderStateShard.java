// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

/** A named piece of render state with the steps that set it up and clear it; no GL here. */
public abstract class RenderStateShard {
    protected final String name;
    private final Runnable setupState;
    private final Runnable clearState;

    public RenderStateShard(String name, Runnable setupState, Runnable clearState) {
        this.name = name;
        this.setupState = setupState;
        this.clearState = clearState;
    }

    public void setupRenderState() {
        this.setupState.run();
    }

    public void m_110185_() {
        setupRenderState();
    }

    public void clearRenderState() {
        this.clearState.run();
    }

    public void m_110188_() {
        clearRenderState();
    }

    @Override
    public String toString() {
        return this.name;
    }

    /** A shard that is on or off. */
    public static class BooleanStateShard extends RenderStateShard {
        private final boolean enabled;

        public BooleanStateShard(String name, Runnable setupState, Runnable clearState, boolean enabled) {
            super(name, setupState, clearState);
            this.enabled = enabled;
        }

        @Override
        public String toString() {
            return this.name + "[" + this.enabled + "]";
        }
    }

    /** The shader to draw with, fetched when the state is set up. */
    public static class ShaderStateShard extends RenderStateShard {
        private final java.util.Optional<java.util.function.Supplier<ShaderInstance>> shader;

        public ShaderStateShard(java.util.function.Supplier<ShaderInstance> shader) {
            super("shader", () -> shader.get(), () -> { });
            this.shader = java.util.Optional.of(shader);
        }

        public ShaderStateShard() {
            super("shader", () -> { }, () -> { });
            this.shader = java.util.Optional.empty();
        }
    }

    /** No texture, or the texture of a TextureStateShard. */
    public static class EmptyTextureStateShard extends RenderStateShard {
        public EmptyTextureStateShard(Runnable setupState, Runnable clearState) {
            super("texture", setupState, clearState);
        }

        public EmptyTextureStateShard() {
            this(() -> { }, () -> { });
        }

        /** cutoutTexture: the texture drawn, if any */
        protected java.util.Optional<net.minecraft.resources.ResourceLocation> cutoutTexture() {
            return java.util.Optional.empty();
        }
    }

    /** A texture, with or without blur and mipmaps. */
    public static class TextureStateShard extends EmptyTextureStateShard {
        private final java.util.Optional<net.minecraft.resources.ResourceLocation> texture;
        private final boolean blur;
        private final boolean mipmap;

        public TextureStateShard(net.minecraft.resources.ResourceLocation texture, boolean blur, boolean mipmap) {
            this.texture = java.util.Optional.of(texture);
            this.blur = blur;
            this.mipmap = mipmap;
        }

        @Override
        protected java.util.Optional<net.minecraft.resources.ResourceLocation> cutoutTexture() {
            return this.texture;
        }

        @Override
        public String toString() {
            return this.name + "[" + this.texture + "(blur=" + this.blur + ", mipmap=" + this.mipmap + ")]";
        }
    }

    /** How drawn colours mix with what is behind. */
    public static class TransparencyStateShard extends RenderStateShard {
        public TransparencyStateShard(String name, Runnable setupState, Runnable clearState) {
            super(name, setupState, clearState);
        }
    }

    /** How texture coordinates are changed. */
    public static class TexturingStateShard extends RenderStateShard {
        public TexturingStateShard(String name, Runnable setupState, Runnable clearState) {
            super(name, setupState, clearState);
        }
    }

    /** When a fragment passes the depth test (a GL compare function). */
    public static class DepthTestStateShard extends RenderStateShard {
        private final String functionName;

        public DepthTestStateShard(String functionName, int depthFunction) {
            super("depth_test", () -> { }, () -> { });
            this.functionName = functionName;
        }

        @Override
        public String toString() {
            return this.name + "[" + this.functionName + "]";
        }
    }

    /** Whether back faces are culled. */
    public static class CullStateShard extends BooleanStateShard {
        public CullStateShard(boolean cull) {
            super("cull", () -> { }, () -> { }, cull);
        }
    }

    /** Whether the lightmap is used. */
    public static class LightmapStateShard extends BooleanStateShard {
        public LightmapStateShard(boolean lightmap) {
            super("lightmap", () -> { }, () -> { }, lightmap);
        }
    }

    /** Whether the overlay (hurt flash) is used. */
    public static class OverlayStateShard extends BooleanStateShard {
        public OverlayStateShard(boolean overlay) {
            super("overlay", () -> { }, () -> { }, overlay);
        }
    }

    /** Which of colour and depth are written. */
    public static class WriteMaskStateShard extends RenderStateShard {
        private final boolean writeColor;
        private final boolean writeDepth;

        public WriteMaskStateShard(boolean writeColor, boolean writeDepth) {
            super("write_mask_state", () -> { }, () -> { });
            this.writeColor = writeColor;
            this.writeDepth = writeDepth;
        }

        @Override
        public String toString() {
            return this.name + "[writeColor=" + this.writeColor + ", writeDepth=" + this.writeDepth + "]";
        }
    }

    /** How a layer is kept from fighting with the one under it. */
    public static class LayeringStateShard extends RenderStateShard {
        public LayeringStateShard(String name, Runnable setupState, Runnable clearState) {
            super(name, setupState, clearState);
        }
    }

    /** The width of drawn lines; empty for the default. */
    public static class LineStateShard extends RenderStateShard {
        private final java.util.OptionalDouble width;

        public LineStateShard(java.util.OptionalDouble width) {
            super("line_width", () -> { }, () -> { });
            this.width = width;
        }

        @Override
        public String toString() {
            return this.name + "[" + (this.width.isPresent() ? this.width.getAsDouble() : "window_scale") + "]";
        }
    }

    /** NO_TRANSPARENCY, ADDITIVE_TRANSPARENCY, LIGHTNING_TRANSPARENCY, TRANSLUCENT_TRANSPARENCY */
    protected static final TransparencyStateShard f_110134_ = new TransparencyStateShard("no_transparency", () -> { }, () -> { });
    protected static final TransparencyStateShard f_110135_ = new TransparencyStateShard("additive_transparency", () -> { }, () -> { });
    protected static final TransparencyStateShard f_110136_ = new TransparencyStateShard("lightning_transparency", () -> { }, () -> { });
    protected static final TransparencyStateShard f_110139_ = new TransparencyStateShard("translucent_transparency", () -> { }, () -> { });
    /** Shaders of the game's render types; no shader runs here. */
    protected static final ShaderStateShard f_173073_ = new ShaderStateShard();
    protected static final ShaderStateShard f_173074_ = new ShaderStateShard();
    protected static final ShaderStateShard f_173075_ = new ShaderStateShard();
    protected static final ShaderStateShard f_173091_ = new ShaderStateShard();
    protected static final ShaderStateShard f_173095_ = new ShaderStateShard();
    protected static final ShaderStateShard f_173104_ = new ShaderStateShard();
    /** NO_TEXTURE */
    protected static final EmptyTextureStateShard f_110147_ = new EmptyTextureStateShard();
    /** NO_DEPTH_TEST, LEQUAL_DEPTH_TEST (the GL compare functions) */
    protected static final DepthTestStateShard f_110111_ = new DepthTestStateShard("always", 519);
    protected static final DepthTestStateShard f_110113_ = new DepthTestStateShard("<=", 515);
    /** CULL, NO_CULL */
    protected static final CullStateShard f_110158_ = new CullStateShard(true);
    protected static final CullStateShard f_110110_ = new CullStateShard(false);
    /** LIGHTMAP */
    protected static final LightmapStateShard f_110152_ = new LightmapStateShard(true);
    /** OVERLAY */
    protected static final OverlayStateShard f_110154_ = new OverlayStateShard(true);
    /** COLOR_DEPTH_WRITE, COLOR_WRITE */
    protected static final WriteMaskStateShard f_110114_ = new WriteMaskStateShard(true, true);
    protected static final WriteMaskStateShard f_110115_ = new WriteMaskStateShard(true, false);
    /** VIEW_OFFSET_Z_LAYERING */
    protected static final LayeringStateShard f_110119_ = new LayeringStateShard("view_offset_z_layering", () -> { }, () -> { });
}
