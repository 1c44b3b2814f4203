// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** An item made of a tool material, lasting as many uses as the material gives. */
public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.m_41503_(tier.m_6609_()));
        this.tier = tier;
    }

    /** getTier */
    public Tier m_43314_() {
        return tier;
    }
}
