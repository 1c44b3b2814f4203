/*
 * Picks a scroll item to drop when a living entity dies. Entity type tags give the entity a basic
 * drop chance and a mythical tier. One random roll through ScrollDropTier.roll then chooses a
 * mythical scroll, a basic scroll or nothing. The scroll itself is drawn at random from the
 * registered suits. Owned or summoned entities get a basic chance of 0 and the NONE tier, so they
 * never drop anything.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.entities.living.AbstractAquaticPredatorEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryManager;

public class ScrollHelper {

    private static final TagKey<EntityType<?>> BASIC_COMMON =
            scrollTag("basic_scroll/common");
    private static final TagKey<EntityType<?>> BASIC_UNCOMMON =
            scrollTag("basic_scroll/uncommon");
    private static final TagKey<EntityType<?>> BASIC_RARE =
            scrollTag("basic_scroll/rare");

    /**
     * An EnumMap iterates in enum declaration order, and getMythicalDropTier depends on that
     * order.
     */
    private static final Map<ScrollDropTier, TagKey<EntityType<?>>> MYTHICAL_TIERS =
            new EnumMap<>(ScrollDropTier.class);

    // Initialize static tags
    static {
        for (ScrollDropTier tier : ScrollDropTier.values()) {
            // NONE gets no tag, so the map holds one entry per real tier. For example, APEX maps
            // to mythical_scroll/apex.
            if (tier != ScrollDropTier.NONE) {
                MYTHICAL_TIERS.put(tier, scrollTag("mythical_scroll/" + tier.name().toLowerCase(Locale.ROOT)));
            }
        }
    }

    private static TagKey<EntityType<?>> scrollTag(String path) {
        return TagKey.m_203882_(Registries.f_256939_,
                ResourceLocation.fromNamespaceAndPath("legendsmod", path));
    }

    // Get the tier for a given entity
    public static ScrollDropTier getMythicalDropTier(LivingEntity entity) {
        if (isOwnedOrSummoned(entity))
            return ScrollDropTier.NONE;

        ScrollDropTier selected = ScrollDropTier.NONE;
        // Later matches overwrite earlier ones, so an entity tagged as both ELITE and APEX
        // resolves to APEX, the later tier.
        for (var entry : MYTHICAL_TIERS.entrySet()) {
            if (entity.m_6095_().m_204039_(entry.getValue()))
                selected = entry.getKey();
        }
        return selected;
    }

    // Check if the entity is owned or summoned
    private static boolean isOwnedOrSummoned(LivingEntity entity) {
        // An ownable entity counts as owned only when its owner value is non-null.
        return (entity instanceof OwnableEntity owned && owned.m_21805_() != null)
                || (entity instanceof AbstractAquaticPredatorEntity aquatic && aquatic.isSummonedPredator());
    }

    // Get the chance of the entity dropping a basic scroll
    public static double getBasicDropChance(LivingEntity entity) {
        if (isOwnedOrSummoned(entity))
            return 0;

        // The rare tag is checked first, so an entity in several basic tags gets the highest
        // chance.
        if (entity.m_6095_().m_204039_(BASIC_RARE)) return 0.20;
        if (entity.m_6095_().m_204039_(BASIC_UNCOMMON)) return 0.10;
        if (entity.m_6095_().m_204039_(BASIC_COMMON)) return 0.02;
        return 0;
    }

    // Roll for a scroll drop
    public static ItemStack rollScrollDrop(LivingEntity entity, boolean playerKill) {
        double basicChance = getBasicDropChance(entity);
        // One roll in [0, 1) decides both outcomes: mythical takes the bottom band and basic takes
        // the top band. For an APEX player kill with a 0.20 basic chance, a roll of 0.1 gives
        // mythical, 0.85 gives basic and 0.5 gives nothing.
        ScrollDropTier.Drop drop = getMythicalDropTier(entity)
                .roll(entity.m_217043_().m_188500_(), basicChance, playerKill);
        return switch (drop) {
            case MYTHICAL -> getScrollToDrop(SuitType.MYTHICAL);
            case BASIC -> getScrollToDrop(SuitType.DEFAULT);
            case NONE -> ItemStack.f_41583_;
        };
    }

    // Get a random scroll to drop based on the SuitType
    public static ItemStack getScrollToDrop(SuitType type) {
        Collection<LegendsSuit> alts = RegistryManager.ACTIVE
                .getRegistry(LegendsSuit.LEGENDS_SUITS)
                .getValues();

        if (alts.isEmpty())
            return ItemStack.f_41583_;

        // Only alt suits of the requested type that have a scroll item are kept.
        alts = alts.stream()
                .filter(LegendsSuit::alt)
                .filter(suit -> suit.getType() == type)
                .filter(suit -> suit.getScroll() != null)
                .toList();

        if (alts.isEmpty())
            return ItemStack.f_41583_;

        // Flooring random times size always gives an index from 0 to size minus 1.
        LegendsSuit suit = new ArrayList<>(alts).get(
                (int) (0 + Math.random() * alts.size())
        );

        return new ItemStack(suit.getScroll(), 1);
    }
}
