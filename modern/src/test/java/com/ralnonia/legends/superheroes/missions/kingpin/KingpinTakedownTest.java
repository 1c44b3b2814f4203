/*
 * Runs one Kingpin Takedown through the /mission console command, from a start refused with nobody
 * waiting, through entering, starting, fighting and ending. Along the way it checks the mission's
 * state, its extra-life setting, its rescues and the game rules of both levels. The test works on
 * one mission instance taken from the mission manager by name, together with StartedProgram's
 * player, and it reads Minecraft's client level after each move between levels. The order of steps
 * matters: the floor is laid before entering, extra life is set while WAITING so the start can
 * report it, and the guards are listed right after the start.
 */
package com.ralnonia.legends.superheroes.missions.kingpin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.blocks.turret.MissionTurretBlockEntity;
import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.missions.MissionBase.MissionState;
import com.ralnonia.legends.superheroes.entities.missions.SpeedDemonBoss;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.AbstractFiskHenchmanEntity;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskMeleeEntity;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.server.commands.MissionCommand;

import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * A Kingpin Takedown run through the /mission command: who may start and join it, its one rescue a player, a guard the
 * player kills with the attack key (the client follows the player to the mission's level and back), and the stage's
 * guards falling out of the empty level, which lets the tower's boss come.
 */
class KingpinTakedownTest {

    @Test
    void aRunStartsOnlyWithSomeoneWaitingLocksItsRulesAndGivesOneRescueEach() throws Exception {
        ServerPlayer player = StartedProgram.player();
        KingpinTakedown kingpin = (KingpinTakedown) MissionCommand.getMissionFromName("kingpin", LegendsMod.missionManager);
        String said = StartedProgram.console("/mission start kingpin\n");
        // Nobody has entered yet, so the start is refused with this message.
        assertTrue(said.contains("Couldn't start mission, was it already started?"), said);

        // the placeholder map is void: a strip of floor where the tower's entrance stands, from where the player faces south
        for (int z = 341; z <= 343; z++) {
            // The blocks are written straight into the server level of the mission's dimension
            // before anyone enters, one at each z from 341 to 343, at x -244 and y -60.
            player.f_8924_.m_129880_(kingpin.getLevel()).m_46597_(new BlockPos(-244, -60, z), Blocks.f_50069_.m_49966_());
        }
        said = StartedProgram.console("/mission enter @s kingpin\n");
        assertEquals(kingpin.getLevel(), player.m_9236_().m_46472_(), said);
        // Taken once here, and used again for later checks on the guards.
        ClientLevel clientLevel = Minecraft.m_91087_().f_91073_;
        assertEquals(kingpin.getLevel(), clientLevel.m_46472_(), "the client follows");
        // The block at z 342, set only on the server above, is read from the client level, so the
        // level's blocks were sent when the client followed.
        assertEquals(Blocks.f_50069_, clientLevel.m_8055_(new BlockPos(-244, -60, 342)).m_60734_(), "with the level's blocks");
        // The events rule is off in the mission's level but still on in the overworld, so the
        // mission's rules are its own.
        assertFalse(player.m_9236_().m_46469_().m_46207_(LegendsGameRules.legendsEvents), "no events in the mission's level");
        assertTrue(player.f_8924_.m_129783_().m_46469_().m_46207_(LegendsGameRules.legendsEvents), "the overworld's rules stay");
        assertEquals(MissionState.WAITING, kingpin.getCurrentState());
        assertTrue(kingpin.canJoin(player));
        // Set while the mission is WAITING, so the start below prints it as ON.
        kingpin.setExtraLifeEnabled(true);

        said = StartedProgram.console("/mission start kingpin\n");
        assertEquals(MissionState.STARTED, kingpin.getCurrentState(), said);
        assertTrue(said.contains("Extra life: ON"), said);
        // Within half a block of x -244, where the floor was laid.
        assertEquals(-244, player.m_20185_(), 0.5, "sent to the tower");
        // Switched off after the start, yet the next line still reads it as on: the setting can't
        // change until the run ends.
        kingpin.setExtraLifeEnabled(false);
        assertTrue(kingpin.isExtraLifeEnabled(), "fixed while the run lasts");
        assertFalse(kingpin.canJoin(player), "no joining a started run");
        // The first rescue for this player succeeds, and a second on the same player is refused.
        assertTrue(kingpin.rescue(player));
        assertFalse(kingpin.rescue(player), "one rescue a player");

        // The melee guards in the player's level at this moment, in the level's iteration order;
        // the lines below need at least two of them.
        List<Entity> guards = entities(player).stream().filter(FiskMeleeEntity.class::isInstance).toList();
        // The second guard is moved to z 343 on the floor, in front of the player, who faces
        // south, so the attack key lands on it.
        FiskMeleeEntity faced = (FiskMeleeEntity) guards.get(1);
        assertTrue(clientLevel.m_6815_(faced.m_19879_()) instanceof FiskMeleeEntity, "the guards reach the client");
        faced.m_6021_(-244, -59, 343);
        float health = faced.m_21223_();
        StartedProgram.console("key key.attack\n");
        assertTrue(faced.m_21223_() < health, "the attack key hits the guard the player faces");
        FiskMeleeEntity guard = (FiskMeleeEntity) guards.get(0);
        // The first guard is given 0.5 so that the player's single interaction below is enough to
        // kill it.
        guard.m_21153_(0.5F);
        // Mana, stamina and health are summed, so the reward counts whichever of them it fills,
        // and the sum must rise by exactly 5.
        float before = AttributeHelper.getMana(player) + AttributeHelper.getStamina(player) + player.m_21223_();
        player.m_5706_(guard);
        assertEquals(before + 5, AttributeHelper.getMana(player) + AttributeHelper.getStamina(player) + player.m_21223_(), "one kill reward");
        assertFalse(guard.m_6084_() || guard.m_213877_(), "dead, still in the level");
        // Twenty ticks after its death the guard is removed from the level.
        StartedProgram.console("tick 20\n");
        assertTrue(guard.m_213877_(), "gone 20 ticks after its death");
        // 400 ticks give the remaining guards time to fall out of the empty level and the boss
        // time to arrive.
        StartedProgram.console("tick 400\n");
        assertTrue(entities(player).stream().noneMatch(AbstractFiskHenchmanEntity.class::isInstance), "the guards fell out of the world and are gone");
        assertTrue(entities(player).stream().anyMatch(SpeedDemonBoss.class::isInstance), "the boss came");
        // a mission turret placed where the player looks, left-clicked, takes the blow
        StartedProgram.console("/give @s legendsmod:mission_turret\nuse -244 -58 343\n");
        // The turret sits at y -58, one above the guard's old spot, on the block the player looks
        // at.
        MissionTurretBlockEntity turret = (MissionTurretBlockEntity) player.m_9236_().m_7702_(new BlockPos(-244, -58, 343));
        float turretHealth = turret.getHealth();
        StartedProgram.console("key key.attack\n");
        assertTrue(turret.getHealth() < turretHealth, "the turret took damage");

        // Ending the run returns the state to IDLE and sends the player back.
        said = StartedProgram.console("/mission end kingpin\n");
        assertEquals(MissionState.IDLE, kingpin.getCurrentState(), said);
        assertEquals(Level.f_46428_, Minecraft.m_91087_().f_91073_.m_46472_(), "the client is back in the overworld");
        // The client's entity with the player's id is the local player itself, so the client's
        // player was moved along, not left behind.
        assertTrue(Minecraft.m_91087_().f_91073_.m_6815_(player.m_19879_()) == Minecraft.m_91087_().f_91074_);
        // Extra life is off again once the run is over.
        assertFalse(kingpin.isExtraLifeEnabled());
    }

    private static List<Entity> entities(ServerPlayer player) {
        // The entities of the player's level are copied into a list so that each check can stream
        // it again.
        return StreamSupport.stream(player.m_284548_().m_8583_().spliterator(), false).toList();
    }
}
