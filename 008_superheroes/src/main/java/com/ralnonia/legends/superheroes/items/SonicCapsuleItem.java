/*
 * Sonic capsule item, built the same way as the smoke pellet. A held use that is released throws a
 * SonicCapsuleThrown with a damage argument of 10, removes one capsule and puts the item on a
 * 100-tick cooldown. The suit gate on release differs: players who are not a character pass, and
 * so do characters whose suit implements IBatGadget or IGreenGoblinGadget. The entity is only
 * added on the server.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.superheroes.entities.projectiles.SonicCapsuleThrown;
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

public class SonicCapsuleItem extends Item {

    public SonicCapsuleItem(Properties pProperties) {
        super(pProperties);
    }



    @Override
    public int m_8105_(ItemStack pStack) {
        // Long enough that the use ends on release rather than by timing out.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }



    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Use begins only when canUseAbility is false and the player is not flying while
        // sprinting; otherwise the fail result skips the throw entirely.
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
        if (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof IBatGadget || ArmorHelper.getCharacter(player).getSuit() instanceof IGreenGoblinGadget) {
            // 100 ticks is five seconds at 20 ticks per second, a third of the smoke pellet's
            // cooldown.
            player.m_36335_().m_41524_(this, 100);
            if (!player.m_9236_().f_46443_) {
                SonicCapsuleThrown pellet = new SonicCapsuleThrown(player.m_9236_(), player, 10d);
                // Zero roll offset, speed 3, zero spread, taken from the player's current view
                // angles.
                pellet.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3F, 0.0F);
                player.m_9236_().m_7967_(pellet);
            }
            pStack.m_41774_(1);
            // The pitch divisor ranges over [0.8, 1.2), giving pitches from roughly 0.33 up to
            // 0.5.
            player.m_5496_(SoundEvents.f_12473_, 0.5F, 0.4F / (player.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F));
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }




}
