/*
 * Smoke pellet item. Holding use starts a long, unanimated use, and releasing it throws a
 * SmokePelletThrown projectile, uses up one pellet and sets a 300-tick cooldown. Use only starts
 * when PlayerHelper.canUseAbility is false and the player is not both flying and sprinting. The
 * release path throws only for players who are not a character, or whose suit is BlackWidow or
 * implements IBatGadget. The projectile spawns on the server only, while the shrink, sound and
 * swing run on both sides.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.superheroes.armors.suits.blackwidow.BlackWidow;
import com.ralnonia.legends.superheroes.entities.projectiles.SmokePelletThrown;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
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

public class SmokePelletItem extends Item {

    public SmokePelletItem(Properties pProperties) {
        super(pProperties);
    }



    @Override
    public int m_8105_(ItemStack pStack) {
        // 72000 ticks is an hour at 20 ticks per second, so in practice the use ends when the
        // player lets go, which runs m_5551_.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }



    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // If this test fails, no use starts and the fail result is returned, so the release path
        // below never runs.
        if (!PlayerHelper.canUseAbility(pPlayer, null) && !(PlayerHelper.isFlying(pPlayer) && pPlayer.m_20142_())) {
            pPlayer.m_6672_(pUsedHand);
            return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
        } else {
            return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pUsedHand));
        }
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, int pTimeCharged) {
        if (!(pEntityLiving instanceof Player player)) {
            return;
        }
        // Players who are not a character always pass; a character passes only with one of these
        // two suit kinds.
        if (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof BlackWidow || ArmorHelper.getCharacter(player).getSuit() instanceof IBatGadget) {
            player.m_36335_().m_41524_(this, 300);
            if (!player.m_9236_().f_46443_) {
                SmokePelletThrown pellet = new SmokePelletThrown(player.m_9236_(), player, 0.0D);
                // Aims along the player's pitch and yaw at speed 3 with zero inaccuracy.
                pellet.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3F, 0.0F);
                player.m_9236_().m_7967_(pellet);
            }
            pStack.m_41774_(1);
            // nextFloat is in [0, 1), so the divisor is in [0.8, 1.2) and the pitch falls between
            // about 0.33 and 0.5.
            player.m_5496_(SoundEvents.f_12473_, 0.5F, 0.4F / (player.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F));
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }




}
