/*
 * Builds and caches damaged copies of suit textures on the client. get returns either a finished
 * copy or the base texture, and on a cache miss it queues decoding and painting on a single
 * background thread. The worker reads the base image, subsamples it, blends BattleDamagePattern
 * over each pixel and hands the result back to the client thread. There install registers the copy
 * under a generated location and charges it to a byte budget. endFrame counts frames and evicts
 * copies unused for 180 frames, and clear drops everything and bumps a generation number so jobs
 * started earlier are discarded.
 */
package com.ralnonia.legends.client.effects;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.logging.LogUtils;
import com.ralnonia.legends.armors.BattleDamageType;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.mixin.client.LimbModelPartAccessor;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.MemoryCacheImageInputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class BattleDamageTextures {
    /**
     * Budget for installed textures, counted as 4 bytes per pixel.
     */
    private static final long MAX_BYTES = 128L * 1024L * 1024L;
    /**
     * Largest side a decoded texture may keep after subsampling.
     */
    private static final int MAX_COMPOSITE_SIZE = 2_048;
    /**
     * One daemon thread with room for two waiting jobs. Once two are queued and one is running,
     * execute throws RejectedExecutionException, which get catches.
     */
    private static final ExecutorService WORKER = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS,
            new ArrayBlockingQueue<>(2), runnable -> {
        Thread thread = new Thread(runnable, "Legends battle damage");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Keys whose job is queued or running; get starts no new job while two are pending.
     */
    private static final Set<Key> PENDING = new HashSet<>();
    /**
     * Earliest frame at which a key dropped for lack of budget may be tried again.
     */
    private static final Map<Key, Long> RETRY = new HashMap<>();
    /**
     * Raised by clear; each job captures it at submission, and its result is discarded if the
     * value has changed.
     */
    private static long generation;
    /**
     * Count of rendered frames, advanced by endFrame and used for retry delays and eviction ages.
     */
    private static long frame;
    /**
     * Access-ordered, so lookups in get move entries to the end; eviction still checks every
     * entry.
     */
    private static final Map<Key, Entry> CACHE = new LinkedHashMap<>(32, 0.75F, true);
    /**
     * A base texture that failed once is not tried again until clear.
     */
    private static final Set<ResourceLocation> FAILED = new HashSet<>();
    /**
     * Weak keys let models be garbage collected without this map holding them.
     */
    private static final Map<HumanoidModel<?>, BattleDamageTextureLayout> MODEL_LAYOUTS = new WeakHashMap<>();
    private static final Map<ResourceLocation, BattleDamageTextureLayout> TEXTURE_LAYOUTS = new HashMap<>();
    private static long bytes;

    private BattleDamageTextures() {
    }

    public static void rememberHumanoidTexture(LivingEntity entity, LegendsSuit suit, EquipmentSlot slot,
            HumanoidModel<?> model) {
        if (model == null) {
            return;
        }
        // The first limb cube reachable from the model's f_102808_ part with a positive texture
        // size defines the layout. If there is none, computeIfAbsent stores nothing and the search
        // repeats on the next call.
        BattleDamageTextureLayout layout = MODEL_LAYOUTS.computeIfAbsent(model, selected ->
                selected.f_102808_.m_171331_()
                        .flatMap(part -> ((LimbModelPartAccessor) part).legends$limbCubes().stream())
                        .map(cube -> (ILegendsModelPart) cube)
                        .filter(cube -> cube.textureWidth() > 0 && cube.textureHeight() > 0)
                        .map(cube -> new BattleDamageTextureLayout(cube.textureWidth(), cube.textureHeight()))
                        .findFirst().orElse(null));
        if (layout != null) {
            // Keyed by the suit texture for this entity and slot, so get can find the layout from
            // the base location alone.
            TEXTURE_LAYOUTS.put(ResourceLocation.parse(suit.getSuitTexture(entity, slot)), layout);
        }
    }

    public static ResourceLocation get(Entity entity, LegendsSuit suit, ResourceLocation base) {
        return get(entity, suit, base, false);
    }

    public static ResourceLocation get(Entity entity, LegendsSuit suit, ResourceLocation base,
            boolean preserveHelmetLayer) {
        // Any of these conditions leaves the texture undamaged.
        if (base == null || suit == null || !(entity instanceof LivingEntity living)
                || !LegendsClientConfig.BATTLE_DAMAGE.get() || entity.m_20145_()
                || living instanceof Player player && player.m_7500_()
                || entity.getPersistentData().m_128471_("LegendsDisplayMannequin")) {
            return base;
        }
        // Stage 0 means there is no damage to draw.
        int stage = BattleDamageType.stage(living.m_21223_(), living.m_21233_());
        if (stage == 0 || !isWorn(living, suit) || FAILED.contains(base)) {
            return base;
        }
        // The layout is used only when the caller asks to keep the helmet layer. It is part of the
        // key, so the variants with and without it are cached separately.
        BattleDamageTextureLayout layout = preserveHelmetLayer ? TEXTURE_LAYOUTS.get(base) : null;
        BattleDamageType type = suit.getBattleDamageType(living);
        // Non-bleeding types share one fixed color, so suits with different blood colors reuse the
        // same cached texture.
        int bloodColor = type == BattleDamageType.BLEEDING
                ? suit.getBattleDamageBloodColor(living) & 0x00ffffff
                : 0x731116;
        Key key = new Key(base, type, stage, layout, bloodColor);
        Entry cached = CACHE.get(key);
        if (cached != null) {
            // Refreshing lastFrame keeps the entry from eviction for another 180 frames.
            cached.lastFrame = frame;
            return cached.location;
        }
        // While throttled, the base texture is shown and the next call tries again.
        if (PENDING.size() >= 2 || PENDING.contains(key)
                || frame < RETRY.getOrDefault(key, 0L) || bytes >= MAX_BYTES) {
            return base;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        ResourceManager resources = minecraft.m_91098_();
        // Captured so this job's result can be discarded if clear runs before it finishes.
        long requestGeneration = generation;
        PENDING.add(key);
        try {
            WORKER.execute(() -> {
                NativeImage image = null;
                try (InputStream stream = resources.m_215595_(base);
                     MemoryCacheImageInputStream input = new MemoryCacheImageInputStream(stream)) {
                    Iterator<ImageReader> readers = ImageIO.getImageReaders(input);
                    if (!readers.hasNext()) {
                        throw new IOException("Unsupported suit texture: " + base);
                    }
                    ImageReader reader = readers.next();
                    BufferedImage decoded;
                    try {
                        reader.setInput(input);
                        ImageReadParam params = reader.getDefaultReadParam();
                        // Ceiling division picks the smallest whole subsampling step that fits: a
                        // 4096 pixel side gives (4096 + 2047) / 2048 = 2, and a 1024 side gives 1.
                        int sample = Math.max(1, (Math.max(reader.getWidth(0), reader.getHeight(0))
                                + MAX_COMPOSITE_SIZE - 1) / MAX_COMPOSITE_SIZE);
                        params.setSourceSubsampling(sample, sample, 0, 0);
                        decoded = reader.read(0, params);
                    } finally {
                        reader.dispose();
                    }
                    image = new NativeImage(decoded.getWidth(), decoded.getHeight(), false);
                    // Pattern pixels scale with the row length, so a 256 pixel row uses 2 by 2
                    // image pixels per pattern pixel and the marks keep the same relative size.
                    int scale = Math.max(1, image.m_84982_() / 128);
                    int[] row = new int[image.m_84982_()];
                    for (int y = 0; y < image.m_85084_(); y++) {
                        decoded.getRGB(0, y, row.length, 1, row, 0, row.length);
                        for (int x = 0; x < image.m_84982_(); x++) {
                            int argb = row[x];
                            // getRGB yields alpha, red, green, blue from the high byte down.
                            // Swapping red and blue gives the alpha, blue, green, red packing that
                            // BattleDamagePattern uses.
                            int rgba = (argb & 0xff00ff00) | ((argb & 0xff) << 16) | ((argb >> 16) & 0xff);
                            if (layout == null || !layout.isHelmetLayer(x, y, image.m_84982_(), image.m_85084_())) {
                                // The helmet overlay area is left undamaged when a layout is known.
                                rgba = BattleDamagePattern.blend(rgba, BattleDamagePattern.pixel(
                                        key.type, stage, x / scale, y / scale, key.bloodColor));
                            }
                            image.m_84988_(x, y, rgba);
                        }
                    }
                    decoded.flush();
                    NativeImage ready = image;
                    // Static state is changed only inside minecraft.execute callbacks; the worker
                    // itself touches none of the maps.
                    minecraft.execute(() -> install(key, ready, requestGeneration));
                } catch (IOException | RuntimeException exception) {
                    // Frees an image that was already allocated when the failure happened.
                    if (image != null) {
                        image.close();
                    }
                    minecraft.execute(() -> {
                        // A stale failure is ignored, since clear has already reset PENDING and
                        // FAILED.
                        if (generation != requestGeneration) {
                            return;
                        }
                        PENDING.remove(key);
                        FAILED.add(base);
                        LogUtils.getLogger().warn("Could not create battle damage for {}", base, exception);
                    });
                }
            });
        } catch (RejectedExecutionException ignored) {
            // Releases the reservation so a later call can submit again.
            PENDING.remove(key);
        }
        return base;
    }

    private static void install(Key key, NativeImage image, long requestGeneration) {
        // A texture built before a clear is closed instead of installed.
        if (generation != requestGeneration) {
            image.close();
            return;
        }
        PENDING.remove(key);
        long size = (long) image.m_84982_() * image.m_85084_() * 4L;
        // Over budget, the image is discarded and the key waits 120 frames.
        if (bytes + size > MAX_BYTES) {
            RETRY.put(key, frame + 120L);
            image.close();
            return;
        }
        // The path encodes the type, the stage, the color in hex without leading zeros, the layout
        // size or custom, and the base namespace and path. For example, bleeding stage 2 with
        // color 0x731116, no layout and base legendsmod:textures/x.png gives
        // battle_damage/bleeding/2/731116/custom/legendsmod/textures/x.png.
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath("legendsmod",
                "battle_damage/" + key.type.name().toLowerCase(Locale.ROOT)
                        + "/" + key.stage
                        + "/" + Integer.toHexString(key.bloodColor)
                        + (key.layout != null
                        ? "/humanoid_" + key.layout.width() + "_" + key.layout.height()
                        : "/custom")
                        + "/" + key.base.m_135827_() + "/" + key.base.m_135815_());
        DynamicTexture texture = new DynamicTexture(image);
        Minecraft.m_91087_().m_91097_().m_118495_(location, texture);
        CACHE.put(key, new Entry(location, size, frame));
        RETRY.remove(key);
        // bytes falls again when endFrame evicts the entry or clear resets the counter.
        bytes += size;
    }

    private static boolean isWorn(LivingEntity entity, LegendsSuit suit) {
        // The suit counts as worn when any armor-type slot holds a LegendsArmorItem of this suit
        // whose m_40402_ equals that slot.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR
                    && entity.m_6844_(slot).m_41720_() instanceof LegendsArmorItem armor
                    && armor.m_40402_() == slot && armor.getSuit() == suit) {
                return true;
            }
        }
        return false;
    }

    @SubscribeEvent
    public static void endFrame(TickEvent.RenderTickEvent event) {
        // Only the end phase counts, so frame advances once per render tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        frame++;
        // A retry deadline more than 180 frames in the past is dropped, so a key delayed until
        // frame 1120 is removed at frame 1301.
        RETRY.entrySet().removeIf(entry -> entry.getValue() < frame - 180L);
        Iterator<Entry> iterator = CACHE.values().iterator();
        while (iterator.hasNext()) {
            Entry entry = iterator.next();
            // Entries used within the last 180 frames stay; older ones are released and their
            // bytes returned to the budget.
            if (frame - entry.lastFrame < 180L) {
                continue;
            }
            Minecraft.m_91087_().m_91097_().m_118513_(entry.location);
            bytes -= entry.bytes;
            iterator.remove();
        }
    }

    public static void clear() {
        // Bumping generation first makes every job still running discard its result when it
        // reports back.
        generation++;
        PENDING.clear();
        RETRY.clear();
        for (Entry entry : CACHE.values()) {
            Minecraft.m_91087_().m_91097_().m_118513_(entry.location);
        }
        CACHE.clear();
        FAILED.clear();
        MODEL_LAYOUTS.clear();
        TEXTURE_LAYOUTS.clear();
        bytes = 0L;
    }

    private static final class Entry {
        final ResourceLocation location;
        final long bytes;
        long lastFrame;

        Entry(ResourceLocation location, long bytes, long lastFrame) {
            this.location = location;
            this.bytes = bytes;
            this.lastFrame = lastFrame;
        }
    }

    /**
     * Record equality over all five fields decides cache hits, so a different stage or blood color
     * builds a separate texture.
     */
    private record Key(ResourceLocation base, BattleDamageType type, int stage,
                       BattleDamageTextureLayout layout, int bloodColor) {
    }
}
