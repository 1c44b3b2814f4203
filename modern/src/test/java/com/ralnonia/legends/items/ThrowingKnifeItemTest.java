package com.ralnonia.legends.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.enchantments.LegendsEnchantments;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;

/** A throwing knife with Silent Kill, struck into a mob's back, adds its bonus to the hit. */
class ThrowingKnifeItemTest {

    @Test
    void silentKillAddsItsBonusToAHitFromBehind() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("/item replace entity @s weapon.mainhand with legendsmod:iron_throwing_knife\n");
        player.m_21205_().m_41663_(LegendsEnchantments.SILENT_KILL.get(), 2);
        // a creeper (the game's own mob, which nothing here spawns) 2 blocks ahead, its back to the player, its mind off
        Creeper creeper = new Creeper(new EntityType<Creeper>(Creeper::new), player.m_9236_());
        creeper.m_6034_(0.5D, -60.0D, 2.0D);
        creeper.m_21557_(true);
        player.m_9236_().m_7967_(creeper);
        float hit = (float) player.m_21133_(Attributes.f_22281_);
        StartedProgram.console("key key.attack\n");
        // Silent Kill 2: 1.5 always and 4.5 from behind, on top of the knife's own hit
        assertEquals(20.0F - hit - 6.0F, creeper.m_21223_(), 0.01F, "the knife's hit alone is " + hit);
    }
}
