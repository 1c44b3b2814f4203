/*
 * Drives NexusBlockEntity through its public methods. Each test builds its own Nexus at a
 * different position with place. The tests check that the core's tier is read only on tick and
 * that a core wears with each consumeCoreUse. They also cover how a security rune, the owner and a
 * numeric code decide who canUse the Nexus. The extra players in the security test are built in
 * the level directly and never join, so canUse is judged on them by identity and name alone.
 */
package com.ralnonia.legends.blocks.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.utils.NexusRune;
import com.ralnonia.legends.utils.NexusTier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** The Nexus: its core sets the tier and wears with each craft; a security rune locks it to its owner or a code. */
class NexusBlockEntityTest {
    /**
     * Set once before the tests and used as the owner in every test.
     */
    private static ServerPlayer player;

    @BeforeAll
    static void start() throws Exception {
        player = StartedProgram.player();
    }

    /**
     * Builds a Nexus block entity from the Nexus block's state, with no block set in the world.
     * m_142339_ ties it to the player's level, so each call gives a fresh Nexus that tick can run
     * on.
     */
    private static NexusBlockEntity place(BlockPos pos) {
        NexusBlockEntity nexus = new NexusBlockEntity(pos, LegendsBlocks.NEXUS.get().m_49966_());
        nexus.m_142339_(player.m_9236_());
        return nexus;
    }

    @Test
    void theCoreSetsTheTierAndIsUsedUp() {
        Level level = player.m_9236_();
        NexusBlockEntity nexus = place(new BlockPos(0, 64, 0));
        // A rune stack is not taken as a core.
        assertFalse(nexus.insertCore(NexusRune.SECURITY.createStack(), player));
        assertTrue(nexus.insertCore(new ItemStack(LegendsItems.NEXUS_CORE_BASIC.get()), player));
        // A second core is refused while one is installed, whatever its kind.
        assertFalse(nexus.insertCore(new ItemStack(LegendsItems.NEXUS_CORE_ADVANCED.get()), player), "one core at a time");
        // The owner is whoever inserted the core; the console's player is named Player.
        assertEquals("Player", nexus.getOwnerName());
        // The tier only reads BASIC after a tick, so the tick must come before the check.
        nexus.tick(level, nexus.m_58899_(), nexus.m_58900_());
        assertEquals(NexusTier.BASIC, nexus.getTier());
        assertEquals(2, nexus.getActiveRuneCount());

        // a basic core lasts four crafts
        for (int use = 0; use < 4; use++) {
            assertTrue(nexus.consumeCoreUse());
        }
        assertTrue(nexus.getInstalledCore().m_41619_());
        // After four uses the core stack is empty and a fifth use is refused. Only the next tick
        // drops the tier to NOT_POWERED.
        assertFalse(nexus.consumeCoreUse());
        nexus.tick(level, nexus.m_58899_(), nexus.m_58900_());
        assertEquals(NexusTier.NOT_POWERED, nexus.getTier());

        NexusBlockEntity admin = place(new BlockPos(4, 64, 0));
        admin.insertCore(new ItemStack(LegendsItems.NEXUS_CORE_ADMIN.get()), player);
        // Five uses, one more than a basic core allows.
        for (int use = 0; use < 5; use++) {
            assertTrue(admin.consumeCoreUse());
        }
        assertFalse(admin.getInstalledCore().m_41619_(), "an admin core never wears");
    }

    @Test
    void aSecurityRuneLetsInOnlyTheOwnerOrTheCode() {
        Level level = player.m_9236_();
        // Stranger and Visitor are separate players with different names. Each one's failed
        // guesses are counted apart from the other's.
        ServerPlayer stranger = new ServerPlayer(new EntityType<ServerPlayer>(ServerPlayer::new), level, "Stranger");
        ServerPlayer visitor = new ServerPlayer(new EntityType<ServerPlayer>(ServerPlayer::new), level, "Visitor");
        NexusBlockEntity nexus = place(new BlockPos(8, 64, 0));
        nexus.insertCore(new ItemStack(LegendsItems.NEXUS_CORE_BASIC.get()), player);
        // The tick powers the Nexus before the rune goes in.
        nexus.tick(level, nexus.m_58899_(), nexus.m_58900_());
        assertTrue(nexus.insertRune(NexusRune.SECURITY.createStack(), player));
        assertFalse(nexus.insertRune(NexusRune.SECURITY.createStack(), player), "one rune of a kind");
        assertTrue(nexus.hasActiveSecurity());
        assertTrue(nexus.canUse(player));
        assertFalse(nexus.canUse(stranger));

        assertFalse(nexus.configureSecurity(stranger, true, "1234"), "only the owner sets a code");
        // A code with a letter in it is refused, even from the owner.
        assertFalse(nexus.configureSecurity(player, true, "12a4"));
        assertTrue(nexus.configureSecurity(player, true, "1234"));
        assertTrue(nexus.isCodeLocked());
        assertTrue(nexus.canUse(player), "the owner setting the code keeps access");

        assertFalse(nexus.unlockWithCode(stranger, "0000"));
        // The right code fails straight after a wrong one from the same player.
        assertFalse(nexus.unlockWithCode(stranger, "1234"), "a wrong guess makes the next one wait");
        assertFalse(nexus.canUse(stranger));
        // Visitor has made no failed guess, so the right code lets it in and canUse then holds.
        assertTrue(nexus.unlockWithCode(visitor, "1234"));
        assertTrue(nexus.canUse(visitor));
    }

    @Test
    void anIntruderIsPushedAwayFromTheNexus() {
        // the nexus two blocks west of the player: he goes east
        NexusBlockEntity nexus = place(new BlockPos((int) Math.floor(player.m_20185_()) - 2, 64, (int) Math.floor(player.m_20189_())));
        // The motion is reset first, so a positive x afterwards can only come from punishIntruder.
        player.m_20256_(Vec3.f_82478_);
        nexus.punishIntruder(player);
        assertTrue(player.m_20184_().f_82479_ > 0, "pushed " + player.m_20184_());
    }
}
