/*
 * Implements a forward beam ability that damages living targets along the caster's view and
 * sometimes staggers them. onActivate registers the ability's duration, cost, damage, cooldown and
 * range with LegendsAbilities and starts an aiming animation. Each tick, execute first damages the
 * entity hit by the look ray, then sweeps a box along the view for further targets. Client methods
 * draw the beam from the arm in third person and from the hand in first person, and spawnParticles
 * sparks at the impact point. All of these read the per-entity tick counters kept by the base
 * class, and nothing acts until the tick passes 5.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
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

public class WidowsBiteAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private float damage = 10;
    private int duration = 20;
    /**
     * Cooldown is counted from activation and includes the active time, so 20 + 160 = 180 ticks in
     * all.
     */
    private int cooldown = duration + 160;
    private float range = 20;
    /**
     * Tick count used both to fade the beam in (getAlpha divides by it) and as the threshold below
     * which execute uses a zero beam length.
     */
    private int relativeMax = 5;

    public WidowsBiteAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Builds the tooltip lines in fixed order: name, category, type, cost, damage, duration,
     * cooldown, range, a blank spacer, then flavour text.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Category: "+String.valueOf(ChatFormatting.BLUE)+this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Type: "+String.valueOf(ChatFormatting.BLUE)+this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Cost: "+String.valueOf(ChatFormatting.BLUE)+this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Damage: "+String.valueOf(ChatFormatting.BLUE)+damage));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Duration: "+String.valueOf(ChatFormatting.BLUE)+ BookOfLegends.getTimeConverstion(duration)));
        // Shows only the wait after the effect ends: 180 - 20 = 160 ticks.
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Cooldown: "+String.valueOf(ChatFormatting.BLUE)+BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Range: "+String.valueOf(ChatFormatting.BLUE)+ range));
        list.add(Component.m_237113_(" "));
        // The stated 30% matches the nextInt(10) < 3 roll in execute.
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Unleash your signature Widow's Bite, stunning targets with a 30% to stagger."));
        return list;
    }

    /**
     * Registers the cast first so that isActive can report the new state, then adjusts the
     * animation framework on the server only.
     */
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player,this, duration,this.getDefaultCost(),damage,cooldown,range);
        if(isActive(player)&&!player.m_9236_().f_46443_) {
            // A player who is flying and sprinting gets the framework reset instead of resumed.
            if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                AnimationHelper.resetFramework(player);
            } else {
                AnimationHelper.resumeAnimation(player);
            }
        }
        // Runs on both sides and picks the aim animation for the player's main arm.
        AnimationHelper.playAnimation(player,player.m_5737_()== HumanoidArm.LEFT? LegendsAnimations.AIM_LEFT_ARM:LegendsAnimations.AIM_RIGHT_ARM,11);
    }

    /**
     * After the base reset, the animation framework is reset as well; the entity is cast to
     * Player, so this expects a player caster.
     */
    @Override
    public void resetTicks(LivingEntity entity,boolean playSounds) {
        super.resetTicks(entity,playSounds);
        AnimationHelper.resetFramework((Player) entity);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LASER;
    }
    /**
     * Each tick runs in two passes: a single hit on the entity under the look ray, then a sweep of
     * the whole beam path.
     */
    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Below relativeMax the length is clamp((tick - 15) * 10, 0, range), which is zero for
        // every tick under 5 (tick 3 gives -120, clamped to 0); from tick 5 on it is the full
        // range.
        double distance=(this.getCurrentTick(entity)<this.relativeMax)?Mth.m_14008_((this.getCurrentTick(entity)-15)*10,0.0,this.getRange(entity)):this.getRange(entity);
        this.setDistance(entity,distance,false);
        HitResult hitResult=EntityHelper.getPosLookingAt(entity, this.getDistance(entity));
        // The direct hit needs a non-miss ray, the server side and a tick above 5.
        if(!(hitResult.m_6662_() == HitResult.Type.MISS)&&!(entity.m_9236_().f_46443_)&&!(this.getCurrentTick(entity)<=5)){
            if (entity instanceof Player player) {
                // No direct hit is dealt while the laser_spin animation is playing.
                if(!AnimationHelper.getActiveAnimation(player).equals("animation.player.laser_spin")) {
                    if (hitResult instanceof EntityHitResult result&&result.m_82443_()!=entity) {
                        // The target must not be allied with the caster, must not be a marker
                        // armor stand, must be living, and must pass the player's targeting check
                        // limited to the ability's range.
                        if (!entity.m_7307_(result.m_82443_())
                                && !(result.m_82443_() instanceof ArmorStand stand&&stand.m_31677_())
                                && result.m_82443_() instanceof LivingEntity living
                                && player.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_(range)))
                            this.onHitEntity(entity, result);
                    }
                }
            }
        }
        // damage every living entity along the beam
        if (!(entity instanceof Player player && !entity.m_9236_().f_46443_ && this.getCurrentTick(entity) > 5)) return;
        // The view vector is normalised so that the dot product below equals the cosine of the
        // angle to each target.
        Vec3 eyePos = entity.m_20299_(1f), viewVector = entity.m_20252_(1f).m_82541_();
        double maxDist = distance;
        // Stretching the caster's bounding box along the beam and inflating it by 0.4 gives a
        // coarse box for fetching candidates; the distance and angle tests then narrow it down.
        AABB hitbox = entity.m_20191_()
                .m_82369_(viewVector.m_82490_(maxDist)).m_82377_(0.4, 0.4, 0.4);
        List<LivingEntity> list = entity.m_9236_().m_45976_(LivingEntity.class, hitbox);
        for (LivingEntity target : list) {
            // Skips targets out of line of sight, the caster itself, dead entities and allies.
            if (!entity.m_142582_(target) || target == entity || !target.m_6084_()||entity.m_7307_(target)) continue;
            if(target instanceof ArmorStand stand&&stand.m_31677_())continue;
            Vec3 toEntity = target.m_20299_(1f).m_82546_(eyePos);
            double dist = toEntity.m_82553_();
            // A near-zero offset is skipped because it cannot be normalised into a direction.
            if (dist > maxDist||dist<0.001) continue;
            // A dot of at least 0.99 keeps targets within about 8 degrees of the view direction.
            double dot = toEntity.m_82541_().m_82526_(viewVector);
            if (dot >= 0.99 && player.m_142582_(target)) {
                // Effects are applied only when the damage actually lands, that is when hurt
                // returns true.
                if(target.m_6469_(LegendsDamageSource.shock(target.m_9236_(), target, player, 40, true, false), this.getDamage(entity))){
                    if(target.m_9236_().f_46443_)continue;
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_,40,10);
                    // nextInt(10) gives 0 to 9, so values 0, 1 and 2 give a 3-in-10 chance of
                    // stagger.
                    if (player.m_9236_().f_46441_.m_188503_(10) < 3)
                        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(),40,10);
                }
            }
        }
    }

    /**
     * Deals the ability's damage to the ray-hit entity with the same shock source used by the beam
     * sweep.
     */
    private void onHitEntity(LivingEntity entity, EntityHitResult hitResult){
        hitResult.m_82443_().m_6469_(LegendsDamageSource.shock(entity.m_9236_(),hitResult.m_82443_(),entity,40,true,false),this.getDamage(entity));
    }

    /**
     * Draws the third-person beam from the right arm of a humanoid model, with a white core and
     * coloured glow shells.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if(!this.isActive(event.getLivingEntity()))return;
        if(this.getCurrentTick(event.getLivingEntity())<=5)return;
        Color color=this.getEffectColor(event.getLivingEntity());
        HitResult hitResult=EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
        // Because rendering only happens after tick 5, the length used here is the eye-to-hit
        // distance of the look ray at full range.
        double distance=(this.getCurrentTick(event.getLivingEntity())<this.relativeMax)?Mth.m_14008_((this.getCurrentTick(event.getLivingEntity())-15)*10,0.0,event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_())):event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_());
        float alpha=this.getAlpha(event.getLivingEntity(),event.getPartialTicks());
        if(alpha>0){
            for(int i=0;i<1;i++){
                // The loop runs once, so i is always 0; the box is a thin bar reaching to
                // -distance on z and is inflated by 0.5/16 = 0.03125.
                AABB box=new AABB( i==0?-0.1F:0.1F, -0.25F, 0.0F, 0.0F, -0.25F, -distance).m_82400_(0.5F*0.0625f);
                event.getPoseStack().m_85836_();
                // The arm's transform is applied, scaled and turned 90 degrees so that the box's
                // negative z runs along the arm; pushPose and popPose keep these changes local.
                if(event.getRenderer().m_7200_() instanceof HumanoidModel<?> model){
                    model.f_102811_.m_104299_(event.getPoseStack());
                    event.getPoseStack().m_85841_(0.45F,0.75F,1.0F);
                    event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90));
                    event.getPoseStack().m_85837_(-8*0.03125f,-8*-0.03125f,-8*0.0625f);
                    event.getPoseStack().m_85841_(0.9F,0.9F,1.0F);
                    LegendsClientUtil.renderFilledBox(event.getPoseStack(),event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),box,1.0F,1.0F,1.0F,alpha,event.getPackedLight());
                    // The x scale is widened by 1.5 only for the glow layers, after the core has
                    // been drawn.
                    event.getPoseStack().m_85841_(1.5F,1.0F,1.0F);
                    // The layer count is 5 when the boolean client option is on, and 5 + (-5 * 3)
                    // = -10, meaning no layers, when it is off.
                    for(int j=0;j< 5+(((Boolean) Minecraft.m_91087_().f_91066_.m_232070_().m_231551_())?0:-5)*3;j++) {
                        // Layer j grows by 0.03125 * j / 6 with a floor of 0.01 and gets alpha *
                        // 0.5 / max(j, 1); j = 4 gives 0.0208 and alpha / 8.
                        float expandAmount=Math.max(0.5F * 0.0625F * j / 6.0F, 0.01F);
                        float layerAlpha = alpha *0.5F / Math.max(j, 1);
                        LegendsClientUtil.renderFilledBox(event.getPoseStack(),event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(expandAmount), color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, layerAlpha, event.getPackedLight());
                    }
                }
                event.getPoseStack().m_85849_();
            }
        }
    }

    /**
     * Draws the first-person beam in front of the hand, using the same gating and length as the
     * third-person layer.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event,player);
        if(!this.isActive(player))return;
        if(this.getCurrentTick(player)<=5)return;
        float alpha=this.getAlpha(player,event.getPartialTick());
        HitResult result=EntityHelper.getPosLookingAt(player, this.getRange(player));
        double distance=(this.getCurrentTick(player)<this.relativeMax)?Mth.m_14008_((this.getCurrentTick(player)-15)*10,0.0,player.m_146892_().m_82554_(result.m_82450_())):player.m_146892_().m_82554_(result.m_82450_());
        // The core box runs from the hand offset to -distance on z and is inflated by 0.04125.
        AABB box=new AABB( 0.27F, -0.25, 0.0F, 0.0F, -0.27,-distance).m_82400_(0.04125);
        int q=1;
        for(int i=0;i<q;i++){
            event.getPoseStack().m_85836_();
            event.getPoseStack().m_85837_(0.48F,0.2,-1.1f);
            LegendsClientUtil.renderFilledBox(event.getPoseStack(),event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),box,0.8F,1.0F,0.8F,alpha,event.getPackedLight());
            // The halo is a further 0.03125 larger than the core, tinted with the effect colour at
            // half alpha.
            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(0.03125D), this.getEffectColor(player).getRed()/255.0F, this.getEffectColor(player).getGreen()/255.0F, this.getEffectColor(player).getBlue()/255.0F, alpha*0.5F,event.getPackedLight());
            event.getPoseStack().m_85849_();
        }
    }

    /**
     * Interpolates between the previous and current tick, divides by relativeMax and clamps to
     * 0..1; prev 2, cur 3 and partial 0.5 give 2.5 / 5 = 0.5.
     */
    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        float alpha=this.getPrevTick(entity)+(this.getCurrentTick(entity)-this.getPrevTick(entity))*partialTicks;
        return Mth.m_14036_(alpha/this.relativeMax,0.0f,1.0f);
    }

    public Color getEffectColor(LivingEntity entity) {
        return LegendsColor.YELLOW;
    }

    /**
     * The restriction holds exactly while the ability is active.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }
    /**
     * Spawns particles at the impact point on whichever side calls it, after the same activity and
     * tick-5 gates used for rendering.
     */
    public void spawnParticles(LivingEntity entity){
        if(!this.isActive(entity))return;
        if(this.getCurrentTick(entity)<=5)return;
        // With the tick-5 gate above, this always uses the full range.
        double distance=(this.getCurrentTick(entity)<this.relativeMax)?Mth.m_14008_((this.getCurrentTick(entity)-5)*10,0.0,this.getRange(entity)):this.getRange(entity);
        HitResult result=EntityHelper.getPosLookingAt(entity, distance);
        if(result.m_6662_()!=HitResult.Type.MISS){
            Vec3 hit=result.m_82450_();
            // Ten particles with no velocity, spread within ±0.5 on x and z and up to 1 below the
            // hit on y.
            for(int i=0;i<10;i++){
                float offsetX=entity.m_9236_().f_46441_.m_188501_()-0.5f;
                float offsetY=entity.m_9236_().f_46441_.m_188501_()-1f;
                float offsetZ=entity.m_9236_().f_46441_.m_188501_()-0.5f;
                entity.m_9236_().m_7106_(LegendsParticles.LIGHTNING_YELLOW.get(), hit.f_82479_ + offsetX, hit.f_82480_ + offsetY, hit.f_82481_ + offsetZ, 0,0,0);
            }
        }
    }
}
