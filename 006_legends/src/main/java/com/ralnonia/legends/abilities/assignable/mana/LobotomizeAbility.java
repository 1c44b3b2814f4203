/*
 * Implements a heat-vision beam ability. onActivate stores this ability's stats for the player
 * through LegendsAbilities and sets an eye overlay. execute then runs on each tick of the ability:
 * it lengthens the beam, and on the non-client side it damages and debuffs living targets along
 * it. While the ability is active, onHurt reduces incoming damage, and the client hooks pose the
 * model, draw the eyes and two beams, and spawn particles over a target. Every method reads the
 * same per-user tick from getCurrentTick, and the damage and range stored at activation come back
 * through getDamage and getRange.
 */
package com.ralnonia.legends.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ICustomEyeShape;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LobotomizeAbility extends LegendsAssignableAbility implements IOcularAbility {
    /**
     * Active time in ticks; it is passed to setAbility and shown in the description.
     */
    private int duration = 80;
    private float damage = 6.0F;
    /**
     * Totals 280 ticks. The description subtracts the duration, so it shows 200 ticks as the
     * cooldown.
     */
    private int cooldown = this.duration + 200;
    private float range = 15.0F;
    /**
     * Tick at which the growing beam stops being clamped by the growth formula, and also the
     * divisor in getAlpha, so the beam reaches full opacity at the same tick.
     */
    private int relativeMax = 60;
    /**
     * The beam has zero length up to this tick. Nothing is damaged or drawn until the current tick
     * is past it.
     */
    private static final int BEAM_START_TICK = 10;
    /**
     * Extra margin added around each target's bounding box before the precise beam-segment test in
     * execute.
     */
    private static final double AIM_ASSIST_RADIUS = 0.75D;

    public LobotomizeAbility(String location, MobEffectCategory type, AbilityCategory category, AbilityType abilityType, int cost) {
        super(location, type, category, abilityType, cost);
    }

    /**
     * Builds the tooltip lines from the live field values. The text ends with a fixed description
     * that does not change when the fields change.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + m_19482_().getString()));
        components.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + getCategoryType().toString()));
        components.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + getType().toString()));
        components.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + getDefaultCost()));
        components.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage + " " + "[35 Total]"));
        components.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        components.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        components.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Lobotomize your target with your Heat Vision, gaining 25% damage resistance.."));
        return components;
    }


    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyMap) {
        // Activation needs two things: no other active IOcularAbility besides this one, and mana
        // strictly above the attribute cost plus 15. For example, with a cost of 30, a mana of
        // exactly 45 is refused. If either check fails, nothing happens.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this) && AttributeHelper.getMana(player) > getAttributeCost(player) + 15) {
            // With the SCORCHING_VISION perk, the stored stats are damage 8 instead of 6 and range
            // 18 instead of 15. Duration, cost and cooldown are the same on both branches.
            if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
                LegendsAbilities.setAbility(player, this, this.duration, getDefaultCost(), this.damage + 2.0F,this.cooldown ,this.range * 1.2F);
              } else {
                LegendsAbilities.setAbility(player, this, this.duration, getDefaultCost(), this.damage, this.cooldown, this.range);
            }
            // The eye overlay comes from the character when it implements IEyeModifier, and falls
            // back to EyeOverlays.RED_SINGLE otherwise.
            if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier) {
                IEyeModifier modifier = (IEyeModifier) EntityHelper.getCharacter(player, LegendsCharacter.class);
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(modifier.getEyeOverlay(), true));
            } else {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.RED_SINGLE, true));
            }
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // While active, damage is scaled to three quarters, so a hit of 10 becomes 7.5. Sources
        // tagged BYPASSES_DAMAGE_REDUCTION are left at full amount.
        if (isActive(event.getEntity()) && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION))
            event.setAmount(event.getAmount() * 0.75F);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity user) {
        return LegendsSounds.INCINERATE;
    }

    @Override
    public void execute(LivingEntity user) {
        super.execute(user);

        // The beam grows 10 blocks per tick after it starts, up to the full range
        double distance = (getCurrentTick(user) < this.relativeMax) ? (Mth.m_14008_((getCurrentTick(user) - BEAM_START_TICK) * 10, 0.0D, getRange(user))) : getRange(user);
        // The distance is published through setDistance on every tick, including the early ticks
        // when it is still zero.
        setDistance(user, distance, false);

        // The hit logic needs a Player user, runs only when the level flag is false, and starts
        // after BEAM_START_TICK. Before that, the beam has length zero.
        if (user instanceof Player player && (!user.m_9236_().f_46443_ && getCurrentTick(user) > BEAM_START_TICK)) {
            // Puts an effect on the caster for 3 ticks, so it lasts only while execute keeps
            // renewing it.
            LegendsAbilities.addEffect(player, MobEffects.f_19606_, 3, 1);
            final Vec3 eyePos = user.m_20299_(1.0f);
            final Vec3 viewVector = user.m_20252_(1.0f).m_82541_();
            final double maxDist = distance;
            final Vec3 beamEnd = eyePos.m_82549_(viewVector.m_82490_(maxDist));
            // The inflated box around the eye-to-end segment is only a coarse query for
            // candidates. The precise hit test is made later, per target.
            final AABB tube = new AABB(eyePos, beamEnd).m_82400_(1.25D);
            for (LivingEntity target : user.m_9236_().m_45976_(LivingEntity.class, tube)) {
                // Skips the caster, any entity whose m_6084_ check fails, and anything the
                // caster's m_7307_ check accepts.
                if (target == user || !target.m_6084_() || user.m_7307_(target)) {
                    continue;
                }
                // Armor stands are skipped only when m_31677_ returns true. Other armor stands can
                // still be hit.
                if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                // Clips the eye-to-end segment against the target's box widened by 0.75. A target
                // inside the coarse box whose widened box misses the segment is skipped.
                if (target.m_20191_().m_82400_(AIM_ASSIST_RADIUS).m_82371_(eyePos, beamEnd).isEmpty()) {
                    continue;
                }
                // Last filter before damage: the caster's m_142582_ check must pass for the
                // target.
                if (!player.m_142582_(target)) {
                    continue;
                }
                // Damage uses the value stored at activation, 6 or 8. The debuffs below apply only
                // when this hurt call returns true, so a rejected hit leaves the target without
                // them.
                if (target.m_6469_(LegendsDamageSource.laser(target.m_9236_(), target, player, 40, true, false), getDamage(user))) {
                    if (!target.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(target, MobEffects.f_19610_, 40, 1);
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
                        // From tick 60 on, when the beam has reached full length and opacity, hits
                        // also apply STAGGERED for 40 ticks and PRONE for 20.
                        if (getCurrentTick(user) >= 60) {
                            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.STAGGERED.get(), 40, 1);
                            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.PRONE.get(), 20, 1);
                        }
                        if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
                        // For perk holders, bleeding for 40 ticks is applied when the roll from
                        // m_188503_(100) is 50 or less and the target has blood.
                        int chance = player.m_217043_().m_188503_(100);
                        if (chance <= 50) {
                            if (EntityHelper.hasBlood(target))
                                EntityHelper.setBleeding(target, 40);
                        }
                    }
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        // Poses the model only while the ability is active and both the m_6069_ and m_20096_
        // checks are false. Crouch posing is undone first, so the offsets below start from an
        // uncrouched model.
        if (isActive(player) && !player.m_6069_() && !player.m_20096_())
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                PlayerModel<?> model = event.getPlayerModel();
                if (player.m_6047_())
                    AnimationHelper.undoCrouchAnimation(model);
                // Takes the interpolated difference between two position pairs on X and Z, then
                // projects it onto the body yaw direction to get a single swing value called kick.
                double posX = Mth.m_14139_(event.getPartialTicks(), player.f_36102_, player.f_36105_) - Mth.m_14139_(event.getPartialTicks(), player.f_19854_, player.m_20185_());
                double posZ = Mth.m_14139_(event.getPartialTicks(), player.f_36104_, player.f_36075_) - Mth.m_14139_(event.getPartialTicks(), player.f_19856_, player.m_20189_());
                float yaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * event.getPartialTicks();
                double yawSin = Mth.m_14031_(yaw * 3.1415927F / 180.0F);
                double yawCos = -Mth.m_14089_(yaw * 3.1415927F / 180.0F);
                float kick = (float)(posX * yawSin + posZ * yawCos);
                // Kick is clamped to the range -1 to 1, or 0 to 1 when m_20142_ is true, so the
                // parts tilt only one way in that case.
                kick = Mth.m_14036_(kick, player.m_20142_() ? 0.0F : -1.0F, 1.0F);
                // The base rotation is -1.2566371 + 1.3, about 0.043 radians. A cosine of the age
                // adds up to 0.05 either way, with the two parts moving in opposite phase, and
                // kick adds a further 0.2 times its value, e.g. 0.1 when kick is 0.5.
                model.f_102813_.f_104203_ = -1.2566371F + Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F + 1.3F + kick * 0.2F;
                model.f_102814_.f_104203_ = -1.2566371F - Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F + 1.3F + kick * 0.2F;
                model.f_102813_.f_104205_ = -1.2566371F + Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F + 1.3F - 0.05F;
                model.f_102814_.f_104205_ = -1.2566371F - Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F + 1.2F + 0.05F;
                // These two parts are moved only when m_21212_ returns 0 and the capability's
                // attack time is 0, so other animations of them are not overwritten.
                if (player.m_21212_() == 0 && cap.getAttackTime() == 0.0F) {
                    model.f_102811_.f_104203_ = Mth.m_14089_((event.getAgeInTicks() * 0.6662F + 3.1415927F) / 10.0F) * 2.0F * 0.05F + kick * 0.1F;
                    model.f_102812_.f_104203_ = Mth.m_14089_(event.getAgeInTicks() * 0.6662F / 10.0F) * 2.0F * 0.05F + kick * 0.1F;
                }
            });
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (isActive(event.getLivingEntity())) {
            // The eye overlay is drawn only for players whose eyes are visible, and only when the
            // configured skin type is not PLAYER.
            if (event.getLivingEntity() instanceof Player && PlayerHelper.areEyesVisible((Player)event.getLivingEntity()) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
                event.getPoseStack().m_85836_();
                if (event.getRenderer().m_7200_() instanceof HumanoidModel && ArmorHelper.isPlayerACharacter((Player)event.getLivingEntity())) {
                    HumanoidModel<?> model = (HumanoidModel)event.getRenderer().m_7200_();
                    // The texture is read from the suit's registry namespace at
                    // textures/suits/<suit name>/eyes_<overlay>.png, where the overlay name comes
                    // from PlayerHelper.getEyeOverlay.
                    ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter((Player)event.getLivingEntity()).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter((Player)event.getLivingEntity()).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay((Player)event.getLivingEntity()) + ".png");
                    LegendsSuit suit = ArmorHelper.getCharacter((Player)event.getLivingEntity()).getSuit();
                    HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel((Player)event.getLivingEntity(), suit, EquipmentSlot.HEAD, model);
                    // Offsets the overlay by -0.001 for suit models that implement ICustomEyeShape
                    // and by -0.008 for all others.
                    RenderHelper.renderHeadOverlay(suitModel.f_102808_, model.f_102808_, (suitModel instanceof ICustomEyeShape) ? -0.001F : -0.008F, event.getPoseStack(), event
                            .getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event
                            .getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                }
                event.getPoseStack().m_85849_();
            }
            if (getCurrentTick(event.getLivingEntity()) > BEAM_START_TICK) {
                Color color = getEffectColor(event.getLivingEntity());
                HitResult hitResult = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));
                // Unlike execute, the drawn length is capped by the distance from the eye to the
                // looked-at point rather than by the stored range, so the visible beam stops at
                // the first thing hit. It grows at the same rate of 10 per tick after tick 10.
                double distance = (getCurrentTick(event.getLivingEntity()) < this.relativeMax) ? (Mth.m_14008_((getCurrentTick(event.getLivingEntity()) - BEAM_START_TICK) * 10, 0.0D, event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_()))) : event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_());
                float alpha = getAlpha(event.getLivingEntity(), event.getPartialTicks());
                if (alpha > 0.0F) {
                    // Draws two beams, one on each side. Each one is a thin box reaching from the
                    // head along negative Z, and each is wrapped in its own push and pop so the
                    // transforms do not leak between beams.
                    for (int beam = 0; beam < 2; beam++) {
                        AABB box = new AABB((beam == 0) ? -0.10000000149011612D : 0.10000000149011612D, -0.25D, 0.0D, 0.0D, -0.25D, -distance).m_82400_(0.03125D);
                        event.getPoseStack().m_85836_();
                        if (event.getRenderer().m_7200_() instanceof HumanoidModel) {
                            HumanoidModel<?> model = (HumanoidModel)event.getRenderer().m_7200_();
                            model.f_102808_.m_104299_(event.getPoseStack());
                            // The pose is moved into the head part's space, scaled down, and
                            // shifted sideways by 0.15, so each beam starts near one eye.
                            event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
                            event.getPoseStack().m_85837_((beam == 0) ? -0.15D : 0.15D, -0.07D, 0.0D);
                            event.getPoseStack().m_85841_(0.9F, 0.9F, 1.0F);
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1.0F, 1.0F, 1.0F, alpha, event.getPackedLight());
                            event.getPoseStack().m_85841_(1.5F, 1.0F, 1.0F);
                            // The glow layer count is 5 when the client option is true. When it is
                            // false the count is 5 - 15 = -10, so no glow layers are drawn and
                            // only the white core remains.
                            for (int layer = 0; layer < 5 + (((Boolean) Minecraft.m_91087_().f_91066_.m_232070_().m_231551_()).booleanValue() ? 0 : -5) * 3; layer++) {
                                // Each glow layer is wider and fainter than the one before. The
                                // widening is at least 0.01 and reaches about 0.021 at layer 4,
                                // while the opacity falls from half the core's at layer 0 to a
                                // tenth of it at layer 4.
                                float expandAmount = Math.max(0.03125F * layer / 6.0F, 0.01F);
                                float alpha1 = alpha * 0.5F / (layer + 1);
                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event
                                        .getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(expandAmount), color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, alpha1, event
                                        .getPackedLight());
                            }
                        }
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity user, float partialTicks) {
        // Interpolates between the previous and current tick and divides by 60, clamped to 0 to 1.
        // For example, previous 29, current 30 and partial 0.5 give 29.5/60, about 0.49.
        return Mth.m_14036_((getPrevTick(user) + (getCurrentTick(user) - getPrevTick(user)) * partialTicks) / this.relativeMax, 0.0F, 1.0F);
    }

    /**
     * Used for the beam glow. It takes the character's color when the character implements
     * IEyeModifier and returns red otherwise.
     */
    public Color getEffectColor(LivingEntity user) {
        if (EntityHelper.getCharacter(user, LegendsCharacter.class) instanceof IEyeModifier) {
            IEyeModifier modifier = (IEyeModifier) EntityHelper.getCharacter(user, LegendsCharacter.class);
            return modifier.getEffectColor();
        }
        return Color.RED;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        // The first-person beam uses the same start tick and growth rule as the third-person one,
        // capped by the distance to the looked-at point.
        if (isActive(player) && getCurrentTick(player) > 10) {
            float alpha = getAlpha(player, event.getPartialTick());
            HitResult hitResult = EntityHelper.getPosLookingAt(player, getRange(player));
            double distance = (getCurrentTick(player) < this.relativeMax) ? (Mth.m_14008_((getCurrentTick(player) - BEAM_START_TICK) * 10, 0.0D, player.m_146892_().m_82554_(hitResult.m_82450_()))) : player.m_146892_().m_82554_(hitResult.m_82450_());
            // Both first-person beams share one box. They are separated only by translating each
            // one sideways, by 0.2 and by -0.3, and each is raised by 0.25.
            AABB box = new AABB(0.10000000149011612D, -0.25D, 0.0D, 0.0D, -0.25D, -distance).m_82400_(0.03125D);
            for (int i = 0; i < 2; i++) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_((i == 0) ? 0.20000000298023224D : -0.30000001192092896D, 0.25D, 0.0D);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event
                        .getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1.0F, 1.0F, 1.0F, alpha, event
                        .getPackedLight());
                // A colored shell, one thirty-second of a block wider than the white core and at
                // half its opacity, surrounds each beam.
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(0.03125D), (
                        getEffectColor(player)).getRed() / 255.0F, (
                        getEffectColor(player)).getGreen() / 255.0F, (
                        getEffectColor(player)).getBlue() / 255.0F, alpha * 0.5F, event
                        .getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public void spawnParticles(LivingEntity user) {
        if (isActive(user)) {
            // The target is found with the base range field, 15, rather than the value returned by
            // getRange.
            HitResult hitResult = EntityHelper.getPosLookingAt(user, this.range);
            // Particles appear only from tick 60 on, and only when the look result hit an entity
            // rather than missing or hitting a block.
            if (hitResult.m_6662_() != HitResult.Type.MISS &&
                    getCurrentTick(user) >= 60 && hitResult instanceof EntityHitResult) {
                EntityHitResult entityHitResult = (EntityHitResult)hitResult;
                // The filters mirror the damage filters in execute: not the caster, a living
                // entity, not accepted by the caster's m_7307_ check, and not an armor stand whose
                // m_31677_ is true. It also adds a targeting-conditions check limited to the same
                // range.
                if (user instanceof Player player &&
                        entityHitResult.m_82443_() != user && entityHitResult.m_82443_() instanceof LivingEntity target &&
                        !user.m_7307_(entityHitResult
                                .m_82443_()) && (!(entityHitResult
                                .m_82443_() instanceof ArmorStand) || !((ArmorStand)entityHitResult.m_82443_()).m_31677_()) && player
                        .m_21040_(target, TargetingConditions.f_26872_.m_148354_().m_26883_(this.range)))
                    for (int i = 0; i < 2; i++)
                        user.m_9236_().m_7106_(ParticleTypes.f_123762_, entityHitResult
                                .m_82443_().m_20185_(), entityHitResult
                                .m_82443_().m_20186_() + 1.7999999523162842D, entityHitResult
                                .m_82443_().m_20189_(), 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
