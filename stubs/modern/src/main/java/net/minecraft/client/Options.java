// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

/** The client's settings. */
public class Options {
    /** hideGui */
    public boolean f_92062_;

    /** the movement, jump, sneak, sprint, inventory, use and attack keys */
    public final KeyMapping f_92085_ = new KeyMapping("key.forward", 87, "key.categories.movement");
    public final KeyMapping f_92086_ = new KeyMapping("key.left", 65, "key.categories.movement");
    public final KeyMapping f_92087_ = new KeyMapping("key.back", 83, "key.categories.movement");
    public final KeyMapping f_92088_ = new KeyMapping("key.right", 68, "key.categories.movement");
    public final KeyMapping f_92089_ = new KeyMapping("key.jump", 32, "key.categories.movement");
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak", 340, "key.categories.movement");
    public final KeyMapping f_92091_ = new KeyMapping("key.sprint", 341, "key.categories.movement");
    public final KeyMapping f_92092_ = new KeyMapping("key.inventory", 69, "key.categories.inventory");
    public final KeyMapping f_92095_ = new KeyMapping("key.use", com.mojang.blaze3d.platform.InputConstants.Type.MOUSE, 1, "key.categories.gameplay");
    public final KeyMapping f_92096_ = new KeyMapping("key.attack", com.mojang.blaze3d.platform.InputConstants.Type.MOUSE, 0, "key.categories.gameplay");
    public final KeyMapping f_92097_ = new KeyMapping("key.pickItem", com.mojang.blaze3d.platform.InputConstants.Type.MOUSE, 2, "key.categories.gameplay");
    public final KeyMapping keyDrop = new KeyMapping("key.drop", 81, "key.categories.inventory");
    /** keyHotbarSlots: the keys 1 to 9 (key.hotbar.1 to key.hotbar.9), each selecting its hotbar slot */
    public final KeyMapping[] keyHotbarSlots = java.util.stream.IntStream.rangeClosed(1, 9)
            .mapToObj(slot -> new KeyMapping("key.hotbar." + slot, 48 + slot, "key.categories.inventory")).toArray(KeyMapping[]::new);
    /** keyMappings: the game's and those mods registered */
    public KeyMapping[] keyMappings = org.apache.commons.lang3.ArrayUtils.addAll(new KeyMapping[] {f_92085_, f_92086_, f_92087_, f_92088_, f_92089_,
            f_92090_, f_92091_, f_92092_, keyDrop, f_92095_, f_92096_, f_92097_}, keyHotbarSlots);

    private final OptionInstance<Boolean> entityShadows = OptionInstance.m_231528_("options.entityShadows", true, value -> {
    });

    /** entityShadows */
    public OptionInstance<Boolean> m_232070_() {
        return this.entityShadows;
    }

    private CameraType cameraType = CameraType.FIRST_PERSON;

    /** getCameraType */
    public CameraType m_92176_() {
        return this.cameraType;
    }

    /** setCameraType */
    public void m_92157_(CameraType cameraType) {
        this.cameraType = cameraType;
    }

    /** smoothCamera */
    public boolean f_92067_;

    /**
     * Graphics modes and particle settings show their bare enum names here, while the game shows
     * translated names for them.
     */
    private final OptionInstance<GraphicsStatus> graphicsMode = new OptionInstance<>("options.graphics", OptionInstance.m_231498_(),
            (caption, value) -> net.minecraft.network.chat.Component.m_237113_(value.name()),
            new OptionInstance.Enum<>(java.util.List.of(GraphicsStatus.values()), null), GraphicsStatus.FANCY, value -> {
            });

    private final OptionInstance<ParticleStatus> particles = new OptionInstance<>("options.particles", OptionInstance.m_231498_(),
            (caption, value) -> net.minecraft.network.chat.Component.m_237113_(value.name()),
            new OptionInstance.Enum<>(java.util.List.of(ParticleStatus.values()), null), ParticleStatus.ALL, value -> {
            });

    /** graphicsMode */
    public OptionInstance<GraphicsStatus> m_232060_() {
        return this.graphicsMode;
    }

    /** particles */
    public OptionInstance<ParticleStatus> m_231929_() {
        return this.particles;
    }

    private final OptionInstance<Integer> fov = new OptionInstance<>("options.fov", OptionInstance.m_231498_(),
            (caption, value) -> net.minecraft.network.chat.Component.m_237113_(String.valueOf(value)), new OptionInstance.IntRange(30, 110), 70, value -> {
            });

    /** fov */
    public OptionInstance<Integer> m_231837_() {
        return this.fov;
    }

    private final OptionInstance<Integer> renderDistance = new OptionInstance<>("options.renderDistance", OptionInstance.m_231498_(),
            (caption, value) -> net.minecraft.network.chat.Component.m_237113_(String.valueOf(value)), new OptionInstance.IntRange(2, 32), 12, value -> {
            });

    /** renderDistance */
    public OptionInstance<Integer> m_231984_() {
        return this.renderDistance;
    }
}
