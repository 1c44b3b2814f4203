/*
 * Spawn egg for the VILTRUMITE_MALE and VILTRUMITE_FEMALE entity types. When its tag holds an
 * EntityTag with a string id, the base egg logic decides the type. Otherwise each spawn picks male
 * or female at random, and both types count as this egg's. A handler on the Forge event bus remaps
 * two missing item paths to this egg.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.MissingMappingsEvent;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "legends_superheroes", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ViltrumiteSpawnEggItem extends ForgeSpawnEggItem {

    public ViltrumiteSpawnEggItem() {
        // Registered with VILTRUMITE_MALE as the base type plus two egg colours.
        super(SuperHeroesEntities.VILTRUMITE_MALE, 0x202A39, 0xD9D3C7, new Properties());
    }

    @Override
    public EntityType<?> m_43228_(@Nullable CompoundTag tag) {
        if (hasEntityType(tag)) {
            return super.m_43228_(tag);
        }
        // Without an explicit id, nextBoolean gives an even chance of male or female on each call.
        return ThreadLocalRandom.current().nextBoolean() ? SuperHeroesEntities.VILTRUMITE_MALE.get() : SuperHeroesEntities.VILTRUMITE_FEMALE.get();
    }

    @Override
    public boolean m_43230_(@Nullable CompoundTag tag, EntityType<?> type) {
        if (hasEntityType(tag)) {
            return super.m_43230_(tag, type);
        }
        // Without an explicit id, both viltrumite types match, so this egg counts for either.
        return type == SuperHeroesEntities.VILTRUMITE_MALE.get() || type == SuperHeroesEntities.VILTRUMITE_FEMALE.get();
    }

    // 10 = compound tag, 8 = string tag
    private static boolean hasEntityType(@Nullable CompoundTag tag) {
        // The tag must exist, contain "EntityTag" as a compound, and that compound must hold "id"
        // as a string.
        return tag != null && tag.m_128425_("EntityTag", 10) && tag.m_128469_("EntityTag").m_128425_("id", 8);
    }

    @SubscribeEvent
    public static void remapOldEggs(MissingMappingsEvent event) {
        // Only missing item mappings in the legends_superheroes namespace are checked, and the two
        // old egg paths are remapped to the single VILTRUMITE_SPAWN_EGG.
        for (var mapping : event.getMappings(ForgeRegistries.Keys.ITEMS, "legends_superheroes")) {
            if (mapping.getKey().m_135815_().equals("viltrumite_male_spawn_egg") || mapping.getKey().m_135815_().equals("viltrumite_female_spawn_egg")) {
                mapping.remap(SuperHeroesItems.VILTRUMITE_SPAWN_EGG.get());
            }
        }
    }

}
