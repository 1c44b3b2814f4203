// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core.registries;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** The game's static registries, seen through the mod loader's registries that hold the entries. */
public final class BuiltInRegistries {
    /** ITEM */
    public static final Registry<net.minecraft.world.item.Item> f_257033_ = of(ForgeRegistries.ITEMS);
    /** BLOCK */
    public static final Registry<net.minecraft.world.level.block.Block> f_256975_ = of(ForgeRegistries.BLOCKS);
    /** SOUND_EVENT */
    public static final Registry<net.minecraft.sounds.SoundEvent> f_256894_ = of(ForgeRegistries.SOUND_EVENTS);
    /** BANNER_PATTERN: the game's patterns, by the name and the short hash name banner tags store */
    public static final net.minecraft.core.MappedRegistry<net.minecraft.world.level.block.entity.BannerPattern> f_256878_ = bannerPatterns();
    /** ENTITY_TYPE */
    public static final Registry<net.minecraft.world.entity.EntityType<?>> f_256780_ = of(ForgeRegistries.ENTITY_TYPES);
    /** VILLAGER_PROFESSION */
    public static final Registry<net.minecraft.world.entity.npc.VillagerProfession> f_256735_ = of(ForgeRegistries.VILLAGER_PROFESSIONS);

    private BuiltInRegistries() {
    }

    /**
     * The game hands back the registry's own holder for a key. This wrapper makes a new
     * Holder.Reference on each call, so two lookups of one key give equal-keyed but separate
     * holder objects.
     */
    private static <T> Registry<T> of(IForgeRegistry<T> registry) {
        return new Registry<T>() {
            @Override
            public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
                T value = registry.getValue(key.m_135782_());
                if (value == null) {
                    throw new IllegalStateException("Missing key in " + registry.getRegistryName() + ": " + key);
                }
                return new Holder.Reference<>(key, value);
            }

            @Override
            public Stream<T> m_123024_() {
                return registry.getValues().stream();
            }

            @Override
            public ResourceLocation m_7981_(T value) {
                return registry.getKey(value);
            }

            @Override
            public Optional<T> m_6612_(ResourceLocation id) {
                return Optional.ofNullable(registry.getValue(id));
            }

            @Override
            public Optional<ResourceKey<T>> m_7854_(T value) {
                return Optional.ofNullable(registry.getKey(value)).map(id -> ResourceKey.m_135785_(registry.getRegistryKey(), id));
            }
        };
    }

    private static net.minecraft.core.MappedRegistry<net.minecraft.world.level.block.entity.BannerPattern> bannerPatterns() {
        // The null maker makes a lookup of any pattern outside the fixed list throw, since
        // MappedRegistry has nothing to build it from.
        net.minecraft.core.MappedRegistry<net.minecraft.world.level.block.entity.BannerPattern> registry = new net.minecraft.core.MappedRegistry<>(null);
        ResourceKey<Registry<net.minecraft.world.level.block.entity.BannerPattern>> registryKey = ResourceKey.m_135788_(new ResourceLocation("banner_pattern"));
        String[] patterns = {"base:b", "square_bottom_left:bl", "square_bottom_right:br", "square_top_left:tl",
                "square_top_right:tr", "stripe_bottom:bs", "stripe_top:ts", "stripe_left:ls", "stripe_right:rs",
                "stripe_center:cs", "stripe_middle:ms", "stripe_downright:drs", "stripe_downleft:dls",
                "small_stripes:ss", "cross:cr", "straight_cross:sc", "triangle_bottom:bt", "triangle_top:tt",
                "triangles_bottom:bts", "triangles_top:tts", "diagonal_left:ld", "diagonal_up_right:rd",
                "diagonal_up_left:lud", "diagonal_right:rud", "circle:mc", "rhombus:mr", "half_vertical:vh",
                "half_horizontal:hh", "half_vertical_right:vhr", "half_horizontal_bottom:hhb", "border:bo",
                "curly_border:cbo", "gradient:gra", "gradient_up:gru", "bricks:bri", "globe:glb", "creeper:cre",
                "skull:sku", "flower:flo", "mojang:moj", "piglin:pig"};
        for (String pattern : patterns) {
            String[] parts = pattern.split(":");
            registry.register(ResourceKey.m_135785_(registryKey, new ResourceLocation(parts[0])),
                    new net.minecraft.world.level.block.entity.BannerPattern(parts[1]));
        }
        return registry;
    }

    /** REGISTRY: the game's built-in registries, by their names */
    public static final Registry<Registry<?>> f_257047_ = registries();

    /**
     * Only item, sound_event and banner_pattern are registered, unlike the game's root registry,
     * which holds every built-in registry; looking up any other registry by name, for example
     * block, gives an empty Optional here.
     */
    private static Registry<Registry<?>> registries() {
        net.minecraft.core.MappedRegistry<Registry<?>> registry = new net.minecraft.core.MappedRegistry<>(null);
        ResourceKey<Registry<Registry<?>>> registryKey = ResourceKey.m_135788_(new ResourceLocation("root"));
        registry.register(ResourceKey.m_135785_(registryKey, new ResourceLocation("item")), f_257033_);
        registry.register(ResourceKey.m_135785_(registryKey, new ResourceLocation("sound_event")), f_256894_);
        registry.register(ResourceKey.m_135785_(registryKey, new ResourceLocation("banner_pattern")), f_256878_);
        return registry;
    }
}
