/*
 * Builds damage sources through the LegendsDamageSource factories, with the started player as
 * attacker and new server players as targets. The tests check three things: the damage type picked
 * from the two trailing flags, the Grounded ability a nonzero duration adds to the target, and
 * whether a blow counts as blocked. The blocked case depends on which side of the defender the
 * attacker stands on.
 */
package com.ralnonia.legends.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

/** Which damage type an attack gets, what it does to the target and when it is blocked. */
class LegendsDamageSourceTest {
    private static ServerPlayer player;

    @BeforeAll
    static void start() throws Exception {
        player = StartedProgram.player();
    }

    @Test
    void projectilesWinOverAreaAndADurationGroundsTheTarget() {
        ServerPlayer target = new ServerPlayer(new EntityType<ServerPlayer>(ServerPlayer::new), player.m_9236_());
        // Both trailing flags true give the projectile type, so the projectile flag wins over the
        // area flag. The second flag alone gives the area type, and neither flag gives the plain
        // type.
        DamageSource both = LegendsDamageSource.piercing(player.m_9236_(), target, player, 0, true, true);
        assertTrue(both.m_276093_(LegendsDamageTypes.PIERCING_PROJECTILE));
        assertTrue(LegendsDamageSource.slashing(player.m_9236_(), target, player, 0, false, true).m_276093_(LegendsDamageTypes.SLASHING_AOE));
        assertTrue(LegendsDamageSource.shock(player.m_9236_(), target, player, 0, false, false).m_276093_(LegendsDamageTypes.SHOCK));
        // A bullet with the projectile flag still counts as piercing.
        assertTrue(LegendsDamageSource.isPiercing(LegendsDamageSource.bullet(player.m_9236_(), target, player, 0, true, false)));
        assertFalse(EntityHelper.hasAbility(target, LegendsAbilities.GROUNDED.get()));

        // A duration of 40 grounds the target, with 40 ticks of the effect left. The zero
        // durations above leave the target ungrounded.
        LegendsDamageSource.bludgeoning(player.m_9236_(), target, player, 40, false, false);
        assertTrue(EntityHelper.hasAbility(target, LegendsAbilities.GROUNDED.get()));
        assertEquals(40, target.m_21124_(LegendsAbilities.GROUNDED.get()).m_19557_());
    }

    @Test
    void onlyABlowFromTheSideFacedIsBlocked() {
        ServerPlayer defender = new ServerPlayer(new EntityType<ServerPlayer>(ServerPlayer::new), player.m_9236_());
        defender.m_6034_(0.0D, 64.0D, 0.0D);
        Vec3 facing = defender.m_20252_(1.0F);
        // The attacker stands 3 blocks ahead along the defender's horizontal look direction, so
        // the blow comes from the faced side and is blocked.
        player.m_6034_(facing.f_82479_ * 3.0D, 64.0D, facing.f_82481_ * 3.0D);
        assertTrue(LegendsDamageSource.isBlocked(defender, LegendsDamageSource.cosmic(player.m_9236_(), defender, player, 0, false, false)));
        // The mirrored spot behind the defender gives a blow that is not blocked.
        player.m_6034_(-facing.f_82479_ * 3.0D, 64.0D, -facing.f_82481_ * 3.0D);
        assertFalse(LegendsDamageSource.isBlocked(defender, LegendsDamageSource.cosmic(player.m_9236_(), defender, player, 0, false, false)));
        // Acid is built from the level alone, so it has no attacker position to compare, and it is
        // not blocked.
        assertFalse(LegendsDamageSource.isBlocked(defender, LegendsDamageSource.acid(player.m_9236_())), "a source without a position");
    }
}
