package com.ralnonia.kaiju.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.kaiju.entities.mobs.EntityGodzilla;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.lightning.EntityLightningTrail;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/** The Godzilla event, started at the console where the player has gone: its Godzilla, 20 to 90 blocks off, lands there. */
class EventGodzillaTest {

    @Test
    void godzillaLandsOnTheGroundAroundThePlayer() {
        StandInLoader game = StartedProgram.game();
        World world = game.player.field_70170_p;
        try {
            // the server moves the player far off, as a teleport does: the chunks around it are made as it comes
            game.player.field_71135_a.func_147364_a(1000.5D, 64.0D, 1000.5D, 0.0F, 0.0F);
            game.dispatch("tick");
            game.dispatch("/event start Godzilla Player");
            EntityGodzilla godzilla = (EntityGodzilla) world.field_72996_f.stream()
                    .filter(entity -> entity instanceof EntityGodzilla && entity.field_70165_t > 1000.0D).findFirst().get();
            game.dispatch("tick 40");
            assertTrue(godzilla.field_70122_E && godzilla.field_70163_u >= 64.0D, "at y " + godzilla.field_70163_u);
        } finally {
            game.dispatch("/event stop Godzilla");
            game.player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
            game.dispatch("tick");
        }
    }

    @Test
    void oneGodzillasUnknownTargetLeavesTheNextAtItsOwnDamage() {
        StandInLoader game = StartedProgram.game();
        World world = game.player.field_70170_p;
        EntityGodzilla godzilla = new EntityGodzilla(world);
        godzilla.func_70012_b(3000.5D, 64.0D, 3000.5D, 0.0F, 0.0F);
        world.func_72838_d(godzilla);
        // the player's lightning trail, an entity no mob may know
        EntityLightningTrail trail = new EntityLightningTrail(world, game.player);
        trail.func_70012_b(3005.5D, 64.0D, 3000.5D, 0.0F, 0.0F);
        world.func_72838_d(trail);
        try {
            // its update's AI step attacks its target
            godzilla.setTargetID(trail.func_145782_y());
            godzilla.func_70071_h_();
            EntityGodzilla next = new EntityGodzilla(world);
            assertEquals(100.0D, next.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
            assertEquals(100.0F, EntityGodzilla.stat_StepDamage);
        } finally {
            godzilla.func_70106_y();
            trail.func_70106_y();
            game.dispatch("tick");
        }
    }
}
