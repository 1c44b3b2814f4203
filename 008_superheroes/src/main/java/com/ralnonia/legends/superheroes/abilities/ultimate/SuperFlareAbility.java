/*
 * Runs a timed ultimate that needs at least 100 solar energy, lasts 85 ticks, grows a damage zone
 * around the caster and then empties their solar energy. onActivate checks for conflicting ocular
 * abilities and for energy, registers the ability with its stats, starts the animation and sets
 * the eye overlay. execute then runs each tick and reads getCurrentTick to size a box. From tick
 * 61 that box hurts entities inside it and, every tenth tick, places blocks in it. The client
 * render hooks draw twin eye beams and an aura whose length and opacity follow the same tick
 * counter.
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
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.MasteryUtil;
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
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class SuperFlareAbility extends LegendsAssignableAbility implements IAnimatedAbility, IOcularAbility, IRestictiveAbility {
    /**
     * Length of the active window in ticks. It is also the end keyframe of the animation, and its
     * last tick (84) triggers the drain roll and the energy reset in execute.
     */
    private int duration = 85;
    private float damage = 59;
    /**
     * Includes the duration: 85 + 20*60 = 1285 ticks. getDescription subtracts the duration, so
     * players see 1200 ticks.
     */
    private int cooldown = duration+20*60;
    /**
     * Caps the execute box size and limits the targeting distance. The perk path passes 180 to
     * setAbility, but execute reads this field, so both limits stay at 150.
     */
    private float range = 150f;

    /**
     * Divisor in getAlpha, so the beams reach full opacity at tick 60.
     */
    private int relativeMax = 60;

    public SuperFlareAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type) {
        super(name, effectType, categoryType, type, 0);
    }

    /**
     * Damage and range are shown from the fields, so the perk bonuses never appear in the tooltip.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+damage+" [177 Total]"));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Release all your stored solar energy as a massive solar flare. " +
                "Has a 20% chance to temporary lose your powers for the following 60 seconds."));
        return list;
    }

    /**
     * Returns the same ID that onActivate uses as the keyframe key, so the animation and the
     * ability stay matched.
     */
    public String getAnimationTag(Player player) {
        return getAbilityID();
    }

    /**
     * True exactly while the ability is active.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    /**
     *  ==========================================================================
     *
     *                           GENERIC ENGINE
     *
     * ==========================================================================
     */
    public void onActivate(Player player, Map<Integer, Boolean> MAC) {
        // Another active ocular ability (this one excluded) blocks activation silently, with no
        // message.
        if(!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) {
            // A missing capability reads as 0 energy, which leads to the not-enough-energy branch.
            int currentEnergy = player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0);
            if(currentEnergy >= 100) {
                // Keyframes run from 0 to duration, so the animation spans the whole active
                // window.
                AnimationHelper.setKeyframesAndType(player, this.getAbilityID(), 0, duration, 1, AnimationType.DEFAULT);
                // With the perk, setAbility gets 59 + 2 = 61 damage and 150 * 1.2 = 180 range.
                if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
                    LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage+2, cooldown, range*1.2f);
                } else {
                    LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
                }
                // Applied for the full duration at amplifier 10.
                LegendsAbilities.addEffect(player, MobEffects.f_19597_, duration, 10);
                // Uses the character's own overlay when it implements IEyeModifier, otherwise the
                // single red overlay.
                if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier ci) {
                    player.getCapability(LegendsPlayerProvider.CAPABILITY)
                        .ifPresent(cap -> cap.setEyeOverlay(ci.getEyeOverlay(), true));
                } else {
                    player.getCapability(LegendsPlayerProvider.CAPABILITY)
                        .ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.RED_SINGLE, true));
                }
            } else {
                // Only server players get the message, so a client-side call shows nothing.
                if (player instanceof ServerPlayer sp) {
                    sp.m_213846_(Component.m_237113_("Not enough solar energy to perform task.")
                            .m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
                }
            }
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.SUPER_FLARE;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Growth is slow up to tick 60 and fast after it. Tick 40 gives (40-15)*0.02 = 0.5, tick
        // 61 gives 46*0.5 = 23, and tick 84 gives 69*0.5 = 34.5. Before tick 15 the product is
        // negative and clamps to 0.
        float size = Mth.m_14036_((getCurrentTick(entity)-15)*(getCurrentTick(entity)>60 ? 0.5f : 0.02f), 0, range);
        // Up to tick 60 the flare only grows; damage, block placement and the end-of-cast logic
        // all wait for this branch.
        if(getCurrentTick(entity)>60) {
            if (!entity.m_9236_().f_46443_ && entity instanceof Player player) {
                AABB area = entity.m_20191_().m_82400_(size);
                // Candidates are the living entities inside the caster's bounding box grown by
                // size on every side.
                for (LivingEntity livingEntity : entity.m_9236_().m_45976_(LivingEntity.class, area)) {
                    if (entity.m_142582_(livingEntity) && livingEntity != entity && !entity.m_7307_(livingEntity)
                            && !(livingEntity instanceof ArmorStand as && as.m_31677_())) {
                        // Follow-up effects apply only when the targeting check, bounded by the
                        // range field, passes and the hurt call reports a hit. The amount comes
                        // from getDamage(entity), not from the damage field.
                        if (player.m_21040_(livingEntity, TargetingConditions.f_26872_.m_148354_().m_26883_(range)) && livingEntity.m_6469_(LegendsDamageSource.solar(livingEntity.m_9236_(), livingEntity, entity, 40, false, true), getDamage(entity))) {
                            // Applied to each entity hit, for 40 ticks at amplifier 10.
                            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                            if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
                                // nextInt(100) yields 0 to 99, so the <= 50 test passes for 51 of
                                // 100 values.
                                int randomKO = player.m_217043_().m_188503_(100);
                                if (randomKO <= 50 && EntityHelper.hasBlood(livingEntity)) {
                                    EntityHelper.setBleeding(livingEntity, 40);
                                }
                            }
                        }
                    }
                }
                // Runs only when the grief game rule is off, and only on every tenth tickCount,
                // which limits how often the large box is scanned.
                if (!LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief) && entity.f_19797_ % 10 == 0) {
                    // Floors of the box bounds, walked inclusively. At size 23 around a
                    // player-sized box, each axis spans about 47 blocks.
                    int minX = Mth.m_14107_(area.f_82288_);
                    int minY = Mth.m_14107_(area.f_82289_);
                    int minZ = Mth.m_14107_(area.f_82290_);
                    int maxX = Mth.m_14107_(area.f_82291_);
                    int maxY = Mth.m_14107_(area.f_82292_);
                    int maxZ = Mth.m_14107_(area.f_82293_);
                    for (int x = minX; x <= maxX; ++x) {
                        for (int y = minY; y <= maxY; ++y) {
                            for (int z = minZ; z <= maxZ; ++z) {
                                BlockPos blockpos = new BlockPos(x, y, z);
                                // Each qualifying block has a 5 in 25 (20%) chance per pass. The
                                // new state is written with flag 11.
                                if (entity.m_9236_().m_46859_(blockpos) && entity.m_9236_().f_46441_.m_188503_(25) < 5) {
                                    entity.m_9236_().m_7731_(blockpos, Blocks.f_50083_.m_49966_(), 11);
                                }
                            }
                        }
                    }
                }
            }
            // Tick 84 is the last active tick. This block sits outside the side check, so it runs
            // on both sides.
            if (getCurrentTick(entity) == duration - 1) {
                // nextInt(2) == 1 holds for half of all casts. The effect lasts 600 ticks when
                // m_46461_ holds, otherwise 1200.
                if (entity.m_9236_().f_46441_.m_188503_(2) == 1) {
                    LegendsAbilities.addEffect(entity, SuperHeroesAbilities.SOLAR_DRAINAGE.get(), entity.m_9236_().m_46461_() ? 20 * 30 : 20 * 60, 1);
                }
                // Energy is cleared whatever the roll, so the next cast needs a recharge back to
                // 100.
                entity.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setSolarEnergy(0));
            }
        }
    }

    /**
     *  ==========================================================================
     *
     *                           ANIMATED ENGINE
     *
     * ==========================================================================
     */

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // All drawing here depends on the ability being active for the rendered entity.
        if(this.isActive(event.getLivingEntity())) {
            if (event.getLivingEntity() instanceof Player player) {
                // Eyes are drawn only when they are visible and the client skin setting is not
                // PLAYER.
                if (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
                    // The push here and the pop below keep the eye transforms from leaking into
                    // later layers.
                    event.getPoseStack().m_85836_();
                    if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model && ArmorHelper.isPlayerACharacter(player)) {
                        // Resolves to textures/suits/<suit name>/eyes_<overlay>.png in the suit's
                        // registry namespace, so each suit and overlay pair needs its own texture.
                        ResourceLocation EYES_LOCATION = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) +".png");
                        HumanoidModel<?> mod = (HumanoidModel<?>) LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, model);
                        // Draw the glowing eye texture over the suit's head
                        RenderHelper.renderHeadOverlay(mod.f_102808_, model.f_102808_, -0.008f, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(EYES_LOCATION)), event.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
                    }
                    event.getPoseStack().m_85849_();
                }
            }

            // Same tick 15 threshold as the execute size formula, so nothing is drawn before
            // growth starts.
            if (getCurrentTick(event.getLivingEntity()) > 15) {
                Color color = getEffectColor(event.getLivingEntity());
                // Same formula as execute but capped at 20, so the visible beam stops at 20 while
                // the damage box can reach 34.5 by tick 84.
                float size = Mth.m_14036_((getCurrentTick(event.getLivingEntity()) - 15) * (getCurrentTick(event.getLivingEntity()) > 60 ? 0.5f : 0.02f), 0, 20);
                float alpha = getAlpha(event.getLivingEntity(), event.getPartialTicks());
                if (alpha > 0) {
                    for (int i = 0; i < 2; i++) {
                        // i = 0 starts the beam at x -0.1 and i = 1 at 0.1. Each beam runs size
                        // units along negative z and is thickened by 1/32.
                        AABB box = new AABB(i == 0 ? -0.1f : 0.1f, -0.25f, 0f, 0f, -0.25f, -size).m_82400_(0.03125f);
                        event.getPoseStack().m_85836_();
                        if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                            // Follows the head part's transform so the beams turn with the head,
                            // then scales and offsets toward each eye.
                            model.f_102808_.m_104299_(event.getPoseStack());
                            event.getPoseStack().m_85841_(0.45f, 0.75f, 1f);
                            event.getPoseStack().m_85837_((i == 0 ? -0.15 : 0.15), -0.07, 0);
                            event.getPoseStack().m_85841_(0.9f, 0.9f, 1f);
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1, 1, 1, alpha, event.getPackedLight());
                            event.getPoseStack().m_85841_(1.5f, 1, 1);
                            // The bound is 5 when the option check is true; otherwise it is 5 - 15
                            // = -10, and only the white core box draws.
                            for (int layer = 0; layer < 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5) * 3; layer++) {
                                // Layer 0 gets the floor of 0.01. Layer 4 gets 0.03125*4/6 ≈
                                // 0.0208.
                                float expand = Math.max(0.03125f * (layer) / 6, 0.01f);
                                // Layers 0 and 1 both get alpha*0.5, and layer 4 gets alpha*0.125,
                                // so the outer shells fade out.
                                float alphaMultiplier = (alpha * 0.5f / Math.max(layer, 1));
                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER_HUE), box.m_82400_(expand),
                                        color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alphaMultiplier, event.getPackedLight());
                            }
                        }
                        event.getPoseStack().m_85849_();
                    }
                    // The aura box is 2 units wide around the body part's origin; renderAura
                    // scales it with size.
                    AABB box = new AABB(0f, -0.25f, 0f, 0f, -0.25f, -0.25f).m_82400_(1.0f);
                    event.getPoseStack().m_85836_();
                    if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                        model.f_102810_.m_104299_(event.getPoseStack());
                        event.getPoseStack().m_85837_(0, 0.5, 0);
                        // Passes true here and false in the first-person path.
                        LegendsClientUtil.renderAura(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER_HUE), box, size, color, true, event.getPackedLight(), event.getLivingEntity().f_19797_);
                    }
                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        // Same gating as the third-person path: active, and past tick 15.
        if(this.isActive(player) && getCurrentTick(player) > 15) {
            float alpha = this.getAlpha(player, event.getPartialTick());
            float size = Mth.m_14036_((getCurrentTick(player)-15)*(getCurrentTick(player)>60 ? 0.5f : 0.02f), 0, 20);
            // One box serves both beams; the translation below separates them by 0.2 and -0.3
            // instead of by separate start points.
            AABB box = new AABB(0.1f, -0.25f, 0f, 0f, -0.25f, -size).m_82400_(0.03125f);
            for (int i = 0; i < 2; i++) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_(i==0 ? 0.2f : -0.3f, 0.25f, 0f);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1,1, 1, alpha, event.getPackedLight());
                // Same layer rule as the armor path, but the glow layers use LASER here rather
                // than LASER_HUE.
                for (int layer = 0; layer < 5+(Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5)*3; layer++) {
                    float expand = Math.max(0.03125f*(layer)/6, 0.01f);
                    float alphaMultiplier = (alpha * 0.5f / Math.max(layer, 1));
                    LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(expand),
                            getEffectColor(player).getRed() / 255f, getEffectColor(player).getGreen() / 255f, getEffectColor(player).getBlue() / 255f, alphaMultiplier, event.getPackedLight());
                }
                event.getPoseStack().m_85849_();
            }
            // The aura is drawn half a block up in hand space, sized by the same clamped size.
            AABB box2 = new AABB(0f, -0.25f, 0f, 0f, -0.25f, -0.25f).m_82400_(1.0f);
            event.getPoseStack().m_85836_();
            event.getPoseStack().m_85837_(0,0.5,0);
            LegendsClientUtil.renderAura(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box2, size, getEffectColor(player), false, event.getPackedLight(), player.f_19797_);
            event.getPoseStack().m_85849_();
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates between the previous and current tick before dividing by 60. Prev 30,
        // current 31 and partial 0.5 give 30.5/60 ≈ 0.51; from tick 60 on the result clamps to 1.
        return Mth.m_14036_((getPrevTick(entity) + (getCurrentTick(entity) - getPrevTick(entity)) * partialTicks) / relativeMax, 0f, 1);
    }

    public Color getEffectColor(LivingEntity entity) {
        // Characters implementing IEyeModifier supply the beam and aura color; all others fall
        // back to red.
        if(EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IEyeModifier ci) {
            return ci.getEffectColor();
        }
        return Color.RED;
    }


}
