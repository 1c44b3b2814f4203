/*
 * Implements a charged eye blast: activation plays an animation, registers the ability with its
 * duration, cost, damage, cooldown and range, and sets an eye overlay. On each execute call from
 * tick 21 through tick 30, a look ray is cast and either damages a living entity it hits or
 * changes the block it hits. A Recklessness assist target stands in when no entity was hit
 * directly, and at 75 or more solar energy an extra sweep runs along the view line. Damage grows
 * with solar energy through getEffectiveDamage. The client render hooks redraw the same ray as
 * layered boxes whose alpha rises and falls across that window.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IHeatVisionSound2;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.ultimate.RecklessnessAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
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
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class ChargedHeatBlastAbility extends LegendsAssignableAbility implements IOcularAbility, IRestictiveAbility {

    /**
     * Ticks up to and including 20 are the charge phase, in which no damage is dealt and nothing
     * is drawn.
     */
    private static final int CHARGE_TICKS = 20;
    /**
     * The blast covers ticks 21 to 30, ten ticks in all, and tick 30 is also the only tick on
     * which blocks can be broken.
     */
    private static final int BLAST_END_TICK = 30;
    /**
     * The solar bonus ceiling: a solar energy of 100 or more adds exactly this much damage.
     */
    private static final float MAX_SOLAR_BONUS_DAMAGE = 5.0F;

    private int duration = 30;
    private float damage = 25;
    /**
     * This is computed at field initialisation from duration's initial value, so 30 + 160 = 190;
     * later changes to duration do not move it.
     */
    private int cooldown = duration + 160;
    private float range = 35;

    public ChargedHeatBlastAbility(String registryName, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(registryName, effectCategory, categoryType, type, defaultCost);
    }

    /**
     * Builds the tooltip lines from this instance's fields. The cooldown is shown through
     * BookOfLegends.getTimeConverstion, and the free-text line is fixed and not computed from the
     * constants.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY +  this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Charge up for 1 second, then Emit a charged scorching ocular blast from your eyes for .5 seconds. Depending on your solar meter, can do up to +5 damage."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // Activation does nothing while another IOcularAbility is active, so two eye abilities
        // cannot run at once; the same instance is passed so that it is not counted against
        // itself.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.CHARGED_HEAT_BLAST);
            // This hands the field values to LegendsAbilities, and the per-entity getters used
            // later (getDamage, getRange, getCurrentTick) are read back from that state rather
            // than from these fields.
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);

            /* characters with an eye modifier supply their own eye overlay */
            if(EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier modifier) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> ((ILegendsPlayer) cap).setEyeOverlay(modifier.getEyeOverlay(), true));
            } else {
                // Characters without an IEyeModifier fall back to EyeOverlays.RED_SINGLE, matching
                // the Color.RED fallback in getEffectColor.
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> ((ILegendsPlayer) cap).setEyeOverlay(EyeOverlays.RED_SINGLE, true));
            }
        }
    }

    @SuppressWarnings("removal")
    public SoundEvent getCastSound(LivingEntity target) {
        // Characters implementing IHeatVisionSound2 get the second sound set, and the loop and end
        // sound methods below make the same check, so the three sounds always come from one set.
        if(target instanceof Player player && PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2)
            return LegendsSounds.HEAT_VISION_2_START;
        else
            return LegendsSounds.HEAT_VISION_START;
    }

    @SuppressWarnings("removal")
    public SoundEvent getLoopSound(LivingEntity target) {
        if(target instanceof Player player && PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2)
            return LegendsSounds.HEAT_VISION_2_LOOP;
        else
            return LegendsSounds.HEAT_VISION_LOOP;
    }

    public boolean canPlayLoopSound(LivingEntity target) {
        // The loop sound starts only after the charge phase and then is allowed on every fourth
        // value of f_19797_, for example at 24, 28, 32.
        return this.getCurrentTick(target) > CHARGE_TICKS && target.f_19797_ % 4 == 0;
    }

    @SuppressWarnings("removal")
    public SoundEvent getEndSound(LivingEntity target) {
        if(target instanceof Player player && PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2)
            return LegendsSounds.HEAT_VISION_2_END;
        else
            return LegendsSounds.HEAT_VISION_END;
    }

    @Override
    public void execute(LivingEntity entity) {
        // The base execute runs first, before the tick window is checked.
        super.execute(entity);

        double maxRange = this.getEffectiveRange(entity);
        // The window is 20 < tick <= 30; outside it the distance is reset to 0 in the else branch,
        // so ray length only exists during the blast.
        if (this.getCurrentTick(entity) > CHARGE_TICKS && this.getCurrentTick(entity) <= BLAST_END_TICK) {
            // Block and entity checks both use the effective range.
            var blockDistance = maxRange;
            // The distance is stored before it is read back through getDistance, so the ray in the
            // next step uses the effective range.
            this.setDistance(entity, blockDistance, false);

            var result = EntityHelper.getPosLookingAt(entity, this.getDistance(entity));
            boolean hitDirectEntity = false;
            // A MISS result does nothing, and the damage and block work runs only when the level
            // flag f_46443_ is false, as do the assist and sweep steps below.
            if (result.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_) {
                // A direct hit counts only for a Player caster hitting a different LivingEntity
                // that is not allied through m_7307_ and is not an ArmorStand passing m_31677_. It
                // must also pass the targeting check limited to maxRange; otherwise no entity
                // damage happens and the block branch is not tried either.
                if (result instanceof EntityHitResult entityHit && entity instanceof Player
                        && entityHit.m_82443_() != entity
                        && entityHit.m_82443_() instanceof LivingEntity livingEntity
                        && !entity.m_7307_(entityHit.m_82443_())
                        && !(entityHit.m_82443_() instanceof ArmorStand armorStand && armorStand.m_31677_())
                        && ((Player) entity).m_21040_(livingEntity, TargetingConditions.f_26872_.m_148354_().m_26883_(maxRange))) {
                    this.onHitEntity(entity, entityHit);
                    hitDirectEntity = true;
                } else if (result instanceof BlockHitResult blockHit && !LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                    this.onHitBlock(entity, blockHit);
                }
            }

            // The assist path runs only when no direct entity hit occurred this tick, so a target
            // cannot take both the direct and the assisted damage in the same tick.
            if (!hitDirectEntity && !entity.m_9236_().f_46443_ && entity instanceof Player player
                    && RecklessnessAbility.shouldEaseHeatVision(player)) {
                var assistedEntityHit = RecklessnessAbility.findHeatVisionAssistTarget(player, maxRange);
                // The assist target is ignored if it is the caster itself.
                if (assistedEntityHit != null && assistedEntityHit.m_82443_() != entity) {
                    this.onHitEntity(entity, assistedEntityHit);
                }
            }

            // With solar energy of 75 or more, the sweep below runs in addition to the direct or
            // assisted hit, so a target on the view line can be damaged by both in one tick.
            if (entity instanceof Player player && player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(cap -> ((ISuperHeroesPlayer) cap).getSolarEnergy()).orElse(0) >= 75 && !entity.m_9236_().f_46443_) {
                Vec3 eyePos = player.m_20299_(1.0F);
                Vec3 direction = player.m_20252_(1.0F).m_82541_();
                // The search box is the caster's bounding box stretched along the look direction
                // by maxRange and grown by 0.4, for example 35 blocks forward at the default
                // range.
                AABB searchBox = player.m_20191_()
                        .m_82369_(direction.m_82490_(maxRange))
                        .m_82400_(0.4);

                // Every target closer than the previous hit along the view line gets damaged.
                double bestDistance = maxRange;
                for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, searchBox)) {
                    // Skips targets failing the m_142582_ check, the caster, targets failing
                    // m_6084_, allies, and ArmorStands passing m_31677_.
                    if (!player.m_142582_(target) || target == player || !target.m_6084_() || entity.m_7307_(target)
                            || target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                        continue;
                    }

                    Vec3 toTarget = target.m_20299_(1.0F).m_82546_(eyePos);
                    double distance = toTarget.m_82553_();
                    // Anything farther than the current bestDistance is skipped, as is a target
                    // whose eye position is within 0.001 of the caster's, which would give an
                    // unusable direction.
                    if (distance > bestDistance || distance < 0.001D) {
                        continue;
                    }

                    // A dot product of at least 0.99 between unit vectors keeps only targets
                    // within about 8.1 degrees of the view direction.
                    if (toTarget.m_82541_().m_82526_(direction) < 0.99D) {
                        continue;
                    }

                    if (!player.m_142582_(target)) {
                        continue;
                    }

                    // bestDistance shrinks to each damaged target's distance, so in list order a
                    // later target only qualifies if it is nearer than the last accepted one; the
                    // result depends on the order m_45976_ returns.
                    bestDistance = distance;
                    // For example, with getDamage at 25 and solar energy 80, this is 25 + 4 + 2 =
                    // 31, plus any current Recklessness bonus.
                    float totalDamage = this.getEffectiveDamage(entity) + 2
                            + RecklessnessAbility.getCurrentBonusDamage(player);
                    var damage = target.m_6469_(LegendsDamageSource.laser(target.m_9236_(), target, player, 5, true, false), totalDamage);
                    // Only a successful damage call applies the Recklessness effect (40, 4) and
                    // costs 5 solar energy. Several hits in one tick can each take 5, so energy
                    // can drop below 75 and end the sweep on later ticks.
                    if (damage) {
                        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RECKLESSNESS.get()) && !target.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                        }
                        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> ((ISuperHeroesPlayer) cap).setSolarEnergy(((ISuperHeroesPlayer) cap).getSolarEnergy() - 5));
                    }
                }
            }

        } else {
            this.setDistance(entity, 0.0, false);
        }
    }

    /**
     * Damage starts from getEffectiveDamage and adds the Recklessness bonus for Player casters.
     */
    private void onHitEntity(LivingEntity entity, EntityHitResult result) {
        float totalDamage = this.getEffectiveDamage(entity);
        if (entity instanceof Player player) {
            totalDamage += RecklessnessAbility.getCurrentBonusDamage(player);
        }

        // At 75 or more solar energy, the hit uses a laser source with 5 as its fourth argument
        // and 2 more damage, matching the sweep; below that it uses 0 and no extra damage.
        if (entity instanceof Player player && player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(cap -> ((ISuperHeroesPlayer) cap).getSolarEnergy()).orElse(0) >= 75) {
            var damage = result.m_82443_().m_6469_(LegendsDamageSource.laser(entity.m_9236_(), result.m_82443_(), entity, 5, true, false), totalDamage + 2);
            if (damage && result.m_82443_() instanceof LivingEntity livingEntity) {
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RECKLESSNESS.get()) && !livingEntity.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 4);
                }
            }
        } else {
            // Non-player casters always land here because the solar check needs a Player, and the
            // Recklessness effect is then skipped as well.
            var damage = result.m_82443_().m_6469_(LegendsDamageSource.laser(entity.m_9236_(), result.m_82443_(), entity, 0, true, false), totalDamage);
            if (damage && entity instanceof Player player && result.m_82443_() instanceof LivingEntity livingEntity) {
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RECKLESSNESS.get()) && !livingEntity.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 4);
                }
            }
        }
    }

    /**
     * For now this only forwards getRange, and execute and both render hooks all take their ray
     * length from it.
     */
    private double getEffectiveRange(LivingEntity entity) {
        return this.getRange(entity);
    }

    /**
     * Non-player casters get no solar bonus because the bonus is read from the player capability.
     */
    private float getEffectiveDamage(LivingEntity entity) {
        if (entity instanceof Player player) {
            return this.getDamage(entity) + this.getSolarBonusDamage(player);
        }
        return this.getDamage(entity);
    }

    private float getSolarBonusDamage(Player player) {
        // A player without the capability counts as 0 energy, which gives no bonus.
        int solarEnergy = player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                .map(cap -> ((ISuperHeroesPlayer) cap).getSolarEnergy())
                .orElse(0);
        // The bonus scales linearly, for example 60 energy gives 0.6 * 5 = 3.0; 150 would give 7.5
        // and is clamped to 5, and negative energy is clamped to 0.
        return Mth.m_14036_((solarEnergy / 100.0F) * MAX_SOLAR_BONUS_DAMAGE, 0.0F, MAX_SOLAR_BONUS_DAMAGE);
    }

    private void onHitBlock(LivingEntity entity, BlockHitResult hitResult) {
        BlockPos hitPos = hitResult.m_82425_();

        // Sand blocks are replaced in place with Blocks.f_50058_ using flags 3 | 8 on any blast
        // tick.
        if (entity.m_9236_().m_8055_(hitPos).m_60734_() instanceof SandBlock) {
            entity.m_9236_().m_7731_(hitPos, Blocks.f_50058_.m_49966_(), 3 | 8);
        } else if (this.getCurrentTick(entity) >= BLAST_END_TICK && !entity.m_9236_().m_8055_(hitPos).m_278721_() && entity.m_9236_().m_8055_(hitPos).m_60734_().m_155943_() != -1 && entity.m_9236_().m_8055_(hitPos).m_60734_().m_155943_() <= 5.0F) {
            entity.m_9236_().m_46961_(hitPos, false);
        } else {
            // Otherwise the position steps one block out from the face that was hit, and
            // Blocks.f_50083_ is placed there only if m_46859_ holds for that spot.
            hitPos = hitPos.m_121945_(hitResult.m_82434_());
            if (entity.m_9236_().m_46859_(hitPos)) {
                entity.m_9236_().m_7731_(hitPos, Blocks.f_50083_.m_49966_(), 3 | 8);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Both render parts run only while the ability is active for the rendered entity.
        if (this.isActive(event.getLivingEntity())) {
            // The eye overlay is drawn only when eyes are visible and the configured skin type is
            // not PLAYER.
            if (event.getLivingEntity() instanceof Player player && (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()))) {
                // This call is paired with the one after the model block so that the overlay
                // leaves the pose stack as it found it.
                event.getPoseStack().m_85836_();

                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> player2ArmorModel && ArmorHelper.isPlayerACharacter(player)) {
                    // The texture path is built from the suit's registry namespace and name plus
                    // the current eye overlay, as textures/suits/<name>/eyes_<overlay>.png.
                    ResourceLocation eyeOverlayFx = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                    HumanoidModel<?> currentArmorModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, player2ArmorModel);
                    RenderHelper.renderHeadOverlay(currentArmorModel.f_102808_, player2ArmorModel.f_102808_, 0.000F, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyeOverlayFx)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                }
                event.getPoseStack().m_85849_();
            }

            // The third-person beam uses the same charge threshold as execute.
            if (this.getCurrentTick(event.getLivingEntity()) > CHARGE_TICKS) {
                Color color = this.getEffectColor(event.getLivingEntity());
                var result = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getEffectiveRange(event.getLivingEntity()));
                // The drawn length is capped at the effective range, so a miss result farther away
                // still draws no longer than, for example, 35.
                double distance = Math.min(this.getEffectiveRange(event.getLivingEntity()), event.getLivingEntity().m_146892_().m_82554_(result.m_82450_()));
                float alpha = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());

                // Alpha is 0 until the charge ends and near 0 again by tick 30, and at 0 the
                // transforms and draw are skipped entirely.
                if (alpha > 0.0F) {
                    event.getPoseStack().m_85836_();
                    if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                        // The beam is placed in the head model's space and then scaled and
                        // shifted, so it follows head rotation.
                        model.f_102808_.m_104299_(event.getPoseStack());
                        event.getPoseStack().m_85841_(0.55F, 0.85F, 1.0F);
                        event.getPoseStack().m_85837_(0.0, -0.25, 0.0);
                        this.renderChargedBlast(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), color, alpha, distance);
                    }
                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player entity) {
        super.renderHand(event, entity);
        // First-person drawing uses the same threshold and length as the third-person beam.
        if (this.isActive(entity) && this.getCurrentTick(entity) > CHARGE_TICKS) {
            float alpha = this.getAlpha(entity, event.getPartialTick());
            HitResult result = EntityHelper.getPosLookingAt(entity, this.getEffectiveRange(entity));
            double distance = Math.min(this.getEffectiveRange(entity), entity.m_146892_().m_82554_(result.m_82450_()));

            event.getPoseStack().m_85836_();
            event.getPoseStack().m_85837_(-0.02, 0.12, 0.0);
            event.getPoseStack().m_85841_(0.45F, 0.40F, 1.0F);
            // The first-person beam is dimmed to 35% of the computed alpha, for example 0.95 *
            // 0.35 = 0.3325 at peak.
            this.renderChargedBlast(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), this.getEffectColor(entity), alpha * 0.35F, distance);
            event.getPoseStack().m_85849_();
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTick) {
        // The tick is interpolated between the previous and current tick by partialTick, for
        // example prev 24, current 25 and partial 0.5 give 24.5.
        float tick = this.getPrevTick(entity) + (this.getCurrentTick(entity) - this.getPrevTick(entity)) * partialTick;
        if (tick <= CHARGE_TICKS) {
            return 0.0F;
        }

        // Progress runs from 0 at tick 20 to 1 at tick 30, for example tick 25 gives 0.5.
        float blastProgress = Mth.m_14036_((tick - CHARGE_TICKS) / (BLAST_END_TICK - CHARGE_TICKS), 0.0F, 1.0F);
        // A half sine wave gives the fade in and out: progress 0.5 gives sin(pi/2) * 0.95 = 0.95,
        // and progress 1 gives about 0.
        return Mth.m_14031_(blastProgress * (float) Math.PI) * 0.95F;
    }

    public Color getEffectColor(LivingEntity entity) {
        // The colour comes from the character's IEyeModifier when there is one, otherwise red,
        // matching the overlay choice in onActivate.
        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IEyeModifier modifier) {
            return modifier.getEffectColor();
        }
        return Color.RED;
    }

    @OnlyIn(Dist.CLIENT)
    private void renderChargedBlast(PoseStack poseStack, MultiBufferSource buffers, int packedLight,
                                    Color color, float alpha, double distance) {
        // The boxes run from z = 0 out to -distance, so the beam extends along negative z in the
        // current pose space.
        AABB core = new AABB(-0.16, -0.28, 0.0, 0.16, 0.08, -distance).m_82400_(0.02);
        // The shell and glow are widened only in x and y (0.08/0.05 and 0.22/0.14), so all three
        // layers share the beam's length.
        AABB hotShell = core.m_82377_(0.08, 0.05, 0.0);
        AABB outerGlow = core.m_82377_(0.22, 0.14, 0.0);

        // The layers are drawn inner to outer: a near-white core at 0.95 alpha, then an orange
        // shell at 0.65, then the tinted glow at 0.28.
        LegendsClientUtil.renderFilledBox(poseStack, buffers.m_6299_(LegendsRenderTypes.LASER), core,
                1.0F, 0.98F, 0.96F, alpha * 0.95F, packedLight);
        LegendsClientUtil.renderFilledBox(poseStack, buffers.m_6299_(LegendsRenderTypes.LASER), hotShell,
                1.0F, 0.34F, 0.18F, alpha * 0.65F, packedLight);
        LegendsClientUtil.renderFilledBox(poseStack, buffers.m_6299_(LegendsRenderTypes.LASER), outerGlow,
                color.getRed() / 255.0F, Math.max(color.getGreen() / 255.0F, 0.08F), Math.max(color.getBlue() / 255.0F, 0.08F),
                alpha * 0.28F, packedLight);
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The restrictive state simply mirrors whether the ability is active for that entity.
        return this.isActive(livingEntity);
    }
}
