// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** A sword of a tool material. */
public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, int damage, float speed, Item.Properties properties) {
        super(tier, properties);
    }

    /** hurtEnemy: a hit wears the sword by one */
    @Override
    public boolean m_7579_(ItemStack stack, net.minecraft.world.entity.LivingEntity target, net.minecraft.world.entity.LivingEntity attacker) {
        stack.m_41622_(1, attacker, null);
        return true;
    }
}
