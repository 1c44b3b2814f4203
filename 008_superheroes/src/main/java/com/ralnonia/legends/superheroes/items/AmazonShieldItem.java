/*
 * Defines a ShieldItem variant. m_7203_ refuses use while the player is restricted, and both
 * m_5551_ and m_5922_ pass this item and 40 to the player's m_36335_ through m_41524_ before
 * deferring to the parent. hasItem lets other code test the player's m_21205_ stack for this exact
 * item.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class AmazonShieldItem extends ShieldItem {

    public AmazonShieldItem(Properties props) {
        super(props.m_41503_(768)); // durability
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BLOCK;
    }

    public static boolean hasItem(Player player) {
        return player.m_21205_().m_41720_() == SuperHeroesItems.AMAZON_SHIELD.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // Any one of five checks stops use: canUseAbility returns true, the player is completely
        // frozen, the player has STAGGERED or PRONE, or the player is already in an animation. The
        // checks are joined with ||, so once one of them is true the later ones are skipped.
        if (PlayerHelper.canUseAbility(player, null) || EntityHelper.isCompletelyFrozen(player) || EntityHelper.hasAbility(player, (MobEffect) LegendsAbilities.STAGGERED.get()) || EntityHelper.hasAbility(player, (MobEffect) LegendsAbilities.PRONE.get()) || AnimationHelper.isInAnimation(player)) {
            return InteractionResultHolder.m_19100_(player.m_21120_(usedHand)); // we stop the use process here
        }
        player.m_6672_(usedHand);
        return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));

    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity living, int timeLeft) {
        // Only players get the 40 and the parent call. For any other living entity the method does
        // nothing, not even the call to super.
        if (living instanceof Player player) {
            player.m_36335_().m_41524_(this, 40);
            super.m_5551_(stack, level, living, timeLeft);
            return;
        }
    }

    /**
     * Applies the same 40 as m_5551_ for players but, unlike it, calls the parent for every entity
     * and returns the parent's stack.
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity living) {
        if (living instanceof Player) {
            Player player = (Player) living;
            player.m_36335_().m_41524_(this, 40);
        }
        return super.m_5922_(stack, level, living);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 50;
    }

    @Override
    public boolean m_41465_() {
        return false;
    }

    public int getEntityLifespan(ItemStack itemStack, Level world) {
        return 0;
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        return super.m_6832_(stack, repairCandidate);
    }
}
