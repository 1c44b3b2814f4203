package com.ralnonia.legends.entities.projectiles;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.main.StartedProgram;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

/**
 * From the console, the Flash up to speed opens the Speed Force portal with its key and walks into the Speed Force;
 * sent back when its time there runs out, the server gives him the Speed Force buff, which his client then holds.
 */
class SpeedForcePortalTest {

    @TempDir
    Path run;

    @Test
    void theSpeedForceKeyOpensThePortalEightBlocksOffAndWalkingIntoItLeadsToTheSpeedForce() throws Exception {
        String said = StartedProgram.runIn(run, Portal.class);
        assertTrue(said.contains("Portal opened 8 blocks off, the player on the ground after the vortex moved it"), said);
        assertTrue(said.contains("The player walked into dimension 50"), said);
        assertTrue(said.contains("Back in dimension 0 with the buff on the server: true, on the client: true"), said);
    }

    /** The program started in the run folder, played with console lines: the rank rule off, the Flash speeds up, opens the Speed Force and walks to it. */
    public static final class Portal {
        public static void main(String[] args) {
            StandInLoader game = StandInLoader.start();
            for (String piece : new String[] {"chestplate", "helmet", "leggings", "boots"}) {
                game.dispatch("/give Player flash." + piece);
                game.dispatch("use");
            }
            game.dispatch("/skillpoints max Player");
            game.dispatch("/gamerule bypassCharacterRanks true");
            // F held raises the speed level 10 a tick (to 30 and beyond); X is the Speed Force
            for (int i = 0; i < 4; i++) {
                game.dispatch("key F");
            }
            game.dispatch("tick");
            game.dispatch("key X");
            double startX = game.player.field_70165_t, startZ = game.player.field_70161_v;
            Entity portal = null;
            for (int tick = 0; tick < 40; tick++) {
                double x = game.player.field_70165_t, z = game.player.field_70161_v;
                game.tick();
                for (Object each : game.player.field_70170_p.field_72996_f) {
                    Entity entity = (Entity) each;
                    // the portal opens during the player's update, where the player stood when the tick began
                    if (entity instanceof EntitySpeedForcePortal && entity.field_70173_aa == 0) {
                        portal = entity;
                        long off = Math.round(Math.max(Math.abs(entity.field_70165_t - x), Math.abs(entity.field_70161_v - z)));
                        boolean moved = Math.abs(x - startX) + Math.abs(z - startZ) > 0.5D;
                        System.out.println("Portal opened " + off + " blocks off, the player " + (game.player.field_70122_E && game.player.field_70163_u == 64.0D ? "on the ground" : "in the air")
                                + (moved ? " after the vortex moved it" : " where it stood"));
                    }
                }
            }
            // the player, facing +Z, walks to the portal it sees: forward and back along Z, left (+X) and right along X
            for (int step = 0; step < 60 && portal != null && game.player.field_71093_bK == 0; step++) {
                double dx = portal.field_70165_t - game.player.field_70165_t, dz = portal.field_70161_v - game.player.field_70161_v;
                game.dispatch(Math.abs(dz) > 1.0D ? (dz > 0.0D ? "key key.forward" : "key key.back")
                        : Math.abs(dx) > 1.0D ? (dx > 0.0D ? "key key.left" : "key key.right") : "tick");
            }
            System.out.println("The player walked into dimension " + game.player.field_71093_bK);
            for (int tick = 0; tick < 700 && game.player.field_71093_bK == 50; tick++) {
                game.tick();
            }
            System.out.println("Back in dimension " + game.player.field_71093_bK + " with the buff on the server: "
                    + StatHelper.isAbilityActive(game.player, Stat.speedForceBuff) + ", on the client: "
                    + StatHelper.isAbilityActive(Minecraft.func_71410_x().field_71439_g, Stat.speedForceBuff));
        }
    }
}
