/*
 * Implements a bow item that charges while held and, on release, fires arrows or a grappling hook
 * chosen by the player's current trick-arrow state. m_7203_ resets the per-draw tags on the stack
 * and starts the aim animation. m_5929_, given the remaining use duration, records the nocked
 * arrow types, moves the aim stage to 2 after 9 ticks and plays a ready sound once the state's
 * draw time is reached. m_5551_ turns the elapsed ticks into a draw fraction that scales speed and
 * damage. onInventoryTick clears those tags whenever this stack is not the one in use.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.hawkeye.Hawkeye;
import com.ralnonia.legends.superheroes.client.animation.items.HawkeyeBowDispatcher;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.GrapplingHook;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeAdamantiumArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeBurstArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeExplosiveArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeFlashbangArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeIceArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeImplosionArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeIncendiaryArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNanitePulseArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNormalArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNuclearBombArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyePymArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeRocketArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeSmokeArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeTaserArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeVibraniumArrow;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The item holds no per-player fields of its own: all per-draw progress lives in the stack's
 * compound tag under the keys below, and the dispatcher drives the aim animations.
 */
public class HawkeyeBowItem extends Item {

    /**
     * One dispatcher instance is shared by every stack of this item, so it is always passed the
     * player and stack it should act on.
     */
    public final HawkeyeBowDispatcher dispatcher = new HawkeyeBowDispatcher();
    /**
     * Aim stage is 1 after m_7203_ and 2 once aiming has been dispatched; the key is removed when
     * the stack is not in use.
     */
    private static final String TAG_AIM_STAGE = "HawkeyeAimStage";
    /**
     * Set once per draw so the ready sound plays only the first tick the draw threshold is met.
     */
    private static final String TAG_CHARGED_PINGED = "HawkeyeChargedPinged";
    private static final String TAG_HOLDER = "HawkeyeBowHolder";
    /**
     * TAG_ARROW1..3 hold the ordinal of the trick-arrow state for the left, middle and right
     * nocked arrows.
     */
    private static final String TAG_ARROW1 = "HawkeyeArrow1";
    private static final String TAG_ARROW2 = "HawkeyeArrow2";
    private static final String TAG_ARROW3 = "HawkeyeArrow3";

    public HawkeyeBowItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Returns zero ticks as the lifespan for this stack's dropped entity.
     */
    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    /**
     * 7200 is the total use count that both m_5929_ and m_5551_ subtract the remaining count from
     * to get elapsed ticks.
     */
    @Override
    public int m_8105_(ItemStack pStack) {
        return 7200;
    }

    @Override
    public void m_5929_(Level level, LivingEntity living, ItemStack stack, int remainingUseDuration) {
        super.m_5929_(level, living, stack, remainingUseDuration);
        if (!(living instanceof Player player)) return;

        // Elapsed ticks: with 7200 total and 7195 remaining, usedTicks is 5.
        int usedTicks = this.m_8105_(stack) - remainingUseDuration;
        CompoundTag tag = stack.m_41784_();
        int aimStage = tag.m_128451_(TAG_AIM_STAGE);
        boolean chargedPinged = tag.m_128471_(TAG_CHARGED_PINGED);

        player.m_6047_();

        // The state is read fresh each tick, so switching arrow type mid-draw changes which
        // ordinal is written below.
        ISuperHeroesPlayer.HawkeyeTrickArrowState state = SuperHeroesPlayerHelper.getHawkeyeArrowState(player);
        boolean clusterActive = EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLUSTER_ARROWS.get());
        // Store the nocked arrow types on the stack: three with cluster arrows, otherwise only the middle one
        if (usedTicks > 0) {
            // With cluster arrows all three slots get the same ordinal; without them, slots 1 and
            // 3 are removed so only the middle arrow is shown.
            if (clusterActive) {
                tag.m_128405_(TAG_ARROW1, state.ordinal());
                tag.m_128405_(TAG_ARROW2, state.ordinal());
                tag.m_128405_(TAG_ARROW3, state.ordinal());
            } else {
                tag.m_128473_(TAG_ARROW1);
                tag.m_128473_(TAG_ARROW3);
                tag.m_128405_(TAG_ARROW2, state.ordinal());
            }
        }

        // Runs once per draw on the server: stage 1 from m_7203_ becomes 2 at tick 9, and the
        // stage check stops later ticks from re-dispatching.
        if (!player.m_9236_().f_46443_ && usedTicks >= 9 && aimStage < 2) {
            dispatcher.aiming(player, stack);
            tag.m_128405_(TAG_AIM_STAGE, 2);
        }
        if (!player.m_9236_().f_46443_) {
            // The threshold depends on the state, e.g. 5 ticks for NORMAL and 20 for IMPLOSION, so
            // the ready sound timing differs per arrow.
            int requiredTicks = getRequiredDrawTicks(player);
            if (usedTicks >= requiredTicks && !chargedPinged) {
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.15F, 1.4F);
                tag.m_128379_(TAG_CHARGED_PINGED, true);
            }
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // Use is refused, with the held stack returned unchanged, while the player is in an
        // animation, when the ability helper check returns true, or when flying while m_20142_ is
        // true.
        if (AnimationHelper.isInAnimation(player) || PlayerHelper.canUseAbility(player, null) || (PlayerHelper.isFlying(player) && player.m_20142_()))
            return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));

        ItemStack stack = player.m_21120_(usedHand);
        // Tag writes and the dispatcher call happen only on the server, so the client sees the
        // reset stage through stack synchronization rather than writing it itself.
        if (!player.m_9236_().f_46443_) {
            CompoundTag tag = stack.m_41784_();
            tag.m_128405_(TAG_AIM_STAGE, 1);
            tag.m_128379_(TAG_CHARGED_PINGED, false);
        }
        if (!player.m_9236_().f_46443_) {
            dispatcher.startAim(player, stack);
        }
        // Starting the hand's use is what leads to m_5929_ and m_5551_ being invoked with
        // remaining durations counted down from 7200.
        player.m_6672_(usedHand);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.HAWKEYE_BOW_DRAW, 1.0F, 1.0F);
        return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, int pTimeLeft) {
        if (pEntityLiving instanceof Player player) {
            // Same elapsed-tick formula as m_5929_, so both agree on how far the draw got.
            int usedTicks = this.m_8105_(pStack) - pTimeLeft;
            ISuperHeroesPlayer.HawkeyeTrickArrowState state = SuperHeroesPlayerHelper.getHawkeyeArrowState(player);
            int requiredTicks = getRequiredDrawTicks(player);
            // Draw fraction is capped at 1; with NORMAL (5 ticks required) and 3 ticks drawn it is
            // 0.6.
            float drawFrac = Math.min((float) usedTicks / (float) requiredTicks, 1.0F);
            // States that need a full draw fire nothing if released early, and no stat is recorded
            // either.
            if (requiresFullDraw(state) && drawFrac < 1.0f) return;
            // Releases of 2 ticks or less are ignored entirely.
            if (usedTicks > 2) {
                float minFactor = 0.05f;
                // Speed rises linearly from 5% to 100%: at 0.6 the factor is 0.05 + 0.95 × 0.6 =
                // 0.62, giving a base speed of about 3.07.
                float velocityFactor = (minFactor + (1f - minFactor) * drawFrac);
                float baseSpeed = velocityFactor * 4.95f;
                float minDamageFactor = 0.25f;
                // Damage scales from 25% to 100%: at 0.6 it is 0.25 + 0.75 × 0.6 = 0.7, so a
                // 10-damage normal arrow deals 7.
                float damageFactor = minDamageFactor + (1f - minDamageFactor) * drawFrac;
                // Players without a character may shoot; players with one may shoot only if their
                // suit is a Hawkeye suit.
                if (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof Hawkeye) {
                    // Firing is skipped while this item is on the player's cooldown.
                    if (!player.m_36335_().m_41519_(this)) {
                        if (!player.m_9236_().f_46443_) {
                            Vec3 lookVec = player.m_20154_();
                            // Cross product of the look vector with world up gives a horizontal
                            // sideways vector, normalized and scaled to 0.25 blocks; its negation
                            // is the other side.
                            Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.25);
                            Vec3 leftVec = rightVec.m_82490_(-1);
                            // The grapple fires a hook only while the player is not grounded,
                            // using base speed but no damage scaling.
                            if (state == ISuperHeroesPlayer.HawkeyeTrickArrowState.GRAPPLE && !EntityHelper.isGrounded(player)) {
                                GrapplingHook hook = new GrapplingHook(player, pLevel);
                                Vec3 sideOffset = getVec3(player, leftVec, rightVec);
                                hook.m_6034_(player.m_20185_() + sideOffset.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + sideOffset.f_82481_);
                                hook.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, baseSpeed, 0.0F);
                                player.m_9236_().m_7967_(hook);
                                pLevel.m_6269_(null, player, SuperHeroesSounds.HAWKEYE_BOW_GRAPPLE_SHOT, SoundSource.PLAYERS, 1.0F, 1.0F);
                            } else if (state != ISuperHeroesPlayer.HawkeyeTrickArrowState.GRAPPLE) {
                                boolean clusterActive = EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLUSTER_ARROWS.get());
                                // The return value of m_6047_ decides the cluster layout: true
                                // spreads the three arrows sideways, false stacks them vertically.
                                boolean horizontalCluster = player.m_6047_();
                                if (clusterActive) {
                                    spawnClusterArrows(pLevel, player, leftVec, rightVec, horizontalCluster, baseSpeed, damageFactor);
                                } else {
                                    // Single shot: spawned 1.5 blocks above the player's y,
                                    // shifted to the bow-arm side, with inaccuracy 0.
                                    AbstractLegendsArrow arrow = createHawkeyeArrowForState(pLevel, player);
                                    arrow.setBaseDamage(arrow.getBaseDamage() * damageFactor);
                                    Vec3 sideOffset = getVec3(player, leftVec, rightVec);
                                    arrow.m_6034_(player.m_20185_() + sideOffset.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + sideOffset.f_82481_);
                                    arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, baseSpeed, 0.0F);
                                    player.m_9236_().m_7967_(arrow);
                                }
                                // Specialized trick arrows are single-use and fall back to normal arrows
                                if (isSpecialized(state))
                                    SuperHeroesPlayerHelper.setHawkeyeArrowState(player, ISuperHeroesPlayer.HawkeyeTrickArrowState.NORMAL);
                            }
                        }
                        // This sound is played on both sides once the cooldown and suit checks
                        // pass, regardless of what was spawned.
                        pLevel.m_6269_(null, player, SuperHeroesSounds.HAWKEYE_BOW_SHOT, SoundSource.PLAYERS, 1.0F, 1.0F);
                    }
                }
                // The stat is awarded for any release longer than 2 ticks, even if the suit or
                // cooldown checks blocked the shot.
                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }
    }

    @Override
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex) {
        super.onInventoryTick(stack, level, player, slotIndex, selectedIndex);
        // The holder UUID is written whenever this exact stack instance is in either hand.
        if (player.m_21205_() == stack || player.m_21206_() == stack) {
            stack.m_41784_().m_128362_(TAG_HOLDER, player.m_20148_());
        }
        // Cleanup runs when the player is not using an item or is using a different stack, so a
        // fresh draw never inherits stale stage or ping flags.
        if (!player.m_6117_() || player.m_21211_() != stack) {
            CompoundTag tag = stack.m_41784_();
            tag.m_128473_(TAG_AIM_STAGE);
            tag.m_128473_(TAG_CHARGED_PINGED);
            tag.m_128473_(TAG_ARROW1);
            tag.m_128473_(TAG_ARROW2);
            tag.m_128473_(TAG_ARROW3);
            // The holder is kept while the stack is still in a hand, even though the draw tags are
            // cleared.
            if (player.m_21205_() != stack && player.m_21206_() != stack) tag.m_128473_(TAG_HOLDER);
            // The aim reset is skipped while another ability is in use so it does not interrupt
            // that ability's animation.
            if (!player.m_9236_().f_46443_ && !PlayerHelper.hasAbilityInUse(player)) {
                dispatcher.resetAim(player, stack);
            }
        }
    }

    /**
     * Tag updates during a draw keep the same item, so they do not retrigger the equip animation;
     * only a slot change or a different item does.
     */
    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        if (slotChanged) return true;
        return oldStack.m_41720_() != newStack.m_41720_();
    }

    /**
     * Ticks needed for a full draw per state; unlisted states need 6.
     */
    private int getRequiredDrawTicks(Player player) {
        ISuperHeroesPlayer.HawkeyeTrickArrowState state = SuperHeroesPlayerHelper.getHawkeyeArrowState(player);
        return switch (state) {
            case NORMAL -> 5;
            case GRAPPLE -> 4;
            case EXPLOSIVE -> 12;
            case TASER -> 15;
            case IMPLOSION -> 20;
            case BURST_SHOT, NANITE_PULSE -> 16;
            default -> 6;
        };
    }

    /**
     * These states fire only at full draw, enforced in m_5551_.
     */
    private boolean requiresFullDraw(ISuperHeroesPlayer.HawkeyeTrickArrowState state) {
        return switch (state) {
            case IMPLOSION, NANITE_PULSE, NIGHTSTORM_ARROW, ROCKET, HYPERSONIC, NUCLEAR_BOMB -> true;
            default -> false;
        };
    }

    /**
     * Base damage per state before draw scaling; GRAPPLE and unlisted states produce a 10-damage
     * normal arrow.
     */
    private AbstractLegendsArrow createHawkeyeArrowForState(Level level, Player player) {
        ISuperHeroesPlayer.HawkeyeTrickArrowState state = SuperHeroesPlayerHelper.getHawkeyeArrowState(player);
        return switch (state) {
            case NORMAL, GRAPPLE -> new HawkeyeNormalArrow(level, player, 10.0);
            case EXPLOSIVE -> new HawkeyeExplosiveArrow(level, player, 20.0);
            case TASER -> new HawkeyeTaserArrow(level, player, 6.0);
            case IMPLOSION -> new HawkeyeImplosionArrow(level, player, 6.0);
            case BURST_SHOT -> new HawkeyeBurstArrow(level, player, 6.0);
            case NANITE_PULSE -> new HawkeyeNanitePulseArrow(level, player, 15.0);
            case ROCKET -> new HawkeyeRocketArrow(level, player, 20.0);
            case NUCLEAR_BOMB -> new HawkeyeNuclearBombArrow(level, player, 30.0);
            case PYM -> new HawkeyePymArrow(level, player, 15.0);
            case ADAMANTIUM -> new HawkeyeAdamantiumArrow(level, player, 40.0);
            case VIBRANIUM -> new HawkeyeVibraniumArrow(level, player, 35.0);
            case FLASHBANG -> new HawkeyeFlashbangArrow(level, player, 10.0);
            case INCENDIARY -> new HawkeyeIncendiaryArrow(level, player, 25.0);
            case ICE -> new HawkeyeIceArrow(level, player, 20.0);
            case SMOKE -> new HawkeyeSmokeArrow(level, player, 5.0);
            default -> new HawkeyeNormalArrow(level, player, 10.0);
        };
    }

    /**
     * Spawns three arrows of the current state from the same bow-side origin, spreading them by
     * position and angle.
     */
    private void spawnClusterArrows(Level level, Player player, Vec3 leftVec, Vec3 rightVec, boolean horizontalCluster, float baseSpeed, float damageFactor) {
        Vec3 sideOffset = getVec3(player, leftVec, rightVec);
        double baseX = player.m_20185_() + sideOffset.f_82479_;
        double baseY = player.m_20186_() + 1.5;
        double baseZ = player.m_20189_() + sideOffset.f_82481_;

        // Vertical layout: arrow 0 sits 0.22 blocks higher and arrow 2 0.22 lower than the middle
        // one.
        double yOffsetStep = 0.22;
        // Horizontal layout spacing is 0.35 blocks along the sideways vector, wider than the 0.25
        // bow offset.
        Vec3 clusterSideDir = rightVec.m_82541_().m_82490_(0.35);

        float basePitch = player.m_146909_();
        float baseYaw = player.m_146908_();

        // Index 1 keeps the base position and angles; only indices 0 and 2 are offset.
        for (int index = 0; index < 3; index++) {
            AbstractLegendsArrow arrow = createHawkeyeArrowForState(level, player);
            // The flat +5 is added before draw scaling: a 10-damage arrow at factor 0.7 becomes
            // (10 + 5) × 0.7 = 10.5 per arrow.
            arrow.setBaseDamage(arrow.getBaseDamage() + 5.0);
            arrow.setBaseDamage(arrow.getBaseDamage() * damageFactor);

            double x = baseX;
            double y = baseY;
            double z = baseZ;
            float pitch = basePitch;
            float yaw = baseYaw;

            // Sideways spread also turns the outer arrows 3 degrees of yaw apart from the middle
            // one.
            if (horizontalCluster) {
                if (index == 0) {
                    x = x + (clusterSideDir.f_82479_ * -1.0);
                    z = z + (clusterSideDir.f_82481_ * -1.0);
                    yaw -= 3.0f;
                } else if (index == 2) {
                    x = x + (clusterSideDir.f_82479_ * 1.0);
                    z = z + (clusterSideDir.f_82481_ * 1.0);
                    yaw += 3.0f;
                }
            } else {
                if (index == 0) {
                    y += yOffsetStep;
                    pitch -= 2.0f;
                } else if (index == 2) {
                    y -= yOffsetStep;
                    pitch += 2.0f;
                }
            }

            arrow.m_6034_(x, y, z);
            arrow.m_37251_(player, pitch, yaw, 0.0F, baseSpeed, 0.0F);
            level.m_7967_(arrow);
        }
    }

    /**
     * States listed here revert to NORMAL after one shot; other states persist across shots.
     */
    private static boolean isSpecialized(ISuperHeroesPlayer.HawkeyeTrickArrowState state) {
        return state == ISuperHeroesPlayer.HawkeyeTrickArrowState.PYM
                || state == ISuperHeroesPlayer.HawkeyeTrickArrowState.ADAMANTIUM
                || state == ISuperHeroesPlayer.HawkeyeTrickArrowState.VIBRANIUM
                || state == ISuperHeroesPlayer.HawkeyeTrickArrowState.FLASHBANG
                || state == ISuperHeroesPlayer.HawkeyeTrickArrowState.INCENDIARY
                || state == ISuperHeroesPlayer.HawkeyeTrickArrowState.ICE
                || state == ISuperHeroesPlayer.HawkeyeTrickArrowState.ROCKET
                || state == ISuperHeroesPlayer.HawkeyeTrickArrowState.NUCLEAR_BOMB
                || state == ISuperHeroesPlayer.HawkeyeTrickArrowState.SMOKE;
    }

    // Picks the side offset matching the arm that holds the bow
    private static Vec3 getVec3(Player player, Vec3 leftVec, Vec3 rightVec) {
        InteractionHand usedHand = player.m_7655_();
        HumanoidArm mainArm = player.m_5737_();
        // The bow is on the left when it is in the main hand of a left-armed player or the off
        // hand of a right-armed player.
        boolean isLeftHand = usedHand == InteractionHand.MAIN_HAND ? (mainArm == HumanoidArm.LEFT) : (mainArm == HumanoidArm.RIGHT);
        return isLeftHand ? leftVec : rightVec;
    }

}
