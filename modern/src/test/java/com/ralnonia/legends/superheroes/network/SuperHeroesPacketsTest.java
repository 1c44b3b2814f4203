/*
 * Drives the add-on's network channel in both directions inside the started program. Packets sent
 * toward the server are handled for StartedProgram's player, and what the server sends back is
 * checked on Minecraft's client player, its capability data or its open screen. Each test prepares
 * the server player with effects, a held item or capability values, then sends a packet or
 * triggers one and reads the result on the other side. Most assertions follow a send directly,
 * with no console tick between them.
 */
package com.ralnonia.legends.superheroes.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.systems.misc.HulkPunchAnimations;
import com.ralnonia.legends.superheroes.client.gui.screen.StarkMonitorsScreen;
import com.ralnonia.legends.superheroes.client.gui.screen.TruncheonModeScreen;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.GrapplingHook;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinClear;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinPhase;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinReverse;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSelectTruncheonMode;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.HulkCombat;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/** The add-on's packets, through its channel between the client and the server of the started program. */
class SuperHeroesPacketsTest {

    @Test
    void theTruncheonScreenOpensOnTheClientAndItsChoiceReachesTheServer() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // The mode effect, with a long duration, and the truncheon in the main hand come first;
        // activating the ability then opens the mode screen on the client.
        player.m_7292_(new MobEffectInstance(SuperHeroesAbilities.MK_TRUNCHEON_MODE.get(), 100000));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SuperHeroesItems.TRUNCHEON.get()));
        SuperHeroesAbilities.MK_TRUNCHEON_MODE.get().onActivate(player, new HashMap<>());
        assertInstanceOf(TruncheonModeScreen.class, Minecraft.m_91087_().f_91080_);

        // Mode 5 and mode -1 are both outside the known modes, so the held truncheon stays as it
        // is.
        SuperHeroesNetworkManager.sendToServer(new ServerPacketSelectTruncheonMode(5));
        SuperHeroesNetworkManager.sendToServer(new ServerPacketSelectTruncheonMode(-1));
        assertSame(SuperHeroesItems.TRUNCHEON.get(), player.m_21205_().m_41720_(), "an unknown mode is ignored");
        // Mode 4 replaces the held truncheon with the grapple.
        SuperHeroesNetworkManager.sendToServer(new ServerPacketSelectTruncheonMode(4));
        assertSame(SuperHeroesItems.TRUNCHEON_GRAPPLE.get(), player.m_21205_().m_41720_());
        // Mode 3, sent right after the switch, is refused, and the grapple stays.
        SuperHeroesNetworkManager.sendToServer(new ServerPacketSelectTruncheonMode(3));
        assertSame(SuperHeroesItems.TRUNCHEON_GRAPPLE.get(), player.m_21205_().m_41720_(), "on cooldown the choice is ignored");
    }

    @Test
    void starkMonitorsPoweredByARedstoneBlockSetBesideThemOpenTheirScreenOnTheClient() throws Exception {
        // The monitors are placed and used once without power, which must print the power message;
        // then a redstone block is set beside them at z 7 and a second use opens the screen.
        String said = StartedProgram.console("""
                /give @s legends_superheroes:stark_monitors
                use 6 -61 6
                use 6 -60 6
                /give @s minecraft:redstone_block
                use 6 -61 7
                use 6 -60 6
                """);
        // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // counts the messages: one message gives two pieces.
        assertEquals(1, said.split("stark_monitors.power_required", -1).length - 1, said);
        assertInstanceOf(StarkMonitorsScreen.class, Minecraft.m_91087_().f_91080_);
        // Closes the screen so the client has nothing open afterwards.
        Minecraft.m_91087_().m_91152_(null);
    }

    @Test
    void playerDataReachesTheClientAndOlderSavesLoadOnTheCurrentScale() throws Exception {
        ISuperHeroesPlayer server = SuperHeroesPlayer.getCap(StartedProgram.player());
        // 640 is above 100, a value that only fits the 0..1000 scale.
        server.setWillpower(640);
        server.setWebShootersState(true);
        server.setTasmWebShootersState(true);
        // Sends the server's values to the client, where the next lines read them.
        server.sync();
        ISuperHeroesPlayer client = SuperHeroesPlayer.getCap(Minecraft.m_91087_().f_91074_);
        assertEquals(640, client.getWillpower());
        // Both the base and the TASM shooters were set on, so the client reports the TASM ones as
        // worn.
        assertTrue(client.isWearingTasmWebShooters());

        // The server's saved data is edited and loaded into the client capability to play
        // different saves.
        CompoundTag saved = server.serializeNBT();
        saved.m_128405_("Willpower", 50);
        // The base shooters flag is cleared while the TASM flag stays as saved; the load must
        // still report no TASM shooters.
        saved.m_128379_("IsWearingWebShooters", false);
        client.deserializeNBT(saved);
        assertEquals(50, client.getWillpower(), "a current save keeps its value");
        assertFalse(client.isWearingTasmWebShooters(), "no TASM shooters without the base ones");
        // Without the WillpowerScale key the save counts as one on the 0..100 scale, so 50 is
        // multiplied by ten to give 500.
        saved.m_128473_("WillpowerScale");
        client.deserializeNBT(saved);
        assertEquals(500, client.getWillpower(), "a 0..100 save is scaled to 0..1000");
    }

    @Test
    void aGrapplingGunUsedAtTheConsoleFiresAHookThatTheClientSeesAndSendsItsInputFor() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // Four titanium blocks are stacked at x 0, z 6, from y 0 to 3; then the gun is used, and
        // three ticks pass before the hook is looked for.
        String said = StartedProgram.console("""
                /item replace entity @s weapon.mainhand with legendsmod:titanium_block 4
                use 0 0 6
                use 0 1 6
                use 0 2 6
                use 0 3 6
                /item replace entity @s weapon.mainhand with legends_superheroes:grappling_gun
                use
                tick 3
                """);
        // A failed tick would show up in the console text, which is also the failure message.
        assertFalse(said.contains("A game tick failed"), said);
        GrapplingHook hook = GrapplingHook.find(player);
        assertNotNull(hook, "the hook fires when the gun is let go");
        // The same lookup done on the client player must find the hook in the client's level.
        GrapplingHook seen = GrapplingHook.find(Minecraft.m_91087_().f_91074_);
        assertNotNull(seen, "the client's level holds the hook, so its input goes to the server");
        // Equal entity ids show that the client's hook is the server's one.
        assertEquals(hook.m_19879_(), seen.m_19879_());
    }

    @Test
    void aHulksPunchRequestReachesTheServerAndItsVisualComesBackToTheClient() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // The rage effect, the hulked-out flag and an empty main hand are set before the punch
        // request is sent.
        player.m_7292_(new MobEffectInstance(SuperHeroesAbilities.GAMMA_RAGE.get(), 100000));
        SuperHeroesPlayerHelper.setHulkedOut(player, true);
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        SuperHeroesNetworkManager.sendToServer(new HulkCombat.PunchRequest());
        // The client's punch animation name must begin with swing_updated_, which is the visual
        // sent back by the server.
        assertTrue(HulkPunchAnimations.interaction(Minecraft.m_91087_().f_91074_).getAnimation().startsWith("swing_updated_"));
    }

    @Test
    void theScorpionToxinsReversePacketTurnsTheVictimsForwardWalkBackward() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // The phase packet goes first with 3, then the reverse packet turns reversal on with 20.
        SuperHeroesNetworkManager.sendToPlayer(new ClientPacketScorpionToxinPhase(player.m_19879_(), 3), player);
        SuperHeroesNetworkManager.sendToPlayer(new ClientPacketScorpionToxinReverse(player.m_19879_(), true, 20), player);
        try {
            Vec3 from = player.m_20182_();
            // Five forward key presses are sent in one console call.
            String chat = StartedProgram.console("key key.forward\n".repeat(5));
            // The displacement is projected on the facing vector built from 0 and the player's
            // yaw; a value under -0.5 means a net move of more than half a block backward.
            assertTrue(player.m_20182_().m_82546_(from).m_82526_(Vec3.m_82498_(0.0F, player.m_146908_())) < -0.5D, chat);
        } finally {
            // In finally, so the toxin is cleared even when the assertion fails and the next
            // test's player walks normally.
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketScorpionToxinClear(player.m_19879_()), player);
        }
    }
}
