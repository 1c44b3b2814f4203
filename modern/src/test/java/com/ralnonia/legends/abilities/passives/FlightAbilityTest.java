package com.ralnonia.legends.abilities.passives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

/**
 * Superman's flight: in the air in flight mode, the flight holds the player up, reading its jump through the mixin's accessor;
 * a landing hurts as falls do, but not while his flight takes the fall.
 */
class FlightAbilityTest {

    @Test
    void aWornSupermanSuitFliesSlowlyInTheAir() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:superman_head
                /item replace entity @s armor.chest with legends_superheroes:superman_chest
                /item replace entity @s armor.legs with legends_superheroes:superman_legs
                /item replace entity @s armor.feet with legends_superheroes:superman_feet
                """);
        assertTrue(EntityHelper.hasAbility(player, LegendsAbilities.FLIGHT.get()));

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setFlightMode(true));
        player.m_6853_(false);
        player.m_20256_(new Vec3(0.0D, -1.0D, 0.0D));
        String said = StartedProgram.console("tick\n");
        assertFalse(said.contains("A game tick failed"), said);
        // slow flight: no jump or crouch held, so only the bob of a hundredth moves the player up or down, before the tick's
        // own gravity and drag (its movement step) act on it, as on any tick; a fall's -1 would leave it at -1.06
        assertEquals((0.0D - 0.08D) * 0.98D, player.m_20184_().f_82480_, 0.011D);
    }

    @Test
    void theJumpKeyLiftsAFlyingSupermanAndTheServerTakesTheClientsPosition() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:superman_head
                /item replace entity @s armor.chest with legends_superheroes:superman_chest
                /item replace entity @s armor.legs with legends_superheroes:superman_legs
                /item replace entity @s armor.feet with legends_superheroes:superman_feet
                tick 3
                key key.jump
                key key.jump
                tick 3
                """);
        double y = player.m_20186_();
        String said = StartedProgram.console("key key.jump\ntick\n");
        assertFalse(said.contains("A game tick failed"), said);
        // the double tap of the jump key started the flight; held, the jump lifts the player half a block a tick
        assertEquals(y + 0.5D, player.m_20186_(), 0.05D);
    }

    @Test
    void aLandingHurtsByTheBlocksFallenBeyondThreeUnlessSupermansFlightTakesTheFall() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:superman_head
                /item replace entity @s armor.chest with legends_superheroes:superman_chest
                /item replace entity @s armor.legs with legends_superheroes:superman_legs
                /item replace entity @s armor.feet with legends_superheroes:superman_feet
                """);
        // past the harmless ticks after joining
        String fly = "key key.jump\nkey key.jump\ntick 3\n" + "key key.jump\n".repeat(12);
        StartedProgram.console("tick 60\n" + fly);
        assertTrue(player.m_20186_() > -55.0D, "flown up to " + player.m_20182_());
        // flown down, crouching, to the ground: the flight takes the fall (its LivingFallEvent handler), so no step hurts
        for (int i = 0; i < 100 && !player.m_20096_(); i++) {
            float health = player.m_21223_();
            StartedProgram.console("key key.sneak\n");
            assertTrue(player.m_21223_() >= health, "hurt flying down, at " + player.m_20182_());
        }
        assertTrue(player.m_20096_());

        // flown up again and his chest piece taken off, he falls as any player: the landing hurts by the blocks beyond 3
        StartedProgram.console(fly + "/item replace entity @s armor.chest with minecraft:air\n");
        float health = player.m_21223_();
        double top = player.m_20186_();
        for (int i = 0; i < 100 && !player.m_20096_(); i++) {
            StartedProgram.console("tick\n");
            top = Math.max(top, player.m_20186_());
        }
        assertTrue(top - player.m_20186_() > 5.0D, "fell from " + top);
        assertEquals(Math.ceil(top - player.m_20186_() - 3.0D), health - player.m_21223_(), 0.01D);
        // his chest piece back on, he is out of flight mode again
        StartedProgram.console("/item replace entity @s armor.chest with legends_superheroes:superman_chest\ntick 10\n");
    }
}
