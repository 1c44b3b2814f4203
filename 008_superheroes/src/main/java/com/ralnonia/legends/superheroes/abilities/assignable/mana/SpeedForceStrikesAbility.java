/*
 * Gives a mana ability that, while active, turns the player's swing into a lightning punch combo
 * against nearby living entities. onActivate registers the ability with LegendsAbilities, passing
 * its duration, cost, damage, cooldown and range. On each living tick, update first looks for a
 * swing (f_20911_) made outside the "speedster_strikes" animation. If that opening hit lands, it
 * starts the animation and lengthens the ability by 40 ticks for each target hit. While the
 * animation runs, every target within reach is hit on every tick, and both sides have their motion
 * zeroed. The client render hooks draw lightning along both arms, in third and first person, only
 * during that animation and in the colour from getEffectColor.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SpeedForceStrikesAbility extends LegendsAssignableAbility implements IDontProne, IOffhandAbility {
    /**
     * Used as the duration in setAbility and in the description, and cooldown is computed from it.
     */
    private int duration = 200;
    private int damage = 7;
    /**
     * The stored cooldown includes the duration: 200 + 200 = 400 here, and the description
     * subtracts the duration again to show 200.
     */
    private int cooldown = duration+200;
    public SpeedForceStrikesAbility(String nameIn, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType castType, int cost) {
        super(nameIn, effectType, categoryType, castType, cost);
    }

    @Override
    public String getAbbreviatedName() {
        return "SF. Strikes";
    }

    @Override
    public List<Component> getDescription() {
        // The lines are built as gray labels with blue values. Range is shown as a fixed "3",
        // which matches the 3 used for the entity search in update rather than getRange.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ ChatFormatting.BLUE+damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
        // Shows only the time after the ability ends: 400 - 200 = 200 is passed to the time
        // conversion.
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+"3"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Course Lightning through your arms. When you tag someone, you’ll be put into a lightning punch animation. Both of you will be stuck in place as you punch them for 2sec."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // The range here comes from getRange(player) cast to float, but the hit search in update
        // always uses a fixed 3.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, (float) getRange(player));
    }



    @Override
    public void update(LivingEvent.LivingTickEvent event){
        // The base class's tick handling runs before this ability checks for swings or the
        // animation.
        super.update(event);

        if(event.getEntity() instanceof Player player && isActive(player)){
           // This branch is skipped while the strikes animation is playing, so swinging during a
           // combo does not start another opening hit.
           if(player.f_20911_ && !AnimationHelper.getActiveAnimation(player).equals("animation.player.speedster_strikes")){
                // Searches for living entities in a box derived from the player's own box with the
                // value 3.
                for(LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3))){
                    // Skips entities that fail m_142582_, the player, entities for which m_7307_
                    // is true, and armor stands for which m_31677_ is true.
                    if(!player.m_142582_(entity))continue;
                    if(entity == player || player.m_7307_(entity))continue;
                    if(entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_())continue;
                    // The opening sequence continues only if m_6469_ returns true for this
                    // speedforce damage source.
                    if(entity.m_6469_(SuperHeroesDamageSource.speedforce(entity.m_9236_(), entity, player, 40, false, false), getDamage(player))){
                        LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.LIGHTNING_PUNCH, 1f, 1f);
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEEDSTER_STRIKES);
                        int i = this.getMaxTicks(player);
                        // Each entity hit in this loop adds 40 more max ticks, so one swing that
                        // lands on two entities adds 80.
                        this.setMaxTicks(player, i+40, true);
                        // The effects are applied only when the target level's f_46443_ is false.
                        // The opening hit uses 40/10, 20/1 and 40/10 as its arguments.
                        if(!entity.m_9236_().f_46443_){
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                            LegendsAbilities.addEffect(entity, LegendsAbilities.STAGGERED.get(), 20, 1);
                            LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 40, 10);
                        }
                    }
                }
            }
           if(AnimationHelper.getActiveAnimation(player).equals("animation.player.speedster_strikes")){
               // resetTicks is called with false only while the animation tick is at most 2.
               if(AnimationHelper.getAnimationTick(player) <= 2F) this.resetTicks(player, false);
               // The swing sound plays on every tick of the animation, whether or not any target
               // is in reach.
               LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, .5f, 1f);
               for(LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3))){
                   if(!player.m_142582_(entity))continue;
                   if(entity == player || player.m_7307_(entity))continue;
                   if(entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_())continue;
                   // The player receives f_19613_ for 5 once for each qualifying entity on each
                   // tick, and only when the player's level f_46443_ is false.
                   if(!player.m_9236_().f_46443_) {
                       LegendsAbilities.addEffect(player, MobEffects.f_19613_, 5, 10);
                   }
                   // Combo hits use half the opening hit's effect lengths (20 and 10 instead of 40
                   // and 20).
                   if(entity.m_6469_(SuperHeroesDamageSource.speedforce(entity.m_9236_(), entity, player, 40, false, false), getDamage(player))){
                       LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.LIGHTNING_PUNCH, 1f, 1f);
                       if(!entity.m_9236_().f_46443_) {
                           LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 20, 10);
                           LegendsAbilities.addEffect(entity, LegendsAbilities.STAGGERED.get(), 10, 1);
                           LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 20, 10);
                       }
                   }
                   // Motion is zeroed for every filtered target, even when the hit was refused.
                   // The player is zeroed only when at least one entity passed the filters.
                   entity.m_20334_(0, 0, 0);
                   player.m_20334_(0, 0, 0);
               }
           }
        }
    }


    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        // The offhand counts as active exactly when the ability is active.
        return isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float v) {
        // Always returns 0, so the offhand gets no swing progress from this ability.
        return 0;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        //Render lightning along both arms
        if(isActive(event.getLivingEntity())){
            if(event.getLivingEntity() instanceof AbstractClientPlayer player){
                if(AnimationHelper.getActiveAnimation(player).equals("animation.player.speedster_strikes")){
                    Color color = this.getEffectColor(event.getLivingEntity());
                    float brightness = 0.2f;
                    int i = 1;
                    double d = 3;
                    // This call is paired with m_85849_ after the arm drawing, and the two must
                    // stay balanced around it.
                    event.getPoseStack().m_85836_();
                    // Arms are drawn only when the renderer is a PlayerRenderer. Both arms use the
                    // same values: 3, 0.2 brightness and 1.
                    if(event.getRenderer() instanceof PlayerRenderer renderer){
                        SuperHeroesClientUtil.drawEntireArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), renderer, player, HumanoidArm.RIGHT, event.getPackedLight(), d, brightness, i, color, 1f, 0f);
                        SuperHeroesClientUtil.drawEntireArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), renderer, player, HumanoidArm.LEFT, event.getPackedLight(), d, brightness, i, color, 1f, 0f);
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
        if(isActive(player)){
            if(AnimationHelper.getActiveAnimation(player).equals("animation.player.speedster_strikes")){
                Color color = this.getEffectColor(player);
                // In first person the brightness comes from getAlpha at the partial tick, and the
                // second numeric argument is 4 rather than the 3 used in third person.
                float brightness = this.getAlpha(player, event.getPartialTick());
                int i = 1;
                double d = 4;
                HumanoidArm hand = player.m_5737_();
                // The first call draws the arm returned by m_5737_, and the second draws the
                // opposite arm.
                SuperHeroesClientUtil.drawFirstPersonArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), player, hand, event.getPackedLight(), d, 0.4f, i, color, brightness);
                SuperHeroesClientUtil.drawFirstPersonArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), player, hand == HumanoidArm.LEFT ? HumanoidArm.RIGHT : HumanoidArm.LEFT, event.getPackedLight(), d, 0.4f, i, color, brightness);
            }
        }
    }

    /**
     * Uses the colour from the current suit when that suit implements ILightningTrail, and yellow
     * otherwise.
     */
    public Color getEffectColor(LivingEntity player){
        if(LegendsSuit.getSuit(player) instanceof ILightningTrail model) {
            return model.getEffectColor();
        }
        return LegendsColor.YELLOW;
    }
}
