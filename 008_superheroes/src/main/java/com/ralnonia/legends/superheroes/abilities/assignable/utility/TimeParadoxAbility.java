/*
 * Time-distortion ability. Each execute at a level above the base applies time distortion to
 * nearby, visible, non-allied living entities; Speed holders are hit only when the caster's Speed
 * is at least theirs. While the ability is active, update pushes the player forward every tick and
 * plays an end sound when the tick counter reaches its maximum. fovModifier sets the modifier to
 * 5.0 for one distortion type, and spawnParticles draws lightning around targets inside a 25-block
 * box.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class TimeParadoxAbility extends LegendsAssignableAbility {
    /**
     * 50 is passed as the active duration to setAbility and shown as the Duration line.
     */
    private int duration = 50;
    /**
     * 50 + 45*20 = 950, the full value handed to setAbility.
     */
    private int cooldown = duration + (45 * 20);

    public TimeParadoxAbility(String name, MobEffectCategory effectClassification, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, effectClassification, category, type, defaultCost);
    }


    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Subtracts the duration so the tooltip shows 950 - 50 = 900, only the part that follows
        // the active time, while setAbility still receives 950.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fracture the moment and desync nearby foes. Applies Distortion to enemies; if your Speed matches or exceeds theirs, they’re briefly Grounded and Heavily Slowed on cast. While active you ‘time-skip’ forward, gaining constant forward momentum and warped visuals."));
        return list;
    }


    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SoundEvents.f_12089_;
    }

    @Override
    public double getRange(LivingEntity player) {
        // A fixed 20 for every entity; it is used as the setAbility range, the search-box
        // inflation in execute and the targeting distance.
        return 20;
    }



    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {

        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.getDamage(player),this.cooldown, (float) getRange(player));

        // The start sound plays only where the level's f_46443_ flag is set and the player is a
        // LocalPlayer.
        if(player.m_9236_().f_46443_ && player instanceof LocalPlayer)
        {
            playClientSound((LocalPlayer)player,1.0f,false);
        }

    }


    @Override
    public void execute(LivingEntity entity) {
        // The parent execute runs before any target is touched.
        super.execute(entity);
        // m_19564_ + 1 > 1 holds only when m_19564_ is at least 1, so at value 0 no target is
        // affected.
        if(entity instanceof Player && EntityHelper.getAbilityInstance(entity, this).m_19564_() + 1 > 1)
        {
            Player player = (Player) entity;
            // Collects every LivingEntity in the caster's box inflated by 20 on each side, then
            // filters them in order.
            List<LivingEntity> hits = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)));
            for(LivingEntity target : hits)
            {
                // The empty branches mean skip: no m_142582_ sight, the caster itself, an m_7307_
                // ally, an armor stand with m_31677_ set, or a target failing m_21040_ with
                // targeting conditions limited to range 20.
                if(!player.m_142582_(target) || player == target || player.m_7307_(target) || target instanceof ArmorStand && ((ArmorStand) target).m_31677_())
                {
                }
                else if(!player.m_21040_(target, TargetingConditions.f_26872_.m_148354_().m_26883_(getRange(player)))) {

                }
                else if(EntityHelper.hasAbility(target, (MobEffect) LegendsAbilities.SPEED.get()))
                {
                    // A target with Speed is affected only when the caster also has Speed;
                    // otherwise it is skipped entirely.
                    if(EntityHelper.hasAbility(entity, (MobEffect) LegendsAbilities.SPEED.get()))
                    {
                        // Ties favour the caster: caster Speed 2 against target Speed 2 applies
                        // distortion, while caster 1 against target 2 does not.
                        if(EntityHelper.getAbilityInstance(entity, (MobEffect) LegendsAbilities.SPEED.get()).m_19564_() >= EntityHelper.getAbilityInstance(target, (MobEffect) LegendsAbilities.SPEED.get()).m_19564_()) {
                            // Distortion strength is this ability's m_19564_ plus one, so a value
                            // of 1 gives 2.
                            SuperHeroesPlayerHelper.addSemiTimeDistortion(target, EntityHelper.getAbilityInstance(entity, this).m_19564_() + 1);

                            // Only in the first 10 ticks (getCurrentTick below 10), and only where
                            // f_46443_ is false, do matched Speed targets also get the extra
                            // effects.
                            if (!target.m_9236_().f_46443_ && this.getCurrentTick(entity) < 10) {
                                // Passes 20 and 5 for f_19597_, then 20*2 = 40 and 1 for GROUNDED.
                                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 5);
                                LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.GROUNDED.get(), 20 * 2, 1);
                            }
                        }
                    }
                } else
                {
                    // Targets without Speed get distortion unconditionally, with no tick window
                    // and no extra effects.
                    SuperHeroesPlayerHelper.addSemiTimeDistortion(target, EntityHelper.getAbilityInstance(entity, this).m_19564_() + 1);
                }
            }

        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only a live Player (m_6084_) that has this ability goes further.
        if (event.getEntity() != null && event.getEntity().m_6084_() && event.getEntity() instanceof Player)
        {
            Player player = (Player) event.getEntity();
            if(EntityHelper.hasAbility(player,this))
            {
                // While the ability is active and the player is not flying, 0.1 of the look
                // vector's x and z is added to the current velocity each tick, and y is left
                // untouched. With a look of (1, 0, 0) and a velocity of (0.2, -0.08, 0), the
                // result is (0.3, -0.08, 0).
                if(this.isActive(player) && !EntityHelper.isFlying(player)) {
                    Vec3 vector3d = player.m_20154_();
                    // The literal is the float 0.1 widened to double.
                    double inputSpeed = 0.10000000149011612;
                    player.m_20334_(player.m_20184_().f_82479_ + vector3d.f_82479_ * inputSpeed, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vector3d.f_82481_ * inputSpeed);

                }

                // Skipped when getMaxTicks is 0; otherwise the end sound fires on the tick where
                // the counter equals the maximum, only for a LocalPlayer where f_46443_ is set.
                if(this.getMaxTicks(player) != 0) {
                    if (this.getCurrentTick(player) == this.getMaxTicks(player)) {
                        if(player.m_9236_().f_46443_ && player instanceof LocalPlayer)
                        {
                            playClientSound((LocalPlayer)player,1.0f,true);
                        }
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void fovModifier(ComputeFovModifierEvent event)
    {
        super.fovModifier(event);
        // Replaces the parent's modifier with 5.0 only while the ability is active and
        // getTimeDistortionType reports 1; otherwise the parent's value stands.
        if(this.isActive(event.getPlayer()) && EntityHelper.getTimeDistortionType(event.getPlayer()) == 1)
        {
            event.setNewFovModifier(5.0f);
        }
    }


    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer localPlayer, float increasePitch, boolean isEndingSound)
    {
        // Both branches pass 0.5, increasePitch and 100 to ClientSoundInstance; only the sound
        // event differs with isEndingSound.
        if(isEndingSound) {
            Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.HEIGHTENED_PERCEPTION_END, localPlayer, 0.5f, increasePitch, 100));
        } else
        {
            Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.HEIGHTENED_PERCEPTION_START, localPlayer, 0.5f, increasePitch, 100));

        }

    }

    public void spawnParticles(LivingEntity entity)
    {

        if(this.isActive(entity))
        {

            // This 25 is separate from getRange's 20, so particles can appear on entities that
            // execute never reaches.
            double range = 25.0;
            AABB boundingBox = entity.m_20191_().m_82400_(range);
            List<LivingEntity> hits = entity.m_9236_().m_45976_(LivingEntity.class, boundingBox);
            for(LivingEntity target : hits)
            {
                // A non-Player caster draws nothing, and neither does a target out of m_142582_
                // sight, the caster itself, an m_7307_ ally, or a target failing m_21040_ at range
                // 25.
                if(!entity.m_142582_(target) || entity == target || !(entity instanceof Player)) {

                }
                else if (entity.m_7307_(target)) {

                }
                else if(!((Player) entity).m_21040_(target, TargetingConditions.f_26872_.m_148354_().m_26883_(25.0))) {
                }
                else {

                    // Ten passes per target, each placing two particles at the same point with
                    // zero speed, giving 20 particles per target.
                    for(int c = 0; c < 10; c++)
                    {
                        // The x and z offsets are the random value minus 0.5; y is the random
                        // value minus 1.0, later raised by 0.5. So a random 0.8 shifts x by +0.3,
                        // and a random 0.25 puts the particle 0.25 below the target's y.
                        float x = ((float)target.m_9236_().f_46441_.m_188501_()-0.5F);
                        float y = ((float)target.m_9236_().f_46441_.m_188501_()-1.0F);
                        float z = ((float)target.m_9236_().f_46441_.m_188501_()-0.5F);


                        target.m_9236_().m_7106_(
                                ParticleTypes.f_123760_,
                                target.m_20185_()+x,
                                target.m_20186_()+0.5+y,
                                target.m_20189_()+z,
                                0,
                                0,
                                0
                        );

                        target.m_9236_().m_7106_(
                                (ParticleOptions) LegendsParticles.LIGHTNING.get(),
                                target.m_20185_()+x,
                                target.m_20186_()+0.5+y,
                                target.m_20189_()+z,
                                0,
                                0,
                                0
                        );


                    }

                }
            }
        }
    }

}
