/*
 * Produces and caches damaged variants of armour textures, keyed by base texture, damage type and
 * stage. get loads the base image, paints BattleDamagePattern pixels into it, registers the result
 * as a dynamic texture and records its byte size. endFrame trims the cache after each rendered
 * frame and clear drops everything. CACHE, FAILED and bytes are shared static state, and bytes is
 * kept equal to the sum of the cached entries' sizes.
 */
package com.ralnonia.legends.client.effects;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.logging.LogUtils;
import com.ralnonia.legends.armors.BattleDamageType;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.config.LegendsClientConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class BattleDamageTextures {
    /**
     * Budget of 32 MiB of estimated pixel memory before endFrame starts evicting.
     */
    private static final long MAX_BYTES = 32L * 1024L * 1024L;
    /**
     * Access order, the third constructor argument, moves each hit to the end, so iteration starts
     * at the least recently used entry.
     */
    private static final Map<Key, Entry> CACHE = new LinkedHashMap<>(32, 0.75F, true);
    /**
     * Bases that failed once are skipped until clear, so a broken texture is not reloaded on every
     * call.
     */
    private static final Set<ResourceLocation> FAILED = new HashSet<>();
    private static long bytes;

    private BattleDamageTextures() {
    }

    /**
     * Returns the base location unchanged whenever damage does not apply or cannot be built, so
     * callers can bind the result either way.
     */
    public static ResourceLocation get(Entity entity, LegendsSuit suit, ResourceLocation base) {
        // The guard also skips entities whose persistent data carries the LegendsDisplayMannequin
        // flag, and runs only while the battle damage config option is on.
        if (base == null || suit == null || !(entity instanceof LivingEntity living)
                || !LegendsClientConfig.BATTLE_DAMAGE.get()
                || entity.m_20145_() || entity.getPersistentData().m_128471_("LegendsDisplayMannequin")) {
            return base;
        }
        int stage = BattleDamageType.stage(living.m_21223_(), living.m_21233_());
        // Stage 0 returns the base; BattleDamagePattern holds patterns only for stages 1 and 2.
        if (stage == 0 || !isWorn(living, suit) || FAILED.contains(base)) {
            return base;
        }

        Key key = new Key(base, suit.getBattleDamageType(living), stage);
        Entry cached = CACHE.get(key);
        if (cached != null) {
            return cached.location;
        }

        var minecraft = Minecraft.m_91087_();
        try {
            try (InputStream stream = minecraft.m_91098_().m_215595_(base)) {
                NativeImage image = NativeImage.m_85058_(stream);
                DynamicTexture texture = null;
                try {
                    // Patterns are sized for a 128-pixel-wide texture: width 64 or 128 gives scale
                    // 1, width 256 gives scale 2, so each pattern pixel covers 2×2 texels, and the
                    // 64-pixel pattern wraps across wider images.
                    int scale = Math.max(1, image.m_84982_() / 128);
                    for (int y = 0; y < image.m_85084_(); y++) {
                        for (int x = 0; x < image.m_84982_(); x++) {
                            image.m_84988_(x, y, BattleDamagePattern.blend(image.m_84985_(x, y),
                                    BattleDamagePattern.pixel(key.type, stage, x / scale, y / scale)));
                        }
                    }
                    // The path includes type, stage, base namespace and base path, so each key
                    // gets its own location.
                    ResourceLocation location = ResourceLocation.fromNamespaceAndPath("legendsmod",
                            "battle_damage/" + key.type.name().toLowerCase(Locale.ROOT) + "/" + stage + "/" + base.m_135827_() + "/" + base.m_135815_());
                    texture = new DynamicTexture(image);
                    minecraft.m_91097_().m_118495_(location, texture);
                    // Four bytes per pixel is the estimate counted against MAX_BYTES.
                    long size = (long) image.m_84982_() * image.m_85084_() * 4L;
                    CACHE.put(key, new Entry(location, size));
                    bytes += size;
                    return location;
                } catch (RuntimeException exception) {
                    // Once wrapped, the texture owns the image data
                    if (texture != null) {
                        texture.close();
                    } else {
                        image.close();
                    }
                    // Rethrown so the outer handler records the base in FAILED and falls back to
                    // it.
                    throw exception;
                }
            }
        } catch (IOException | RuntimeException exception) {
            // Reached both for read errors and for failures while painting or registering.
            FAILED.add(base);
            LogUtils.getLogger().warn("Could not create battle damage for {}", base, exception);
            return base;
        }
    }

    /**
     * True when any armour-type slot holds a LegendsArmorItem of this suit whose own slot matches
     * the slot it sits in.
     */
    private static boolean isWorn(LivingEntity entity, LegendsSuit suit) {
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
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Iterator<Entry> iterator = CACHE.values().iterator();
        // Evicts least recently used entries until under budget, but keeps at least one so a
        // single oversized texture stays usable.
        while (bytes > MAX_BYTES && CACHE.size() > 1 && iterator.hasNext()) {
            Entry entry = iterator.next();
            // Hands the location back to the same manager it was registered with in get, then
            // drops its size from bytes.
            Minecraft.m_91087_().m_91097_().m_118513_(entry.location);
            bytes -= entry.bytes;
            iterator.remove();
        }
    }

    public static void clear() {
        for (Entry entry : CACHE.values()) {
            Minecraft.m_91087_().m_91097_().m_118513_(entry.location);
        }
        CACHE.clear();
        // Clearing FAILED lets previously failing bases be tried again.
        FAILED.clear();
        bytes = 0L;
    }

    /**
     * Record equality makes keys with the same base, type and stage find the same entry.
     */
    private record Key(ResourceLocation base, BattleDamageType type, int stage) {
    }

    private record Entry(ResourceLocation location, long bytes) {
    }
}
