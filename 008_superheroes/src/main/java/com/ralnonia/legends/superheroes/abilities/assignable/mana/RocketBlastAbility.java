/*
 * Runs a timed mana ability that blasts the player forward and burns living entities nearby while
 * they are mounted. onActivate refuses under the EMP effect, when EntityHelper reports movement
 * impairment, or when the SuperHeroes capability reports the player not mounted; otherwise it
 * hands the duration, cost, damage and cooldown fields to LegendsAbilities.setAbility. update then
 * runs on each living tick while isActive holds, cancelling through resetTicks once the mount is
 * lost. For current ticks 1 to 20 it draws flame rings, hurts entities around the player, pushes
 * the player along the look vector and hurts entities in a box reaching six blocks ahead.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RocketBlastAbility extends LegendsAssignableAbility {

    private int duration = 20;
    private int damage = 20;
    /**
     * The cooldown passed to setAbility includes the active time: 20 + 9*20 = 200 ticks, and
     * getDescription subtracts duration back out to show 180.
     */
    private int cooldown = duration+9*20;

    public RocketBlastAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory type, AbilityType abilityTypeEnum, int defaultCost) {
        super(name, mobEffectCategory, type, abilityTypeEnum, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Exhaust your rocket fuel behind you to blast forward, damaging and burning enemies."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> pressedKeys) {
        // The EMP check comes first, and its message reaches only ServerPlayer instances, so a
        // call on another player type returns silently.
        if(player.m_21023_(LegendsAbilities.EMP_EFFECT.get())){
            if (player instanceof ServerPlayer serverPlayer)
                serverPlayer.m_213846_(Component.m_237113_("EMP interference detected.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            return;
        }
        if (EntityHelper.isMovementImpaired(player)) {
            // This message is shown only where f_46443_ is true, the opposite test to the
            // ServerPlayer-only messages around it.
            if (player.m_9236_().f_46443_)
                player.m_5661_(Component.m_237113_("Cannot use while immobilized!").m_130940_(
                        ChatFormatting.RED), true);
            return;
        }
        // An AtomicBoolean lets the lambda report back; if the capability is absent the lambda
        // never runs, the flag stays false and activation goes ahead.
        AtomicBoolean reset = new AtomicBoolean(false);
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent((ISuperHeroesPlayer cap)->{
            if(!cap.getMounted()){
                reset.set(true);
            }
                }
        );
        if(reset.get()){
            if (player instanceof ServerPlayer serverPlayer)
                serverPlayer.m_213846_(Component.m_237113_("Must be on Goblin Glider to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            return;
        }
        // Every earlier branch returns, so this call is the only path that starts the ability.
        LegendsAbilities.setAbility(player, this,duration,this.getDefaultCost(), damage,cooldown, 0.0F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player && this.isActive(player)){
            // Despite its name, the flag becomes true when the capability reports the player not
            // mounted; without the capability it stays false.
            AtomicBoolean isMounted = new AtomicBoolean(false);
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent((ISuperHeroesPlayer cap)->{
                        if(!cap.getMounted()){
                            isMounted.set(true);
                        }
                    }
            );
            // resetTicks is called without a return, so the rest of this tick's body still runs
            // with whatever getCurrentTick now reports.
            if(isMounted.get()){
                // cancel the ability if not mounted
                resetTicks(player, false);
            }
            // The window 1 to 20 matches the 20-tick duration field.
            if(this.getCurrentTick(player) <= 20 && this.getCurrentTick(player) > 0){
                if(player.m_9236_().f_46443_) // flame wheel
                    {
                        int tick = getCurrentTick(player);
                        double radius = 0.5; // Radius of the circle
                        int numParticles = 20; // Number of particles in each circle

                        float playerYaw = (float) Math.toRadians(player.m_146908_());

                        for (int circle = 0; circle < 3; circle++) { // Create 3 circles
                            double yOffset = 0.5 + circle * 0.5; // Stagger heights of the circles
                            // Each ring turns 0.3 radians per tick and the rings are phase-shifted
                            // by 1.5 radians; for example tick 4, ring 2 gives (4 + 10) * 0.3 =
                            // 4.2.
                            double angleOffset = (tick + circle * 5) * 0.3; // Animate circles differently

                            for (int i = 0; i < numParticles; i++) {
                                // With 20 particles, neighbours sit 2π/20 ≈ 0.314 radians (18
                                // degrees) apart before the animated offset.
                                double angle = 2 * Math.PI * i / numParticles + angleOffset;
                                double localX = radius * Math.cos(angle);
                                double localZ = radius * Math.sin(angle);

                                // Rotate the X and Z coordinates based on the player's yaw
                                double rotatedX = localX * Math.cos(playerYaw) - localZ * Math.sin(playerYaw);
                                double rotatedZ = localX * Math.sin(playerYaw) + localZ * Math.cos(playerYaw);

                                // Translate to the player position
                                double x = player.m_20185_() + rotatedX;
                                double z = player.m_20189_() + rotatedZ;
                                // Ring heights are 0.5, 1.0 and 1.5, but the spawn below subtracts
                                // 1, so the rings sit at -0.5, 0 and 0.5 relative to the player's
                                // y.
                                double y = player.m_20186_() + yOffset;

                                // Spawn the flame particle
                                player.m_9236_().m_7106_(ParticleTypes.f_123744_, x, y - 1, z, 0.0D, 0.01D, 0.0D);
                            }
                        }
                }

                // burn in radius
                for(LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(2))){
                    // Skips the player and any entity failing either of the two player checks; the
                    // search box is the player's box grown by 2 in each direction.
                    if(player.m_142582_(entity) && entity != player && !player.m_7307_(entity)){
                        // Every non-armor-stand passes; an armor stand passes only when m_31677_
                        // is false.
                        if (!(entity instanceof ArmorStand armorStand) || !armorStand.m_31677_()) {
                            // The grounding effect and the burn below apply only when this hurt
                            // call returns true.
                            if(entity.m_6469_(LegendsDamageSource.fire(entity.m_9236_(),entity,player,40,false,false), this.getDamage(player))){
                                if(!entity.m_9236_().f_46443_){
                                    // GROUNDED lasts 40 ticks at amplifier 1 and is added only
                                    // where f_46443_ is false.
                                    LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 1);
                                }
                                entity.m_20254_(6); // set on fire
                            }
                        }
                    }
                }

                // push the player along the look direction
                Vec3 vec = player.m_20154_();

                // slightly higher boost when airborne and not sprinting
                    double boost;
                    // Boost is 2.4 when either m_20142_ or m_20096_ holds, else 2.5.
                    if (player.m_20142_() || player.m_20096_()) {
                        boost = 2.4;
                    } else {
                        boost = 2.5;
                    }
                    double x = vec.f_82479_ * boost;
                    // The push is additive on x and z and zeroes y; for example look x 0.6,
                    // current x 0.1 and boost 2.5 give 0.1 + 1.5 = 1.6. It is skipped if any of
                    // the three impairment helpers matches.
                    if(!EntityHelper.isMobilityImpaired(player) && !EntityHelper.isMovementImpaired(player) && !EntityHelper.isGrounded(player)) {
                        PlayerUtil.setVelocity(player, player.m_20184_().f_82479_+x, 0, player.m_20184_().f_82481_+vec.f_82481_*boost, true);
                        // setFlyBoost(200) is reapplied on every tick that the push happens.
                        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap->
                                cap.setFlyBoost(200)
                        );
                    }

                    // ram hitbox
                    Vec3 spikeBasePos = player.m_20182_(); // Base position (player's position)
                    float playerYaw = player.m_146908_(); // Player's yaw in degrees

                    // Calculate key points of the "<" shape
                    double yaw = Math.toRadians(playerYaw); // Convert yaw to radians for calculations
                    // Negative length places the far corner ahead along the look direction. For
                    // example, at yaw 90 degrees, x1 = x - 6 and z1 = z.
                    double offsetLength = -6; // Length of the spike
                    // With zero width both corners lie on the centreline, so the box is the
                    // axis-aligned span from the player to the point six blocks ahead, 12 blocks
                    // tall.
                    double offsetWidth = 0.0; // Width offset

                    // Spike's corners relative to the player's centerline
                    double x1 = spikeBasePos.f_82479_ + (offsetLength * Math.sin(yaw)) - (offsetWidth * Math.cos(yaw)); // Far corner
                    // At yaw 0 this gives x1 = x and z1 = z + 6.
                    double z1 = spikeBasePos.f_82481_ - (offsetLength * Math.cos(yaw)) - (offsetWidth * Math.sin(yaw));
                    double x2 = spikeBasePos.f_82479_; // Vertex of the spike
                    double z2 = spikeBasePos.f_82481_;

                    // Calculate the bounding box
                    AABB boundingBox = new AABB(
                            x1, spikeBasePos.f_82480_ - 6, z1,
                            x2, spikeBasePos.f_82480_ + 6, z2
                    );

                    // Collect entities within the bounding box
                    for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, boundingBox)) {
                        // Same filters as the radius burn, with the armor-stand test folded into
                        // one condition.
                        if(player.m_142582_(entity) && entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                            // This hit passes 100 to the fire source where the radius burn passes
                            // 40; an entity inside both areas can be hurt twice in one tick if
                            // both calls succeed.
                            if(entity.m_6469_(LegendsDamageSource.fire(entity.m_9236_(), entity, player, 100, false, false), this.getDamage(player))){
                                if(!entity.m_9236_().f_46443_){
                                    // MobEffects.f_19597_ is applied for 40 ticks at amplifier 5,
                                    // again only where f_46443_ is false.
                                    LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 5);
                                }
                                entity.m_20254_(5); // set on fire
                            }
                        }
                    }
                }
        }
    }

}
