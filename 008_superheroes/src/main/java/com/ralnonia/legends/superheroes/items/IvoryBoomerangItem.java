/*
 * Throwable boomerang item: when a player who is no character, or whose suit implements
 * IMoonKnightGadget, releases it after use started, it passes 20 to m_41524_, then, on the server
 * only, spawns an IvoryBoomerangThrown from the player's m_146909_ and m_146908_ and plays the
 * swing sound. It then removes one from the stack. Its flow matches the ivory axe's, but with 20
 * in place of 40 and UseAnim.NONE while held.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.IvoryBoomerangThrown;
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

public class IvoryBoomerangItem extends Item {

    public IvoryBoomerangItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Holding is allowed only when canUseAbility reports false and the player is not both
        // flying and m_20142_; otherwise m_19100_ is returned and m_6672_ is not called.
        if (!PlayerHelper.canUseAbility(pPlayer, null) && (!PlayerHelper.isFlying(pPlayer) || !pPlayer.m_20142_()))
        {
            pPlayer.m_6672_(pUsedHand);
            return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
        }
        else
            return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
        if (livingEntity instanceof Player player)
        {
            // For a character whose suit lacks IMoonKnightGadget the release is ignored entirely:
            // the stack keeps its count and m_6674_ is not called.
            if (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof IMoonKnightGadget)
            {
                player.m_36335_().m_41524_(this, 20);
                if (!player.m_9236_().f_46443_)
                {
                    IvoryBoomerangThrown boomerang = new IvoryBoomerangThrown(level, player, 10, true);
                    boomerang.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 0.0f);
                    player.m_9236_().m_7967_(boomerang);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
                }
                // m_41774_(1) runs on the client as well, unlike the spawn and sound above.
                stack.m_41774_(1);
                player.m_6674_(InteractionHand.MAIN_HAND);
            }
        }
    }
}
