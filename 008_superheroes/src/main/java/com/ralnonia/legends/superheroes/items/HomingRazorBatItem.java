/*
 * Item that, once held in use and then released by a player who is no character or whose suit
 * implements IGreenGoblinGadget, launches a RazorBatHomingThrown on the server, plays two sounds
 * and takes one from the stack on both sides. m_7203_ decides whether use starts and m_5551_
 * handles the release. Each tick, m_6883_ drives the shared dispatcher from a per-stack
 * "animationPlayed" tag.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.items.HomingRazorBatDispatcher;
import com.ralnonia.legends.superheroes.entities.projectiles.RazorBatHomingThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IGreenGoblinGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class HomingRazorBatItem extends Item {

    /**
     * One dispatcher lives on the item instance, so every stack of this item shares it; per-stack
     * state is kept in the stack tag instead.
     */
    public final HomingRazorBatDispatcher dispatcher = new HomingRazorBatDispatcher();

    public HomingRazorBatItem(Properties properties) {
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
        // Use begins only when canUseAbility returns false and the player is either not flying per
        // PlayerHelper or m_20142_ is false; any other case returns m_19100_ without calling
        // m_6672_.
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
            // A player who is not a character may always throw; a character needs a suit
            // implementing IGreenGoblinGadget, otherwise the release does nothing at all.
            if (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof IGreenGoblinGadget)
            {
                player.m_36335_().m_41524_(this, 60);
                // The projectile and sounds are made only where f_46443_ is false, while the stack
                // change and the m_6674_ call below run on both sides.
                if (!player.m_9236_().f_46443_)
                {
                    RazorBatHomingThrown razorBat = new RazorBatHomingThrown(level, player, 8, true);
                    razorBat.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 0.0f);
                    player.m_9236_().m_7967_(razorBat);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.RAZOR_BAT, 1f, 1f);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BOMB_ENABLE, 1f, 1f);
                }
                stack.m_41774_(1);
                // MAIN_HAND is passed even when use started from the off hand.
                player.m_6674_(InteractionHand.MAIN_HAND);
            }
        }
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(stack, level, entity, slotId, isSelected);
        // The start animation plays once per selection; deselecting resets the flag
        if (entity instanceof Player player && isSelected && level instanceof ServerLevel)
        {
            // Only a selected stack held by a player on a ServerLevel reaches here; a selected
            // stack on the client or in a non-player entity matches neither branch and leaves the
            // tag alone.
            if (!stack.m_41784_().m_128471_("animationPlayed"))
            {
                dispatcher.start(player, stack);
                stack.m_41784_().m_128379_("animationPlayed", true);
            }
        }
        else if (!isSelected)
        {
            stack.m_41749_("animationPlayed");
            // This runs on every tick a stack is unselected, on either side and for any entity, so
            // the key stays removed until the next server-side selection plays the start animation
            // again.
            dispatcher.idle(entity, stack);
        }
    }
}
