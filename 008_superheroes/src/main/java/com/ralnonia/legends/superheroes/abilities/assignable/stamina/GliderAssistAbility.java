/*
 * Summons a GliderAssistEntity for a player who is not currently mounted. Activation reads the
 * player's capability and, if the player is mounted, sends a refusal and stops. Otherwise it
 * registers the ability through setAbility for 20 ticks with a 620-tick cooldown. The tick update
 * then launches the glider entity forward from just below the player's eye when the ability
 * counter reaches 3. getDescription reports the full cooldown, which includes the active duration.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.GliderAssistEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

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

public class GliderAssistAbility extends LegendsAssignableAbility {

    private int duration = 20;
    /**
     * Includes the active duration: 20 + 600 = 620 ticks, and the tooltip shows this full value.
     */
    private int cooldown = duration + 600;

    public GliderAssistAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Summons in your Glider for a frontal Assault. Right Click the Glider to mount it."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // reset becomes true only when the capability is present and reports not mounted. An
        // absent capability leaves it false, which refuses activation the same way as being
        // mounted.
        AtomicBoolean reset = new AtomicBoolean(false);
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (!cap.getMounted())
                reset.set(true);
        });

        if (!reset.get()) {
            if (player instanceof ServerPlayer serverPlayer)
                serverPlayer.m_213846_(Component.m_237113_("Must not be on Glider to perform task").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            return;
        }

        // Damage is passed as the literal 6 and range as 0; neither is a field of this class.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 6, cooldown, 0);
    }

    private void spawnGliderAssist(Level level, Player player) {
        GliderAssistEntity entity = new GliderAssistEntity(
                SuperHeroesEntities.GLIDER_ASSIST.get(),
                player.m_9236_(),
                player.m_20148_()
        );

        // Spawn from player's eye position
        Vec3 eyePos = player.m_20299_(1.0F);

        // Lower the spawn point slightly
        double handPosY = eyePos.f_82480_ - player.m_20206_() * 0.25;

        entity.m_6034_(eyePos.f_82479_, handPosY, eyePos.f_82481_);

        // Launch forward based on player facing direction
        entity.shootFromRotation(
                player,
                player.m_146909_(),
                player.m_146908_(),
                0.0F,
                3.0F,   // speed
                0.0F
        );

        // IMPORTANT: Match orientation immediately
        entity.m_146922_(player.m_146908_());

        // Added only after position, velocity and yaw are set, so the entity starts with all
        // three.
        level.m_7967_(entity);
    }

    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player) {
            Level worldIn = player.m_20193_();
            if (isActive(player)) {
                // Only tick 3 spawns, giving one glider per activation as the counter passes 3. No
                // level-side check guards the spawn here.
                switch (this.getCurrentTick(entity)) {
                    case 3:
                        spawnGliderAssist(worldIn, player);
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
