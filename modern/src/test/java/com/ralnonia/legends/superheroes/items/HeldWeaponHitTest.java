package com.ralnonia.legends.superheroes.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteInvaderEntity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** The player's hit at the console (key key.attack) with a weapon in hand: the weapon's damage, and what it does on a hit. */
class HeldWeaponHitTest {

    @Test
    void theHitCarriesTheHeldWeaponsDamageAndTheWeaponActsOnIt() throws Exception {
        ServerPlayer player = StartedProgram.player();
        double bare = player.m_21133_(Attributes.f_22281_);
        String chat = StartedProgram.console("""
                /give @s legends_superheroes:viltrumite_spawn_egg
                use 0 -61 2
                /give @s legends_superheroes:pie
                key key.attack
                """);
        ViltrumiteInvaderEntity viltrumite = player.m_9236_().m_45976_(ViltrumiteInvaderEntity.class, player.m_20191_().m_82400_(8.0D)).get(0);
        assertTrue(viltrumite.m_21023_(MobEffects.f_19610_), "the pie blinds the one it hits: " + chat);
        assertTrue(player.m_21205_().m_41619_(), "the pie is spent");

        // the Surfer's sword, carried outside his sword mode, is emptied on the next tick (its inventory tick)
        StartedProgram.console("tick 20\n/give @s legends_superheroes:surfer_sword\n");
        assertTrue(player.m_21205_().m_41619_(), "the Surfer's sword is gone");
        // the sword's modifier goes on the player's attack damage while it is in hand, and comes off when the hand changes
        StartedProgram.console("/give @s legendsmod:red_diamond_sword\n");
        assertEquals(bare + 5.5D, player.m_21133_(Attributes.f_22281_));
        float health = viltrumite.m_21223_();
        StartedProgram.console("key key.attack\n");
        assertEquals(health - bare - 5.5D, viltrumite.m_21223_(), 1.0E-4D);
        StartedProgram.console("/item replace entity @s weapon.mainhand with legends_superheroes:pie\n");
        assertEquals(bare, player.m_21133_(Attributes.f_22281_));
    }
}
