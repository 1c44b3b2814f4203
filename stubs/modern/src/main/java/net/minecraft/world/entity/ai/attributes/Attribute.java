// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.attributes;

/** A numeric property of living entities, such as health or speed, with its default value. */
public class Attribute {
    private final String descriptionId;
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    /** getDefaultValue */
    public double m_22082_() {
        return this.defaultValue;
    }

    /** getDescriptionId */
    public String m_22087_() {
        return this.descriptionId;
    }
}
