package com.ralnonia.legends.superheroes.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteInvaderEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNormalArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.IvoryAxeThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerThrown;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

/**
 * Items used at the console: held down (key key.use on lines in a row) they count down their use (a shield held up blocks),
 * and are let go (a thrown Stormbreaker comes back into the hand); a use with nothing in hand is the empty right-click.
 */
class HeldItemUseTest {

    private static int arrows(ServerPlayer player) {
        return player.m_9236_().m_45976_(HawkeyeNormalArrow.class, player.m_20191_().m_82400_(100.0D)).size();
    }

    @Test
    void aHawkeyeBowShootsWhenLetGoAfterItsDrawAndNotWhenLetGoAtOnce() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // no suit on (no character, as the Joker of another test is): anyone may shoot the bow
        player.m_150109_().f_35975_.replaceAll(worn -> ItemStack.f_41583_);
        StartedProgram.console("/item replace entity @s weapon.mainhand with legends_superheroes:hawkeye_bow\nuse\ntick\n");
        assertEquals(0, arrows(player), "let go at once, the bow has drawn nothing");
        StartedProgram.console("key key.use\n".repeat(8) + "tick\n");
        assertEquals(1, arrows(player));
    }

    @Test
    void stormbreakerLetGoByThorIsThrownAndFliesBackIntoHisHand() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:thor_iwv2_head
                /item replace entity @s armor.chest with legends_superheroes:thor_iwv2_chest
                /item replace entity @s armor.legs with legends_superheroes:thor_iwv2_legs
                /item replace entity @s armor.feet with legends_superheroes:thor_iwv2_feet
                /item replace entity @s weapon.mainhand with legends_superheroes:stormbreaker
                """ + "key key.use\n".repeat(8) + "tick\n");
        assertTrue(player.m_21205_().m_41619_(), "thrown: " + player.m_21205_());
        // it flies on, turns back and, touching the player (his step's playerTouch), is taken into his empty hand
        for (int ticks = 0; ticks < 300 && player.m_21205_().m_41619_(); ticks += 10) {
            StartedProgram.console("tick 10\n");
        }
        assertEquals(SuperHeroesItems.STORMBREAKER.get(), player.m_21205_().m_41720_());
        assertTrue(player.m_9236_().m_45976_(StormbreakerThrown.class, player.m_20191_().m_82400_(128.0D)).isEmpty());
        StartedProgram.console("/item replace entity @s weapon.mainhand with minecraft:air\n");
    }

    @Test
    void aBatarangCaughtWithAFullInventoryDropsBeforeThePlayer() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // no suit on: a character throws it only in a bat gadget suit
        player.m_150109_().f_35975_.replaceAll(worn -> ItemStack.f_41583_);
        StartedProgram.console("/item replace entity @s weapon.mainhand with legends_superheroes:batarang\n" + "key key.use\n".repeat(3) + "tick\n");
        assertTrue(player.m_21205_().m_41619_(), "thrown: " + player.m_21205_());
        player.m_150109_().f_35974_.replaceAll(stack -> new ItemStack(Items.f_42329_, 64));
        try {
            for (int ticks = 0; ticks < 300 && !player.m_9236_().m_45976_(BatarangThrown.class, player.m_20191_().m_82400_(128.0D)).isEmpty(); ticks += 10) {
                StartedProgram.console("tick 10\n");
            }
            List<ItemEntity> dropped = player.m_9236_().m_45976_(ItemEntity.class, player.m_20191_().m_82400_(8.0D));
            assertTrue(dropped.stream().anyMatch(item -> item.m_32055_().m_150930_(SuperHeroesItems.BATARANG.get())), "caught, it drops: " + dropped);
            dropped.forEach(ItemEntity::m_146870_);
        } finally {
            player.m_150109_().f_35974_.replaceAll(stack -> ItemStack.f_41583_);
        }
    }

    @Test
    void aCrescentDartThrownIntoAWallIsTakenBackOnceAsThePlayerWalksUpToIt() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // no suit on: a character other than Moon Knight throws no dart
        player.m_150109_().f_35975_.replaceAll(worn -> ItemStack.f_41583_);
        // a wall two blocks high, six blocks ahead (the player faces south, +Z)
        BlockPos feet = player.m_20183_();
        int x = feet.m_123341_(), y = feet.m_123342_(), z = feet.m_123343_() + 6;
        StartedProgram.console("/item replace entity @s weapon.mainhand with legendsmod:aluminum_block 2\n"
                + "use %d %d %d\nuse %d %d %d\n".formatted(x, y - 1, z, x, y, z)
                + "/item replace entity @s weapon.mainhand with legends_superheroes:crescent_dart\nuse\ntick 30\n"
                + "key key.forward\n".repeat(40));
        assertEquals(1, player.m_150109_().m_18947_(SuperHeroesItems.CRESCENT_DART.get()));
        assertTrue(player.m_9236_().m_45976_(CrescentDartEntity.class, player.m_20191_().m_82400_(16.0D)).isEmpty());
    }

    @Test
    void aDrinkHeldToTheEndOfItsUseIsFinishedIntoItsBottle() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("/item replace entity @s weapon.mainhand with legendsmod:etherean_liquid\n" + "key key.use\n".repeat(41));
        assertTrue(player.m_21205_().m_150930_(Items.f_42590_), "after its 40 ticks: " + player.m_21205_());
    }

    @Test
    void aWidowBatonPutInTheOffHandBesideAnEmptyMainHandIsKept() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("/item replace entity @s weapon.mainhand with minecraft:air\n"
                + "/item replace entity @s weapon.offhand with legends_superheroes:widow_baton\ntick 2\n");
        assertEquals(SuperHeroesItems.WIDOW_BATON.get(), player.m_21206_().m_41720_(), "the baton is gone");
        StartedProgram.console("/item replace entity @s weapon.offhand with minecraft:air\n");
    }

    @Test
    void capsShieldHeldUpFacingAViltrumiteTakesItsBlowAndGainsKineticEnergy() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("""
                tick 60
                /item replace entity @s armor.head with legends_superheroes:captain_america_head
                /item replace entity @s armor.chest with legends_superheroes:captain_america_chest
                /item replace entity @s armor.legs with legends_superheroes:captain_america_legs
                /item replace entity @s armor.feet with legends_superheroes:captain_america_feet
                /item replace entity @s weapon.mainhand with legends_superheroes:viltrumite_spawn_egg
                use 0 -61 2
                /item replace entity @s weapon.mainhand with legends_superheroes:cap_shield
                """ + "key key.use\n".repeat(6));
        assertTrue(player.m_21254_(), "held up for 5 ticks, the shield blocks");
        ViltrumiteInvaderEntity viltrumite = player.m_9236_().m_45976_(ViltrumiteInvaderEntity.class, player.m_20191_().m_82400_(8.0D)).get(0);
        try {
            // its idle stroll may have taken it aside or behind: it stands before the player again, and, set on the player
            // as its ambush sets it, it strikes the shield before it
            viltrumite.m_6021_(0.5D, -60.0D, 2.5D);
            viltrumite.bindToTarget(player);
            float health = player.m_21223_();
            ItemStack shield = player.m_21205_();
            for (int lines = 0; lines < 60 && CapShieldItem.getKinetic(shield) == 0.0F; lines++) {
                StartedProgram.console("key key.use\n");
            }
            assertTrue(CapShieldItem.getKinetic(shield) > 0.0F, "the blocked blow charges the shield");
            assertTrue(player.m_21223_() >= health, "and takes nothing off the player: " + player.m_21223_() + " of " + health);
        } finally {
            viltrumite.m_146870_();
        }
    }

    @Test
    void anEmptyRightClickAsSpiderManMarksHisWebRightClick() throws Exception {
        ServerPlayer player = StartedProgram.player();
        player.m_150109_().f_35974_.replaceAll(stack -> ItemStack.f_41583_);
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:spider_man_head
                /item replace entity @s armor.chest with legends_superheroes:spider_man_chest
                /item replace entity @s armor.legs with legends_superheroes:spider_man_legs
                /item replace entity @s armor.feet with legends_superheroes:spider_man_feet
                """);
        assertEquals(0, SuperHeroesPlayerHelper.getWebRightClick(Minecraft.m_91087_().f_91074_));
        StartedProgram.console("use\n");
        assertTrue(SuperHeroesPlayerHelper.getWebRightClick(Minecraft.m_91087_().f_91074_) > 0, "his web shooters take the empty right-click");
    }

    @Test
    void theJokersRevolverFiresAgainOnceItsCooldownHasCountedDown() throws Exception {
        String said = StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:joker_head
                /item replace entity @s armor.chest with legends_superheroes:joker_chest
                /item replace entity @s armor.legs with legends_superheroes:joker_legs
                /item replace entity @s armor.feet with legends_superheroes:joker_feet
                /item replace entity @s weapon.mainhand with legends_superheroes:revolver
                use
                tick 60
                use
                key key.attack
                tick 20
                use
                key key.attack
                """);
        assertTrue(said.contains("Ammo: Reloading!\nAmmo: 5\nAmmo: 4"), said);
    }

    @Test
    void theDesertEagleAimedFiresOnTheSwingOfTheAttackClick() throws Exception {
        // no character's suit on (another test's may be), as its aim asks; the first use reloads the given gun, and a use
        // during the reload's 35-tick cooldown does nothing on either side, before the gun aims once it is over
        String said = StartedProgram.console("""
                /item replace entity @s armor.head with minecraft:air
                /item replace entity @s armor.chest with minecraft:air
                /item replace entity @s armor.legs with minecraft:air
                /item replace entity @s armor.feet with minecraft:air
                /item replace entity @s weapon.mainhand with legends_superheroes:desert_eagle
                use
                tick 10
                use
                tick 30
                use
                key key.attack
                """);
        assertTrue(said.contains("Aiming...\nAmmo: 10"), said);
        assertEquals(4, said.split("Aiming", -1).length - 1, "the reload's use and the aim, each on both sides: " + said);
    }

    @Test
    void theDesertEagleSwungWithAnEmptyMagazineReloadsWithoutFiring() throws Exception {
        // aimed as above, the ten rounds are fired a swing at a time, the gun's 10-tick cooldown apart; the next swing finds
        // the magazine empty and only reloads
        String said = StartedProgram.console("""
                /item replace entity @s armor.head with minecraft:air
                /item replace entity @s armor.chest with minecraft:air
                /item replace entity @s armor.legs with minecraft:air
                /item replace entity @s armor.feet with minecraft:air
                /item replace entity @s weapon.mainhand with legends_superheroes:desert_eagle
                tick 20
                use
                tick 40
                use
                """ + "key key.attack\ntick 10\n".repeat(11));
        assertTrue(said.contains("Ammo: 2\nAmmo: 1\n"), said);
        assertFalse(said.contains("Ammo: 1\nAmmo: 10"), "no shot comes with the reload: " + said);
    }

    @Test
    void anElectricThrowingBirdLetGoStrikesOnlyTheFirstOfTwoMobsBesideItsPath() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // no suit on: a character throws it only in a bat gadget suit
        player.m_150109_().f_35975_.replaceAll(worn -> ItemStack.f_41583_);
        // two creepers (the game's own mob, which nothing here spawns) four blocks ahead, to either side of its path
        Creeper[] creepers = new Creeper[2];
        for (int i = 0; i < 2; i++) {
            creepers[i] = new Creeper(new EntityType<Creeper>(Creeper::new), player.m_9236_());
            creepers[i].m_6034_(player.m_20185_() - 1.4D + i * 2.8D, player.m_20186_(), player.m_20189_() + 3.5D);
            player.m_9236_().m_7967_(creepers[i]);
        }
        // the bird passing between them strikes the first in range and is gone with it
        StartedProgram.console("/item replace entity @s weapon.mainhand with legends_superheroes:throwing_bird_electric\nuse\ntick 5\n");
        int struck = (creepers[0].m_21223_() < creepers[0].m_21233_() ? 1 : 0) + (creepers[1].m_21223_() < creepers[1].m_21233_() ? 1 : 0);
        for (Creeper creeper : creepers) creeper.m_146870_();
        assertEquals(1, struck);
    }

    @Test
    void anIvoryAxePickedUpWithAFullInventoryDropsBeforeThePlayer() throws Exception {
        ServerPlayer player = StartedProgram.player();
        Vec3 start = player.m_20182_();
        // no suit on, away from what other cases left; looking down a little, it sticks in the grass a few blocks ahead
        player.m_150109_().f_35975_.replaceAll(worn -> ItemStack.f_41583_);
        player.m_6034_(-30.5D, -60.0D, -30.5D);
        player.m_146926_(20.0F);
        StartedProgram.console("/item replace entity @s weapon.mainhand with legends_superheroes:ivory_axe\n" + "key key.use\n".repeat(3) + "tick 25\n");
        IvoryAxeThrown axe = player.m_9236_().m_45976_(IvoryAxeThrown.class, player.m_20191_().m_82400_(64.0D)).get(0);
        player.m_150109_().f_35974_.replaceAll(stack -> new ItemStack(Items.f_42329_, 64));
        try {
            player.m_6034_(axe.m_20185_(), axe.m_20186_(), axe.m_20189_());
            StartedProgram.console("tick\n");
            List<ItemEntity> dropped = player.m_9236_().m_45976_(ItemEntity.class, player.m_20191_().m_82400_(8.0D));
            assertTrue(dropped.stream().anyMatch(item -> item.m_32055_().m_150930_(SuperHeroesItems.IVORY_AXE.get())), "picked up, it drops: " + dropped);
            dropped.forEach(ItemEntity::m_146870_);
        } finally {
            player.m_150109_().f_35974_.replaceAll(stack -> ItemStack.f_41583_);
            player.m_146926_(0.0F);
            player.m_6034_(start.f_82479_, start.f_82480_, start.f_82481_);
        }
    }
}
