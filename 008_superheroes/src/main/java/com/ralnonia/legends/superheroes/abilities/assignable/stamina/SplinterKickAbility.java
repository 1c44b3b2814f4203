/*
 * Runs a stamina kick: activation plays the animation and registers the ability with setAbility,
 * and execute then works by the current tick. At tick 8 it plays a swing sound and lunges the
 * player along their look direction. On server ticks 9 through 17 it sweeps a box stretched along
 * the view vector and damages each visible, unobstructed non-ally, applying slowness, a second
 * vanilla effect, GROUNDED and VULNERABLE.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SplinterKickAbility extends LegendsAssignableAbility
{
	private int duration = 20;
	private int damage = 25;
	/**
	 * Total cooldown is 20 + 80 = 100, and the description subtracts duration to show 80.
	 */
	private int cooldown = this.duration + 80;
	private float range = 6;

	public SplinterKickAbility(String abilityName, MobEffectCategory effect, AbilityCategory categoryType, AbilityType type, int cost)
	{
		super(abilityName, effect, categoryType, type, cost);
	}

	@Override
	public List<Component> getDescription()
	{
		List<Component> lore = new ArrayList<>();
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + this.m_19482_().getString()));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
		lore.add(Component.m_237113_(  " "));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Black Widow executes a dexterous sweeping kick that knocks down enemies, making them 50% vulnerable to additional attacks."));
		return lore;
	}

	@Override
    public void onActivate(Player caster, Map<Integer, Boolean> keysDown)
    {
        AnimationHelper.playAnimation(caster, SuperHeroesAnimations.SPLINTER_KICK);
        LegendsAbilities.setAbility(caster, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void execute(LivingEntity caster)
    {
    	super.execute(caster);
        // The range comes from the caster's stored ability values rather than the field, and is
        // also passed to setDistance.
        double distance = this.getRange(caster);
        this.setDistance(caster, distance, false);
        if (caster instanceof Player)
        {
            Player player = (Player) caster;
            if (this.getCurrentTick(caster) == 8)
            {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, (float) 1, 1);
                Vec3 vec = player.m_20154_();
        		// The boost is 1.30 when both m_20142_ and m_20096_ are false, otherwise 1.20; the
        		// lunge also adds 0.3 upward and is skipped when movement is impaired.
        		double boost = !player.m_20142_() && !player.m_20096_() ? 1.30f : 1.20F;
        		if (!EntityHelper.isMovementImpaired(player))
        		{
        			PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + (vec.f_82479_ * boost), player.m_20184_().f_82480_ + .3, player.m_20184_().f_82481_ + (vec.f_82481_ * boost), true);
        		}
            }
            Vec3 viewVector = caster.m_20252_(1.0F);
            if (!caster.m_9236_().f_46443_  && (this.getCurrentTick(caster) > 8 && this.getCurrentTick(caster) < 18))
            {

				// The hitbox is the caster's box stretched along the view vector scaled by range,
				// e.g. looking along +X with range 6 extends it 6 blocks that way.
				AABB boundingBox = caster.m_20191_().m_82369_(viewVector.m_82542_(distance, distance, distance));
				for (LivingEntity target : caster.m_9236_().m_45976_(LivingEntity.class, boundingBox))
				{
					if (!caster.m_142582_(target))
					{
						continue;
					}
					if (target == caster || caster.m_7307_(target) || ((target instanceof ArmorStand) && ((ArmorStand) target).m_31677_()))
					{
						continue;
					}
					Vec3 start = caster.m_146892_();
					Vec3 end = target.m_146892_();
					// A ray from eye to eye checks for walls; a block hit counts only if it is at
					// the target's own block position, otherwise the target is skipped.
					BlockHitResult blockHit = caster.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, caster));
					if (blockHit.m_6662_() != HitResult.Type.MISS && !blockHit.m_82425_().equals(target.m_20183_()))
					{
						continue;
					}
					// Nothing here tracks earlier hits, so whether a target is damaged again on
					// later ticks of the window depends only on the damage call's result.
					if (target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player)))
					{
						LegendsSounds.playSoundAtEntity(target, LegendsSounds.KICK, 1, 1);
						if (!target.m_9236_().f_46443_)
						{
							// Each effect lasts 40 ticks, with amplifiers 10, 5, 10 and 50.
							LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
							LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 5);
							LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 10);
							LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 50);
						}
					}
				}
            }
        }
    }
}
