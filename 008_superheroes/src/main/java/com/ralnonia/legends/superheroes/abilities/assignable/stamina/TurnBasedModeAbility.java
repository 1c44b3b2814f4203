/*
 * Runs a timed ability that distorts time for its user and for living entities nearby, slows
 * projectiles from others and pushes the user along its view each tick. onActivate registers the
 * ability with LegendsAbilities using the fixed duration, cost, cooldown and a range of 25, and on
 * a LocalPlayer plays the start sound. execute adds distortion around the user, and update does
 * the per-tick projectile slowing, the push and the end sound. fovModifier replaces the client
 * field-of-view modifier while the ability is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.stamina.HeightenedPerceptionAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class TurnBasedModeAbility extends HeightenedPerceptionAbility {
    /**
     * Field initializers run in declaration order, so cooldown is computed after duration is set
     * and becomes 100 + 600 = 700.
     */
    private int duration = 100;
    private int cooldown = duration + 600;
    public TurnBasedModeAbility(String name, MobEffectCategory abilityType, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, abilityType, categoryType, type,  cost);
    }

    public String getAbbreviatedName() {
        return "TB Mode";
    }

    /**
     * Builds the tooltip lines. The cooldown line shows cooldown minus duration, 700 - 100 = 600,
     * and not the full 700 passed to setAbility.
     */
    public List<Component> getDescription(){
        List<Component> list= new ArrayList<>();
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+ this.getCategoryType().toString()));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+ this.getType().toString()));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+ this.getDefaultCost()));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Duration: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Cooldown: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Perceive the world at an accelerated rate, giving you time to avoid incoming attacks. Debuffs those around you with Distortion, allowing you to outmaneuver them if your speed is higher."));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity){
        // Fixed at 25 for every entity. It sizes the distortion box in execute and the projectile
        // box in update, and it is narrowed to float for setAbility.
        return 25.0;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressedArray){
        // Registration runs whenever this is called, but the start sound only plays when f_46443_
        // is set and the player is a LocalPlayer, so the client-only sound method is never reached
        // with another player type.
        LegendsAbilities.setAbility(player,this,duration, getDefaultCost(),getDamage(player),cooldown, (float) getRange(player));
        if (player.m_9236_().f_46443_) {
            if (player instanceof LocalPlayer localPlayer){
            playClientSound(localPlayer,1.0F,false);}
        }
    }

    @Override
    public void execute(LivingEntity livingEntity) {
        super.execute(livingEntity);
        LivingEntity entity = livingEntity;
            // The user gets distortion 1 on every call, whatever happens to entities around it.
            EntityHelper.addTimeDistortion(entity,1);
            // Adding 1 and comparing with 1 means nearby entities are only affected when this
            // ability instance's m_19564_() is above zero.
            if ((EntityHelper.getAbilityInstance(entity,this).m_19564_()+1)>1) {
                // Collects entities in the user's bounding box grown by 25 on each side, with the
                // user passed as the first argument.
                List<Entity> list = entity.m_9236_().m_45933_(entity, entity.m_20191_().m_82400_(this.getRange(entity)));
                // stream().toList() gives an unmodifiable copy, so the loop walks a fixed snapshot
                // of the query result.
                for(Entity e: list.stream().toList()){
                    if (e instanceof LivingEntity){
                        LivingEntity livingEntity1 = (LivingEntity) e;
                        // Entities holding SPEED are only affected when the user also has SPEED
                        // with an m_19564_() at least as high. Equal values count, so 2 against 2
                        // applies distortion, while 2 against 3 leaves that entity alone.
                        if (EntityHelper.hasAbility(livingEntity1, LegendsAbilities.SPEED.get())) {
                            if (EntityHelper.hasAbility(entity, LegendsAbilities.SPEED.get()) && EntityHelper.getAbilityInstance(entity, LegendsAbilities.SPEED.get()).m_19564_() >= EntityHelper.getAbilityInstance(livingEntity1, LegendsAbilities.SPEED.get()).m_19564_()) {
                                // The applied amount is this ability's m_19564_() plus 1, so a
                                // value of 1 applies distortion 2. Entities without SPEED get the
                                // same amount without any comparison.
                                EntityHelper.addTimeDistortion(livingEntity1, EntityHelper.getAbilityInstance(entity, this).m_19564_() + 1);
                            }
                        }else {EntityHelper.addTimeDistortion(livingEntity1, EntityHelper.getAbilityInstance(entity,this).m_19564_()+1);}
                    }}}
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        if (event.getEntity()!=null){
        if (event.getEntity().m_6084_()) {
            if (event.getEntity() instanceof Player player && EntityHelper.hasAbility(player, this)) {
                if (isActive(player)) {
                    // Applied again on every tick that a projectile stays in range, so the factor
                    // compounds apart from the projectile's own motion rules. After five ticks it
                    // leaves 0.8^5 ≈ 0.33 of the speed.
                    final double slowFactor = 0.80; 
                    AABB area = player.m_20191_().m_82400_(getRange(player));
                    // The filter keeps only projectiles other than the player itself.
                    List<Entity> nearbyEntities = player.m_9236_().m_6249_(
                            player,
                            area,
                            e -> e instanceof Projectile && e != player
                    );

                    for (Entity entity : nearbyEntities) {
                        if (entity.m_20202_() == player) continue;

                        Projectile projectile = (Projectile) entity;
                        Entity owner = projectile.m_19749_();

                        // A projectile with a null owner passes this check and the instanceof
                        // checks below, so ownerless projectiles are slowed.
                        if (owner == player) continue;

                        // Projectiles from owners the player's m_7307_ accepts are skipped. The
                        // tamable check below does the same for a pet whose m_269323_ is the
                        // player or is accepted by it.
                        if (owner instanceof LivingEntity ownerLiving && player.m_7307_(ownerLiving)) continue;

                        if (owner instanceof net.minecraft.world.entity.TamableAnimal tamable) {
                            LivingEntity tameOwner = tamable.m_269323_();
                            if (tameOwner == player || (tameOwner != null && player.m_7307_(tameOwner))) continue;
                        }
                        Vec3 motion = projectile.m_20184_();
                        // A squared length at or below 1.0E-4 means a speed of at most 0.01, and
                        // such projectiles are left as they are.
                        if (motion.m_82556_() <= 1.0E-4D) continue;
                        // Unless m_20068_() is true, adds 0.04 × (1 - 0.8) = 0.008 to the scaled
                        // vertical speed.
                        double gravityCompensation = projectile.m_20068_() ? 0.0D : 0.04D * (1.0D - slowFactor);

                        projectile.m_20334_(
                                motion.f_82479_ * slowFactor,
                                motion.f_82480_ * slowFactor + gravityCompensation,
                                motion.f_82481_ * slowFactor
                        );

                        projectile.f_19864_ = true;
                    }
                }

                // Only the horizontal velocity gets the m_20154_() push, and the vertical part is
                // kept. Nothing is pushed while EntityHelper reports the player as flying.
                if (isActive(player) && !EntityHelper.isFlying(player)) {
                    Vec3 vec = player.m_20154_();

                    // This is the float value 0.1F widened to double.
                    double boost = 0.10000000149011612D;

                    player.m_20334_(
                            player.m_20184_().f_82479_ + vec.f_82479_ * boost,
                            player.m_20184_().f_82480_,
                            player.m_20184_().f_82481_ + vec.f_82481_ * boost
                    );
                }

                // The non-zero check stops the end sound from playing when the current and max
                // ticks are both 0. Otherwise it fires on the one tick where they become equal.
                if (getMaxTicks(player) != 0 && getCurrentTick(player) == getMaxTicks(player) && player.m_9236_().f_46443_) {
                    if (player instanceof LocalPlayer localPlayer) {
                        playClientSound(localPlayer, 1.0F, true);
                    }
                }
            }
        }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void fovModifier(ComputeFovModifierEvent event){
        super.fovModifier(event);
        if (isActive(event.getPlayer())) {
            if (EntityHelper.getTimeDistortionType(event.getPlayer()) == 1){
                event.setNewFovModifier(5.0F);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer localPlayer, float pitch, boolean isEndingSound) {
        if (isEndingSound) {
            Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.TURN_BASED_MODE_END, localPlayer, 0.5F, pitch,100));
        } else {
            Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.TURN_BASED_MODE_START, localPlayer, 0.5F, pitch,100));
        }
    }

}
