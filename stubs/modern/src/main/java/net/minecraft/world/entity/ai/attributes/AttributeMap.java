// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/** The attributes of one entity; each starts, when first asked for, at the base value its type's supplier gives it, or at its default. */
public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    public AttributeInstance getInstance(Attribute attribute) {
        return attribute == null ? null : this.attributes.computeIfAbsent(attribute, key -> {
            AttributeInstance instance = new AttributeInstance(key);
            if (this.supplier != null) {
                instance.m_22100_(this.supplier.getBaseValue(key));
            }
            return instance;
        });
    }

    public double getValue(Attribute attribute) {
        return getInstance(attribute).m_22135_();
    }
}
