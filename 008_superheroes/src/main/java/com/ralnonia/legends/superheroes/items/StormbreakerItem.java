/*
 * Stormbreaker weapon with a plain and a lit form, swapped in the main hand by switchMode. Holding
 * use for at least 4 ticks and then releasing throws a StormbreakerThrown worth 10 damage and
 * removes the stack from the inventory. Every inventory tick, holding the plain form while
 * canUseStormbreaker allows refreshes a flight passive. Swings pick one of four attack animations
 * at random. The static helpers report the throw charge, the swing ability and the arm pose, and
 * drive the pose progress.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.interfaces.FlightType;

import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class StormbreakerItem extends Item {
    public StormbreakerItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * True for either form held in the main hand; the offhand is not checked.
     */
    public static boolean hasItem(Player player) {
        return player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER.get() || player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get();
    }

    /**
     * Swinging or charging a throw always wins and returns false. Because && binds tighter than
     * ||, the lightning-strike term is true only in the air or when the animation tick is 26 to 55
     * inclusive.
     */
    public static boolean isRotated(Player player) {
        if (isSwinging(player) || isChargingThrow(player)){
            return false;
        }
        return EntityHelper.restrictCapePhysics(player) || AnimationHelper.getActiveAnimation(player).equals(LegendsAnimations.AIM_RIGHT_ARM.getName()) || AnimationHelper.getActiveAnimation(player).equals(LegendsAnimations.AIM_LEFT_ARM.getName())
                || AnimationHelper.getActiveAnimation(player).equals(SuperHeroesAnimations.THOR_LIGHTNING_STRIKE.getName()) && (!player.m_20096_() || AnimationHelper.getAnimationTick(player) < 56 && AnimationHelper.getAnimationTick(player) > 25);
    }

    public static boolean isSwinging(Player player) {
        return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MIGHTY_TORNADO.get());
    }

    /**
     * Charging means using a Stormbreaker outside the tornado swing, unless the player is both
     * flying and sprinting.
     */
    public static boolean isChargingThrow(Player player) {
        return player.m_6117_() && player.m_21211_().m_41720_() instanceof StormbreakerItem && !isSwinging(player) && (!PlayerHelper.isFlying(player) || !player.m_20142_());
    }

    public static float throwPoseProgress(Player player, float ticks) {
        if (!isChargingThrow(player)) {
            return 0.0F;
        } else {
            // Smoothstep over 10 ticks: at 5 ticks x is 0.5 and the result is 0.5; at 2.5 ticks x
            // is 0.25 and the result is 0.15625.
            float xMot = Mth.m_14036_(((float)player.m_21252_() + ticks) / 10.0F, 0.0F, 1.0F);
            return xMot * xMot * (3.0F - 2.0F * xMot);
        }
    }

    /**
     * An empty main hand does nothing. Every swap puts a fresh stack in the hand, so nothing from
     * the held stack is carried over.
     */
    public static void switchMode(Player player, String value) {
        if (!player.m_21205_().m_41619_() ) {
            // An empty string turns lit into plain, but not while Warriors Fury is in use.
            if (value.equals("") && player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get() && !PlayerHelper.isAbilityInUse(player, SuperHeroesAbilities.WARRIORS_FURY.get())) { //to Storm
                player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SuperHeroesItems.STORMBREAKER.get()));
            } else if (value.equals("lit") && player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER.get()) { //to lit
                player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SuperHeroesItems.STORMBREAKER_LIT.get()));
            } else if (value.equals("switch")) {
                if (player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get() && !PlayerHelper.isAbilityInUse(player, SuperHeroesAbilities.WARRIORS_FURY.get())) {
                    player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SuperHeroesItems.STORMBREAKER.get()));
                } else if (player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER.get()) {
                    player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SuperHeroesItems.STORMBREAKER_LIT.get()));
                }
            } else if (value.equals("reset") && player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get()) {
                player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SuperHeroesItems.STORMBREAKER.get()));
            }
        }
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // All four conditions must hold to start a use; otherwise the fail result means releasing
        // never throws.
        if (!AnimationHelper.isInAnimation(pPlayer) && !PlayerHelper.canUseAbility(pPlayer, null)
                && !(PlayerHelper.isFlying(pPlayer) && pPlayer.m_20142_())
                && SuperHeroesPlayerHelper.canUseStormbreaker(pPlayer)) {
            pPlayer.m_6672_(pUsedHand);
            return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
        } else {
            return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pUsedHand));
        }
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, int pTimeLeft) {
        // Gated again on release, because the state may have changed while the use was held; a lit
        // Stormbreaker anywhere in the inventory blocks the throw.
        if (pEntityLiving instanceof Player player && !AnimationHelper.isInAnimation(player) && SuperHeroesPlayerHelper.canUseStormbreaker(player)
                && !player.m_150109_().m_36063_(new ItemStack(SuperHeroesItems.STORMBREAKER_LIT.get()))) {
            // Ticks held. For example, releasing with 71997 ticks left gives i = 3, which is below
            // the threshold, so nothing is thrown.
            int i = this.m_8105_(pStack) - pTimeLeft;
            if (i >= 4 && !(PlayerHelper.isFlying(player) && player.m_20142_())) {
                double dam = 10d;
                if (!player.m_9236_().f_46443_) {
                    StormbreakerThrown arrowEntity = new StormbreakerThrown(pLevel, player, dam);
                    arrowEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3F, 0.0F);
                    player.m_9236_().m_7967_(arrowEntity);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.STORMBREAKER_THROWN, 1.0F, 1.0F);
                    // Removing the stack on the server means the thrown entity is the only copy of
                    // the weapon.
                    player.m_150109_().m_36057_(pStack);
                }
                // The swing plays on both sides once a throw qualifies, even though only the
                // server spawns the entity.
                player.m_6674_(InteractionHand.MAIN_HAND);
            }
        }
    }

    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pItemSlot, boolean pIsSelected) {
        super.m_6883_(pStack, pLevel, pEntity, pItemSlot, pIsSelected);
        // This checks the main-hand item rather than pStack, so any Stormbreaker stack in the
        // inventory triggers it while the plain form is held.
        if (pEntity instanceof Player player && (player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER.get() && SuperHeroesPlayerHelper.canUseStormbreaker(player))) {
            LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 10, FlightType.ALT.getValue());
        }
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof Player player && !player.m_6144_() && !AnimationHelper.isInAnimation(player) && canPlayAttackAnimation(player)) {
            // Math.random is in [0, 1), so each of the four animations has an equal quarter
            // chance.
            double randomPick = Math.random();
            if (randomPick < 0.25) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.STORMBREAKER_1);
            } else if (randomPick < 0.5) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.STORMBREAKER_2);
            } else if (randomPick < 0.75) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.STORMBREAKER_3);
            } else {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.STORMBREAKER_4);
            }
        }
        return super.onEntitySwing(stack, entity);
    }

    /**
     * False if any active assignable ability is running other than Warriors Fury or Overcharge,
     * which are allowed alongside attack animations.
     */
    private static boolean canPlayAttackAnimation(Player player) {
        return LegendsAbilities.getActiveAssignableAbilities(player).values().stream().noneMatch(ability ->
                ability.isActive(player) && ability != SuperHeroesAbilities.WARRIORS_FURY.get() && ability != SuperHeroesAbilities.OVERCHARGE.get());
    }

    /**
     * Plays the hit sound at the attacker on every hit and returns true.
     */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        LegendsSounds.playSoundAtEntity(attacker, SuperHeroesSounds.STORMBREAKER_HIT, 0.25F, 1.0F);
        return true;
    }

}
