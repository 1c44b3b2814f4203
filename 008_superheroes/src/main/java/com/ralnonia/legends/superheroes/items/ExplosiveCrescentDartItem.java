/*
 * Makes a throwable explosive crescent dart for players who are not characters, or whose suit
 * implements IMoonKnightGadget. m_7203_ returns m_19100_ when canUseAbility holds, or isFlying
 * with m_20142_; otherwise it calls m_6672_ and returns m_19096_. m_5551_ calls m_41524_ with 20
 * and, where f_46443_ is false, spawns a CrescentDartExplosiveThrown and plays the throw sound. It
 * then calls m_41774_(1) and m_6674_ on both sides.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartExplosiveThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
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

public class ExplosiveCrescentDartItem extends Item {
    
    public ExplosiveCrescentDartItem(Properties properties) {
        super(properties);
    }
    
    @Override
    public int m_8105_(ItemStack pStack) {
        // Same fixed 72000 for every stack as the other gadgets.
        return 72000;
    }
    
    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        // A true result from either check refuses the use without calling m_6672_. The flying
        // branch needs both isFlying and m_20142_.
        if (PlayerHelper.canUseAbility(pPlayer, null) || (PlayerHelper.isFlying(pPlayer) && pPlayer.m_20142_())) {
            return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pHand));
        } else {
            pPlayer.m_6672_(pHand);
            return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pHand));
        }
        
    }
    
    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        // Non-players are ignored, and a player who is a character must wear a suit implementing
        // IMoonKnightGadget.
        if (pLivingEntity instanceof Player player && (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof IMoonKnightGadget)) {
            player.m_36335_().m_41524_(this, 20);
            if (!player.m_9236_().f_46443_) {
                // The constructor gets pLevel, the thrower and 10.
                CrescentDartExplosiveThrown dart = new CrescentDartExplosiveThrown(pLevel, player, 10);
                dart.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 0.0f);
                player.m_9236_().m_7967_(dart);
                // The dart plays its own CRESCENT_DART_THROW with 1, 1, only on the side that
                // spawned it.
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1, 1);
            }
            // m_41774_(1) is outside the f_46443_ check, so it runs whether or not the dart was
            // spawned in this call.
            pStack.m_41774_(1);
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
    
}
