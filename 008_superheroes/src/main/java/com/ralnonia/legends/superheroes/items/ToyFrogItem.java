/*
 * Defines a toy frog item whose m_5551_ spawns a ToyFrogThrown and plays SoundEvents.f_12473_ with
 * a randomised last argument. m_7203_ applies the same ability and flight gate as the other
 * throwing items. m_5551_ then requires an IGreenGoblinGadget suit for character players and calls
 * m_41524_ with 100 rather than 20. The entity is built only when f_46443_ is false, but the stack
 * change and the sound run in both cases.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.superheroes.entities.projectiles.ToyFrogThrown;
import com.ralnonia.legends.superheroes.utils.interfaces.IGreenGoblinGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ToyFrogItem extends Item {

    public ToyFrogItem(Properties pProperties) {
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
        if (!PlayerHelper.canUseAbility(pPlayer, null) && (!PlayerHelper.isFlying(pPlayer) || !pPlayer.m_20142_())) {
            pPlayer.m_6672_(pUsedHand);
            return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
        }
        return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        if (pLivingEntity instanceof Player pPlayer) {
            // Players who are not characters skip this test; a character without an
            // IGreenGoblinGadget suit returns before anything is consumed.
            if (ArmorHelper.isPlayerACharacter(pPlayer) && !(ArmorHelper.getCharacter(pPlayer).getSuit() instanceof IGreenGoblinGadget))
                return;
            pPlayer.m_36335_().m_41524_(this, 100);
            if (!pLivingEntity.m_9236_().f_46443_) {
                // Built from pPlayer.m_9236_() rather than the pLevel parameter; 10 is passed
                // through to ToyFrogThrown.
                ToyFrogThrown entity = new ToyFrogThrown(pPlayer.m_9236_(), pPlayer, 10);
                entity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 3F, 0.0F);
                pPlayer.m_9236_().m_7967_(entity);
            }
            pStack.m_41774_(1);
            // With r from m_188501_, the last argument is 0.4 / (r * 0.4 + 0.8): r = 0 gives 0.5,
            // r = 0.5 gives 0.4, r = 1 gives about 0.333. It sits outside the f_46443_ check, so
            // it runs whether or not that flag is set.
            pPlayer.m_5496_(SoundEvents.f_12473_, 0.5F, 0.4F / (pPlayer.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F));
            pPlayer.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
