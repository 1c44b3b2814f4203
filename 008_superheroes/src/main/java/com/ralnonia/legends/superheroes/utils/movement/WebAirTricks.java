/*
 * Starts a web-shooter aerial flip trick for an airborne player on the server. The animation comes
 * from a per-player trick counter and the swing input, or, on a strafing trick entry, from the
 * vertical speed and the distance to the ground below. Two persistent-data keys carry state
 * between calls: the earliest game time for the next trick and the running trick count. A
 * successful trick stores the chosen index on the web swing capability, sets web fling to 70,
 * clears gliding and plays the flip animation.
 */
package com.ralnonia.legends.superheroes.utils.movement;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesAnimationHelper;
import com.ralnonia.legends.superheroes.utils.client.SwingAnimationNames;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;

public final class WebAirTricks
{
    private WebAirTricks() {}

    /**
     * Reads the current swing forward and strafe inputs from the web shooter ability and runs an
     * ordinary trick, not a trick entry.
     */
    public static void tryTrick(Player player)
    {
        tryTrick(player, WebShootersAbility.getSwingForwardInput(player),
                WebShootersAbility.getSwingStrafeInput(player));
    }

    public static void tryTrick(Player player, float swingForward, float swingStrafe)
    {
        tryTrick(player, swingForward, swingStrafe, false);
    }

    /**
     * When trickEntry is true, a strong strafe input replaces the sequence animation with an entry
     * animation chosen from fall speed and height above ground.
     */
    public static void tryTrick(Player player, float swingForward, float swingStrafe,
            boolean trickEntry)
    {
        // Tricks only run server-side while freely airborne with web shooters and no other web movement
        if (!WebShootersAbility.isTrickModifierHeld(player)
                || player.m_9236_().f_46443_
                || !player.m_6084_()
                || player.m_20096_()
                || player.m_5833_()
                || player.m_20159_()
                || player.m_20072_()
                || player.m_21255_()
                || player.m_150110_().f_35935_
                || !EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.WEB_SHOOTERS.get())
                || SpiderWallCrawlingPassive.attached(player)
                || SuperHeroesPlayerHelper.isWebSwinging(player)
                || WebLine.findSwingLine(player) != null
                || WebCeilingPerch.find(player) != null
                || SuperHeroesPlayerHelper.getWebZipState(player)
                != ISuperHeroesPlayer.WebZipState.NONE
                || AnimationHelper.isInAnimation(player))
        {
            return;
        }

        final long now = player.m_9236_().m_46467_();
        // A missing cooldown key reads as 0, so the first trick is not blocked by the cooldown
        // check.
        if (now < player.getPersistentData().m_128454_("legends_superheroes.next_air_trick"))
            return;

        // The counter only advances after a trick is accepted, so each accepted trick moves
        // airTrickIndex to its next step.
        int sequence = player.getPersistentData().m_128451_("legends_superheroes.air_trick_sequence");
        int animationIndex = SwingAnimationNames.airTrickIndex(sequence, swingForward, swingStrafe);
        // Only a strafe magnitude above 0.20 overrides the index. For example, strafe -0.5 picks
        // an entry animation, while strafe 0.1 keeps the sequence one.
        if (trickEntry && Math.abs(swingStrafe) > 0.20F)
        {
            // Casts six blocks straight down and ignores fluids. On a miss the result position is
            // the ray end, so groundDistance never exceeds 6.
            final BlockHitResult result = player.m_9236_().m_45547_(new ClipContext(
                    player.m_20182_(), player.m_20182_().m_82520_(0.D, -6.D, 0.D),
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            final double groundDistance = result.m_82450_().m_82554_(player.m_20182_());
            // Vertical speed is the Y change since the previous tick. For example, Y 63.6 now and
            // 64.0 before gives -0.4.
            final double verticalVelocity = (player.m_9236_().f_46443_
                    ? player.m_20184_().f_82480_ : player.m_20186_() - player.f_19791_);
            animationIndex = com.ralnonia.legends.superheroes.utils.client.SwingAnimationNames
                    .trickEntryIndex(swingStrafe, verticalVelocity, groundDistance);
        }

        player.getPersistentData().m_128405_("legends_superheroes.air_trick_sequence", sequence + 1);
        final LegendsLibraryAnimation animation =
                SuperHeroesAnimations.webAerialAnimation(animationIndex);

        // Cooldown lasts the length of the animation plus a few ticks
        player.getPersistentData().m_128356_("legends_superheroes.next_air_trick",
                now + animation.getMaxFrame() + 6L);
        SuperHeroesPlayerHelper.resetWebGliding(player);
        SuperHeroesPlayerHelper.setWebFling(player, 70);
        // animationIndex is reassigned above, so it cannot be captured by the lambda, and a final
        // copy is needed.
        final int selected = animationIndex;
        // If the capability is absent, no flip index is stored, but the animation call below still
        // runs.
        player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap ->
                cap.setWebFlingFlipAnimation(selected));
        SuperHeroesAnimationHelper.playWebSlingFlipAnimation(player);
    }
}
