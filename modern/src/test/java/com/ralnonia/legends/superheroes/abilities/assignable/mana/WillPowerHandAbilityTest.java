package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;

/**
 * Green Lantern's willpower hand, chosen on his constructs wheel: an empty right-click grabs the mob before him, and the
 * attack click's swing throws it; his ring held up contains the explosive before him, whose blast then does nothing.
 */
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

    @Test
    void theRingHeldUpContainsTheLitTntBeforeHimSoItsBlastDoesNothing() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:green_lantern_head
                /item replace entity @s armor.chest with legends_superheroes:green_lantern_chest
                /item replace entity @s armor.legs with legends_superheroes:green_lantern_legs
                /item replace entity @s armor.feet with legends_superheroes:green_lantern_feet
                /willpower @s 500
                tick 100
                key key.hotbar.%d
                """.formatted(player.m_150109_().m_36062_() + 1));
        // the ring's hold ends when his willpower passive is renewed (every 18 ticks): the TNT is lit just after a renewal
        for (int waited = 0; player.m_21124_(SuperHeroesAbilities.WILLPOWER_PASSIVE.get()).m_19557_() < 19; waited++) {
            assertTrue(waited < 40, "the willpower passive was not renewed in 40 ticks");
            StartedProgram.console("tick\n");
        }
        // lit TNT (the game's own, which nothing here lights) 3 blocks ahead at eye height; its fuse burns 80 ticks
        BlockPos ground = player.m_20183_().m_7495_().m_7918_(0, 0, 3);
        PrimedTnt tnt = new PrimedTnt(player.m_9236_(), player.m_20185_(), player.m_20188_() - 0.5D, player.m_20189_() + 3.0D, null);
        player.m_9236_().m_7967_(tnt);
        float health = player.m_21223_();
        // the use key held with empty hands for 4 ticks holds up his ring, which contains the explosive it faces
        StartedProgram.console("tick 72\n" + "key key.use\n".repeat(10));
        assertTrue(tnt.m_213877_(), "its fuse burnt out");
        assertTrue(player.m_21223_() >= health, "the blast hurt him: " + player.m_21223_());
        assertFalse(player.m_9236_().m_8055_(ground).m_60795_(), "the blast broke the ground");
    }
}
