package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.client.gui.radial.RadialMenuScreen;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;

/** Green Lantern's willpower hand, chosen on his constructs wheel: an empty right-click grabs the mob before him, and the attack click's swing throws it. */
class WillPowerHandAbilityTest {

    @Test
    void theHandGrabsTheMobBeforeGreenLanternAndTheAttackClickThrowsIt() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:green_lantern_head
                /item replace entity @s armor.chest with legends_superheroes:green_lantern_chest
                /item replace entity @s armor.legs with legends_superheroes:green_lantern_legs
                /item replace entity @s armor.feet with legends_superheroes:green_lantern_feet
                /willpower @s 500
                tick 100
                key legendsmod.key.ability_2
                """);
        // the console has no mouse: the wheel's stick is pushed to the hand's slot (to the right) and clicked
        RadialMenuScreen wheel = assertInstanceOf(RadialMenuScreen.class, Minecraft.m_91087_().f_91080_);
        wheel.onMousePosition(1000.0D, 0.0D);
        wheel.m_6375_(0.0D, 0.0D, 0);
        StartedProgram.console("tick\nkey legendsmod.key.ability_2\ntick\n");
        assertTrue(SuperHeroesAbilities.WILLPOWER_HAND.get().isActive(player));

        // a creeper (the game's own mob, which nothing here spawns) 5 blocks ahead, out of reach
        Creeper creeper = new Creeper(new EntityType<Creeper>(Creeper::new), player.m_9236_());
        creeper.m_6034_(0.5D, -60.0D, 5.0D);
        player.m_9236_().m_7967_(creeper);
        StartedProgram.console("use\ntick\n");
        ISuperHeroesPlayer hand = (ISuperHeroesPlayer) player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).orElseThrow(IllegalStateException::new);
        assertEquals(List.of(creeper), hand.getTargetedEntities());

        StartedProgram.console("key key.attack\ntick 3\n");
        assertNull(hand.getTargetedEntities(), "thrown");
        assertEquals(5.0F, creeper.m_21223_(), "the throw's 15 of its 20");
    }
}
