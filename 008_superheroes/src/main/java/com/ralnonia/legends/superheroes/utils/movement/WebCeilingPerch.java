/*
 * Lets a player hang below a ceiling or a tripline tether on a perch WebLine, and keeps that hang
 * going every tick. toggle and toggleTether start or end a hang, and attach and attachFromTether
 * validate the spot. attachAt then clears other web and wall movement, spawns the line, switches
 * gravity off and plays the hang animation. tick runs for the line on both sides: the server
 * follows the tether, handles the return-to-tether request and decides when to release, while the
 * locally controlled client steers the player toward the hanging point. Gravity ownership lives in
 * two player persistent-data keys, so onRemoved or the per-tick recovery handler restores the
 * earlier setting only when the recorded line is gone.
 */
package com.ralnonia.legends.superheroes.utils.movement;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3d;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public final class WebCeilingPerch
{
    /**
     * GRAVITY_OWNER holds the UUID of the perch line that switched gravity off. PREVIOUS_GRAVITY
     * holds the no-gravity flag the player had before, so restoreGravity can put it back.
     */
    private static final String GRAVITY_OWNER =
            "legends_superheroes.perch_gravity_owner";
    private static final String PREVIOUS_GRAVITY =
            "legends_superheroes.perch_previous_no_gravity";

    private WebCeilingPerch() {}

    /**
     * Requires the basic living and movement-state checks, plus at least one of the two web
     * shooter abilities being owned and not restricted. attach, attachFromTether and tick all
     * depend on it.
     */
    public static boolean available(Player player)
    {
        return player.m_6084_()
               && !player.m_5833_()
               && !player.m_20159_()
               && !player.m_20072_()
               && !player.m_150110_().f_35935_
               && (usable(player, SuperHeroesAbilities.WEB_SHOOTERS.get())
                   || usable(player, SuperHeroesAbilities.WEB_SHOOTERS_ALT.get()));
    }

    private static boolean usable(Player player, LegendsAssignableAbility ability)
    {
        return EntityHelper.hasAbility(player, ability)
               && !EntityHelper.isRestricted(player, ability);
    }

    /**
     * Resolves the tether recorded under TetherSupport by UUID. Returns null on the client, when
     * no support was recorded, or when that entity is gone, dead or not a TetherLine.
     */
    public static TetherLine support(WebLine line)
    {
        if (!(line.m_9236_() instanceof ServerLevel) ||
            !line.getPersistentData().m_128403_("TetherSupport"))
        {
            return null;
        }
        Entity support = ((ServerLevel) line.m_9236_())
                .m_8791_(line.getPersistentData().m_128342_("TetherSupport"));
        return support instanceof TetherLine && support.m_6084_() ? (TetherLine) support : null;
    }

    /**
     * Searches the player's box grown by 36 blocks for a live ceiling-perch line this player shot,
     * and returns the first match or null.
     */
    public static WebLine find(Player player)
    {
        return player.m_9236_().m_6443_(WebLine.class,
                        player.m_20191_().m_82400_(36.D),
                        line -> !line.m_213877_() && line.shootingEntity == player &&
                                line.isCeilingPerch())
                .stream().findFirst().orElse(null);
    }

    /**
     * Server-only toggle. An existing perch is released; otherwise a 32-block ray along the look
     * direction is tried, then a straight-up ray, and the player hangs from a downward face at
     * head height or above.
     */
    public static void toggle(Player player)
    {
        if (player.m_9236_().f_46443_)
            return;
        final WebLine perch = find(player);
        if (perch != null)
        {
            release(perch);
            return;
        }
        final Vec3 eye = player.m_146892_();
        final Vec3 look = player.m_20154_();
        BlockHitResult hit = clip(player, eye, eye.m_82549_(look.m_82490_(32.D)));
        // Fall back to straight up when not looking at the underside of a block
        if (look.f_82480_ < 0.20D || hit.m_6662_() != HitResult.Type.BLOCK ||
            hit.m_82434_() != Direction.DOWN)
        {
            hit = clip(player, eye, eye.m_82520_(0.D, 32.D, 0.D));
        }
        // Head height is feet Y plus body height minus 0.12. For a 1.8-tall player with feet at Y
        // 64, the hit must be at Y 65.68 or higher.
        if (hit.m_6662_() == HitResult.Type.BLOCK &&
            hit.m_82434_() == Direction.DOWN &&
            hit.m_82450_().f_82480_ >= player.m_20186_() + player.m_20206_() - 0.12D)
        {
            attach(player, hit);
            return;
        }
        player.m_5661_(Component.m_237113_("No ceiling overhead to hang from."), true);
    }

    /**
     * Validates a supplied hit and hangs from it. Returns false with no side effects if any check
     * fails, including an existing perch, a null hit or an active swing kick.
     */
    public static boolean attach(Player player, BlockHitResult hit)
    {
        if (player.m_9236_().f_46443_ || find(player) != null || hit == null ||
            hit.m_6662_() != HitResult.Type.BLOCK || hit.m_82434_() != Direction.DOWN ||
            !player.m_6084_() || player.m_5833_() || player.m_20159_() ||
            player.m_20072_() || player.m_150110_().f_35935_ ||
            !available(player) || WebLine.isSwingKickActive(player))
        {
            return false;
        }

        final Vec3 eye = player.m_146892_();
        // Rejects anchors below head height or more than 32 blocks from the eyes; the distance is
        // compared squared, against 1024.
        if (hit.m_82450_().f_82480_ < player.m_20186_() + player.m_20206_() - 0.12D ||
            hit.m_82450_().m_82557_(eye) > 32.D * 32.D)
        {
            return false;
        }

        // The hit must lie on the bottom face of the same block
        final BlockHitResult surface = clip(player,
                hit.m_82450_().m_82520_(0.D, -0.08D, 0.D),
                hit.m_82450_().m_82520_(0.D, 0.08D, 0.D));
        // The probe spans 0.08 above and below the hit point, so a hit that does not sit on a real
        // bottom face is refused.
        if (surface.m_6662_() != HitResult.Type.BLOCK ||
            surface.m_82434_() != Direction.DOWN ||
            !surface.m_82425_().equals(hit.m_82425_()))
        {
            return false;
        }
        // The anchor must be visible from the eyes
        final BlockHitResult line = clip(player, eye,
                hit.m_82450_().m_82520_(0.D, 0.04D, 0.D));
        // The eye ray aims 0.04 above the point so that it enters the block. It must stop on that
        // block within 0.2 blocks (0.04 squared) of the hit, so anything in between fails the
        // check.
        if (line.m_6662_() != HitResult.Type.BLOCK ||
            !line.m_82425_().equals(hit.m_82425_()) ||
            line.m_82450_().m_82557_(hit.m_82450_()) > 0.04D)
        {
            return false;
        }
        // The anchor sits 0.025 below the face, outside the block. tick's contact probe, 0.05
        // above the anchor, then lands inside the block.
        final Vec3 anchor = hit.m_82450_().m_82520_(0.D, -0.025D, 0.D);
        final double standingY = player.m_20186_() + (player.m_20096_() ? 0.6D : 0.D);
        // Rope length is anchor Y minus standing Y minus 1.8, clamped to 0.35 through 24. For
        // example, anchor 70.975 with the player on the ground at 64 gives 70.975 - 64.6 - 1.8 =
        // 4.575.
        final float length = Mth.m_14036_((float) (anchor.f_82480_ - standingY - 1.8D), 0.35F, 24.F);
        return attachAt(player, anchor, length, null);
    }

    /**
     * With no perch, tries to hang from the tether the player is crawling on. With a
     * tether-supported perch, flags ReturnToTether so tick pulls the player back onto it. Does
     * nothing while a perch takedown is active.
     */
    public static void toggleTether(Player player)
    {
        if (player.m_9236_().f_46443_)
        {
            return;
        }
        final WebLine perch = find(player);
        if (perch == null)
        {
            attachFromTether(player);
            return;
        }
        if (WebPerchTakedown.active(player))
        {
            return;
        }
        if (support(perch) != null)
            perch.getPersistentData().m_128379_("ReturnToTether", true);
    }

    /**
     * Only a tripline tether whose anchors are at least 1 block apart qualifies (checked as
     * squared length). The rope gets the minimum length of 0.35.
     */
    public static boolean attachFromTether(Player player)
    {
        final TetherLine tether = TetherLine.crawlingLine(player);
        if (player.m_9236_().f_46443_ || !available(player) || tether == null ||
            !tether.isTripline() || find(player) != null)
        {
            return false;
        }
        final Vec3 a = tether.getAnchorA(1.F);
        final Vec3 axis = tether.getAnchorB(1.F).m_82546_(a);
        if (axis.m_82556_() < 1.D)
            return false;
        // Project the player onto the tether to find the hanging point
        final double progress = Mth.m_14008_(
                player.m_20182_().m_82546_(a).m_82526_(axis) / axis.m_82556_(), 0.D, 1.D);
        return attachAt(player, a.m_82549_(axis.m_82490_(progress)), 0.35F, tether);
    }

    /**
     * The feet spot is the anchor minus the rope length minus 1.8 of body height. Both that spot
     * and a mantle path to it (with the box shrunk by 0.005) must be free of collisions, or
     * nothing changes and false is returned.
     */
    private static boolean attachAt(Player player, Vec3 anchor, float ropeLength, TetherLine tether)
    {
        final Vec3 feet = anchor.m_82520_(0.D, -ropeLength - 1.8D, 0.D);
        if (!player.m_9236_().m_45756_(player,
                player.m_20191_().m_82383_(feet.m_82546_(player.m_20182_()))) ||
            !SpiderMantlePath.clear(
                new Vector3d(player.m_20185_(), player.m_20186_(), player.m_20189_()),
                new Vector3d(feet.f_82479_, feet.f_82480_, feet.f_82481_),
                p -> player.m_9236_().m_45756_(player, player.m_20191_()
                        .m_82386_(p.x - player.m_20185_(), p.y - player.m_20186_(), p.z - player.m_20189_())
                        .m_82406_(0.005D))))
        {
            return false;
        }

        // Crawling, wall crawling, swing lines and gliding are all cleared before the perch
        // spawns. Fling is 1 while swing lines are released and ends at 0.
        TetherLine.detachCrawler(player);
        SpiderWallCrawlingPassive.detach(player, 12);
        SuperHeroesPlayerHelper.setWebFling(player, 1);
        WebLine.releaseSwingLines(player);
        SuperHeroesPlayerHelper.setWebFling(player, 0);
        SuperHeroesPlayerHelper.resetWebGliding(player);
        final WebLine line = WebLine.createCeilingPerch(player, anchor, ropeLength);
        if (tether != null)
        {
            // The tether link is stored as a UUID plus the anchor's fraction along the tether,
            // which lets tick recompute the anchor as the tether moves.
            line.getPersistentData().m_128362_("TetherSupport", tether.m_20148_());
            final Vec3 axis = tether.getAnchorB(1.F).m_82546_(tether.getAnchorA(1.F));
            line.getPersistentData().m_128347_("TetherSupportProgress",
                    anchor.m_82546_(tether.getAnchorA(1.F)).m_82526_(axis) / axis.m_82556_());
        }
        // The flag is armed only when the player is not already crouching, so a crouch held while
        // attaching does not release the perch. tick arms it once the crouch is let go.
        line.getPersistentData().m_128379_("PerchCrouchArmed", !player.m_6144_());
        player.m_9236_().m_7967_(line);

        // Remember which line disabled gravity so it can be restored later
        player.getPersistentData().m_128362_(GRAVITY_OWNER, line.m_20148_());
        // The old flag is saved before gravity is switched off, so restoring returns the previous
        // setting rather than forcing gravity back on.
        player.getPersistentData().m_128379_(PREVIOUS_GRAVITY, player.m_20068_());
        player.m_20242_(true);
        clearWallAttachment(player);
        AnimationHelper.resetAnimation(player);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.CEILING_HANG);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 0.8F, 1.15F);
        return true;
    }

    /**
     * Runs every tick for a perch line. A line whose shooter is not a player is discarded at once.
     */
    public static void tick(WebLine line)
    {
        if (!(line.shootingEntity instanceof Player))
        {
            line.m_146870_();
            return;
        }
        final Player player = (Player) line.shootingEntity;
        Vec3 anchor = line.getAnchorWorldPos();
        if (!line.m_9236_().f_46443_)
        {
            final boolean attachedToTether =
                    line.getPersistentData().m_128403_("TetherSupport");
            if (attachedToTether)
            {
                final Entity entity = ((ServerLevel) line.m_9236_())
                        .m_8791_(line.getPersistentData().m_128342_("TetherSupport"));
                if (!(entity instanceof TetherLine) || !entity.m_6084_())
                {
                    release(line);
                    return;
                }
                final TetherLine tether = (TetherLine) entity;
                // The anchor follows the tether as a lerp from A to B by the stored fraction. For
                // example, 0.3 along a tether from X 0 to X 10 gives X 3.
                anchor = tether.getAnchorA(1.F).m_165921_(tether.getAnchorB(1.F),
                        line.getPersistentData().m_128459_("TetherSupportProgress"));
                line.updatePerchAnchor(anchor);
                // While returning, each tick shortens the rope by 0.65 and raises the target 2.2
                // blocks. A blocked path cancels the return and clears the offset. Within 0.5
                // blocks of the catch point (0.25 squared), the perch is swapped for crawling on
                // the tether at the same progress.
                if (line.getPersistentData().m_128471_("ReturnToTether"))
                {
                    line.adjustPerchLength(-0.65F);
                    line.setPerchTravelOffset(new Vec3(0.D, 2.2D, 0.D));
                    final Vec3 catchPosition = anchor.m_82520_(0.D, 0.05D, 0.D);
                    if (!SpiderMantlePath.clear(
                            new Vector3d(player.m_20185_(), player.m_20186_(), player.m_20189_()),
                            new Vector3d(catchPosition.f_82479_, catchPosition.f_82480_, catchPosition.f_82481_),
                            p -> player.m_9236_().m_45756_(player, player.m_20191_()
                                    .m_82386_(p.x - player.m_20185_(), p.y - player.m_20186_(),
                                            p.z - player.m_20189_()).m_82406_(0.005D))))
                    {
                        line.getPersistentData().m_128473_("ReturnToTether");
                        line.setPerchTravelOffset(Vec3.f_82478_);
                    }
                    if (player.m_20182_().m_82557_(catchPosition) < 0.25D)
                    {
                        // Progress is read before release, which discards the line.
                        final double progress =
                                line.getPersistentData().m_128459_("TetherSupportProgress");
                        release(line);
                        TetherLine.attachCrawler(player, tether, progress);
                        return;
                    }
                }
            }
            if (!player.m_6144_())
            {
                line.getPersistentData().m_128379_("PerchCrouchArmed", true);
            }

            // The contact point sits 0.05 above the anchor, inside the ceiling block. For a
            // ceiling perch, one of that block's collision boxes, grown by 0.005, must contain it,
            // so a removed ceiling drops the player.
            final Vec3 contact = anchor.m_82520_(0.D, 0.05D, 0.D);
            final BlockPos ceiling = BlockPos.m_274446_(contact);
            // Releases on a dimension change, death or a disallowed movement state, a crouch after
            // arming, distance over 36 blocks, line age over 72,000 ticks, losing both abilities,
            // or a failed ceiling check.
            if (player.m_9236_() != line.m_9236_() || !player.m_6084_() ||
                player.m_5833_() || player.m_20159_() || player.m_20072_() ||
                player.m_150110_().f_35935_ || player.m_21255_() ||
                (player.m_6144_() &&
                 line.getPersistentData().m_128471_("PerchCrouchArmed")) ||
                player.m_20280_(line) > 36.D * 36.D || line.f_19797_ > 20 * 60 * 60 ||
                !available(player) ||
                (!attachedToTether && line.m_9236_().m_8055_(ceiling)
                        .m_60812_(line.m_9236_(), ceiling).m_83299_().stream()
                        .map(box -> box.m_82338_(ceiling)).noneMatch(box ->
                                box.m_82400_(0.005D).m_82390_(contact))))
            {
                release(line);
                return;
            }
        }

        if (!line.m_9236_().f_46443_)
            WebPerchTakedown.tick(player, line);
        // This runs on both sides every tick: wall state is cleared and fall distance is reset to
        // zero while hanging.
        clearWallAttachment(player);
        player.f_19789_ = 0.F;
        // Movement toward the hanging position is driven by the local client
        if (!player.m_9236_().f_46443_ || !player.m_7578_())
        {
            return;
        }

        // The target is the feet spot below the anchor, plus any travel offset set by a return to
        // the tether.
        final Vec3 perchPosition = anchor.m_82520_(0.D, -line.getRopeLength() - 1.8D, 0.D)
                .m_82549_(line.getPerchTravelOffset());
        final Vec3 toPerch = perchPosition.m_82546_(player.m_20182_());
        final Vector3d velocity = WebSwingMotion.perchVelocity(
                new Vector3d(toPerch.f_82479_, toPerch.f_82480_, toPerch.f_82481_),
                new Vector3d(player.m_20184_().f_82479_, player.m_20184_().f_82480_,
                        player.m_20184_().f_82481_));
        // While retrieving, perchVelocity's result is replaced by 32% of the gap, capped at 0.90
        // per tick. For example, a 5-block gap gives 1.6, which is normalized down to 0.90.
        if (line.isPerchRetrieving())
            velocity.set(toPerch.f_82479_, toPerch.f_82480_, toPerch.f_82481_).mul(0.32D);
        if (line.isPerchRetrieving() && velocity.lengthSquared() > 0.90D * 0.90D)
            velocity.normalize(0.90D);
        Vec3 motion = new Vec3(velocity.x, velocity.y, velocity.z);
        // After a vertical collision, any downward component is dropped so the player is not
        // pushed further into the block below.
        if (player.f_19863_ && motion.f_82480_ < 0.D)
            motion = new Vec3(motion.f_82479_, 0.D, motion.f_82481_);
        // When gravity is on, 0.08 is added, matching the standard per-tick gravity step, so
        // gravity does not drag the player below the target.
        player.m_20256_(motion.m_82520_(0.D, player.m_20068_() ? 0.D : 0.08D, 0.D));
    }

    /**
     * Only acts with a perch and no active takedown. The clamped length, 0.35 through 24, is used
     * only to test a clear path to the new feet spot; adjustPerchLength then receives the step
     * itself.
     */
    public static void adjust(Player player, float step)
    {
        final WebLine perch = find(player);
        if (perch == null || WebPerchTakedown.active(player))
        {
            return;
        }
        final float proposedLength = Mth.m_14036_(perch.getRopeLength() + step, 0.35F, 24.F);
        final Vec3 proposedFeet = perch.getAnchorWorldPos()
                .m_82520_(0.D, -proposedLength - 1.8D, 0.D);
        if (SpiderMantlePath.clear(
                new Vector3d(player.m_20185_(), player.m_20186_(), player.m_20189_()),
                new Vector3d(proposedFeet.f_82479_, proposedFeet.f_82480_, proposedFeet.f_82481_),
                p -> player.m_9236_().m_45756_(player, player.m_20191_()
                        .m_82386_(p.x - player.m_20185_(), p.y - player.m_20186_(),
                                p.z - player.m_20189_()).m_82406_(0.005D))))
        {
            perch.adjustPerchLength(step);
        }
    }

    public static void releaseIfPresent(Player player)
    {
        final WebLine perch = find(player);
        if (perch != null)
            release(perch);
    }

    /**
     * Cancels any takedown on the server, discards the line, resets the animation only if it is
     * the ceiling hang, and zeroes fling. Gravity is left to onRemoved and recoverOrphanedPerch.
     */
    public static void release(WebLine perch)
    {
        if (!perch.m_9236_().f_46443_ && perch.shootingEntity instanceof Player)
        {
            WebPerchTakedown.cancel((Player) perch.shootingEntity);
        }
        perch.m_146870_();
        if (perch.shootingEntity instanceof Player)
        {
            final Player player = (Player) perch.shootingEntity;
            if (AnimationHelper.getActiveAnimation(player)
                    .equals(SuperHeroesAnimations.CEILING_HANG.getName()))
            {
                AnimationHelper.resetAnimation(player);
            }
            SuperHeroesPlayerHelper.setWebFling(player, 0);
        }
    }

    /**
     * On the server, restores gravity only when this line is the recorded owner, so removing some
     * other line cannot undo the owner's gravity change.
     */
    public static void onRemoved(WebLine perch)
    {
        if (!perch.m_9236_().f_46443_ && perch.shootingEntity instanceof Player)
        {
            WebPerchTakedown.cancel((Player) perch.shootingEntity);
        }
        if (!perch.m_9236_().f_46443_ &&
            perch.shootingEntity instanceof Player)
        {
            final Player player = (Player) perch.shootingEntity;
            if (player.getPersistentData().m_128403_(GRAVITY_OWNER) &&
                player.getPersistentData().m_128342_(GRAVITY_OWNER).equals(perch.m_20148_()))
            {
                restoreGravity(player);
            }
        }
    }

    @SubscribeEvent
    public static void recoverOrphanedPerch(TickEvent.PlayerTickEvent event)
    {
        final Player player = event.player;
        if (event.phase != TickEvent.Phase.END || player.m_9236_().f_46443_ ||
            !player.getPersistentData().m_128403_(GRAVITY_OWNER))
        {
            return;
        }
        // Restore gravity if the line that disabled it no longer exists
        final WebLine perch = find(player);
        if (perch == null || !perch.m_20148_().equals(player.getPersistentData().m_128342_(GRAVITY_OWNER)))
        {
            restoreGravity(player);
            if (AnimationHelper.getActiveAnimation(player)
                    .equals(SuperHeroesAnimations.CEILING_HANG.getName()))
            {
                AnimationHelper.resetAnimation(player);
            }
        }
    }

    /**
     * Reapplies the saved flag, which reads as false when absent, and clears both keys so later
     * checks see no owner.
     */
    private static void restoreGravity(Player player)
    {
        player.m_20242_(player.getPersistentData().m_128471_(PREVIOUS_GRAVITY));
        player.getPersistentData().m_128473_(GRAVITY_OWNER);
        player.getPersistentData().m_128473_(PREVIOUS_GRAVITY);
    }

    /**
     * Sets climbing state to UP, wall running to off and climbing distance to 0, so no
     * wall-climbing state carries over while hanging.
     */
    private static void clearWallAttachment(Player player)
    {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(legends ->
        {
            legends.setWallClimbingState(Direction.UP);
            legends.setWallRunning(false);
            legends.setClimbingDistance(0.F);
        });
    }

    /**
     * Casts against block collision shapes, ignoring fluids, with the player as the context
     * entity.
     */
    private static BlockHitResult clip(Player player, Vec3 from, Vec3 to)
    {
        return player.m_9236_().m_45547_(new ClipContext(from, to,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
    }
}
