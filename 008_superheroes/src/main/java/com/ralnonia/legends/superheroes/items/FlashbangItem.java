/*
 * Makes a throwable flashbang usable by non-characters and by characters whose suit implements
 * IMoonKnightGadget, is a BlackWidow or implements IBatGadget. m_7203_ either refuses the use with
 * m_19100_ or calls m_6672_ and returns m_19096_. m_5551_ calls m_41524_ with 500, the largest
 * value among these gadgets. Where f_46443_ is false it spawns a FlashBangThrown built with 2 and
 * true and plays SWING. It calls m_41774_(1) and m_6674_ on both sides.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.blackwidow.BlackWidow;
import com.ralnonia.legends.superheroes.entities.projectiles.FlashBangThrown;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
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

public class FlashbangItem extends Item {
    
    public FlashbangItem(Properties properties) {
        super(properties);
    }
    
    @Override
    public int m_8105_(ItemStack pStack) {
        // Fixed at 72000, the same for every stack.
        return 72000;
    }
    
    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        // Refused when canUseAbility holds, or when isFlying and m_20142_ both hold. Only the else
        // branch calls m_6672_.
        if (PlayerHelper.canUseAbility(pPlayer, null) || (PlayerHelper.isFlying(pPlayer) && pPlayer.m_20142_())) {
            return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pHand));
        } else {
            pPlayer.m_6672_(pHand);
            return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pHand));
        }
        
    }
    
    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        // The suit checks run in order, and each calls ArmorHelper.getCharacter again. A player
        // who is not a character passes before any suit is looked at.
        if (pLivingEntity instanceof Player player && (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof IMoonKnightGadget || ArmorHelper.getCharacter(player).getSuit() instanceof BlackWidow || ArmorHelper.getCharacter(player).getSuit() instanceof IBatGadget)) {
            // 500 is passed here, against 20 for the pie and the dart.
            player.m_36335_().m_41524_(this, 500);
            if (!player.m_9236_().f_46443_) {
                // The local bolas holds a FlashBangThrown built with pLevel, the player, 2 and
                // true.
                FlashBangThrown bolas = new FlashBangThrown(pLevel, player, 2, true);
                bolas.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 0.0f);
                player.m_9236_().m_7967_(bolas);
                // SWING plays with 1, 1 here, while the pie passes 0.6 and 1.
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
            }
            // Runs on both sides, outside the spawn check.
            pStack.m_41774_(1);
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
    
}
