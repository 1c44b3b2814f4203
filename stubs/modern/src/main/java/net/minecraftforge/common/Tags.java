// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

/** The loader's shared tags, in its own namespace. */
public class Tags {
    public static class Blocks {
        public static final TagKey<Block> GLASS = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "glass"));
        public static final TagKey<Block> GLASS_PANES = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "glass_panes"));
        public static final TagKey<Block> NEEDS_NETHERITE_TOOL = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "needs_netherite_tool"));
    }

    public static class EntityTypes {
        public static final TagKey<EntityType<?>> BOSSES = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", "bosses"));
    }

    public static class Biomes {
        public static final TagKey<Biome> IS_DESERT = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge", "is_desert"));
    }
}
