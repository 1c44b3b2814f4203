// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** A sword of a tool material. */
public class SwordItem extends TieredItem {
    private final com.google.common.collect.Multimap<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier> defaultModifiers;

    /** In the main hand the sword adds its damage, with the material's bonus, and its speed to the holder's */
    public SwordItem(Tier tier, int damage, float speed, Item.Properties properties) {
        super(tier, properties);
        this.defaultModifiers = com.google.common.collect.ImmutableMultimap.of(
                net.minecraft.world.entity.ai.attributes.Attributes.f_22281_, new net.minecraft.world.entity.ai.attributes.AttributeModifier(f_41374_,
                        "Weapon modifier", damage + tier.m_6631_(), net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION),
                net.minecraft.world.entity.ai.attributes.Attributes.f_22283_, new net.minecraft.world.entity.ai.attributes.AttributeModifier(f_41375_,
                        "Weapon modifier", speed, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION));
    }

    /** getDefaultAttributeModifiers */
    @Override
    public com.google.common.collect.Multimap<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier> m_7167_(net.minecraft.world.entity.EquipmentSlot slot) {
        return slot == net.minecraft.world.entity.EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }

    /** hurtEnemy: a hit wears the sword by one */
    @Override
    public boolean m_7579_(ItemStack stack, net.minecraft.world.entity.LivingEntity target, net.minecraft.world.entity.LivingEntity attacker) {
        stack.m_41622_(1, attacker, null);
        return true;
    }
}
