// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One attribute of one entity: a base value and the modifiers on it. The value is the base plus
 * every addition, then scaled by 1 plus the sum of the base multipliers, then by 1 plus each total
 * multiplier in turn.
 */
public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.getDefaultValue();
    }

    /** getBaseValue */
    public double m_22115_() {
        return this.baseValue;
    }

    /** setBaseValue */
    public void m_22100_(double baseValue) {
        this.baseValue = baseValue;
    }

    /** getModifier */
    public AttributeModifier m_22111_(UUID id) {
        return this.modifiers.get(id);
    }

    /** hasModifier */
    public boolean m_22109_(AttributeModifier modifier) {
        return this.modifiers.containsKey(modifier.getId());
    }

    /** addTransientModifier: a modifier with the same id already on is an error */
    public void m_22118_(AttributeModifier modifier) {
        if (this.modifiers.putIfAbsent(modifier.getId(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    /** removeModifier */
    public void m_22130_(AttributeModifier modifier) {
        this.modifiers.remove(modifier.getId());
    }

    /** removeModifier, by id */
    public void m_22120_(UUID id) {
        this.modifiers.remove(id);
    }

    /** getValue */
    public double m_22135_() {
        double value = this.baseValue;
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.getOperation() == AttributeModifier.Operation.ADDITION) {
                value += modifier.m_22218_();
            }
        }
        double scaled = value;
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE) {
                scaled += value * modifier.m_22218_();
            }
        }
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                scaled *= 1.0D + modifier.m_22218_();
            }
        }
        return scaled;
    }
}
