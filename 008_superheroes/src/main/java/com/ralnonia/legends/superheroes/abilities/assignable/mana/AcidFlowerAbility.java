/*
 * Defines a channelled acid spray whose reach grows from the caster over the first ticks and which
 * damages living entities lying in a narrow cone along the caster's view. onActivate registers the
 * ability's duration, cost, damage, cooldown and range with LegendsAbilities and starts the
 * animation. While the ability is active, execute computes the current spray length, stores it
 * with setDistance and applies the hits. update then reads that stored length back through
 * getDistance so the particle stream matches the reach.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AcidFlowerAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 15;
    private int damage = 16;
    /**
     * Set in the constructor to duration + 100 (115 ticks), so the tooltip's cooldown - duration
     * shows 100 ticks.
     */
    private int cooldown;
    private float range = 10;
    /**
     * Number of ticks during which the spray is still growing, one block per tick.
     */
    private int relativeMax = 10;


    public AcidFlowerAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, category, categoryType, type, defaultCost);
        cooldown=duration+100;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+ m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
        // Subtracts duration because the stored cooldown includes the active time.
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Spray acid from your collar flower, corroding targets."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Movement or action restriction lasts exactly as long as the spray is active.
        return isActive(entity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys){
        // The cooldown registered here is 115, which covers the 15 active ticks plus the 100 shown
        // in the tooltip.
        LegendsAbilities.setAbility(player,this,duration,this.getDefaultCost(),damage,cooldown,range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.ACID_FLOWER);
    }



    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity livingEntity=event.getEntity();
        // Sound and particles run only for players, every tick the ability is active.
        if(livingEntity instanceof Player player && isActive(player)){
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SPRAY, 0.5F, 1);
            // Particle length comes from getDistance, which execute updates as the spray grows.
            RenderHelper.shootParticleFromEntity(player,
                    SuperHeroesParticles.ACID_PARTICLES.get(),2,getDistance(player),-0.66);
        }
    }
    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);

        // The spray grows one block per tick until it reaches the full range
        double distance = this.getCurrentTick(entity) < relativeMax ? Mth.m_14008_((double)this.getCurrentTick(entity), (double)0.0F, this.getRange(entity))
                : this.getRange(entity);
        // Stores the growing length so update can draw particles of the same length.
        this.setDistance(entity, distance, false);
        Player player=null;
        if(entity instanceof Player tempPlayer){
            player=tempPlayer;
        }
        if (player != null) {
            // Hits are resolved only when the level's f_46443_ flag is false.
            if (!entity.m_9236_().f_46443_) {
                Vec3 eyePos = entity.m_20299_(1.0F);
                Vec3 viewVector = entity.m_20252_(1.0F).m_82541_();
                double maxDist = distance;


                // Sweeps the caster's box along the view by the current length and pads it by 0.4
                // on each axis, giving a coarse candidate box that the cone test below narrows.
                AABB tube = entity.m_20191_().m_82369_(viewVector.m_82490_(maxDist)).m_82377_(0.4, 0.4, 0.4);

                for (LivingEntity livingEntity : entity.m_9236_().m_45976_(LivingEntity.class, tube)) {
                    // Skips the caster, entities m_7307_ reports for the caster, entities failing
                    // m_6084_ or the line-of-sight check, and armour stands for which m_31677_ is
                    // true.
                    if (entity.m_142582_(livingEntity) && livingEntity != entity && livingEntity.m_6084_() && !entity.m_7307_(livingEntity) && (!(livingEntity instanceof ArmorStand armorStand)||!armorStand.m_31677_() )) {
                        Vec3 toTarget = livingEntity.m_20299_(1.0F).m_82546_(eyePos);
                        double dist = toTarget.m_82553_();
                        // Rejects near-zero distances so toTarget is never normalised from an
                        // almost zero vector.
                        if (dist <= maxDist && !(dist < 0.001)) {
                            Vec3 dir = toTarget.m_82541_();
                            // A dot of 0.99 between unit vectors is about 8 degrees off the view
                            // direction.
                            double dot = dir.m_82526_(viewVector);
                            // Only targets inside a narrow cone around the view direction are hit
                            if (dot >= 0.99 && player.m_142582_(livingEntity)) {
                                // Effects are added only when the damage call returns true, so a
                                // hit that m_6469_ rejects leaves no corrosion or stagger.
                                if (livingEntity.m_6469_(LegendsDamageSource.acid(livingEntity.m_9236_(), livingEntity, entity,100,true,false), getDamage(entity))) {
                                    if (!livingEntity.m_9236_().f_46443_) {
                                        // CORRODED lasts 100 ticks and STAGGERED 40 ticks, both at
                                        // level 1.
                                        LegendsAbilities.addEffect(livingEntity,LegendsAbilities.CORRODED.get(),100,1);
                                        LegendsAbilities.addEffect(livingEntity,LegendsAbilities.STAGGERED.get(),40,1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
