// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/** The attributes of one entity; each starts at its default value when first asked for. */
public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

    /** getInstance */
    public AttributeInstance m_22146_(Attribute attribute) {
        return attribute == null ? null : this.attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    /** getValue */
    public double m_22181_(Attribute attribute) {
        return m_22146_(attribute).m_22135_();
    }
}
