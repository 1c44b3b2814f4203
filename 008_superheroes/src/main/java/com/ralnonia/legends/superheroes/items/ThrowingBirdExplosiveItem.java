/*
 * Throws an explosive projectile when use ends: m_7203_ starts using the stack unless PlayerHelper
 * blocks it, and m_5551_ releases the throw. Only a player who is not a character, or whose suit
 * is an IBatGadget, can throw. Each throw sets a 20-tick cooldown, spawns a
 * ThrowingBirdExplosiveThrown only for BatarangType.EXPLOSIVE, and removes one item.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdExplosiveThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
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

public class ThrowingBirdExplosiveItem extends Item {

    /**
     * Set once in the constructor; only EXPLOSIVE spawns a projectile.
     */
    private BatarangType type;

    public ThrowingBirdExplosiveItem(Properties properties, BatarangType type) {
        super(properties);
        this.type = type;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    public @NotNull UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand usedHand) {
        // Flying only blocks while m_20142_() is also true, since && binds tighter than ||; a
        // blocked use returns through m_19100_ without starting.
        if (PlayerHelper.canUseAbility(player, null) || PlayerHelper.isFlying(player) && player.m_20142_()) {
            return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
        }
        player.m_6672_(usedHand);
        return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
        // Characters need an IBatGadget suit; a player who fails this check loses nothing and gets
        // no cooldown.
        if (livingEntity instanceof Player player && (!ArmorHelper.isPlayerACharacter(player) ||
                ArmorHelper.getCharacter(player).getSuit() instanceof IBatGadget)) {
            player.m_36335_().m_41524_(this, 20);
            // The projectile and sound run only where f_46443_ is false, while the cooldown and
            // the decrease apply on both sides.
            if (!livingEntity.m_9236_().f_46443_) {
                if (this.type == BatarangType.EXPLOSIVE) {
                    // Built with 10 and false as given, then launched with the player's
                    // m_146909_() and m_146908_() and a value of 3.0.
                    ThrowingBirdExplosiveThrown entity = new ThrowingBirdExplosiveThrown(level, player, 10, false);
                    entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                    player.m_9236_().m_7967_(entity);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1f, 1f);
                }
            }
            // Consumes one item per throw, whatever the type.
            stack.m_41774_(1);
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
