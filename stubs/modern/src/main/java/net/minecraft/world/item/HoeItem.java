// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** A hoe. */
public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, net.minecraft.tags.BlockTags.MINEABLE_WITH_HOE, properties);
    }
}
