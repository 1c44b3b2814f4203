/*
 * Fills a symbiote rage meter stored in the player's SuperHeroes capability, both when the holder
 * is hurt and when the holder lands an attack. Both paths need the SYMBIOTE_RAGE_METER ability and
 * a hit timer of 0, and both set that timer to 20 after adding to the meter. Because the timer is
 * shared, a gain from either path blocks gains from both until the timer returns to 0. While the
 * timer is running, hits taken or dealt add nothing.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class SymbioteRageMeterAbility extends LegendsPassiveAbility {
    public SymbioteRageMeterAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        if(event.getEntity() instanceof Player player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
                ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
                if(cap.getSymbioteRageMeterHitTime() == 0 && EntityHelper.hasAbility(player, SuperHeroesAbilities.SYMBIOTE_RAGE_METER.get())) {
                    // If the entity returned by m_7639_ is a Player or a Mob, the meter gains 4.
                    // Any other result gains 2, and a null result also reaches the else branch.
                    if(event.getSource().m_7639_() instanceof Player || event.getSource().m_7639_() instanceof Mob) {
                        cap.addSymbioteRageMeterPercent(4);
                        cap.setSymbioteRageMeterHitTimer(20);
                    } else {
                        cap.addSymbioteRageMeterPercent(2);
                        cap.setSymbioteRageMeterHitTimer(20);
                    }
                }
            });
        }
        // The superclass handler runs after the meter update, whether or not the Player branch
        // ran.
        super.onHurt(event);
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        // Unlike onHurt, this path checks the ability before reading the capability. It is also
        // skipped when m_5776_ on the entity's level returns true.
        if(EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.SYMBIOTE_RAGE_METER.get()) && !event.getEntity().m_9236_().m_5776_()) {
            event.getEntity().getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
                ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
                if(cap.getSymbioteRageMeterHitTime() == 0) {
                    // An attack adds 5, which is more than either hurt case, and it restarts the
                    // same 20 timer.
                    cap.addSymbioteRageMeterPercent(5);
                    cap.setSymbioteRageMeterHitTimer(20);
                }
            });
        }
    }

}
