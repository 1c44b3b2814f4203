// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai.attributes;

/** An attribute with a name and a default value. */
public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue;

    public RangedAttribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String func_111108_a() {
        return this.name;
    }

    @Override
    public double getDefaultValue() {
        return this.defaultValue;
    }
}
