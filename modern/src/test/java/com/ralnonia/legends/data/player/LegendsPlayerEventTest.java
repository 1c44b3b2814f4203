/*
 * Sets the player's Superman mastery to maximum, solar energy to 50 and mana to 77, then kills the
 * player and respawns it through the console. The same three values must then read back from the
 * new player object, with 20 as the maximum mastery level.
 */
package com.ralnonia.legends.data.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/** The player's capabilities through a death: the respawned player is a new one, made from the dead one. */
class LegendsPlayerEventTest {

    @Test
    void capabilitiesSurviveDeathAndRespawn() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("/mastery max legends_superheroes:superman\n/solarmeter @s 50\n");
        AttributeHelper.setMana(player, 77);
        player.m_6074_();
        // The tick processes the death before respawn makes the new player.
        StartedProgram.console("tick\nrespawn\n");

        ServerPlayer respawned = StartedProgram.player();
        // A distinct object proves the values below were carried across by the respawn copy and
        // not simply left on the old player.
        assertNotSame(player, respawned);
        LegendsSuit superman = LegendsSuit.getSuitFromID(new ResourceLocation("legends_superheroes", "superman"));
        assertEquals(20, MasteryUtil.getPlayerMasteryDataForSuit(respawned, superman).getLevel());
        assertEquals(50, SuperHeroesPlayer.getCap(respawned).getSolarEnergy());
        assertEquals(77, AttributeHelper.getMana(respawned));
    }
}
