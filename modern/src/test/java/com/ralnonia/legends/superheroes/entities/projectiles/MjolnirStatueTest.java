package com.ralnonia.legends.superheroes.entities.projectiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;

/**
 * A right-click (use) on the entity in front: the entity's interact first, else the held item's on a living one, and an
 * entity removed is found no more; Mjolnir dropped (key key.drop) is tossed as a statue, which, landed, flies back on the
 * empty hand's use.
 */
class MjolnirStatueTest {

    private static List<MjolnirStatue> statues(ServerPlayer player) {
        return player.m_9236_().m_45976_(MjolnirStatue.class, player.m_20191_().m_82400_(8.0D));
    }

    @Test
    void theWorthyOwnerTakesItsStatueBackAndDropsItAsOneAndTheSyringeActsOnACreeper() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // Mjolnir held by one who is not Thor is set down before the player as a statue, every 100 ticks of its life
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:thor_head
                /item replace entity @s armor.chest with legends_superheroes:thor_chest
                /item replace entity @s armor.legs with legends_superheroes:thor_legs
                /give @s legends_superheroes:mjolnir
                """);
        while (statues(player).isEmpty() && player.f_19797_ < 300) {
            StartedProgram.console("tick\n");
        }
        // Thor (worthy), the syringe in hand, uses it while it still flies before his eyes: its interact gives the hammer back,
        // once, into the first free slot, and the statue removed is gone from its level at once
        String chat = StartedProgram.console("""
                /item replace entity @s weapon.mainhand with legendsmod:syringe
                /item replace entity @s armor.feet with legends_superheroes:thor_feet
                use
                """);
        assertTrue(statues(player).isEmpty(), "the statue is taken: " + chat);
        assertEquals(1, player.m_150109_().m_18947_(SuperHeroesItems.MJOLNIR.get()));
        assertEquals(SuperHeroesItems.MJOLNIR.get(), player.m_150109_().m_8020_(1).m_41720_());

        // Thor drops it (the drop key, the hammer held): tossed, it stands as a statue before him, which use takes back again, once
        StartedProgram.console("key key.hotbar.2\nkey key.drop\n");
        assertEquals(1, statues(player).size());
        assertEquals(0, player.m_150109_().m_18947_(SuperHeroesItems.MJOLNIR.get()));
        StartedProgram.console("key key.hotbar.1\nuse\n");
        assertTrue(statues(player).isEmpty());
        assertEquals(1, player.m_150109_().m_18947_(SuperHeroesItems.MJOLNIR.get()));

        // dropped again and left until it has landed, it flies back into his empty hand on use (the empty right-click's recall)
        StartedProgram.console("key key.hotbar.2\nkey key.drop\n");
        for (int ticks = 0; ticks < 100 && !statues(player).get(0).isInGround(); ticks++) {
            StartedProgram.console("tick\n");
        }
        assertTrue(statues(player).get(0).isInGround());
        StartedProgram.console("use\ntick 5\n");
        assertTrue(statues(player).isEmpty());
        assertEquals(SuperHeroesItems.MJOLNIR.get(), player.m_21205_().m_41720_());
        StartedProgram.console("key key.hotbar.1\n");

        // a creeper (the game's own mob, which nothing here spawns) before the player: the syringe's interactLivingEntity
        Creeper creeper = new Creeper(new EntityType<Creeper>(Creeper::new), player.m_9236_());
        creeper.m_6034_(0.5D, -60.0D, 2.0D);
        player.m_9236_().m_7967_(creeper);
        chat = StartedProgram.console("use\n");
        assertEquals(LegendsItems.SYRINGE_RADIOACTIVE.get(), player.m_21205_().m_41720_(), chat);
    }
}
