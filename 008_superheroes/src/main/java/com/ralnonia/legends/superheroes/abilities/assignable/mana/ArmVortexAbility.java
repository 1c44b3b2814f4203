/*
 * Turns the caster's arms into a continuous wind stream that is kept active until something else
 * ends it. Each tick while it is active, update fires two ArmVortexThrown projectiles from either
 * side of the body and removes hostile projectiles in a box swept along the view. It also
 * extinguishes and knocks back living entities in that box and lifts the caster when they aim
 * straight down. onActivate registers the ability with LegendsAbilities and plays the animation
 * that getAnimationTag also reports. getRestrictiveState keeps the restriction tied to the active
 * state for as long as the stream runs.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.ArmVortexThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ArmVortexAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    private int duration = 100;
    private int damage = 4;
    private float range=15;
    /**
     * Shown unchanged as the tooltip cooldown, unlike the other abilities, which subtract
     * duration.
     */
    private int cooldown = 40;

    public ArmVortexAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, category, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+ m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+getDefaultCost()));
        // The "x10" is only tooltip text, and the shown damage is the per-projectile value handed
        // to each ArmVortexThrown.
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+"+"+ damage+"x10"));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+ "Generate a vortex from your arms, creating gust of winds that knock back enemies and projectiles, while also extinguishing fires in their path. If you aim at the ground, you start floating/flying."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.ARM_VORTEX.getName();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return isActive(entity);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player){
        return SuperHeroesSounds.ARM_VORTEX;
    }


    @Override
    public void onActivate(Player player,Map<Integer, Boolean> keys){
        // Uses Short.MAX_VALUE rather than the duration field, so the registered active time is
        // 32767 ticks.
        LegendsAbilities.setAbility(player,this,Short.MAX_VALUE,this.getDefaultCost(),damage,cooldown,0);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.ARM_VORTEX);

    }




    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player && this.isActive(player)) {
            // Aiming straight down lifts the player
            if(Math.abs(player.m_146909_()-90)<5){
                player.m_20334_(player.m_20184_().f_82479_,0.5,player.m_20184_().f_82481_);
                player.f_19812_=true;
            }
            // Projectile spawning happens only when f_46443_ is false.
            if(!player.m_9236_().f_46443_){
            Vec3 lookVec = player.m_20154_();
            // The cross product of the look vector with world up gives a horizontal sideways
            // direction, scaled to 0.5 blocks, and its negation gives the other side.
            Vec3 sideVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5);
            Vec3 sideVec2 = sideVec.m_82490_(-1);

                ArmVortexThrown armVortexThrown=new ArmVortexThrown(player.m_9236_(),player,damage,true);
                // Spawns 1.25 blocks above the player's position, offset half a block to one side,
                // so the pair appears at the two arms.
                armVortexThrown.m_6034_(player.m_20185_() + sideVec2.f_82479_, player.m_20186_()+1.25, player.m_20189_() + sideVec2.f_82481_);
                armVortexThrown.m_37251_(player,player.m_146909_(), player.m_146908_(), 0, 3, 0);
                player.m_9236_().m_7967_(armVortexThrown);

                ArmVortexThrown armVortexThrown2=new ArmVortexThrown(player.m_9236_(),player,damage,true);
                armVortexThrown2.m_6034_(player.m_20185_() + sideVec.f_82479_, player.m_20186_()+1.25, player.m_20189_() + sideVec.f_82481_);
                armVortexThrown2.m_37251_(player,player.m_146909_(), player.m_146908_(), 0, 3, 0);
                player.m_9236_().m_7967_(armVortexThrown2);}


            // Uses the fixed 15-block field for the reach, not a range registered with
            // LegendsAbilities, which was 0 in onActivate.
            double distance = range;
            this.setDistance(player, distance, false);
            Vec3 entityLookVec = player.m_20252_(1.0F);
            if (!player.m_9236_().f_46443_) {

                // Box is the player's bounding box swept by the look vector times 15 along each
                // axis.
                AABB aoe = player.m_20191_().m_82369_(entityLookVec.m_82542_(distance, distance, distance));
                List<Entity> entitesHit = player.m_9236_().m_6249_(player, aoe, (en) -> {
                    return en instanceof Projectile;
                });

                    for (Entity entity : entitesHit) {
                        if (entity instanceof Projectile projectile) {
                            // Discards a projectile only if it has an owner that is neither the
                            // caster nor allied by m_7307_, and it is not indestructible or
                            // another arm vortex, so ownerless projectiles survive.
                            if (!(entity instanceof IIndestructibleEntity) && !(entity instanceof ArmVortexThrown) && projectile.m_19749_() != null && projectile.m_19749_() != player && !player.m_7307_(projectile.m_19749_())) {
                                entity.m_142687_(Entity.RemovalReason.DISCARDED);
                            }
                        }
                    }

                List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, aoe);
                int i;
                for (i = 0; i < list.size(); ++i) {
                    LivingEntity entity = list.get(i);
                    // The TargetingConditions check applies the same 15-block range to living
                    // entities, on top of the line-of-sight, self, alliance and armour-stand
                    // filters.
                    if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity) && (!(entity instanceof ArmorStand)||!((ArmorStand)entity).m_31677_())  && player.m_21040_(entity, TargetingConditions.m_148352_().m_26883_(this.range))) {
                        // Hit entities take no damage here; they are only extinguished and knocked
                        // back with strength 1, and damage comes from the spawned projectiles.
                        entity.m_20095_();
                        DamageHelper.knockback(entity, player, 1F);

                    }}
            }
        }
    }

}
