package com.ralnonia.legends.entities.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.tokens.TokenManager;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;

/** A mob fought at the console: its armour, its drops, the player's block, the poison it leaves and the push of mobs crowding the player. */
class MobFightTest {
    private final StandInLoader game = StartedProgram.game();
    private final EntityPlayerMP player = game.player;
    private final int tokens = TokenManager.getTokens(player);

    /** Spawns the mob with its spawner (in the first hotbar slot) before the player, the katana then in hand (the second slot). */
    private <T extends Entity> T spawn(Class<T> type) {
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        game.dispatch("key key.hotbar.1");
        game.dispatch("use 0 63 1");
        game.dispatch("key key.hotbar.2");
        return type.cast(player.field_70170_p.field_72996_f.stream().filter(e -> type.isInstance(e) && !((Entity) e).field_70128_L).reduce((a, b) -> b).get());
    }

    private void give(String spawner) {
        // what earlier tests left on the player (a suit's healing still running, the invincibility a trip home gives,
        // health lost) goes first
        StatHelper.clearEffects(player);
        LegendsProperties.INVINCIBLE.set(player, 0);
        player.func_70606_j(player.func_110138_aP());
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        game.dispatch("/gamerule isInvicible false");
        game.dispatch("/gamerule weaponRestrictions false");
        game.dispatch("/give Player " + spawner + " 20");
        game.dispatch("/give Player katana");
    }

    /** The mobs, rules, items, effect, health and tokens (a kill pays some) are taken back. */
    @AfterEach
    void takeBack() {
        TokenManager.setTokens(player, tokens, false);
        player.field_70170_p.field_72996_f.stream().filter(e -> e instanceof EntityHusk || e instanceof EntitySpitter || e instanceof EntityItem).forEach(e -> ((Entity) e).func_70106_y());
        game.dispatch("/gamerule isInvicible false");
        game.dispatch("/gamerule weaponRestrictions true");
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        player.func_82170_o(LegendsEffects.poison.field_76415_H);
        player.func_70606_j(player.func_110138_aP());
        game.dispatch("tick 1");
    }

    @Test
    void aHuskKilledWithTheKatanaTakesEachHitLessItsArmourAndDropsItsRottenFleshNowAndThen() {
        give("spawnerHusk");
        game.dispatch("/gamerule isInvicible true");
        int flesh = 0;
        for (int kills = 0; kills < 20 && flesh == 0; kills++) {
            EntityHusk husk = spawn(EntityHusk.class);
            game.dispatch("key key.attack");
            // the katana's 2, less 4 % for each of the husk's 2 armour points
            assertEquals(husk.func_110138_aP() - 1.84F, husk.func_110143_aJ(), 1.0E-4F);
            for (int hits = 0; hits < 30 && husk.func_110143_aJ() > 0.0F; hits++) {
                game.dispatch("tick 9");
                game.dispatch("key key.attack");
            }
            game.dispatch("tick 20");
            flesh = (int) player.field_70170_p.field_72996_f.stream().filter(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == Items.field_151078_bh).count()
                    + Arrays.stream(player.field_71071_by.field_70462_a).filter(s -> s != null && s.func_77973_b() == Items.field_151078_bh).mapToInt(s -> s.field_77994_a).sum();
        }
        assertTrue(flesh > 0);
    }

    @Test
    void aPlayerBlockingWithTheKatanaTakesHalfAHusksBlow() {
        give("spawnerHusk");
        spawn(EntityHusk.class);
        float health = player.func_110143_aJ();
        for (int ticks = 0; ticks < 30 && player.func_110143_aJ() == health; ticks++) {
            game.dispatch("tick 1");
        }
        float blow = health - player.func_110143_aJ();
        health = player.func_110143_aJ();
        // right-click held raises the katana: the next blow is (1 + blow) / 2
        for (int ticks = 0; ticks < 30 && player.func_110143_aJ() == health; ticks++) {
            game.dispatch("use");
        }
        assertTrue(player.func_70632_aY());
        assertEquals((1.0F + blow) / 2.0F, health - player.func_110143_aJ(), 1.0E-4F);
    }

    @Test
    void aSpittersPoisonEndsAfterItsTicks() {
        give("spawnerSpitter");
        game.dispatch("/gamerule isInvicible true");
        EntitySpitter spitter = spawn(EntitySpitter.class);
        for (int ticks = 0; ticks < 100 && !player.func_70644_a(LegendsEffects.poison); ticks++) {
            game.dispatch("tick 1");
        }
        // its blow poisons for 100 ticks; gone, it poisons no more, and the poison ends
        spitter.func_70106_y();
        game.dispatch("tick 80");
        assertTrue(player.func_70644_a(LegendsEffects.poison));
        game.dispatch("tick 30");
        assertFalse(player.func_70644_a(LegendsEffects.poison));
    }

    @Test
    void twoSpittersPushThePlayerAndItsClientsPlaceFollowsAsAKnockbackDoes() {
        give("spawnerSpitter");
        game.dispatch("/gamerule isInvicible true");
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        game.dispatch("key key.hotbar.1");
        // one behind the other: a spitter coming straight at him stops a block off, short of touching him, and may come
        // to rest there after a light push; the one behind, kept off, shoves it on into him
        game.dispatch("use 0 63 12");
        game.dispatch("use 0 63 14");
        // they walk into the player and push it off its place, the client's player as the server's (the client moves it,
        // colliding with its copies of them, and tells the server where it is)
        Entity client = Minecraft.func_71410_x().field_71439_g;
        double apart = 0.0D;
        for (int ticks = 0; ticks < 150; ticks++) {
            game.dispatch("tick 1");
            apart = Math.max(apart, client.func_70032_d(player));
        }
        assertTrue(player.func_70011_f(0.5D, 64.0D, 0.5D) > 0.2D, "pushed " + player.func_70011_f(0.5D, 64.0D, 0.5D));
        assertTrue(apart < 0.2D, "apart " + apart);
        // the program's knockback (a Shocker's blast, Godzilla's pulse) sends the velocity packet: the client's player is thrown too
        EntitySpitter spitter = (EntitySpitter) player.field_70170_p.field_72996_f.stream().filter(EntitySpitter.class::isInstance).findFirst().get();
        player.field_70170_p.field_72996_f.stream().filter(EntitySpitter.class::isInstance).forEach(e -> ((Entity) e).func_70106_y());
        game.dispatch("/gamerule isInvicible false");
        double x = client.field_70165_t, z = client.field_70161_v;
        DamageHelper.knockback(player, spitter, 1.0D);
        game.dispatch("tick 5");
        assertTrue(client.func_70011_f(x, client.field_70163_u, z) > 1.0D && client.func_70032_d(player) < 0.2D, "thrown " + client.func_70011_f(x, client.field_70163_u, z) + ", apart " + client.func_70032_d(player));
    }
}
