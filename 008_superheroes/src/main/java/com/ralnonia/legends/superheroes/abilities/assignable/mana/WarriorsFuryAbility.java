/*
 * Implements a toggled mana ability that, while active, recharges the items in both hands through
 * MjolnirCharge, shocks nearby entities at intervals, cuts incoming damage by 15%, and draws aura,
 * eye and overcharge visuals on the client. It also implements an empty-hand grip that pulls an
 * aimed entity toward a point ahead of the player. The client input handlers send START, KEEP,
 * RELEASE and FLING codes. handleGripAction on the server stores the target UUID and several
 * game-time stamps in a CompoundTag kept in the player's persistent data. tickGrip then steers the
 * held target each server tick, shocks it on an interval and ends the grip when its lease runs out
 * or the target stops qualifying.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.ultimate.GodOfThunderAbility;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorIWV2;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketThunderControl;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.superheroes.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;
import com.ralnonia.legends.utils.interfaces.ILightningModifier;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the class on the Forge event bus so that the static tickGrip subscriber receives
 * player tick events.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class WarriorsFuryAbility extends LegendsAssignableAbility implements IOcularAbility {

    private static final ResourceLocation BLUE_LIGHTNING_AURA = ResourceLocation.fromNamespaceAndPath("legendsmod", "bluelightningaura");
    /**
     * The same key is passed to both startEffect and stopEffect, so the stop call in update ends
     * exactly the aura that the start call began.
     */
    private static final String LIGHTNING_AURA_EFFECT_KEY = "warrior_fury_blue_aura";

    private int damage = 4;
    private int cooldown = 40;
    private double range = 5;
    /**
     * Ramp length in ticks: getAlpha divides the interpolated tick by this value, so alpha reaches
     * 1 at tick 10. The render intensity grows as tick times two until the same tick.
     */
    private int relativeMax = 10;
    private int chargeInterval = 10; // How frequently to recharge mjolnir
    private int chargeAmount = 10; // How much to recharge mjolnir per tick cycle
    /**
     * Used both as the length of the aim ray and in squared form, 400, for the distance checks in
     * aimedTarget and validGripTarget.
     */
    public static final double GRIP_RANGE = 20.0;
    public static final double HOLD_DISTANCE = 5.0;
    /**
     * In game ticks. stopGrip adds it to the current game time and stores the result as an
     * absolute Cooldown stamp.
     */
    public static final int GRIP_COOLDOWN = 80;
    private static final float gripDamage = 3f;
    /**
     * Ticks between grip shocks. tickGrip writes the NextShock stamp as the current time plus this
     * value.
     */
    private static final int gripDamageInterval = 20;
    private static final double flingSpeed = 2.5;
    /**
     * Added to the Y component after the look vector has been scaled by flingSpeed, so a level
     * throw still arcs upward.
     */
    private static final double flingLift = 0.45;

    /**
     * Action codes carried by ServerPacketSyncRightClick. handleGripAction has no branch of its
     * own for KEEP, so a KEEP only reaches the branch that extends the lease.
     */
    public static final int START = 10017;
    public static final int KEEP = 10018;
    public static final int RELEASE = 10019;
    public static final int FLING = 10020;

    /**
     * The tag under this key holds Target (UUID), Lease, NextShock, NextInput and Cooldown, all
     * stored as game-time stamps.
     */
    public static final String GRIP_STATE = "SuperheroesThunderControl";
    /**
     * Client-side static input flags. holding stays true from the START send until RELEASE, and
     * flung makes sure FLING is sent at most once per hold.
     */
    private static boolean holding;
    private static boolean flung;

    public WarriorsFuryAbility(String name, MobEffectCategory effectType, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, effectType, category, type, defaultCost);
    }

    @Override
    public String getAbbreviatedName() {
        return "Fury";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // Tooltip lines read the fields directly, so they show the base values and not any
        // per-player value later returned by getDamage or getRange.
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost() + " (20 for Cosmic King)"));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Enter an empowered state, discharging lightning from your body as you harness your esoteric nature. Reduces incoming damage by 15% while active. Makes your lightning moves do +5 more damage. 75% chance to shock enemies with lightning when you hit them with a melee attack."));
        // Built from the grip constants, so this text follows any change to range, damage,
        // interval or cooldown.
        list.add(Component.m_237113_(ChatFormatting.GRAY+"With an empty hand hold right-click to electrically draw in an enemy within " + GRIP_RANGE + " blocks and hold them up to " + HOLD_DISTANCE + " blocks ahead. Left-click to fling; release to drop. Deals " + gripDamage + " damage every " + BookOfLegends.getTimeConverstion(gripDamageInterval) + ". Recharges in " + BookOfLegends.getTimeConverstion(GRIP_COOLDOWN) + "."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> increasedValues) {
        // Stores the active state with the default cost, damage, cooldown and range. The eye
        // overlay comes from the character when it implements IEyeModifier, and otherwise falls
        // back to BLUE_SINGLE.
        LegendsAbilities.setAbility(player, this, 32767, this.getDefaultCost(), this.damage, this.cooldown, (float) this.range);
        if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier eyeModifier) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(eyeModifier.getEyeOverlay(), true));
        } else {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.BLUE_SINGLE, true));
        }
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        if (entity instanceof Player player) {
            // Pairs with the switch to "lit" on the first active tick in update, so Stormbreaker
            // goes back to its normal mode when the ability resets.
            StormbreakerItem.switchMode(player, "reset");
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean includeStartDelay) {
        super.resetTicks(entity, includeStartDelay);
        // After the base reset, puts the ability on a fixed 15-tick cooldown.
        this.setCooldown(entity, 15, true);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.OVERCHARGE_START;
    }

    @Override
    public SoundEvent getLoopSound(LivingEntity entity) {
        return SuperHeroesSounds.OVERCHARGE_LOOP;
    }

    @Override
    public boolean canPlayLoopSound(LivingEntity entity) {
        // Stays silent for the first 10 ticks while the cast sound plays. After that it fires only
        // when the entity's tick count is a multiple of 20, which is once per second.
        return this.getCurrentTick(entity) > 10 && entity.f_19797_ % 20 == 0;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.OVERCHARGE_END;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // The aura particle effect is driven only on the client. It is started on every active
            // tick and stopped on every inactive one.
            if (player.m_9236_().f_46443_) {
                if (isActive(player)) {
                    PhotonEffectHelper.startEffect(player, LIGHTNING_AURA_EFFECT_KEY, BLUE_LIGHTNING_AURA, 2);
                } else {
                    PhotonEffectHelper.stopEffect(player, LIGHTNING_AURA_EFFECT_KEY);
                }
            }

            if (this.isActive(player)) {
                // Recharge runs on the server only, every chargeInterval ticks of the player's
                // age. With both values at 10, each hand's item gains 10 charge every 10 ticks.
                if (!player.m_9236_().f_46443_ && player.f_19797_ % chargeInterval == 0) {
                    MjolnirCharge.recharge(player.m_21205_(), chargeAmount);
                    MjolnirCharge.recharge(player.m_21206_(), chargeAmount);
                }
                // Tick 1 is the first active tick, so this mode switch happens once per
                // activation.
                if (this.getCurrentTick(player) == 1) StormbreakerItem.switchMode(player, "lit");
                // Periodic shock aura around the player, skipping the entity currently held by the grip
                if (!player.m_9236_().f_46443_ && !PlayerHelper.isAbilityInUse(player, SuperHeroesAbilities.BIFROST.get()) && this.getCurrentTick(player)%15 == 0) {
                    // The search area is the player's bounding box inflated by range on every
                    // axis, which makes it a box and not a sphere. Corner entities can therefore
                    // be up to about 8.7 blocks away when range is 5.
                    for (LivingEntity livingentity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
                        if (isGripping(player, livingentity)) continue;
                        // Needs line of sight. Excludes the player, allies, marker armor
                        // stands and the player's own tamed animals.
                        if (player.m_142582_(livingentity) && !(livingentity == player || player.m_7307_(livingentity) || (livingentity instanceof ArmorStand && ((ArmorStand) livingentity).m_31677_())
                                || (livingentity instanceof TamableAnimal && ((TamableAnimal) livingentity).m_269323_() == player))) {
                            // Damage comes from getDamage(player), the per-player value, and not
                            // from the damage field.
                            livingentity.m_6469_(LegendsDamageSource.shock(livingentity.m_9236_(), livingentity, player, 5, false, true), this.getDamage(player));
                        }
                    }
                }
                // While swinging, chance to strike nearby enemies with visual lightning
                if (player.f_20911_ && this.getCurrentTick(player)%15 == 0) {
                    // The swing check has no side check of its own; only the slowdown effect below
                    // is limited to the server side.
                    for (LivingEntity livingentity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
                        if (player.m_142582_(livingentity) && !(livingentity == player || player.m_7307_(livingentity) || (livingentity instanceof ArmorStand && ((ArmorStand) livingentity).m_31677_())
                                || (livingentity instanceof TamableAnimal && ((TamableAnimal) livingentity).m_269323_() == player))) {
                            // The roll gives an integer from 0 to 99, so values below 75 give a
                            // 75% chance for each qualifying entity.
                            int rand = player.m_9236_().f_46441_.m_188503_(100);
                            if (rand < 75) {
                                if (livingentity.m_6469_(LegendsDamageSource.shock(livingentity.m_9236_(), livingentity, player, 40, false, false), this.getDamage(player)) && !livingentity.m_9236_().f_46443_) {
                                    // The effect is added only when the hurt call reports that
                                    // damage was applied, and only on the server.
                                    LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 40, 4);
                                }
                                RenderHelper.spawnParticleAtEntity(livingentity, LegendsParticles.LIGHTNING.get(), 10, 0.5, 0.2F, 0.2F, 0.2F, 2D, false);
                                BlockPos blockpos = livingentity.m_20183_().m_7918_(0,0,0);
                                LightningBolt lightningboltentity = EntityType.f_20465_.m_20615_(player.m_9236_());
                                lightningboltentity.m_20219_(Vec3.m_82539_(blockpos));
                                // Marks the bolt as visual only, so it adds the flash and sound
                                // without vanilla lightning damage or fire.
                                lightningboltentity.m_20874_(true);
                                player.m_9236_().m_7967_(lightningboltentity);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onJump(LivingEvent.LivingJumpEvent event) {
        super.onJump(event);
        // Sprinting jumps crackle only when movement is not restricted, so a stunned or rooted
        // player does not trigger the sound.
        if (this.isActive(event.getEntity()) && event.getEntity().m_20142_() && !EntityHelper.isMovementRestricted(event.getEntity())) {
            LegendsSounds.playSoundAtEntity(event.getEntity(), LegendsSounds.ELECTRIC_IMPACT, 0.1f, 1.0f);
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (this.isActive(event.getEntity()) && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            // Scales the damage by 0.85, so a 10-point hit becomes 8.5. Sources tagged
            // BYPASSES_DAMAGE_REDUCTION keep their full amount.
            event.setAmount(event.getAmount() * 0.85F);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (this.isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof AbstractClientPlayer player) {
            // The glowing eyes are drawn only when the eyes are visible and the configured skin
            // type is not PLAYER. Each of the three passes below is wrapped in its own push/pop so
            // its transforms do not leak.
            if (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
                event.getPoseStack().m_85836_();
                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model && ArmorHelper.isPlayerACharacter(player)) {
                    // The texture path is the suit's namespace, then textures/suits/<suit
                    // name>/eyes_<overlay id>.png.
                    ResourceLocation res = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/" + "eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                    HumanoidModel<?> armorModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, model);
                    RenderHelper.renderHeadOverlay(armorModel.f_102808_, ((HumanoidModel)event.getRenderer().m_7200_()).f_102808_, 0.0f, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getLight(res)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1f);
                }
                event.getPoseStack().m_85849_();
            }

            event.getPoseStack().m_85836_();
            // The emissive body layer is drawn only for ThorIWV2 suits, using that suit's
            // light.png.
            if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model && ArmorHelper.isPlayerACharacter(player) && ArmorHelper.getCharacter(player).getSuit() instanceof ThorIWV2) {
                ResourceLocation res = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/" + "light.png");
                HumanoidModel<?> armorModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.CHEST, model);
                // The small negative offset keeps the glow layer slightly apart from the armor
                // body.
                RenderHelper.translateAndRotateWithOffset(event.getPoseStack(), model.f_102810_, -0.008F);
                armorModel.f_102810_.m_104306_(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getLight(res)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1f);
            }
            event.getPoseStack().m_85849_();

            Color color = this.getEffectColor(event.getLivingEntity());
            float alpha = this.getAlpha(player, event.getPartialTicks());
            // Below relativeMax the intensity is tick times two, clamped to [0, range]. With range
            // 5, tick 2 gives 4 and tick 3 gives 6, clamped to 5. From tick 10 on it is simply
            // range.
            double intensity = this.getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_(this.getCurrentTick(event.getLivingEntity()) * 2, 0, this.range) : this.range;
            event.getPoseStack().m_85836_();
            if (event.getRenderer() instanceof PlayerRenderer) {
                SuperHeroesClientUtil.renderOvercharge(event.getPoseStack(), event.getMultiBufferSource(), (PlayerRenderer) event.getRenderer(), player, event.getPackedLight(), intensity, 0.2f, 1, color, alpha);
            }
            event.getPoseStack().m_85849_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (this.isActive(player)) {
            Color color = this.getEffectColor(player);
            float alpha = this.getAlpha(player, event.getPartialTick());
            HitResult hit = EntityHelper.getPosLookingAt(player, this.getRange(player));
            // The beam length is capped by the distance from the eyes to whatever is looked at
            // within getRange. If a wall is 3 blocks away, the intensity ramps 0, 2, 3 and then
            // stays at 3.
            double intensity = this.getCurrentTick(player) < relativeMax ? Mth.m_14008_(this.getCurrentTick(player) * 2, 0, player.m_146892_().m_82554_(hit.m_82450_())) : player.m_146892_().m_82554_(hit.m_82450_());
            SuperHeroesClientUtil.renderFirstPersonOvercharge(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), intensity, 0.2f, 1, color, alpha);
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates between the previous and current tick by partialTicks, then divides by 10
        // and clamps. With prev 4, current 5 and partial 0.5, that gives 4.5 / 10 = 0.45.
        return Mth.m_14036_((this.getPrevTick(entity)+(this.getCurrentTick(entity)-this.getPrevTick(entity))*partialTicks)/this.relativeMax, 0F, 1F);
    }

    public Color getEffectColor(LivingEntity entity) {
        // Characters that implement ILightningModifier set their own colour; every other entity
        // gets LIGHT_BLUE.
        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningModifier lightningModifier) {
            return lightningModifier.getEffectColor();
        }
        return LegendsColor.LIGHT_BLUE;
    }

    public static void clearGripInput() {
        // Resets only the local flags and sends nothing, so a grip running on the server ends
        // through its lease or its own checks.
        holding = false;
        flung = false;
    }

    public static boolean canUseGrip(Player player) {
        // Checked on both sides: the client uses it to decide whether to take over the use key,
        // and the server uses it to gate every action and every grip tick.
        return player.m_6084_()
                && !player.m_5833_()
                && player.m_21205_().m_41619_()
                && SuperHeroesAbilities.WARRIORS_FURY.get().isActive(player)
                && !EntityHelper.isMovementRestricted(player);
    }

    public static boolean isGripping(Player player, LivingEntity entity) {
        // Reading a missing compound gives a new empty tag without storing it, so this check never
        // creates grip state.
        CompoundTag data = player.getPersistentData().m_128469_(GRIP_STATE);
        return data.m_128403_("Target") && data.m_128342_("Target").equals(entity.m_20148_());
    }

    private static CompoundTag gripState(Player player) {
        // Creates and stores the tag when it is absent, so later writes through the returned
        // reference are kept in the persistent data.
        if (!player.getPersistentData().m_128441_(GRIP_STATE)) player.getPersistentData().m_128365_(GRIP_STATE, new CompoundTag());
        return player.getPersistentData().m_128469_(GRIP_STATE);
    }

    // Picks the entity closest to the look ray, preferring ones the ray passes directly through
    public static LivingEntity aimedTarget(Player player) {
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(GRIP_RANGE));
        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;
        Vec3 aim = player.m_20154_().m_82541_();

        // Candidates are gathered from the box spanning the 20-block ray, inflated by 4. The
        // checks below then narrow this box down to entities near the ray itself.
        for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, new AABB(eye, end).m_82400_(4.0))) {
            if (!GodOfThunderAbility.canAffect(player, entity) || entity.m_20159_() || !player.m_142582_(entity)) continue;
            Vec3 center = entity.m_20191_().m_82399_();
            Vec3 relative = center.m_82546_(eye);
            // The projection of the offset onto the unit look vector is the distance along the
            // ray. Zero or a negative value means the entity is beside or behind the player.
            double distance = relative.m_82526_(aim);
            // The perpendicular distance from the entity's centre to the ray.
            double rayDistance = relative.m_82546_(aim.m_82490_(distance)).m_82553_();
            // The tolerance grows with distance and entity width. At distance 10 with width 0.6 it
            // is 0.7 + 1.2 + 0.3 = 2.2.
            double radius = 0.7 + Math.min(2.5, distance * 0.12) + entity.m_20205_() * 0.5;
            boolean visible = entity.m_20191_().m_82400_(0.35).m_82371_(eye, end).isPresent();
            // A penalty of 100 for entities the ray misses means any entity the ray passes through
            // beats them. Among those, being close to the ray counts 40 times more per block than
            // plain distance.
            double score = (visible ? 0.0 : 100.0) + rayDistance * 4.0 + relative.m_82553_() * 0.1;

            // The squared-distance check at 400 drops entities that lie inside the search box but
            // more than 20 blocks away.
            if (distance > 0 && rayDistance <= radius && score < bestScore && player.m_20280_(entity) <= GRIP_RANGE * GRIP_RANGE) {
                best = entity;
                bestScore = score;
            }
        }
        return best;
    }

    public static void handleGripAction(Player player, int action) {
        // Grip state is only changed on the server; a call from a client player does nothing.
        if (!(player instanceof ServerPlayer sp)) return;
        CompoundTag data = gripState(player);
        long time = player.m_9236_().m_46467_();

        if (action == RELEASE) {
            stopGrip(sp);
            return;
        }
        if (action == FLING) {
            // The grip is always stopped after a FLING, even when the target is invalid, so the
            // cooldown starts whenever a target had been held.
            LivingEntity target = gripTarget(sp);
            if (canUseGrip(player) && target != null && validGripTarget(sp, target)) {
                target.m_20256_(player.m_20154_().m_82490_(flingSpeed).m_82520_(0, flingLift, 0));
                // Marking the target as hurt makes the server send the new velocity to clients.
                target.f_19864_ = true;
                GodOfThunderAbility.lightningArc(player, target);
                sp.m_284548_().m_5594_(null, player.m_20183_(), SoundEvents.f_12518_, SoundSource.PLAYERS, 0.9F, 1.25F);
            }
            stopGrip(sp);
            return;
        }
        if (!canUseGrip(player)) {
            stopGrip(sp);
            return;
        }
        // While already gripping, any other input just extends the lease
        if (data.m_128403_("Target")) {
            // The lease is 15 ticks and the client sends KEEP every 5 ticks, so up to two KEEP
            // messages can be missed before tickGrip ends the grip.
            data.m_128356_("Lease", time + 15);
            return;
        }
        // Only START can begin a grip. NextInput is set before any target lookup, so failed
        // attempts are also limited to one every 5 ticks.
        if (action != START || time < data.m_128454_("NextInput")) return;
        data.m_128356_("NextInput", time + 5);

        LivingEntity target = aimedTarget(player);
        if (target == null) {
            // With nothing aimed at, the start input recalls Mjolnir instead of gripping.
            MjolnirItem.recallToPlayer(player);
            return;
        }
        // The cooldown is checked after a target is found, so the recharge message appears only
        // when something is actually being aimed at.
        if (time < data.m_128454_("Cooldown")) {
            player.m_5661_(Component.m_237113_("Lightning grip is recharging."), true);
            return;
        }

        data.m_128362_("Target", target.m_20148_());
        data.m_128356_("Lease", time + 15);
        // Setting NextShock to the current time means the first shock lands on the next grip tick.
        data.m_128356_("NextShock", time);
        MjolnirItem.clearRecallPose(player);
        syncGrip(sp);
    }

    private static LivingEntity gripTarget(ServerPlayer player) {
        CompoundTag data = gripState(player);
        // Resolves the stored UUID in the server level. It gives null when the entity is gone, in
        // another level or not a living entity.
        return data.m_128403_("Target") && player.m_284548_().m_8791_(data.m_128342_("Target")) instanceof LivingEntity entity ? entity : null;
    }

    private static boolean validGripTarget(ServerPlayer player, LivingEntity target) {
        // The same filters as aimedTarget except the ray test, so a held target may drift off the
        // look line without being dropped.
        return GodOfThunderAbility.canAffect(player, target)
                && !target.m_20159_()
                && target.m_20280_(player) <= GRIP_RANGE * GRIP_RANGE
                && player.m_142582_(target);
    }

    private static void stopGrip(ServerPlayer player) {
        CompoundTag data = gripState(player);
        // Returns when nothing is held, so a RELEASE or FLING without an active grip does not
        // start the cooldown.
        if (!data.m_128403_("Target")) return;
        data.m_128473_("Target");
        data.m_128356_("Cooldown", player.m_9236_().m_46467_() + GRIP_COOLDOWN);
        syncGrip(player);
    }

    // Furthest free point along the look direction, up to HOLD_DISTANCE, where the target fits
    private static Vec3 holdPoint(Player player, LivingEntity target) {
        // Samples from 1.0 to 5.0 blocks in steps of 0.25, which is 17 points, and stops at the
        // first blocked one. It returns null when even the 1-block point is blocked.
        Vec3 eye = player.m_146892_();
        // Lowers the sample by half the target's height so that the target's middle sits on the
        // look line rather than its feet.
        Vec3 offset = new Vec3(0, -target.m_20206_() * 0.5, 0);
        Vec3 result = null;

        for (double distance = 1.0; distance <= HOLD_DISTANCE; distance += 0.25) {
            Vec3 center = eye.m_82549_(player.m_20154_().m_82490_(distance));
            Vec3 position = center.m_82549_(offset);
            // The eye-to-point block ray must miss, so the target is never held past a wall.
            if (player.m_9236_().m_45547_(new ClipContext(eye, center, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_6662_() != HitResult.Type.MISS) break;
            // Moves the target's box to the sample position and requires it to be free of
            // collisions there.
            if (!player.m_9236_().m_45756_(target, target.m_20191_().m_82383_(position.m_82546_(target.m_20182_())))) break;
            result = position;
        }
        return result;
    }

    public static Vec3 holdVelocity(Vec3 movement) {
        // Closes 24% of the gap per tick, capped at 0.85. A 2-block gap gives 0.48, and a 5-block
        // gap gives 1.2, which is scaled down to 0.85.
        Vec3 velocity = movement.m_82490_(0.24);
        return velocity.m_82553_() > 0.85 ? velocity.m_82541_().m_82490_(0.85) : velocity;
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void tickGrip(TickEvent.PlayerTickEvent event) {
        // Runs once per tick in the END phase, at lowest priority, after other handlers have moved
        // the player.
        if (event.phase != TickEvent.Phase.END) return;

        if (event.player instanceof ServerPlayer player) {
            // Returns before gripState so that players who never gripped do not get an empty tag.
            if (!player.getPersistentData().m_128441_(GRIP_STATE)) return;
            CompoundTag data = gripState(player);
            long time = player.m_9236_().m_46467_();

            if (data.m_128403_("Target")) {
                LivingEntity target = gripTarget(player);
                // The grip is dropped when the player can no longer grip, the lease has lapsed,
                // the target cannot be resolved or the target fails validation.
                if (!canUseGrip(player) || time > data.m_128454_("Lease") || target == null || !validGripTarget(player, target)) {
                    stopGrip(player);
                } else {
                    Vec3 point = holdPoint(player, target);
                    if (point == null) {
                        stopGrip(player);
                        return;
                    }
                    Vec3 velocity = holdVelocity(point.m_82546_(target.m_20182_()));
                    // Adds 0.08 upward unless the target has no gravity, which offsets gravity
                    // pulling it below the hold point.
                    target.m_20256_(velocity.m_82520_(0, target.m_20068_() ? 0.0 : 0.08, 0));
                    target.f_19864_ = true;
                    // Resetting fall distance stops a held target from taking fall damage when it
                    // is dropped.
                    target.f_19789_ = 0;
                    LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 5, 1);
                    // Stops the mob's path navigation so that its own movement does not fight the
                    // pull.
                    if (target instanceof Mob mob) mob.m_21573_().m_26573_();
                    if (time >= data.m_128454_("NextShock")) {
                        target.m_6469_(LegendsDamageSource.shock(target.m_9236_(), target, player, 0, false, true), gripDamage);
                        data.m_128356_("NextShock", time + gripDamageInterval);
                        GodOfThunderAbility.lightningArc(player, target);
                    }
                }
            }
            // Re-sends the target every 10 ticks, so clients that start tracking the player
            // mid-grip still receive it.
            if (player.f_19797_ % 10 == 0 && data.m_128403_("Target")) syncGrip(player);
        }
    }

    private static void syncGrip(ServerPlayer player) {
        LivingEntity target = gripTarget(player);
        // Sends -1 as the target id when nothing is held, which clients receive after a stop.
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketThunderControl(player.m_19879_(), target == null ? -1 : target.m_19879_(), 0, false), player);
    }

    @OnlyIn(Dist.CLIENT)
    private static void send(int action) {
        SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketSyncRightClick(action));
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleGripInput(InputEvent.InteractionKeyMappingTriggered event) {
        Minecraft client = Minecraft.m_91087_();
        // Ignores input when there is no local player or a screen is open.
        if (client.f_91074_ == null || client.f_91080_ != null) return;
        if (event.isUseItem() && canUseGrip(client.f_91074_)) {
            // START is sent once per press, and while holding the use key keeps being cancelled
            // without sending again. holding is set even if the server rejects the grip, so
            // tickGripInput still sends RELEASE later.
            if (!holding) {
                send(START);
                holding = true;
                flung = false;
            }
            // Cancelling stops the normal use action and the hand swing from happening with an
            // empty hand.
            event.setCanceled(true);
            event.setSwingHand(false);
        } else if (event.isAttack() && holding) {
            if (!flung) {
                // The first attack during a hold sends FLING, and later attacks in the same hold
                // are only cancelled.
                send(FLING);
                flung = true;
            }
            event.setCanceled(true);
            event.setSwingHand(false);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void tickGripInput() {
        Minecraft client = Minecraft.m_91087_();
        // With no world or player loaded, the flags are cleared without sending anything to a
        // server.
        if (client.f_91073_ == null || client.f_91074_ == null) {
            holding = false;
            flung = false;
            return;
        }
        // Sends RELEASE once when a screen opens, the use key is released or the grip is no longer
        // allowed.
        if (holding && (client.f_91080_ != null || !client.f_91066_.f_92095_.m_90857_() || !canUseGrip(client.f_91074_))) {
            send(RELEASE);
            holding = false;
            flung = false;
        }
        // KEEP goes out every 5 ticks of the player's age to renew the 15-tick lease. It stops
        // after a fling, because the server has already ended that grip.
        if (holding && !flung && client.f_91074_.f_19797_ % 5 == 0) send(KEEP);
    }
}
