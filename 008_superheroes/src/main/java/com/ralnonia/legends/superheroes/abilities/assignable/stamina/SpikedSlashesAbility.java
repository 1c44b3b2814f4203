/*
 * A timed melee combo ability. onActivate registers it with LegendsAbilities, passing duration,
 * cost, damage, cooldown and range, and starts the SPIKED_SLASHES animation. While isActive holds
 * for a player, update acts on each living tick according to getCurrentTick: sound and particle
 * bursts at ticks 5, 8, 14 and 19, a velocity push at tick 15, and an area hit on every tick. That
 * hit uses the base range up to tick 15 and a wider box after it. On the client, setupAnimation
 * and the offhand methods pose the arms over a 24-step cycle of the player's tick counter while
 * the ability is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.utils.ParticleHelper;
import com.ralnonia.legends.superheroes.utils.VectorUtils;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class SpikedSlashesAbility extends LegendsAssignableAbility implements IOffhandAbility {

    /**
     * Set in the constructor to duration plus 100, so 125 with the defaults. getDescription shows
     * only the part after the active time.
     */
    private int cooldown;
    private int duration = 25;
    /**
     * Only passed to setAbility and shown in the description; the hits in update take their amount
     * from EntityHelper.getMeleeDamage instead.
     */
    private int damage = 13;
    /**
     * Passed to setAbility; update reads the range through getRange(player), not from this field.
     */
    private float range = 5f;

    public SpikedSlashesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost){
        super(name, category, type, executionType,cost);
        // Field initialisers run before the constructor body, so duration is already 25 here and
        // cooldown becomes 125.
        cooldown = duration + 100;
    }

    /**
     * Builds the display lines in order: name, stats, a blank spacer, then the flavour text. Each
     * line is a literal component with colour codes prefixed.
     */
    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Type: "+ChatFormatting.BLUE+getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Cost: "+ChatFormatting.BLUE+getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Damage: "+ChatFormatting.BLUE+damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
        // Subtracting duration shows only the wait after the effect ends: with the defaults, 125 -
        // 25 = 100 is converted.
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Cooldown: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Range: "+ChatFormatting.BLUE+range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Extend your Arm Blades and combo the opponent in front of you. Starting out with your arm blades, then following" +
                " up with your suits Razor Sharp Claws."));
        return list;
    }

    /**
     * setAbility records the state that isActive and getCurrentTick read later in update; the
     * animationMap argument is not used.
     */
    public void onActivate(Player player, Map<Integer, Boolean> animationMap) {
        LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),damage,cooldown,range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIKED_SLASHES);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs before any of the tick-keyed steps below.
        super.update(event);

        if (event.getEntity() instanceof Player player) {
            if(isActive(player)){

                // Ticks 5, 8 and 14 play the same swing and slash pair. Particles are spawned only
                // for a ServerPlayer, because sweepParticle sends them through a ServerLevel.
                if(getCurrentTick(player)== 5 ||getCurrentTick(player)== 8 || getCurrentTick(player) ==  14){
                    if (player instanceof ServerPlayer serverPlayer) {
                        sweepParticle(serverPlayer);
                    }
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 1f, 1f);
                }

                // Lunge forward before the final claw strike
                if(getCurrentTick(player)==15){
                    Vec3 vec3 = player.m_20154_();
                    // The default push is 0.6 and drops to 0.5 when either the m_20142_ or the
                    // m_20096_ check passes. Only the horizontal parts of the m_20154_ vector are
                    // scaled; a flat 0.15 is added to the vertical part. With a vector of (0,0,1)
                    // and zero velocity, the result is (0, 0.15, 0.6).
                    double speed = 0.6F;
                    if (player.m_20142_() || player.m_20096_()) speed = 0.5D;
                    player.m_20334_(player.m_20184_().f_82479_ + vec3.f_82479_ * speed,player.m_20184_().f_82480_ + 0.15F, player.m_20184_().f_82481_ + vec3.f_82481_ * speed);
                }

                // Tick 19 marks the final strike with its own set of three sounds, along with
                // another particle sweep.
                if(getCurrentTick(player)== 19){
                    if (player instanceof ServerPlayer serverPlayer) {
                        sweepParticle(serverPlayer);
                    }
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.ENERGY_SLASH, 1f, 1f);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1f, 1f);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 1f, 1f);
                }

                // Through tick 15, each living entity in the player's m_20191_ box grown by
                // getRange is tested. The check repeats on each of these ticks, so one target can
                // be hit more than once.
                if(getCurrentTick(player)<=15){
                    LivingEntity finalTrgt;
                    for(LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))){
                        finalTrgt=target;
                        if(player.m_142582_(finalTrgt)){
                            // Skips the player itself, anything the m_7307_ check matches, and
                            // armor stands for which m_31677_ is true. Because && binds tighter
                            // than ||, the instanceof test guards the cast.
                            if(!(finalTrgt == player || player.m_7307_(finalTrgt) || finalTrgt instanceof ArmorStand && ((ArmorStand)finalTrgt).m_31677_())){
                                // Sounds, particles and effects follow only when the m_6469_ call
                                // returns true.
                                if(finalTrgt.m_6469_(LegendsDamageSource.slashing(player.m_9236_(), finalTrgt, player, 40,false,false), (float) EntityHelper.getMeleeDamage(player))){
                                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 1f, 1f);
                                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12313_, 1f, 1f);
                                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.BLEED, 2.5f, 1f);
                                    RenderHelper.spawnParticleAtEntity(finalTrgt, SuperHeroesParticles.BEYOND_SLASH.get(),2,0.5,0.2f,0.2f,0.2f,2,true);
                                    // The effect (40 duration, amplifier 4) and the 40 of bleeding
                                    // are applied only when f_46443_ of the target's level is
                                    // false. Bleeding also requires EntityHelper.hasBlood.
                                    if(!target.m_9236_().f_46443_){
                                        LegendsAbilities.addEffect(finalTrgt, MobEffects.f_19597_, 40, 4);
                                        if(EntityHelper.hasBlood(finalTrgt)) EntityHelper.setBleeding(finalTrgt, 40);
                                    }
                                }
                            }
                        }
                    }
                }

                // After tick 15 the box grows by getRange plus 3, and the last slashing flag is
                // true instead of false.
                if(getCurrentTick(player)>15){
                    LivingEntity finalTrgt;
                    for(LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)+3))) {
                        finalTrgt=target;
                        if (player.m_142582_(finalTrgt)) {
                            if (!(finalTrgt == player || player.m_7307_(finalTrgt) || finalTrgt instanceof ArmorStand && ((ArmorStand) finalTrgt).m_31677_())) {
                                // The melee damage is cast to float and then reduced by 5, so a
                                // melee damage of 12 deals 7.
                                if (finalTrgt.m_6469_(LegendsDamageSource.slashing(player.m_9236_(), finalTrgt, player, 40,false,true), (float) EntityHelper.getMeleeDamage(player) - 5)) {
                                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 1f, 1f);
                                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.BLEED, 2.5f, 1f);
                                    RenderHelper.spawnParticleAtEntity(finalTrgt, SuperHeroesParticles.BEYOND_SLASH.get(),2,0.5,0.2f,0.2f,0.2f,2,true);
                                    if(!target.m_9236_().f_46443_){
                                        LegendsAbilities.addEffect(finalTrgt, MobEffects.f_19597_, 40, 4);
                                        if(EntityHelper.hasBlood(finalTrgt)) EntityHelper.setBleeding(finalTrgt, 40);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Spawns slash particles at a random point on a disc in front of the player's eyes
    private void sweepParticle(ServerPlayer serverPlayer){
        // The ServerLevel is needed because both m_8767_ and ParticleHelper.particleSpawnAll take
        // one.
        ServerLevel serverWorld = serverPlayer.m_9236_().m_7654_().m_129880_(serverPlayer.m_9236_().m_46472_());
        double max = Math.PI * 2;
        // The angle is uniform over a full turn, the radius goes from 0 to 3, and the forward
        // distance from 0 to 6. So the disc centre lies 1.5 to 7.5 units along m_20154_ from the
        // eye position m_20299_ returns.
        double angle = Math.random() * max;
        double radius = Math.random() * 3;
        double dist = Math.random()*6;
        Vec3 pos = serverPlayer.m_20299_(1f).m_82549_(serverPlayer.m_20154_().m_82490_(1.5+dist));
        // Starts as a point on a flat circle of the chosen radius; angle 0 with radius 2 gives (2,
        // 0, 0).
        Vec3 pos2 = new Vec3(radius * Math.cos(angle),0, radius * Math.sin(angle));

        // VectorUtils rotates the offset by (0, 90) and then by the negated m_146908_ value. Both
        // rotations must come before pos is added, so that they turn the offset and not the world
        // position.
        pos2 = VectorUtils.rotateVector(pos2, 0, 90);
        pos2 = VectorUtils.rotateVector(pos2, -serverPlayer.m_146908_(), 0);
        pos2 = pos.m_82549_(pos2);

        // Sends 4 slash particles spread 0.2 on each axis at speed 0.2, then adds an f_123797_
        // particle at the same point through ParticleHelper with a zero vector.
        serverWorld.m_8767_(SuperHeroesParticles.BEYOND_SLASH.get(), pos2.f_82479_,pos2.f_82480_, pos2.f_82481_,4,0.2,0.2,0.2,0.2);
        ParticleHelper.particleSpawnAll(serverWorld,pos2,new Vector3f(0,0,0), ParticleTypes.f_123797_,0.2f,1);

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);

        final Player player = event.getPlayer();
        // Arms are posed only while the ability is active and f_20911_ is true; otherwise the
        // model keeps the pose the base setup gave it.
        if (isActive(player)) {
            if (!player.f_20911_) return;
            final PlayerModel<?> model = event.getPlayerModel();
            // With LEFT, f_102811_ mirrors f_102812_; the else branch swaps the roles. Mirroring
            // copies the x angle with an offset, negates y and adds 0.2, and negates z.
            if (player.m_5737_() == HumanoidArm.LEFT) {
                // The phase is f_19797_ modulo 24, and this block covers phases 2 to 17. At 50,
                // the phase is 2, so only this block applies. At 51, the phase is 3, and the next
                // block also runs and overrides it.
                if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4F;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                }
                if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3F;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                    // The mirrored arm reads f_102812_ above before it is overwritten here, so the
                    // order of these assignments matters.
                    model.f_102812_.f_104203_ = -0.3F;
                    model.f_102812_.f_104204_ = 0F;
                    model.f_102812_.f_104205_ = 0F;
                }

            } else {
                // Same phase windows as the LEFT branch, with f_102811_ and f_102812_ swapped.
                if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                    model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.4F;
                    model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
                    model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                }
                if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                    model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.3F;
                    model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
                    model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                    model.f_102811_.f_104203_ = -0.3F;
                    model.f_102811_.f_104204_ = 0F;
                    model.f_102811_.f_104205_ = 0F;
                }

            }

        }

    }


    /**
     * Offhand activity follows isActive, so it lasts for the same period the update steps run.
     */
    public boolean isOffhandActive(LivingEntity entity) {
        return isActive(entity);
    }

    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Uses the same phase window, 2 to 17 of 24, as setupAnimation. Inside it, this returns
        // m_21324_(partialTicks); outside it, 0. For example, f_19797_ of 44 gives phase 20 and a
        // result of 0.
        return player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18 ? player.m_21324_(partialTicks) : 0f;
    }

}
