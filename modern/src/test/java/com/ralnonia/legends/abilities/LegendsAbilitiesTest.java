/*
 * Runs the abilities mod against the one started program and its single player. Assignable
 * abilities are bound to numbered keys and fired through onKeyInput, and a character's ability is
 * pressed through console key lines. Effects are added with addEffect and checked on attributes or
 * on other effects. The takedown test calls only StealthTakedownRules and touches no game state.
 * Every test shares the same player, so the tests that put on a suit, spawn a mob, add an effect
 * or change the time undo it in a finally block.
 */
package com.ralnonia.legends.abilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
import com.ralnonia.legends.abilities.passives.stealth.StealthState;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownContext;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownRules;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownStatus;
import com.ralnonia.legends.entities.living.RiftWispEntity;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/** Ability keys, activation gates and cooldowns; how far mobs notice a concealed player; the stealth takedown rules. */
class LegendsAbilitiesTest {
    /**
     * Four console lines, one per armor slot, run as commands on the player. The storm test needs
     * the suit on before its fourth key can reach the ability.
     */
    private static final String SUPERMAN = """
            /item replace entity @s armor.head with legends_superheroes:superman_head
            /item replace entity @s armor.chest with legends_superheroes:superman_chest
            /item replace entity @s armor.legs with legends_superheroes:superman_legs
            /item replace entity @s armor.feet with legends_superheroes:superman_feet
            """;
    /**
     * Putting air in every slot takes the suit off again, along with the passives it brings.
     */
    private static final String NO_SUIT = """
            /item replace entity @s armor.head with minecraft:air
            /item replace entity @s armor.chest with minecraft:air
            /item replace entity @s armor.legs with minecraft:air
            /item replace entity @s armor.feet with minecraft:air
            """;
    /**
     * Set once, before any test runs. The program has only one player, so whatever one test leaves
     * on it carries into the next test.
     */
    private static ServerPlayer player;

    /**
     * StartedProgram.player starts the mods on its first call in this JVM. A later test class gets
     * the same player back.
     */
    @BeforeAll
    static void start() throws Exception {
        player = StartedProgram.player();
    }

    /**
     * The order of the two addAbility calls matters. Binding dash to key 2 after lunge puts dash
     * in lunge's place, which the next two checks confirm.
     */
    @Test
    void aKeyHoldsOneAbilityWhichFiresOnlyWhenFreeAndOffCooldown() {
        LegendsAssignableAbility dash = LegendsAbilities.DASH.get();
        LegendsAssignableAbility lunge = LegendsAbilities.LUNGE.get();
        LegendsAbilities.addAbility(player, lunge, 2);
        LegendsAbilities.addAbility(player, dash, 2);
        assertEquals(dash, LegendsAbilities.getAbilityFromKey(player, 2));
        assertFalse(EntityHelper.hasAbility(player, lunge), "the key's former ability is taken off");

        // up maps key 2 to false and down maps it to true. Passing both to onKeyInput is how this
        // test presents a press of key 2.
        Map<Integer, Boolean> up = Map.of(2, false), down = Map.of(2, true);
        // STAGGERED lasts 100 ticks and no tick runs here, so it is still on when the dash is
        // tried. A cooldown still at 0 shows the dash did not fire.
        LegendsAbilities.addEffect(player, LegendsAbilities.STAGGERED.get(), 100, 1);
        dash.onKeyInput(player, up, down);
        assertEquals(0, dash.getCooldown(player), "a staggered player cannot dash");

        // Once STAGGERED is passed to m_21195_, the same input fires the dash.
        player.m_21195_(LegendsAbilities.STAGGERED.get());
        dash.onKeyInput(player, up, down);
        // 15 ticks of dash, then 40 of waiting
        assertEquals(55, dash.getCooldown(player));
        // No tick runs between the input and these checks, so the cooldown has not counted down
        // from its maximum.
        assertEquals(55, dash.getMaxCooldown(player));

        // resetAssignableCooldowns zeroes both the remaining and the maximum cooldown.
        LegendsAbilities.resetAssignableCooldowns(player);
        assertEquals(0, dash.getCooldown(player));
        assertEquals(0, dash.getMaxCooldown(player));
    }

    @Test
    void stormStrikerTurnsOnWithTheManaItSpendsThoughStaminaIsLow() throws Exception {
        LegendsAssignableAbility storm = LegendsAbilities.STORM_STRIKER.get();
        // a character's ability: Superman's suit on, Storm Striker on his fourth key
        StartedProgram.console(SUPERMAN + "tick 20\n");
        // Bound to the fourth key, which the console line legendsmod.key.ability_4 presses.
        LegendsAbilities.addAbility(player, storm, 4);
        try {
            // Full mana against 5 stamina. The ability must start on the mana it spends even
            // though stamina is low.
            AttributeHelper.setManaAndSync(player, 100);
            AttributeHelper.setStaminaAndSync(player, 5);
            // The tick after the key line lets the server handle the press before isActive is
            // read.
            StartedProgram.console("key legendsmod.key.ability_4\ntick\n");
            assertTrue(storm.isActive(player), "full mana, 5 stamina");
        } finally {
            // These run even if the assertion fails, so later tests don't start with Storm Striker
            // bound or the suit on.
            LegendsAbilities.removeAbility(player, storm);
            StartedProgram.console(NO_SUIT);
        }
    }

    @Test
    void aMobNoticesAConcealedBatmanNearerThanAPlainPlayerAndIsKeptFromTargetingHim() throws Exception {
        // (a dash another test started has run out first)
        StartedProgram.console("tick 40\n/item replace entity @s weapon.mainhand with legendsmod:rift_wisp_spawn_egg\nuse 0 -61 6\n");
        // Only the first RiftWispEntity found near the player is used, so a second wisp nearby
        // could be picked instead.
        RiftWispEntity wisp = player.m_9236_().m_45976_(RiftWispEntity.class, player.m_20191_().m_82400_(64.0D)).get(0);
        try {
            // held still 12 blocks ahead of the player, looking away from it, with its own range (32) to notice it in
            wisp.m_21557_(true);
            wisp.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_() + 12.0D, 0.0F, 0.0F);
            // The range comes from the wisp's own attribute, so the 12-block and 3-block checks
            // below are judged against that range.
            TargetingConditions sight = TargetingConditions.f_26872_.m_26883_(wisp.m_21133_(Attributes.f_22277_));
            assertTrue(sight.test(wisp, player), "a plain player is noticed 12 blocks off");
            // Setting a target and then clearing it shows that a plain player can be taken. It
            // also leaves the wisp with no target for the later change.
            wisp.m_6710_(player);
            assertSame(player, wisp.m_5448_());
            wisp.m_6710_(null);

            StartedProgram.console("""
                    /item replace entity @s armor.head with legends_superheroes:batman_head
                    /item replace entity @s armor.chest with legends_superheroes:batman_chest
                    /item replace entity @s armor.legs with legends_superheroes:batman_legs
                    /item replace entity @s armor.feet with legends_superheroes:batman_feet
                    """ + "key key.sneak\n".repeat(150));
            // The state is checked before sight, so a failure shows whether stealth or sight went
            // wrong. The 150 sneak lines give the stealth that many ticks to build.
            assertEquals(StealthState.CONCEALED, StealthAbility.getState(player));
            assertFalse(sight.test(wisp, player), "crouched and concealed, Batman is not");
            // Only the distance changes here; the wisp keeps looking away, so the notice comes
            // from nearness alone.
            wisp.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_() + 3.0D);
            assertTrue(sight.test(wisp, player), "but is, 3 blocks off");
            // the program's stealth, on the change of target, keeps the unaware mob from taking him
            wisp.m_6710_(player);
            // The request to target the player was made, yet no target remains.
            assertNull(wisp.m_5448_());
        } finally {
            // The wisp is removed so that no wisp stays near the shared player.
            wisp.m_146870_();
            StartedProgram.console("/item replace entity @s armor.head with minecraft:air\n/item replace entity @s armor.chest with minecraft:air\n"
                    + "/item replace entity @s armor.legs with minecraft:air\n/item replace entity @s armor.feet with minecraft:air\n");
        }
    }

    @Test
    void takedownsOpenRecoverAndReportInPriorityOrder() {
        // With 0 as the first value, 30 gives 60 and 50 gives 80. When the first value is already
        // 90, the result stays 90.
        assertEquals(60.0F, StealthTakedownRules.monsterOpeningDamage(0.0F, 30.0F, true));
        assertEquals(80.0F, StealthTakedownRules.monsterOpeningDamage(0.0F, 50.0F, true));
        assertEquals(90.0F, StealthTakedownRules.monsterOpeningDamage(90.0F, 50.0F, true));

        // SHADOW, STANDARD with the third flag true gives 30 ticks. Setting the last flag as well
        // cuts this to 22.
        assertEquals(30, StealthTakedownRules.recoveryTicks(StealthProfile.SHADOW, StealthTakedownContext.STANDARD, true, false));
        assertEquals(22, StealthTakedownRules.recoveryTicks(StealthProfile.SHADOW, StealthTakedownContext.STANDARD, true, true));
        // PREDATOR, DROP with both flags false gives the longest recovery, 60 ticks. TACTICAL,
        // SILENT with both flags true gives 15.
        assertEquals(60, StealthTakedownRules.recoveryTicks(StealthProfile.PREDATOR, StealthTakedownContext.DROP, false, false));
        assertEquals(15, StealthTakedownRules.recoveryTicks(StealthProfile.TACTICAL, StealthTakedownContext.SILENT, true, true));

        // In the seven-argument call, the last two flags make the mob aware even while HIDDEN at
        // 0.0.
        assertTrue(StealthTakedownRules.isAware(StealthState.HIDDEN, 0.0D, false, false, false, true, true), "remembered");
        // These two calls differ in the value (0.4 against 0.5) and in the second flag (true
        // against false). Only the second call is aware.
        assertFalse(StealthTakedownRules.isAware(StealthState.CONCEALED, 0.4D, true, true, true, false));
        assertTrue(StealthTakedownRules.isAware(StealthState.CONCEALED, 0.5D, true, false, true, false));

        // The first flag set gives IN_PROGRESS, even with all the other flags set too.
        assertEquals(StealthTakedownStatus.IN_PROGRESS, StealthTakedownRules.status(true, true, 5, true, true));
        // With the first flag clear and the second set, EXPOSED wins, whatever the count is.
        assertEquals(StealthTakedownStatus.EXPOSED, StealthTakedownRules.status(false, true, 0, true, true));
        // All flags clear and a count of 0 give READY.
        assertEquals(StealthTakedownStatus.READY, StealthTakedownRules.status(false, false, 0, false, false));
    }

    @Test
    void crippleSlowsByAFifthAtTheFirstLevel() {
        // Read before the effect, so the check compares against this player's own base speed.
        double speed = player.m_21133_(Attributes.f_22279_);
        LegendsAbilities.addEffect(player, LegendsAbilities.CRIPPLE.get(), 60, 1);
        try {
            // The tolerance absorbs rounding in the double product.
            assertEquals(speed * 0.8D, player.m_21133_(Attributes.f_22279_), 1.0E-6D);
        } finally {
            player.m_21195_(LegendsAbilities.CRIPPLE.get());
        }
    }

    @Test
    void enhancedVisionSeesAtMidnightUnderTheOpenSky() throws Exception {
        ServerLevel level = (ServerLevel) player.m_9236_();
        // The day time is saved so the finally block can put it back for later tests.
        long time = level.m_46468_();
        LegendsAbilities.addEffect(player, LegendsAbilities.ENHANCED_VISION.get(), 100, 1);
        try {
            // 18000 is the midnight the test name speaks of.
            level.m_8615_(18000L);
            // One tick lets Enhanced Vision act at the new time.
            StartedProgram.console("tick\n");
            assertTrue(player.m_21023_(MobEffects.f_19611_));
        } finally {
            player.m_21195_(LegendsAbilities.ENHANCED_VISION.get());
            // The granted MobEffects effect is removed separately, as well as Enhanced Vision
            // itself.
            player.m_21195_(MobEffects.f_19611_);
            level.m_8615_(time);
        }
    }
}
