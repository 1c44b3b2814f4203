package com.ralnonia.legends.entities.projectiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.entities.mobs.EntityHusk;
import com.ralnonia.legends.entities.mobs.EntityPunchingBag;
import com.ralnonia.legends.entities.mobs.EntitySpitter;
import com.ralnonia.legends.entities.projectiles.mobs.EntityAcidSpit;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A thrown shot's flight hits what it crosses: the entity it meets, or the first block on its line. */
class ThrownHitTest {

    @Test
    void aBulletFiredAtAHuskHurtsItAndEndsThere() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        // the player stands at the start point, facing south (+Z); husks and shots earlier tests left are gone first
        // (the Mark 8's bullets wait where the loaded chunks end)
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
        world.field_72996_f.stream().filter(e -> e instanceof EntityHusk || e instanceof EntityBullet).forEach(e -> ((Entity) e).func_70106_y());
        game.dispatch("/give Player spawnerHusk");
        game.dispatch("use 0 63 1");
        EntityHusk husk = (EntityHusk) world.field_72996_f.stream().filter(EntityHusk.class::isInstance).findFirst().get();
        try {
            // the pistol raised with right-click held, the attack key fires it (the key handler sends on even ticks)
            game.dispatch("/gamerule weaponRestrictions false");
            game.dispatch("/give Player pistol");
            game.dispatch("use");
            game.dispatch("key key.attack");
            game.dispatch("key key.attack");
            game.dispatch("tick 1");
            assertTrue(husk.func_110143_aJ() < husk.func_110138_aP());
            // the shot ended at the husk: no bullet flies on
            assertTrue(world.field_72996_f.stream().noneMatch(EntityBullet.class::isInstance));
        } finally {
            husk.func_70106_y();
            player.func_70606_j(player.func_110138_aP());
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            game.dispatch("/gamerule weaponRestrictions true");
            game.dispatch("tick 1");
        }
    }

    @Test
    void captainAmericasShieldThrownAtAHuskHurtsItAndComesBackAlone() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        world.field_72996_f.stream().filter(EntityHusk.class::isInstance).forEach(e -> ((Entity) e).func_70106_y());
        // presses of the jump key that earlier lines left (nothing takes them while no double jump is worn) go first:
        // his suit's double jump would take them, leaping him up before the throw
        while (Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f()) {
            // one taken
        }
        for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
            game.dispatch("/give Player captainamerica." + piece);
            game.dispatch("use");
        }
        game.dispatch("/give Player spawnerHusk");
        game.dispatch("use 0 63 1");
        EntityHusk husk = (EntityHusk) world.field_72996_f.stream().filter(EntityHusk.class::isInstance).findFirst().get();
        try {
            // his equip key puts the shield in hand, his first ability throws it
            game.dispatch("key X");
            game.dispatch("tick 10");
            game.dispatch("key R");
            game.dispatch("tick 2");
            assertTrue(husk.func_110143_aJ() < husk.func_110138_aP());
            // (gone before the shield turns on it again and kills it, which would pay tokens)
            husk.func_70106_y();
            // while it flies the equip key gives no second shield; it comes back to his inventory
            game.dispatch("key X");
            game.dispatch("tick 100");
            assertEquals(1, Arrays.stream(player.field_71071_by.field_70462_a)
                    .filter(s -> s != null && s.func_77973_b() == RegisterItemsSuperHeroes.capShield).count());
        } finally {
            husk.func_70106_y();
            for (int slot = 1; slot <= 4; slot++) {
                player.func_70062_b(slot, null);
            }
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            player.func_70606_j(player.func_110138_aP());
            game.dispatch("tick 1");
        }
    }

    @Test
    void aSpittersAcidFliesAtThePlayerItWalksTo() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.field_72996_f.stream().filter(e -> e instanceof EntitySpitter || e instanceof EntityAcidSpit).forEach(e -> ((Entity) e).func_70106_y());
        game.dispatch("/give Player spawnerSpitter");
        game.dispatch("use 0 63 12");
        EntitySpitter spitter = (EntitySpitter) world.field_72996_f.stream().filter(EntitySpitter.class::isInstance).findFirst().get();
        try {
            // it turns to the player and walks at it; its spit (chosen at random from afar, here at once) flies at the player
            game.dispatch("tick 20");
            assertTrue(spitter.field_70161_v < 12.0D, "walked toward the player: " + spitter.field_70161_v);
            spitter.setAttack(EntitySpitter.ATTACK_SPIT);
            EntityAcidSpit acid = null;
            for (int tick = 0; tick < 60 && acid == null; tick++) {
                game.dispatch("tick 1");
                acid = (EntityAcidSpit) world.field_72996_f.stream().filter(EntityAcidSpit.class::isInstance).findFirst().orElse(null);
            }
            assertTrue(acid.field_70179_y < -1.0D && Math.abs(acid.field_70159_w) < 0.1D, acid.field_70159_w + " " + acid.field_70179_y);
            assertTrue(spitter.func_70032_d(player) > 3.0F);
            game.dispatch("tick 5");
            assertTrue(player.func_110143_aJ() < player.func_110138_aP());
            // the spit ended at the player: it flies on no more
            assertFalse(world.field_72996_f.contains(acid));
        } finally {
            spitter.func_70106_y();
            player.func_70606_j(player.func_110138_aP());
            game.dispatch("tick 1");
        }
    }

    @Test
    void theJokersAcidFlowerHurtsAHuskAndEndsThere() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        world.field_72996_f.stream().filter(e -> e instanceof EntityHusk || e instanceof EntityJokerAcid).forEach(e -> ((Entity) e).func_70106_y());
        for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
            game.dispatch("/give Player joker." + piece);
            game.dispatch("use");
        }
        game.dispatch("/give Player spawnerHusk");
        game.dispatch("use 0 63 4");
        EntityHusk husk = (EntityHusk) world.field_72996_f.stream().filter(EntityHusk.class::isInstance).findFirst().get();
        try {
            // his first ability (R) squirts the acid flower ahead, at the husk
            game.dispatch("/gamerule bypassCharacterRanks true");
            game.dispatch("key R");
            game.dispatch("tick 5");
            assertTrue(husk.func_110143_aJ() < husk.func_110138_aP());
            // the acid ended at the husk: none flies on
            assertTrue(world.field_72996_f.stream().noneMatch(EntityJokerAcid.class::isInstance));
        } finally {
            husk.func_70106_y();
            game.dispatch("/gamerule bypassCharacterRanks false");
            for (int slot = 1; slot <= 4; slot++) {
                player.func_70062_b(slot, null);
            }
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            player.func_70606_j(player.func_110138_aP());
            game.dispatch("tick 1");
        }
    }

    @Test
    void scarecrowsFearGasHurtsAHuskAndEndsThere() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        world.field_72996_f.stream().filter(e -> e instanceof EntityHusk || e instanceof EntityFearGas).forEach(e -> ((Entity) e).func_70106_y());
        for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
            game.dispatch("/give Player scarecrow." + piece);
            game.dispatch("use");
        }
        game.dispatch("/give Player spawnerHusk");
        game.dispatch("use 0 63 1");
        EntityHusk husk = (EntityHusk) world.field_72996_f.stream().filter(EntityHusk.class::isInstance).findFirst().get();
        try {
            // his first ability (R) sprays the gas ahead, at the husk
            game.dispatch("key R");
            game.dispatch("tick 2");
            assertTrue(husk.func_110143_aJ() < husk.func_110138_aP());
            // the gas ended at the husk: none flies on
            assertTrue(world.field_72996_f.stream().noneMatch(EntityFearGas.class::isInstance));
        } finally {
            husk.func_70106_y();
            for (int slot = 1; slot <= 4; slot++) {
                player.func_70062_b(slot, null);
            }
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            player.func_70606_j(player.func_110138_aP());
            game.dispatch("tick 1");
        }
    }

    @Test
    void theSyringeUsedOnAPunchingBagDrawsItsBloodAndTheBagBleedsOnTheClientToo() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        game.dispatch("/give Player dummy");
        game.dispatch("use 0 63 1");
        EntityPunchingBag bag = (EntityPunchingBag) world.field_72996_f.stream().filter(EntityPunchingBag.class::isInstance).findFirst().get();
        PrintStream console = System.out;
        ByteArrayOutputStream said = new ByteArrayOutputStream();
        try {
            game.dispatch("/give Player syringe");
            game.dispatch("/give Player field_151069_bo");
            System.setOut(new PrintStream(said, true, StandardCharsets.UTF_8));
            game.dispatch("use");
            System.setOut(console);
            assertTrue(Arrays.stream(player.field_71071_by.field_70462_a).anyMatch(s -> s != null && s.func_77973_b() == RegisterItems.bloodBottle));
            // the server's bag bleeds, and its effects packet finds the bag's copy in the client's world
            assertTrue(StatHelper.isAbilityActive(bag, Stat.bleeding));
            assertFalse(said.toString(StandardCharsets.UTF_8).contains("UpdateEffectsListPacket"), said.toString(StandardCharsets.UTF_8));
            assertTrue(StatHelper.isAbilityActive((EntityLivingBase) Minecraft.func_71410_x().field_71441_e.func_73045_a(bag.func_145782_y()), Stat.bleeding));
        } finally {
            System.setOut(console);
            bag.func_70106_y();
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            game.dispatch("tick 1");
        }
    }

    @Test
    void theMark1sFlamesThatHitAHuskLeaveTheBlockAtTheOriginAsItWas() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        world.field_72996_f.stream().filter(EntityHusk.class::isInstance).forEach(e -> ((Entity) e).func_70106_y());
        // an entity hit carries the block coordinates 0 0 0; the flames spare bedrock, which lies there, but not stone
        world.func_147449_b(0, 0, 0, Blocks.field_150348_b);
        for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
            game.dispatch("/give Player ironman_mark1." + piece);
            game.dispatch("use");
        }
        game.dispatch("/give Player spawnerHusk");
        game.dispatch("use 0 63 1");
        EntityHusk husk = (EntityHusk) world.field_72996_f.stream().filter(EntityHusk.class::isInstance).findFirst().get();
        try {
            // his first ability (R) throws flames ahead for 3 seconds, through the husk
            game.dispatch("/gamerule bypassCharacterRanks true");
            game.dispatch("key R");
            game.dispatch("tick 10");
            assertTrue(husk.func_110143_aJ() < husk.func_110138_aP());
            assertSame(Blocks.field_150348_b, world.func_147439_a(0, 0, 0));
        } finally {
            husk.func_70106_y();
            game.dispatch("/gamerule bypassCharacterRanks false");
            game.dispatch("tick 80");
            // the fire the flames set in the air ahead goes too
            for (int z = 1; z < 20; z++) {
                if (world.func_147439_a(0, 65, z) == Blocks.field_150480_ab) {
                    world.func_147468_f(0, 65, z);
                }
            }
            world.func_147449_b(0, 0, 0, Blocks.field_150357_h);
            for (int slot = 1; slot <= 4; slot++) {
                player.func_70062_b(slot, null);
            }
            player.func_70606_j(player.func_110138_aP());
            game.dispatch("tick 1");
        }
    }

    @Test
    void heatVisionBurnsTheBlockItMeets() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        // a block of sand at eye height, three blocks ahead of the player at the start point, turns to glass
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        int x = 0, y = 65, z = 3;
        world.func_147449_b(x, y, z, Blocks.field_150354_m);
        try {
            PowersHandler.heatVision(player);
            game.dispatch("tick 2");
            assertSame(Blocks.field_150359_w, world.func_147439_a(x, y, z));
        } finally {
            world.func_147468_f(x, y, z);
            game.dispatch("tick 10");
        }
    }
}
