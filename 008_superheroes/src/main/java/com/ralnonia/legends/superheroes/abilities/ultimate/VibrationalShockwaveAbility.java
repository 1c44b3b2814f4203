/*
 * Defines a gauntlet ultimate that plays an animation, damages everything in a growing cube around
 * the user, and draws an area effect on the client. Activation records the ability through
 * LegendsAbilities.setAbility and starts the VIBRATIONAL_SHOCKWAVE animation. The key-driven path
 * adds 5 damage when Kinetic Overload is active. The server-side tick update plays three sounds at
 * tick 10, then for ticks 11 to 19 hits every qualifying entity within a radius that scales with
 * elapsed ticks, giving each target hit the vibrate effect. On the client the constructor
 * registers renderWorldAOE, which draws the effect for each active entity between ticks 9 and 29.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class VibrationalShockwaveAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private float damage = 100f;
    /**
     * Ticks the activation lasts; the render window ends at tick 29, one tick before this.
     */
    private int duration = 30;
    /**
     * Total cooldown is 30 + 1200 = 1230 ticks, and getDescription shows it as is.
     */
    private int cooldown = duration + 1200 ;

    /**
     * Full shockwave radius in blocks; update scales this field directly, while rendering reads
     * getRange per entity.
     */
    private float range = 20f;
    public VibrationalShockwaveAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);

        // Only the client dist gets the render listener, and each instance registers its own, so
        // two constructed instances would each draw the effect.
        if(FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderWorldAOE);
        }
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        // The entity path always stores base damage; the Kinetic Overload bonus exists only in
        // onActivate.
        LegendsAbilities.setAbility(entity,this,duration,getDefaultCost(),damage,cooldown,range);
        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.VIBRATIONAL_SHOCKWAVE);
        return true;
    }

    /**
     * Same layout as the venom ability's list but with no Duration line; the numbers in the prose
     * are fixed text.
     */
    public java.util.List<net.minecraft.network.chat.Component> getDescription() {
        java.util.List<net.minecraft.network.chat.Component> list = new java.util.ArrayList<>();

        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(net.minecraft.network.chat.Component.m_237113_(" "));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Charge up then smash your gauntlets together, creating a shockwave of Vibrational Piercing Energy. " +
                "If they had the Vibrate Effect, it will do +10 to them. Will give everyone the vibrate effect for 2 seconds."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer,Boolean> pressedKeys) {

        // With Kinetic Overload active the stored damage is 105 instead of 100, which update later
        // reads through getDamage.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.KINETIC_OVERLOAD.get())) {
            LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),damage + 5f,cooldown,range);
        } else {
            LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),damage,cooldown,range);
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.VIBRATIONAL_SHOCKWAVE);
    }

    public SoundEvent getCastSound (LivingEntity entity) {
        return LegendsSounds.WOOSH;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        // All sounds and damage run only when the user level's f_46443_ flag is false.
        if (!player.m_9236_().f_46443_) {
            if(isActive(player)) {
                // The sounds fire once at tick 10, one tick before the damage window opens.
                if(getCurrentTick(player) == 10){
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 5.0F, 1.0F);
                    LegendsSounds.playSoundAtEntity(player,SuperHeroesSounds.SHOCK,5f,1.0f);
                    LegendsSounds.playSoundAtEntity(player,SuperHeroesSounds.VIBRATING_DEEP,5f,1.0f);
                }
                // The strict bounds give nine damage ticks, 11 through 19, and the scan repeats
                // each tick, so a target within range can be hit repeatedly.
                if(getCurrentTick(player)>10 && getCurrentTick(player)<20) {
                    final int START_TICK = 9;
                    final int END_TICK   = 21;

                    // The shockwave radius grows from 0 to the full range between START_TICK and END_TICK
                    int cur = getCurrentTick(player);
                    // Worked values for range 20: tick 11 gives 2/12 ≈ 0.167 and a radius of about
                    // 3.3; tick 19 gives 10/12 ≈ 0.833 and about 16.7, so the clamp never takes
                    // effect inside this window.
                    float progress = Mth.m_14036_((cur - START_TICK) / (float)(END_TICK - START_TICK), 0f, 1f);
                    float currentRadius = range * progress;

                    // A cube around the user's own box rather than a sphere: its corners reach
                    // farther than currentRadius, and no distance check follows.
                    AABB bb = player.m_20191_().m_82400_(currentRadius);
                    for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, bb)) {
                        // Skips targets that fail m_142582_, the user itself, allies according to
                        // m_7307_, and armor stands for which m_31677_ is true.
                        if (!player.m_142582_(living)) continue;
                        if(living == player) continue;
                        if (player.m_7307_(living)) continue;
                        if (living instanceof ArmorStand stand && stand.m_31677_()) continue;

                        float dmg = getDamage(player);
                        // Flat +10 when the target already has the vibrate effect, so 100 becomes
                        // 110, or 115 with Kinetic Overload.
                        if (living.m_21023_(SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get())) dmg += 10f;

                        // Effects follow only a landed hit: the vibrate effect and the vanilla
                        // effect for 40 ticks each.
                        if (living.m_6469_(SuperHeroesDamageSource.vibration(living.m_9236_(), living, player, 40, false, true), dmg)) {
                            if (!living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get(), 40, 1);
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                            }
                        }
                    }

                }
            }
        }
    }

    @net.minecraftforge.api.distmarker.OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
    public void renderWorldAOE(net.minecraftforge.client.event.RenderLevelStageEvent event) {
        // Draws only at the AFTER_ENTITIES stage; every other stage returns at once.
        if (event.getStage() != net.minecraftforge.client.event.RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;
        var mc = net.minecraft.client.Minecraft.m_91087_();
        // With no client level there is nothing to draw.
        if (mc.f_91073_ == null) return;

        var buffers = mc.m_91269_().m_110104_();
        var ps = event.getPoseStack();
        var camPos = mc.f_91063_.m_109153_().m_90583_();
        float partialTicks = event.getPartialTick();

        for (var entity : mc.f_91073_.m_104735_()) {
            if (!(entity instanceof LivingEntity player)) continue;
            if (!this.isActive(player)) continue;

            int tick = this.getCurrentTick(player);
            // The visual window, ticks 9 to 29, is wider than the damage window of 11 to 19.
            if (tick <= 8 || tick >= 30) continue;

            // Paired with m_85849_ below, so one entity's translation does not carry into the
            // next.
            ps.m_85836_();

            // Positions are relative to the camera, with the effect lifted 0.02 above the entity's
            // y.
            ps.m_85837_(player.m_20185_() - camPos.f_82479_, player.m_20186_() - camPos.f_82480_ + 0.02, player.m_20189_() - camPos.f_82481_);

            int packedLight = 0xF000F0;

            // Passes 10 and 30 as tick bounds, together with the current tick and the range that
            // getRange returns for this entity.
            SuperHeroesClientUtil.renderVibrationalShockwaveAOE(ps, buffers, packedLight, player, partialTicks, tick, 10, 30, (float)this.getRange(player));

            ps.m_85849_();
        }
        // Called once after all entities are processed, not once per entity.
        buffers.m_109911_();
    }


}
