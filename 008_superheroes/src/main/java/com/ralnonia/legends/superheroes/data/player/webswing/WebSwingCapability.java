/*
 * Holds one player's web-swinging state and advances it once per tick in updateTicks. The state
 * covers the fling countdown, glide mode and amount, right-click hold counters, animation indices,
 * crawl face and tether line, dive roll, held air trick and a stack of WebLine entities. Most
 * setters call syncToAll only when the value actually changes, and each sync sends the whole
 * serializeNBT tag, which deserializeNBT reads back. updateTicks branches on f_46443_: the branch
 * with m_7578_() writes carry and dive velocity, and the other branch starts animations, drives
 * dive roll and air tricks, and rebuilds the line stack. Glide, dive entry and fling interlock,
 * because setWebGlidingMode(false) clears the dive entry and glide amount, and landing while
 * gliding ends the glide.
 */
package com.ralnonia.legends.superheroes.data.player.webswing;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncWebSwing;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SwingAnimationNames;
import com.ralnonia.legends.superheroes.utils.movement.DiveRoll;
import com.ralnonia.legends.superheroes.utils.movement.WebAirTricks;
import com.ralnonia.legends.superheroes.utils.movement.WebSwingMotion;
import com.ralnonia.legends.superheroes.utils.movement.WebSwingSafety;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.Stack;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

import org.joml.Vector3d;

public class WebSwingCapability implements IWebSwing {

    protected final Player player;

    /**
     * Fling countdown in ticks. updateTicks lowers it by one while it is positive or while
     * gliding. A value above 24 when swinging stops triggers release momentum, and rising to
     * exactly 20 starts the release carry.
     */
    private int webFling;
    /**
     * Right-click countdown; setWebRightClickTicks only raises it, and webRightClickHoldTicks
     * counts up to 40 while it runs.
     */
    private int webRightClick;
    private int webRightClickHoldTicks;
    private int webSwingAnimationIndex;
    private int webFlingFlipAnimationIndex = 0;
    /**
     * Set to 40 on glide entry and 0 on exit. updateTicks subtracts one and then clamps it to
     * 0..20, so it reads 20 after the first tick and then falls to 0.
     */
    private float enterWebGlidingTicks = 0f;
    /**
     * Current glide amount in 0..1; glidingWebAmountO keeps the previous tick's value for
     * getWebGlidingAmount.
     */
    private float glidingWebAmount;
    private float glidingWebAmountO;
    private boolean webSwinging;
    private boolean glidingWebMode = false;

    /**
     * Last tick's swing flag and fling value, kept only in the client branch to detect a swing
     * release and a fling rising to 20.
     */
    private boolean wasWebSwingingLastTick;
    private final WebSwingMotion.ReleaseCarry releaseCarry = new WebSwingMotion.ReleaseCarry();
    private int previousWebFling;
    /**
     * Bumped by each beginTraversalLaunch and synced; the client compares it with
     * seenTraversalLaunch to notice a new launch.
     */
    private int traversalLaunchSequence;
    private int seenTraversalLaunch;
    /**
     * Window of up to 6 ticks in which the release carry starts as soon as the player is off
     * m_20096_() and not swinging.
     */
    private int pendingTraversalCarry;
    /**
     * While positive, m_20096_() does not clear the fling, so a launch from the ground survives
     * its first few ticks.
     */
    private int traversalLaunchGrace;
    // Whether the spider dive entry animation has been played for the current glide, and when it ends.
    private boolean diveEntryPlayed;
    private long diveEntryEnds;

    private int heldAirTrick;  // synced trick index currently driving the aerial pose

    private final DiveRoll diveRoll = new DiveRoll();
    /**
     * NaN makes the position comparison false on the first tick, so falling then depends only on
     * vertical velocity.
     */
    private double previousDiveY = Double.NaN;
    private int recoveryStrafeTicks;  // consecutive ticks with the same held direction
    /**
     * Direction seen last tick; recoveryStrafeTicks grows only while this exact float value
     * repeats.
     */
    private float recoveryStrafe;

    // Web lines.
    private Stack<WebLine> webLines = new Stack<>();

    private double legSwingAmount = 0.0;
    private double legSwingAmountO = 0.0;

    public WebSwingCapability(Player player) {
        this.player = player;
    }

    /**
     * Returns null when the entity has no WebSwingProvider capability.
     */
    @Nullable
    public static IWebSwing getCap(Entity entity) {
        return entity.getCapability(WebSwingProvider.CAPABILITY).orElse(null);
    }

    // ------------------------------------------------------------------
    // LOGIC

    @Override
    public boolean isWebSwinging() {
        return webSwinging;
    }

    @Override
    public void setWebSwinging(boolean webSwinging) {
        this.webSwinging = webSwinging;
    }

    @Override
    public int getWebFlingTicks() {
        return webFling;
    }

    @Override
    public void setWebFling(int ticks) {
        // A new positive value is accepted only when no fling is running, so a running fling can
        // be cleared but not overwritten. Example: webFling 10, setWebFling(30) is ignored, while
        // setWebFling(0) clears and syncs. A negative value is stored here and reset to 0 by
        // updateTicks.
        if (webFling == ticks) return;
        if (ticks <= 0 || webFling == 0) {
            webFling = ticks;
            syncToAll();
        }
    }

    @Override
    public void beginTraversalLaunch(int ticks) {
        WebSwingSafety.beginTraversal(player);
        webFling = Math.max(0, ticks);
        traversalLaunchSequence++;
        traversalLaunchGrace = 6;
        syncToAll();
    }

    @Override
    public int getWebRightClickTicks() {
        return webRightClick;
    }

    @Override
    public void setWebRightClickTicks(int ticks) {
        // Zero or negative resets both the countdown and the hold counter at once.
        if (ticks <= 0) {
            webRightClick = 0;
            webRightClickHoldTicks = 0;
            return;
        }
        // Takes the larger value, so a shorter request never cuts a running countdown short.
        webRightClick = Math.max(webRightClick, ticks);
    }

    @Override
    public int getWebRightClickHoldTicks() {
        return webRightClickHoldTicks;
    }

    @Override
    public float getWebGlidingAmount(float partialTicks) {
        return Mth.m_14179_(partialTicks, this.glidingWebAmountO, this.glidingWebAmount);
    }

    @Override
    public void setWebGlidingAmount(float amount) {
        // Writing both the current and previous values removes any partial-tick step, so the
        // amount jumps at once; no sync is sent.
        if (this.glidingWebAmount != amount) {
            this.glidingWebAmount = amount;
            this.glidingWebAmountO = amount;
        }
    }

    @Override
    public boolean isInWebGlidingMode() {
        return glidingWebMode;
    }

    @Override
    public void setWebGlidingMode(boolean glidingWebMode) {
        // Runs even when the mode is already off, so every false call clears the dive entry and
        // the next glide plays it again.
        if (!glidingWebMode) {
            diveEntryPlayed = false;
            diveEntryEnds = 0L;
        }

        if (this.glidingWebMode != glidingWebMode) {
            if (glidingWebMode) {
                // 40 is clamped to 20 after the first updateTicks.
                setStartingWebGlidingTicks(40.0F);
            } else {
                setStartingWebGlidingTicks(0);
            }
            this.glidingWebMode = glidingWebMode;

            if (!glidingWebMode) {
                // Leaving the glide adds LegendsAbilities.FALL_DAMAGE_IMMUNITY with arguments 100
                // and 1.
                LegendsAbilities.addEffect(this.player, (MobEffect) LegendsAbilities.FALL_DAMAGE_IMMUNITY.get(), 100, 1);
            }
            syncToAll();
        }
        // Zeroes the glide amount on every false call, including when the mode did not change.
        if(!glidingWebMode){
            setWebGlidingAmount(0);
        }
    }

    @Override
    public void updateWebGlideAmount() {
        // Steps 0.1 per tick, so it goes from 0 to 1 in 10 ticks while attack time is 0, and falls
        // back the same way otherwise.
        this.glidingWebAmountO = glidingWebAmount;
        if (PlayerHelper.getAttackTime(player) == 0f) {
            this.glidingWebAmount = Math.min(1f, glidingWebAmount + 0.1f);
        } else {
            this.glidingWebAmount = Math.max(0f, glidingWebAmount - 0.1f);
        }
    }

    @Override
    public float getStartingWebGlidingTicks() {
        return enterWebGlidingTicks;
    }

    @Override
    public void setStartingWebGlidingTicks(float ticks) {
        if (this.enterWebGlidingTicks != ticks) {
            enterWebGlidingTicks = ticks;
            syncToAll();
        }
    }

    @Override
    public Stack<WebLine> getWebLines() {
        return webLines;
    }

    @Override
    public void addWebLine(WebLine webLine) {
        // contains compares with equals, so a line already in the stack is neither added again nor
        // synced.
        if (webLines.contains(webLine)) return;
        webLines.add(webLine);
        syncToAll();
    }

    @Override
    public void removeWebLine(WebLine webLine) {
        // Syncs only when the line was actually in the stack.
        if (webLines.remove(webLine)) {
            syncToAll();
        }
    }

    @Override
    public void clearWebLinesCache() {
        if (webLines.isEmpty()) return;
        webLines.clear();
        syncToAll();
    }

    @Override
    public WebLine getLatestWebLine() {
        // Stack.peek throws on an empty stack, so the guard returns null instead.
        return !webLines.isEmpty() ? webLines.peek() : null;
    }

    @Override
    public int getWebSwingAnimationIndex() {
        return webSwingAnimationIndex;
    }

    @Override
    public void setWebSwingAnimation(int index) {
        if (webSwingAnimationIndex != index) {
            webSwingAnimationIndex = index;
            syncToAll();
        }
    }

    @Override
    public int getWebFlingFlipAnimationIndex() {
        return webFlingFlipAnimationIndex;
    }

    @Override
    public void setWebFlingFlipAnimation(int index) {
        if (webFlingFlipAnimationIndex != index) {
            webFlingFlipAnimationIndex = index;
            syncToAll();
        }
    }

    /**
     * Defaults to -1, and deserializeNBT also restores -1 when the key is absent.
     */
    private int tetherCrawlLineId = -1;

    @Override
    public int getTetherCrawlLineId() {
        return tetherCrawlLineId;
    }

    @Override
    public void setTetherCrawlLineId(int id) {
        if (tetherCrawlLineId != id) {
            tetherCrawlLineId = id;
            syncToAll();
        }
    }

    private int spiderCrawlFace = -1;

    @Override
    public int getSpiderCrawlFace() {
        return spiderCrawlFace;
    }

    @Override
    public void setSpiderCrawlFace(int face) {
        if (spiderCrawlFace != face) {
            spiderCrawlFace = face;
            syncToAll();
        }
    }

    @Override
    public int getHeldAirTrick() {
        return heldAirTrick;
    }

    @Override
    public float getDiveRoll(float partialTick) {
        // Passes the level's m_46467_() time and partialTick to DiveRoll.degrees.
        return diveRoll.degrees(player.m_9236_().m_46467_(), partialTick);
    }

    @Override
    public boolean isDivePoseReady() {
        // True only while gliding, after the entry animation was chosen and once level time has
        // reached the end tick recorded for it.
        return glidingWebMode && diveEntryPlayed && player.m_9236_().m_46467_() >= diveEntryEnds;
    }

    @Override
    public void updateTicks() {
        // Descending: either the position dropped since last tick or the vertical velocity points down.
        boolean falling = player.m_20186_() < previousDiveY - 0.001 || player.m_20184_().f_82480_ < -0.08;
        previousDiveY = player.m_20186_();

        // Release momentum is applied only on the owning client.
        if (player.m_9236_().f_46443_ && player.m_7578_()) {
            // Release momentum is applied when swinging stopped this tick with a fling above 24
            // while off m_20096_(). Otherwise the carry alone starts when the fling rose to
            // exactly 20, for example from 0 last tick.
            if (wasWebSwingingLastTick && !webSwinging && webFling > 24
                    && !player.m_20096_()) {
                WebLine.applyReleaseMomentum(player);
                releaseCarry.start();
            } else if (webFling == 20 && previousWebFling < 20
                    && !player.m_20096_()) {
                releaseCarry.start();
            }
            // A new sequence value from a sync opens a 6-tick window for the traversal carry.
            if (seenTraversalLaunch != traversalLaunchSequence) {
                seenTraversalLaunch = traversalLaunchSequence;
                pendingTraversalCarry = 6;
            }
            // Counts the window down, starts the carry once the player is off m_20096_() and not
            // swinging, and then closes the window.
            if (pendingTraversalCarry > 0) {
                pendingTraversalCarry--;
                if (!player.m_20096_() && !webSwinging) {
                    releaseCarry.start();
                    pendingTraversalCarry = 0;
                }
            }
            // Carry the release velocity; it is blocked when the player takes other control or is still tethered.
            if (releaseCarry.isActive()) {
                // attached is true when any live WebLine shot by this player in the box
                // m_20191_().m_82400_(84.0) is an active swing line or a ceiling perch.
                boolean attached = !player.m_9236_().m_6443_(WebLine.class,
                        player.m_20191_().m_82400_(84.0),
                        l -> !l.m_213877_() && l.shootingEntity == player && (l.isActiveSwingLine() || l.isCeilingPerch())).isEmpty();
                Vec3 v = player.m_20184_();
                // Gliding, m_20096_(), f_19862_, zipping, wall crawling and the other listed
                // states form the blocked flag for the carry. The velocity returned by
                // releaseCarry.tick replaces the current one.
                Vector3d d = releaseCarry.tick(v.f_82479_, v.f_82480_, v.f_82481_,
                        PlayerHelper.isGliding(player) || player.m_20096_() || player.f_19862_
                                || SuperHeroesPlayerHelper.getWebZipState(player) != ISuperHeroesPlayer.WebZipState.NONE
                                || SpiderWallCrawlingPassive.attached(player)
                                || player.m_20072_() || player.m_21255_() || player.m_150110_().f_35935_
                                || !player.m_6084_(), attached);
                player.m_20334_(d.x, d.y, d.z);
            }
            // Stored at the end of the client branch so the next tick compares against this tick's
            // values.
            this.wasWebSwingingLastTick = webSwinging;
            this.previousWebFling = webFling;
        }

        // Countdown runs only while a fling is active or the player is gliding.
        if (webFling > 0 || isInWebGlidingMode()) {
            // Grounded (outside the traversal grace) or swinging: nothing to fling, clear it.
            if ((player.m_20096_() && traversalLaunchGrace <= 0) || isWebSwinging()) {
                // The glide is switched off only when swinging; the grounded case just zeroes the
                // fling.
                webFling = 0;
                if (isWebSwinging()) setWebGlidingMode(false);
            } else {
                String currentAnimation = AnimationHelper.getActiveAnimation(player);
                boolean edgeLeap = currentAnimation.equals(SuperHeroesAnimations.WALLRUN_EDGE_LEAP.getName());
                // The end of the edge leap may hand over to the glide.
                boolean edgeLeapTransition = edgeLeap
                        && AnimationHelper.getMaxTick(player) - AnimationHelper.getAnimationTick(player) <= 7.0F;
                // During an edge leap or perch zip launch, the glide is allowed only in the edge
                // leap's last 7 ticks.
                boolean authoredTraversal = edgeLeap
                        || currentAnimation.equals(SuperHeroesAnimations.PERCH_ZIP_LAUNCH.getName());
                // WebSwingMotion.wantsGlide decides from the fling, m_146909_(), current glide
                // mode, m_20096_() and swinging; the rest only vetoes.
                boolean glide = !PlayerHelper.isGliding(player)
                        && WebSwingMotion.wantsGlide(webFling, player.m_146909_(), isInWebGlidingMode(), player.m_20096_(), isWebSwinging())
                        && !player.m_20072_() && !player.m_21255_()
                        && !player.m_150110_().f_35935_ && player.m_6084_()
                        // Real zip/perch attachment owns all movement.
                        && SuperHeroesPlayerHelper.getWebZipState(player) == ISuperHeroesPlayer.WebZipState.NONE
                        && (!authoredTraversal || edgeLeapTransition);
                // Called every tick. It syncs only on a change, but a false result also zeroes the
                // glide amount and dive entry each time.
                setWebGlidingMode(glide);

                if (glide) {
                    // The dive entry animation plays once per glide, started on the server.
                    if (!player.m_9236_().f_46443_ && !diveEntryPlayed) {
                        // Adopt a spider dive that is already playing instead of restarting it.
                        boolean authoredDive = AnimationHelper.getActiveAnimation(player).equals(SuperHeroesAnimations.SPIDER_DIVE.getName())
                                && AnimationHelper.isInAnimation(player);
                        // Plays when adopting a running dive, or when falling with no animation
                        // active; otherwise it is retried next tick.
                        if (authoredDive || (falling && !AnimationHelper.isInAnimation(player))) {
                            if (!authoredDive) AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_DIVE);
                            diveEntryPlayed = true;
                            // An adopted dive contributes only its remaining frames.
                            float remaining = Math.max(0f, SuperHeroesAnimations.SPIDER_DIVE.getMaxFrame()
                                    - (authoredDive ? AnimationHelper.getAnimationTick(player) : 0f));
                            diveEntryEnds = player.m_9236_().m_46467_() + (long) Math.ceil(remaining);
                            syncToAll();
                        }
                    }

                    // The glide amount only ramps once the dive entry has been chosen.
                    if (diveEntryPlayed) updateWebGlideAmount();

                    // Dive motion is written on the owning client, skipped when touching a wall or zipping.
                    if (player.m_9236_().f_46443_ && player.m_7578_()
                            && !player.m_20096_() && !player.f_19862_
                            && !SpiderWallCrawlingPassive.attached(player)
                            && SuperHeroesPlayerHelper.getWebZipState(player) == ISuperHeroesPlayer.WebZipState.NONE) {
                        Vec3 vel = player.m_20184_();
                        Vector3d d = WebSwingMotion.diveVelocity(
                                vel.f_82479_, vel.f_82480_, vel.f_82481_, -player.m_20154_().f_82480_);
                        player.m_20334_(d.x, d.y, d.z);
                    }
                } else {
                    diveEntryPlayed = false;
                }
            }
            // Runs even after the fling was zeroed above, and the max keeps it at or above 0.
            webFling = Math.max(0, webFling - 1);
            // Zeroes player.f_19789_ whenever WebSwingSafety.assisted reports true.
            if (WebSwingSafety.assisted(player)) player.f_19789_ = 0.0F;
        } else if (webFling < 0) {
            // Clears a negative value left by setWebFling when neither fling nor glide is active.
            webFling = 0;
        }

        // Server side: dive roll and held air tricks.
        if (!player.m_9236_().f_46443_) {
            float strafe = WebShootersAbility.getSwingStrafeInput(player);
            long dimensionTime = player.m_9236_().m_46467_();
            // Requires a ready dive pose. Either falling or a roll that already has a direction is
            // enough, so a started roll can continue while not falling.
            boolean diveIntent = isDivePoseReady()
                    && !player.m_20096_() && !webSwinging
                    && SuperHeroesPlayerHelper.getWebZipState(player) == ISuperHeroesPlayer.WebZipState.NONE
                    && (falling || diveRoll.direction() != 0);
            // Syncs whenever diveRoll.tick reports true.
            if (diveRoll.tick(dimensionTime, diveIntent, strafe)) syncToAll();

            float forward = WebShootersAbility.getSwingForwardInput(player);
            String activeAnimation = AnimationHelper.getActiveAnimation(player);
            boolean activeIsTrick = SwingAnimationNames.isTrick(activeAnimation);
            // An air trick needs the trick modifier, a directional input and free airborne movement.
            boolean airborneTrickInput = WebShootersAbility.isTrickModifierHeld(player)
                    && (webFling > 0 || heldAirTrick > 0) && !webSwinging && !glidingWebMode
                    && !player.m_20096_() && (!AnimationHelper.isInAnimation(player) || activeIsTrick)
                    && (Math.abs(strafe) > 0.2f || Math.abs(forward) > 0.2f)
                    && EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.WEB_SHOOTERS.get())
                    && !player.m_20159_() && !player.m_5833_() && player.m_6084_() && !player.m_20072_()
                    && !player.m_150110_().f_35935_
                    && !player.m_21255_()
                    && !SpiderWallCrawlingPassive.attached(player)
                    && SuperHeroesPlayerHelper.getWebZipState(player) == ISuperHeroesPlayer.WebZipState.NONE;
            // Uses strafe when its size exceeds 0.2, otherwise forward doubled, so forward 1 gives
            // 2 and differs from strafe 1.
            float direction = Math.abs(strafe) > 0.2f ? strafe : forward * 2.0f;
            // Counts consecutive ticks with exactly the same direction value, restarts at 1 on a
            // change and drops to 0 when the trick input is invalid.
            recoveryStrafeTicks = airborneTrickInput
                    ? (direction == recoveryStrafe ? recoveryStrafeTicks + 1 : 1) : 0;
            recoveryStrafe = direction;
            // A trick is requested only once the same direction has been held for 4 ticks.
            int wanted = recoveryStrafeTicks >= 4 ? SwingAnimationNames.airTrickIndex(0, forward, strafe) : 0;
            // tryTrick runs only for a trick different from the held one and only when no
            // animation is playing.
            boolean standing = wanted > 0 && heldAirTrick != wanted;
            if (standing && !AnimationHelper.isInAnimation(player)) {
                WebAirTricks.tryTrick(player, forward, strafe, true);
            }
            // wanted 0 drops the held trick; either way the change is synced once.
            if (heldAirTrick != wanted) {
                heldAirTrick = wanted;
                syncToAll();
            }

            // Keep the held trick animation playing, restarting it near its end.
            activeAnimation = AnimationHelper.getActiveAnimation(player);
            if (wanted > 0) {
                LegendsLibraryAnimation trickClip = SuperHeroesAnimations.webAerialAnimation(wanted);
                if (activeAnimation.equals(trickClip.getName()) && AnimationHelper.isInAnimation(player)) {
                    // Restarts the trick clip when within 2 ticks of its end. If a different
                    // animation is playing, nothing is forced until it finishes.
                    if (AnimationHelper.getMaxTick(player) - AnimationHelper.getAnimationTick(player) <= 2f) {
                        AnimationHelper.forceAnimation(player, trickClip);
                    }
                } else if (!AnimationHelper.isInAnimation(player)) {
                    AnimationHelper.forceAnimation(player, trickClip);
                }
            }

        }

        // Lowered after the fling check, so a grace of 6 protects the fling on the following ticks
        // only.
        if (traversalLaunchGrace > 0) traversalLaunchGrace--;

        // Leaving the dive (landed/swinging) clears the one-shot so a re-engage plays again.
        if (!isInWebGlidingMode() || player.m_20096_() || isWebSwinging()) {
            diveEntryPlayed = false;
        }

        // Landing out of a gliding dive: a random landing pose, then stop gliding.
        if (player.m_20096_() && isInWebGlidingMode()) {
            // The landing pose plays only on the server and not while zipping, but both sides end
            // the glide below.
            if (!player.m_9236_().f_46443_
                    && !(SuperHeroesPlayerHelper.getWebZipState(player) != ISuperHeroesPlayer.WebZipState.NONE)) {
                // m_188503_(4) gives the index; 0 and any other unmatched value fall through to
                // LANDING_POSE_2.
                int randomLandingPoseIndex = player.m_217043_().m_188503_(4);

                AnimationHelper.resetAnimation(player);
                if (randomLandingPoseIndex == 1) {
                    AnimationHelper.playAnimation(player, LegendsAnimations.LANDING_POSE_1);
                } else if (randomLandingPoseIndex == 2) {
                    AnimationHelper.playAnimation(player, LegendsAnimations.LANDING_POSE_3);
                } else if (randomLandingPoseIndex == 3) {
                    AnimationHelper.playAnimation(player, LegendsAnimations.LANDING_POSE_4);
                } else {
                    AnimationHelper.playAnimation(player, LegendsAnimations.LANDING_POSE_2);
                }
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUD, 0.5F, 1.0F);
            }

            setWebGlidingMode(false);  // also resets glidingWebAmount
            setWebGlidingAmount(0f);
        }

        // Example: after setWebRightClickTicks(5) the countdown runs 5 ticks while the hold count
        // rises to 5. The tick after it reaches 0, the hold count resets.
        if (webRightClick > 0) {
            webRightClick--;
            if (webRightClickHoldTicks < 40) {
                webRightClickHoldTicks++;
            }
        } else if (webRightClick < 0) {
            webRightClick = 0;
            webRightClickHoldTicks = 0;
        } else if (webRightClickHoldTicks > 0) {
            webRightClickHoldTicks = 0;
        }

        // Lowered by one and then clamped into 0..20, so entry at 40 reads 20 after one tick.
        if (enterWebGlidingTicks > 0f)
            enterWebGlidingTicks -= 1f;
        else if (enterWebGlidingTicks < 0f)
            enterWebGlidingTicks = 0f;

        // Enter dive animation
        if (enterWebGlidingTicks > 20f)
            enterWebGlidingTicks = 20f;
        else if (enterWebGlidingTicks < 0f)
            enterWebGlidingTicks = 0f;

        // Refreshes the off-hand render ticks to 100 on every swinging tick.
        if (webSwinging) RenderHelper.setOffHandRenderTicks(player, 100);

        // Server-side self-heal while swinging: drop dead lines, rebuild the stack from the world,
        // and stop swinging when sneaking or no active line remains.
        if (!player.m_9236_().f_46443_ && webSwinging) {
            // Drops null and m_213877_() lines, lines shot by someone else and lines no longer
            // active for swinging.
            webLines.removeIf(l -> l == null || l.m_213877_()
                    || l.shootingEntity != player || !l.isActiveSwingLine());
            if (webLines.isEmpty()) {
                // Only an emptied stack is refilled, from the player's active swing lines in the
                // same 84-inflated box, in the order the query returns them.
                webLines.addAll(player.m_9236_().m_6443_(WebLine.class,
                        player.m_20191_().m_82400_(84.0D),
                        l -> !l.m_213877_() && l.shootingEntity == player && l.isActiveSwingLine()));
            }
            // m_6047_() or finding no active line ends the swing and syncs it.
            if (player.m_6047_() || webLines.isEmpty()) {
                webSwinging = false;
                syncToAll();
            }
        }
    }

    @Override
    public double getLegSwingAmount() {
        return legSwingAmount;
    }

    @Override
    public double getLegSwingAmountO() {
        return legSwingAmountO;
    }

    @Override
    public void updateLegSwingAmount(double amount) {
        // Shifts the current value into the previous one before storing the new one.
        this.legSwingAmountO = this.legSwingAmount;
        this.legSwingAmount = amount;
    }

    // ------------------------------------------------------------------
    // HELPERS

    @Override
    public IWebSwing copy(IWebSwing t) {
        // Copies by an NBT round trip. Web lines are resolved by ID in this player's level, and
        // sync then sends only to this player.
        deserializeNBT(t.serializeNBT());
        sync();
        return this;
    }

    /**
     * Syncs data to specific player.
     */
    @Override
    public IWebSwing sync() {
        // Sends only for a ServerPlayer whose f_8906_ is set; otherwise it does nothing and
        // returns this.
        if (this.player instanceof ServerPlayer) {
            ServerPlayer player1 = (ServerPlayer) this.player;
            if (player1.f_8906_ != null) {
                SuperHeroesNetworkManager.INSTANCE.sendTo(
                        new ClientPacketSyncWebSwing(player.m_19879_(), serializeNBT()),
                        player1.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT
                );
            }
        }
        return this;
    }

    /**
     * Syncs data to every tracking player and the player itself.
     */
    @Override
    public IWebSwing syncToAll() {
        if (this.player instanceof ServerPlayer) {
            ServerPlayer player1 = (ServerPlayer) this.player;
            // Sends the full state to every player tracking this one and to the player itself; on
            // a non-server player it does nothing.
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                    new ClientPacketSyncWebSwing(player.m_19879_(), serializeNBT()), player1
            );
        }
        return this;
    }

    // ------------------------------------------------------------------
    // NBT STUFF

    @Override
    public CompoundTag serializeNBT() {
        // Keys missing on read come back as 0 or false, except the keys deserializeNBT checks with
        // m_128441_.
        CompoundTag nbt = new CompoundTag();
        nbt.m_128405_("WebFling", webFling);
        nbt.m_128405_("HeldAirTrick", heldAirTrick);
        nbt.m_128405_("DiveRollDirection", diveRoll.direction());
        nbt.m_128356_("DiveRollStarted", diveRoll.started());
        nbt.m_128356_("DiveRollStops", diveRoll.stops());
        nbt.m_128379_("DiveEntryPlayed", diveEntryPlayed);
        nbt.m_128356_("DiveEntryEnds", diveEntryEnds);
        nbt.m_128405_("TraversalLaunchSequence", traversalLaunchSequence);
        nbt.m_128405_("WebRightClick", webRightClick);
        nbt.m_128405_("WebRightClickHoldTicks", webRightClickHoldTicks);
        nbt.m_128405_("WebSwingAnimationIndex", webSwingAnimationIndex);
        nbt.m_128405_("WebFlingFlipAnimationIndex", webFlingFlipAnimationIndex);
        nbt.m_128350_("EnterWebGlidingTicks", this.enterWebGlidingTicks);
        nbt.m_128405_("SpiderCrawlFace", spiderCrawlFace);
        nbt.m_128405_("TetherCrawlLine", tetherCrawlLineId);
        nbt.m_128379_("WebSwinging", webSwinging);
        nbt.m_128379_("GlidingWebMode", glidingWebMode);
        ListTag webLines = new ListTag();
        // Lines are stored by m_19879_() ID only, from the bottom of the stack to the top.
        for (WebLine webLine : this.webLines) {
            CompoundTag compoundtag = new CompoundTag();
            compoundtag.m_128405_("WebLineID", webLine.m_19879_());
            webLines.add(compoundtag);
        }
        nbt.m_128365_("WebLines", webLines);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        this.webFling = nbt.m_128451_("WebFling");
        this.heldAirTrick = nbt.m_128451_("HeldAirTrick");
        // A missing DiveRollStops key is restored as -1.
        this.diveRoll.restore(nbt.m_128451_("DiveRollDirection"), nbt.m_128454_("DiveRollStarted"),
                nbt.m_128441_("DiveRollStops") ? nbt.m_128454_("DiveRollStops") : -1L);
        this.diveEntryPlayed = nbt.m_128471_("DiveEntryPlayed");
        this.diveEntryEnds = nbt.m_128454_("DiveEntryEnds");
        int synchronizedTraversalLaunchSequence = nbt.m_128451_("TraversalLaunchSequence");
        // A changed sequence starts the grace on the receiving side too, so updateTicks there does
        // not clear the fling on ground contact.
        if (synchronizedTraversalLaunchSequence != this.traversalLaunchSequence) {
            this.traversalLaunchGrace = 6;
        }
        this.traversalLaunchSequence = synchronizedTraversalLaunchSequence;
        this.webRightClick = nbt.m_128451_("WebRightClick");
        this.webRightClickHoldTicks = nbt.m_128451_("WebRightClickHoldTicks");
        this.webSwingAnimationIndex = nbt.m_128451_("WebSwingAnimationIndex");
        this.webFlingFlipAnimationIndex = nbt.m_128451_("WebFlingFlipAnimationIndex");
        this.enterWebGlidingTicks = nbt.m_128457_("EnterWebGlidingTicks");
        // Missing keys restore -1 instead of 0.
        this.spiderCrawlFace = nbt.m_128441_("SpiderCrawlFace") ? nbt.m_128451_("SpiderCrawlFace") : -1;
        this.tetherCrawlLineId = nbt.m_128441_("TetherCrawlLine") ? nbt.m_128451_("TetherCrawlLine") : -1;
        this.webSwinging = nbt.m_128471_("WebSwinging");
        this.glidingWebMode = nbt.m_128471_("GlidingWebMode");
        // Rebuilt from IDs looked up with m_6815_ in the player's level. IDs that do not resolve
        // to a WebLine are skipped, and each added line calls syncToAll.
        this.webLines.clear();
        ListTag webLines = nbt.m_128437_("WebLines", 10);
        for (int i = 0; i < webLines.size(); i++) {
            if (this.player.m_9236_().m_6815_(webLines.m_128728_(i).m_128451_("WebLineID")) instanceof WebLine webLine) {
                this.addWebLine(webLine);
            }
        }
    }
}
