package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.superheroes.StartedAddOn;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.MKTruncheonModeAbility.TruncheonMode;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Choosing a truncheon form: who may, what it costs, and what ends in the hands. */
class MKTruncheonModeAbilityTest {

    @Test
    void selectModeRefusesWithoutAbilityTruncheonOrNewFormAndIsOnCooldownAfterAChange() throws Exception {
        ServerPlayer player = StartedAddOn.player();
        MKTruncheonModeAbility ability = (MKTruncheonModeAbility) SuperHeroesAbilities.MK_TRUNCHEON_MODE.get();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SuperHeroesItems.TRUNCHEON.get()));

        ability.selectMode(player, TruncheonMode.STAFF);
        assertSame(SuperHeroesItems.TRUNCHEON.get(), player.m_21205_().m_41720_(), "without the ability nothing changes");

        player.m_7292_(new MobEffectInstance(ability, 100000));
        ability.selectMode(player, TruncheonMode.DUAL_WIELDING);
        assertEquals(0, ability.getCooldown(player), "the held form again costs nothing");

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42415_));
        StartedAddOn.said();
        ability.selectMode(player, TruncheonMode.STAFF);
        assertTrue(StartedAddOn.said().contains("Equip Khonshu's truncheons before selecting a mode."));
        assertEquals(0, ability.getCooldown(player));

        // a displaced non-truncheon in the other hand is stowed; the new form fills the main hand alone
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SuperHeroesItems.TRUNCHEON.get()));
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42415_));
        ability.selectMode(player, TruncheonMode.STAFF);
        assertSame(SuperHeroesItems.TRUNCHEON_STAFF.get(), player.m_21205_().m_41720_());
        assertTrue(player.m_21206_().m_41619_());
        assertTrue(player.m_150109_().m_36063_(new ItemStack(Items.f_42415_)), "the diamond went to the inventory");
        assertTrue(StartedAddOn.said().contains("Truncheon mode: Staff"));
        assertTrue(ability.getCooldown(player) > 0, "a change starts the cooldown");

        ability.selectMode(player, TruncheonMode.TASER);
        assertSame(SuperHeroesItems.TRUNCHEON_STAFF.get(), player.m_21205_().m_41720_(), "on cooldown the choice is ignored");
    }

    @Test
    void dualWieldingFillsBothHandsAndTheHeldFormsFollowTheirPriority() throws Exception {
        ServerPlayer player = StartedAddOn.player();
        MKTruncheonModeAbility.equipMode(player, TruncheonMode.DUAL_WIELDING);
        assertSame(SuperHeroesItems.TRUNCHEON.get(), player.m_21205_().m_41720_());
        assertSame(SuperHeroesItems.TRUNCHEON.get(), player.m_21206_().m_41720_());
        assertEquals(TruncheonMode.DUAL_WIELDING, MKTruncheonModeAbility.getCurrentMode(player));

        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(SuperHeroesItems.TRUNCHEON_TASER.get()));
        assertEquals(TruncheonMode.TASER, MKTruncheonModeAbility.getCurrentMode(player), "a form outranks the plain truncheon");

        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        player.m_150109_().m_6836_(10, new ItemStack(SuperHeroesItems.TRUNCHEON_GRAPPLE.get()));
        player.m_150109_().m_6836_(20, new ItemStack(SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get()));
        assertEquals(null, MKTruncheonModeAbility.getCurrentMode(player));
        assertEquals(TruncheonMode.NUNCHUCKS, MKTruncheonModeAbility.getAvailableMode(player), "carried forms are tried in declaration order");
    }
}
