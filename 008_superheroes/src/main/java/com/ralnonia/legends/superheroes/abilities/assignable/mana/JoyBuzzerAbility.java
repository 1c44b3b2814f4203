/*
 * Arms a melee zap. onActivate stores a 100-tick ability state if mana exceeds the cost by more
 * than 20. While that state is active, each attack sets the attack flag, deals shock damage and
 * adds two effects. Each living tick checks the flag and, on ticks divisible by 10, calls
 * resetTicks, which this class extends to also set a 40-tick cooldown. The two client render hooks
 * draw a lightning bolt from the arm in third and first person while the flag is set, with length
 * and alpha grown from the same tick counter and colour taken from the character.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.interfaces.ILightningModifier;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class JoyBuzzerAbility extends LegendsAssignableAbility {
	/**
	 * Fixed value returned by getDamage, ignoring the damage passed to setAbility.
	 */
	private int bolt_damage = 5;
	private int cooldown = 100;
	/**
	 * Tick count over which getAlpha fades the bolt in and the render hooks grow its length.
	 */
	private int relativeMax = 20;
	
	public JoyBuzzerAbility(String registryName, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int defaultCost) {
		super(registryName, effectType, categoryType, type, defaultCost);
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		
		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + bolt_damage));
		// Shows the 100-tick cooldown field given to setAbility, not the 40 ticks set in
		// resetTicks.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "§9Left-Click§7 your opponent as you extend your hand out, zapping your opponent with your joy buzzer. Slowing and weakening your opponent. Giving them 50% Vulnerability for 2 seconds."));
		
		return list;
	}
	
	@Override
	public float getDamage(LivingEntity entity) {
		return bolt_damage;
	}

	@Override
	public double getRange(LivingEntity entity) {
		// Fixed reach of 3, used in setAbility and for the look trace in both render hooks.
		return 3;
	}
	
	public boolean isDrainingAttribute(LivingEntity entity) {
		return false;
	}
	
	public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
		// Strict check: with a cost of 30, mana must be above 50, so mana of exactly 50 does
		// nothing.
		if (AttributeHelper.getMana(player) > (this.getAttributeCost(player) + 20)){
			// Duration is the literal 100, not a field, and range is getRange's 3 cast to float.
			LegendsAbilities.setAbility(player, this, 100, this.getDefaultCost(), getDamage(player), cooldown, (float) getRange(player));
		}
	}

	@SubscribeEvent
	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		if(this.isActive(event.getEntity()) && this.getAttack(event.getEntity())) {
			// Runs only after an attack has set the flag; tick 0 also passes the modulo test.
			if(getCurrentTick(event.getEntity()) % 10 == 0) {
				this.resetTicks(event.getEntity(), true);
			}
		}
	}

	@Override
	public void resetTicks(LivingEntity entity, boolean shouldSync) {
		super.resetTicks(entity, shouldSync);
		// Every reset through this class sets a 40-tick cooldown, synced, after the superclass
		// reset runs.
		this.setCooldown(entity, 40, true);
	}
	
	@SubscribeEvent
	@Override
	public void onPlayerAttack(AttackEntityEvent event) {
		super.onPlayerAttack(event);
		// The flag and damage need m_5776_ to be false, but the animation below plays on either
		// side while active.
		if (this.isActive(event.getEntity()) && !event.getEntity().m_9236_().m_5776_()) {
			this.setAttack(event.getEntity(), true, true);
			// Effects and sounds follow only when the target is a LivingEntity and m_6469_ returns
			// true for the shock source with the fixed 5 damage.
			if (event.getTarget() instanceof LivingEntity attacked
					&& event.getTarget().m_6469_(LegendsDamageSource.shock(attacked.m_9236_(), 
												  event.getTarget(), 
												  event.getEntity(), 
												  100, 
												  false, 
												  false), 
										this.getDamage(event.getEntity()))) {
				
				if (!attacked.m_9236_().f_46443_) {
                    // Both effects last 40 ticks; VULNERABLE gets amplifier 50, the figure the
                    // description quotes as 50%.
                    LegendsAbilities.addEffect(attacked, MobEffects.f_19597_, 40, 10);
                    LegendsAbilities.addEffect(attacked, LegendsAbilities.VULNERABLE.get(), 40, 50);
                }
				LegendsSounds.playSoundAtEntity(event.getEntity(), SuperHeroesSounds.SHOCK, 0.1f, 1);
				LegendsSounds.playSoundAtEntity(event.getEntity(), SuperHeroesSounds.JOKER_LAUGH, 0.6f, 1);
			}
		}
		if(this.isActive(event.getEntity())) {
			AnimationHelper.playAnimation(event.getEntity(), SuperHeroesAnimations.JOY_BUZZER);
		}
	}
	
	@OnlyIn(Dist.CLIENT)
    @SubscribeEvent
	@Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if(this.isActive(event.getLivingEntity())) {
            LivingEntity entity = event.getLivingEntity();
            // Only player entities with the attack flag set draw the bolt.
            if (entity instanceof AbstractClientPlayer player && this.getAttack(event.getLivingEntity())) {
            	Color effectColor = getEffectColor(event.getLivingEntity());
                float alpha = getAlpha(player, event.getPartialTicks());
                HitResult result = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));
                // The bolt grows over the first ticks until it reaches the looked-at point
                double range;
                if (this.getCurrentTick(event.getLivingEntity()) < relativeMax) {
                	// Length is tick * 10 clamped between 0 and the distance from m_146892_ to the
                	// hit location, so tick 0 gives 0 and tick 1 already reaches any point closer
                	// than 10.
                	range = Mth.m_14008_(getCurrentTick(event.getLivingEntity()) * 10, 0, event.getLivingEntity().m_146892_().m_82554_(result.m_82450_()));
                } else {
                	range = (event.getLivingEntity().m_146892_().m_82554_(result.m_82450_()));
                }
                event.getPoseStack().m_85836_();
                // Drawn only for a PlayerRenderer, passing 0.2 where the first-person call passes
                // 0.4.
                if (event.getRenderer() instanceof PlayerRenderer renderer)
                	LegendsClientUtil.drawArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), renderer, player, player.m_5737_(), event.getPackedLight(), range, 0.2f, 1, effectColor, alpha, 0);
                event.getPoseStack().m_85849_();
            }
        }
    }
    
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
	@Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (this.isActive(player) && this.getAttack(player)) {
        	Color effectColor = getEffectColor(player);
            float alpha = getAlpha(player, event.getPartialTick());
            HitResult result = EntityHelper.getPosLookingAt(player, getRange(player));
            double range;
            // Same growth rule as the third-person bolt, so both views show the same length on a
            // given tick.
            if (this.getCurrentTick(player) < relativeMax) {
            	range = Mth.m_14008_(getCurrentTick(player) * 10, 0, player.m_146892_().m_82554_(result.m_82450_()));
            } else {
            	range = (player.m_146892_().m_82554_(result.m_82450_()));
            }
            LegendsClientUtil.drawFirstPersonArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), player, player.m_5737_(), event.getPackedLight(), range, 0.4f, 1, effectColor, alpha);
        }
    }
    
    @Override
	public float getAlpha(LivingEntity entity, float partialTicks) {
    	// Interpolates between previous and current tick by partialTicks, divides by relativeMax
    	// and clamps to 0..1; for example, prev 4, current 5 and partial 0.5 give 4.5 / 20 =
    	// 0.225, reaching 1 at tick 20.
    	return Mth.m_14036_((this.getPrevTick(entity) + (this.getCurrentTick(entity) - this.getPrevTick(entity)) * partialTicks) / relativeMax, 0, 1);
    }
    
    public Color getEffectColor(LivingEntity entity) {
    	// A character implementing ILightningModifier supplies the bolt colour; any other entity
    	// gets LIGHT_BLUE.
    	if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningModifier lightningModifier) {
    		return lightningModifier.getEffectColor();
    	}
    	return LegendsColor.LIGHT_BLUE;
    }
}
