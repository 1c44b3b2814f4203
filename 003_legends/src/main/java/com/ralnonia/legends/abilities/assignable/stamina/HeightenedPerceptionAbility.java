/*
 * Runs a timed perception ability that distorts time for the caster and for living entities around
 * them. onActivate stores duration, cost, damage, cooldown and a fixed range of 25 through
 * LegendsAbilities.setAbility, and plays a start sound for a LocalPlayer. execute gives the caster
 * time distortion 1 and, when this ability's m_19564_ value is above 0, gives nearby living
 * entities a stronger distortion, with a level check and extra effects for holders of SPEED.
 * update pushes an active, non-flying player forward and plays the end sound when the current tick
 * reaches the max tick count. fovModifier changes the client field of view while distortion type 1
 * is in force.
 */
package com.ralnonia.legends.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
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
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.FOVModifierEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

@SuppressWarnings({"unused"})
public class HeightenedPerceptionAbility extends LegendsAssignableAbility {

    // Declared before cooldown because cooldown's initializer reads it in declaration order.
    private int duration = 100;
    // 100 + 600 = 700 in total; the description shows 700 - 100 = 600.
    private int cooldown = duration + 600;

    public HeightenedPerceptionAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cooldownSeconds) {
        super(name, category, categoryType, type, cooldownSeconds);
    }

    @Override
    public String getAbbreviatedName() {
        return "Height Percep";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(new TextComponent(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(new TextComponent(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(new TextComponent(" "));
        list.add(new TextComponent(ChatFormatting.GRAY + "Perceive the world at an accelerated rate, giving you time to avoid incoming attacks. " +
                "Debuffs those around you with Distortion, allowing you to outmaneuver them if your speed is higher."));

        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        // Ignores the entity and returns 25 every time, so both the range stored by onActivate and
        // the search box in execute are 25.
        return 25;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> armorEffectContext) {
        // Damage comes from getDamage(player) rather than from a field, and the double range is
        // narrowed to 25.0f for setAbility.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), getDamage(player), this.cooldown, (float) getRange(player));
        // The start sound plays only when f_19853_.f_46443_ is true and the player is a
        // LocalPlayer; other calls only record the ability.
        if(player.f_19853_.f_46443_ && player instanceof LocalPlayer localPlayer) {
            playClientSound(localPlayer, 1.0f, false);
        }
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);

        // The caster receives distortion 1 before any check on the level value.
        EntityHelper.addTimeDistortion(entity, 1);

        // The test holds only when m_19564_ is at least 1; at 0 only the caster is distorted.
        if(EntityHelper.getAbilityInstance(entity, this).m_19564_() + 1 > 1){
            // The box is m_142469_ grown by getRange(entity), which is 25 on each side.
            List<Entity> list = entity.f_19853_.m_45933_(entity, entity.m_142469_().m_82400_(getRange(entity)));
            // Loops over a copy made by stream().toList() rather than over the returned list
            // itself.
            for (Entity e : list.stream().toList()) {
                if (e instanceof LivingEntity livingEntity) {
                    if(EntityHelper.hasAbility(livingEntity, LegendsAbilities.SPEED.get())) {
                        // Speed users are only affected if this entity's speed level is at least theirs
                        if (EntityHelper.hasAbility(entity, LegendsAbilities.SPEED.get()) && EntityHelper.getAbilityInstance(entity, LegendsAbilities.SPEED.get()).m_19564_() >= EntityHelper.getAbilityInstance(livingEntity, LegendsAbilities.SPEED.get()).m_19564_()) {
                            // Gives m_19564_ + 1, which the guard above keeps at 2 or more; for
                            // example, a value of 1 gives 2 while the caster keeps 1.
                            EntityHelper.addTimeDistortion(livingEntity, EntityHelper.getAbilityInstance(entity, this).m_19564_() + 1);
                            // Effects are added only where f_46443_ is false and the current tick
                            // is under 20, so calls from tick 20 onward still distort but add
                            // nothing.
                            if(!livingEntity.f_19853_.f_46443_ && this.getCurrentTick(entity) < 20) {
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 20, 10);
                                LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), 40, 1);
                            }
                        }
                    }else{
                        // Entities without SPEED get the same m_19564_ + 1 distortion with no
                        // level comparison and no extra effects.
                        EntityHelper.addTimeDistortion(livingEntity, EntityHelper.getAbilityInstance(entity, this).m_19564_() + 1);
                    }
                }
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingUpdateEvent event) {
        super.update(event);

        // Needs a non-null entity for which m_6084_ is true, which is a Player holding this
        // ability; otherwise nothing below runs.
        if(event.getEntityLiving() != null && event.getEntityLiving().m_6084_() && event.getEntityLiving() instanceof Player player && EntityHelper.hasAbility(player, this)) {
            if (isActive(player) && !EntityHelper.isFlying(player)) {
                Vec3 lookVector = player.m_20154_();
                // A fixed push with no state check: a look component of 1.0 adds 0.2 to that
                // velocity component on each active tick.
                double power = 0.2f;

                player.m_20334_(player.m_20184_().f_82479_ + lookVector.f_82479_ * power, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + lookVector.f_82481_ * power);
            }

            // The non-zero check stops a match when getMaxTicks and getCurrentTick both read 0, so
            // the end sound only plays on reaching a real maximum.
            if (this.getMaxTicks(player) != 0 && this.getCurrentTick(player) == this.getMaxTicks(player)) {
                if (player.f_19853_.f_46443_ && player instanceof LocalPlayer localPlayer) {
                    playClientSound(localPlayer, 1.0f, true);
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void fovModifier(FOVModifierEvent event) {
        super.fovModifier(event);

        // Type 1 is the value execute gives the caster, while others get 2 or more, so this branch
        // applies to the caster's own distortion.
        if(isActive(event.getEntity()) && EntityHelper.getTimeDistortionType(event.getEntity()) == 1) {
            // Replaces the field of view for this event with 5.0f.
            event.setNewfov(5.0f);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void playClientSound(LocalPlayer localPlayer, float volume, boolean ending) {
        // ending selects the END sound over START; both instances use 0.5f, the given volume and
        // 100.
        if(ending) {
            Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.HEIGHTENED_PERCEPTION_END, localPlayer, 0.5f, volume, 100));
        }else {
            Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.HEIGHTENED_PERCEPTION_START, localPlayer, 0.5f, volume, 100));
        }
    }
}
