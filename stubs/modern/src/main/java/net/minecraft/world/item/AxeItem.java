// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** An axe. */
public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, net.minecraft.tags.BlockTags.f_144280_, properties);
    }
}
