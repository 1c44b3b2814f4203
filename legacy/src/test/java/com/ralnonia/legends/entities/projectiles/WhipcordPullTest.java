package com.ralnonia.legends.entities.projectiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.entities.mobs.EntityHusk;
import com.ralnonia.legends.main.StartedProgram;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/** The whipcord latched onto a mob pulls it toward its shooter on every tick it holds it, not only the tick it hits. */
class WhipcordPullTest {

    @Test
    void theLatchedCordPullsItsTargetEachTick() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        // the player at the start point, facing south (+Z), a husk some 7 blocks ahead
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.field_72996_f.stream().filter(e -> e instanceof EntityHusk || e instanceof EntityWhipcordLauncher).forEach(e -> ((Entity) e).func_70106_y());
        game.dispatch("/give Player spawnerHusk");
        game.dispatch("use 0 63 7");
        EntityHusk husk = (EntityHusk) world.field_72996_f.stream().filter(EntityHusk.class::isInstance).findFirst().get();
        EntityWhipcordLauncher cord = new EntityWhipcordLauncher(world, player);
        try {
            world.func_72838_d(cord);
            game.dispatch("tick 1");
            assertSame(husk, cord.entity);
            // each tick the cord holds it, the husk's motion is half its offset to the shooter
            game.dispatch("tick 3");
            assertSame(husk, cord.entity);
            assertEquals((player.field_70161_v - husk.field_70161_v) * 0.5D, husk.field_70179_y, 1.0E-9D);
        } finally {
            cord.func_70106_y();
            husk.func_70106_y();
            player.func_70606_j(player.func_110138_aP());
            game.dispatch("tick 1");
        }
    }
}
