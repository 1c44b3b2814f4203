/*
 * Implements an ability that inflates a balloon on a player's suit for a fixed span. While active
 * it swaps the suit's upper texture, halves incoming damage unless it is tagged to bypass
 * reduction, pushes the player every tick and emits particles on a schedule. onActivate registers
 * the ability, plays the animation and, on the server, clears grounding and slowness. update reads
 * getCurrentTick to drive the schedule: a pop sound and burst at tick 1, gusts every fourth tick
 * from 12 to 64, and a closing burst at 68 that also grants fall-damage immunity on the server.
 * getRestrictiveState and getModelTexture both follow the same isActive flag.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ArmorTextureChangeAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class BalloonaticAbility extends ArmorTextureChangeAbility implements IRestictiveAbility {

    private int duration = 70, damage = 15, range = 15;
    /**
     * 70 + 300 = 370; getDescription shows 370 - 70 = 300.
     */
    private int cooldown = duration + 300;
    /**
     * Public counter decremented once per update call for any entity passed in; nothing in this
     * class resets it.
     */
    public int soundCooldown = 0;

    public BalloonaticAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Blow up a giant balloon to evacuate an area. Will remove Grounding and Slowness from you at the start."));
        return list;
    }

    @Override
    public String getModelTexture(Entity entity, EquipmentSlot equipmentSlot, LegendsSuit suit) {
        boolean flagInvisible = false;
        // Fallback when the entity is not living: non-leg slots use layer_0 and legs use layer_1.
        String tex = equipmentSlot!= EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        // The suffix is empty only when the configured skin type is not PLAYER and the entity is a
        // player; every other case, non-player entities included, gets _skinless.
        String skinMode = (!LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) && entity instanceof Player ? "" : "_skinless";
        String blank = "legendsmod:textures/suits/blank.png";
        if(entity instanceof LivingEntity livingEntity) {
            flagInvisible = livingEntity.m_20145_();
            // For living entities, non-leg slots switch to layer_0_balloon while the ability is
            // active; legs stay on layer_1 in every state.
            tex = equipmentSlot!= EquipmentSlot.LEGS ? (this.isActive(livingEntity) ? "layer_0_balloon" : "layer_0") : "layer_1";
        }
        // Invisible living entities get the blank texture; otherwise an active player with a
        // non-PLAYER skin setting, for example, gets
        // <namespace>:textures/suits/<path>/layer_0_balloon.png built from the suit's registry
        // name.
        return flagInvisible ? blank : suit.getRegistryName().m_135827_() + ":textures/suits/" + suit.getRegistryName().m_135815_() + "/" + tex + skinMode + ".png";
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The restriction lasts exactly as long as isActive reports true for that entity.
        return this.isActive(livingEntity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.BALLOONATIC);
        // Grounding and slowness are removed only on the server, and only once at activation, not
        // on later ticks.
        if(!player.m_9236_().f_46443_) {
            player.m_21195_(LegendsAbilities.GROUNDED.get());
            player.m_21195_(MobEffects.f_19597_);
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if(this.isActive(event.getEntity())){
            if(!event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                // While active, damage without the BYPASSES_DAMAGE_REDUCTION tag is halved, e.g. 8
                // becomes 4; tagged damage passes unchanged, and super.onHurt has already seen the
                // original amount.
                event.setAmount(event.getAmount() * 0.5f);
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        soundCooldown--;
        if(event.getEntity() instanceof Player player) {
            // Every schedule check below keys off this one tick value.
            int tick = this.getCurrentTick(player);

            //Initial burst
            if(tick == 1) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BALLOON_POP, 0.9f, 0.95f);
                // The pop sound and opening burst fire once, on the tick where the counter equals
                // 1.
                spawnInitialBurst(player);
            }

            //Lingering gust while inflated
            if(this.isActive(player) && tick > 10 && tick < 68 && tick % 4 == 0) {
                // With the bounds above and the modulo, gusts fall on ticks 12, 16 and so on up to
                // 64, fourteen in all; tick 68 is outside the range.
                spawnLingeringGust(player);
            }

            //Ending burst
            if(tick == 68) {
                // This step is not gated by isActive, unlike the gust and movement steps.
                spawnEndingBurst(player);
                if(!player.m_9236_().f_46443_){
                    // Server only: passes 100 and 1 to addEffect for the fall-damage immunity
                    // effect.
                    LegendsAbilities.addEffect(player, LegendsAbilities.FALL_DAMAGE_IMMUNITY.get(), 100, 1);
                }
            }

            //Carry the player forward and upward while active
            if(this.isActive(player)) {
                // Scales the player's m_6113_ value by 13.75 and applies the local vector (0,
                // 0.16, 2) through m_19920_ on each active tick; a value of 0.1, for example,
                // gives a factor of 1.375.
                player.m_19920_(player.m_6113_()*13.75f, new Vec3(0, 0.16, 2));
            }
        }
    }

    private void spawnInitialBurst(Player player) {
        //Center core pop
        RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123812_, 1, 0.1, 0, 0, 0, 0, false);
        //Cloud blast
        RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123796_, 36, 1.2, 0.55f, 0.3f, 0.55f, 1.4, false);
        //Smoke
        RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123759_, 26, 1.0, 0.35f, 0.2f, 0.35f, 1.2, false);
        //Ring blast directly around player
        Vec3 center = player.m_20182_().m_82520_(0, player.m_20206_() * 0.6, 0);
        // Eighteen particles spaced 2π/18, or 20 degrees, apart on a ring of radius 0.45 at 60% of
        // the player's height, each moving outward at 0.35 with 0.08 upward; i = 0 gives angle 0,
        // offset (+0.45, 0) and velocity (0.35, 0.08, 0).
        for(int i = 0; i < 18; i++) {
            double angle = (Math.PI * 2) * (i / 18.0);
            double x = Math.cos(angle);
            double z = Math.sin(angle);
            player.m_9236_().m_7106_(ParticleTypes.f_123796_, center.f_82479_ + x * 0.45, center.f_82480_, center.f_82481_ + z * 0.45, x * 0.35, 0.08, z * 0.35);
        }
    }

    private void spawnLingeringGust(Player player) {
        //Small stream of particles around the player
        for(int i = 0; i < 5; i++) {
            // If m_188500_ returns values in [0, 1), horizontal offsets span -0.6 to 0.6 and the
            // height adds up to 0.35 above 1.0; each particle drifts outward at 8% of its offset.
            double offsetX = (player.m_217043_().m_188500_() - 0.5) * 1.2;
            double offsetZ = (player.m_217043_().m_188500_() - 0.5) * 1.2;
            player.m_9236_().m_7106_(ParticleTypes.f_123796_,
                    player.m_20185_() + offsetX,
                    player.m_20186_() + 1.0 + player.m_217043_().m_188500_() * 0.35,
                    player.m_20189_() + offsetZ,
                    offsetX * 0.08,
                    0.02,
                    offsetZ * 0.08);
        }
    }

    private void spawnEndingBurst(Player player) {
        //Cloud blast
        RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123796_, 42, 1.4, 0.3f, 0.18f, 0.3f, 1.5, false);
        //Smoke
        RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123759_, 24, 1.1, 0.22f, 0.12f, 0.22f, 1.3, false);
    }
}
