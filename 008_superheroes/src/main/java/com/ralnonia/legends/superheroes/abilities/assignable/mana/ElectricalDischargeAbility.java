/*
 * Registers an area shock ability that also puts HUMAN_TASER on the caster when activated. While
 * active, ticks 6 through 14 spawn lightning particles on the server and damage every visible
 * living entity in a box grown by range. Each entity is shocked and, when the hurt call succeeds,
 * slowed and possibly staggered. The two client render hooks draw a lightning burst during ticks 5
 * to 19, its radius growing with the tick. getRestrictiveState exposes the active state through
 * IRestictiveAbility. getEffectColor picks red or light blue depending on whether the character is
 * BatmanBeyond.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.batmanbeyond.BatmanBeyond;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ElectricalDischargeAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 20;
    private int damage = 15;
    /**
     * 20 + 200 = 220 ticks passed to setAbility; the tooltip shows 200.
     */
    private int cooldown = duration + 200;
    /**
     * The same value grows the damage box, appears in the tooltip, is returned by getRange, goes
     * to setAbility, and caps the armor-layer radius.
     */
    private float range = 9;
    /**
     * Tick below which the render radius follows getCurrentTick * 2; from this tick on, the full
     * range or look distance is used.
     */
    private int relativeMax = 10;

    @Override
    public String getAbbreviatedName() {
        return "Discharge";
    }

    public ElectricalDischargeAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Expel a Electrical charge from your suit, stunning anyone hit in an aoe. With a 50% to stagger. Will then give you the Human Taser effect for 5 seconds, making any physical attack towards you do 25% less damage and stunning the attacker."));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return range;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Restrictive exactly while the ability is active, so any restriction ends with the
        // duration.
        return this.isActive(entity);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.ELECTROCUTED;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        // Apply the human taser effect to the caster
        if (!player.m_9236_().f_46443_) {
            // 20 * 6 = 120 ticks, with 10 as the last argument, applied only when f_46443_ is
            // false.
            LegendsAbilities.addEffect(player, (MobEffect) SuperHeroesAbilities.HUMAN_TASER.get(), 20 * 6, 10);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // The bounds are strict: ticks 6 to 14 inclusive, nine ticks. An entity can take damage on
        // each of them, subject to the hurt call.
        if (event.getEntity() instanceof Player player && this.isActive(player) && getCurrentTick(player) > 5 && getCurrentTick(player) < 15) {
            // Particles are sent only from a ServerLevel: 5 per tick, at 0.7 of the player's
            // height.
            if(player.m_9236_() instanceof ServerLevel serverLevel) {
                if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof BatmanBeyond) {
                    serverLevel.m_8767_(LegendsParticles.LIGHTNING_RED.get(), player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 5, 0.0D, 0.0D, 0.0D, 0.5D);
                } else {
                    serverLevel.m_8767_(LegendsParticles.LIGHTNING.get(), player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 5, 0.0D, 0.0D, 0.0D, 0.5D);
                }
            }
            // shock visible entities around player and slow them, with a chance to stagger
            for (var e : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                // Skips targets the m_142582_ check rejects, the caster itself, and any entity the
                // m_7307_ check accepts.
                if (player.m_142582_(e) && e != player && !player.m_7307_(e)) {
                    // Armor stands are skipped only when m_31677_ is true; other armor stands can
                    // be hit.
                    if (e instanceof ArmorStand ar && ar.m_31677_()) continue;
                    // Slowness, sound and stagger follow only when the hurt call returns true. The
                    // stagger roll below passes on values 0–4 of m_188503_(10), so 5 in 10. Shock,
                    // slowness and stagger each last 20 * 2 = 40 ticks.
                    if (e.m_6469_(LegendsDamageSource.shock(player.m_9236_(), e, player, 20*2, false, true), getDamage(player))) {
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTRIC_IMPACT, 1.0F, 1.0F);
                        // apply slowness
                        if (!e.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(e, MobEffects.f_19597_, 20*2, 10);
                        }
                        // chance to stagger
                        if (player.m_9236_().f_46441_.m_188503_(10) < 5 && !(e.m_9236_().f_46443_)) LegendsAbilities.addEffect(e, (MobEffect) LegendsAbilities.STAGGERED.get(), 20*2, 10);
                    }
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // This render window (ticks 5 to 19) is wider than the damage window (6 to 14), so the
        // visual starts before and outlasts the hits.
        if (!this.isActive(event.getLivingEntity()) || getCurrentTick(event.getLivingEntity()) < 5 || getCurrentTick(event.getLivingEntity()) >= 20 || !(event.getLivingEntity() instanceof AbstractClientPlayer player)) return;
        Color color = this.getEffectColor(event.getLivingEntity());
        float alpha = this.getAlpha(player, event.getPartialTicks());
        // Example: tick 3 would give 6, but rendering starts at tick 5, where 10 is held to 9. So
        // from the first drawn tick the radius already equals range.
        double distance = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14036_(getCurrentTick(event.getLivingEntity()) * 2, 0, range) : range;
        // The two PoseStack calls bracket the render and must stay paired, or transforms leak into
        // later armor layers.
        event.getPoseStack().m_85836_();
        SuperHeroesClientUtil.renderLightningAOE(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), distance, 0.3F, 6, color, alpha);
        event.getPoseStack().m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (!this.isActive(player) || getCurrentTick(player) < 5 || getCurrentTick(player) >= 20) return;
        Color color = this.getEffectColor(player);
        float alpha = this.getAlpha(player, event.getPartialTick());
        // The first-person radius is bounded by the eye-to-hit distance within getRange rather
        // than by range itself. Looking at a wall 4 blocks away gives min(tick * 2, 4) before tick
        // 10, then 4.
        HitResult result = EntityHelper.getPosLookingAt(player, this.getRange(player));
        double distance = getCurrentTick(player) < relativeMax ? Mth.m_14008_(getCurrentTick(player) * 2, 0, player.m_146892_().m_82554_(result.m_82450_())) : player.m_146892_().m_82554_(result.m_82450_());
        SuperHeroesClientUtil.renderLightningAOE(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), distance,0.1F, 3,color, alpha);
    }

    /**
     * Shared by both render hooks, so the armor layer and first-person burst always use the same
     * color.
     */
    public Color getEffectColor(LivingEntity entity) {
        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof BatmanBeyond) {
            return LegendsColor.RED;
        }
        return LegendsColor.LIGHT_BLUE;
    }
}
