/*
 * Gives a mana ability that launches a SpiderBotEntity bound to the caster's m_20148_. onActivate
 * refuses to work while the player has EMP_EFFECT; otherwise it registers the ability and plays a
 * web-shot animation. The bot is not created in onActivate. It is created later, in update, on the
 * tick when getCurrentTick returns 3 while the ability is active, so the spawn relies on
 * setAbility having run first.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.SpiderBotEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SpiderBotAbility extends LegendsAssignableAbility {
    private int duration = 20;
    /**
     * The stored cooldown is 20 + 500 = 520, and the description shows the full 520 without
     * subtracting the duration.
     */
    private int cooldown = duration+500;

    public SpiderBotAbility(String nameIn, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType castType, int cost) {
        super(nameIn, effectType, categoryType, castType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Summons a Spider Bot to assist you."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return LegendsSounds.SWING;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Returns before setAbility is called, so a blocked activation never registers the
        // ability.
        if(player.m_21023_(LegendsAbilities.EMP_EFFECT.get())) {
            // Only a ServerPlayer gets the red italic message. Any other player is turned away
            // without a message.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Systems offline — EMP interference detected.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }
        // Passes a fixed 6 and a range argument of 0.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 6, cooldown, 0);
        // A crouching player gets the crouch variants. An even f_19797_ plays the right-hand shot
        // and an odd one plays the left-hand shot.
        if (player.m_6047_()) {
            if(player.f_19797_ %2 == 0)
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT_CROUCH);
            else AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT_CROUCH);
        } else {
            if(player.f_19797_ %2 == 0)
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT);
            else AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT);
        }
    }

    private void spawnSpiderBot(Level worldIn, Player player){
        // The bot is placed in the player's own level and is given the player's m_20148_.
        SpiderBotEntity shooter = new SpiderBotEntity(SuperHeroesEntities.SPIDER_BOT.get(), player.m_9236_(), player.m_20148_());
        Vec3 vector3d = player.m_20299_(1.0F);
        // Launch from roughly hand height, a quarter of the body below the eyes
        double handY = vector3d.f_82480_ - (double)player.m_20206_() * 0.25D;
        shooter.m_6034_(vector3d.f_82479_, handY, vector3d.f_82481_);
        // The bot is launched using the player's m_146909_ and m_146908_, with 3f as the
        // speed-position argument.
        shooter.shootFromRotation(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0.0F);
        // The bot's m_146908_ is set to the player's, so it spawns facing the same way as the
        // player.
        shooter.m_146922_(player.m_146908_());
        // worldIn comes from the player's m_20193_ in update.
        worldIn.m_7967_(shooter);
    }

    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        LivingEntity entityLiving = event.getEntity();
        if(entityLiving instanceof Player player) {
            Level worldIn = player.m_20193_();
            if(isActive(player)) {
                // Only tick 3 spawns a bot; every other active tick does nothing here.
                switch (this.getCurrentTick(player)){
                    case 3 -> this.spawnSpiderBot(worldIn, player);
                }
            }
        }
    }
}
