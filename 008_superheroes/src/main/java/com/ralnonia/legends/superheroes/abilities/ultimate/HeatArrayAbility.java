/*
 * Heat-vision ultimate that, once activated, fires a beam from the eyes which grows over the first
 * ticks and damages living entities in its path. onActivate records duration, cost, damage,
 * cooldown and range with LegendsAbilities and sets an eye overlay. The base class then drives
 * execute and update on each tick, and they read that stored state back through the current tick
 * and the effective getters. While the ability is active, the client-only methods pose the body,
 * draw glowing eyes and draw the twin beam in third and first person. Beam length, fade and detail
 * all derive from the current tick measured against relativeMax.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HeatArrayAbility extends LegendsAssignableAbility implements IAnimatedAbility, IOcularAbility, IRestictiveAbility {

    /**
     * Active time in ticks: 20 * 4 = 80, four seconds at 20 ticks per second.
     */
    private int duration = 20*4;
    private float damage = 15.0f;
    /**
     * Stored cooldown also counts the active time: 80 + 1200 = 1280 ticks. That is why
     * getDescription subtracts duration again to show 1200.
     */
    private int cooldown = duration+1200;
    private float range = 75f;
    /**
     * Tick at which the beam stops growing. Before it, the beam length, subdivision count and
     * alpha are all ramped from the current tick; from it on, they use their full values.
     */
    private int relativeMax = 60;

    public HeatArrayAbility(String name, MobEffectCategory type, AbilityCategory pCategory, AbilityType AbilityType) {
        super(name, type, pCategory, AbilityType, 0);
    }

    /**
     * Builds the grey-and-blue tooltip lines. Damage and range show the base fields, so the perk
     * bonuses applied in onActivate do not appear here.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+this.damage+" [105 Total]"));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+this.range));


        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Unleash a large ray of heat vision able to turn enemies to dust."));

        return list;
    }

    public String getAnimationTag(Player execPlayer) {
        return this.getAbilityID();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        // True only while active and the holder is a Player that is flying or has reached tick 10.
        // This matches the first 10 ticks in which update pushes a grounded player upward.
        return this.isActive(player) && player instanceof Player player1 && (PlayerHelper.isFlying(player1) || this.getCurrentTick(player) >= 10);
    }

    /**
     * Does nothing if another IOcularAbility other than this one is already active on the player,
     * so two eye beams cannot run at once.
     */
    public void onActivate(Player player, Map<Integer, Boolean> pressedKeys) {
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) {
            // Animation keyframes span 0 to 20 * 4, the same 80 ticks as duration.
            AnimationHelper.setKeyframesAndType(player, this.getAbilityID(), 0, 20 * 4, 1f, AnimationType.DEFAULT);

            // With the SCORCHING_VISION perk, damage becomes 15 + 2 = 17 and range becomes 75 *
            // 1.2 = 90. Otherwise the base 15 and 75 are stored.
            if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get()))
                LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), damage + 2.f, cooldown, range * 1.2f);
            else
                LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), damage, cooldown, range);

            // A character implementing IEyeModifier supplies its own overlay. Any other character
            // falls back to the red single overlay.
            if(EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier eyeOverlay)
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(playerData -> playerData.setEyeOverlay(eyeOverlay.getEyeOverlay(), true));
            else
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(playerData -> playerData.setEyeOverlay(EyeOverlays.RED_SINGLE, true));

        }
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.HEAT_ARRAY;
    }

    /**
     * Runs every active tick on both sides. The beam length is computed first so setDistance
     * always gets a value, but hits and fire only happen on the server.
     */
    @Override
    public void execute(LivingEntity executor) {
        super.execute(executor);

        double range = this.getEffectiveRange(executor);
        // The beam extends 10 blocks per tick after tick 15 and is clamped to the effective range.
        // With range 75: tick 15 or earlier gives 0, tick 20 gives 50, and tick 23 gives 80,
        // clamped to 75. From tick 60 on, the full range is used directly.
        double distance = this.getCurrentTick(executor) < this.relativeMax?Mth.m_14008_((this.getCurrentTick(executor)-15)*10, 0, range):range;
        setDistance(executor, distance, false);

        Vec3 look = executor.m_20252_(1F);
        // Damage starts only after tick 15, matching the first tick at which the distance above
        // becomes positive. The executor must also be a Player, because the perk lookup below
        // needs one.
        if (!executor.m_9236_().f_46443_ && this.getCurrentTick(executor) > 15 && executor instanceof Player player) {
            // Hit volume is the executor's bounding box stretched along the look vector by the
            // beam length, then widened by 10 blocks on every side. It is a coarse box rather than
            // a thin ray, so the line-of-sight check below narrows it.
            AABB aabb = executor.m_20191_().m_82369_(look.m_82490_(distance)).m_82400_(10);
            List<LivingEntity> list = executor.m_9236_().m_45976_(LivingEntity.class, aabb);

            for (LivingEntity entity : list)
                if (executor.m_142582_(entity) && entity != executor && !executor.m_7307_(entity) && !(entity instanceof ArmorStand standEntity && standEntity.m_31677_())) {
                    // The bleed roll only happens when the damage call reports success and the
                    // player has SCORCHING_VISION.
                    if (entity.m_6469_(LegendsDamageSource.laser(entity.m_9236_(), entity, executor, 100, true, false), this.getEffectiveDamage(executor)) && MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
                        // The roll covers 0 to 99 and the check is <= 50, so 51 of the 100
                        // outcomes, about a 51% chance, apply 40 ticks of bleeding to entities
                        // that have blood.
                        int chance = player.m_217043_().m_188503_(100);
                        if(chance <= 50 && EntityHelper.hasBlood(entity)) {
                            EntityHelper.setBleeding(entity, 40);
                        }
                    }
                }

            // Every 10 ticks, randomly set empty blocks in the beam area on fire
            if(!LegendsGameRules.isEnabled(executor.m_9236_(), LegendsGameRules.disableAbilityGrief) && executor.f_19797_%10 == 0) {
                // The widened box is floored to whole block coordinates. The loops below include
                // both ends, so every block the box touches is visited.
                int minX = Mth.m_14107_(aabb.f_82288_);
                int minY = Mth.m_14107_(aabb.f_82289_);
                int minZ = Mth.m_14107_(aabb.f_82290_);
                int maxX = Mth.m_14107_(aabb.f_82291_);
                int maxY = Mth.m_14107_(aabb.f_82292_);
                int maxZ = Mth.m_14107_(aabb.f_82293_);

                for(int i = minX; i <= maxX; i++) {
                    for(int j = minY; j <= maxY; j++) {
                        for(int k = minZ; k <= maxZ; k++) {
                            BlockPos pos = new BlockPos(i, j, k);
                            // Each empty position has a 2-in-100 chance per pass of becoming fire.
                            // Set with flag value 11.
                            if(executor.m_9236_().m_46859_(pos) && executor.m_9236_().f_46441_.m_188503_(100) < 2) {
                                executor.m_9236_().m_7731_(pos, Blocks.f_50083_.m_49966_(), 11);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() != null && event.getEntity().m_6084_() && event.getEntity() instanceof Player player && this.isActive(player)) {
            float multiplier = 28.0F;
            double x = player.m_20184_().f_82479_/multiplier;
            // For a player not flying and before tick 10, vertical motion is set to 1 instead of
            // being damped. This lifts a grounded caster, and getRestrictiveState turns true only
            // after that window.
            double y = !PlayerHelper.isFlying(player) && this.getCurrentTick(player) < 10 ? 1 : player.m_20184_().f_82480_/multiplier;
            double z = player.m_20184_().f_82481_/multiplier;

            player.m_6001_(x, y, z);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        // Posing applies only while airborne and not swimming, so a grounded or swimming caster
        // keeps its normal animation.
        if (this.isActive(player) && !player.m_6069_() && !player.m_20096_()) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(playerData -> {
                PlayerModel<?> playerModel = event.getPlayerModel();
                if (player.m_6047_())
                    AnimationHelper.undoCrouchAnimation(playerModel);
                // The difference between two interpolated position pairs is projected onto the
                // body's facing direction to get a signed forward swing value.
                double deltaX = Mth.m_14139_((double) event.getPartialTicks(), player.f_36102_, player.f_36105_) - Mth.m_14139_((double) event.getPartialTicks(), player.f_19854_, player.m_20185_());
                double deltaZ = Mth.m_14139_((double) event.getPartialTicks(), player.f_36104_, player.f_36075_) - Mth.m_14139_((double) event.getPartialTicks(), player.f_19856_, player.m_20189_());
                float bodyYaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * event.getPartialTicks();
                double sinYaw = (double) Mth.m_14031_(bodyYaw * ((float) Math.PI / 180F));
                double cosYaw = (double) (-Mth.m_14089_(bodyYaw * ((float) Math.PI / 180F)));
                float swing = (float) (deltaX * sinYaw + deltaZ * cosYaw);
                // The swing is clamped to -1..1, or 0..1 while sprinting, so the backward tilt is
                // dropped when sprinting.
                swing = Mth.m_14036_(swing, player.m_20142_() ? 0.0F : -1.0F, 1.0F);

                // Both legs get a fixed pitch of -0.4π + 1.3 with a small cosine sway from age in
                // ticks. The two legs sway in opposite directions, and the swing value adds
                // forward lean.
                playerModel.f_102813_.f_104203_ = -(float) Math.PI*0.4f + Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F + 1.3F + swing * 0.2F;
                playerModel.f_102814_.f_104203_ = -(float) Math.PI*0.4f - Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F + 1.3F + swing * 0.2F;
                playerModel.f_102813_.f_104205_ = -(float) Math.PI*0.4f + Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F + 1.3F-0.05F;
                playerModel.f_102814_.f_104205_ = -(float) Math.PI*0.4f - Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F + 1.2F+0.05F;

                // Arms are posed only when both this player value and the capability's attack time
                // are zero, so an ongoing attack swing is not overridden.
                if (player.m_21212_() == 0 && playerData.getAttackTime() == 0F) {
                    playerModel.f_102811_.f_104203_ = Mth.m_14089_((event.getAgeInTicks() * 0.6662F + (float) Math.PI) / 10F) * 2F * 0.05F + swing * 0.1F;
                    playerModel.f_102812_.f_104203_ = Mth.m_14089_(event.getAgeInTicks() * 0.6662F / 10F) * 2F * 0.05F + swing * 0.1F;
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (this.isActive(event.getLivingEntity())) {
            // Eyes are drawn only if they are visible and the client skin setting is not PLAYER.
            // The texture path is textures/suits/<suit name>/eyes_<overlay>.png in the suit
            // registry name's namespace.
            if (event.getLivingEntity() instanceof Player player && (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()))) {
                event.getPoseStack().m_85836_();
                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> humanoidModel && ArmorHelper.isPlayerACharacter(player)){
                    ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/"+ArmorHelper.getCharacter(player).getSuit().getName()+"/eyes_"+PlayerHelper.getEyeOverlay(player)+".png");
                    HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, humanoidModel);
                    RenderHelper.renderHeadOverlay(suitModel.f_102808_, humanoidModel.f_102808_, -0.008F, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1f);
                }
                event.getPoseStack().m_85849_();
            }

            if(this.getCurrentTick(event.getLivingEntity()) > 15) {
                Color color = this.getEffectColor(event.getLivingEntity());
                HitResult rayTrace = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getEffectiveRange(event.getLivingEntity()));
                // The rendered length uses the same 10-blocks-per-tick ramp as execute, but it
                // caps at the distance from the eyes to the ray-trace hit point. The visible beam
                // therefore stops at the first thing looked at, while the damage box still uses
                // the full range.
                double distance = this.getCurrentTick(event.getLivingEntity()) < this.relativeMax?Mth.m_14008_((this.getCurrentTick(event.getLivingEntity())-15)*10, 0, event.getLivingEntity().m_146892_().m_82554_(rayTrace.m_82450_())):event.getLivingEntity().m_146892_().m_82554_(rayTrace.m_82450_());
                // Subdivisions ramp from 0 at tick 15 to 20 at tick 35: tick 25 gives 10. From
                // tick 60 on, the full 20 is used.
                int subdivisions = this.getCurrentTick(event.getLivingEntity()) < this.relativeMax?Mth.m_14045_(this.getCurrentTick(event.getLivingEntity())-15, 0, 20):20;
                float alpha = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());

                if(alpha > 0f) {
                    // One pass per eye. Index 0 uses the left x offset (-0.1 box, -0.15 translate)
                    // and index 1 the right (+0.1, +0.15).
                    for(int i = 0; i < 2; i++) {
                        AABB aabb = new AABB(i == 0?-0.1f:0.1f, -0.25D, 0D, 0D, -0.25D, -distance).m_82400_(0.03125);

                        event.getPoseStack().m_85836_();
                        if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> humanoidModel) {
                            // Each pose is pushed before these steps and popped after them, so the
                            // head transform and the scales stay per eye. The beam then follows
                            // the head's rotation.
                            humanoidModel.f_102808_.m_104299_(event.getPoseStack());
                            event.getPoseStack().m_85841_(0.45f, 0.75f, 1f);
                            event.getPoseStack().m_85837_(i == 0?-0.15D:0.15, -0.07D, 0d);
                            event.getPoseStack().m_85841_(0.9f, 0.9f, 1f);
                            // The inner white core is drawn at a quarter of the alpha. The scale
                            // is then changed and a box widened by another 0.03125 is drawn in the
                            // effect color at full alpha as the outer glow.
                            SuperHeroesClientUtil.renderHeatArray(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb, subdivisions, 1F, 1F, 1F, alpha/4, event.getPackedLight());
                            event.getPoseStack().m_85841_(1.1f, 0.90000004f, 1f);
                            SuperHeroesClientUtil.renderHeatArray(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb.m_82400_(0.03125), subdivisions, color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alpha, event.getPackedLight());
                        }
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);

        if(this.isActive(player) && this.getCurrentTick(player) > 15) {
            float alpha = this.getAlpha(player, event.getPartialTick());

            HitResult rayTrace = EntityHelper.getPosLookingAt(player, this.getEffectiveRange(player));
            double distance = this.getCurrentTick(player) < this.relativeMax?Mth.m_14008_((this.getCurrentTick(player)-15)*10, 0, player.m_146892_().m_82554_(rayTrace.m_82450_())):player.m_146892_().m_82554_(rayTrace.m_82450_());
            int subdivisions = this.getCurrentTick(player) < this.relativeMax?Mth.m_14045_(this.getCurrentTick(player)-15, 0, 20):20;

            AABB aabb = new AABB(0.1f, -0.25D, 0D, 0D, -0.25D, -distance).m_82400_(0.03125);

            for(int i = 0; i < 2; i++) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_(i == 0 ? 0.2f : -0.3f, 0.25, 0);
                // Unlike the third-person beam, the white core here uses full alpha and the
                // colored shell half alpha.
                SuperHeroesClientUtil.renderHeatArray(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb, subdivisions, 1F, 1F, 1F, alpha, event.getPackedLight());
                SuperHeroesClientUtil.renderHeatArray(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb.m_82400_(0.03125), subdivisions, this.getEffectColor(player).getRed() / 255f, this.getEffectColor(player).getGreen() / 255f, this.getEffectColor(player).getBlue() / 255f, alpha * 0.5f, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity executor, float partialTick) {
        // Interpolates between the previous and current tick with the partial tick, then divides
        // by relativeMax and clamps to 0..1. Tick 30 gives 0.5, and 60 or later gives 1.
        return Mth.m_14036_((this.getPrevTick(executor)+(this.getCurrentTick(executor)-this.getPrevTick(executor)) * partialTick) / this.relativeMax, 0, 1f);
    }

    /**
     * Colors the outer beam. A character implementing IEyeModifier supplies the color; any other
     * character gets red.
     */
    public Color getEffectColor(LivingEntity player) {
        if(EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier eyeModifier)
            return eyeModifier.getEffectColor();
        return Color.RED;
    }

    /**
     * Single place where execute and both render paths read the range, so beam length and hit box
     * change together if this changes.
     */
    private double getEffectiveRange(LivingEntity executor) {
        return this.getRange(executor);
    }

    /**
     * Damage used for each hit in execute, read from the inherited per-entity value.
     */
    private float getEffectiveDamage(LivingEntity executor) {
        return this.getDamage(executor);
    }
}
