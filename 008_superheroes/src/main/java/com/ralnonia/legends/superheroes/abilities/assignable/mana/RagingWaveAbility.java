/*
 * Runs a slam ability: it checks the held weapon and the player's footing, starts a timed ability
 * state, plays effects at tick 6 and launches one RagingWaveEntity along the player's facing at
 * tick 10. onActivate stores the state through LegendsAbilities.setAbility, and update reads it
 * back each tick through isActive and getCurrentTick. spawnWave lowers the spawn point to ground
 * level before creating the entity. The duration, damage and cooldown fields feed both the
 * description text and the setAbility call.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.RagingWaveEntity;
import com.ralnonia.legends.superheroes.items.TridentOfPoseidonItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RagingWaveAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private int duration = 20;
    private int damage = 25;
    /**
     * Field initializers run in order, so this reads 20 + 60 = 80. Later changes to duration do
     * not update it. The description shows 80 - 20 = 60.
     */
    private int cooldown = duration + 60;

    public RagingWaveAbility(String name, MobEffectCategory effectCategory, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, effectCategory, category, type, defaultCost);
    }

    /**
     * Uses the same fields that are passed to setAbility, so the shown damage, duration and
     * cooldown remainder match the stored state.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+this.damage));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY + "Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY + "Summon a raging wave that travels across the ground towards your opponent. With a 25% to stagger."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Restrictive exactly while isActive holds, so it spans the same window as the active
        // ability.
        return isActive(entity);
    }

    /**
     * Both guards return before the animation and setAbility, so a refused call starts nothing.
     * The red italic messages reach only ServerPlayer instances, so a client-side refusal is
     * silent.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {

        ItemStack main = player.m_21205_();

        // Refuses when the main-hand stack passes m_41619_ or TridentOfPoseidonItem.hasItem is
        // false.
        if (main.m_41619_() || !TridentOfPoseidonItem.hasItem(player)) {
            if (player instanceof ServerPlayer) {
                ServerPlayer ePlayer = (ServerPlayer) player;
                ePlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }

        // Either m_20096_ or m_20069_ is enough to pass.
        if (!player.m_20096_() && !player.m_20069_()) {
            if (player instanceof ServerPlayer) {
                ServerPlayer ePlayer = (ServerPlayer) player;
                ePlayer.m_213846_(Component.m_237113_("Must be on ground to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.TRIDENT_SLAM);
        
        // Stores duration 20, the default cost, damage 25, cooldown 80 and a trailing 0; update
        // depends on this state.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);

        main = player.m_21205_();
        TridentOfPoseidonItem trident = (TridentOfPoseidonItem)main.m_41720_();
        trident.isTridentSlammed(player);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if (isActive(player)) {
                // The ServerLevel cast guards the particles, so they are only sent from the
                // server. Both bursts sit at 70% of m_20206_ above m_20186_; a height of 2.0 gives
                // 1.4.
                if (getCurrentTick(player) == 6) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12041_, 1.0f, 1.0f);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12515_, 5.0f, 1.0f);
                    if (player.m_9236_() instanceof ServerLevel) {
                        ServerLevel world = (ServerLevel) player.m_9236_();
                        world.m_8767_(ParticleTypes.f_123769_,
                                player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7f, player.m_20189_(), 4, 0, 0, 0, 0.5);
                        world.m_8767_(ParticleTypes.f_123759_,
                                player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7f, player.m_20189_(), 4, 0, 0, 0, 0.5);
                    }
                }
                if (getCurrentTick(player) == 10) {
                    // Spawn raging wave traveling forward
                    Level world = player.m_9236_();
                    // Only where f_46443_ is false, so clients never create their own wave entity.
                    if (!world.f_46443_) {
                        double spawnX = player.m_20185_();
                        double spawnY = player.m_20186_();
                        double spawnZ = player.m_20189_();
                        // Uses the player's position at tick 10, not where onActivate ran, with
                        // angle offset 0.
                        spawnWave(world, player, spawnX, spawnY, spawnZ, 0);
                    }
                }
            }
        }
    }

    private void spawnWave(Level world, Player player, double baseX, double baseY, double baseZ, double angleOffset) {
        // Find ground level at this position
        BlockPos groundPos = BlockPos.m_274561_(baseX, baseY, baseZ);
        
        // Steps down while the block below passes m_46859_, stopping at m_141937_ at worst.
        // Example: starting at y 67 with 66, 65 and 64 passing and 63 failing, groundPos ends at
        // 64.
        while (world.m_46859_(groundPos.m_7495_()) && groundPos.m_123342_() > world.m_141937_()) {
            groundPos = groundPos.m_7495_();
        }
        // Adds 0.05 to the block y, giving 64.05 in that example.
        double groundY = groundPos.m_123342_() + 0.05;

        // Calculate direction based on player rotation + offset
        float direction = (float)(player.m_146908_() + angleOffset);
        
        RagingWaveEntity wave = new RagingWaveEntity(world, baseX, groundY, baseZ, direction, player);
        world.m_7967_(wave);
    }
}
