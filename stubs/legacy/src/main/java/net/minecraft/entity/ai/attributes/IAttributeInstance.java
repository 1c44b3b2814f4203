// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** An entity's value of one attribute: a base value and the modifiers applied to it. */
public class IAttributeInstance {
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

    public IAttributeInstance(IAttribute attribute) {
        this.baseValue = attribute.getDefaultValue();
    }

    public void func_111128_a(double value) {
        this.baseValue = value;
    }

    public AttributeModifier func_111127_a(UUID id) {
        return this.modifiers.get(id);
    }

    public void func_111121_a(AttributeModifier modifier) {
        if (this.modifiers.containsKey(modifier.getModifierId())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.modifiers.put(modifier.getModifierId(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier) {
        this.modifiers.remove(modifier.getModifierId());
    }

    public double func_111126_e() {
        double value = this.baseValue;
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.getOperation() == 0) {
                value += modifier.getAmount();
            }
        }
        double result = value;
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.getOperation() == 1) {
                result += value * modifier.getAmount();
            }
        }
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.getOperation() == 2) {
                result *= 1.0D + modifier.getAmount();
            }
        }
        // Returned unclamped in this stub, unlike the game, whose attribute instance clamps this
        // value to its ranged attribute's minimum and maximum before returning it.
        return result;
    }
}
