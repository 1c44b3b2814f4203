/*
 * Runs a ranged ability that throws a spread of teeth projectiles from the player's hand.
 * Activating it registers the ability's timing and damage with the shared ability state and swings
 * the player's main hand. From then on, the living-tick handler reads the player's current ability
 * tick from that state. On the tick numbered 4, and only on the server side of the world, it
 * spawns six projectiles, each at its own random yaw. The description lists the same duration,
 * damage and cooldown figures that activation registers.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.ChatteringTeethEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ChatteringTeethAbility extends LegendsAssignableAbility {
    /**
     * Duration in ticks; activation passes it to the ability state, and the cooldown is built from
     * it.
     */
    private final int duration = 60;
    private int damage = 10;
    private final int cooldown;
    public int soundCooldown = 0;
    public ChatteringTeethAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // The cooldown includes the active time: 60 + 100 = 160 ticks from activation until the
        // ability can be used again.
        this.cooldown = duration + 100;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: "+ ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: "+ ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the wait after the effect ends: 160 - 60 = 100 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw your signature wind up joker teeth, follows and attacks opponents who you attack or attack you. Explodes after a few seconds."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // Records the timing, cost and damage in the shared ability state, which the update method
        // later reads through isActive and getCurrentTick.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, 0);
        player.m_6674_(InteractionHand.MAIN_HAND);
    }

    /**
     * Builds one projectile from the player's level and an id taken from the player, then places
     * it near hand height, aims it and adds it to the level.
     */
    private void spawnClatteringTeeth(Level level, Player playerIn, int i) {
        ChatteringTeethEntity clatteringTeeth = new ChatteringTeethEntity(SuperHeroesEntities.CLATTERING_TEETH.get(), playerIn.m_9236_(), playerIn.m_20148_());
        Vec3 eyePos = playerIn.m_20299_(1.0F);
        // Lowers the spawn point by a quarter of the player's height below the eyes; for a
        // 1.8-block-tall player that is 0.45 blocks.
        double handYOffset = playerIn.m_20206_() * 0.25;
        double spawnX = eyePos.f_82479_;
        double spawnY = eyePos.f_82480_ - handYOffset;
        double spawnZ = eyePos.f_82481_;
        clatteringTeeth.m_6034_(spawnX, spawnY, spawnZ);
        float spreadDegrees = 25.0F;
        // A random float in [0, 1) minus 0.5 gives [-0.5, 0.5), so the yaw offset stays within
        // ±12.5 degrees; a draw of 0.8 gives 0.3 × 25 = 7.5 degrees.
        float randomRange = playerIn.m_217043_().m_188501_() - 0.5F;
        float yawOffset = randomRange * spreadDegrees;
        float spawnYaw = playerIn.m_146908_() + yawOffset;
        clatteringTeeth.shootFromRotation(playerIn, playerIn.m_146909_(), spawnYaw, 0.0F, 2.5F, 0.1F);
        // Sets the entity's own yaw to the launch yaw so its facing matches the spread direction
        // rather than the player's exact yaw.
        clatteringTeeth.m_146922_(spawnYaw);
        clatteringTeeth.setBaseDamage(2.5F);
        level.m_7967_(clatteringTeeth);
    }

    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        soundCooldown--;
        if (event.getEntity() instanceof Player player) {
            Level worldIn = player.m_20193_();
            if (isActive(player)) {
                // Matching one exact tick fires the volley once per activation, and the
                // server-side check keeps the client from spawning its own copies.
                if (getCurrentTick(player) == 4 && !worldIn.f_46443_) {
                    // Each call draws a fresh random yaw, so the six projectiles fan out instead
                    // of stacking.
                    for (int i = 0; i < 6; i++) {
                        spawnClatteringTeeth(worldIn, player, i);
                    }
                }
            }
        }
    }
}
