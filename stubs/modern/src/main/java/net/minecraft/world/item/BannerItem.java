// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** A banner of one base colour. */
public class BannerItem extends Item {
    private final DyeColor color;

    public BannerItem(DyeColor color, Item.Properties properties) {
        super(properties);
        this.color = color;
    }

    /** getColor */
    public DyeColor m_40545_() {
        return this.color;
    }
}
