/*
 * Fires paired concussive projectiles from both hands. A player activation, or onActivateEntity
 * for other living entities, registers the timed ability through LegendsAbilities.setAbility, and
 * only the player path raises both arms. The per-tick update then spawns two
 * VibrationalBlastThrown projectiles on every tick after tick 5, on the side where the level's
 * f_46443_ flag is false. While active, the ability reports itself both as restrictive and as an
 * active offhand ability. When the player activates it while KINETIC_OVERLOAD is already active,
 * damage gets a flat +5.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.projectiles.VibrationalBlastThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ConcussionBoltAbility extends LegendsAssignableAbility implements IRestictiveAbility, IOffhandAbility {
    private int duration = 40;
    private int damage = 5;
    /**
     * Gives 200 ticks in total from activation; the tooltip subtracts the 40 active ticks and
     * shows 160.
     */
    private int cooldown = duration + 160;
    /**
     * Fixed short label, independent of the name given to the constructor.
     */
    public String getAbbreviatedName() {
        return "CONC. Blast";
    }
    public ConcussionBoltAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {

        super(name, type, categoryType, abilityType, defaultCost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity living) {
        LegendsAbilities.setAbility(living,this,duration, this.getDefaultCost(), damage, cooldown, 0);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();
        desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Shown with a leading plus sign. The value is always the base 5, even when the
        // KINETIC_OVERLOAD bonus would apply.
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - duration)));
        desc.add(Component.m_237113_( " "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Aim both hands and Shoot out a concussive blast from your gauntlets. Will knock entities back and ground them."));

        return desc;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // With KINETIC_OVERLOAD active, the registered damage is 5 + 5 = 10; otherwise it is 5.
        // Every other setAbility argument is the same in both branches.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.KINETIC_OVERLOAD.get())) {
            LegendsAbilities.setAbility(player,this,duration, this.getDefaultCost(), this.damage + 5, cooldown, 0.0F);
        }
        else {
            LegendsAbilities.setAbility(player,this,duration, this.getDefaultCost(), damage, cooldown, 0.0F);
        }
        // Only this player path starts AIM_BOTH_ARMS, with 11.0 passed as the extra argument.
        AnimationHelper.playAnimation(player, LegendsAnimations.AIM_BOTH_ARMS, 11.0F);
    }


    @Override
    public void resetTicks(LivingEntity entity, boolean endAnimations) {
        // The base reset runs first. For players, AnimationHelper.resetFramework is also called,
        // because onActivate started an arm animation on them.
        super.resetTicks(entity, endAnimations);
        if (entity instanceof Player) {
            AnimationHelper.resetFramework((Player) entity);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity living = event.getEntity();
        // The f_46443_ test keeps projectile spawning to the side where that flag is false.
        if (isActive(living) && !living.m_9236_().f_46443_) {
            // This branch is not a single shot: while the ability stays active, every tick after 5
            // plays one sound and spawns two blasts.
            if (getCurrentTick(living) > 5) {
                Vec3 look = living.m_20154_();
                    // The two offsets have equal length and opposite direction, mirrored about the
                    // entity. Only their x and z parts are used, and spawn height is fixed at
                    // m_20186_ + 1.125.
                    Vec3 rightHand = look.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5);
                    Vec3 leftHand = rightHand.m_82490_(-1);

                    // Play shoot sound
                LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.SHOCKER_BLAST, 0.5f, 1.0f);

                    // Left hand projectile
                VibrationalBlastThrown leftBlast = new VibrationalBlastThrown(living.m_9236_(), living,getDamage(living),true);
                leftBlast.m_6034_(living.m_20185_() + leftHand.f_82479_, living.m_20186_() + 1.125, living.m_20189_() + leftHand.f_82481_);
                // Both blasts receive the same pitch, yaw, 0.0, 3.0 and 0.0 arguments, so they
                // differ only in start position.
                leftBlast.m_37251_(living, living.m_146909_(), living.m_146908_(), 0.0F, 3.0F, 0.0F);
                living.m_9236_().m_7967_(leftBlast);

                    // Right hand projectile
                VibrationalBlastThrown rightBlast = new VibrationalBlastThrown(living.m_9236_(), living, getDamage(living),true);
                rightBlast.m_6034_(living.m_20185_() + rightHand.f_82479_, living.m_20186_() + 1.125, living.m_20189_() + rightHand.f_82481_);
                rightBlast.m_37251_(living, living.m_146909_(), living.m_146908_(), 0.0F, 3.0F, 0.0F);
                living.m_9236_().m_7967_(rightBlast);


            }
        }
    }

    public boolean isOffhandActive(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    /**
     * Always 0, whatever swingProgress is passed in.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float swingProgress) {
        return 0f;
    }
}
