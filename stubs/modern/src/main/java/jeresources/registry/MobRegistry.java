// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jeresources.api.IMobRegistry;
import jeresources.api.conditionals.LightLevel;
import jeresources.api.render.IMobRenderHook;
import jeresources.entry.MobEntry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/** The listed mobs and their preview render hooks. */
public class MobRegistry implements IMobRegistry {
    private static final MobRegistry INSTANCE = new MobRegistry();

    private final List<MobEntry> mobs = new ArrayList<>();
    private final Map<Class<?>, List<IMobRenderHook<?>>> renderHooks = new LinkedHashMap<>();

    public static MobRegistry getInstance() {
        return INSTANCE;
    }

    public List<MobEntry> getMobs() {
        return this.mobs;
    }

    @Override
    public void register(LivingEntity entity, LightLevel lightLevel, int minExp, int maxExp, String[] biomes, ResourceLocation lootTable) {
        this.mobs.add(new MobEntry(entity, lightLevel, minExp, maxExp, List.of(biomes), lootTable));
    }

    @Override
    public void register(LivingEntity entity, jeresources.api.drop.LootDrop... drops) {
        register(entity, LightLevel.any, new String[0], drops);
    }

    @Override
    public void register(LivingEntity entity, LightLevel lightLevel, String[] biomes, jeresources.api.drop.LootDrop... drops) {
        this.mobs.add(new MobEntry(entity, lightLevel, 0, 0, List.of(biomes), null, List.of(drops)));
    }

    @Override
    public <T extends LivingEntity> void registerRenderHook(Class<T> type, IMobRenderHook<? super T> hook) {
        this.renderHooks.computeIfAbsent(type, key -> new ArrayList<>()).add(hook);
    }
}
