package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.ralnonia.legends.StartedProgram;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;

/** Batman's axe kick (key 3) sweeps the box before him: a mob it hits shows the impact effect on the client. */
class AxeKickAbilityTest {

    @Test
    void theSweepsHitShowsTheImpactOnTheMobHit() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:batman_head
                /item replace entity @s armor.chest with legends_superheroes:batman_chest
                /item replace entity @s armor.legs with legends_superheroes:batman_legs
                /item replace entity @s armor.feet with legends_superheroes:batman_feet
                tick 100
                """);
        // a creeper (the game's own mob, which nothing here spawns) 2 blocks ahead, a little to the side: in the sweep, off the look
        Creeper creeper = new Creeper(new EntityType<Creeper>(Creeper::new), player.m_9236_());
        creeper.m_6034_(1.0D, -60.0D, 2.5D);
        creeper.m_21557_(true);
        player.m_9236_().m_7967_(creeper);
        String chat = StartedProgram.console("tick\nkey legendsmod.key.ability_3\ntick 20\n");
        assertTrue(creeper.m_21223_() < 20.0F, "the sweep hits the creeper: " + chat);
        Entity seen = Minecraft.m_91087_().f_91073_.m_6815_(creeper.m_19879_());
        ResourceLocation impact = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");
        assertTrue(EntityEffect.CACHE.getOrDefault(seen, java.util.List.of()).stream()
                .anyMatch(effect -> impact.equals(effect.getFx().getFxLocation())), "the impact plays on the creeper the client sees");
    }
}
