/*
 * Makes a throwable gas pellet for non-characters and for characters whose suit is a BlackWidow,
 * implements IBatGadget or implements IGreenGoblinGadget. m_7203_ returns m_19100_ when
 * canUseAbility holds, or isFlying with m_20142_; otherwise it calls m_6672_ and returns m_19096_.
 * m_5551_ calls m_41524_ with 120 and, where f_46443_ is false, spawns a GasPelletThrown. It then
 * calls m_41774_(1), plays SoundEvents.f_12473_ and calls m_6674_.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.superheroes.armors.suits.blackwidow.BlackWidow;
import com.ralnonia.legends.superheroes.entities.projectiles.GasPelletThrown;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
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

public class GasPelletItem extends Item {
    
    public GasPelletItem(Properties properties) {
        super(properties);
    }
    
    @Override
    public int m_8105_(ItemStack pStack) {
        // 72000 for every stack.
        return 72000;
    }
    
    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        // A true result refuses the use, and m_6672_ is called only on the else branch.
        if (PlayerHelper.canUseAbility(pPlayer, null) || (PlayerHelper.isFlying(pPlayer) && pPlayer.m_20142_())) {
            return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pHand));
        } else {
            pPlayer.m_6672_(pHand);
            return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pHand));
        }
        
    }
    
    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        // The three suit tests each fetch the character again and are tried in order. A player who
        // is not a character passes without any suit lookup.
        if (pLivingEntity instanceof Player player && (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof BlackWidow || ArmorHelper.getCharacter(player).getSuit() instanceof IBatGadget || ArmorHelper.getCharacter(player).getSuit() instanceof IGreenGoblinGadget)) {
            // 120 is passed here, between the grenade's 80 and the flashbang's 500.
            player.m_36335_().m_41524_(this, 120);
            if (!player.m_9236_().f_46443_) {
                // Built with player.m_9236_(), the player and 0, and added only when f_46443_ is
                // false.
                GasPelletThrown bomb = new GasPelletThrown(player.m_9236_(), player, 0);
                bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 0.0f);
                player.m_9236_().m_7967_(bomb);
            }
            pStack.m_41774_(1);
            // Runs on both sides with volume 0.5. The pitch 0.4 / (r * 0.4 + 0.8) falls from 0.5
            // at r = 0 to about 0.333 at r = 1.
            player.m_5496_(SoundEvents.f_12473_, 0.5F, 0.4F / (player.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F));
            // Always MAIN_HAND, regardless of the hand that began the use.
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
