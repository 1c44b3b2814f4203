/*
 * Stone-tier axe, built with 0 and -3.2f, whose hold-and-release use throws an IvoryAxeThrown for
 * players who are no character or whose suit implements IMoonKnightGadget. m_7203_ gates the start
 * of use with the same test as the other throwable items. m_5551_ passes 40 to m_41524_, spawns
 * the projectile and the swing sound on the server only, and takes one item from the stack.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.IvoryAxeThrown;
import com.ralnonia.legends.superheroes.utils.interfaces.IMoonKnightGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class IvoryAxeItem extends AxeItem {

    public IvoryAxeItem(Properties pProperties) {
        super(Tiers.STONE, 0, -3.2f, pProperties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // 72000 is returned for every stack, the same value the razor bat and boomerang use.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // The start is refused with m_19100_ whenever canUseAbility is true, or when PlayerHelper
        // reports flying and m_20142_ is also true.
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
            if (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof IMoonKnightGadget)
            {
                player.m_36335_().m_41524_(this, 40);
                if (!player.m_9236_().f_46443_)
                {
                    // The 10 here matches the boomerang's value, against 8 for the razor bat.
                    IvoryAxeThrown axe = new IvoryAxeThrown(level, player, 10, true);
                    axe.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 0.0f);
                    player.m_9236_().m_7967_(axe);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
                }
                // One item is removed per qualifying release, so a stack of several axes is thrown
                // one at a time.
                stack.m_41774_(1);
                player.m_6674_(InteractionHand.MAIN_HAND);
            }
        }
    }
}
