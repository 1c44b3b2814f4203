/*
 * Holdable item with a use duration of 72000 and no use animation. In m_6883_, while the item is
 * selected and level.f_46443_ is false, it replaces itself in the main hand with a new MJOLNIR_MCU
 * stack. This happens only if the THOR_TRANSFORM ability is not active for the player. When
 * m_41782_ is true, the stack's tag is carried over through m_6426_.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class UmbrellaItem extends Item {

    public UmbrellaItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(stack, level, entity, slotId,isSelected);
        if(entity instanceof Player player) {
            if (!level.f_46443_) {
                if (isSelected) {
                    // The swap happens only while THOR_TRANSFORM is inactive.
                    if (!EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
                        // Besides isSelected, the main-hand item itself must be the umbrella
                        // before it is overwritten.
                        if(player.m_21205_().m_41720_() == SuperHeroesItems.UMBRELLA.get()) {
                            ItemStack hammer = new ItemStack(SuperHeroesItems.MJOLNIR_MCU.get());
                            if (stack.m_41782_()) {
                                // The tag is set on the hammer only when the umbrella stack has
                                // one; otherwise the new stack keeps its defaults.
                                hammer.m_41751_(stack.m_41783_().m_6426_());
                            }
                            player.m_21008_(InteractionHand.MAIN_HAND, hammer);
                        }
                    }
                }
            }
        }
    }
}
