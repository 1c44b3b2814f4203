package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteInvaderEntity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/** Omni-Man's No Escape (swapped onto key 1) takes hold of the one before him only when its grab lands. */
class NoEscapeAbilityTest {

    @Test
    void aFoeTheGrabCannotHurtIsNotCarriedThroughTheThrow() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // a Viltrumite with its mind off (as with NoAI), so that it stays before the player
        MinecraftForge.EVENT_BUS.addListener((EntityJoinLevelEvent event) -> {
            if (event.getEntity() instanceof ViltrumiteInvaderEntity joined && !event.getLevel().m_5776_()) {
                joined.m_21557_(true);
            }
        });
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:omniman_head
                /item replace entity @s armor.chest with legends_superheroes:omniman_chest
                /item replace entity @s armor.legs with legends_superheroes:omniman_legs
                /item replace entity @s armor.feet with legends_superheroes:omniman_feet
                tick 300
                /give @s legends_superheroes:viltrumite_spawn_egg
                use 0 -61 2
                tick 5
                key legendsmod.key.ability_10 legendsmod.key.ability_1
                tick
                """);
        assertEquals(java.util.List.of(SuperHeroesAbilities.NO_ESCAPE.get()), LegendsAbilities.getAbilitiesFromKey(player, 1));
        ViltrumiteInvaderEntity viltrumite = player.m_9236_().m_45976_(ViltrumiteInvaderEntity.class, player.m_20191_().m_82400_(8.0D)).get(0);

        // the punch leaves it hurt-resistant, so the grab's blow, a few ticks later, does not land
        String chat = StartedProgram.console("key key.attack\nkey legendsmod.key.ability_1\n");
        assertTrue(SuperHeroesAbilities.NO_ESCAPE.get().getCooldown(player) > 0, "No Escape is cast: " + chat);
        for (int tick = 0; tick < 12; tick++) {
            chat += StartedProgram.console("tick\n");
            assertTrue(viltrumite.m_20182_().f_82480_ < -59.5D, "lifted without a grab: " + viltrumite.m_20182_() + " " + chat);
        }
    }
}
