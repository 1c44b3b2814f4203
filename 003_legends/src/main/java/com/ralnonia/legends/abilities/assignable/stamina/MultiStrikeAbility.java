/*
 * Defines a stamina ability that, once activated, turns the player's swings into an area attack.
 * onActivate registers it through LegendsAbilities with a duration of 32767, the largest short
 * value, instead of a short fixed span. resetTicks starts the 20 cooldown when asked. Each tick
 * that the ability is active and the player is swinging, update damages nearby living entities
 * with cooled melee damage. Each direct attack through onPlayerAttack adds animation, sound,
 * particles and a stronger MobEffects.f_19597_ effect. As an IOffhandAbility it also reports
 * offhand activity and a swing curve for the client.
 */
package com.ralnonia.legends.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class MultiStrikeAbility extends LegendsAssignableAbility implements IOffhandAbility
{
    private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");
    /**
     * Used both as setAbility's cooldown and, when a reset requests a cooldown, as the value
     * passed to setCooldown.
     */
    private int cooldown = 20;

    public MultiStrikeAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Attack Damage Value"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY +
                "Blitz your target with a flurry of strikes, increasing your attack speed and giving you a aoe punch."));
        return list;
    }

    @Override
    public float getDamage(LivingEntity entity) {
        // Damage follows the entity's cooled melee damage rather than a fixed number, matching the
        // description's Attack Damage Value.
        return (float) EntityHelper.getCooledMeleeDamage(entity);
    }

    @Override
    public double getRange(LivingEntity entity) { return 3f; }

    @Override
    public boolean isDrainingAttribute(LivingEntity entity)
    {
        // The ability counts as draining while the capability's attack time is non-zero;
        // orElseThrow throws NoSuchElementException if the entity has no such capability.
        return entity.getCapability(LegendsPlayerProvider.CAPABILITY).map(cap -> cap.getAttackTime()).orElseThrow() != 0;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> args) {
        LegendsAbilities.setAbility(player, this, 32767, this.getDefaultCost(), this.getDamage(player), this.cooldown ,(float)this.getRange(player));
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean callCoolDown) {
        super.resetTicks(entity, callCoolDown);
        // The cooldown is set only when the caller asks for it, and only after the base reset has
        // run.
        if(callCoolDown)
        {
            this.setCooldown(entity, this.cooldown, true);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
            if(event.getEntity() instanceof Player)
            {
                Player player = (Player) event.getEntity();
                // The player must be mid-swing on each tick, so the area attack repeats every tick
                // the swing state holds.
                if(isActive(player) && player.f_20911_)
                {
                    // The animation starts only when none is playing, so repeated ticks do not
                    // restart it.
                    if(!AnimationHelper.isInAnimation(player))
                        AnimationHelper.playAnimation(player, LegendsAnimations.MULTISTRIKE);
                    // The search box is the player's bounding box grown by 2 on every side, not
                    // getRange's 3.
                    for(LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class,
                            player.m_20191_().m_82400_(2.0D))) {
                        // Skips the player itself, its allies and marker armor stands.
                        if(target != player && !player.m_7307_(target) && !(target instanceof ArmorStand && ((ArmorStand) target).m_31677_()))
                            if(target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), (float) EntityHelper.getCooledMeleeDamage(player))) {
                                // Particles are drawn on the client and the effect is applied on
                                // the server, so each side handles its own half.
                                if(target.m_9236_().f_46443_) {
                                    PhotonEffectHelper.playEntityEffect(target, PARTICLE, 2);
                                }
                                if(!target.m_9236_().f_46443_) {
                                    // Weaker than the direct-hit version in onPlayerAttack, which
                                    // passes 4 instead of 2.
                                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 2);
                                }
                            }
                    }
                }
            }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event)
    {
        super.onPlayerAttack(event);
        // Direct attacks get the extra animation, impact sound, particles and effect only while
        // the ability is active and the target is living.
        if(isActive(event.getEntity()))
        {
            if(event.getTarget() instanceof LivingEntity)
            {
                LivingEntity target = (LivingEntity) event.getTarget();
                AnimationHelper.playAnimation(event.getEntity(), LegendsAnimations.MULTISTRIKE);
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 0.5f, 1.0f);
                if(target.m_9236_().f_46443_) {
                    PhotonEffectHelper.playEntityEffect(target, PARTICLE, 2);
                }
                if(!target.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 4);
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event)
    {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if(isActive(player) && player.f_20911_) {

        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity entity) {
        return isActive(entity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer entity, float partialTick) {
        // Returns the real attack animation only when tickCount mod 24 is 2 to 17, else 0;
        // tickCount 50 gives 2 and animates, tickCount 66 gives 18 and returns 0.
        return (entity.f_19797_ % 24 > 1 && entity.f_19797_ % 24 < 18) ? entity.m_21324_(partialTick) : 0;
    }
}
