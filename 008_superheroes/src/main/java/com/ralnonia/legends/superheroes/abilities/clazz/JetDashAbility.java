/*
 * Implements a short jet-boot dash. Either activation entry point plays the thrusters animation
 * and sound and registers a 20-tick active period with LegendsAbilities, passing 0 for damage and
 * range. Then each living tick pushes the entity along its look direction during the first 11
 * ticks. While the ability is active, the armor render hook adds particles at two points beside
 * and below the entity on each call, using a suit-specific flame for Prowler.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.prowler.Prowler;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class JetDashAbility extends LegendsAssignableAbility {
    private int duration = 20;
    /**
     * Cooldown is 20 + 65 + 20 = 105 ticks, including the 20 active ticks; the description shows
     * 105 - 20 = 85.
     */
    private int cooldown = duration + 65 + 20;


    public JetDashAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int defaultCost) {
        super(name, category, type, executionType,defaultCost);

    }



    /**
     * Entity form of activation; it does the same setup as onActivate and always returns true.
     */
    @Override
    public boolean onActivateEntity(LivingEntity player) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.THRUSTERS);
        LegendsAbilities.setAbility(player, this,duration,getDefaultCost(),0, cooldown, 0);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.THRUSTERS,1f,1.5f);
        return true;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_( ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ChatFormatting.BLUE+getType().toString()));
        list.add(Component.m_237113_( ChatFormatting.GRAY + "Cost: "+ChatFormatting.BLUE+getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(duration)));
        // Shown cooldown subtracts the active duration, so with the defaults it reads as 85 ticks
        // converted by BookOfLegends.
        list.add(Component.m_237113_( ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_( " "));
        list.add(Component.m_237113_( ChatFormatting.GRAY+"Use your boots jet fuel to propel you forward, allowing you to" +
                " dodge attacks."));
        return list;
    }

    /**
     * Player form of activation; it has no impairment check of its own, so a dash can start while
     * impaired, though update then skips the push.
     */
    @Override
    public void onActivate(Player player, Map<Integer,Boolean> currentKeyBoardKeys) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.THRUSTERS);
        LegendsAbilities.setAbility(player, this,duration,getDefaultCost(),0, cooldown,0);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.THRUSTERS,1f,1.5f);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        // Ticks 0 to 10 of the 20-tick duration get pushed, 11 ticks of motion; for the remaining
        // ticks the entity moves without this push.
        if(isActive(player) && getCurrentTick(player) < 11){

            if(!EntityHelper.isMovementImpaired(player)) {
                Vec3 lookVec = player.m_20154_(); // Get the direction vector
                double dashDistance = 2.0; // This is a constant value for dash distance
                Vec3 dashVec = lookVec.m_82490_(dashDistance); // Scale the unit vector by dash distance

                // The same scaled look vector is passed to m_20256_ on every pushing tick, so
                // turning mid-dash changes the heading at once.
                player.m_20256_(dashVec);

                player.f_19864_ = true;
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPre(RenderLayerEvent.Armor.Pre event) {
        super.renderArmorLayerPre(event);
        LivingEntity entity = event.getLivingEntity();
        if(isActive(entity)){
            // No particles are added for entities where m_20145_ or m_5833_ holds.
            if (entity.m_20145_() || entity.m_5833_())
                return;

            // offsetX is 0.125 for i = 0 and 0.125 - 0.25 = -0.125 for i = 1, placing one point on
            // each side.
            for (int i = 0; i<2; i++){
                Vec3 playerPos = entity.m_20182_();
                float playerYaw = entity.f_20883_; // Body rotation to align offsets with the player's facing direction
                double offsetX = 0.125 - i /4f;  // Left or right side
                double offsetY = -0.2;  // Slightly below the player's position
                double offsetZ = 0;  // No depth offsets by default
                // Calculate the offsets based on the player's rotation
                double radians = Math.toRadians(playerYaw);
                // Rotates the side offset by the body yaw: at yaw 0 the points are x ± 0.125 with
                // z unchanged, and at yaw 90 they are z ± 0.125 with x unchanged.
                double x = playerPos.f_82479_ + offsetX * Math.cos(radians) - offsetZ * Math.sin(radians);
                double z = playerPos.f_82481_ + offsetX * Math.sin(radians) + offsetZ * Math.cos(radians);
                // Prowler suits use the mod's flame particle, others ParticleTypes.f_123745_;
                // f_123762_ is added at the same point either way, all with a small downward speed
                // of 0.01.
                if (LegendsSuit.getSuit(entity) instanceof Prowler){
                    Minecraft.m_91087_().f_91073_.m_7106_((ParticleOptions) SuperHeroesParticles.PROWLER_FLAME.get(), x, playerPos.f_82480_ + offsetY, z, 0.0D, -0.01D, 0.0D);
                } else {
                    Minecraft.m_91087_().f_91073_.m_7106_(ParticleTypes.f_123745_, x, playerPos.f_82480_ + offsetY, z, 0.0D, -0.01D, 0.0D);
                }
                Minecraft.m_91087_().f_91073_.m_7106_(ParticleTypes.f_123762_, x, playerPos.f_82480_ + offsetY, z, 0.0D, -0.01D, 0.0D);

            }
        }
    }
}
