/*
 * Heat-vision ability: once started, the caster spins in place while every eligible living entity
 * within a growing radius takes solar damage, is burned and gets a lasting effect, with beams
 * drawn from the eyes in third and first person. onActivate stores the run's duration, damage,
 * cooldown and range through LegendsAbilities, plays the twirl animation and switches the eye
 * overlay. update then runs each tick, damping motion, widening the range and hitting targets,
 * while the render hooks read the same tick and range. getRestrictiveState mirrors the movement
 * rule that update applies.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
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
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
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
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HeatTwirlAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility, IOcularAbility {

    /**
     * Base values; the scorching-vision perk raises damage by 2 and range by a factor of 1.2 when
     * the ability starts.
     */
    private float damage = 6F;
    private int duration = 45;
    /**
     * Counted from activation, so 245 ticks includes the 45 active ticks; the description shows
     * only the 200 after them.
     */
    private int cooldown = duration+200;
    private float range = 5;

    public HeatTwirlAbility(String name, MobEffectCategory categoryType, AbilityCategory type, AbilityType executionType, int defaultCost) {
        super(name, categoryType, type,executionType, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        // A fixed string, not built from the range field or from the increases made while the
        // ability runs.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "5 - 25"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Charge up your heat vision, then twirl around multiple times. Mowing down all nearby enemies with an expanding heat vision."));

        return list;
    }

    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.HEAT_TWIRL.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Does nothing while a different ocular ability is active, so two eye abilities never run
        // together.
        if(!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)){
            // Strictly greater than cost plus 15: with a cost of 30, mana 45 fails and 46 passes.
            if(AttributeHelper.getMana(player) > getAttributeCost(player)+15){

                // Chooses between the boosted and plain stat sets; with the perk, damage goes from
                // 6 to 8 and range from 5 to 6.
                if(MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())){
                    LegendsAbilities.setAbility(player, this, duration,getDefaultCost(),damage + 2, cooldown, range * 1.2F);
                } else {
                    LegendsAbilities.setAbility(player, this, duration,getDefaultCost(),damage, cooldown, range);
                }

                AnimationHelper.playAnimation(
                        player, SuperHeroesAnimations.HEAT_TWIRL);

                // A character that implements IEyeModifier supplies its own overlay; any other
                // falls back to the single red one.
                if(EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier ileg){
                    player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(ileg.getEyeOverlay(), true));
                } else {
                    player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.RED_SINGLE, true));
                }

            }
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        if(entity instanceof Player player){
            // Characters marked with IHeatVisionSound2 get the second sound set; the loop and end
            // sounds below follow the same rule.
            if(PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2){
                return LegendsSounds.HEAT_VISION_2_START;
            }
        }
        return LegendsSounds.HEAT_VISION_START;
    }

    public SoundEvent getLoopSound(LivingEntity entity) {
        if(entity instanceof Player player){
            if(PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2){
                return LegendsSounds.HEAT_VISION_2_LOOP;
            }
        }
        return LegendsSounds.HEAT_VISION_LOOP;
    }

    public boolean canPlayLoopSound(LivingEntity entity) {
        // After tick 15, the loop sound can fire only when the entity's f_19797_ value is a
        // multiple of 6, which spaces plays out rather than repeating every tick.
        return getCurrentTick(entity) > 15 && entity.f_19797_ % 6 == 0;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        if(entity instanceof Player player){
            if(PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2){
                return LegendsSounds.HEAT_VISION_2_END;
            }
        }
        return LegendsSounds.HEAT_VISION_END;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity livingEntity = event.getEntity();
        if (livingEntity instanceof Player player) {
            if (isActive(player)) {
                // Each horizontal component read from m_20184_ is divided by 5, so the spin barely
                // drifts. The vertical one is divided too when flying or from tick 8, but before
                // that it is fixed at 0.6F, which gives a short lift during the wind-up.
                float speed = 5F;
                player.m_6001_(player.m_20184_().f_82479_ / speed, PlayerHelper.isFlying(player) || getCurrentTick(player) >= 8 ? player.m_20184_().f_82480_ / speed : 0.6F, player.m_20184_().f_82481_ / speed);

                // The first five ticks only charge; damage and range growth start at tick 6.
                if(getCurrentTick(player) > 5) {
                    increaseRangeForChargeTick(player);
                    // The search box reaches the current range on both horizontal axes but only 5
                    // vertically, so a wider range never reaches further up or down.
                    final List<LivingEntity> targets = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82377_(getRange(player), 5, getRange(player)));
                    for(final LivingEntity target : targets) {
                        // Skips targets that fail the m_142582_ check, the caster, allies found by
                        // m_7307_, and armor stands whose m_31677_ returns true.
                        if(!player.m_142582_(target)  || target == player || player.m_7307_(target) || target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                            continue;
                        }
                        // Read per target, so a change in solar energy during the spin takes
                        // effect on the next target, not the next tick.
                        int solarEnergy = player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(cap -> cap.getSolarEnergy()).orElse(0);
                        // At 75 or more solar energy the hit deals 2 extra damage and uses the
                        // stronger numbers: 50 and 6 for the effect and 6 for m_20254_, against
                        // 40, 4 and 4 below 75.
                        if(solarEnergy >= 75){
                            if (target.m_6469_(LegendsDamageSource.solar(target.m_9236_(), target, player,50, false, true), getDamage(player) + 2)) {
                                LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.LASER, 1, 1);
                                // Effects are applied only when the target's m_9236_() has
                                // f_46443_ false; the sound above is played either way.
                                if (!target.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 50, 6);
                                    target.m_20254_(6);
                                }
                                if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
                                    // Bleeding is tried only when m_6469_ reports the hit landed.
                                    // Values 0 to 50 out of 0 to 99 pass, which is 51 of 100
                                    // outcomes.
                                    int rand = player.m_217043_().m_188503_(100);
                                    if(rand <= 50 && EntityHelper.hasBlood(target)){
                                        EntityHelper.setBleeding(target,40);
                                    }
                                }
                            }
                        } else {
                            if (target.m_6469_(LegendsDamageSource.solar(target.m_9236_(), target, player,40, false, true), getDamage(player))) {
                                LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.LASER, 1, 1);
                                if (!target.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                                    target.m_20254_(4);
                                }
                                if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
                                    int rand = player.m_217043_().m_188503_(100);
                                    if(rand <= 50 && EntityHelper.hasBlood(target)){
                                        EntityHelper.setBleeding(target,40);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // The same condition that stops the 0.6F lift in update, so the restriction starts exactly
        // when the vertical damping does: at once when flying, or at tick 8 otherwise.
        return isActive(entity) && entity instanceof Player player && (PlayerHelper.isFlying(player) || getCurrentTick(entity) >= 8);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if(isActive(event.getLivingEntity())){
            // The eye glow is drawn only when eyes are visible and the configured skin type is not
            // PLAYER.
            if (event.getLivingEntity() instanceof Player player && (PlayerHelper.areEyesVisible(player) && !(LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())))) {
                // Pushed before the model check and popped after it, so the pose stack stays
                // balanced even when no overlay is drawn.
                event.getPoseStack().m_85836_();

                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model
                        && ArmorHelper.isPlayerACharacter(player)) {
                    // Texture path takes the suit's registry namespace and the suit name, ending
                    // in eyes_<overlay>.png, so each suit needs one file for each overlay it can
                    // show.
                    ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(),
                            "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                    HumanoidModel<?> EYES = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, model);
                    RenderHelper.renderHeadOverlay(EYES.f_102808_, model.f_102808_,
                            0.0f, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)),
                            event.getPackedLight(), OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
                }
                event.getPoseStack().m_85849_();
            }

            if (getCurrentTick(event.getLivingEntity()) > 5) {
                Color color = getEffectColor(event.getLivingEntity());
                HitResult mop = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));
                // The beam stops at whichever comes first, the current range or the point being
                // looked at; with range 5 and a wall 3 blocks from the eyes the beam is 3 long.
                double desiredLen = getRange(event.getLivingEntity());
                double hitLen = event.getLivingEntity().m_146892_().m_82554_(mop.m_82450_());
                double len = Math.min(desiredLen, hitLen);
                float a = getAlpha(event.getLivingEntity(), event.getPartialTicks());
                if (a > 0) {
                    // Two passes draw one beam per eye: i of 0 is the left side and 1 the right,
                    // for both the box origin and the offset.
                    for (int i = 0; i < 2; i++) {
                        // The box runs from z 0 to -len, so it extends forward along the head's
                        // facing once the head transform is applied.
                        AABB beam = new AABB(i == 0 ? -0.1F : 0.1F, -0.25F, 0, 0, -0.25F, -len).m_82400_(0.03125);

                        event.getPoseStack().m_85836_();
                        if (event.getRenderer().m_7200_() instanceof HumanoidModel<?>) {
                            ((HumanoidModel<?>) event.getRenderer().m_7200_()).f_102808_.m_104299_(event.getPoseStack());

                            event.getPoseStack().m_85841_(0.45F, 0.75F, 1F);
                            event.getPoseStack().m_85837_(i == 0 ? -0.15 : 0.15, -0.07, 0);
                            event.getPoseStack().m_85841_(0.9F, 0.9F, 1F);

                            // The white core is drawn first at full alpha a; the colored layers
                            // after it wrap around it.
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), beam, 1F, 1F, 1F, a, event.getPackedLight());
                            event.getPoseStack().m_85841_(1.5F, 1F, 1F);

                            // The bound is 5 + (option ? 0 : -5) * 3, so it is 5 when the option
                            // is on and -10 when it is off, and the colored glow is skipped
                            // entirely.
                            for (int l = 1; l <= 5 + ((Minecraft.m_91087_().f_91066_.m_232070_().m_231551_()) ? 0 : -5) * 3; l++) {
                                // Each layer is a little larger. Layer 1 would be about 0.005, so
                                // the 0.01 floor applies; layer 2 is about 0.0104 and layer 5
                                // about 0.026.
                                float inflate = Math.max((0.1F * 0.3125F * l / 6F), 0.01F);
                                // Alpha falls with layer depth: half of a at layer 1, a tenth of a
                                // at layer 5.
                                float a2 = a * 0.5F / l;

                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), beam.m_82400_(inflate), color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, a2, event.getPackedLight());
                            }
                        }
                        // Popped after each eye so the second beam starts from the same
                        // untransformed pose as the first.
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        // Draws a first-person beam from tick 6 on, matching the third-person timing.
        if(isActive(player) && getCurrentTick(player) > 5){
            float a = getAlpha(player,event.getPartialTick());

            HitResult mop = EntityHelper.getPosLookingAt(player, getRange(player));
            double desiredLen = getRange(player);
            double hitLen = player.m_146892_().m_82554_(mop.m_82450_());
            double len = Math.min(desiredLen, hitLen);
            // Built once and reused for both sides; only the translation below changes between
            // them.
            AABB beam = new AABB(0.1F, -0.25F, 0, 0, -0.25F,-len).m_82400_(0.03125);

            for(int i = 0; i <2;i++) {
                event.getPoseStack().m_85836_();
                // The offsets differ in size (0.2 versus -0.3), so the two hand-view beams are not
                // placed evenly around the center.
                event.getPoseStack().m_85837_(i == 0 ? 0.2F : -0.3F,0.25,0);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), beam, 1F, 1F, 1F, a, event.getPackedLight());
                // A single colored layer 0.03125 larger at half alpha stands in for the
                // third-person glow layers.
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), beam.m_82400_(0.03125), getEffectColor(player).getRed() / 255F, getEffectColor(player).getGreen() / 255F, getEffectColor(player).getBlue() / 255F, a * 0.5F, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity player, float partialTicks) {
        // Interpolates between the previous and current tick and divides by 35, clamped to 0 to 1.
        // With a previous tick of 17, a current tick of 18 and a partial tick of 0.5, the result
        // is 17.5 / 35 = 0.5. From tick 35 the beam is fully opaque.
        return Mth.m_14036_((getPrevTick(player) + (getCurrentTick(player) - getPrevTick(player)) * partialTicks) / 35F, 0F, 1F);
    }

    public Color getEffectColor(LivingEntity entity) {
        // Characters implementing IEyeModifier set the glow color; all others use red, the same
        // split used for the eye overlay.
        if(EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IEyeModifier ileg){
            return ileg.getEffectColor();
        }
        return Color.RED;
    }

    /**
     * Called on every damage tick, but only the listed ticks match a case. Each match adds to the
     * range that getRange returns, by 5, 5, 2, 3, 3 and 3, for a total of 21. A run starting at 5
     * reaches 26 by tick 36, and a perk run starting at 6 reaches 27.
     */
    private void increaseRangeForChargeTick(Player player){
        float increase = 0f;
        switch (getCurrentTick(player)){
            case 11, 16:
                increase = 5F;
                break;
            case 21:
                increase = 2F;
                break;
            case 26,31,36:
                increase = 3F;
                break;
        }

        // Every other tick gives zero here, so setRange is called only on the listed ticks.
        if(increase > 0){
            setRange(player,(float) getRange(player) + increase, true);
        }
    }
}
