/*
 * Once activated, this ability stores its timing, cost, damage and cooldown through
 * LegendsAbilities.setAbility and starts the dart animation. While it stays active, the per-tick
 * update fires volleys on fixed ticks. Each volley spawns two SymbioteDartEntity projectiles, one
 * on each side of the player, with random jitter and a sound for each dart. Dart damage is read
 * from getDamage(player) when the dart is spawned, not from the field.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteDartEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SymbioteDartsAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Active time in ticks. Every volley tick in update falls below it, so 20 leaves room for the
     * last volley on tick 18.
     */
    private int duration = 20; // 1 second
    private int damage = 10;
    /**
     * Computed once when the object is built: 20 + 40 gives a 60-tick cooldown, and the
     * description shows this full value.
     */
    private int cooldown = duration + 40;

    public SymbioteDartsAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " +  ChatFormatting.BLUE +this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " +  ChatFormatting.BLUE +this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " +  ChatFormatting.BLUE +this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " +  ChatFormatting.BLUE +  "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " +  ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Raise both hands and shoot a volley of Symbiote Darts at your opponent."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity caster) {
        return this.isActive(caster);
    }


    public void onActivate(Player playerEntity, Map<Integer, Boolean> keyBindsPressed) {
        // Passes 0f for range, since nothing in this class reads a range.
        LegendsAbilities.setAbility(playerEntity, this, duration, this.getDefaultCost(), this.damage, this.cooldown, 0f);
        AnimationHelper.playAnimation(playerEntity, SuperHeroesAnimations.SYMBIOTE_DARTS);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {

            if (isActive(player)) {
                Level worldIn = player.m_20193_();
                // Every third tick from 3 to 18 fires. That gives six volleys of two darts, so
                // twelve darts per cast. Any other tick value falls through the switch and does
                // nothing.
                switch (getCurrentTick(player)) {
                    case 3: // 0.15s
                    case 6: // 0.3s
                    case 9: // 0.45s
                    case 12: // 0.6s
                    case 15: // 0.75s
                    case 18: // 0.9s
                        spawnDarts(worldIn, player);
                        break;
                }
            }

        }


    }

    private void spawnDarts(Level level, Player player) {
        // Spawning is gated on the level's f_46443_ flag being false, so this body runs only on
        // that side even though update calls it on every matching tick.
        if(!player.m_9236_().f_46443_) {
            Random random = new Random();

            Vec3 lookVec = player.m_20154_();
            Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1,0)).m_82541_().m_82490_(0.5);
            // The left offset is the right offset negated, so the two darts start half a block to
            // either side of the same line. Only the x and z parts of these vectors are used
            // below.
            Vec3 leftVec = rightVec.m_82490_(-1);



            // Each axis gets its own jitter in [-1, 1): nextDouble in [0, 1), minus 0.5, then
            // doubled. For example, 0.8 gives +0.6.
            double xOffset = (random.nextDouble() - 0.5) * 2;
            double yOffset = (random.nextDouble() - 0.5) * 2;
            double zOffset = (random.nextDouble() - 0.5) * 2;


            // Spawn the first dart for the left hand
            SymbioteDartEntity dart1 = new SymbioteDartEntity(player.m_9236_(), player, this.getDamage(player));
            // Starting height is 1.5 above the player's m_20186_ value plus the y jitter, so a
            // dart can start anywhere from 0.5 to 2.5 up.
            dart1.m_6034_(player.m_20185_() + leftVec.f_82479_ + xOffset, player.m_20186_() + 1.5 + yOffset, player.m_20189_() + leftVec.f_82481_ + zOffset);
            // Both darts get the same player rotation values and the same 3F argument, so they
            // differ only in where they start.
            dart1.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3F, 0);
            player.m_9236_().m_7967_(dart1);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_GOO, 0.5f, 1f);

            // Fresh jitter is drawn for the second dart so the pair don't share offsets.
            xOffset = (random.nextDouble() - 0.5) * 2;
            yOffset = (random.nextDouble() - 0.5) * 2;
            zOffset = (random.nextDouble() - 0.5) * 2;

            // Spawn the second dart for the right hand
            SymbioteDartEntity dart2 = new SymbioteDartEntity(player.m_9236_(), player, this.getDamage(player));
            dart2.m_6034_(player.m_20185_() + rightVec.f_82479_ + xOffset, player.m_20186_() + 1.5 + yOffset, player.m_20189_() + rightVec.f_82481_ + zOffset);
            dart2.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3F, 0);
            player.m_9236_().m_7967_(dart2);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_GOO, 0.5f, 1f);
        }
    }
}
