/*
 * Drives a hammer weapon item: charging and throwing it, a melee spin punch while charging,
 * recalling thrown or placed hammers, and the pose checks that decide how the held hammer is
 * drawn. Right-click starts a charge that is ticked each use tick and, when released after at
 * least 4 ticks, spawns a thrown projectile on the server. The spin punch is requested by a client
 * packet, then tags the attacker's persistent data so the two damage event handlers can raise and
 * confirm that one hit. Recall state lives in player persistent data as an end time, a short hold
 * lease and a boost counter; the server ticks it down and syncs the remaining ticks to tracking
 * clients.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.items.IEquipmentDisplay;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicJudgementAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.HammerSparkAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.GodOfThunderAbility;
import com.ralnonia.legends.superheroes.armors.suits.thor.Thor2011;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorAgeOfUltron;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorAvengers;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorDarkWorld;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorIWV1;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorIWV2;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorLATV1;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorLATV2;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorLATV3;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorRagnarokV1;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorRagnarokV2;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirThrown;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketThunderControl;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.superheroes.utils.character.MjolnirFlight;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.interfaces.FlightType;
import com.ralnonia.legends.utils.interfaces.INotDisarmable;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class MjolnirItem extends Item implements IEquipmentDisplay, INotDisarmable {
    /**
     * Charge ticks at or above this count mark a maxed throw, passed to the thrown projectile.
     */
    public static final int MAX_CHARGE_TICKS = 60;
    /**
     * Action code sent in the right-click sync packet to request a spin punch.
     */
    public static final int SPIN_PUNCH = 10023;
    /** NBT keys marking the target of a spin punch and whether it landed. */
    private static final String PUNCH_TARGET = "SuperheroesMjolnirPunchTarget";
    private static final String PUNCH_HIT = "SuperheroesMjolnirPunchHit";
    /**
     * Game time at which the recall pose ends.
     */
    private static final String RECALL_UNTIL = "SuperheroesMjolnirRecallUntil";
    /**
     * Game time until which the recall counts as held; refreshed by holdRecall and read once per
     * server tick.
     */
    private static final String RECALL_HOLD_LEASE = "SuperheroesMjolnirRecallHoldLease";
    /**
     * Boost counter from 0 to RECALL_BOOST_TICKS; recallBoost turns it into a 0 to 1 fraction.
     */
    private static final String RECALL_BOOST = "SuperheroesMjolnirRecallBoost";
    private static final int RECALL_BOOST_TICKS = 40;
    /**
     * Attack key state from the previous client tick, so a spin punch is requested only on a fresh
     * press, not every tick the key is held.
     */
    private static boolean attackHeld;

    public MjolnirItem(Properties properties) {
        super(properties);
    }

    /**
     * A re-equip animation plays on any slot change, or when MjolnirCharge reports the two stacks
     * as different weapons.
     */
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return slotChanged || !MjolnirCharge.sameEquippedWeapon(oldStack, newStack);
    }

    /**
     * Adds two fixed tooltip lines and a third carrying the stack's current energy as an argument.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.mjolnir"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.mjolnir_charge"));
        tooltip.add(Component.m_237110_("tooltip.legends_superheroes.mjolnir_energy", MjolnirCharge.energy(stack)));
    }

    /**
     * Checks only the main-hand stack, against both hammer items.
     */
    public static boolean hasItem(Player player) {
        return player.m_21205_().m_41720_() == SuperHeroesItems.MJOLNIR.get()
                || player.m_21205_().m_41720_() == SuperHeroesItems.MJOLNIR_MCU.get();
    }

    public static boolean isGodBlastPose(Player player) {
        return SuperHeroesAbilities.GOD_BLAST.get().isActive(player) || AnimationHelper.getActiveAnimation(player).equals(SuperHeroesAnimations.GOD_BLAST.getName());
    }

    public static boolean isLightningBlastPose(Player player) {
        return SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get().isActive(player);
    }

    /**
     * Whether the held hammer should be drawn rotated for the player's current pose.
     */
    public static boolean isRotated(Player player) {
        // Checks run in priority order: spark, blast, vortex and Cosmic Judgement poses force
        // unrotated before the lightning-blast pose can force rotated, and a swing or a recall
        // charge then overrides every later case.
        if (HammerSparkAbility.isAnimating(player) || isGodBlastPose(player) || isVortexPose(player)
                || SuperHeroesAbilities.COSMIC_JUDGEMENT.get().isActive(player))
            return false;
        if (isLightningBlastPose(player)) return true;
        if (isSwinging(player))
            return false;
        if (player.m_6117_() && MjolnirCharge.calling(player.m_21211_()))
            return false;
        // During the lightning strike animation the hammer stays rotated the whole time the player
        // is airborne, but on the ground only on ticks 26 to 55.
        return EntityHelper.restrictCapePhysics(player) || AnimationHelper.getActiveAnimation(player).equals(LegendsAnimations.AIM_RIGHT_ARM.getName())
                || AnimationHelper.getActiveAnimation(player).equals(LegendsAnimations.AIM_LEFT_ARM.getName())
                || (AnimationHelper.getActiveAnimation(player).equals(SuperHeroesAnimations.THOR_LIGHTNING_STRIKE.getName())
                && (!player.m_20096_() || (AnimationHelper.getAnimationTick(player) < 56 && AnimationHelper.getAnimationTick(player) > 25)));
    }

    /**
     * Exclusions come first so ability poses win over any spin; Mighty Tornado then forces a swing
     * even while a recall charge is running.
     */
    public static boolean isSwinging(Player player) {
        if (HammerSparkAbility.isAnimating(player) || isGodBlastPose(player) || isLightningBlastPose(player) || isVortexPose(player)
                || SuperHeroesAbilities.DEVOURER_KING.get().isActive(player)
                || SuperHeroesAbilities.COSMIC_JUDGEMENT.get().isActive(player))
            return false;
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MIGHTY_TORNADO.get()))
            return true;
        // Calling the hammer back is not a spin.
        if (player.m_6117_() && MjolnirCharge.calling(player.m_21211_()))
            return false;
        if (isChargingThrow(player))
            return true;
        // No spin while sprint-flying.
        if (PlayerHelper.isFlying(player) && player.m_20142_()) return false;
        // Covers any use in progress, hover spinning, or being airborne after a recorded flight
        // entry time.
        return (player.m_6117_() || isHoverSpinning(player)
                || (!player.m_20096_() && PlayerHelper.getFlightEnterTime(player) > 0) || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MIGHTY_TORNADO.get()));
    }

    public static boolean isHoverSpinning(Player player) {
        return !HammerSparkAbility.isAnimating(player) && !isGodBlastPose(player) && !isLightningBlastPose(player) && !isVortexPose(player)
                && !player.m_6117_() && !SuperHeroesAbilities.DEVOURER_KING.get().isActive(player) && !SuperHeroesAbilities.COSMIC_JUDGEMENT.get().isActive(player)
                && PlayerHelper.isFlying(player) && !player.m_20096_() && !player.m_20142_();
    }

    /**
     * A charge counts as a throw only when the used stack is a MjolnirItem and the charge was not
     * started as a recall.
     */
    public static boolean isChargingThrow(Player player) {
        return player.m_6117_() && player.m_21211_().m_41720_() instanceof MjolnirItem && !MjolnirCharge.calling(player.m_21211_());
    }

    public static boolean isChargingThrow(Player player, HumanoidArm arm) {
        // The main hand maps to the arm m_5737_ returns and the off hand to its opposite, so the
        // result is true for just the one arm holding the charge.
        return isChargingThrow(player) && arm == (player.m_7655_() == InteractionHand.MAIN_HAND ? player.m_5737_() : player.m_5737_().m_20828_());
    }

    /**
     * Hammer Spin is active, or its animation plays outside of a throw charge and Mighty Tornado.
     */
    public static boolean isVortexPose(Player player) {
        // The animation check is skipped during a throw charge or Mighty Tornado, because both
        // reuse the same spin visuals.
        return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.HAMMER_SPIN.get()) || (!isChargingThrow(player) && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MIGHTY_TORNADO.get()) && AnimationHelper.getActiveAnimation(player).equals(SuperHeroesAnimations.HAMMER_SPIN.getName()));
    }

    /**
     * Overhead spin while hovering, during the start of God of Thunder, or during Mighty Tornado,
     * unless a blast or vortex pose takes precedence.
     */
    public static boolean isOverheadSpinning(Player player) {
        // God of Thunder counts only for its first 40 ticks.
        return !isGodBlastPose(player) && !isLightningBlastPose(player) && !isVortexPose(player) && (isHoverSpinning(player) || (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.GOD_OF_THUNDER.get())
                && SuperHeroesAbilities.GOD_OF_THUNDER.get().getCurrentTick(player) < 40) || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MIGHTY_TORNADO.get()));
    }

    /**
     * True when the current character is any of the eleven suit classes listed; this picks the MCU
     * statue when a hammer is summoned back.
     */
    public static boolean hasMCUVariant(Player player) {
        return PlayerHelper.getPlayerCharacter(player) instanceof Thor2011 || PlayerHelper.getPlayerCharacter(player) instanceof ThorAvengers || PlayerHelper.getPlayerCharacter(player) instanceof ThorDarkWorld
                || PlayerHelper.getPlayerCharacter(player) instanceof ThorAgeOfUltron || PlayerHelper.getPlayerCharacter(player) instanceof ThorRagnarokV1 || PlayerHelper.getPlayerCharacter(player) instanceof ThorRagnarokV2
                || PlayerHelper.getPlayerCharacter(player) instanceof ThorIWV1 || PlayerHelper.getPlayerCharacter(player) instanceof ThorIWV2
                || PlayerHelper.getPlayerCharacter(player) instanceof ThorLATV1 || PlayerHelper.getPlayerCharacter(player) instanceof ThorLATV2 || PlayerHelper.getPlayerCharacter(player) instanceof ThorLATV3;
    }

    /** Whether the hammer is currently shown spinning. */
    public static boolean hasSpinVisual(Player player) {
        // Blast poses hide the spin before any other case is checked.
        if (isGodBlastPose(player) || isLightningBlastPose(player)) return false;
        if (SuperHeroesAbilities.COSMIC_JUDGEMENT.get().isActive(player))
            return CosmicJudgementAbility.isCondensing(player);
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MIGHTY_TORNADO.get())) return true;
        if (PlayerHelper.isFlying(player) && player.m_20142_()) return false;
        boolean chargeAll = player.m_6117_() && MjolnirCharge.calling(player.m_21211_());
        if (chargeAll) return false;
        String animation = AnimationHelper.getActiveAnimation(player);
        float tick = AnimationHelper.getAnimationTick(player);
        // The hammer spin animation shows the spin only for ticks above 7 and up to 68; God of
        // Thunder only below tick 40.
        return isSwinging(player) || (animation.equals(SuperHeroesAnimations.HAMMER_SPIN.getName()) && tick > 7 && tick <= 68)
                || (animation.equals(SuperHeroesAnimations.GOD_OF_THUNDER.getName()) && tick < 40);
    }

    /**
     * Every use duration is measured from this fixed 72000, so elapsed charge is 72000 minus the
     * remaining count.
     */
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    /**
     * For example 59 ticks is not maxed and 60 is.
     */
    public static boolean isMaxChargeThrow(int chargeTicks) {
        return chargeTicks >= MAX_CHARGE_TICKS;
    }

    /**
     * Server only, and only for a worthy player who no longer carries any hammer anywhere.
     */
    public static boolean recallToPlayer(Player player) {
        if (player.m_9236_().f_46443_ || !SuperHeroesPlayerHelper.isWorthy(player))
            return false;
        // Nothing to recall while the hammer is still carried.
        if (WeaponEquipHelper.hasAnywhere(player, stack -> stack.m_41720_() instanceof MjolnirItem))
            return false;

        // Looks 384 blocks out in every direction from the player's box, and only at hammers whose
        // m_19749_ is this player.
        AABB searchBox = player.m_20191_().m_82400_(384D);
        boolean recalled = false;
        for (MjolnirThrown hammer : player.m_9236_().m_6443_(MjolnirThrown.class, searchBox,
                candidate -> candidate.m_19749_() == player)) {
            hammer.beginRecall();
            recalled = true;
        }
        for (MjolnirMCUThrown hammer : player.m_9236_().m_6443_(MjolnirMCUThrown.class, searchBox,
                candidate -> candidate.m_19749_() == player)) {
            hammer.beginRecall();
            recalled = true;
        }
        // Hammers left standing in the world fly back as well.
        for (MjolnirStatue hammer : player.m_9236_().m_6443_(MjolnirStatue.class, searchBox,
                candidate -> candidate.m_19749_() == player)) {
            hammer.forceReturn(true);
            recalled = true;
        }
        for (MjolnirMCUStatue hammer : player.m_9236_().m_6443_(MjolnirMCUStatue.class, searchBox,
                candidate -> candidate.m_19749_() == player)) {
            hammer.forceReturn(true);
            recalled = true;
        }
        // No hammer found nearby: summon one that flies back to the player.
        if (!recalled) {
            spawnReturningMjolnir(player);
            recalled = true;
        }
        if (recalled) recallPose(player);
        return recalled;
    }

    /* Spawns a returning hammer ahead of and above the player, stopping short of the
       first block in the way. */
    private static void spawnReturningMjolnir(Player player) {
        // Starts at 65% of the player's height, about hand level.
        Vec3 hand = player.m_20182_().m_82520_(0, player.m_20206_() * 0.65D, 0);
        // Aims 28 blocks along the look vector and 12 higher; looking straight along x this gives
        // an offset of (28, 12, 0), about 30.5 blocks long.
        Vec3 approach = player.m_20154_().m_82490_(28.0D).m_82520_(0, 12.0D, 0);
        BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(hand, hand.m_82549_(approach),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        // If the ray hits a block 10 blocks away the hammer appears 9.4 blocks out, 0.6 short of
        // the surface; the zero floor keeps a very close hit from placing it behind the player.
        double distance = hit.m_6662_() == HitResult.Type.MISS ? approach.m_82553_()
                : Math.max(0.0D, hand.m_82554_(hit.m_82450_()) - 0.6D);

        Vec3 spawn = hand.m_82549_(approach.m_82541_().m_82490_(distance));
        // The MCU statue is spawned with no carried stack, while the plain statue carries a new
        // hammer stack whose appearance is matched to the player first.
        if (hasMCUVariant(player)) {
            MjolnirMCUStatue thrown = new MjolnirMCUStatue(player.m_9236_(), player, spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
            thrown.forceReturn(true);
            player.m_9236_().m_7967_(thrown);
        } else {
            MjolnirStatue thrown = new MjolnirStatue(player.m_9236_(), player, spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
            ItemStack returning = new ItemStack(SuperHeroesItems.MJOLNIR.get());
            MjolnirCharge.updateAppearance(player, returning);
            thrown.carry(returning);
            thrown.forceReturn(true);
            player.m_9236_().m_7967_(thrown);
        }
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MJOLNIR_THROWN, 0.65F, 0.8F);
    }

    /**
     * Refuses to start when an animation plays, an ability is usable, the player is sprint-flying,
     * or the hammer can't be used, returning the held stack unchanged in the first result form.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        if (AnimationHelper.isInAnimation(pPlayer) || PlayerHelper.canUseAbility(pPlayer, null) || (PlayerHelper.isFlying(pPlayer) && pPlayer.m_20142_())
                || !SuperHeroesPlayerHelper.canUseMjolnir(pPlayer)) {
            return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pUsedHand));
        }

        // The sneak state at the start of the charge is stored on the stack, so MjolnirCharge can
        // tell a throw charge from a recall charge later.
        MjolnirCharge.begin(pPlayer.m_21120_(pUsedHand), pPlayer.m_6144_());
        pPlayer.m_6672_(pUsedHand);
        return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        // A recall charge ends without a throw; only its use state is cleared.
        if (MjolnirCharge.calling(pStack)) {
            MjolnirCharge.clearUse(pStack);
            return;
        }
        if (pLivingEntity instanceof Player player && !AnimationHelper.isInAnimation(player)
                && SuperHeroesPlayerHelper.canUseMjolnir(player)) {
            // Elapsed charge: releasing with 71990 remaining gives 72000 − 71990 = 10 ticks.
            int chargeTicks = m_8105_(pStack) - pTimeCharged;
            if (chargeTicks < 4 || (PlayerHelper.isFlying(player) && player.m_20142_()))
                return;

            // Damage grows with the charge time.
            double velocity = Mth.m_14045_(chargeTicks / 2, 2, 30);
            boolean maxedCharge = isMaxChargeThrow(chargeTicks);
            // Only the server spawns the projectile and removes the stack. The m_6674_ call after
            // this block runs on both sides.
            if (!player.m_9236_().f_46443_) {
                MjolnirThrown mjolnirThrown = new MjolnirThrown(pLevel, player, velocity, maxedCharge);
                // Launch speed comes from MjolnirFlight and uses both the charge time and the
                // stack's stored energy.
                mjolnirThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0f,
                        MjolnirFlight.speed(chargeTicks, MjolnirCharge.energy(pStack)), 0f);
                // Only a completed lock-on gives the throw a target.
                mjolnirThrown.prepareThrow(pStack, MjolnirCharge.lockProgress(pStack) >= 1F
                        ? MjolnirCharge.aimTarget(player, pStack) : null, chargeTicks);

                player.m_9236_().m_7967_(mjolnirThrown);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MJOLNIR_THROWN, 1F, 1F);
                // The stack leaves the inventory only after the projectile has taken what it needs
                // from it in prepareThrow.
                player.m_150109_().m_36057_(pStack);

                // Marks the hammer as dropped and the spawned flag as false, so later checks know
                // the player holds no hammer.
                SuperHeroesPlayerHelper.droppedMjolnir(player, true);
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(data -> data.setMjolnirSpawned(false));
            }

            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }

    /**
     * Runs for the stack every tick it sits in a player's inventory, on both sides.
     */
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(stack, level, entity, slotId, isSelected);

        if (entity instanceof Player player) {
            MjolnirCharge.updateAppearance(player, stack);
            // Use state is cleared on the server whenever this exact stack is not the one being
            // used, so a charge can't linger after switching items.
            if (!level.f_46443_ && (!player.m_6117_() || player.m_21211_() != stack))
                MjolnirCharge.clearUse(stack);
            // Showing the spin drains one point of energy every 20 ticks.
            if (!level.f_46443_ && isSelected && player.f_19797_ % 20 == 0
                    && hasSpinVisual(player))
                MjolnirCharge.spend(stack, 1);
            // While the hammer is in the main hand and usable, a flight passive is re-added each
            // tick, with 10 and the ALT flight type passed on.
            if (hasItem(player) && SuperHeroesPlayerHelper.canUseMjolnir(player)) {
                LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 10, FlightType.ALT.getValue());

                // The spin sound repeats every 4 ticks, with a randomised pitch taken from 1
                // divided by 0.8 plus up to 0.4 times a random value.
                if (!AnimationHelper.isInAnimation(player) && player.f_19797_ % 4 == 0 && isSwinging(player))
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MJOLNIR_SPIN, 0.2F, 1.0F / (level.f_46441_.m_188501_() * 0.4F + 0.8F));
            }

            // During Thor Transform the held hammer becomes an umbrella with a copy of its tag, so
            // charge data carries over, while the copied use state is cleared.
            if (!level.f_46443_ && isSelected && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_TRANSFORM.get()) && hasItem(player)) {
                ItemStack newItem = new ItemStack(SuperHeroesItems.UMBRELLA.get());
                if (stack.m_41782_()) newItem.m_41751_(stack.m_41783_().m_6426_());
                MjolnirCharge.clearUse(newItem);
                player.m_21008_(InteractionHand.MAIN_HAND, newItem);
            }
        }
    }

    /**
     * Plays a hit sound and reports success for every hit.
     */
    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        LegendsSounds.playSoundAtEntity(pAttacker, SuperHeroesSounds.MJOLNIR_HIT, 0.25F, 1F);
        return true;
    }

    public boolean isShownWhileHolding() {
        return false;
    }

    /**
     * Called on each use tick; stops the use the moment the hammer becomes unusable, otherwise
     * passes elapsed charge ticks to MjolnirCharge.
     */
    @Override
    public void m_5929_(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
        if (livingEntity instanceof Player player) {
            if (!SuperHeroesPlayerHelper.canUseMjolnir(player)) {
                player.m_5810_();
                return;
            }
            // With 71940 remaining this passes 60 ticks, enough for a maxed throw.
            MjolnirCharge.tick(player, stack, m_8105_(stack) - remainingUseDuration);
        }
    }

    /**
     * Spin punch: while charging a throw, the player hits the first entity in reach, knocking it
     * away and, if the hammer still has energy, striking it with a lightning arc.
     */
    public static void spinPunch(Player player) {
        // Server only; needs a live player charging a main-hand throw, no vortex pose or
        // animation, and at least 0.8 from m_36403_ at 0.5F.
        if (!(player instanceof ServerPlayer)
                || !player.m_6084_() || player.m_5833_() || !isChargingThrow(player)
                || player.m_7655_() != InteractionHand.MAIN_HAND
                || isVortexPose(player) || AnimationHelper.isInAnimation(player)
                || !SuperHeroesPlayerHelper.canUseMjolnir(player)
                || player.m_36403_(0.5F) < 0.8F)
            return;

        // Entities behind the first block in the line of sight cannot be hit.
        Vec3 eye = player.m_146892_();
        double reach = player.getEntityReach();
        Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(reach));
        BlockHitResult wall = player.m_9236_().m_45547_(new ClipContext(eye,
                end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        // Squared distance to the wall hit, or to the ray's end if nothing is hit, so any entity
        // farther than that can't be chosen.
        double nearest = eye.m_82557_(wall.m_82450_());
        LivingEntity target = null;
        // Searches the box spanned by the ray, grown by 1, and keeps the candidate whose grown hit
        // box the ray meets closest to the eye.
        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class,
                new AABB(eye, end).m_82400_(1.0D))) {
            if (!GodOfThunderAbility.canAffect(player, candidate))
                continue;
            Optional<Vec3> hit = candidate.m_20191_()
                    .m_82400_(candidate.m_6143_()).m_82371_(eye, end);
            if (hit.isPresent() && eye.m_82557_(hit.get()) < nearest) {
                nearest = eye.m_82557_(hit.get());
                target = candidate;
            }
        }
        if (target == null)
            return;

        ItemStack hammer = player.m_21211_();
        // Only a hammer with energy left arcs lightning into the target.
        boolean electrified = MjolnirCharge.energy(hammer) > 0;
        player.m_5810_();
        MjolnirCharge.clearUse(hammer);
        player.m_36335_().m_41524_(hammer.m_41720_(), 10);

        // The target's UUID is stored before the attack so the hurt and damage handlers can
        // recognise this one hit; any stale hit flag is removed first.
        CompoundTag data = player.getPersistentData();
        data.m_128362_(PUNCH_TARGET, target.m_20148_());
        data.m_128473_(PUNCH_HIT);
        try {
            player.m_5706_(target);
            player.m_21011_(InteractionHand.MAIN_HAND, true);
            // Knockback and lightning only follow when spinPunchLanded set the flag during the
            // attack, that is when damage above zero was dealt.
            if (data.m_128471_(PUNCH_HIT)) {
                target.m_20256_(spinPunchVelocity(target.m_20182_().m_82546_(player.m_20182_()),
                        player.m_20154_()));
                target.f_19864_ = true;
                if (electrified) {
                    GodOfThunderAbility.lightningArc(player, target);
                    LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.MJOLNIR_STORM_STRIKER, 0.65F, 1.3F);
                }
            }
        } finally {
            // Both tags are removed even if the attack throws, so no later hit on the same entity
            // gets the bonus.
            data.m_128473_(PUNCH_TARGET);
            data.m_128473_(PUNCH_HIT);
        }
    }

    /**
     * Pushes horizontally away from the attacker, falling back to the look direction when the two
     * stand on the same vertical line. For away (3, 1, 4) the flat vector (3, 0, 4) becomes (0.6,
     * 0, 0.8), then 1.25 times that is (0.75, 0, 1.0), and the lift makes it (0.75, 0.8, 1.0).
     */
    public static Vec3 spinPunchVelocity(Vec3 away, Vec3 look) {
        Vec3 horizontal = new Vec3(away.f_82479_, 0, away.f_82481_);
        if (horizontal.m_82556_() < 0.0001)
            horizontal = new Vec3(look.f_82479_, 0, look.f_82481_);
        return horizontal.m_82541_().m_82490_(1.25).m_82520_(0, 0.8, 0);
    }

    /**
     * Adds a flat 5 to the hurt amount of a spin punch hit, at high priority so later handlers see
     * the raised value.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void spinPunchDamage(LivingHurtEvent event) {
        if (isSpinPunchHit(event.getEntity(), event.getSource()))
            event.setAmount(event.getAmount() + 5.0F);
    }

    /** Runs last, so only damage that is actually dealt counts. */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void spinPunchLanded(LivingDamageEvent event) {
        // Only a spin punch that deals damage is marked as landed.
        if (event.getAmount() > 0 && isSpinPunchHit(event.getEntity(), event.getSource()))
            event.getSource().m_7639_().getPersistentData().m_128379_(PUNCH_HIT, true);
    }

    /**
     * Matches only on the server, for the one damage type checked, when both entities of the
     * source are the same player and that player's stored punch target is this entity's UUID.
     */
    private static boolean isSpinPunchHit(LivingEntity target, DamageSource source) {
        if (target.m_9236_().f_46443_ || !source.m_276093_(DamageTypes.f_268464_)
                || !(source.m_7639_() instanceof Player attacker) || source.m_7640_() != attacker)
            return false;
        CompoundTag data = attacker.getPersistentData();
        // The tag type check keeps a missing target from matching.
        return data.m_128403_(PUNCH_TARGET) && data.m_128342_(PUNCH_TARGET).equals(target.m_20148_());
    }

    /**
     * Client input: holding use with an empty main hand keeps recalling the hammer, pressing
     * attack while charging a throw asks the server for a spin punch.
     */
    @OnlyIn(Dist.CLIENT)
    public static void tickSpinPunchInput() {
        // Clears the edge state and the local recall boost when there is no local player or
        // mc.f_91080_ is set, so neither carries over.
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91080_ != null) {
            attackHeld = false;
            if (mc.f_91074_ != null)
                mc.f_91074_.getPersistentData().m_128473_(RECALL_BOOST);
            return;
        }
        // Holding use with an empty main hand builds up the recall boost.
        boolean recalling = mc.f_91066_.f_92095_.m_90857_() && mc.f_91074_.m_21205_().m_41619_()
                && SuperHeroesPlayerHelper.canUseMjolnir(mc.f_91074_);
        // The client keeps its own boost: +1 per tick while recalling up to 40, −4 per tick
        // otherwise down to 0.
        int boost = mc.f_91074_.getPersistentData().m_128451_(RECALL_BOOST);
        mc.f_91074_.getPersistentData().m_128405_(RECALL_BOOST, recalling ? Math.min(RECALL_BOOST_TICKS, boost + 1)
                : Math.max(0, boost - 4));
        // Sends the recall hold code every 4 ticks while held, which keeps the server's 6-tick
        // lease from running out.
        if (recalling && mc.f_91074_.f_19797_ % 4 == 0)
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10026));
        boolean attack = mc.f_91066_.f_92096_.m_90857_();
        // A spin punch needs a fresh attack press while the use key is still down during a throw
        // charge.
        if (attack && !attackHeld && mc.f_91066_.f_92095_.m_90857_() && isChargingThrow(mc.f_91074_))
            SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketSyncRightClick(SPIN_PUNCH));
        attackHeld = attack;
    }

    /** Holds the recall pose for 180 ticks while the main hand is empty and syncs it to clients. */
    public static void recallPose(Player player) {
        // Only a server player with an empty main hand enters the pose.
        if (!(player instanceof ServerPlayer server) || !player.m_21205_().m_41619_())
            return;
        player.getPersistentData().m_128356_(RECALL_UNTIL, player.m_9236_().m_46467_() + 180);
        syncRecallPose(server);
    }

    /**
     * Removes all three recall tags at once; the boost goes too, so a new recall starts from zero.
     */
    public static void clearRecallPose(Player player) {
        player.getPersistentData().m_128473_(RECALL_UNTIL);
        player.getPersistentData().m_128473_(RECALL_HOLD_LEASE);
        player.getPersistentData().m_128473_(RECALL_BOOST);
    }

    /** Extends the recall hold lease while the recall pose is still running. */
    public static void holdRecall(Player player) {
        if (!(player instanceof ServerPlayer) || !player.m_6084_()
                || !player.m_21205_().m_41619_() || !SuperHeroesPlayerHelper.canUseMjolnir(player))
            return;
        long now = player.m_9236_().m_46467_();
        if (now < player.getPersistentData().m_128454_(RECALL_UNTIL))
            player.getPersistentData().m_128356_(RECALL_HOLD_LEASE, now + 6);
    }

    /**
     * With a boost of 20 this gives 20 / 40 = 0.5; non-players always get 0.
     */
    public static float recallBoost(Entity owner) {
        return owner instanceof Player player
                ? Mth.m_14036_(player.getPersistentData().m_128451_(RECALL_BOOST) / (float) RECALL_BOOST_TICKS, 0F, 1F)
                : 0F;
    }

    @SubscribeEvent
    public static void tickRecallPose(TickEvent.PlayerTickEvent event) {
        // Runs once per server tick at the end phase, only for players with a recall end time
        // stored.
        if (event.phase != TickEvent.Phase.END
                || !(event.player instanceof ServerPlayer player)
                || !player.getPersistentData().m_128441_(RECALL_UNTIL))
            return;
        long now = player.m_9236_().m_46467_();
        int boost = player.getPersistentData().m_128451_(RECALL_BOOST);
        boolean leased = now < player.getPersistentData().m_128454_(RECALL_HOLD_LEASE);
        // Grows the boost by 1 while the lease is live and drops it by 4 otherwise, so releasing
        // from the full 40 empties it in 10 ticks.
        player.getPersistentData().m_128405_(RECALL_BOOST, leased ? Math.min(RECALL_BOOST_TICKS, boost + 1)
                : Math.max(0, boost - 4));
        // Filling the main hand, dying or reaching the end time clears the pose, then sends one
        // last sync so clients drop it too.
        if (!player.m_21205_().m_41619_() || !player.m_6084_() || now >= player.getPersistentData().m_128454_(RECALL_UNTIL)) {
            clearRecallPose(player);
            syncRecallPose(player);
            return;
        }
        // Between those ends, clients get a refresh every 10 ticks.
        if (player.f_19797_ % 10 == 0)
            syncRecallPose(player);
    }

    private static void syncRecallPose(ServerPlayer player) {
        // Remaining ticks, never below zero; the packet sends them with −1 and false as the fixed
        // arguments.
        int remaining = (int) Math.max(0L, player.getPersistentData().m_128454_(RECALL_UNTIL) - player.m_9236_().m_46467_());
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketThunderControl(
                player.m_19879_(), -1, remaining, false), player);
    }
}
