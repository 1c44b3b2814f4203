/*
 * Implements a beam ability that only activates while SuperHeroesPlayerHelper.isHulkedOut is true
 * and runs for a 20-tick window tracked by the base class tick counter. onActivate records the
 * ability and picks an animation, and update plays shake and sounds at tick 5. During ticks 6 to
 * 14, execute damages living targets along the look line, both through a single raycast hit and
 * through a box sweep, and sprays particles on struck blocks. Each damaged target receives slow,
 * stagger and vulnerable effects for 40 ticks, or 80 ticks when the caster has Gamma Fury stacks,
 * which consumes a stack, and the caster gains Gamma Rage. Client render hooks draw lightning from
 * both arms during ticks 6 to 24, tinted by getEffectColor and faded by getAlpha.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.interfaces.ILightningModifier;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RadioactiveLockdownAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Active window length in ticks. The damage and render windows below are bounded inside it.
     */
    private int duration = 20;
    private int damage = 10;
    /**
     * The cooldown counts from activation: 20 + 260 = 280, which the tooltip shows as 260 after
     * subtracting the duration.
     */
    private int cooldown = duration + 260;

    /**
     * The beam length is used for setAbility, the execute distance and the lightning render
     * length.
     */
    private float range = 15;

    /**
     * The divisor for the alpha fade in getAlpha, and the bound on the first branch of the
     * third-person range calculation.
     */
    private int relativeMax = 5;

    public RadioactiveLockdownAbility(String name, MobEffectCategory category, AbilityCategory categorytype, AbilityType type, int defaultcost){
        super(name, category, categorytype, type, defaultcost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> abilityInfo = new ArrayList<>();
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        abilityInfo.add(Component.m_237113_(""));

        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Emit gamma energy blast to irradiate enemies and render them immobilized. Making them take 20% more damage. Consume 1 Fury Stack to make the effects last for 4 seconds instead of 2."));
        return abilityInfo;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // The ability counts as restrictive exactly while it is active, so the restriction lasts
        // the same 20 ticks as the ability.
        return isActive(entity);
    }

    @Override
    public float getDamage(LivingEntity entity) {
        return damage;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Without the isHulkedOut state, the method returns before setAbility, so nothing is
        // recorded, no cost is charged and no animation plays.
        if(!SuperHeroesPlayerHelper.isHulkedOut(player)) return;

        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), getDamage(player), cooldown, range);
        // isActive is read after setAbility, so it reflects the state setAbility just wrote. The
        // else branch runs whenever the ability is inactive or f_46443_ is set, so that side
        // always plays the aim animation.
        if(isActive(player) && !player.m_9236_().f_46443_){
            // When both PlayerHelper.isFlying and m_20142_ hold, the animation framework is reset
            // instead of resumed.
            if(PlayerHelper.isFlying(player) && player.m_20142_())
                AnimationHelper.resetFramework(player);
            else{
                AnimationHelper.resumeAnimation(player);
            }
        }
        else{
            // The aim animation is played with the argument 11, which is a value shared only with
            // AnimationHelper.
            AnimationHelper.playAnimation(player, LegendsAnimations.AIM_BOTH_ARMS, 11);
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean complete) {
        super.resetTicks(entity, complete);
        // The cast assumes a Player. Passing any other LivingEntity throws ClassCastException
        // after the base reset has already run.
        AnimationHelper.resetFramework((Player) entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player){
            // Tick 5 is the last tick before the damage window opens at 6, so the shake and the
            // three sounds lead into the first hit.
            if(isActive(player) && getCurrentTick(player) == 5){
                ScreenShakeUtil.triggerShake(player, 5, 8);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.LIGHTNING_LOOP, 1, 1);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTRIC_IMPACT, 0.3f, 1);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_BEAM_START, 1, 1);
            }
        }
    }

    @Override
    public void execute(LivingEntity livingEntity) {
        super.execute(livingEntity);
        double finalrange = getRange(livingEntity);
        // The distance is stored before the raycast, because getPosLookingAt reads it back through
        // getDistance.
        setDistance(livingEntity, finalrange, false);

        //Check for hit blocks/entities
        HitResult result = EntityHelper.getPosLookingAt(livingEntity, getDistance(livingEntity));

        // A MISS result skips both hit handlers, but the box sweep below still runs because it
        // does not depend on this result.
        if(result.m_6662_() != HitResult.Type.MISS){
            if(!livingEntity.m_9236_().f_46443_) {
                // The strict bounds allow ticks 6 through 14, which is 9 ticks of hits. The same
                // window gates the sweep below.
                if (getCurrentTick(livingEntity) > 5 && getCurrentTick(livingEntity) < 15) {
                    //Check for hit entities
                    if (result instanceof EntityHitResult entityHitResult) {
                        if(livingEntity instanceof Player player) {
                            if (entityHitResult.m_82443_() instanceof LivingEntity entityLiving) {
                                // The entity is skipped if it is the caster, if m_7307_ holds
                                // against it, or if it is an ArmorStand for which m_31677_ is
                                // true.
                                if (entityHitResult.m_82443_() != livingEntity && !livingEntity.m_7307_(entityHitResult.m_82443_()) && !(entityHitResult.m_82443_() instanceof ArmorStand && ((ArmorStand) entityHitResult.m_82443_()).m_31677_())) {
                                    onHitEntity(livingEntity, entityHitResult);
                                }
                            }
                        }
                    }
                    //Check for hit blocks
                    else if (result instanceof BlockHitResult blockHitResult) {
                        // Block effects are suppressed entirely while the disableAbilityGrief game
                        // rule is enabled.
                        if(!LegendsGameRules.isEnabled(livingEntity.m_9236_(), LegendsGameRules.disableAbilityGrief))
                            onHitBlock(livingEntity, blockHitResult);
                    }
                }
            }
        }


        if(livingEntity instanceof Player player) {
            if (getCurrentTick(player) > 5 && getCurrentTick(player) < 15) {
                Vec3 start = player.m_20299_(1.0F);
                Vec3 dir = player.m_20252_(1.0F).m_82541_();
                double maxDistance = getRange(player);
                double radius = 0.1;
                // The box spans start and end corners plus 0.1 on every side. A diagonal look
                // makes it much larger than the beam, up to 15 blocks on each axis. The segment
                // check below narrows the candidates.
                AABB area = new AABB(start, start.m_82549_(dir.m_82490_(maxDistance))).m_82400_(radius);

                for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, area)) {
                    // The first filters are m_142582_ visibility, not the caster, m_6084_, and not
                    // m_7307_. Candidates from the oversized box still have to pass the segment
                    // test two lines down.
                    if (player.m_142582_(target) && target != player && target.m_6084_() && !player.m_7307_(target)) {
                        if (target instanceof ArmorStand stand && stand.m_31677_()) continue;
                        // The target's own box is inflated by the same 0.1 and clipped against the
                        // beam segment. A target that lies inside the search box but off the line,
                        // such as a mob 5 blocks beside a diagonal beam, gives an empty result and
                        // is skipped.
                        if (target.m_20191_().m_82400_(radius).m_82371_(start, start.m_82549_(dir.m_82490_(maxDistance))).isEmpty()) continue;
                        if (!player.m_142582_(target)) continue;
                        // The int cast truncates fractional damage, although getDamage here
                        // returns the whole value 10.
                        int damage = (int) getDamage(player);
                        // Effects, stack consumption and rage are applied only when m_6469_
                        // reports that the damage landed.
                        if (target.m_6469_(SuperHeroesDamageSource.gamma(target.m_9236_(), target, player, 40, true, false), damage)) {
                            //If Player has gamma empowerment
                            if(SuperHeroesPlayerHelper.getGammaFuryStacks(player) > 0){
                                if(!target.m_9236_().f_46443_){
                                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 80, 8);
                                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 80, 10);
                                    LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.REPULSOR_IMPACT, 1, 1);
                                    LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 80, 20);
                                    LegendsAbilities.addEffect(target, SuperHeroesAbilities.GAMMA_POISON.get(), 80, 1);
                                }
                                if(!player.m_9236_().f_46443_){
                                    SuperHeroesPlayerHelper.decreaseGammaFuryStacks(player, 1);
                                    // The value 60 is passed alongside each stack spent. It is not
                                    // set on the normal branch.
                                    SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 60);
                                }
                            }
                            //Normal Abilities
                            else{
                                if(!target.m_9236_().f_46443_){
                                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 8);
                                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 10);
                                    LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 20);
                                    LegendsAbilities.addEffect(target, SuperHeroesAbilities.GAMMA_POISON.get(), 40, 1);
                                    LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.REPULSOR_IMPACT, 1, 1);
                                }
                            }
                            // Rage is added once per target damaged on each tick, so a target hit
                            // on all 9 window ticks adds 18, and two targets hit on one tick add
                            // 4.
                            if(!player.m_9236_().f_46443_)
                                SuperHeroesPlayerHelper.addGammaRage(player, 2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the single entity found by the raycast. It uses the same damage source and the same
     * effect durations as the sweep, but applies no GAMMA_POISON and records no last-attack time.
     */
    private void onHitEntity(LivingEntity livingEntity, EntityHitResult entityHitResult){
        float damage = getDamage(livingEntity);
        // The damage uses the float from getDamage without truncation, unlike the int cast in the
        // sweep.
        if (entityHitResult.m_82443_().m_6469_(SuperHeroesDamageSource.gamma(entityHitResult.m_82443_().m_9236_(), entityHitResult.m_82443_(), livingEntity, 40, true, false), damage)) {
           if(entityHitResult.m_82443_() instanceof LivingEntity target) {
               //If Player has gamma empowerment
               if(SuperHeroesPlayerHelper.getGammaFuryStacks(livingEntity) > 0){
                   if(!target.m_9236_().f_46443_){
                       LegendsAbilities.addEffect(target, MobEffects.f_19597_, 80, 8);
                       LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 80, 10);
                       LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.REPULSOR_IMPACT, 1, 1);
                       LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 80, 20);
                   }
                   if(!livingEntity.m_9236_().f_46443_){
                       SuperHeroesPlayerHelper.decreaseGammaFuryStacks(livingEntity, 1);
                   }
               }
               //Normal Abilities
               else{
                   if(!target.m_9236_().f_46443_){
                       LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 8);
                       LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 10);
                       LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 20);
                       LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.REPULSOR_IMPACT, 1, 1);
                   }
               }
               // This sits inside the LivingEntity pattern check, so rage is added only when the
               // damaged entity is living.
               if(!livingEntity.m_9236_().f_46443_)
                   SuperHeroesPlayerHelper.addGammaRage(livingEntity, 2);
           }
        }
    }

    private void onHitBlock(LivingEntity livingEntity, BlockHitResult blockHitResult){
        if (livingEntity == null || blockHitResult == null) return;
        // Particles are sent only from the side where f_46443_ is false. The ServerLevel check
        // below then sends them out.
        if (livingEntity.m_9236_().f_46443_) return;

        // Within the 6 to 14 window, only tick 10 is divisible by 5, so a block hit produces one
        // burst per activation.
        if(getCurrentTick(livingEntity) % 5 == 0) {
            Vec3 loc = blockHitResult.m_82450_();
            double x = loc.f_82479_;
            double y = loc.f_82480_;
            double z = loc.f_82481_;

            if (livingEntity.m_9236_() instanceof ServerLevel serverWorld) {
                // Sends 5 GAMMA_RADIATION particles at the exact hit point with zero spread and a
                // speed of 0.5.
                serverWorld.m_8767_(SuperHeroesParticles.GAMMA_RADIATION.get(), x, y, z, 5, 0, 0, 0, 0.5);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if(isActive(event.getLivingEntity())){
            if(event.getLivingEntity() instanceof AbstractClientPlayer player){
                // The render window runs to tick 24, past the damage window that ends at 14, so
                // the lightning stays visible after hits stop.
                if(getCurrentTick(event.getLivingEntity()) > 5 && getCurrentTick(event.getLivingEntity()) < 25) {
                    Color color = getEffectColor(event.getLivingEntity());
                    float alpha = getAlpha(player, event.getPartialTicks());
                    double finalrange = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14036_((getCurrentTick(event.getLivingEntity()) - 35) * 10, 0, range) : range;
                    // Pushing the pose stack here and popping it after both arms keeps any
                    // transforms made while drawing the arms from leaking into later layers.
                    event.getPoseStack().m_85836_();
                    if(event.getRenderer() instanceof PlayerRenderer renderer) {
                        // The right arm's second offset is 12.5, against 15.5 for the left arm.
                        // The other offsets and scales are the same for both.
                        SuperHeroesClientUtil.drawArmWithLightningAdjustable(event.getPoseStack(), event.getMultiBufferSource(), renderer, player, HumanoidArm.RIGHT, event.getPackedLight(), finalrange, 20.0f, 1, color, alpha,
                                2.5f, 12.5f, -18.5f, 0.05f, 0.06f, 0.05f);

                        SuperHeroesClientUtil.drawArmWithLightningAdjustable(event.getPoseStack(), event.getMultiBufferSource(), renderer, player, HumanoidArm.LEFT, event.getPackedLight(), finalrange, 20.0f, 1, color, alpha,
                                2.5f, 15.5f, -18.5f, 0.05f, 0.06f, 0.05f);
                    }
                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player livingEntity) {
        super.renderHand(event, livingEntity);
        if(isActive(livingEntity)) {
            if(getCurrentTick(livingEntity) > 5 && getCurrentTick(livingEntity) < 25) {
                Color color = getEffectColor(livingEntity);
                float alpha = getAlpha(livingEntity, event.getPartialTick());
                // First person always draws at the full range, with a 6.0 width argument compared
                // with 20.0 in third person.
                double finalrange = range;
                SuperHeroesClientUtil.drawFirstPersonArmWithLightningAdjustable(event.getPoseStack(), event.getMultiBufferSource(), livingEntity, HumanoidArm.RIGHT, event.getPackedLight(), finalrange, 6.0f, 1, color, alpha,
                        11f, 1f, -20f, 2.5f, 0.05f, 0.06f, 0.05f);
                SuperHeroesClientUtil.drawFirstPersonArmWithLightningAdjustable(event.getPoseStack(), event.getMultiBufferSource(), livingEntity, HumanoidArm.LEFT, event.getPackedLight(), finalrange, 6.0f, 1, color, alpha,
                        11f, 1f, -20f, 2.5f, 0.05f, 0.06f, 0.05f);
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity livingEntity, float partialTicks) {
        // Interpolates the tick between the previous and current values by partialTicks, so the
        // fade moves smoothly between ticks.
        float calpha = getPrevTick(livingEntity) + (getCurrentTick(livingEntity) - getPrevTick(livingEntity)) * partialTicks;
        // Clamp the alpha between 0 and 1, fading in over relativeMax ticks
        return Mth.m_14036_(calpha / relativeMax, 0, 1);
    }

    /**
     * Uses the character's ILightningModifier color when the character implements it, and green
     * otherwise.
     */
    public Color getEffectColor(LivingEntity livingEntity){
        if (EntityHelper.getCharacter(livingEntity, LegendsCharacter.class) instanceof ILightningModifier modifiedEffect) {
            return modifiedEffect.getEffectColor();
        } else {
            return LegendsColor.GREEN;
        }
    }

}
