/*
 * Implements a passive flight effect for players who hold it: a double press of key 21 toggles
 * flight mode, key 15 triggers a boost, and the per-tick update steers the player while flight
 * mode is on and they are off the ground. State lives in the player's LegendsPlayerProvider
 * capability (flight mode, jump trigger time, starting flight ticks, boost counter, flight
 * amount), which onKeyInput writes and update, setupAnimation and renderPlayerPre read. canFly is
 * the shared gate for movement, model pose and render tilt. Client-only members pose the model,
 * tilt the rendered body and play sounds, with renderPlayerPre and renderPlayerPost bracketing
 * each player render on the pose stack. Fall distance is zeroed for holders, and effect packets
 * keep tracking clients in sync.
 */
package com.ralnonia.legends.abilities.passives;

import com.mojang.math.Axis;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.mixin.entity.LivingEntityAccessor;
import com.ralnonia.legends.sounds.FlightBoostSoundInstance;
import com.ralnonia.legends.sounds.FlightOnPlayerSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.utils.interfaces.FlightType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.PacketDistributor;

/**
 * Only the static PARTICLE field is declared here; all per-player flight state is read from and
 * written to the capability.
 */
public class FlightAbility extends LegendsPassiveAbility {

    /**
     * Effect id handed to PhotonEffectHelper.playLookEffect when a boost starts on the client.
     */
    private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "sonicboom");

    public FlightAbility(String name, MobEffectCategory mobeffectcategory) {
        super(name,mobeffectcategory);
    }

    @Override
    public List<Component> getDescription() {
        // Builds four lines: the gray effect name, the category in blue, a blank spacer and the
        // gray usage text.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+ this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"How fast you can move through the air. Double jump to enter flight mode. Crouching while double jumping cancels. Can periodically boost by tapping sprint. Though while flying you regain health, stamina, and mana at a much slower rate."));
        return list;
    }

    @Override
    public int getKey(LivingEntity player) {
        // Key id that onKeyInput treats as the flight toggle; the boost instead reads key id 15
        // straight from the map.
        return 21;
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> keys) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((capability) -> {
            ILegendsPlayer ability = capability;
            // Input is ignored unless the player holds the ability, m_20202_() is null, no start
            // countdown is pending (getStartingFlightTicks() at or below 0), AnimationHelper
            // allows the ability and the f_35935_ flag of m_150110_() is false.
            if (EntityHelper.hasAbility(player, this) && player.m_20202_() == null && ability.getStartingFlightTicks() <= 0 && AnimationHelper.canPerformAbility(player, this) && !player.m_150110_().f_35935_) {
                if (Boolean.TRUE.equals(keys.get(this.getKey(player)))) { //Fly/Hover
                    // The previous trigger time is read before being reset to 7, so each press
                    // sees what the last press left. Only readings of 1 to 5 count as a double
                    // press; a value still at 6 or 7, or one at 0, does nothing.
                    int flyTime = ability.getJumpTriggerTime();
                    ability.setJumpTriggerTime(7);

                    if (flyTime > 0 && flyTime < 6) {
                        // Already in flight mode: nothing changes while m_20142_() is true;
                        // otherwise a 40-tick start countdown is set and flight mode ends if
                        // m_6047_() is true, or stays on if it is false.
                        if (ability.isInFlightMode()) {
                            if (!player.m_20142_()) {
                                ability.setStartingFlightTicks(40);
                                if (player.m_6047_()) {
                                    ability.setFlightMode(false);
                                } else {
                                    ability.setFlightMode(true);
                                }
                            }
                        } else {
                            // Flight mode is off here, so the toggle turns it on; the 40 set first
                            // makes the outer check refuse further input until the countdown is at
                            // or below 0.
                            ability.setStartingFlightTicks(40);
                            ability.setFlightMode(!ability.isInFlightMode());
                        }
                    }
                } else if (player.m_20142_() && !player.m_20096_() && PlayerHelper.isFlying(player) && Boolean.TRUE.equals(keys.get(15)) && ability.getFlightBoost() <= 0 && (EntityHelper.getAbilityInstance(player, this).m_19564_() + 1) >= 4 && ability.getAttackTime() == 0 && !EntityHelper.isGrounded(player) && !EntityHelper.isMovementImpaired(player)) { //Boost
                    // Boost needs key 15, m_20142_() true, airborne, PlayerHelper.isFlying, no
                    // boost counter left, m_19564_() + 1 of at least 4, zero attack time, and not
                    // grounded or impaired. The 200 set here blocks another boost until the
                    // counter reaches 0, and update reads it for extra thrust and the sound.
                    ability.setFlyBoost(200);
                    ScreenShakeUtil.triggerShake(player, 20, 10.0F, 5);
                    // The look effect runs only when m_9236_().f_46443_ is true, and DistExecutor
                    // limits the client-only helper to the client distribution.
                    if (player.m_9236_().f_46443_)
                        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> PhotonEffectHelper.playLookEffect(player, PARTICLE));
                }
            }
        });
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int integer) {
        super.m_6386_(livingEntity, attributeMap, integer);
        // Tracking clients are sent a packet removing this effect, then m_6210_() is called on the
        // entity.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), this));
        livingEntity.m_6210_();
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int integer) {
        super.m_6385_(livingEntity, attributeMap, integer);
        // Tracking clients get a new instance of this effect with duration 20, the given integer
        // as amplifier and all three flags false, not the entity's own instance.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(),new MobEffectInstance(this, 20, integer, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(event.getEntity(), this)) {
            // Sends the target's current instance of this effect, taken from m_21221_(), to
            // clients tracking the target.
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(),target.m_21221_().get(this)));
        }
    }

    public boolean canFly(LivingEntity entity) {
        // A missing capability counts as flight mode off through orElse(false); being grounded or
        // wall crawling also blocks flight even with the mode on.
        return entity.getCapability(LegendsPlayerProvider.CAPABILITY).map(main -> main.isInFlightMode()).orElse(false) && !EntityHelper.isGrounded(entity) && !EntityHelper.isWallCrawling(entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && EntityHelper.hasAbility(player, this) && !player.m_5833_()) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                ILegendsPlayer ability = capability;

                // Runs for every holder not matching m_5833_(), before the canFly check, so the
                // counters advance even when flight mode is off.
                ability.updateFlightTicks();

                if (this.canFly(player)) {
                    player.m_6210_();

                    if (!player.m_20096_()) {
                        ability.updateFlyAmount();

                        // Vertical input: 0.5 when the accessor reports jumping, else -0.5 when
                        // m_6144_() is true, else 0; jumping wins if both hold.
                        float j = ((LivingEntityAccessor)(player)).isJumping() ? 0.5F : player.m_6144_() ? -0.5F : 0.0F;
                        Vec3 vec = player.m_20154_();
                        // In the sprint branch below, m_20142_() is true and the player is neither
                        // grounded nor impaired, so speed is m_19564_()*0.025+2, halved when
                        // f_20921_ is above 0. For example, m_19564_() of 4 gives 2.1, or 1.05
                        // halved. The value 1 comes only with m_20142_() false, where the default
                        // branch never reads speed.
                        double speed =
                                player.m_20142_()?
                                        !(player.f_20921_ > 0)
                                        && !EntityHelper.isGrounded(event.getEntity())
                                        && !EntityHelper.isMovementImpaired(event.getEntity())?
                                                (EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_()*0.025)+2
                                                : ((EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_()*0.025)+2) / 2
                                                : 1;

                        // Default physics: m_19920_ gets the three input fields with 0.08, or 0.01
                        // when grounded or impaired. Horizontal velocity is then kept and vertical
                        // velocity replaced by j plus sin(f_19797_/10)/100, a bob of at most 0.01,
                        // so the player hovers rather than falls.
                        if (!player.m_20142_() || !AnimationHelper.canPerformAbility(player, this) || EntityHelper.isGrounded(event.getEntity()) || EntityHelper.isMovementImpaired(event.getEntity())) { //Default Flight Physics
                            player.m_19920_(!EntityHelper.isGrounded(player) && !EntityHelper.isMovementImpaired(player) ? 0.08F : 0.01F, new Vec3(player.f_20900_, player.f_20901_, player.f_20902_));

                            player.m_20256_(new Vec3(player.m_20184_().f_82479_, j + Math.sin(player.f_19797_ / 10.0F) / 100.0, player.m_20184_().f_82481_));
                        } else { //Sprint Flight Physics
                            // Sprint physics sets velocity outright along the look vector
                            // m_20154_() times speed, with j added vertically. A negative f_20902_
                            // reverses the vector and zero leaves velocity as it was. With look
                            // (0, 0, 1), speed 2.1 and j 0 the result is (0, 0, 2.1).
                            if (player.f_20902_ > 0) {
                                player.m_20334_(vec.f_82479_ * speed, j + vec.f_82480_ * speed, vec.f_82481_ * speed);
                            } else if (player.f_20902_ < 0) {
                                player.m_20334_(-vec.f_82479_ * speed, j - vec.f_82480_ * speed, -vec.f_82481_ * speed);
                            }

                            // While the boost counter exceeds 100, 1.4 times the look vector is
                            // added to the velocity just set, for positive f_20902_ only; the
                            // example above becomes (0, 0, 3.5).
                            if (ability.getFlightBoost() > 100) {
                                double boost = 1.4F;
                                if (player.f_20902_ > 0) {
                                    player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_ + vec.f_82480_ * boost, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
                                }
                            }

                            // The looping sound starts only for the local client player, while the
                            // flight amount at LegendsClientBusEvents.renderTick is below 0.1 and
                            // attack time is 0.
                            if (player.m_9236_().f_46443_ && player instanceof LocalPlayer) {
                                if (ability.getFlightAmount(LegendsClientBusEvents.renderTick) < 0.1F && ability.getAttackTime() == 0)
                                    this.playLoopingSound((LocalPlayer)player);
                            }
                        }

                        // The boost sound plays when the counter reads 199, one below the 200 a
                        // boost sets. Pitch is 0.9 plus 0.2 times m_188501_(). The local client
                        // uses FlightBoostSoundInstance; otherwise it plays at the player's block
                        // position with 2.0F and that pitch.
                        if (ability.getFlightBoost() == 199) {
                            float pitch = 0.9F + player.m_217043_().m_188501_() * 0.2F;
                            if (player.m_9236_().f_46443_ && player instanceof LocalPlayer)
                                this.playClientSound((LocalPlayer)player, pitch, false);
                            else
                                player.m_20193_().m_5594_(player, BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_()), LegendsSounds.FLIGHT_BOOST, SoundSource.PLAYERS, 2.0F, pitch);
                        }
                    }
                }
            });
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer localPlayer, float pitch, boolean flag) {
        // Queues a FlightBoostSoundInstance tied to the local player at the given pitch.
        Minecraft.m_91087_().m_91106_().m_120367_(new FlightBoostSoundInstance(LegendsSounds.FLIGHT_BOOST, localPlayer, pitch));
    }

    @OnlyIn(Dist.CLIENT)
    public void playLoopingSound(LocalPlayer localPlayer) {
        // Each call queues a new FlightOnPlayerSoundInstance, which is why update starts it only
        // under the low flight amount check.
        Minecraft.m_91087_().m_91106_().m_120367_(new FlightOnPlayerSoundInstance(localPlayer));
    }

    @Override
    public void onFall(LivingFallEvent event) {
        super.onFall(event);
        // Fall distance is zeroed for any holder of the ability, whether or not flight mode is on.
        if (EntityHelper.hasAbility(event.getEntity(), this)) event.setDistance(0.0F);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        final Player player = event.getEntity();
        if (EntityHelper.hasAbility(player, this) && canFly(player))
            if (AnimationHelper.canPerformAbility(player, this) && !player.m_6069_() && !player.m_20096_())
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                    ILegendsPlayer ability = capability;
                    PlayerModel<?> model = event.getPlayerModel();

                    // flightAmount, read at the frame's partial tick, drives every m_102835_ blend
                    // below; delta is m_14031_(f_19797_/10) divided by 100, a small tick-driven
                    // wobble.
                    final float flightAmount = ability.getFlightAmount(event.getPartialTicks());
                    final float delta = Mth.m_14031_(player.f_19797_ / 10.0F) / 100.0F;

                    // With m_6047_() true, the crouch pose is undone before the flight pose is
                    // applied.
                    if (player.m_6047_()) AnimationHelper.undoCrouchAnimation(model);

                    if (player.m_20142_() && ability.getAttackTime() == 0) {
                        // The head's f_104203_ is blended toward -PI/2, added to its current
                        // value, and passed to Mth.m_14008_ with -1.8 and -(flightAmount*1.5).
                        model.f_102808_.f_104203_ = (float)Mth.m_14008_(model.f_102808_.f_104203_ + model.m_102835_(flightAmount, model.f_102808_.f_104203_, -(float)Math.PI / 2.0F), -1.8D, -(flightAmount * 1.5D));
                        // The capability's animation type picks the arm pose. ALT and THOR raise
                        // the arm on the m_5737_() side and zero the other arm's f_104203_.
                        if (ability.getFlightAnimationType() == FlightType.ALT.getValue() || ability.getFlightAnimationType() == FlightType.THOR.getValue()) {
                            ModelPart mainarm = player.m_5737_() == HumanoidArm.LEFT ? model.f_102812_ : model.f_102811_;
                            mainarm.f_104203_ = -model.m_102835_(1.0F - flightAmount, (float)Math.toRadians(180), 0);
                            if (mainarm == model.f_102812_) model.f_102811_.f_104203_ = 0;
                            else model.f_102812_.f_104203_ = 0;
                            model.f_102812_.f_104205_ = model.m_102835_(flightAmount, model.f_102812_.f_104205_, 0);
                            model.f_102811_.f_104205_ = model.m_102835_(flightAmount, model.f_102811_.f_104205_, 0);
                        } else if (ability.getFlightAnimationType() == FlightType.BOTH.getValue()) {
                            // BOTH raises both arms the same way.
                            model.f_102812_.f_104203_ = -model.m_102835_(1.0F - flightAmount, (float)Math.toRadians(180), 0);
                            model.f_102811_.f_104203_ = -model.m_102835_(1.0F - flightAmount, (float)Math.toRadians(180), 0);
                            model.f_102812_.f_104205_ = model.m_102835_(flightAmount, model.f_102812_.f_104205_, 0);
                            model.f_102811_.f_104205_ = model.m_102835_(flightAmount, model.f_102811_.f_104205_, 0);
                        } else if (ability.getFlightAnimationType() == FlightType.RIGHT.getValue()) {
                            // RIGHT raises only f_102811_ and LEFT only f_102812_, zeroing the
                            // other arm's f_104203_.
                            model.f_102812_.f_104203_ = 0;
                            model.f_102811_.f_104203_ = -model.m_102835_(1.0F - flightAmount, (float)Math.toRadians(180), 0);
                            model.f_102812_.f_104205_ = model.m_102835_(flightAmount, model.f_102812_.f_104205_, 0);
                            model.f_102811_.f_104205_ = model.m_102835_(flightAmount, model.f_102811_.f_104205_, 0);
                        } else if (ability.getFlightAnimationType() == FlightType.LEFT.getValue()) {
                            model.f_102812_.f_104203_ = -model.m_102835_(1.0F - flightAmount, (float)Math.toRadians(180), 0);
                            model.f_102811_.f_104203_ = 0;
                            model.f_102812_.f_104205_ = model.m_102835_(flightAmount, model.f_102812_.f_104205_, 0);
                            model.f_102811_.f_104205_ = model.m_102835_(flightAmount, model.f_102811_.f_104205_, 0);
                        } else if (ability.getFlightAnimationType() == FlightType.MOONKNIGHT_MCU.getValue()) {
                            model.f_102812_.f_104203_ = 0;
                            model.f_102811_.f_104203_ = 0;
                            // MOONKNIGHT_MCU zeroes both arms' f_104203_ and moves f_104205_
                            // toward 90 degrees, with opposite signs per arm.
                            model.f_102812_.f_104205_ = -model.m_102835_(1.0F - flightAmount, (float)Math.toRadians(90), 0);
                            model.f_102811_.f_104205_ = model.m_102835_(1.0F - flightAmount, (float)Math.toRadians(90), 0);
                        } else {
                            // Any other type blends f_104203_ toward 0 and f_104205_ toward -11.25
                            // and +11.25 degrees, each shifted outward by delta.
                            model.f_102812_.f_104203_ = model.m_102835_(flightAmount, model.f_102812_.f_104203_, 0.0F);
                            model.f_102811_.f_104203_ = model.m_102835_(flightAmount, model.f_102811_.f_104203_, 0.0F);
                            model.f_102812_.f_104205_ = model.m_102835_(flightAmount, model.f_102812_.f_104205_, (float)Math.toRadians(-11.25F - delta));
                            model.f_102811_.f_104205_ = model.m_102835_(flightAmount, model.f_102811_.f_104205_, (float)Math.toRadians(11.25F + delta));
                        }
                        // Shared by every sprint pose: both arms' f_104204_ blend to 0, both legs'
                        // f_104203_ come from blending 0.2 and 0, and the leg on the m_5737_()
                        // side has f_104202_ moved toward delta - 0.1.
                        model.f_102812_.f_104204_ = model.m_102835_(flightAmount, model.f_102812_.f_104204_, 0.0F);
                        model.f_102811_.f_104204_ = model.m_102835_(flightAmount, model.f_102811_.f_104204_, 0);
                        model.f_102814_.f_104203_ = model.m_102835_(flightAmount, 0.2F, 0.0F);
                        model.f_102813_.f_104203_ = model.m_102835_(flightAmount, 0.2F, 0.0F);
                        ModelPart mainleg = player.m_5737_() == HumanoidArm.LEFT ? model.f_102814_ : model.f_102813_;
                        mainleg.f_104202_ = model.m_102835_(flightAmount, mainleg.f_104202_, delta - 0.1F);
                    } else {
                        // Hover pose: swing projects the interpolated offset between the
                        // f_36102_/f_36105_ pair and the position pair onto the direction from yaw
                        // turned to radians (yaw * PI / 180). m_14036_ then receives 1 and either
                        // 0 when m_20142_() is true, or -1.
                        double posX = Mth.m_14139_(event.getPartialTicks(), player.f_36102_, player.f_36105_) - Mth.m_14139_(event.getPartialTicks(), player.f_19854_, player.m_20185_());
                        double posZ = Mth.m_14139_(event.getPartialTicks(), player.f_36104_, player.f_36075_) - Mth.m_14139_(event.getPartialTicks(), player.f_19856_, player.m_20189_());
                        float yaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * event.getPartialTicks();
                        double yawSin = Mth.m_14031_(yaw * 3.1415927F / 180.0F);
                        double yawCos = -Mth.m_14089_(yaw * 3.1415927F / 180.0F);
                        float swing = (float)(posX * yawSin + posZ * yawCos);
                        swing = Mth.m_14036_(swing, player.m_20142_() ? 0 : -1, 1);

                        // Legs sway with the age cosine. -1.2566371 + 1.3 leaves a base near
                        // 0.0434 for f_104203_, plus up to 0.05 wobble in opposite phase per leg
                        // and 0.2 times swing. For f_104205_ both legs share a base near -0.0066
                        // (1.3 - 0.05 and 1.2 + 0.05), with 0.02 wobble.
                        event.getPlayerModel().f_102813_.f_104203_ = -1.2566371F + Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F + 1.3F + swing * 0.2F;
                        event.getPlayerModel().f_102814_.f_104203_ = -1.2566371F - Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F + 1.3F + swing * 0.2F;
                        event.getPlayerModel().f_102813_.f_104205_ = -1.2566371F + Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F + 1.3F - 0.05F;
                        event.getPlayerModel().f_102814_.f_104205_ = -1.2566371F - Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F + 1.2F + 0.05F;

                        if (player.m_21212_() == 0 && ability.getAttackTime() == 0) {
                            // Arms are set only when m_21212_() is 0 and attack time is 0; the
                            // f_102811_ phase leads by PI/10, and each adds 0.1 times swing.
                            event.getPlayerModel().f_102811_.f_104203_ = Mth.m_14089_((event.getAgeInTicks() * 0.6662F + 3.1415927F) / 10.0F) * 2.0F * 0.05F + swing * 0.1F;
                            event.getPlayerModel().f_102812_.f_104203_ = Mth.m_14089_(event.getAgeInTicks() * 0.6662F / 10.0F) * 2.0F * 0.05F + swing * 0.1F;
                        }
                    }
                });
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);
        final Player player = event.getEntity();
        // Called on every render before any check, matching the equally unconditional m_85849_ in
        // renderPlayerPost, so the pair stays balanced whether or not a tilt is applied.
        event.getPoseStack().m_85836_();

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer ability = capability;
            if (EntityHelper.hasAbility(player, this) && canFly(player)) {
                // The tilt needs the player airborne, not m_6069_() or m_6067_(), and m_21256_()
                // at most 4.
                if (AnimationHelper.canPerformAbility(player, this) && !player.m_20096_() && !player.m_6069_() && player.m_21256_() <= 4 && !player.m_6067_()) {
                    double posX = Mth.m_14139_(event.getPartialTick(), player.f_36102_, player.f_36105_) - Mth.m_14139_(event.getPartialTick(), player.f_19854_, player.m_20185_());
                    double posZ = Mth.m_14139_(event.getPartialTick(), player.f_36104_, player.f_36075_) - Mth.m_14139_(event.getPartialTick(), player.f_19856_, player.m_20189_());
                    float yaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * event.getPartialTick();
                    double yawSin = Mth.m_14031_(yaw * 3.1415927F / 180.0F);
                    double yawCos = -Mth.m_14089_(yaw * 3.1415927F / 180.0F);
                    float swing = (float)(posX * yawSin + posZ * yawCos);
                    swing = Mth.m_14036_(swing, player.m_20142_() ? 0 : -1, 1);

                    // defaultRotation is swing times the 2 degrees from getDegreesForWalk.
                    float defaultRotation = swing * this.getDegreesForWalk(player);

                    // The f_252529_ tilt sits between rotations by -m_146908_() and +m_146908_()
                    // on f_252436_, so it is applied in the frame turned by that angle and the
                    // outer pair cancels.
                    event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
                    // Backward input tilts by -defaultRotation alone. Otherwise flightAmount times
                    // getDegreesForSprint is added, and m_14036_ receives 0 and
                    // getDegreesForSprint. With m_146909_() at -30 the sprint value is 60, so
                    // flightAmount 0.5 and swing 1 give 2 + 30 = 32.
                    if (player.f_20902_ < 0) event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-defaultRotation));
                    else event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(Mth.m_14036_(defaultRotation + (ability.getFlightAmount(event.getPartialTick()) * this.getDegreesForSprint(player)), 0.0F, this.getDegreesForSprint(player))));
                    event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(player.m_146908_()));
                }
            }
        });
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);
        // Matches the m_85836_ call made at the start of renderPlayerPre.
        event.getPoseStack().m_85849_();
    }

    private float getDegreesForWalk(Player player) {
        return 2.0F;
    }

    private float getDegreesForSprint(Player player) {
        // 90 plus m_146909_(): 0 gives 90 and -30 gives 60.
        return 90.0F + player.m_146909_();
    }
}
