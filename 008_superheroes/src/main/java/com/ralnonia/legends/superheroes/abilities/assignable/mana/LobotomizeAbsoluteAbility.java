/*
 * Turns a mana-costing ocular ability into a heat-vision beam that ramps up over its active ticks,
 * damages and debuffs living entities along the player's gaze, and draws the matching beams, eye
 * glow and idle pose. onActivate starts the ability and picks the eye overlay. While the ability
 * runs, execute grows the beam length each tick, and on the damage branch it sweeps the ray for
 * targets. The render methods recompute the same length from the current tick, using the distance
 * to the looked-at point, so the drawn beam matches the ramp. The tick-based phases are shared by
 * all members: up to BEAM_START_TICK is a wind-up, then a growing beam, and from relativeMax
 * onward the beam is at full strength with extra effects.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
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
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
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
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LobotomizeAbsoluteAbility extends LegendsAssignableAbility implements IOcularAbility, IRestictiveAbility {

    /**
     * Wind-up length in ticks. getRestrictiveState reports true up to and including this tick, and
     * no beam is damaged or drawn until the tick passes it.
     */
    private static final int BEAM_START_TICK = 10;
    /**
     * Radius handed to the ray test so targets slightly off the exact line of sight still count as
     * hit.
     */
    private static final double AIM_ASSIST_RADIUS = 0.75;
    /**
     * cooldown is initialised after duration in the same declaration, so it reads 80 and becomes
     * 280. relativeMax is the tick at which alpha reaches 1 and knockdown effects begin.
     */
    private int duration = 80, cooldown = duration + 200, relativeMax = 60;
    private float damage = 5.0F, range = 15.0F;

    public LobotomizeAbsoluteAbility(String name, MobEffectCategory type, AbilityCategory category, AbilityType abilityType, int defaultAttributeCost) {
        super(name, type, category, abilityType, defaultAttributeCost);
    }


    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The "[35 Total]" text is fixed and does not follow damage if that field changes.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage + " [35 Total]"));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // setAbility receives the full cooldown, which includes the duration. The description
        // subtracts the duration so only the 200-tick wait after the beam ends is shown.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Lobotomize your target with your Heat Vision, gaining 25% damage resistance.."));
        return description;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Restricts the caster only during the wind-up, for example ticks 0 to 10, and releases
        // them once the beam fires.
        return isActive(entity) && getCurrentTick(entity) <= BEAM_START_TICK;
    }

    public void onActivate(Player player, Map<Integer, Boolean> clickedKeys) {
        // Refuses to start while another ocular ability is active, and requires mana above the
        // cost plus a 15 margin. With a cost of 20, mana must exceed 35, so exactly 35 fails.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this) && AttributeHelper.getMana(player) > getAttributeCost(player) + 15) {
            LegendsAbilities.setAbility(player, this, this.duration, getDefaultCost(), this.damage, this.cooldown, this.range);
            // Overlay choice follows the same priority as getEffectColor: an active psionic vision
            // gives purple, then a character-supplied eye overlay, then red. This keeps the eye
            // glow and the beam colour consistent.
            if (EntityHelper.hasAbility(player, SuperHeroesAbilities.PSIONIC_VISION.get()) && EntityHelper.isAbilityActive(player, SuperHeroesAbilities.PSIONIC_VISION.get())) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(playerData -> playerData.setEyeOverlay(EyeOverlays.PURPLE_SINGLE, true));
            } else {
                if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier eye) {
                    player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(playerData -> playerData.setEyeOverlay(eye.getEyeOverlay(), true));
                } else player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(playerData -> playerData.setEyeOverlay(EyeOverlays.RED_SINGLE, true));
            }
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // 25% damage resistance while the ability is active
        if (isActive(event.getEntity())) {
            // Damage from sources tagged to bypass reduction passes unchanged. Otherwise a hit of
            // 8 becomes 6.
            if (!event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) event.setAmount(event.getAmount() * 0.75F);
        }
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.INCINERATE;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Before relativeMax the reach grows 10 blocks per tick past the wind-up and is bounded by
        // 0 and the range. With range 15, tick 11 gives 10, and tick 12 gives 20, which is capped
        // to 15. So full reach arrives well before tick 60, and relativeMax here only stops the
        // ramp formula.
        double distance = getCurrentTick(entity) < relativeMax ? Mth.m_14008_((getCurrentTick(entity) - BEAM_START_TICK) * 10, 0.0, getRange(entity)) : getRange(entity);
        // The distance is stored every tick, including the wind-up, where it is bounded at 0.
        setDistance(entity, distance, false);

        // Damage and effects are applied only for a player caster, only when the world flag is
        // false, and only after the wind-up.
        if (entity instanceof Player player && !entity.m_9236_().f_46443_ && getCurrentTick(entity) > BEAM_START_TICK) {
            // This short effect on the caster is reapplied every tick, so it lapses about 3 ticks
            // after the beam stops.
            LegendsAbilities.addEffect(player, MobEffects.f_19606_, 3, 1);
            Vec3 start = entity.m_20299_(1.0F);
            Vec3 lookVec = entity.m_20252_(1.0F).m_82541_();
            double maxRange = distance;
            Vec3 end = start.m_82549_(lookVec.m_82490_(maxRange));
            // A coarse box from the eye to the beam end, grown by 1.25, gives the candidate list.
            // The precise ray test below then decides each actual hit.
            AABB area = new AABB(start, end).m_82400_(1.25);
            for (LivingEntity target : entity.m_9236_().m_45976_(LivingEntity.class, area)) {
                // The checks short-circuit in order. The target must not be the caster, must pass
                // the two checks on itself and the caster, and must not be a flagged armor stand;
                // then the ray must intersect it. Only then is damage attempted, and the effects
                // below apply only when that hurt call returns true. A target is therefore hit
                // once per tick it stays in the beam.
                if (target != entity && target.m_6084_() && !entity.m_7307_(target) && !(target instanceof ArmorStand stand && stand.m_31677_()) && SuperHeroesPlayerHelper.rayIntersectsTarget(player, target, maxRange, AIM_ASSIST_RADIUS) && target.m_6469_(LegendsDamageSource.laser(target.m_9236_(), target, player, 40, true, false), getDamage(entity)) && !target.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(target, MobEffects.f_19610_, 40, 1);
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
                    // From tick 60 onward, each successful hit also staggers the target for 40
                    // ticks and knocks it prone for 20.
                    if (getCurrentTick(entity) >= relativeMax) {
                        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
                        LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), 20, 1);
                    }
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        // The pose applies only while the ability is active and both checks on the player are
        // false.
        if (isActive(player) && !player.m_6069_() && !player.m_20096_()) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((cap) -> {
                PlayerModel<?> model = event.getPlayerModel();
                if (player.m_6047_()) {
                    AnimationHelper.undoCrouchAnimation(model);
                }
                // The difference between two interpolated position pairs on each axis gives this
                // frame's movement delta, which drives the sway.
                double posX = Mth.m_14139_(event.getPartialTicks(), player.f_36102_, player.f_36105_) - Mth.m_14139_(event.getPartialTicks(), player.f_19854_, player.m_20185_());
                double posZ = Mth.m_14139_(event.getPartialTicks(), player.f_36104_, player.f_36075_) - Mth.m_14139_(event.getPartialTicks(), player.f_19856_, player.m_20189_());
                // The yaw is interpolated between the previous and current body yaw, then
                // converted from degrees to radians for the sine and cosine below.
                float yaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * event.getPartialTicks();
                double yawSin = Mth.m_14031_(yaw * (float)Math.PI / 180F);
                double yawCos = -Mth.m_14089_(yaw * (float)Math.PI / 180F);
                // Projects the movement onto the body's facing direction. The result is bounded to
                // -1..1, or 0..1 when the check on the player is true.
                float swing = (float)(posX * yawSin + posZ * yawCos);
                swing = Mth.m_14036_(swing, player.m_20142_() ? 0.0F : -1.0F, 1.0F);
                // The two constants net about 0.0434 radians. The cosine term adds a slow bob of
                // plus or minus 0.05, with opposite phase on the two parts.
                model.f_102813_.f_104203_ = -1.25663706F + Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F + 1.3F + swing * 0.2F;
                model.f_102814_.f_104203_ = -1.25663706F - Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F + 1.3F + swing * 0.2F;
                model.f_102813_.f_104205_ = -1.25663706F + Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F + 1.3F - 0.05F;
                model.f_102814_.f_104205_ = -1.25663706F - Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F + 1.2F + 0.05F;
                // The remaining two parts get a gentle oscillation only when both idle checks read
                // zero, so their normal motion is not overridden.
                if (player.m_21212_() == 0 && cap.getAttackTime() == 0.0F) {
                    model.f_102811_.f_104203_ = Mth.m_14089_((event.getAgeInTicks() * 0.6662F + (float)Math.PI) / 10.0F) * 2.0F * 0.05F + swing * 0.1F;
                    model.f_102812_.f_104203_ = Mth.m_14089_(event.getAgeInTicks() * 0.6662F / 10.0F) * 2.0F * 0.05F + swing * 0.1F;
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (this.isActive(event.getLivingEntity())) {
            // The eye glow is drawn only when the eyes are visible and the configured skin type is
            // not PLAYER.
            if (event.getLivingEntity() instanceof Player player && PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
                event.getPoseStack().m_85836_();
                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model && ArmorHelper.isPlayerACharacter(player)) {
                    // The texture path is built from the suit's registry namespace and name plus
                    // the current eye overlay. The overlay chosen in onActivate therefore selects
                    // the file.
                    ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                    HumanoidModel<?> armorModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, model);
                    RenderHelper.renderHeadOverlay(armorModel.f_102808_, model.f_102808_, -0.008F, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                }
                event.getPoseStack().m_85849_();
            }

            if (getCurrentTick(event.getLivingEntity()) > BEAM_START_TICK) {
                Color color = getEffectColor(event.getLivingEntity());
                HitResult result = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));
                // Unlike execute, the visual length is measured to the looked-at hit point, so the
                // beam stops at blocks or entities before full range. It follows the same
                // 10-per-tick ramp until relativeMax.
                double distance = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_((getCurrentTick(event.getLivingEntity()) - BEAM_START_TICK) * 10, 0.0, event.getLivingEntity().m_146892_().m_82554_(result.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(result.m_82450_());
                float alpha = getAlpha(event.getLivingEntity(), event.getPartialTicks());
                if (alpha > 0.0F) {
                    // One beam per eye. The first starts 0.1 to the left, and the second spans 0
                    // to 0.1.
                    for (int i = 0; i < 2; i++) {
                        AABB beam = new AABB(i == 0 ? -0.1F : 0.1F, -0.25, 0, 0, -0.25, -distance).m_82400_(0.03125F);
                        event.getPoseStack().m_85836_();

                        if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                            model.f_102808_.m_104299_(event.getPoseStack());
                            // The scales and translation place each beam relative to the head
                            // part, so it follows head rotation.
                            event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
                            event.getPoseStack().m_85837_(i == 0 ? -0.15 : 0.15, -0.07, 0);
                            event.getPoseStack().m_85841_(0.9F, 0.9F, 1.0F);
                            // A white core box is drawn first, then coloured glow shells around
                            // it.
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), beam, 1.0F, 1.0F, 1.0F, alpha, event.getPackedLight());
                            event.getPoseStack().m_85841_(1.5F, 1.0F, 1.0F);

                            // The loop bound is 5 when the option is on. When it is off, the bound
                            // is 5 - 15 = -10, so no glow layers are drawn.
                            for (int j = 0; j < 5 + ((Minecraft.m_91087_().f_91066_.m_232070_().m_231551_()) ? 0 : -5) * 3; j++) {
                                // Shells grow with j: j=0 gives the 0.01 floor, and j=3 gives
                                // 0.015625.
                                float expand = Math.max(0.03125F * j / 6.0F, 0.01F);
                                // j=0 and j=1 both give half alpha, and j=2 gives a quarter, so
                                // outer shells fade.
                                float layerAlpha = alpha * 0.5F / Math.max(j, 1);
                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), beam.m_82400_(expand), color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, layerAlpha, event.getPackedLight());
                            }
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
        if (isActive(player) && getCurrentTick(player) > BEAM_START_TICK) {
            float alpha = getAlpha(player, event.getPartialTick());
            HitResult result = EntityHelper.getPosLookingAt(player, getRange(player));
            double distance = getCurrentTick(player) < relativeMax ? Mth.m_14008_((getCurrentTick(player) - BEAM_START_TICK) * 10, 0.0, player.m_146892_().m_82554_(result.m_82450_())) : player.m_146892_().m_82554_(result.m_82450_());
            // A single box is reused for both first-person beams. Only the translation below
            // separates them, with offsets of 0.2 and -0.3.
            AABB beam = new AABB(0.1F, -0.25, 0, 0, -0.25, -distance).m_82400_(0.03125F);
            for (int i = 0; i < 2; i++) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_(i == 0 ? 0.2F : -0.3F, 0.25, 0);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), beam, 1.0F, 1.0F, 1.0F, alpha, event.getPackedLight());
                // Each beam gets one coloured shell 1/32 wider at half the core's alpha.
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), beam.m_82400_(0.03125F), getEffectColor(player).getRed() / 255.0F, getEffectColor(player).getGreen() / 255.0F, getEffectColor(player).getBlue() / 255.0F, alpha * 0.5F, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        // The interpolated tick is divided by relativeMax and bounded to 0..1. At tick 30, alpha
        // is 0.5, and from tick 60 it stays at 1.
        return Mth.m_14036_((getPrevTick(entity) + (getCurrentTick(entity) - getPrevTick(entity)) * partialTicks) / relativeMax, 0, 1);
    }

    public Color getEffectColor(LivingEntity entity) {
        if (EntityHelper.hasAbility(entity, SuperHeroesAbilities.PSIONIC_VISION.get()) && EntityHelper.isAbilityActive(entity, SuperHeroesAbilities.PSIONIC_VISION.get())) {
            return Color.MAGENTA;
        } else if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IEyeModifier eye) {
            return eye.getEffectColor();
        } else return Color.RED;
    }

    public void spawnParticles(LivingEntity entity) {
        if (isActive(entity)) {
            HitResult result = EntityHelper.getPosLookingAt(entity, this.range);
            // Particles appear only from tick 60. The gaze must land directly on a living entity
            // other than the caster, the caster must be a player, the same check between caster
            // and target used in execute must fail, flagged armor stands are excluded, and the
            // targeting check within the ability's range must pass.
            if (result.m_6662_() != HitResult.Type.MISS && getCurrentTick(entity) >= relativeMax && result instanceof EntityHitResult entityHit && entity instanceof Player player && entityHit.m_82443_() != entity && entityHit.m_82443_() instanceof LivingEntity target && !entity.m_7307_(entityHit.m_82443_()) && !(entityHit.m_82443_() instanceof ArmorStand stand && stand.m_31677_()) && player.m_21040_(target, TargetingConditions.f_26872_.m_148354_().m_26883_(this.range))) {
                for (int i = 0; i < 2; i++) {
                    // Two particles spawn 1.8 blocks above the target's position.
                    entity.m_9236_().m_7106_(ParticleTypes.f_123762_, entityHit.m_82443_().m_20185_(), entityHit.m_82443_().m_20186_() + 1.8F, entityHit.m_82443_().m_20189_(), 0, 0, 0);
                }
            }
        }
    }
}
