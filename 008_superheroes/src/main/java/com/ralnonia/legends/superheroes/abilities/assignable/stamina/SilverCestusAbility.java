/*
 * Turns a suit ability into a timed silver cestus. While it is active, the chest-slot texture
 * switches, the player's hits deal extra bludgeoning damage with bleeding, and sometimes a second
 * necrotic hit. onActivate hands duration, cost, damage, cooldown and range to
 * LegendsAbilities.setAbility, and isActive decides all later behaviour. Damage reaches enemies
 * two ways: update sweeps nearby entities each tick, and onPlayerAttack handles the directly
 * struck target. Both share the same bleed and bonus-hit sequence. On the client, setupAnimation
 * and getOffhandSwingProgress use the same 24-tick cycle, so the arm pose and the offhand swing
 * line up.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ArmorTextureChangeAbility;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.superheroes.utils.interfaces.ISilverGadget;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class SilverCestusAbility extends ArmorTextureChangeAbility implements IOffhandAbility, ISilverGadget {
    /**
     * Both values are in ticks. The cooldown holds duration plus the real wait, so 300 + 300 =
     * 600, and getDescription shows 600 - 300 = 300 as the cooldown.
     */
    private int duration = 300;
    private int cooldown = duration + 300;

    /**
     * Flat bonus added on top of the entity's melee damage in getDamage.
     */
    private int damage = 5;

    public SilverCestusAbility(String name, MobEffectCategory category, AbilityCategory ability, AbilityType type, int cost) {
        super(name, category, ability, type, cost);
    }

    @Override
    public String getModelTexture(Entity entity, EquipmentSlot slot, LegendsSuit suit) {
        // Only a LivingEntity can set flagInvisible or get the cestus texture; any other entity
        // keeps the defaults chosen below.
        boolean flagInvisible = false;
        String tex = slot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        // Gives the empty suffix only when the configured skin type is not PLAYER and the entity
        // is a Player; every other case gets "_skinless".
        String skinMode = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player ? "" : "_skinless";
        String blank = "legendsmod:textures/suits/blank.png";
        if (entity instanceof LivingEntity living) {
            flagInvisible = living.m_20145_();
            // The LEGS slot always uses layer_1, and every other slot uses layer_0_cestus while
            // the ability is active. For example, an active chest piece resolves to
            // namespace:textures/suits/path/layer_0_cestus.png, or layer_0_cestus_skinless.png.
            tex = slot != EquipmentSlot.LEGS ? isActive(living) ? "layer_0_cestus" : "layer_0" : "layer_1";
        }
        return flagInvisible ? blank : suit.getRegistryName().m_135827_() + ":textures/suits/" + suit.getRegistryName().m_135815_() + "/" + tex + skinMode + ".png";
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_((ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString())));
        list.add(Component.m_237113_((ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString())));
        list.add(Component.m_237113_((ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost())));
        list.add(Component.m_237113_((ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Attack Damage + Bleeding")));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Subtracts duration because the cooldown field includes it, so this shows only the wait
        // after the effect ends.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_( ChatFormatting.GRAY + "Equip your silver cestus in shape of brass knuckles, inflicting bleeding on the enemy while increasing your attack radius slightly and damage by +5. There's a 30% to Life Steal the opponent. Deals silver damage to the supernatural."));
        return list;
    }

    @Override
    public float getDamage(LivingEntity entity) {
        // With a melee damage of 4, this returns 9.
        return (float) EntityHelper.getMeleeDamage(entity) + damage;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 3.0;
    }

    public boolean isDrainingAttribute(LivingEntity entity) {
        // True while the player capability's attack time is non-zero. The capability must be
        // present, because orElseThrow is used when it is missing.
        return entity.getCapability(LegendsPlayerProvider.CAPABILITY).map(playerData -> ((ILegendsPlayer) playerData).getAttackTime()).orElseThrow() != 0F;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SoundEvents.f_11677_;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysActive) {
        // Damage and range are worked out once here, at activation, and passed on with the raw
        // cooldown field, which already includes the duration.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), getDamage(player), this.cooldown, (float) this.getRange(player));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            // Runs on every tick while active and f_20911_ is set, so each matching entity can be
            // hit on each of those ticks.
            if(isActive(player) && player.f_20911_) {
                // Searches the player's bounding box grown by 2.0 in every direction.
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(2.0))) {
                    if (player.m_142582_(living)) {
                        // Skips the player and any entity for which m_7307_ returns true.
                        if (living != player && !player.m_7307_(living)) {
                            // Armor stands whose m_31677_ is true are left untouched.
                            if (living instanceof ArmorStand && ((ArmorStand) living).m_31677_()) {
                                continue;
                            }
                            // Bleeding and the bonus hit happen only if this first m_6469_ call
                            // returns true.
                            if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 40, false, false), getDamage(player))) {
                                if (EntityHelper.hasBlood(living)) {
                                    EntityHelper.setBleeding(living, 40);
                                }
                                // 30% chance to life steal
                                if(!living.m_9236_().f_46443_ && living.m_9236_().f_46441_.m_188501_() < 0.3) {
                                    player.m_5634_(6.00F);
                                    // f_19802_ is cleared just before the second m_6469_ call on
                                    // the same entity.
                                    living.f_19802_ = 0;
                                    // The bonus hit is the normal damage plus 5; with melee 4 that
                                    // gives 9 then 14 in the same tick.
                                    living.m_6469_(LegendsDamageSource.necrotic(living.m_9236_(), living, player, 40, false, false), getDamage(player) + 5.00F);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        // Same sequence as the sweep in update, but only for the entity that was attacked. It runs
        // after the superclass handler.
        if(isActive(event.getEntity())) {
            // Targets that are not LivingEntity, such as item frames, get nothing extra.
            if(event.getTarget() instanceof LivingEntity livingTarget) {
                if(livingTarget.m_6469_(LegendsDamageSource.bludgeoning(livingTarget.m_9236_(), livingTarget, event.getEntity(), 40, false, false), getDamage(event.getEntity()))) {
                    if (EntityHelper.hasBlood(livingTarget)) {
                        EntityHelper.setBleeding(livingTarget, 40);
                    }
                    if (!livingTarget.m_9236_().f_46443_ && livingTarget.m_9236_().f_46441_.m_188501_() < 0.3) {
                        event.getEntity().m_5634_(6.00F);
                        livingTarget.f_19802_ = 0;
                        livingTarget.m_6469_(LegendsDamageSource.necrotic(livingTarget.m_9236_(), livingTarget, event.getEntity(), 40, false, false), (float) getDamage(event.getEntity()) + 5.00F);
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if(isActive(player) && player.f_20911_) {
            PlayerModel<?> model = event.getPlayerModel();
            // The branches mirror each other. Depending on m_5737_, one arm copies the other's
            // rotation, with offsets and the last axis negated.
            if(player.m_5737_() == HumanoidArm.LEFT) {
                // The tick count modulo 24 falls in 2..17 for 16 of every 24 ticks. At tick 50, 50
                // % 24 = 2, so only this block applies.
                if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4F;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                }
                // Inside 3..7 this block overrides the one above and sets the other arm to a fixed
                // -0.3 pose. At tick 53, 53 % 24 = 5, so both blocks run and this one wins.
                if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3F;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                    model.f_102812_.f_104203_ = -0.3F;
                    model.f_102812_.f_104204_ = 0F;
                    model.f_102812_.f_104205_ = 0F;
                }
            } else {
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

    public boolean isOffhandActive(LivingEntity entity) {
        // The offhand state follows the ability's active state directly.
        return isActive(entity);
    }

    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Uses the same 2..17 window as setupAnimation, so the offhand swing shows only while the
        // arm pose is applied and is 0 in the other 8 ticks of each cycle.
        return player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18 ? player.m_21324_(partialTicks) : 0F;
    }
}
