/*
 * Draws the goblin glider under a player who holds this flight ability and keeps the ability tied
 * to the mounted flag in the player's capability. setupAnimation splits look yaw and pitch between
 * glider and head. renderPlayerPre pushes a pose, tilts the player by glider yaw, bank, pitch and
 * side flip, then emits particles behind them; renderPlayerPost pops that pose. update and
 * dismount clear the mounted flag and glider state together, syncing only when the level's
 * f_46443_ flag is false. In first person, renderPlayerHand draws the glider and drives its
 * animations through the nested dispatcher and animator.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonGliderAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.utils.character.GliderAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class GoblinFlightAbility extends FlightAbility implements IAzAnimatedAbility {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/mount/goblin_glider.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/mount/goblin_glider.png");
    /**
     * Persistent-data key holding the tick number until which dismount input stays guarded.
     */
    private static String gliderDismountGuardTag = "superheroes.goblin_glider_dismount_guard";
    private static int gliderDismountGuardTicks = 4;
    /**
     * Normal glider yaw takes 70% of the body-to-look yaw gap, kept within ±36 degrees; fast
     * flight uses 88% within ±68.
     */
    private float gliderYawShare = 0.7f;
    private float maxGliderYaw = 36f;
    private float fastFlightGliderYawShare = 0.88f;
    private float maxFastFlightGliderYaw = 68f;
    private float maxHeadYaw = 42f;
    private float turnBankScale = 0.32f;
    private float turnRateBankScale = 0.45f;
    private float flightRollScale = 0.72f;
    private float flightBankScale = 0.85f;
    private float maxTurnBank = 38f;
    /**
     * Ticks a full side flip spans; getSideFlipDegrees divides the remaining flip ticks by this.
     */
    private int sideFlipDuration = 16;
    private final AzAbilityRenderer azRenderer = createAbilityRenderer();

    public GoblinFlightAbility(String name, MobEffectCategory category) {
        super(name, category);

        // RenderHandEvent is a client event, so the hand listener is added only on the client
        // distribution.
        if(FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        Player player = event.getPlayer();
        float bodyYaw = Mth.m_14189_(event.getPartialTicks(), player.f_20884_, player.f_20883_);
        float yawDifference = Mth.m_14177_(player.m_5675_(event.getPartialTicks()) - bodyYaw);
        // Example: a 50 degree gap gives a glider yaw of 35 normally, or 44 in fast flight.
        float gliderYaw = this.getVisualGliderYaw(player, yawDifference);

        // The head only turns by the part of the look yaw the glider doesn't take.
        event.getPlayerModel().f_102808_.f_104204_ = (float) Math.toRadians(Mth.m_14036_(yawDifference - gliderYaw, -this.maxHeadYaw, this.maxHeadYaw));

        if(EntityHelper.isFlying(player)) {
            float viewPitch = player.m_5686_(event.getPartialTicks());
            float gliderPitch = Mth.m_14036_(viewPitch, -55f, 55f);
            // Example: a view pitch of 70 gives the glider 55 and leaves the head 15; the head's
            // share is bounded to ±35.
            float remainingHeadPitch = Mth.m_14036_(viewPitch - gliderPitch, -35f, 35f);
            event.getPlayerModel().f_102808_.f_104203_ = (float) Math.toRadians(remainingHeadPitch);
        }

        // Runs last, so f_102809_ is handed f_102808_ after both of its rotations are written.
        event.getPlayerModel().f_102809_.m_104315_(event.getPlayerModel().f_102808_);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        // Paired with the m_85849_ call in renderPlayerPost; every transform below stays on the
        // stack until then, so the two must balance.
        event.getPoseStack().m_85836_();
        Player player = event.getEntity();

        float yaw = Mth.m_14189_(event.getPartialTick(), player.f_20884_, player.f_20883_);
        float yawDifference = Mth.m_14177_(player.m_5675_(event.getPartialTick()) - yaw);
        float gliderYaw = this.getVisualGliderYaw(player, yawDifference);
        // Velocity relative to the body's facing
        Vec3 localMovement = player.m_20184_().m_82524_((float) Math.toRadians(yaw + 90));
        float pitch = EntityHelper.isFlying(player)
                ? Mth.m_14036_(player.m_5686_(event.getPartialTick()), -55f, 55f)
                : Mth.m_14036_((float) (localMovement.f_82479_ * 10), -15f, 15f);
        float turnRate = Mth.m_14177_(player.m_146908_() - player.f_19859_);
        float coreFlightRoll = this.getCoreFlightRoll(player, event.getPartialTick());
        float coreFlightBank = this.getCoreFlightBank(player, event.getPartialTick());
        boolean fastFlight = player.m_20142_() && EntityHelper.isFlying(player);
        // Fast flight banks from the core flight roll/bank; otherwise the bank follows turning.
        float turnBank = fastFlight
                ? coreFlightRoll * this.flightRollScale + coreFlightBank * this.flightBankScale
                : -yawDifference * this.turnBankScale - turnRate * this.turnRateBankScale - player.f_20900_ * 7f;
        // The z part of the body-frame velocity adds to the bank, and the total is bounded to ±38
        // degrees.
        float bank = Mth.m_14036_((float) (localMovement.f_82481_ * 8) + turnBank, -this.maxTurnBank, this.maxTurnBank);
        float sideFlip = this.getSideFlipDegrees(player, event.getPartialTick());

        event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-gliderYaw));
        // The -yaw and +yaw rotations on the same axis wrap the bank and pitch, so those two apply
        // in the body's frame rather than the world's; the extra -gliderYaw turns the result
        // further.
        event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-yaw));
        event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(bank + sideFlip));
        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(pitch));
        event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(yaw));

        Vec3 playerPos = player.m_20182_();
        float playerYaw = player.f_20883_;

        // Local offset behind where the player is facing
        double offsetX = -0.0;  // Side offset (left/right of character)
        double offsetY = -0.2;  // Height offset (up/down from feet)
        // Offsets in the body frame; only offsetY and offsetZ are non-zero.
        double offsetZ = -0.95;   // Distance backward from character center

        // Convert to world coordinates
        double radians = Math.toRadians(playerYaw);
        double x = playerPos.f_82479_ + offsetX * Math.cos(radians) - offsetZ * Math.sin(radians);
        // With playerYaw 0 this gives x = player x and z = player z - 0.95.
        double z = playerPos.f_82481_ + offsetX * Math.sin(radians) + offsetZ * Math.cos(radians);

        // Runs on every render call, so the two particles at the same point are emitted once per
        // frame per rendered player.
        Minecraft.m_91087_().f_91073_.m_7106_(
                ParticleTypes.f_123744_,
                x, playerPos.f_82480_ + offsetY, z,
                0,
                0.01,
                0
        );

        Minecraft.m_91087_().f_91073_.m_7106_(
                ParticleTypes.f_123762_,
                x, playerPos.f_82480_ + offsetY, z,
                0,
                0.01,
                0
        );
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // For a player whose m_5833_ check holds, the mounted state is reset and the ability is
        // passed to m_21195_ before the parent update could run.
        if(event.getEntity() instanceof Player player && player.m_5833_()) {
            ISuperHeroesPlayer cap = player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).orElse(null);
            if (cap != null && cap.getMounted()) {
                cap.setMounted(false);
                cap.setGliderState(GliderAbilities.IDLE);

                if (!player.m_9236_().f_46443_) {
                    cap.syncToAll();
                }
            }

            player.m_21195_(this);
            return;
        }

        // After the parent update, the ability does not outlive the mounted flag: an unmounted
        // player holding it has it passed to m_21195_.
        super.update(event);

        if(event.getEntity() instanceof Player player) {
            if(player.m_21023_(this)) {
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
                    ISuperHeroesPlayer cap = (ISuperHeroesPlayer)capability;
                    if(!cap.getMounted()) {
                        player.m_21195_(this);
                    }
                });
            }
        }
    }

    /**
     * Returns false, changing nothing, if the capability is absent or the player is not mounted.
     */
    public static boolean dismount(Player player) {
        ISuperHeroesPlayer cap = player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).orElse(null);
        if (cap == null || !cap.getMounted()) {
            return false;
        }

        // Stores the current tick count plus 4; at tick 100 the stored 104 keeps
        // isDismountInputGuarded true for ticks 100 through 103.
        player.getPersistentData().m_128405_(gliderDismountGuardTag, player.f_19797_ + gliderDismountGuardTicks);
        cap.setMounted(false);
        cap.setGliderState(GliderAbilities.IDLE);
        player.m_21195_(SuperHeroesAbilities.GOBLIN_FLIGHT.get());
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.GLIDER_STOP);

        if (!player.m_9236_().f_46443_) {
            // The glider-stop animation has already been requested on either side; syncing only
            // runs when f_46443_ is false.
            cap.syncToAll();
        }
        return true;
    }

    /**
     * Returns false when the key was never written, as long as f_19797_ is not negative.
     */
    public static boolean isDismountInputGuarded(Player player) {
        return player.getPersistentData().m_128451_(gliderDismountGuardTag) > player.f_19797_;
    }

    private float getGliderYaw(float yawDifference) {
        return Mth.m_14036_(yawDifference * this.gliderYawShare, -this.maxGliderYaw, this.maxGliderYaw);
    }

    private float getVisualGliderYaw(Player player, float yawDifference) {
        // Uses the same fast-flight test as the bank in renderPlayerPre, so yaw share and banking
        // switch modes together.
        if (player.m_20142_() && EntityHelper.isFlying(player)) {
            return Mth.m_14036_(yawDifference * this.fastFlightGliderYawShare, -this.maxFastFlightGliderYaw,
                    this.maxFastFlightGliderYaw);
        }

        return this.getGliderYaw(yawDifference);
    }

    /**
     * Both readers blend previous and current values stored by core flight under legends.flight
     * keys, using the partial tick; roll uses m_14189_ and bank uses m_14179_.
     */
    private float getCoreFlightRoll(Player player, float partialTick) {
        return Mth.m_14189_(partialTick,
                player.getPersistentData().m_128457_("legends.flight.previous_roll"),
                player.getPersistentData().m_128457_("legends.flight.roll"));
    }

    private float getCoreFlightBank(Player player, float partialTick) {
        return Mth.m_14179_(partialTick,
                player.getPersistentData().m_128457_("legends.flight.previous_bank"),
                player.getPersistentData().m_128457_("legends.flight.bank"));
    }

    private float getSideFlipDegrees(Player player, float partialTick) {
        int flipTicks = player.getPersistentData().m_128451_("legends.flight.side_flip_ticks");
        // Zero or negative flip ticks mean no flip is in progress.
        if (flipTicks <= 0) {
            return 0f;
        }

        float ticksRemaining = Math.max(0f, flipTicks - partialTick);
        float progress = Mth.m_14036_(1f - ticksRemaining / this.sideFlipDuration, 0f, 1f);
        // Smoothstep ease. Example: 8 of 16 ticks left at partial tick 0 gives progress 0.5,
        // smoothed 0.5, so 180 degrees.
        float smoothProgress = progress * progress * (3f - 2f * progress);
        int direction = player.getPersistentData().m_128451_("legends.flight.side_flip_direction");
        // A negative stored direction flips anticlockwise; zero or any positive value flips
        // clockwise.
        return smoothProgress * 360f * (direction < 0 ? -1f : 1f);
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;
        // Only the local client player is read here, not the player whose hand event fired.
        if(player == null) return;

        if(player.m_21023_(this)) {
            // No first-person glider while the glider is being cast detached.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SUMMON_GLIDER.get())
                    && SuperHeroesAbilities.SUMMON_GLIDER.get() instanceof SummonGliderAbility summonGlider
                    && summonGlider.isDetachedCast(player)) {
                return;
            }

            PoseStack stack = event.getPoseStack();
            // The push and the m_85849_ pop below bracket the glider's fixed first-person
            // placement: three rotations, a translation and half scale.
            stack.m_85836_();

            stack.m_252781_(Axis.f_252529_.m_252977_(205));
            stack.m_252781_(Axis.f_252392_.m_252977_(180));
            stack.m_252781_(Axis.f_252403_.m_252977_(180));
            stack.m_85837_(-0.25, -2.35, -1.35);
            stack.m_85841_(0.5f, 0.5f, 0.5f);

            // Each active ability fires its animation command before this frame's render; more
            // than one can fire in the same frame.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.GLIDER_TURRETS.get())) {
                GoblinFlightDispatcher.turret(this);
            }
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SPIRAL_SKEWER.get())) {
                GoblinFlightDispatcher.spiralSkewer(this);
            }
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SUMMON_GLIDER.get())) {
                GoblinFlightDispatcher.spawn((IAzAnimatedAbility)this);
            }

            this.azRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
            stack.m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        event.getPoseStack().m_85849_();
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // Ties the glider model and texture to GoblinFlightAnimator, whose controller name matches
        // every dispatcher command.
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(GoblinFlightAnimator::new)
                .build();
    }

    @Override
    public String getAnimationTag() {
        return "goblin_flight";
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }

    @OnlyIn(Dist.CLIENT)
    public static class GoblinFlightAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/mount/goblin_glider.animation.json");

        @Override
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> azAnimationControllerContainer) {
            // The single controller is named base_controller, the name each AzCommand in
            // GoblinFlightDispatcher targets.
            azAnimationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
        }

        @NotNull
        @Override
        public ResourceLocation getAnimationLocation(IAzAnimatedAbility ability) {
            return animation;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class GoblinFlightDispatcher {
        /**
         * Each command targets base_controller with one animation name; the static methods below
         * run every action of their command on the client against the ability's animator from
         * getAnimatorOrNull.
         */
        private static final AzCommand SPAWN = AzCommand.create("base_controller", "spawn");
        private static final AzCommand SPIRAL_SKEWER = AzCommand.create("base_controller", "spiral_skewer");
        private static final AzCommand TURRET = AzCommand.create("base_controller", "glider_turrets");
        private static final AzCommand GOBWEB = AzCommand.create("base_controller", "gobweb_cannon");

        public static void spawn(IAzAnimatedAbility ability)
        {
            SPAWN.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }

        public static void spiralSkewer(IAzAnimatedAbility ability) {
            SPIRAL_SKEWER.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }

        public static void turret(IAzAnimatedAbility ability) {
            TURRET.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }

        public static void gobweb(IAzAnimatedAbility ability) {
            GOBWEB.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
    }
}
