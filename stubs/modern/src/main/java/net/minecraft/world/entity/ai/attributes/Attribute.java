// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.attributes;

/** A numeric property of living entities, such as health or speed, with its default value. */
public class Attribute {
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return this.defaultValue;
    }
}
