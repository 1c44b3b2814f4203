package com.ralnonia.legends.blocks.turret;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;

/** A turret is active while a neighbouring block gives it a redstone signal, and then fires at monsters in range. */
class TurretBlockEntityTest {

    @Test
    void aTurretBesideARedstoneBlockShootsAZombie() throws Exception {
        ServerPlayer player = StartedProgram.player();
        Zombie zombie = EntityType.f_20501_.m_20615_(player.m_9236_());
        zombie.m_7678_(12.5D, -60.0D, 4.5D, 0.0F, 0.0F);
        player.m_9236_().m_7967_(zombie);
        StartedProgram.console("""
                /give @s legendsmod:turret
                use 4 -61 4
                /give @s legendsmod:bullet 16
                use 4 -60 4
                tick 40
                """);
        assertEquals(zombie.m_21233_(), zombie.m_21223_(), "an unpowered turret stays off");

        // the redstone block goes beside the turret, off its line of fire
        StartedProgram.console("""
                /give @s minecraft:redstone_block
                use 4 -61 3
                tick 40
                """);
        assertTrue(zombie.m_21223_() < zombie.m_21233_(), "the zombie was shot");
    }
}
