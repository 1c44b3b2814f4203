/*
 * Runs a wing attack that first lifts the caster and then hurts and throws up nearby living
 * entities for the length of the ability. Activation stores the ability's duration, cost, damage,
 * cooldown and range through LegendsAbilities.setAbility; the player path also plays an animation
 * and turns off flight mode. Each tick, update reads the current tick to decide which phase runs:
 * lift and self effect early, area damage while the tick is under 10, and flight restore from tick
 * 18. The flightRestore set carries state between activation and those later ticks.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class UpwardsScavengerAbility extends LegendsAssignableAbility {

    /**
     * These values are handed to setAbility on every activation, and update reads damage and range
     * back through getDamage and getRange. Cooldown is duration plus 100, so 20 + 100 = 120.
     */
    private int duration = 20;
    private int damage = 20;
    private int cooldown = duration+100;
    private float range = 3.5f;
    /**
     * Holds entities whose flight mode was switched off at activation, so only they get it back
     * later. Weak keys let a removed entity drop out without explicit cleanup, and the
     * synchronized wrapper guards concurrent add and remove.
     */
    private final Set<LivingEntity> flightRestore = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<LivingEntity, Boolean>()));
    public UpwardsScavengerAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type,cost);

        // The render listeners are registered only on the client distribution, so a dedicated
        // server never subscribes them.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        // The non-player path only stores the ability state and plays a sound, with no animation
        // and no change to flight mode.
        LegendsAbilities.setAbility(entity,this,duration,getDefaultCost(),damage,cooldown,range);
        LegendsSounds.playSoundAtEntity(entity,LegendsSounds.SWING,1f,1f);
        return true;
    }

    public String getAbbreviatedName() {
        return "Up. Scavenger";
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY +this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE +getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost() ));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage ));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration) ));
        // The shown cooldown excludes the active time: 120 - 20 gives 100 ticks before conversion.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown-duration) ));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range ));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Send your enemy into the air with your razor sharp wings, giving them bleed and slow falling."));

        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyStates) {
        LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),damage,cooldown,range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.UPWARDS_SCAVENGER);
        LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWING,1f,1f);
        // A player already in flight mode is recorded and grounded so the launch acts on them. A
        // player not in flight mode is left out of the set and is never forced into flight at the
        // end.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent( cap -> {
            if (cap.isInFlightMode()) {
                flightRestore.add(player);
                cap.setFlightMode(false);
            }
        });
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.WOOSH;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The superclass tick runs first so isActive and getCurrentTick reflect this tick.
        super.update(event);
        LivingEntity player = event.getEntity();
        if (isActive(player)) {
            // Launch into Sky
            if (!EntityHelper.isMovementImpaired(player)) {
                // The lift is applied only while the tick is at most 2, and only if movement is
                // not impaired.
                if (getCurrentTick(player) <= 2) {
                    double maxJumpHeight = 15;  // Explicitly set to double
                    double gravity = 0.1;
                    // With gravity 0.1 and height 15 this is sqrt(2 * 0.1 * 15) = sqrt(3), about
                    // 1.732.
                    double maxVerticalVelocity = Math.sqrt(2 * gravity * maxJumpHeight);
                    // Only raises upward speed. If it is below the cap, the difference is added so
                    // it ends exactly at the cap; a faster entity keeps its speed.
                    if (player.m_20184_().f_82480_ < maxVerticalVelocity) {
                        player.m_20256_(
                                player.m_20184_().m_82520_(0,maxVerticalVelocity-player.m_20184_().f_82480_,0)
                        );
                    }

                }
                // The self effect is reapplied on each tick up to 18 with arguments 3 and 2, and
                // only where the level's f_46443_ flag is false.
                if (getCurrentTick(player) <= 18 && !player.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(player, MobEffects.f_19591_, 3,2);
                }
            }

            // Area hits are attempted on every tick below 10, so one target can be checked several
            // times in one activation.
            if (getCurrentTick(player) < 10) {
                for (LivingEntity entity: player.m_9236_().m_45976_(LivingEntity.class,player.m_20191_().m_82400_(getRange(player)))) {
                    // Skips targets failing the m_142582_ check, the caster itself, and any target
                    // for which m_7307_ holds.
                    if (!player.m_142582_(entity) || entity == player || player.m_7307_(entity)) {
                        continue;
                    }
                    // Armor stands are skipped only when m_31677_ returns true.
                    if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_()) continue;
                    boolean hurt = entity.m_6469_(SuperHeroesDamageSource.web(entity.m_9236_(),entity,player,40,false,false),getDamage(player));
                    // Sounds, effects, bleeding and the upward push all depend on the hit being
                    // accepted.
                    if (hurt) {
                        LegendsSounds.playSoundAtEntity(entity,LegendsSounds.SLASHED,1f,1f);
                        LegendsSounds.playSoundAtEntity(entity,LegendsSounds.BLEED,1f,1f);
                        // The effect with arguments 20 and 6 and the 40-tick bleed are applied
                        // only where the target level's f_46443_ flag is false, and bleeding only
                        // to entities hasBlood accepts.
                        if (!entity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(entity, MobEffects.f_19591_, 20,6);
                            if (EntityHelper.hasBlood(entity)) {
                                EntityHelper.setBleeding(entity,40);
                            }
                        }

                        PlayerUtil.setVelocity(entity,0,1d,0,true);
                    }
                }
            }

            // From tick 18 on, this runs each tick. Set.remove returns true only once, so flight
            // is turned back on a single time and only for players grounded at activation.
            if (getCurrentTick(player) >= 18) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent( cap -> {
                    if (flightRestore.remove(player)) {
                        cap.setFlightMode(true);
                    }
                });
            }
        }
    }
}
