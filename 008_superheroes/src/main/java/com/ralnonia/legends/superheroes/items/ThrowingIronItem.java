/*
 * Defines a thrown iron item. m_7203_ decides from ability and flight state whether to call
 * m_6672_, and m_5551_ spawns a ThrowingIronThrown and plays LegendsSounds.SWING. The class
 * implements IIronGadget, while m_5551_ admits character players only when their suit is an
 * IMoonKnightGadget. After that check it calls m_41524_ with 20 on this item and spawns the entity
 * only when f_46443_ is false. It then takes one from the stack and calls m_6674_ with the main
 * hand.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingIronThrown;
import com.ralnonia.legends.superheroes.utils.interfaces.IIronGadget;
import com.ralnonia.legends.superheroes.utils.interfaces.IMoonKnightGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ThrowingIronItem extends Item implements IIronGadget {
    public ThrowingIronItem(Properties pProperties) {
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
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Only the !canUseAbility case can reach m_6672_; flying alone does not skip it, m_20142_
        // must also be true.
        if (!PlayerHelper.canUseAbility(pPlayer, null) && (!PlayerHelper.isFlying(pPlayer) || !pPlayer.m_20142_())) {
            pPlayer.m_6672_(pUsedHand);
            return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
        }
        return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        if (pLivingEntity instanceof Player pPlayer) {
            // The gate here is IMoonKnightGadget, not the IIronGadget this class implements;
            // non-character players bypass it.
            if (ArmorHelper.isPlayerACharacter(pPlayer) && !(ArmorHelper.getCharacter(pPlayer).getSuit() instanceof IMoonKnightGadget))
                return;
            pPlayer.m_36335_().m_41524_(this, 20);
            if (!pLivingEntity.m_9236_().f_46443_) {
                ThrowingIronThrown entity = new ThrowingIronThrown(pLevel, pPlayer, 10, true);
                // Takes the player's m_146909_ and m_146908_ values with 0.0F, 3F and 0.0F, the
                // same numbers as in the other throwing items shown.
                entity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 3F, 0.0F);
                pPlayer.m_9236_().m_7967_(entity);
                LegendsSounds.playSoundAtEntity(pPlayer, LegendsSounds.SWING, 1F, 1F);
            }
            pStack.m_41774_(1);
            pPlayer.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
