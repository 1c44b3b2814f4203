// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/** The game's registries. */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = make("block");
    public static final IForgeRegistry<Item> ITEMS = make("item");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type");
    public static final IForgeRegistry<net.minecraft.world.item.alchemy.Potion> POTIONS = make("potion");
    public static final IForgeRegistry<net.minecraft.world.effect.MobEffect> MOB_EFFECTS = make("mob_effect");
    public static final IForgeRegistry<net.minecraft.sounds.SoundEvent> SOUND_EVENTS = make("sound_event");
    public static final IForgeRegistry<net.minecraft.world.item.enchantment.Enchantment> ENCHANTMENTS = make("enchantment");
    public static final IForgeRegistry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type");
    public static final IForgeRegistry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITIES = BLOCK_ENTITY_TYPES;
    public static final IForgeRegistry<net.minecraft.world.entity.ai.attributes.Attribute> ATTRIBUTES = make("attribute");
    public static final IForgeRegistry<net.minecraft.world.inventory.MenuType<?>> MENU_TYPES = make("menu");

    public static final IForgeRegistry<net.minecraft.world.item.crafting.RecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer");
    public static final IForgeRegistry<net.minecraft.world.item.crafting.RecipeType<?>> RECIPE_TYPES = make("recipe_type");
    public static final IForgeRegistry<net.minecraft.world.entity.ai.village.poi.PoiType> POI_TYPES = make("point_of_interest_type");
    public static final IForgeRegistry<net.minecraft.world.entity.npc.VillagerProfession> VILLAGER_PROFESSIONS = make("villager_profession");

    /** The keys of the registries. */
    public static final class Keys {
        public static final net.minecraft.resources.ResourceKey<net.minecraft.core.Registry<Item>> ITEMS = net.minecraft.core.registries.Registries.ITEM;
        public static final net.minecraft.resources.ResourceKey<net.minecraft.core.Registry<net.minecraft.world.item.crafting.RecipeType<?>>> RECIPE_TYPES =
                net.minecraft.resources.ResourceKey.m_135788_(new ResourceLocation("recipe_type"));
        public static final net.minecraft.resources.ResourceKey<net.minecraft.core.Registry<com.mojang.serialization.Codec<? extends net.minecraftforge.common.loot.IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                net.minecraft.resources.ResourceKey.m_135788_(new ResourceLocation("forge", "global_loot_modifier_serializers"));
        public static final net.minecraft.resources.ResourceKey<net.minecraft.core.Registry<net.minecraftforge.common.world.BiomeModifier>> BIOME_MODIFIERS =
                net.minecraft.resources.ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier"));
    }

    /**
     * Each registry here starts with none of the game's own entries, unlike the loader's
     * registries, which already hold them. Only ForgeRegistry's lookups by name or by value reach
     * those entries.
     */
    private static <T> IForgeRegistry<T> make(String name) {
        return RegistryManager.ACTIVE.createRegistry(RegistryBuilder.<T>of(new ResourceLocation(name)));
    }
}
