package com.ralnonia.legends.abilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
import com.ralnonia.legends.abilities.passives.stealth.StealthState;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownContext;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownRules;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownStatus;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.server.level.ServerPlayer;

/** Ability keys, activation gates and cooldowns; the stealth takedown rules. */
class LegendsAbilitiesTest {
    private static ServerPlayer player;

    @BeforeAll
    static void start() throws Exception {
        player = StartedProgram.player();
    }

    @Test
    void aKeyHoldsOneAbilityWhichFiresOnlyWhenFreeAndOffCooldown() {
        LegendsAssignableAbility dash = LegendsAbilities.DASH.get();
        LegendsAssignableAbility lunge = LegendsAbilities.LUNGE.get();
        LegendsAbilities.addAbility(player, lunge, 2);
        LegendsAbilities.addAbility(player, dash, 2);
        assertEquals(dash, LegendsAbilities.getAbilityFromKey(player, 2));
        assertFalse(EntityHelper.hasAbility(player, lunge), "the key's former ability is taken off");

        Map<Integer, Boolean> up = Map.of(2, false), down = Map.of(2, true);
        LegendsAbilities.addEffect(player, LegendsAbilities.STAGGERED.get(), 100, 1);
        dash.onKeyInput(player, up, down);
        assertEquals(0, dash.getCooldown(player), "a staggered player cannot dash");

        player.m_21195_(LegendsAbilities.STAGGERED.get());
        dash.onKeyInput(player, up, down);
        // 15 ticks of dash, then 40 of waiting
        assertEquals(55, dash.getCooldown(player));
        assertEquals(55, dash.getMaxCooldown(player));

        LegendsAbilities.resetAssignableCooldowns(player);
        assertEquals(0, dash.getCooldown(player));
        assertEquals(0, dash.getMaxCooldown(player));
    }

    @Test
    void takedownsOpenRecoverAndReportInPriorityOrder() {
        assertEquals(60.0F, StealthTakedownRules.monsterOpeningDamage(0.0F, 30.0F, true));
        assertEquals(80.0F, StealthTakedownRules.monsterOpeningDamage(0.0F, 50.0F, true));
        assertEquals(90.0F, StealthTakedownRules.monsterOpeningDamage(90.0F, 50.0F, true));

        assertEquals(30, StealthTakedownRules.recoveryTicks(StealthProfile.SHADOW, StealthTakedownContext.STANDARD, true, false));
        assertEquals(22, StealthTakedownRules.recoveryTicks(StealthProfile.SHADOW, StealthTakedownContext.STANDARD, true, true));
        assertEquals(60, StealthTakedownRules.recoveryTicks(StealthProfile.PREDATOR, StealthTakedownContext.DROP, false, false));
        assertEquals(15, StealthTakedownRules.recoveryTicks(StealthProfile.TACTICAL, StealthTakedownContext.SILENT, true, true));

        assertTrue(StealthTakedownRules.isAware(StealthState.HIDDEN, 0.0D, false, false, false, true, true), "remembered");
        assertFalse(StealthTakedownRules.isAware(StealthState.CONCEALED, 0.4D, true, true, true, false));
        assertTrue(StealthTakedownRules.isAware(StealthState.CONCEALED, 0.5D, true, false, true, false));

        assertEquals(StealthTakedownStatus.IN_PROGRESS, StealthTakedownRules.status(true, true, 5, true, true));
        assertEquals(StealthTakedownStatus.EXPOSED, StealthTakedownRules.status(false, true, 0, true, true));
        assertEquals(StealthTakedownStatus.READY, StealthTakedownRules.status(false, false, 0, false, false));
    }
}
