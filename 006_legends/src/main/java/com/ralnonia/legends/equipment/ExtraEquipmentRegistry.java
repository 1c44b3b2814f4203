package com.ralnonia.legends.equipment;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Every extra equipment definition, by id, in the order they were registered. */
public final class ExtraEquipmentRegistry {
    private static final Map<ResourceLocation, ExtraEquipmentDefinition> DEFINITIONS = new LinkedHashMap<>();

    private ExtraEquipmentRegistry() {
    }

    /** A later definition with the same id replaces the earlier one. */
    public static void register(ExtraEquipmentDefinition definition) {
        DEFINITIONS.put(definition.id(), definition);
    }

    public static ExtraEquipmentDefinition get(ResourceLocation id) {
        return DEFINITIONS.get(id);
    }

    /**
     * The definition whose item is the given one, or null. Items are looked up when asked, since
     * the definitions are registered before the items exist.
     */
    public static ExtraEquipmentDefinition get(Item item) {
        if (item == null) {
            return null;
        }
        for (ExtraEquipmentDefinition definition : DEFINITIONS.values()) {
            if (definition.item().get() == item) {
                return definition;
            }
        }
        return null;
    }

    public static Collection<ExtraEquipmentDefinition> getAll() {
        return Collections.unmodifiableCollection(DEFINITIONS.values());
    }
}
