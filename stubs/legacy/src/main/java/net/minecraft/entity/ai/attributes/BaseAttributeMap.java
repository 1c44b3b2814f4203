// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai.attributes;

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
}
