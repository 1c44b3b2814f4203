package com.ralnonia.horror.characters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.entities.mobs.EntityHusk;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;

/** Leatherface's suit gives him his terror radius, and his Butcher, from its key with the mallet in hand, hurts a mob beside him. */
class LeatherfaceButcherTest {

    @Test
    void butchersKeyHurtsAMobBesideThePlayer() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        EntityHusk husk = new EntityHusk(player.field_70170_p);
        // the pieces and the mallet go to the selected slot: the inventory is emptied first
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        try {
            game.dispatch("tick 1");
            for (String piece : new String[] {"helmet", "chestplate", "leggings", "boots"}) {
                game.dispatch("/give Player leatherface." + piece);
                game.dispatch("use");
            }
            // his suit gives him a terror radius of 20
            assertEquals(20.0D, LegendsHelper.getTerrorRadius(player).field_72450_a);
            game.dispatch("/give Player mallet");
            assertSame(RegisterItemsHorror.mallet, player.func_71045_bC().func_77973_b());
            husk.func_70012_b(player.field_70165_t + 1.0D, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
            player.field_70170_p.func_72838_d(husk);
            float health = husk.func_110143_aJ();

            game.dispatch("key key.legends.keyc.desc");
            game.dispatch("tick 5");
            assertTrue(husk.func_110143_aJ() < health, "the husk keeps " + husk.func_110143_aJ() + " of " + health);
        } finally {
            for (int slot = 0; slot <= 4; slot++) {
                player.func_70062_b(slot, null);
            }
            // the husk would go on fighting the player in the tests after this one
            husk.func_70106_y();
            player.func_70606_j(player.func_110138_aP());
            LegendsProperties.TERROR_RANGE.set(player, 0);
            game.dispatch("tick 1");
        }
    }
}
