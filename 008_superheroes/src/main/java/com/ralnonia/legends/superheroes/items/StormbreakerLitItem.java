/*
 * Lit form of Stormbreaker. It always glints, and its throw spawns a StormbreakerThrownLit worth
 * 15 damage instead of 10. It refreshes the flight passive while the lit form is held. Starting a
 * use goes through the inherited m_7203_ and its canUseStormbreaker check. The release here skips
 * that check and is blocked instead by a plain Stormbreaker in the inventory.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerThrownLit;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.interfaces.FlightType;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class StormbreakerLitItem extends StormbreakerItem {
    public StormbreakerLitItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Unlike the parent's helper, only the lit form counts.
     */
    public static boolean hasItem(Player player) {
        return player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get();
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        // Always shows the enchantment glint, whatever the stack holds.
        return true;
    }

    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, int pTimeLeft) {
        // A plain Stormbreaker anywhere in the inventory blocks the throw; canUseStormbreaker is
        // not consulted at release.
        if (pEntityLiving instanceof Player player && !AnimationHelper.isInAnimation(player) && !player.m_150109_().m_36063_(new ItemStack(SuperHeroesItems.STORMBREAKER.get()))) {
            int i = this.m_8105_(pStack) - pTimeLeft;
            // At least 4 ticks held, the same threshold as the parent, and not while flying and
            // sprinting.
            if (i >= 4 && !(PlayerHelper.isFlying(player) && player.m_20142_())) {
                double dam = 15d;
                if (!player.m_9236_().f_46443_) {
                    StormbreakerThrownLit arrowEntity = new StormbreakerThrownLit(pLevel, player, dam);
                    arrowEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3F, 0.0F);
                    player.m_9236_().m_7967_(arrowEntity);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.STORMBREAKER_THROWN, 1.0F, 1.0F);
                    // The server removes the stack so only the thrown entity remains; the swing
                    // below runs on both sides.
                    player.m_150109_().m_36057_(pStack);
                }
                player.m_6674_(InteractionHand.MAIN_HAND);
            }
        }
    }

    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pItemSlot, boolean pIsSelected) {
        // The parent's tick adds flight only for the plain form in the main hand, so at most one
        // of the two branches fires on each tick.
        super.m_6883_(pStack, pLevel, pEntity, pItemSlot, pIsSelected);
        // No canUseStormbreaker gate here, so holding the lit form alone refreshes flight.
        if (pEntity instanceof Player player && (player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get())) {
            LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 10, FlightType.ALT.getValue());
        }
    }
}
