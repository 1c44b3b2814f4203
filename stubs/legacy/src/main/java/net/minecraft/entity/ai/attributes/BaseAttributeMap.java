// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.LinkedHashMap;
import java.util.Map;

/** An entity's attributes by name. */
public class BaseAttributeMap {
    private final Map<String, IAttributeInstance> instances = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) {
        return this.instances.get(attribute.func_111108_a());
    }

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (this.instances.containsKey(attribute.func_111108_a())) {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance instance = new IAttributeInstance(attribute);
        this.instances.put(attribute.func_111108_a(), instance);
        return instance;
    }

    /** Takes off the modifiers, given by attribute name, from the attributes this map has. */
    public void removeAttributeModifiers(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> entry : modifiers.entries()) {
            if (this.instances.containsKey(entry.getKey())) {
                this.instances.get(entry.getKey()).func_111124_b(entry.getValue());
            }
        }
    }

    /** Puts the modifiers, given by attribute name, on the attributes this map has, in place of any of the same id. */
    public void applyAttributeModifiers(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> entry : modifiers.entries()) {
            if (this.instances.containsKey(entry.getKey())) {
                this.instances.get(entry.getKey()).func_111124_b(entry.getValue());
                this.instances.get(entry.getKey()).func_111121_a(entry.getValue());
            }
        }
    }
}
