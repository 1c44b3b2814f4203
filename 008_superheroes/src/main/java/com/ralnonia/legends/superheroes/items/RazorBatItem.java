/*
 * Throws a razor bat when the user stops using the item. m_7203_ turns the use away if
 * PlayerHelper.canUseAbility(player, null) is true, or the player is flying with m_20142_ true.
 * Otherwise it starts a use that m_8105_ allows to run for up to 72000. m_5551_ then needs a
 * Player holder and a Green Goblin suit for characters, and sets a 20 cooldown. It spawns the
 * projectile with a throw sound and takes one item from the stack.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.RazorBatThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IGreenGoblinGadget;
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
import org.jetbrains.annotations.NotNull;

public class RazorBatItem extends Item {

    public RazorBatItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(@NotNull ItemStack stack) {
        return 72000;
    }

    @Override
    public @NotNull UseAnim m_6164_(@NotNull ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand usedHand) {
        if (PlayerHelper.canUseAbility(player, null) || (PlayerHelper.isFlying(player) && player.m_20142_())) {
            return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
        }

        player.m_6672_(usedHand);
        return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
        if (!(livingEntity instanceof Player player))
            return;

        // A character is stopped unless the suit implements IGreenGoblinGadget; a player who is
        // not a character is not checked further.
        if (ArmorHelper.isPlayerACharacter(player) && !(ArmorHelper.getCharacter(player).getSuit() instanceof IGreenGoblinGadget))
            return;

        // Set on both sides because it comes before the level check.
        player.m_36335_().m_41524_(this, 20);

        if (!player.m_9236_().f_46443_) {
            // The projectile is built from the level parameter with 15.0 and true.
            RazorBatThrown entity = new RazorBatThrown(level, player, 15.0, true);
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.m_9236_().m_7967_(entity);
            // The throw sound is played only inside this branch, next to the spawn, so it happens
            // only when level.f_46443_ is false.
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1.0F, 1.0F);
        }

        // The item is taken on both sides, after the branch.
        stack.m_41774_(1);
        player.m_6674_(InteractionHand.MAIN_HAND);
    }
}
