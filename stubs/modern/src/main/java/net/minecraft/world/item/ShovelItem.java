// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** A shovel. */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, net.minecraft.tags.BlockTags.MINEABLE_WITH_SHOVEL, properties);
    }
}
